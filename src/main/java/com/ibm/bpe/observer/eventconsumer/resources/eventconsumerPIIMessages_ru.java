/*
 * Supplies Russian text for the event consumer's error, warning and notice messages as a
 * ListResourceBundle. ResourceBundle.getBundle selects this class for the ru locale by its name
 * suffix. The base class calls getContents lazily on the first lookup and builds an internal map
 * from the pairs. Keys not present here are then resolved through the parent bundle.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * This is the Russian messages file.
 *
 */
public class eventconsumerPIIMessages_ru extends ListResourceBundle {

    /**
     * Returns the same static array on each call, without copying. The base class reads it only
     * when filling its lookup map.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Fifteen key and message-pattern rows. Through java.text.MessageFormat, each ''{0}'' prints
     * the first argument wrapped in single quotes, while the {0} in DataSourceNotFound prints it
     * bare. A null key or value would make the base class throw NullPointerException while
     * building its map.
     */
    static final private Object[][] resources = {

    		{"eventconsumer.exception.NotificationHelperLookupFailed", "CWWBO0001E: Не найден интерфейс NotificationHelper ''{0}''."},
    		{"eventconsumer.exception.DBConnectionFailed", "CWWBO0002E: Не удалось установить соединение с базой данных ''{0}''."},
    		{"eventconsumer.exception.DataSourceNotFound", "CWWBO0003E: Не найден источник данных {0}."},
    		{"eventconsumer.exception.EventInsertFailed", "CWWBO0004E: Не удалось добавить событие в базу данных. Событие: ''{0}''."},
    		{"eventconsumer.exception.EventTypeNotSupported", "CWWBO0005W: События с именем расширения ''{0}'' не поддерживаются."},
    		{"eventconsumer.exception.ErrorParsingTimestamp", "CWWBO0006W: Константу ''{0}'' не удалось проанализировать как системное время. "},
    		{"eventconsumer.exception.ActionNotSupported", "CWWBO0007W: Обновление и удаление событий не поддерживается"},
    		{"eventconsumer.exception.TransformationFailed", "CWWBO0008E: Не удалось преобразовать событие. Событие: ''{0}''"},
    		{"eventconsumer.exception.InsertFailed", "CWWBO0009E: Не удалось добавить следующие данные в базу данных: ''{0}''."},
    		{"eventconsumer.exception.SelectFailed", "CWWBO0010E: Не удалось получить следующие данные из базы данных: ''{0}''."},
    		{"eventconsumer.exception.UpdateFailed", "CWWBO0011E: Не удалось обновить данные в базе данных. Данные: ''{0}''."},
    		{"eventconsumer.exception.EventSelectFailed", "CWWBO0012E: Не удалось получить информацию о событиях из базы данных. PIID: ''{0}''."},
    		{"eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: Не удалось уведомить преобразователь события."},
    		{"eventconsumer.NoStartedEventFound", "CWWBO0014I: Не найдено событие запуска процесса для экземпляра процесса с PIID ''{0}''. События будут аннулированы."},
    		{"eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: Обнаружено более 1000 событий с одним и тем же системным временем для экземпляра процесса с PIID ''{0}''. События будут аннулированы."}

    		};
}
