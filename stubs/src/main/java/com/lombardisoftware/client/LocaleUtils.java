// Stand-in for the BPM runtime's user locale lookup (com.lombardisoftware.client).
package com.lombardisoftware.client;

import java.util.Locale;

public class LocaleUtils {
    public static Locale getCurrentUserLocale() { return Locale.getDefault(); }
}
