package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.Constants;

import java.util.ArrayList;

/**
 * The messages an artifact defines (a map's or a collaboration template's), written as the
 * artifact's properties file: one line "key=text" a message, its explanation as a comment above it.
 */
public class MessageBuffer {

    /**
     * Each entry is {key, text, explanation}, kept in the order added.
     */
    private final ArrayList messages = new ArrayList();

    /**
     * Adds a message: its key (type), text and explanation (may be null).
     */
    public void addMessage(String type, String text, String explanation) {
        messages.add(new String[] {type, text, explanation});
    }

    public boolean isEmpty() {
        return messages.isEmpty();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < messages.size(); i++) {
            String[] message = (String[]) messages.get(i);
            if (message[2] != null) {
                // Line breaks and the whitespace around them become one space, so the comment
                // stays on one line: "a\n  b" gives "# a b".
                sb.append("# ").append(message[2].replaceAll("\\s*[\\r\\n]+\\s*", " ")).append(Constants.NEWLINE);
            }
            // A null key or text is written as empty.
            sb.append(escape(message[0], true)).append('=').append(escape(message[1], false));
            sb.append(Constants.NEWLINE);
        }
        return sb.toString();
    }

    /**
     * Backslashes and line breaks are escaped everywhere. '=', ':' and space are escaped only in
     * keys, so a key "a b" is written "a\ b".
     */
    private static String escape(String value, boolean key) {
        if (value == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (key && (c == '=' || c == ':' || c == ' ')) {
                sb.append('\\').append(c);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
