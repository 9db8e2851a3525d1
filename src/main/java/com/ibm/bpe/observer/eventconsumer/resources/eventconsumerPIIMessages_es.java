/*
 * Holds the Spanish (es) message patterns for the event consumer, resolved by
 * ResourceBundle.getBundle for es locales with the root class as fallback. Each row pairs a dotted
 * key with a MessageFormat pattern that keeps the id prefix and the {0} slot of the root text, so
 * callers pass the same argument whatever locale is chosen.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class through its implicit public no-argument constructor, so it needs no
 * constructor of its own.
 */
public class eventconsumerPIIMessages_es extends ListResourceBundle {
  /**
   * Handing out the static array lets each bundle instance share one table; the superclass indexes
   * it into a map the first time a key is requested.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Some escapes use lowercase hex digits and others uppercase; Java reads both the same way, so
   * the mix does not change the strings. The 1000 in the last message is literal text, not an
   * argument, and the trailing space in the timestamp message stays in the formatted output.
   */
  private static final Object[][] resources = {
    {"eventconsumer.exception.NotificationHelperLookupFailed","CWWBO0001E: Se ha producido una anomal\u00EDa en la b\u00fasqueda de la ayuda de notificaci\u00F3n ''{0}''."},
    {"eventconsumer.exception.DBConnectionFailed","CWWBO0002E: No se ha podido realizar la conexi\u00F3n con la base de datos ''{0}''."},
    {"eventconsumer.exception.DataSourceNotFound","CWWBO0003E: No se ha encontrado el origen de datos {0}."},
    {"eventconsumer.exception.EventInsertFailed","CWWBO0004E: El suceso no se ha podido a\u00F1adir a la base de datos. Suceso: ''{0}''."},
    {"eventconsumer.exception.EventTypeNotSupported","CWWBO0005W: No se admiten los sucesos con nombre de extensi\u00F3n ''{0}''"},
    {"eventconsumer.exception.ErrorParsingTimestamp","CWWBO0006W: El literal ''{0}'' no se ha podido analizar como indicaci\u00F3n de la hora. "},
    {"eventconsumer.exception.ActionNotSupported","CWWBO0007W: No se admite actualizar o eliminar sucesos"},
    {"eventconsumer.exception.TransformationFailed","CWWBO0008E: Se ha producido una anomal\u00EDa en la transformaci\u00F3n del suceso. Suceso: ''{0}''"},
    {"eventconsumer.exception.InsertFailed","CWWBO0009E: Los siguientes datos no se han podido a\u00F1adir a la base de datos: ''{0}''."},
    {"eventconsumer.exception.SelectFailed","CWWBO0010E: Los siguientes datos no se han podido recuperar de la base de datos: ''{0}''."},
    {"eventconsumer.exception.UpdateFailed","CWWBO0011E: Se ha producido una anomal\u00EDa en la actualizaci\u00F3n de datos en la base de datos. Datos: ''{0}''."},
    {"eventconsumer.exception.EventSelectFailed","CWWBO0012E: Se ha producido una anomal\u00EDa en la recuperaci\u00f3n de sucesos de la base de datos. PIID: ''{0}''."},
    {"eventconsumer.exception.TransformerNotificationFailed","CWWBO0013E: Se ha producido una anomal\u00eda en la notificaci\u00f3n del transformador de sucesos."},
    {"eventconsumer.NoStartedEventFound","CWWBO0014I: No se ha encontrado un suceso de proceso iniciado para la instancia de proceso con el PIID ''{0}''. Descartando sucesos."},
    {"eventconsumer.TimestampCorrectionWarning","CWWBO0015W: Se han encontrado m\u00E1s de 1000 sucesos con la misma indicaci\u00F3n de la hora para la instancia de proceso con PIID ''{0}''. Descartando sucesos."},
  };
  
}
