/*
 * Supplies the Czech (cs) message patterns that ResourceBundle.getBundle picks when the requested
 * language is cs, with the unsuffixed class as parent for any key missing here. Accented letters
 * appear as Unicode escapes that the compiler resolves, so at run time the strings hold the actual
 * characters. Each pattern keeps the id prefix and the {0} placeholder of the matching root entry.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, here the default one, because
 * getBundle creates it by reflection.
 */
public class eventconsumerPIIMessages_cs extends ListResourceBundle {
  /**
   * The superclass calls this on the first lookup and puts each row into its own map.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * In the timestamp warning {0} comes earlier in the sentence than in the root text;
   * MessageFormat places arguments by index, so callers pass the same single argument either way.
   */
  private static final Object[][] resources = {
    {"eventconsumer.exception.NotificationHelperLookupFailed","CWWBO0001E: Selhalo vyhled\u00E1n\u00ED pomocn\u00EDka upozorn\u011Bn\u00ED ''{0}''."},
    {"eventconsumer.exception.DBConnectionFailed","CWWBO0002E: Selhalo p\u0159ipojen\u00ED k datab\u00E1zi ''{0}''."},
    {"eventconsumer.exception.DataSourceNotFound","CWWBO0003E: Nebyl nalezen zdroj dat {0}."},
    {"eventconsumer.exception.EventInsertFailed","CWWBO0004E: Ud\u00E1lost nelze p\u0159idat do datab\u00E1ze. Ud\u00E1lost: ''{0}''."},
    {"eventconsumer.exception.EventTypeNotSupported","CWWBO0005W: Ud\u00E1losti s n\u00E1zvem p\u0159\u00EDpony ''{0}'' nejsou podporov\u00E1ny"},
    {"eventconsumer.exception.ErrorParsingTimestamp","CWWBO0006W: Liter\u00E1l ''{0}'' nelze analyzovat jako \u010Dasov\u00E9 raz\u00EDtko. "},
    {"eventconsumer.exception.ActionNotSupported","CWWBO0007W: Nen\u00ED podporov\u00E1na aktualizace ani odeb\u00EDr\u00E1n\u00ED ud\u00E1lost\u00ED"},
    {"eventconsumer.exception.TransformationFailed","CWWBO0008E: Selhala transformace ud\u00E1losti. Ud\u00E1lost: ''{0}''"},
    {"eventconsumer.exception.InsertFailed","CWWBO0009E: N\u00E1sleduj\u00EDc\u00ED data nebylo mo\u017En\u00E9 p\u0159idat do datab\u00E1ze: ''{0}''."},
    {"eventconsumer.exception.SelectFailed","CWWBO0010E: N\u00E1sleduj\u00EDc\u00ED data nelze na\u010D\u00EDst z datab\u00E1ze: ''{0}''."},
    {"eventconsumer.exception.UpdateFailed","CWWBO0011E: Selhala aktualizace dat v datab\u00E1zi. Data: ''{0}''."},
    {"eventconsumer.exception.EventSelectFailed","CWWBO0012E: Selhalo na\u010Dten\u00ED ud\u00E1lost\u00ED z datab\u00E1ze. PIID: ''{0}''."},
    {"eventconsumer.exception.TransformerNotificationFailed","CWWBO0013E: Selhalo upozorn\u011Bn\u00ED ud\u00E1losti Transform\u00E1tor."},
    {"eventconsumer.NoStartedEventFound","CWWBO0014I: Ud\u00E1lost Proces spu\u0161t\u011Bn nebyla nalezena pro instanci procesu s PIID ''{0}''. Vy\u0159azuji ud\u00E1losti."},
    {"eventconsumer.TimestampCorrectionWarning","CWWBO0015W: Pro instanci procesu s PIID ''{0}'' bylo nalezeno v\u00EDce ne\u017E 1000 ud\u00E1lost\u00ED se shodn\u00FDm \u010Dasov\u00FDm raz\u00EDtkem. Vy\u0159azuji ud\u00E1losti."},
  };
  
}
