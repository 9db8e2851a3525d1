/*
 * Supplies the Chinese-language message templates for client-core errors and warnings through the
 * standard ResourceBundle lookup. ResourceBundle.getBundle finds this class by its base name plus
 * the "_zh" locale suffix. ListResourceBundle then calls getContents once to build its internal
 * key-to-value map from the static array. Keys it does not find are looked up in the parent bundle
 * that getBundle attached for a less specific locale, if one exists. Each value starts with a
 * message code and uses numbered placeholders that callers fill with their own arguments.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches bundles by exact class name, so this name, including its
 * lowercase start and the "_zh" suffix, must stay the same as the base name used by callers plus
 * that suffix. If it is renamed, lookups for a Chinese locale silently fall back to the parent
 * bundle. The class must also stay public with a public no-argument constructor, here the implicit
 * default one, because getBundle creates it by reflection.
 */
public class bpcclientcorePIIMessages_zh extends ListResourceBundle {
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle calls this when it
	 * first builds its lookup map. When building that map, it casts each row's first element to
	 * String and throws NullPointerException if a key or value is null. If two rows share a key,
	 * the later row replaces the earlier one in the map, so each key here must appear only once.
	 */
	public Object[][] getContents() { return resources; }

	private static final Object[][] resources = {
		{"clientcore.exception.Communication", "CWWBU0001E: \u8c03\u7528\u201c{0}\u201d\u529f\u80fd\u65f6\u53d1\u751f\u901a\u4fe1\u9519\u8bef\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.ConnectionNotSet", "CWWBU0009E: \u5728\u7c7b\u201c{0}\u201d\u4e2d\u672a\u8bbe\u7f6e\u4e0e API \u7684\u8fde\u63a5\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.ContextNotSet", "CWWBU0004E: \u7c7b\u201c{0}\u201d\u4e0d\u5305\u542b\u4e0a\u4e0b\u6587\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.DataObjectCreationFailure", "CWWBU0022E:  \u521b\u5efa URI\u4e3a\u201c{0}\u201d\u548c\u7c7b\u578b\u4e3a\u201c{1}\u201d\u7684\u6570\u636e\u5bf9\u8c61\u5931\u8d25\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.EditQueryTableAttributeMissing", "CWWBU0101W: \u67e5\u8be2\u8868 {1} \u7684\u5c5e\u6027 {0} \u4e0d\u53ef\u7528\u3002\u5df2\u4ece\u89c6\u56fe\u5b9a\u4e49\u4e2d\u9664\u53bb\u6b64\u5c5e\u6027\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.EditQueryTableAttributesMissing", "CWWBU0102W: \u67e5\u8be2\u8868 {1} \u7684\u5c5e\u6027 {0} \u4e0d\u53ef\u7528\u3002\u5df2\u4ece\u89c6\u56fe\u5b9a\u4e49\u4e2d\u9664\u53bb\u6b64\u5c5e\u6027\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.EditQueryTableMissing", "CWWBU0100E: \u67e5\u8be2\u8868 {0} \u4e0d\u53ef\u7528\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.ElementCreationFailure", "CWWBU0023E:  \u65e0\u6cd5\u521b\u5efa\u5143\u7d20\u201c{0}\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.GenericCommandBarMessage", "CWWBU0013E: {0}"}, //$NON-NLS-1$
		{"clientcore.exception.GenericException", "CWWBU0014E: {0}"}, //$NON-NLS-1$
		{"clientcore.exception.InvalidAttributeForQuery", "CWWBU0020W: \u5bf9\u4e8e\u201c{1}\u201d\uff0c\u5c5e\u6027\u540d\u201c{0}\u201d\u65e0\u6548\u3002\u6709\u6548\u7684\u540d\u79f0\u662f\u201c{2}\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.InvalidAttributeTypeForQuery", "CWWBU0021W: \u5bf9\u4e8e\u201c{2}\u201d\u7684\u5c5e\u6027\u201c{1}\u201d\uff0c\u7c7b\u578b\u201c{0}\u201d\u65e0\u6548\u3002\u9884\u671f\u7684\u7c7b\u578b\u4e3a\u201c{3}\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.InvalidContext", "CWWBU0008E: \u7c7b\u201c{0}\u201d\u7684\u4e0a\u4e0b\u6587\u4e0e\u7c7b\u201c{2}\u201d\u6240\u9700\u8981\u7684\u7c7b\u578b\u201c{1}\u201d\u4e0d\u5339\u914d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.InvalidDateInput", "CWWBU0025E: \u65e0\u6cd5\u5c06\u503c\u201c{0}\u201d\u89e3\u6790\u4e3a\u65e5\u671f\u3002\u8bf7\u4f7f\u7528\u4ee5\u4e0b\u683c\u5f0f\uff1a\u201c{1}\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.InvalidDateTimeInput", "CWWBU0026E: \u65e0\u6cd5\u5c06\u503c\u201c{0}\u201d\u89e3\u6790\u4e3a\u65e5\u671f\u548c\u65f6\u95f4\u3002\u8bf7\u4f7f\u7528\u4ee5\u4e0b\u683c\u5f0f\uff1a\u201c{1}\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.InvalidExpression", "CWWBU0029E: \u503c {0} \u4e0d\u7b26\u5408\u7c7b\u578b\u4e3a {2} \u7684\u6b63\u5219\u8868\u8fbe\u5f0f {1}\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.InvalidNumberInput", "CWWBU0019E: \u65e0\u6cd5\u5c06\u503c\u201c{0}\u201d\u89e3\u6790\u4e3a\u6570\u5b57\u3002\u8bf7\u4f7f\u7528\u4ee5\u4e0b\u683c\u5f0f\uff1a\u201c{1}\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.InvalidNumberOfObjectsSelected", "CWWBU0007E: \u5b9e\u73b0\u547d\u4ee4\u6700\u591a\u9700\u8981\u201c{0}\u201d\u4e2a\u9879\uff0c\u4f46\u5b9e\u9645\u6570\u76ee\u662f\u201c{1}\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.InvalidQName", "CWWBU0028E: \u65e0\u6cd5\u5c06\u503c\u201c{0}\u201d\u89e3\u6790\u4e3a QName\u3002\u8bf7\u4f7f\u7528\u4ee5\u4e0b\u683c\u5f0f\uff1a\u201c<namespace>#<localpart>\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.InvalidTimeInput", "CWWBU0027E: \u65e0\u6cd5\u5c06\u503c\u201c{0}\u201d\u89e3\u6790\u4e3a\u65f6\u95f4\u3002\u8bf7\u4f7f\u7528\u4ee5\u4e0b\u683c\u5f0f\uff1a\u201c{1}\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.InvalidTypeForQuery", "CWWBU0006E: \u67e5\u8be2\u7c7b\u201c{1}\u201d\u4e0d\u652f\u6301\u7c7b\u578b\u201c{0}\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.LockConflictDuringTerminate", "CWWBU0018E: \u53d1\u751f\u6570\u636e\u5e93\u8bbf\u95ee\u51b2\u7a81\u3002\u8bf7\u91cd\u8bd5\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.MissingParameter", "CWWBU0035E: \u53c2\u6570\u201c{0}\u201d\u662f\u5fc5\u9700\u7684\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.MissingParameters", "CWWBU0036E: \u53c2\u6570\u201c{0}\u201d\u662f\u5fc5\u9700\u7684\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.NoFaultsExist", "CWWBU0015E: \u6545\u969c\u6a21\u677f\u4e0d\u5b58\u5728\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.NoObjectsSelected", "CWWBU0005E: \u672a\u9009\u62e9\u5bf9\u8c61\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.NoSVGData", "CWWBU0017E: \u4e1a\u52a1\u6d41\u7a0b\u7ba1\u7406\u5668 API \u672a\u8fd4\u56de\u4efb\u4f55\u53ef\u7f29\u653e\u7684\u5411\u91cf\u56fe\u5f62\uff08SVG\uff09\u6570\u636e\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.NotAuthorized", "CWWBU0011E: \u9700\u8981\u6388\u6743\u624d\u80fd\u6267\u884c\u8bf7\u6c42\u7684\u64cd\u4f5c\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.NumberOutOfBounds", "CWWBU0033W: \u65e0\u6cd5\u5c06\u503c\u201c{0}\u201d\u8868\u793a\u4e3a\u4e00\u4e2a\u7c7b\u578b\u4e3a {1} \u7684\u503c\u3002\u8be5\u503c\u88ab\u820d\u5165\u4e3a\u201c{2}\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.NumberOverflow", "CWWBU0034E: \u53ea\u5141\u8bb8\u4f7f\u7528\u201c{0}\u201d\u548c\u201c{1}\u201d\u4e4b\u95f4\u7684\u6574\u6570\u503c\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.PredefinedQueryTableMissing", "CWWBU0120W: \u5bf9\u4e8e\u9884\u5b9a\u4e49\u7684\u89c6\u56fe {1} \uff0c\u67e5\u8be2\u8868 {0} \u4e0d\u53ef\u7528\u3002\u5c06\u6539\u4e3a\u4f7f\u7528\u6807\u51c6 EJB \u67e5\u8be2 API \u3002"}, //$NON-NLS-1$
		{"clientcore.exception.PropertyNotFoundInContext", "CWWBU0002E: \u4f20\u9012\u7ed9\u547d\u4ee4\u201c{1}\u201d\u7684\u7c7b\u201c{0}\u201d\u7684\u4e0a\u4e0b\u6587\u5bf9\u8c61\u4e0d\u5305\u542b\u5c5e\u6027\u201c{2}\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.PropertyNotSet", "CWWBU0010E: \u672a\u8bbe\u7f6e\u7c7b\u201c{1}\u201d\u7684\u5bf9\u8c61\u4e2d\u7684\u5c5e\u6027\u201c{0}\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.Query", "CWWBU0000E: \u6267\u884c\u67e5\u8be2\u64cd\u4f5c\u671f\u95f4\u53d1\u751f\u9519\u8bef\u3002\u539f\u56e0\uff1a\u201c{0}\u201d\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.QueryPropertiesNotUnique", "CWWBU0031W: \u4e0b\u5217\u67e5\u8be2\u5c5e\u6027\u540d\u5728\u6d41\u7a0b\u5b9e\u4f8b\u5185\u4e0d\u662f\u552f\u4e00\u7684\uff1a{0}"}, //$NON-NLS-1$
		{"clientcore.exception.QueryTableAttributeMissing", "CWWBU0106E: \u67e5\u8be2\u8868 {1} \u7684\u5c5e\u6027 {0} \u4e0d\u53ef\u7528\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.QueryTableAttributesMissing", "CWWBU0107E: \u67e5\u8be2\u8868 {1} \u7684\u5c5e\u6027 {0} \u4e0d\u53ef\u7528\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.QueryTableMissing", "CWWBU0105E: \u67e5\u8be2\u8868 {0} \u4e0d\u53ef\u7528\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.QueryTableParameterMissing", "CWWBU0108E: \u89c6\u56fe\u5b9a\u4e49\u4e2d\u7f3a\u5c11\u67e5\u8be2\u8868 {0} \u7684\u5fc5\u9700\u53c2\u6570\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.QueryTableParameterValueInvalid", "CWWBU0140E: \u67e5\u8be2\u8868 {0} \u7684\u53c2\u6570\u503c\u7684\u683c\u5f0f\u65e0\u6548\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.Service", "CWWBU0032E: \u670d\u52a1\u8bf7\u6c42\u62a5\u544a\u4e86\u4ee5\u4e0b\u9519\u8bef\uff1a{0}"}, //$NON-NLS-1$
		{"clientcore.exception.TooManyCustomPropertiesInQuery", "CWWBU0016E: \u4e3a\u6b64\u67e5\u8be2\u9009\u62e9\u7684\u5b9a\u5236\u5c5e\u6027\u8d85\u8fc7 10 \u4e2a\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.TooManyQueryPropertiesInQuery", "CWWBU0024E: \u4e3a\u6b64\u67e5\u8be2\u9009\u62e9\u7684\u67e5\u8be2\u5c5e\u6027\u8d85\u8fc7\u4e86 10 \u4e2a\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.WrongObjectKind", "CWWBU0030E: \u7c7b\u578b\u201c{0}\u201d\u4e0d\u5141\u8bb8\u6267\u884c\u6b64\u64cd\u4f5c\u3002\u6b64\u64cd\u4f5c\u4ec5\u5bf9\u4e0b\u5217\u7c7b\u578b\u53ef\u7528\uff1a\uff08{1}\uff09\u3002"}, //$NON-NLS-1$
		{"clientcore.exception.WrongTypeForCommand", "CWWBU0003E: \u547d\u4ee4\u201c{0}\u201d\u8981\u64cd\u4f5c\u7684\u5bf9\u8c61\u7684\u7c7b\u578b\u662f\u201c{1}\u201d\uff0c\u4f46\u671f\u671b\u7684\u7c7b\u578b\u662f\u201c{2}\u201d\u3002"}, //$NON-NLS-1$
	};
}
