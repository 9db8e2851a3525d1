/*
 * Provides Chinese text for the same fifteen jsf.exception keys as the other locale bundles.
 * ResourceBundle returns these strings for a zh locale, and a zh_TW bundle falls back to them for
 * any key it lacks.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * <p>
 * Contains a java-internationalized bundle of error messages for chinese language.
 * 
 */
public class bpcjsfcomponentsPIIMessages_zh extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this to fill its lookup table; the static array is returned
	 * directly, so all instances share one table and no row should be changed at run time.
	 */
	public Object[][] getContents()
	{
		return resources;
	}

	/**
	 * Values are written as Unicode escapes, which the Java compiler turns into characters before
	 * parsing, so the source stays ASCII while the strings hold the translated text. Each keeps
	 * the message identifier before the colon and the same {0} and {1} placeholder numbers that
	 * its key uses in the other locales, since MessageFormat fills placeholders by argument
	 * position.
	 */
	private static final Object[][] resources = { { "jsf.exception.CircularReferenceInMessage", "CWWBU1013E: \u65E0\u6CD5\u5448\u793A\u6D88\u606F\uFF0C\u56E0\u4E3A\u5FAA\u73AF\u5F15\u7528\u201C{0}\u201D\u5F15\u7528\u4E86\u201C{1}\u201D\u3002"}, {
		"jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: Faces \u503C\u8868\u8FBE\u5F0F\u201C{0}\u201D\u672A\u751F\u6210\u547D\u4EE4\u7C7B\u3002"}, {
		"jsf.exception.CommandNotAvailable", "CWWBU1003E: \u627E\u4E0D\u5230\u547D\u4EE4\u7C7B\u201C{0}\u201D\u3002"}, {
		"jsf.exception.ConverterNotAvailable", "CWWBU1005E: \u627E\u4E0D\u5230\u7528\u4E8E\u5C5E\u4E8E\u6A21\u578B\u7C7B\u201C{1}\u201D\u7684\u5C5E\u6027\u201C{0}\u201D\u7684\u8F6C\u6362\u5668\u3002"}, {
		"jsf.exception.CouldNotInclude", "CWWBU1007E: \u672A\u80FD\u5305\u62EC URL \u4E3A\u201C{0}\u201D\u5E76\u4E14\u4E0A\u4E0B\u6587\u6839\u4E3A\u201C{1}\u201D\u7684\u5B9A\u5236 JavaServer Page\u3002"}, {
		"jsf.exception.InvalidInput", "CWWBU1006E: \u672A\u80FD\u6309\u7167\u7C7B\u578B\u201C{1}\u201D\u5BF9\u503C\u201C{0}\u201D\u8FDB\u884C\u89E3\u6790\u3002"}, {
		"jsf.exception.InvalidMessage", "CWWBU1017E: \u6D88\u606F\u65E0\u6548\u3002"}, {
		"jsf.exception.InvalidXMLDocument", "CWWBU1016E: \u672A\u80FD\u89E3\u6790 XML \u6587\u6863\uFF0C\u56E0\u4E3A\u6309\u7167 XML \u6A21\u5F0F\u89C4\u8303\u6765\u8BF4\uFF0C\u6B64 XML \u6587\u6863\u65E0\u6548\u3002"}, {
		"jsf.exception.ModelNotAvailable", "CWWBU1001E: \u6A21\u578B\u503C\u8868\u8FBE\u5F0F\u201C{0}\u201D\u672A\u751F\u6210\u6A21\u578B\u3002"}, {
		"jsf.exception.ModelNotSpecified", "CWWBU1002E: \u672A\u6307\u5B9A\u6A21\u578B\u3002"}, {
		"jsf.exception.NodesLimitExceeded", "CWWBU1014E: \u6D88\u606F\u4E2D\u7684\u5C42\u6B21\u6570\u5927\u4E8E\u6700\u5927\u6570\u76EE\u201C{0}\u201D\u3002"}, {
		"jsf.exception.PropertyNotAvailable", "CWWBU1000E: \u540D\u79F0\u4E3A\u201C{0}\u201D\u7684\u5C5E\u6027\u5728\u6A21\u578B\u4E2D\u4E0D\u5B58\u5728\u3002"}, {
		"jsf.exception.PropertyNotFound", "CWWBU1011E: \u627E\u4E0D\u5230\u540D\u79F0\u4E3A\u201C{0}\u201D\u7684\u5C5E\u6027\u3002"}, {
		"jsf.exception.PropertyPopulation", "CWWBU1012E: \u672A\u80FD\u5904\u7406\u5C5E\u6027\u201C{0}\u201D\u7684\u8F93\u5165\u3002 \u6539\u4E3A\u5C1D\u8BD5\u4F7F\u7528\u5C5E\u6027\u201C{1}\u201D\u3002 "}, {
		"jsf.exception.QueryNotAvailable", "CWWBU1015E: \u5C1A\u672A\u6307\u5B9A\u67E5\u8BE2\u3002 \u8BF7\u6307\u5B9A\u67E5\u8BE2\u3002"} };

}
