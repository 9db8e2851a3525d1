/*
 * Gives the German (de) message patterns for the event consumer; getBundle chooses this class for
 * de locales and consults the root class only for keys it lacks. All fifteen keys appear here,
 * each mapped to a MessageFormat pattern whose single {0} argument the caller fills in.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by reflection from the bundle base name plus the _de suffix, so its
 * package and name must stay aligned with the root class.
 */
public class eventconsumerPIIMessages_de extends ListResourceBundle {
  /**
   * Returns the static table; after the first lookup the superclass answers from its own map and
   * does not read the array again.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * The doubled single quotes around the process-started event name print as single quotes, and
   * ''{0}'' with P1 renders as 'P1'; the data-source message puts a bare {0} after a dash, so that
   * argument appears unquoted.
   */
  private static final Object[][] resources = {
    {"eventconsumer.exception.NotificationHelperLookupFailed","CWWBO0001E: Der NotificationHelper ''{0}'' wurde nicht gefunden."},
    {"eventconsumer.exception.DBConnectionFailed","CWWBO0002E: Die Verbindung zur Datenbank ''{0}'' ist fehlgeschlagen."},
    {"eventconsumer.exception.DataSourceNotFound","CWWBO0003E: Die Datenquelle wurde nicht gefunden - {0}."},
    {"eventconsumer.exception.EventInsertFailed","CWWBO0004E: Das Ereignis konnte der Datenbank nicht hinzugef\u00FCgt werden. Ereignis: ''{0}''."},
    {"eventconsumer.exception.EventTypeNotSupported","CWWBO0005W: Ereignisse mit dem Erweiterungsnamen ''{0}'' werden nicht unterst\u00FCtzt."},
    {"eventconsumer.exception.ErrorParsingTimestamp","CWWBO0006W: Das Literal ''{0}'' konnte nicht zu einer Zeitmarke ausgewertet werden. "},
    {"eventconsumer.exception.ActionNotSupported","CWWBO0007W: Die Aktualisierung und das L\u00F6schen von Ereignissen wird nicht unterst\u00FCtzt."},
    {"eventconsumer.exception.TransformationFailed","CWWBO0008E: Die Konvertierung des Ereignisses ist fehlgeschlagen. Ereignis: ''{0}''"},
    {"eventconsumer.exception.InsertFailed","CWWBO0009E: Die folgenden Daten konnten nicht zur Datenbank hinzugef\u00FCgt werden: ''{0}''."},
    {"eventconsumer.exception.SelectFailed","CWWBO0010E: Die folgenden Daten konnten nicht aus der Datenbank abgerufen werden: ''{0}''."},
    {"eventconsumer.exception.UpdateFailed","CWWBO0011E: Das Aktualisieren der Daten in der Datenbank ist fehlgeschlagen. Daten: ''{0}''."},
    {"eventconsumer.exception.EventSelectFailed","CWWBO0012E: Das Abrufen von Ereignissen aus der Datenbank ist fehlgeschlagen. PIID: ''{0}''."},
    {"eventconsumer.exception.TransformerNotificationFailed","CWWBO0013E: Die Benachrichtigung des Ereignisumsetzungsprogramms ist fehlgeschlagen."},
    {"eventconsumer.NoStartedEventFound","CWWBO0014I: F\u00FCr die Prozessinstanz mit der PIID ''{0}'' wurde kein Ereignis ''Prozess gestartet'' gefunden. Die Ereignisse werden gel\u00F6scht."},
    {"eventconsumer.TimestampCorrectionWarning","CWWBO0015W: F\u00FCr die Prozessinstanz mit der PIID ''{0}'' wurden mehr als 1000 Ereignisse mit der gleichen Zeitmarke gefunden. Die Ereignisse werden gel\u00F6scht."},
  };
  
}
