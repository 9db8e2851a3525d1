// Stand-in for the installer config manager's LoggerFactory: plain java.util.logging loggers.
package com.ibm.ws.install.configmanager.logging;

import java.util.logging.Logger;

public class LoggerFactory {

    public static Logger createLogger(Class cls) {
        return Logger.getLogger(cls.getName());
    }
}
