// Stand-in for the BPM runtime's string list helpers (com.lombardisoftware.server.eai.util).
package com.lombardisoftware.server.eai.util;

public class Strings {
    /** Null or empty text gives null. */
    public static String[] parseDelimited(String text, String delimiter) {
        if (text == null || text.length() == 0) return null;
        return text.split(java.util.regex.Pattern.quote(delimiter), -1);
    }

    public static String formatIntoDelimitedString(String[] items, String delimiter) {
        return String.join(delimiter, items);
    }
}
