/*
 * Supplies the Japanese text for fifteen JSF component error messages as key/value pairs.
 * java.util.ResourceBundle loads these pairs when a lookup asks for the ja locale. Each text
 * starts with a CWWBU message code. The same keys and codes appear in the sibling locale classes
 * in this package, so a caller gets the same message identity whatever language is chosen.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * The class name must be the base bundle name followed by _ja, because ResourceBundle.getBundle
 * finds locale variants by appending the locale suffix. A key not listed here is looked up in the
 * parent bundle, if one exists. The implicit public no-argument constructor is what getBundle uses
 * to create the instance.
 */
public class bpcjsfcomponentsPIIMessages_ja extends ListResourceBundle {

  /**
   * Rows are {key, text} pairs, and neither may be null: ListResourceBundle throws
   * NullPointerException on a null key or value when it builds its lookup. {0} and {1} are
   * positional arguments. A doubled '' is how java.text.MessageFormat writes one literal
   * apostrophe, so ''{0}'' with the argument "x" renders as 'x'. The trailing comma before the
   * closing brace is legal Java and adds no row.
   */
  private static final Object [][] resources = {

      {"jsf.exception.CircularReferenceInMessage", "CWWBU1013E: \u5faa\u74b0\u53c2\u7167\u306e\u305f\u3081\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u63d0\u4f9b\u3055\u308c\u307e\u305b\u3093\u3002''{0}'' \u304c ''{1}'' \u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\u3002"}, 
      {"jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: Faces \u5024\u5f0f ''{0}'' \u304b\u3089\u30b3\u30de\u30f3\u30c9\u30fb\u30af\u30e9\u30b9\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3002"},
      {"jsf.exception.CommandNotAvailable", "CWWBU1003E: \u30b3\u30de\u30f3\u30c9\u30fb\u30af\u30e9\u30b9 ''{0}'' \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"jsf.exception.ConverterNotAvailable", "CWWBU1005E: \u30e2\u30c7\u30eb\u30fb\u30af\u30e9\u30b9 ''{1}'' \u306b\u5c5e\u3059\u308b\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc ''{0}'' \u306e\u30b3\u30f3\u30d0\u30fc\u30bf\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"jsf.exception.CouldNotInclude", "CWWBU1007E: URL \u304c ''{0}'' \u3067\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30eb\u30fc\u30c8\u304c ''{1}'' \u306e \u30ab\u30b9\u30bf\u30e0 JavaServer Page \u3092\u7d44\u307f\u8fbc\u3080\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
      {"jsf.exception.InvalidInput", "CWWBU1006E: \u5024 ''{0}'' \u3092 ''{1}'' \u578b\u306b\u5fdc\u3058\u3066\u89e3\u6790\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"jsf.exception.InvalidMessage", "CWWBU1017E: \u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u7121\u52b9\u3067\u3059\u3002"},
      {"jsf.exception.InvalidXMLDocument", "CWWBU1016E: XML \u6587\u66f8\u306f\u3001XML \u30b9\u30ad\u30fc\u30de\u4ed5\u69d8\u306b\u3088\u308b\u3068\u7121\u52b9\u306a\u305f\u3081\u3001\u69cb\u6587\u89e3\u6790\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"jsf.exception.ModelNotAvailable", "CWWBU1001E: \u30e2\u30c7\u30eb\u5024\u5f0f ''{0}'' \u304b\u3089\u30e2\u30c7\u30eb\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3002"},
      {"jsf.exception.ModelNotSpecified", "CWWBU1002E: \u30e2\u30c7\u30eb\u304c\u6307\u5b9a\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"jsf.exception.NodesLimitExceeded", "CWWBU1014E: \u30e1\u30c3\u30bb\u30fc\u30b8\u5185\u306e\u30ec\u30d9\u30eb\u6570\u304c\u3001\u6700\u5927\u6570 ''{0}'' \u3092\u8d85\u3048\u3066\u3044\u307e\u3059\u3002"},
      {"jsf.exception.PropertyNotAvailable", "CWWBU1000E: \u540d\u524d ''{0}'' \u3092\u6301\u3064\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u304c\u3001\u30e2\u30c7\u30eb\u5185\u3067\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002"},
      {"jsf.exception.PropertyNotFound", "CWWBU1011E: ''{0}'' \u3068\u3044\u3046\u540d\u524d\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"jsf.exception.PropertyPopulation", "CWWBU1012E: \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc ''{0}'' \u306e\u5165\u529b\u304c\u51e6\u7406\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u4ee3\u308f\u308a\u306b\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc ''{1}'' \u3092\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002 "},
      {"jsf.exception.QueryNotAvailable", "CWWBU1015E: \u7167\u4f1a\u304c\u6307\u5b9a\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u7167\u4f1a\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

  };

  /**
   * ListResourceBundle calls this on first lookup and copies the pairs into its own map. It
   * returns the shared static array rather than a copy.
   */
  public Object[][] getContents() {
    return resources;
  }

}
