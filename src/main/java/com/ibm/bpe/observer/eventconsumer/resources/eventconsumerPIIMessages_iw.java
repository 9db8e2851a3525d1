/*
 * Supplies the Hebrew entries under the older language code iw, which Java's Locale has long used
 * in place of he, so a Hebrew locale finds these texts whichever code it carries. The texts are in
 * English and match the _he bundle entry for entry.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * Named with the _iw suffix so that getBundle's candidate list for that code reaches it. Keep it
 * in step with the _he class when the texts change.
 */
public class eventconsumerPIIMessages_iw extends ListResourceBundle {
	/**
	 * Returns the shared static array, which ListResourceBundle reads once into its own lookup
	 * map.
	 */
	public Object[][] getContents() {
		return resources;
	}


	/**
	 * Java array initializers allow the comma after the last row, and it adds no element, so the
	 * bundle still holds fifteen pairs.
	 */
	private static final Object[][] resources = {

			//TODO: translate this messages into the hebrew (no translation available)
			{ "eventconsumer.NoStartedEventFound", "CWWBO0014I: A Process Started event was not found for the process instance with the PIID ''{0}''. Discarding events." },
			{ "eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: More than 1000 events with the same timestamp were found for process instance with PIID ''{0}''. Discarding events." },									
			{ "eventconsumer.exception.ActionNotSupported", "CWWBO0007W: Updating or removing events is not supported" },
			{ "eventconsumer.exception.DBConnectionFailed", "CWWBO0002E: The connection to the database ''{0}'' failed." },
			{ "eventconsumer.exception.DataSourceNotFound", "CWWBO0003E: The data source was not found {0}." },
			{ "eventconsumer.exception.ErrorParsingTimestamp", "CWWBO0006W: The literal ''{0}'' could not be parsed as a timestamp. " },
			{ "eventconsumer.exception.EventInsertFailed", "CWWBO0004E: The event could not be added to the database. Event: ''{0}''." },
			{ "eventconsumer.exception.EventSelectFailed", "CWWBO0012E: The retrieval of events from the database failed. PIID: ''{0}''." },
			{ "eventconsumer.exception.EventTypeNotSupported", "CWWBO0005W: Events with the extension name ''{0}'' are not supported" },
			{ "eventconsumer.exception.InsertFailed", "CWWBO0009E: The following data could not be added to the database: ''{0}''." },
			{ "eventconsumer.exception.NotificationHelperLookupFailed", "CWWBO0001E: The lookup of the notification helper ''{0}'' failed." },
			{ "eventconsumer.exception.SelectFailed", "CWWBO0010E: The following data could not be retrieved from the database: ''{0}''." },
			{ "eventconsumer.exception.TransformationFailed", "CWWBO0008E: The transformation of the event failed. Event: ''{0}''" },
			{ "eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: The notification of the event Transformer failed." },			
			
			{ "eventconsumer.exception.UpdateFailed", "CWWBO0011E: Updating of data in the database failed. Data: ''{0}''." },  };

}
