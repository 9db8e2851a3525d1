// Stand-in for the application server's first-failure data capture (com.ibm.ffdc): logs the failure.
package com.ibm.ffdc;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Manager {
    public static class Ffdc {
        public static void log(Throwable t, String sourceClass, String method, String probe) {
            Logger.getLogger(sourceClass).logp(Level.FINE, sourceClass, method, "FFDC probe " + probe, t);
        }

        /**
         * The objects are dropped in this stub, unlike the server's FFDC, which writes them into
         * the incident report.
         */
        public static void log(Throwable t, String sourceClass, String method, String probe, Object[] objects) {
            log(t, sourceClass, method, probe);
        }

        public static void log(Throwable t, Object reporter, String sourceId, String probe) {
            log(t, reporter == null ? "ffdc" : reporter.getClass().getName(), sourceId, probe);
        }

        public static void log(Throwable t, Object reporter, String sourceId, String probe, Object... objects) {
            log(t, reporter, sourceId, probe);
        }
    }
}
