// Stand-in for the monitor installer's LogFactory: tracers over java.util.logging.
package com.ibm.wbmonitor.install.common.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogFactory {

    public static ITracer createTracer(String group, String name) {
        final Logger logger = Logger.getLogger(group + "." + name);
        return new ITracer() {
            public void trace(long level, String className, String methodName, String message) {
                logger.logp(Level.FINE, className, methodName, message);
            }
        };
    }
}
