/*
 * Supplies the Chinese-locale (_zh) texts for the seven interop error keys to ListResourceBundle,
 * with Unicode escapes for the non-ASCII text. Here the {0} and {1} slots are set off by escaped
 * punctuation rather than doubled apostrophes, so no MessageFormat quote escaping applies to them.
 * Keys and CWWBM codes match the sibling bundles, so a single caller lookup works for every
 * locale.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 *
 * Export list of messages
 * 
 * 
 */
public class workflowupesPIIMessages_zh extends ListResourceBundle
{

	/**
	 * Get the resource contents.
	 */
	public Object[][] getContents() {
		// Used by ListResourceBundle to fill its lookup map. Since the array is static, every
		// instance of this bundle shares it.
		return resources;
	}

	/**
	 * In InvalidSDOType, slot {1} appears before {0}, yet callers still pass the member name first
	 * and the SDO name second, as in the other locales.
	 */
	static private final Object[][] resources = { { "interop.exception.DeSerializer",
			"CWWBM0006E: \u5BF9\u670D\u52A1\u6570\u636E\u5BF9\u8C61\uFF08SDO\uFF09\u201C{0}\u201D\u8FDB\u884C\u53CD\u5E8F\u5217\u5316\u671F\u95F4\u53D1\u751F\u9519\u8BEF\u3002" },
			{ "interop.exception.EmptyParameter",
					"CWWBM0004E: \u65E0\u6CD5\u751F\u6210\u6709\u6548\u7684 WebSphere MQ Workflow XML \u6D88\u606F\u201C{0}\u201D\u3002\u53C2\u6570\u201C{1}\u201D\u4E3A null \u6216\u7A7A\u3002" },
			{ "interop.exception.InvalidContext",
					"CWWBM0003E: \u65E0\u6CD5\u751F\u6210\u6709\u6548\u7684 WebSphere MQ Workflow XML \u6D88\u606F\u3002\u672A\u6B63\u786E\u8BBE\u7F6E MessageType\u3001ProcTemplName \u548C ActImplCorrelID \u6570\u636E\u6210\u5458\u3002" },
			{ "interop.exception.InvalidSDOType",
					"CWWBM0001E: \u201C{1}\u201D\u670D\u52A1\u6570\u636E\u5BF9\u8C61\uFF08SDO\uFF09\u7684\u201C{0}\u201D\u5BF9\u8C61\u6210\u5458\u627E\u4E0D\u5230\u6216\u4E3A\u7A7A\u3002" },
			{ "interop.exception.InvalidWMQWFMessageType",
					"CWWBM0005E: \u201C{0}\u201D\u6D88\u606F\u7C7B\u578B\u4E0D\u662F\u6709\u6548\u7684 WebSphere MQ Workflow \u6D88\u606F\u7C7B\u578B\u6216\u8005\u5C1A\u4E0D\u53D7\u652F\u6301\u3002" },
			{ "interop.exception.InvalidXML",
					"CWWBM0002E: WebSphere MQ Workflow XML \u6D88\u606F\u5305\u542B\u9519\u8BEF\u3002\u5FC5\u9700\u7684 XML \u5143\u7D20\u201C{0}\u201D\u627E\u4E0D\u5230\u6216\u65E0\u6548\u3002" },
			{ "interop.exception.XMLConversion",
					"CWWBM0000E: \u4ECE WebSphere MQ Workflow XML \u6D88\u606F\u201C{0}\u201D\u8F6C\u6362\u4E3A\u670D\u52A1\u6570\u636E\u5BF9\u8C61\uFF08SDO\uFF09\u5931\u8D25\u3002\u201C{1}\u201DXML \u6807\u8BB0\u7684\u5185\u5BB9\u65E0\u6548\u3002" } };
}
