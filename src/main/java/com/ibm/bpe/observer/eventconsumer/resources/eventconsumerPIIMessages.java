/*
 * Supplies the default table of message texts for the event consumer as a
 * java.util.ResourceBundle, keyed by dotted names. Callers reach it through
 * ResourceBundle.getBundle, which prefers a locale-suffixed sibling class and falls back to this
 * one for locales with no sibling or for keys a sibling lacks. Each value is a MessageFormat
 * pattern whose {0} takes one argument, such as a database name, an event or a PIID.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * With no locale suffix, this class is the root bundle and so becomes the parent in the chain
 * getBundle builds for each suffixed sibling with this base name.
 */
public class eventconsumerPIIMessages extends ListResourceBundle {
  /**
   * ListResourceBundle calls this on the first key lookup to build its internal map, and a null
   * key or value in the array would make that build throw NullPointerException.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Each row is a {key, pattern} pair whose key must match the sibling classes. A doubled single
   * quote in MessageFormat prints one quote, so ''{0}'' with the argument DS1 formats as 'DS1'.
   */
  private static final Object[][] resources = {
    {"eventconsumer.exception.NotificationHelperLookupFailed","CWWBO0001E: The lookup of the notification helper ''{0}'' failed."},
    {"eventconsumer.exception.DBConnectionFailed","CWWBO0002E: The connection to the database ''{0}'' failed."},
    {"eventconsumer.exception.DataSourceNotFound","CWWBO0003E: The data source was not found {0}."},
    {"eventconsumer.exception.EventInsertFailed","CWWBO0004E: The event could not be added to the database. Event: ''{0}''."},
    {"eventconsumer.exception.EventTypeNotSupported","CWWBO0005W: Events with the extension name ''{0}'' are not supported"},
    {"eventconsumer.exception.ErrorParsingTimestamp","CWWBO0006W: The literal ''{0}'' could not be parsed as a timestamp. "},
    {"eventconsumer.exception.ActionNotSupported","CWWBO0007W: Updating or removing events is not supported"},
    {"eventconsumer.exception.TransformationFailed","CWWBO0008E: The transformation of the event failed. Event: ''{0}''"},
    {"eventconsumer.exception.InsertFailed","CWWBO0009E: The following data could not be added to the database: ''{0}''."},
    {"eventconsumer.exception.SelectFailed", "CWWBO0010E: The following data could not be retrieved from the database: ''{0}''."},
    {"eventconsumer.exception.UpdateFailed", "CWWBO0011E: Updating of data in the database failed. Data: ''{0}''."},
    {"eventconsumer.exception.EventSelectFailed", "CWWBO0012E: The retrieval of events from the database failed. PIID: ''{0}''."},
    {"eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: The notification of the event Transformer failed."},
    {"eventconsumer.NoStartedEventFound", "CWWBO0014I: A Process Started event was not found for the process instance with the PIID ''{0}''. Discarding events."},
    {"eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: More than 1000 events with the same timestamp were found for process instance with PIID ''{0}''. Discarding events."},
  };
  
}
