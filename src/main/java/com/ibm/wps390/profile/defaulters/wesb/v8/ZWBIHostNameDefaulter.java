/*
 * Always sets the host name default to localhost and reports that it ran. It reads no system
 * property or profile data, so the result never varies.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * <p>Common defaulter used to define the host name.
 */
public class ZWBIHostNameDefaulter extends GenericDefaulter {

    private static final String CLASS_NAME = ZWBIHostNameDefaulter.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIHostNameDefaulter.class);
    
    private static final String DEFAULT_VALUE = "localhost";
    
    
    public boolean runDefaulter() throws Exception {
        LOGGER.entering(CLASS_NAME, "runDefaulter");

        // Overwrites any earlier sDefaultedValue unconditionally.
        sDefaultedValue = DEFAULT_VALUE;

        boolean iRan = true;
        
        // Logged after assignment, so the log shows the final localhost value.
        LOGGER.fine(this.getOutput());
       
        LOGGER.exiting(CLASS_NAME, "runDefaulter", "" + iRan);
        return iRan;
    }
    
}
