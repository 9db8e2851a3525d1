/*
 * Provides the message patterns that ResourceBundle.getBundle returns for locales whose language
 * code is ar, keyed by the same fifteen dotted names as the root bundle. The texts are written as
 * Java Unicode escapes, which the compiler turns into characters before it parses the source, so
 * the file stays plain ASCII while the strings hold non-ASCII characters at run time. The message
 * ids, the PIID label and the MessageFormat placeholders stay in ASCII inside each pattern, so
 * formatting takes the same one argument as in the root bundle.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * getBundle links this class to the unsuffixed root class as its parent, so a key dropped from
 * this table would still resolve to the root text instead of failing with
 * MissingResourceException.
 */
public class eventconsumerPIIMessages_ar extends ListResourceBundle {
  /**
   * Returns the shared static array itself on each call; ListResourceBundle turns it into a map on
   * the first lookup and then answers later lookups on that bundle instance from the map.
   */
  public Object[][] getContents() {
    // The array must hold only two-element rows with a String key first, because a different shape
    // makes the map build fail with a runtime exception.
    return resources;
  }

  /**
   * In the process-started message each \" is a Java escape for a double quote, which
   * MessageFormat leaves as it is, while the doubled single quotes around {0} print one quote
   * each, so the argument P1 shows as 'P1'. A duplicate key would not raise an error: the later
   * row would overwrite the earlier one in the lookup map.
   */
  private static final Object[][] resources = {
    {"eventconsumer.exception.NotificationHelperLookupFailed", "CWWBO0001E: \u0641\u0634\u0644 \u0627\u0644\u0628\u062d\u062b \u0639\u0646 \u0628\u0631\u0646\u0627\u0645\u062c \u0627\u0644\u0645\u0633\u0627\u0639\u062f\u0629 \u0627\u0644\u062e\u0627\u0635 \u0628\u0627\u0644\u0627\u0634\u0639\u0627\u0631 ''{0}''."},
    {"eventconsumer.exception.DBConnectionFailed", "CWWBO0002E: \u0641\u0634\u0644 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a ''{0}''."},
    {"eventconsumer.exception.DataSourceNotFound","CWWBO0003E: \u0644\u0645 \u064a\u062a\u0645 \u0627\u064a\u062c\u0627\u062f \u0645\u0635\u062f\u0631 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a {0}."},
    {"eventconsumer.exception.EventInsertFailed", "CWWBO0004E: \u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0636\u0627\u0641\u0629 \u0627\u0644\u062d\u062f\u062b \u0627\u0644\u0649 \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a. \u0627\u0644\u062d\u062f\u062b: ''{0}''."},
    {"eventconsumer.exception.EventTypeNotSupported", "CWWBO0005W: \u0627\u0644\u0623\u062d\u062f\u0627\u062b \u0627\u0644\u062a\u064a \u062a\u0643\u0648\u0646 \u0628\u0627\u0644\u0627\u0645\u062a\u062f\u0627\u062f ''{0}'' \u063a\u064a\u0631 \u0645\u062f\u0639\u0645\u0629."},
    {"eventconsumer.exception.ErrorParsingTimestamp", "CWWBO0006W: \u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u062d\u0644\u064a\u0644 \u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u062d\u0631\u0641\u064a\u0629 ''{0}'' \u0639\u0644\u0649 \u0623\u0646\u0647\u0627 \u062e\u0627\u062a\u0645 \u0648\u0642\u062a. "},
    {"eventconsumer.exception.ActionNotSupported","CWWBO0007W: \u062a\u0639\u062f\u064a\u0644 \u0623\u0648 \u0627\u0632\u0627\u0644\u0629 \u0627\u0644\u0623\u062d\u062f\u0627\u062b \u063a\u064a\u0631 \u0645\u062f\u0639\u0645"},
    {"eventconsumer.exception.TransformationFailed", "CWWBO0008E: \u0641\u0634\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u062a\u062d\u0648\u064a\u0644 \u0627\u0644\u062d\u062f\u062b. \u0627\u0644\u062d\u062f\u062b: ''{0}''"},
    {"eventconsumer.exception.InsertFailed","CWWBO0009E: \u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0636\u0627\u0641\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062a\u0627\u0644\u064a\u0629 \u0627\u0644\u0649 \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a: ''{0}''."},
    {"eventconsumer.exception.SelectFailed", "CWWBO0010E: \u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0633\u062a\u0631\u062c\u0627\u0639 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062a\u0627\u0644\u064a\u0629 \u0645\u0646 \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a: ''{0}''."},
    {"eventconsumer.exception.UpdateFailed", "CWWBO0011E: \u0641\u0634\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0641\u064a \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a. \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a: ''{0}''."},
    {"eventconsumer.exception.EventSelectFailed", "CWWBO0012E: \u0641\u0634\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0633\u062a\u0631\u062c\u0627\u0639 \u0627\u0644\u0623\u062d\u062f\u0627\u062b \u0645\u0646 \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a. PIID: ''{0}''."},
    {"eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: \u0641\u0634\u0644 \u0641\u064a \u0627\u0634\u0639\u0627\u0631 \u0628\u0631\u0646\u0627\u0645\u062c \u062a\u062d\u0648\u064a\u0644 \u0627\u0644\u0623\u062d\u062f\u0627\u062b."},
    {"eventconsumer.NoStartedEventFound", "CWWBO0014I: \u0644\u0645 \u064a\u062a\u0645 \u0627\u064a\u062c\u0627\u062f \u0627\u0644\u062d\u062f\u062b \"\u062a\u0645 \u0628\u062f\u0621 \u0627\u0644\u0639\u0645\u0644\u064a\u0629\" \u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u0639\u0645\u0644\u064a\u0629 \u0630\u0627\u062a PIID ''{0}''. \u062c\u0627\u0631\u064a \u0627\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u062d\u062f\u0627\u062b."},
    {"eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: \u062a\u0645 \u0627\u064a\u062c\u0627\u062f \u0623\u0643\u062b\u0631 \u0645\u0646 1000 \u062d\u062f\u062b \u0628\u0646\u0641\u0633 \u062e\u0627\u062a\u0645 \u0627\u0644\u0648\u0642\u062a \u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u0639\u0645\u0644\u064a\u0629 \u0630\u0627\u062a PIID ''{0}''. \u062c\u0627\u0631\u064a \u0627\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u062d\u062f\u0627\u062b."},
  };
  
}
