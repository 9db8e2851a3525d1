// Stand-in for the BPM runtime's logger constants (com.lombardisoftware.logger).
package com.lombardisoftware.logger;

public interface WLELoggerConstants {
    String WLE_LOGGER = "com.lombardisoftware";
}
