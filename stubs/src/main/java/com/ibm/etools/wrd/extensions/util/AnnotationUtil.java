// Stand-in for the tools' annotation utilities (com.ibm.etools.wrd.extensions.util): Java constant names from words.
package com.ibm.etools.wrd.extensions.util;

public class AnnotationUtil {

	public static final AnnotationUtil INSTANCE = new AnnotationUtil();

	/** "orderApproval" and "order approval" give "ORDER_APPROVAL": words split at case changes and non-identifier characters. */
	public String toUpperCaseWordSplit(String string) {
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < string.length(); i++) {
			char c = string.charAt(i);
			if (!Character.isJavaIdentifierPart(c)) {
				c = '_';
			} else if (Character.isUpperCase(c) && i > 0 && Character.isLowerCase(string.charAt(i - 1))) {
				result.append('_');
			}
			if (c != '_' || result.length() == 0 || result.charAt(result.length() - 1) != '_')
				result.append(Character.toUpperCase(c));
		}
		return result.toString();
	}
}
