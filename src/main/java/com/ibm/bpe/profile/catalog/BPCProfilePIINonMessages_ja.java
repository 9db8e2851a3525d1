package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

/**
 * Must stay public, with the implicit public no-argument constructor, because
 * ResourceBundle.getBundle instantiates the bundle reflectively. Keys must match, character for
 * character, the keys callers request and the keys of the sibling bundles. Otherwise a lookup in
 * Japanese silently returns the parent bundle's text, or throws MissingResourceException if no
 * bundle in the chain has the key. If a key appears twice in the array, only the later value is
 * kept, because the pairs are put into a HashMap in array order.
 */
public class BPCProfilePIINonMessages_ja extends ListResourceBundle {
  /**
   * ListResourceBundle requires each inner array to be a {String key, Object value} pair. A null
   * key or value makes loading throw NullPointerException, and a key that is not a String fails
   * with ClassCastException. The long values are built from literals joined by +, which Java folds
   * into a single constant at compile time. Because + adds no separator, any space wanted between
   * two pieces, such as the one before the escape in the migration message, must sit inside a
   * literal.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy. Placeholder indices, not their
    // position in the sentence, decide which argument fills them, so the Japanese text reorders
    // them freely. The dbBPCMEValidator message places {1} before {0}, so with arguments A and B
    // the B text appears first. The dbPasswordValidator message opens with ''{2}''. Under
    // java.text.MessageFormat, each doubled apostrophe renders as one. The help texts have no
    // placeholders and use single apostrophes around 'dbBPCMeUserId'.
    return resources;
  }

  /**
   * The actual strings reside in a two-dimensional [key][value] array.
   */
  static private final Object[][] resources = {
      // MODEL DESCRIPTION
      {"bpc.shortDescription", "Business Process Choreographer"},
      {"bpc.longDescription", "Business Process Choreographer \u306f\u3001" +
          "\u30a8\u30f3\u30bf\u30fc\u30d7\u30e9\u30a4\u30ba\u30fb\u30ef\u30fc\u30af\u30d5\u30ed\u30fc\u30fb" +
          "\u30a8\u30f3\u30b8\u30f3\u306e 1 \u3064\u3067\u3001WebSphere Process Server \u74b0\u5883\u5185\u306e\u30d3" +
          "\u30b8\u30cd\u30b9\u30fb\u30d7\u30ed\u30bb\u30b9\u3068\u30d2\u30e5\u30fc\u30de\u30f3\u30fb\u30bf\u30b9\u30af\u306e" +
          "\u4e21\u65b9\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u3059\u3002 \u3053\u306e\u88fd\u54c1\u74b0\u5883\u306e\u30d7\u30ed\u30d5" +
          "\u30a1\u30a4\u30eb\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3092\u3053\u3053\u3067\u8868\u793a\u3059\u308b\u3053\u3068" +
          "\u304c\u3067\u304d\u307e\u3059\u3002"},
      {"default.bpc.shortDescription", "Business Process Choreographer \u30b9\u30bf\u30f3\u30c9\u30a2\u30ed\u30f3"},
      {"default.bpc.longDescription", "Business Process Choreographer \u306f\u3001" +
          "\u30a8\u30f3\u30bf\u30fc\u30d7\u30e9\u30a4\u30ba\u30fb\u30ef\u30fc\u30af\u30d5\u30ed\u30fc\u30fb" +
          "\u30a8\u30f3\u30b8\u30f3\u306e 1 \u3064\u3067\u3001WebSphere Process Server \u74b0\u5883\u5185\u306e\u30d3" +
          "\u30b8\u30cd\u30b9\u30fb\u30d7\u30ed\u30bb\u30b9\u3068\u30d2\u30e5\u30fc\u30de\u30f3\u30fb\u30bf\u30b9\u30af\u306e" +
          "\u4e21\u65b9\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u3059\u3002 \u3053\u306e\u88fd\u54c1\u74b0\u5883\u306e\u30d7\u30ed\u30d5" +
          "\u30a1\u30a4\u30eb\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3092\u3053\u3053\u3067\u8868\u793a\u3059\u308b\u3053\u3068" +
          "\u304c\u3067\u304d\u307e\u3059\u3002"},
      // Summary entries in the form "key: value"
      {"ProfileSummary.configureBPC", "Business Process Choreographer \u306e\u30b5\u30f3\u30d7" +
          "\u30eb\u69cb\u6210\u3092\u4f5c\u6210\u3059\u308b: {0}"},
      {"ProfileSummary.diskspace", "\u5fc5\u8981\u306a\u30c7\u30a3\u30b9\u30af\u30fb\u30b9\u30da\u30fc\u30b9" +
          ": {0} MB"},
      {"ProfileSummary.yes", "\u306f\u3044"},
      {"ProfileSummary.no", "\u3044\u3044\u3048"},
      {"ProfileSummary.template", "\u4f7f\u7528\u3055\u308c\u308b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30fb" +
          "\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8: {0}"},
      {"ProfileSummary.configureBPCDBProperties", "\u30b5\u30f3\u30d7\u30eb\u69cb\u6210" +
          "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u30fb" +
          "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc: {0}"},
      {"ProfileSummary.dbCommonForME", "\u30e1\u30c3\u30bb\u30fc\u30b8\u30f3\u30b0\u30fb\u30a8" +
          "\u30f3\u30b8\u30f3\u7528\u306b\u5171\u901a\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092" +
          "\u4f7f\u7528\u3059\u308b: {0}"},
      {"ProfileSummary.dbCommonForMEProperties", "\u5171\u901a\u30c7\u30fc\u30bf\u30d9\u30fc" +
          "\u30b9\u30fb\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc: " +
          "{0}"},
      {"ProfileSummary.user", "\u3059\u3079\u3066\u306e\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30fc" +
          "\u69cb\u6210\u7528\u306e\u30e6\u30fc\u30b6\u30fc ID: {0}"},
      // PARAMETER VALIDATOR MESSAGES
      {"configBPCValidator.cannotBeSetWithoutSecurity", "\u7ba1\u7406\u30bb\u30ad\u30e5\u30ea" +
                                                        "\u30c6\u30a3\u30fc\u304c\u4f7f\u7528\u4e0d" +
                                                        "\u53ef\u306e\u305f\u3081\u3001Business Process " +
                                                        "Choreographer \u69cb\u6210\u304c\u4f5c\u6210" +
                                                        "\u3067\u304d\u307e\u305b\u3093\u3002"},
      {"profileCreationOnlyValidator.cannotBeSetDuringAugmentation", "\u65e2\u5b58\u306e" +
                                                                     "\u30d7\u30ed\u30d5\u30a1\u30a4" +
                                                                     "\u30eb\u3092\u62e1\u5f35" +
                                                                     "\u3059\u308b\u5834\u5408\u306f" +
                                                                     "\u3001{0} \u3092\u8a2d\u5b9a" +
                                                                     "\u3067\u304d\u307e\u305b\u3093" +
                                                                     "\u3002"},
      {"managementValidator.cannotBeRegistered", "Business Process Choreographer \u306f\u3001" +
                                                  "\u7ba1\u7406\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8" +
                                                  "\u307e\u305f\u306f\u30b8\u30e7\u30d6\u30fb\u30de" +
                                                  "\u30cd\u30fc\u30b8\u30e3\u30fc\u306b\u767b\u9332" +
                                                  "\u3055\u308c\u3066\u3044\u308b\u30d7\u30ed\u30d5" +
                                                  "\u30a1\u30a4\u30eb\u3092\u30b5\u30dd\u30fc\u30c8" +
                                                  "\u3057\u307e\u305b\u3093\u3002"},
      {"serverTypeValidator.unsupportedProfileType", "Business Process Choreographer \u306f\u3001" +
                                                     "''{0}'' \u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u30b5\u30dd\u30fc\u30c8" +
                                                     "\u3057\u307e\u305b\u3093\u3002"},
      {"configBPCValidator.canOnlyBeSetForDefaultProfile", "Business Process Choreographer " +
                                                           "\u69cb\u6210\u3092 ''{0}'' \u30d7\u30ed\u30d5\u30a1\u30a4" +
                                                           "\u30eb\u5185\u306b\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002"},
      {"configBPCValidator.cannotBeSetForMigration", "Business Process Choreographer" +
                                                     " \u69cb\u6210\u3092\u30de\u30a4\u30b0\u30ec\u30fc\u30b7\u30e7\u30f3\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8" +
                                                     "\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u5185\u306b\u4f5c\u6210\u3067\u304d\u307e\u305b" +
                                                     "\u3093\u3002"},
      {"federateLaterSOAValidator.cannotBeFalse", "{0} \u3092 ''false'' \u306b\u8a2d\u5b9a\u3067" +
                                                  "\u304d\u307e\u305b\u3093\u3002"},
      {"requiredForDB2Validator.missingParameter", "{0} \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306f\u3001{1} \u304c " +
                                                   "''{2}'' \u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u306b\u8a2d" +
                                                   "\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
      {"baseValidator.exactlyOneParameterRequired", "{0} \u304a\u3088\u3073 {1} \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e" +
                                                    "\u3044\u305a\u308c\u304b\u4e00\u65b9\u306e\u307f\u3092\u8a2d\u5b9a\u3057\u3066" +
                                                    "\u304f\u3060\u3055\u3044\u3002"},
      {"baseValidator.parameterMustNotBeNull", "{0} \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u3092 ''null'' \u306b\u3059\u308b\u3053\u3068" +
                                               "\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
      {"dbPasswordValidator.missingPasswordParameter", "''{2}'' \u30e1\u30c3\u30bb\u30fc\u30b8\u30f3\u30b0" +
                                                       "\u30fb\u30a8\u30f3\u30b8\u30f3\u30fb\u30c7\u30fc\u30bf" +
                                                       "\u30d9\u30fc\u30b9\u3092\u4f7f\u7528\u3059\u308b" +
                                                       " Business Process Choreographer \u69cb\u6210" +
                                                       "\u3092\u4f5c\u6210\u3059\u308b\u3068\u304d\u306f\u3001" +
                                                       "{0} \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u307e" +
                                                       "\u305f\u306f {1} \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc" +
                                                       "\u3092\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c" +
                                                       "\u3042\u308a\u307e\u3059\u3002"},
      {"dbBPCMEValidator.missingParameter", "{1} \u3092\u8a2d\u5b9a\u3059\u308b\u3068\u304d\u306f\u3001" +
                                            "{0} \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u3082\u8a2d" +
                                            "\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a" +
                                            "\u307e\u3059\u3002"},
      // PARAMETER HELPS
      {"configureBPC.help", "Business Process Choreographer \u306e\u30b5\u30f3\u30d7\u30eb" +
                            "\u69cb\u6210\u3092\u4f5c\u6210\u3059\u308b\u5fc5\u8981\u304c" +
                            "\u3042\u308b\u3053\u3068\u3092\u793a\u3059\u5834\u5408\u306f\u3001" +
                            "true \u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"dbBPCMePassword.help", "\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc 'dbBPCMeUserId' \u3067" +
                               "\u6307\u5b9a\u3055\u308c\u305f\u30e6\u30fc\u30b6\u30fc ID " +
                               "\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3002"},
      {"dbBPCMeUserId.help", "Business Process Choreographer \u30e1\u30c3\u30bb\u30fc\u30b8" +
                             "\u30f3\u30b0\u30fb\u30a8\u30f3\u30b8\u30f3\u306e\u30c7\u30fc" +
                             "\u30bf\u30d9\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u306e Oracle " +
                             "\u30e6\u30fc\u30b6\u30fc ID\u3002"},
      {"federateLaterBPC.help", "\u30ce\u30fc\u30c9\u306e\u30d5\u30a7" +
                                "\u30c7\u30ec\u30fc\u30b7\u30e7\u30f3" +
                                "\u3092\u5f8c\u3067\u884c\u3046\u5834" +
                                "\u5408\u306f\u3001true \u3092\u6307\u5b9a" +
                                "\u3057\u3066\u304f\u3060\u3055\u3044\u3002" +
                                " -augment \u3092\u4f7f\u7528\u3059\u308b" +
                                "\u5834\u5408\u306f\u3001\u3053\u306e\u30d1" +
                                "\u30e9\u30e1\u30fc\u30bf\u30fc\u3092\u6307" +
                                "\u5b9a\u3057\u306a\u3044\u3067\u304f\u3060" +
                                "\u3055\u3044\u3002"},
      {"federateLaterSOACore.help", "\u3053\u306e\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u306b" +
                                    "\u306f\u3053\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u3092" +
                                    "\u6307\u5b9a\u3057\u306a\u3044\u3067\u304f\u3060\u3055\u3044" +
                                    "\u3002 \u3053\u306e\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3067" +
                                    "\u306f\u3001\u30c7\u30d5\u30a9\u30eb\u30c8\u3068\u3057\u3066" +
                                    "\u81ea\u52d5\u7684\u306b\u8a2d\u5b9a\u3055\u308c\u307e\u3059" +
                                    "\u3002"},
        {"management.bpc.shortDescription", "Business Process Choreographer \u30c7\u30d7\u30ed\u30a4" +
                                          "\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc"},
        {"management.bpc.longDescription", "Business Process Choreographer \u306f\u3001\u30a8\u30f3\u30bf\u30fc" +
                                           "\u30d7\u30e9\u30a4\u30ba\u30fb\u30ef\u30fc\u30af\u30d5\u30ed\u30fc\u30fb\u30a8" +
                                           "\u30f3\u30b8\u30f3\u306e 1 \u3064\u3067\u3001WebSphere Process " +
                                           "Server \u74b0\u5883\u5185\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30d7\u30ed\u30bb" +
                                           "\u30b9\u3068\u30d2\u30e5\u30fc\u30de\u30f3\u30fb\u30bf\u30b9\u30af\u306e\u4e21\u65b9" +
                                           "\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u3059\u3002 \u3053\u306e\u88fd\u54c1" +
                                           "\u74b0\u5883\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30fb\u30c6\u30f3\u30d7" +
                                           "\u30ec\u30fc\u30c8\u3092\u3053\u3053\u3067\u8868\u793a\u3059\u308b\u3053\u3068" +
                                           "\u304c\u3067\u304d\u307e\u3059\u3002"},
        {"managed.bpc.shortDescription", "Business Process Choreographer \u30ab\u30b9\u30bf\u30e0"},
        {"managed.bpc.longDescription", "Business Process Choreographer \u306f\u3001\u30a8\u30f3\u30bf\u30fc" +
                                        "\u30d7\u30e9\u30a4\u30ba\u30fb\u30ef\u30fc\u30af\u30d5\u30ed\u30fc\u30fb\u30a8" +
                                        "\u30f3\u30b8\u30f3\u306e 1 \u3064\u3067\u3001WebSphere Process " +
                                        "Server \u74b0\u5883\u5185\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30d7\u30ed\u30bb" +
                                        "\u30b9\u3068\u30d2\u30e5\u30fc\u30de\u30f3\u30fb\u30bf\u30b9\u30af\u306e\u4e21\u65b9" +
                                        "\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u3059\u3002 \u3053\u306e\u88fd\u54c1" +
                                        "\u74b0\u5883\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30fb\u30c6\u30f3\u30d7" +
                                        "\u30ec\u30fc\u30c8\u3092\u3053\u3053\u3067\u8868\u793a\u3059\u308b\u3053\u3068" +
                                        "\u304c\u3067\u304d\u307e\u3059\u3002"},
        {"cell.bpc.shortDescription", "Business Process Choreographer \u30bb\u30eb"},
        {"cell.bpc.longDescription", "Business Process Choreographer \u306f\u3001\u30a8\u30f3\u30bf\u30fc" +
                                     "\u30d7\u30e9\u30a4\u30ba\u30fb\u30ef\u30fc\u30af\u30d5\u30ed\u30fc\u30fb\u30a8" +
                                     "\u30f3\u30b8\u30f3\u306e 1 \u3064\u3067\u3001WebSphere Process " +
                                     "Server \u74b0\u5883\u5185\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30d7\u30ed\u30bb" +
                                     "\u30b9\u3068\u30d2\u30e5\u30fc\u30de\u30f3\u30fb\u30bf\u30b9\u30af\u306e\u4e21\u65b9" +
                                     "\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u3059\u3002 \u3053\u306e\u88fd\u54c1" +
                                     "\u74b0\u5883\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30fb\u30c6\u30f3\u30d7" +
                                     "\u30ec\u30fc\u30c8\u3092\u3053\u3053\u3067\u8868\u793a\u3059\u308b\u3053\u3068" +
                                     "\u304c\u3067\u304d\u307e\u3059\u3002"},
  };
}
