// Stand-in for the BPM runtime's string helpers (com.lombardisoftware.core).
package com.lombardisoftware.core;

public class StringUtilities {
    /** Turns CRLF, CR and LF line ends into the given one. */
    public static String convertNewLines(String text, String lineTerm) {
        return text == null ? null : text.replace("\r\n", "\n").replace('\r', '\n').replace("\n", lineTerm);
    }
}
