/*
 * Holds Traditional Chinese text for the fifteen jsf.exception keys. ResourceBundle picks this
 * class for a zh_TW locale ahead of the zh bundle, and because every key is defined here, the zh
 * bundle's values are not used for that locale.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * <p>
 * Contains a java-internationalized bundle of error messages for traditional chinese.
 * 
 */
public class bpcjsfcomponentsPIIMessages_zh_TW extends ListResourceBundle
{

	/**
	 * Returns the static key and value table unchanged; ListResourceBundle turns it into a map on
	 * first lookup, so a key missing from the table would fall through to the parent bundle rather
	 * than fail.
	 */
	public Object[][] getContents()
	{
		return resources;
	}

	/**
	 * As in the Russian bundle, values wrap placeholders in doubled apostrophes, which
	 * MessageFormat prints as single quote marks around the argument; a single apostrophe there
	 * would instead start a quoted section and print {0} literally. The escapes compile to the
	 * characters of the translated text.
	 */
	private static final Object[][] resources = { { "jsf.exception.CircularReferenceInMessage", "CWWBU1013E: \u7121\u6CD5\u5448\u73FE\u8A0A\u606F\uFF0C\u56E0\u70BA\u5FAA\u74B0\u53C3\u7167 ''{0}'' \u5C0D ''{1}'' \u9032\u884C\u53C3\u7167\u3002"}, {
		"jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: \u300C\u6A23\u5F0F\u300D\u503C\u8868\u793A\u5F0F ''{0}'' \u672A\u7522\u751F\u6307\u4EE4\u985E\u5225\u3002"}, {
		"jsf.exception.CommandNotAvailable", "CWWBU1003E: \u627E\u4E0D\u5230\u6307\u4EE4\u985E\u5225 ''{0}''\u3002"}, {
		"jsf.exception.ConverterNotAvailable", "CWWBU1005E: \u627E\u4E0D\u5230\u5167\u5BB9 ''{0}'' (\u5C6C\u65BC\u6A21\u578B\u985E\u5225 ''{1}'') \u7684\u8F49\u63DB\u5668\u3002"}, {
		"jsf.exception.CouldNotInclude", "CWWBU1007E: \u7121\u6CD5\u4F75\u5165\u81EA\u8A02 JavaServer Page (URL \u70BA ''{0}'' \u4E14\u74B0\u5883\u5B9A\u7FA9\u6839\u76EE\u9304\u70BA ''{1}'')\u3002"}, {
		"jsf.exception.InvalidInput", "CWWBU1006E: \u7121\u6CD5\u6839\u64DA\u985E\u578B ''{1}'' \u4F86\u5256\u6790\u503C ''{0}''\u3002"}, {
		"jsf.exception.InvalidMessage", "CWWBU1017E: \u8A0A\u606F\u7121\u6548\u3002"}, {
		"jsf.exception.InvalidXMLDocument", "CWWBU1016E: \u7121\u6CD5\u5256\u6790 XML \u6587\u4EF6\uFF0C\u56E0\u70BA\u5B83\u4E0D\u7B26\u5408 XML \u7DB1\u76EE\u898F\u683C\u3002"}, {
		"jsf.exception.ModelNotAvailable", "CWWBU1001E: \u6A21\u578B\u503C\u8868\u793A\u5F0F ''{0}'' \u672A\u7522\u751F\u6A21\u578B\u3002"}, {
		"jsf.exception.ModelNotSpecified", "CWWBU1002E: \u672A\u6307\u5B9A\u6A21\u578B\u3002"}, {
		"jsf.exception.NodesLimitExceeded", "CWWBU1014E: \u8A0A\u606F\u7684\u5C64\u6B21\u6578\u76EE\u5927\u65BC ''{0}'' \u6578\u76EE\u4E0A\u9650\u3002"}, {
		"jsf.exception.PropertyNotAvailable", "CWWBU1000E: \u7121\u6CD5\u5728\u6A21\u578B\u4E2D\u4F7F\u7528\u540D\u7A31\u70BA ''{0}'' \u7684\u5167\u5BB9\u3002"}, {
		"jsf.exception.PropertyNotFound", "CWWBU1011E: \u627E\u4E0D\u5230\u540D\u7A31\u70BA ''{0}'' \u7684\u5167\u5BB9\u3002"}, {
		"jsf.exception.PropertyPopulation", "CWWBU1012E: \u7121\u6CD5\u8655\u7406\u5167\u5BB9 ''{0}'' \u7684\u8F38\u5165\u3002 \u8ACB\u5617\u8A66\u6539\u7528\u5167\u5BB9 ''{1}''\u3002 "}, {
		"jsf.exception.QueryNotAvailable", "CWWBU1015E: \u5C1A\u672A\u6307\u5B9A\u67E5\u8A62\u3002 \u8ACB\u6307\u5B9A\u67E5\u8A62\u3002"} };

}
