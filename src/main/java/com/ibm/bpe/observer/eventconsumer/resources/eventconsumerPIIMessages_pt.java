/*
 * Supplies the message table for the pt locale as a ListResourceBundle. ResourceBundle.getBundle
 * picks this class by its _pt suffix, and it also serves as the parent of the pt_BR bundle. On the
 * first lookup, the base class reads getContents once and builds a map from the pairs; keys
 * missing here are looked up in the base bundle.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * This is the Portuguese resources file.
 *
 */
public class eventconsumerPIIMessages_pt extends ListResourceBundle {

    /**
     * Returns the same static array on every call, without copying it. The base class only reads
     * it to fill its lookup map.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Fifteen rows, each a key and its message pattern. Through java.text.MessageFormat, ''{0}''
     * yields the argument inside single quotes, so the argument ABC prints as 'ABC'. The {0} in
     * DataSourceNotFound is unquoted and prints bare.
     */
    static final private Object[][] resources = {

    		{"eventconsumer.exception.NotificationHelperLookupFailed", "CWWBO0001E: The lookup of the notification helper ''{0}'' failed."},
    		{"eventconsumer.exception.DBConnectionFailed", "CWWBO0002E: The connection to the database ''{0}'' failed."},
    		{"eventconsumer.exception.DataSourceNotFound", "CWWBO0003E: The data source was not found {0}."},
    		{"eventconsumer.exception.EventInsertFailed", "CWWBO0004E: The event could not be added to the database. Event: ''{0}''."},
    		{"eventconsumer.exception.EventTypeNotSupported", "CWWBO0005W: Events with the extension name ''{0}'' are not supported"},
    		{"eventconsumer.exception.ErrorParsingTimestamp", "CWWBO0006W: The literal ''{0}'' could not be parsed as a timestamp. "},
    		{"eventconsumer.exception.ActionNotSupported", "CWWBO0007W: Updating or removing events is not supported"},
    		{"eventconsumer.exception.TransformationFailed", "CWWBO0008E: The transformation of the event failed. Event: ''{0}''"},
    		{"eventconsumer.exception.InsertFailed", "CWWBO0009E: The following data could not be added to the database: ''{0}''."},
    		{"eventconsumer.exception.SelectFailed", "CWWBO0010E: The following data could not be retrieved from the database: ''{0}''."},
    		{"eventconsumer.exception.UpdateFailed", "CWWBO0011E: Updating of data in the database failed. Data: ''{0}''."},
    		{"eventconsumer.exception.EventSelectFailed", "CWWBO0012E: The retrieval of events from the database failed. PIID: ''{0}''."},
    		{"eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: The notification of the event Transformer failed."},		
    		{"eventconsumer.NoStartedEventFound", "CWWBO0014I: A Process Started event was not found for the process instance with the PIID ''{0}''. Discarding events."},
    		{"eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: More than 1000 events with the same timestamp were found for process instance with PIID ''{0}''. Discarding events."}

    		};
}
