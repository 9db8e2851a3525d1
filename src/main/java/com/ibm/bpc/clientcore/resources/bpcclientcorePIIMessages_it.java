/*
 * Supplies the Italian message texts for the client core's exception and warning keys through the
 * standard ResourceBundle mechanism. When an Italian locale is requested, ResourceBundle.getBundle
 * finds this class by its base name plus the _it suffix. It then calls getContents to build the
 * key lookup. A key that is absent here is resolved through the parent bundle instead. The only
 * state is one static table of key/value rows, which is built when the class is initialised and is
 * never reassigned.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

// File has been translated into Italian
public class bpcclientcorePIIMessages_it extends ListResourceBundle {

    /**
     * ListResourceBundle calls this method the first time the bundle's lookup map is needed and
     * copies every row into that map. A row added to the table therefore becomes visible through
     * getString or getObject with no other code change. The array returned is the static table
     * itself, not a new array. While copying, ListResourceBundle throws a NullPointerException for
     * a row whose key or value is null. If a key appeared twice, the later row's value would be
     * the one kept.
     */
    public Object [][] getContents() { return resources;}

    /**
     * Each row is a pair: element 0 is the lookup key and element 1 is the text returned for it.
     * Every key starts with clientcore.exception. and the rows are sorted alphabetically, although
     * the order has no effect on lookup. Each text begins with a message identifier and a colon.
     * When a caller formats a text with java.text.MessageFormat, {0}, {1} and so on are filled by
     * argument position, and a doubled apostrophe such as the one in l''API prints as a single
     * apostrophe. For example, formatting the NumberOverflow text with the arguments 1 and 99
     * gives CWWBU0034E: Sono consentiti solo i valori interi tra '1' e '99'.
     */
    private static final Object [][] resources = {
            { "clientcore.exception.Communication", "CWWBU0001E: si è verificato un errore di comunicazione durante il richiamo della funzione ''{0}''." }, 
            { "clientcore.exception.ConnectionNotSet", "CWWBU0009E: la connessione all''API non è impostata nella classe ''{0}''." }, 
            { "clientcore.exception.ContextNotSet", "CWWBU0004E: la classe ''{0}'' non contiene un contesto." }, 
            { "clientcore.exception.DataObjectCreationFailure", "CWWBU0022E:  impossibile creare un oggetto di dati per URI ''{0}'' e tipo ''{1}''." }, 
            { "clientcore.exception.EditQueryTableAttributeMissing", "CWWBU0101W: Attributo {0} della tabella di query {1} non disponibile. L''attributo è stato rimosso dalla definizione della vista." }, 
            { "clientcore.exception.EditQueryTableAttributesMissing", "CWWBU0102W: Gli attributi {0} della tabella di query {1} non sono disponibili. Gli attributi sono stati rimossi dalla definizione della vista." }, 
            { "clientcore.exception.EditQueryTableMissing", "CWWBU0100E: La tabella di query {0} non è disponibile. " }, 
            { "clientcore.exception.ElementCreationFailure", "CWWBU0023E:  impossibile creare l''elemento  ''{0}''." }, 
            { "clientcore.exception.GenericCommandBarMessage", "CWWBU0013E: {0}" }, 
            { "clientcore.exception.GenericException", "CWWBU0014E: {0}" }, 
            { "clientcore.exception.InvalidAttributeForQuery", "CWWBU0020W: il nome dell''attributo ''{0}'' non è valido per ''{1}''. I nomi validi sono ''{2}''." }, 
            { "clientcore.exception.InvalidAttributeTypeForQuery", "CWWBU0021W: il tipo ''{0}'' non è valido per l''attributo ''{1}'' di ''{2}''. Il tipo previsto è ''{3}''." }, 
            { "clientcore.exception.InvalidContext", "CWWBU0008E: il contesto della classe ''{0}'' non corrisponde al tipo ''{1}'' previsto dalla classe ''{2}''." }, 
            { "clientcore.exception.InvalidDateInput", "CWWBU0025E: Impossibile analizzare il valore ''{0}'' come data. Utilizzare il formato seguente: ''{1}''." }, 
            { "clientcore.exception.InvalidDateTimeInput", "CWWBU0026E: Impossibile analizzare il valore ''{0}'' come data e ora. Utilizzare il formato seguente: ''{1}''. " }, 
            { "clientcore.exception.InvalidExpression", "CWWBU0029E: Il valore {0} non è conforme all''espressione regolare {1} per il tipo {2}." }, 
            { "clientcore.exception.InvalidNumberInput", "CWWBU0019E: Impossibile analizzare il valore ''{0}'' come numero. Utilizzare il formato seguente: ''{1}''." }, 
            { "clientcore.exception.InvalidNumberOfObjectsSelected", "CWWBU0007E: l''implementazione del comando prevede al massimo ''{0}'' elementi ma il numero corrente è ''{1}''." }, 
            { "clientcore.exception.InvalidQName", "CWWBU0028E: Impossibile analizzare il valore ''{0}'' come QName. Utilizzare il seguente formato: ''<namespace>#<localpart>''. " }, 
            { "clientcore.exception.InvalidTimeInput", "CWWBU0027E: Impossibile analizzare il valore ''{0}'' come ora. Utilizzare il formato seguente: ''{1}''. " }, 
            { "clientcore.exception.InvalidTypeForQuery", "CWWBU0006E: il tipo ''{0}'' non è supportato dalla classe della query ''{1}''." },             
            { "clientcore.exception.LockConflictDuringTerminate", "CWWBU0018E: si è verificato un conflitto nell'accesso alla base dati. Riprovare." }, 
            { "clientcore.exception.MissingParameter", "CWWBU0035E: Il parametro ''{0}'' è richiesto." },
            { "clientcore.exception.MissingParameters", "CWWBU0036E: I parametri ''{0}'' sono richiesti." },
            { "clientcore.exception.NoFaultsExist", "CWWBU0015E: non esistono modelli di errori. " }, 
            { "clientcore.exception.NoObjectsSelected", "CWWBU0005E: non è stato selezionato un oggetto." }, 
            { "clientcore.exception.NoSVGData", "CWWBU0017E: l'API di Business flow manager non ha restituito dati per i grafici vettoriali scalabili (SVG)." }, 
            { "clientcore.exception.NotAuthorized", "CWWBU0011E: l'autorizzazione è necessaria per l'azione richiesta." }, 
            { "clientcore.exception.NumberOutOfBounds", "CWWBU0033W: Impossibile rappresentare il valore ''{0}'' come un valore di tipo {1}. Il valore è stato arrotondato a ''{2}''.  " },
            { "clientcore.exception.NumberOverflow", "CWWBU0034E: Sono consentiti solo i valori interi tra ''{0}'' e ''{1}''." },
            { "clientcore.exception.PredefinedQueryTableMissing", "CWWBU0120W: La tabella di query {0} non è disponibile per la vista predefinita {1}. Verrà utilizzata l''API della query EJB standard." },
            { "clientcore.exception.PropertyNotFoundInContext", "CWWBU0002E: l''oggetto contestuale della classe ''{0}'' inoltrato al comando ''{1}'' non contiene la proprietà ''{2}''." }, 
            { "clientcore.exception.PropertyNotSet", "CWWBU0010E: la proprietà ''{0}'' nell''oggetto della classe ''{1}'' non è impostata." }, 
            { "clientcore.exception.Query", "CWWBU0000E: si è verificato un errore durante l''operazione della query. Motivo: ''{0}''." }, 
            { "clientcore.exception.QueryPropertiesNotUnique", "CWWBU0031W: I seguenti nomi di proprietà query non sono univoci nell''istanza del processo: {0} " }, 
            { "clientcore.exception.QueryTableAttributeMissing", "CWWBU0106E: Attributo {0} della tabella di query {1} non disponibile." }, 
            { "clientcore.exception.QueryTableAttributesMissing", "CWWBU0107E: Gli attributi {0} della tabella di query {1} non sono disponibili." }, 
            { "clientcore.exception.QueryTableMissing", "CWWBU0105E: La tabella di query {0} non è disponibile. " }, 
            { "clientcore.exception.QueryTableParameterMissing", "CWWBU0108E: Un parametro richiesto per la tabella di query {0} manca nella definizione della vista." }, 
            { "clientcore.exception.QueryTableParameterValueInvalid", "CWWBU0140E: Il formato di un valore di parametro per la tabella di query {0} non è valido." }, 
            { "clientcore.exception.Service", "CWWBU0032E: La richiesta di servizio riporta il seguente errore: {0}" },
            { "clientcore.exception.TooManyCustomPropertiesInQuery", "CWWBU0016E: sono state selezionate più di 10 proprietà personalizzate per la query." }, 
            { "clientcore.exception.TooManyQueryPropertiesInQuery", "CWWBU0024E: sono state selezionate più di 10 proprietà di query per la query." }, 
            { "clientcore.exception.WrongObjectKind", "CWWBU0030E: il tipo ''{0}'' non consente questa azione. L''azione è disponibile solo per i seguenti tipi: ({1})." }, 
            { "clientcore.exception.WrongTypeForCommand", "CWWBU0003E: l''oggetto che il comando ''{0}'' deve far funzionare è di tipo ''{1}'' ma è previsto il tipo ''{2}''." }
    }; 

}
