// Stand-in for the BPM runtime's message catalogue (com.lombardisoftware.server.core): returns the key with its arguments.
package com.lombardisoftware.server.core;

import java.text.MessageFormat;
import java.util.Locale;

public class Messages {
    public static String getMessage(String key, Locale locale, Object[] args) {
        return args == null || args.length == 0 ? key : key + " " + MessageFormat.format("{0}", args);
    }
}
