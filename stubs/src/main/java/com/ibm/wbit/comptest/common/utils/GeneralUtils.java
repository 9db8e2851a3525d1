// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.utils): characters that XML cannot carry travel as \\uXXXX escapes.
package com.ibm.wbit.comptest.common.utils;

public class GeneralUtils {
	/** The text with each character XML 1.0 cannot hold as a \\uXXXX escape. */
	public static String cleanStringForXML(String text) {
		StringBuffer out = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if ((c < 0x20 && c != '\t' && c != '\n' && c != '\r') || c == 0xFFFE || c == 0xFFFF)
				out.append(String.format("\\u%04x", Integer.valueOf(c)));
			else
				out.append(c);
		}
		return out.toString();
	}

	/** The text with its \\uXXXX escapes turned back into characters. */
	public static String replaceUnicodeWithChars(String text) {
		StringBuffer out = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\\' && i + 5 < text.length() && text.charAt(i + 1) == 'u' && isHex(text.substring(i + 2, i + 6))) {
				out.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
				i += 5;
			} else
				out.append(c);
		}
		return out.toString();
	}

	private static boolean isHex(String s) {
		for (int i = 0; i < s.length(); i++)
			if (Character.digit(s.charAt(i), 16) < 0)
				return false;
		return true;
	}
}
