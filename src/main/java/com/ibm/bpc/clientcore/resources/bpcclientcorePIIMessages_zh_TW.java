/*
 * Supplies the Traditional Chinese (Taiwan) version of a message catalog as key/value pairs. Each
 * key is a dotted identifier, and each value is a message pattern that begins with a message
 * identifier. The standard ResourceBundle machinery calls getContents once per bundle instance,
 * indexes the pairs by key and answers lookups from that index. A key missing here falls through
 * to the parent bundle that getBundle chains in for a less specific locale. The only state is the
 * static table, which is built when the class is initialized and so exists before any lookup
 * reaches getContents.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by matching the base name plus the _zh_TW suffix for
 * the zh_TW locale. Renaming the class or moving it to another package therefore makes that locale
 * resolve to a fallback bundle instead. getBundle creates the instance through the implicit public
 * no-argument constructor.
 */
public class bpcclientcorePIIMessages_zh_TW extends ListResourceBundle {
  /**
   * ListResourceBundle calls this on the first lookup, and the superclass builds its key map from
   * the returned rows. Every row must be a two-element array whose first element is a String key,
   * and neither element may be null. Otherwise building the map throws, and no key from this
   * bundle can be read.
   */
  public Object[][] getContents()
  {
    return resources;
  }
  /**
   * Rows are sorted by key rather than by the numeric message identifier, and their order has no
   * effect on lookup. If two rows shared a key, the later row would replace the earlier one when
   * the superclass builds its map. Each value follows java.text.MessageFormat pattern syntax: {0},
   * {1} and so on are argument slots, and a doubled single quote renders as one literal quote. For
   * example, ''{0}'' with the argument abc prints 'abc'. A lone single quote would instead begin
   * quoted text and stop the placeholders after it from being replaced. Slots can appear out of
   * index order within a value, as in the InvalidContext entry, where {2} comes before {1}.
   * Callers must still pass arguments by index, not in the order the slots appear in the text.
   * Keys must match the strings that callers look up exactly, including case.
   */
  private static final Object[][] resources =
  {
    { "clientcore.exception.Communication",
      "CWWBU0001E: \u5728\u547c\u53eb ''{0}'' \u51fd\u6578\u6642\u767c\u751f\u901a\u8a0a\u932f\u8aa4\u3002" },
    { "clientcore.exception.ConnectionNotSet",
      "CWWBU0009E: API \u7684\u9023\u7dda\u672a\u5728\u985e\u5225 ''{0}'' \u4e2d\u8a2d\u5b9a\u3002" },
    { "clientcore.exception.ContextNotSet",
      "CWWBU0004E: \u985e\u5225 ''{0}'' \u4e0d\u5305\u542b\u74b0\u5883\u5b9a\u7fa9\u3002" },
    { "clientcore.exception.DataObjectCreationFailure",
      "CWWBU0022E:  \u7121\u6cd5\u5efa\u7acb URI ''{0}'' \u53ca\u985e\u578b ''{1}'' \u7684\u8cc7\u6599\u7269\u4ef6\u3002"},
    { "clientcore.exception.EditQueryTableAttributeMissing",
      "CWWBU0101W: \u7121\u6cd5\u4f7f\u7528\u67e5\u8a62\u8868\u683c {1} \u7684\u5c6c\u6027 {0}\u3002\u5df2\u5f9e\u8996\u5716\u5b9a\u7fa9\u4e2d\u79fb\u9664\u6b64\u5c6c\u6027\u3002" },
    { "clientcore.exception.EditQueryTableAttributesMissing",
      "CWWBU0102W: \u7121\u6cd5\u4f7f\u7528\u67e5\u8a62\u8868\u683c {1} \u7684\u5c6c\u6027 {0}\u3002\u5df2\u5f9e\u8996\u5716\u5b9a\u7fa9\u4e2d\u79fb\u9664\u9019\u4e9b\u5c6c\u6027\u3002" },
    { "clientcore.exception.EditQueryTableMissing",
      "CWWBU0100E: \u7121\u6cd5\u4f7f\u7528\u67e5\u8a62\u8868\u683c {0}\u3002" },
    { "clientcore.exception.ElementCreationFailure",
      "CWWBU0023E:  \u7121\u6cd5\u5efa\u7acb\u5143\u7d20 ''{0}''\u3002" },
    { "clientcore.exception.GenericCommandBarMessage",
      "CWWBU0013E: {0}" },
    { "clientcore.exception.GenericException",
      "CWWBU0014E: {0}" },
    { "clientcore.exception.InvalidAttributeForQuery",
      "CWWBU0020W: \u5c6c\u6027\u540d\u7a31 ''{0}'' \u5c0d\u65bc ''{1}'' \u800c\u8a00\u7121\u6548\u3002\u6709\u6548\u540d\u7a31\u662f ''{2}''\u3002" },
    { "clientcore.exception.InvalidAttributeTypeForQuery",
      "CWWBU0021W: \u985e\u578b ''{0}'' \u4e0d\u9069\u7528\u65bc ''{2}'' \u7684\u5c6c\u6027 ''{1}''\u3002\u9810\u671f\u985e\u578b\u662f ''{3}''\u3002" },
    { "clientcore.exception.InvalidContext",
      "CWWBU0008E: \u985e\u5225 ''{0}'' \u7684\u74b0\u5883\u5b9a\u7fa9\u4e0d\u7b26\u5408\u985e\u5225 ''{2}'' \u6240\u9810\u671f\u985e\u578b ''{1}''\u3002" },
    { "clientcore.exception.InvalidDateInput",
      "CWWBU0025E: \u7121\u6cd5\u5c07\u503c ''{0}'' \u5256\u6790\u70ba\u65e5\u671f\u3002\u4f7f\u7528\u4e0b\u5217\u683c\u5f0f\uff1a''{1}''\u3002" },
    { "clientcore.exception.InvalidDateTimeInput",
      "CWWBU0026E: \u7121\u6cd5\u5c07\u503c ''{0}'' \u5256\u6790\u70ba\u65e5\u671f\u548c\u6642\u9593\u3002\u4f7f\u7528\u4e0b\u5217\u683c\u5f0f\uff1a''{1}''\u3002" },
    { "clientcore.exception.InvalidExpression",
      "CWWBU0029E: {0} \u503c\u4e0d\u7b26\u5408 {2} \u985e\u578b\u7684 {1} \u6b63\u898f\u8868\u793a\u5f0f\u3002" },
    { "clientcore.exception.InvalidNumberInput",
      "CWWBU0019E: \u7121\u6cd5\u5c07\u503c ''{0}'' \u5256\u6790\u70ba\u6578\u5b57\u3002\u4f7f\u7528\u4e0b\u5217\u683c\u5f0f\uff1a''{1}''\u3002" },
    { "clientcore.exception.InvalidNumberOfObjectsSelected",
      "CWWBU0007E: \u6307\u4ee4\u5be6\u4f5c\u9810\u671f\u6700\u591a ''{0}'' \u500b\u9805\u76ee\uff0c\u4f46\u5be6\u969b\u6578\u76ee\u662f ''{1}''\u3002" },
    { "clientcore.exception.InvalidQName",
      "CWWBU0028E: \u7121\u6cd5\u5c07\u503c ''{0}'' \u5256\u6790\u70ba\u5b8c\u6574\u540d\u7a31\u3002\u8acb\u4f7f\u7528\u4e0b\u5217\u683c\u5f0f\uff1a''<namespace>#<localpart>''\u3002" },
    { "clientcore.exception.InvalidTimeInput",
      "CWWBU0027E: \u7121\u6cd5\u5c07\u503c ''{0}'' \u5256\u6790\u70ba\u6642\u9593\u3002\u4f7f\u7528\u4e0b\u5217\u683c\u5f0f\uff1a''{1}''\u3002" },
    { "clientcore.exception.InvalidTypeForQuery",
      "CWWBU0006E: \u67e5\u8a62\u985e\u5225 ''{1}'' \u4e0d\u652f\u63f4\u985e\u578b ''{0}''\u3002" },
    { "clientcore.exception.LockConflictDuringTerminate",
      "CWWBU0018E: \u767c\u751f\u8cc7\u6599\u5eab\u5b58\u53d6\u885d\u7a81\u3002\u8acb\u91cd\u8a66\u3002" },
    { "clientcore.exception.MissingParameter",
    	"CWWBU0035E: \u9700\u8981\u53c3\u6578 ''{0}''\u3002" },
    { "clientcore.exception.MissingParameters",
    	"CWWBU0036E: \u9700\u8981\u53c3\u6578 ''{0}''\u3002" },
    { "clientcore.exception.NoFaultsExist",
      "CWWBU0015E: \u6c92\u6709\u4efb\u4f55\u932f\u8aa4\u7bc4\u672c\u5b58\u5728\u3002" },
    { "clientcore.exception.NoObjectsSelected",
      "CWWBU0005E: \u672a\u9078\u53d6\u7269\u4ef6\u3002" },
    { "clientcore.exception.NoSVGData",
      "CWWBU0017E: \u300c\u5546\u696d\u6d41\u7a0b\u7ba1\u7406\u7a0b\u5f0f\u300dAPI \u672a\u50b3\u56de\u4efb\u4f55\u300c\u53ef\u8abf\u5f0f\u5411\u91cf\u5716\u5f62 (SVG)\u300d\u8cc7\u6599\u3002" },
    { "clientcore.exception.NotAuthorized",
      "CWWBU0011E: \u6240\u8981\u6c42\u7684\u52d5\u4f5c\u9700\u8981\u6388\u6b0a\u3002" },
    { "clientcore.exception.NumberOutOfBounds",
      "CWWBU0033W: \u7121\u6cd5\u5c07\u503c ''{0}'' \u8868\u793a\u70ba {1} \u985e\u578b\u7684\u503c\u3002\u5df2\u5c07\u8a72\u503c\u56db\u6368\u4e94\u5165\u70ba ''{2}''\u3002" },
    { "clientcore.exception.NumberOverflow",
      "CWWBU0034E: \u50c5\u63a5\u53d7\u4ecb\u65bc ''{0}'' \u53ca ''{1}'' \u4e4b\u9593\u7684\u6574\u6578\u503c\u3002" },
    { "clientcore.exception.PredefinedQueryTableMissing",
      "CWWBU0120W: \u7121\u6cd5\u4f7f\u7528\u9810\u5148\u5b9a\u7fa9\u8996\u5716 {1} \u7684\u67e5\u8a62\u8868\u683c {0}\u3002\u5c07\u6539\u70ba\u4f7f\u7528\u6a19\u6e96 EJB \u67e5\u8a62 API\u3002" },
    { "clientcore.exception.PropertyNotFoundInContext",
      "CWWBU0002E: \u50b3\u905e\u5230\u6307\u4ee4 ''{1}'' \u7684\u985e\u5225 ''{0}'' \u74b0\u5883\u5b9a\u7fa9\u7269\u4ef6\u4e0d\u5305\u542b\u5167\u5bb9 ''{2}''\u3002" },
    { "clientcore.exception.PropertyNotSet",
      "CWWBU0010E: \u985e\u5225 ''{1}'' \u7684\u7269\u4ef6\u672a\u8a2d\u5b9a\u5167\u5bb9 ''{0}''\u3002" },
    { "clientcore.exception.Query",
      "CWWBU0000E: \u67e5\u8a62\u4f5c\u696d\u671f\u9593\u767c\u751f\u932f\u8aa4\u3002\u539f\u56e0\uff1a''{0}''\u3002" },
    { "clientcore.exception.QueryPropertiesNotUnique",
      "CWWBU0031W: \u4e0b\u5217\u67e5\u8a62\u5167\u5bb9\u540d\u7a31\u5728\u7a0b\u5e8f\u5be6\u4f8b\u4e2d\u4e0d\u662f\u552f\u4e00\u7684\uff1a{0}" },
    { "clientcore.exception.QueryTableAttributeMissing",
		"CWWBU0106E: \u7121\u6cd5\u4f7f\u7528\u67e5\u8a62\u8868\u683c {1} \u7684\u5c6c\u6027 {0}\u3002" },
	{ "clientcore.exception.QueryTableAttributesMissing",
		"CWWBU0107E: \u7121\u6cd5\u4f7f\u7528\u67e5\u8a62\u8868\u683c {1} \u7684\u5c6c\u6027 {0}\u3002" },
	{ "clientcore.exception.QueryTableMissing",
		"CWWBU0105E: \u7121\u6cd5\u4f7f\u7528\u67e5\u8a62\u8868\u683c {0}\u3002" },
	{ "clientcore.exception.QueryTableParameterMissing",
		"CWWBU0108E: \u8996\u5716\u5b9a\u7fa9\u4e2d\u907a\u6f0f\u67e5\u8a62\u8868\u683c {0} \u7684\u5fc5\u8981\u53c3\u6578\u3002" },
	{ "clientcore.exception.QueryTableParameterValueInvalid",
		"CWWBU0140E: \u67e5\u8a62\u8868\u683c {0} \u7684\u53c3\u6578\u503c\u683c\u5f0f\u7121\u6548\u3002" },
    { "clientcore.exception.Service",
      "CWWBU0032E: \u670d\u52d9\u8981\u6c42\u5831\u544a\u4e0b\u5217\u932f\u8aa4\uff1a{0}" },
    { "clientcore.exception.TooManyCustomPropertiesInQuery",
      "CWWBU0016E: \u5728\u67e5\u8a62\u4e2d\u9078\u53d6\u4e86 10 \u500b\u4ee5\u4e0a\u81ea\u8a02\u5167\u5bb9\u3002" },
    { "clientcore.exception.TooManyQueryPropertiesInQuery",
      "CWWBU0024E: \u5728\u67e5\u8a62\u4e2d\u9078\u53d6\u4e86 10 \u500b\u4ee5\u4e0a\u67e5\u8a62\u5167\u5bb9\u3002" },
    { "clientcore.exception.WrongObjectKind",
      "CWWBU0030E: \u985e\u578b ''{0}'' \u4e0d\u5bb9\u8a31\u6b64\u52d5\u4f5c\u3002\u6b64\u52d5\u4f5c\u53ea\u9069\u7528\u65bc\u4e0b\u5217\u985e\u578b\uff1a({1})\u3002" },
    { "clientcore.exception.WrongTypeForCommand",
      "CWWBU0003E: \u8981\u57f7\u884c\u6307\u4ee4 ''{0}'' \u7684\u7269\u4ef6\u5c6c\u65bc\u985e\u578b ''{1}''\uff0c\u4f46\u539f\u9810\u671f\u985e\u578b\u70ba ''{2}''\u3002" },
  };
}
