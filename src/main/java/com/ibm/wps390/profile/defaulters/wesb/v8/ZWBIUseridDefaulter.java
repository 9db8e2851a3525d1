/*
 * Always sets the database access userid default to the fixed WSADMIN value and reports that it
 * ran. It consults no properties or environment.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * <p>Common defaulter used to define the userid for database access.
 */
public class ZWBIUseridDefaulter extends GenericDefaulter {

    private static final String CLASS_NAME = ZWBIUseridDefaulter.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIUseridDefaulter.class);
    
    private static final String DEFAULT_VALUE = "WSADMIN";
    
    
    public boolean runDefaulter() throws Exception {
        LOGGER.entering(CLASS_NAME, "runDefaulter");

        // No input is consulted, so every profile gets the same userid unless a later step
        // replaces it.
        sDefaultedValue = DEFAULT_VALUE;

        boolean iRan = true;
        
        LOGGER.fine(this.getOutput());
       
        LOGGER.exiting(CLASS_NAME, "runDefaulter", "" + iRan);
        return iRan;
    }
    
}
