// Stand-in for the server's widget runtime (string helpers for the page's scripts).
package com.ibm.odcb.jrender.misc;

public class StringUtil {

    /** The string without trailing blanks (null stays null). */
    public static String trailTrim(String s) {
        if (s == null) {
            return null;
        }
        int end = s.length();
        while (end > 0 && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.substring(0, end);
    }

    /** The string as a double-quoted script literal (quotes, backslashes and line ends escaped); null: null or "". */
    public static String QuoteDoubleAndEscape(String s, boolean nullAsEmpty, boolean escape) {
        if (s == null) {
            return nullAsEmpty ? "\"\"" : "null";
        }
        if (escape) {
            s = s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
        }
        return "\"" + s + "\"";
    }
}
