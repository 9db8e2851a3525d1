/*
 * Supplies Brazilian Portuguese text for the event consumer's error, warning and notice messages
 * as a ListResourceBundle. With getBundle, a pt_BR request loads this class first. Its parent
 * chain then runs to the pt bundle and then the base bundle, so a key missing here is answered by
 * the next bundle that has it. The base class reads getContents once, on first lookup, and serves
 * later requests from its own map.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * This is the Brazilian Portuguese resources file.
 *
 */
public class eventconsumerPIIMessages_pt_BR extends ListResourceBundle {

    /**
     * Returns the shared static table itself rather than a copy; it is read when the base class
     * builds its lookup map.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Fifteen rows, each pairing a key with its message pattern. Keys must match the other locale
     * tables exactly for this translation to be used. Through java.text.MessageFormat, ''{0}''
     * places the first argument between single quotes: the argument 42 prints as '42'. The plain
     * {0} in DataSourceNotFound prints without quotes.
     */
    static final private Object[][] resources = {

    		{"eventconsumer.exception.NotificationHelperLookupFailed", "CWWBO0001E: A consulta do auxiliar de notificação ''{0}'' falhou."},
    		{"eventconsumer.exception.DBConnectionFailed", "CWWBO0002E: Falha na conexão com o banco de dados ''{0}''."},
    		{"eventconsumer.exception.DataSourceNotFound", "CWWBO0003E: A origem de dados não foi localizada {0}."},
    		{"eventconsumer.exception.EventInsertFailed", "CWWBO0004E: Não foi possível incluir o evento ao banco de dados. Evento: ''{0}''."},
    		{"eventconsumer.exception.EventTypeNotSupported", "CWWBO0005W: Eventos com o nome de extensão ''{0}'' não são suportados"},
    		{"eventconsumer.exception.ErrorParsingTimestamp", "CWWBO0006W: Não foi possível analisar o literal ''{0}'' como um registro de data e hora. "},
    		{"eventconsumer.exception.ActionNotSupported", "CWWBO0007W: A atualização ou a remoção dos eventos não é suportada"},
    		{"eventconsumer.exception.TransformationFailed", "CWWBO0008E: A transformação do evento falhou. Evento: ''{0}''"},
    		{"eventconsumer.exception.InsertFailed", "CWWBO0009E: Não foi possível incluir os seguintes dados no banco de dados: ''{0}''."},
    		{"eventconsumer.exception.SelectFailed", "CWWBO0010E: Não foi possível recuperar os seguintes dados do banco de dados: ''{0}''."},
    		{"eventconsumer.exception.UpdateFailed", "CWWBO0011E: Falha na atualização de dados no banco de dados. Dados: ''{0}''."},
    		{"eventconsumer.exception.EventSelectFailed", "CWWBO0012E: Falha na recuperação de eventos do banco de dados. PIID: ''{0}''."},
    		{"eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: A notificação do Transformador de eventos falhou."},
    		{"eventconsumer.NoStartedEventFound", "CWWBO0014I: Um evento Iniciado pelo Processo não foi localizado para a instância de processo com PIID ''{0}''. Descartando eventos."},
    		{"eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: Mais de 1000 eventos com o mesmo registro de data e hora foram localizados para a instância de processo com PIID ''{0}''. Descartando eventos."}
    		    		

    		};
}
