// Stand-in for the application server's first-failure data capture filter: logs the incident.
package com.ibm.ws.ffdc;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FFDCFilter {
    private static final Logger LOGGER = Logger.getLogger("com.ibm.ws.ffdc");

    public static void processException(Throwable th, String sourceId, String probeId) {
        LOGGER.log(Level.FINE, "FFDC " + sourceId + " " + probeId, th);
    }

    public static void processException(Throwable th, String sourceId, String probeId, Object callerThis) {
        processException(th, sourceId, probeId);
    }
}
