/*
 * Profile defaulter whose runDefaulter always sets the inherited sDefaultedValue to a fixed local
 * HTTP translator endpoint and returns true; nothing is read from system properties, so every
 * profile gets the same value.
 */
package com.ibm.bspace.profile.defaulters;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * Returns default translator endpoint URL
 * 
 */
public class WebformHTTPDefaulter extends GenericDefaulter {

	private static final Logger  LOGGER = LoggerFactory.createLogger(WebformHTTPDefaulter.class);
    private static final String S_CLASS_NAME = WebformHTTPDefaulter.class.getName();
    public static final String COPYRIGHT = "Copyright IBM Corporation 2009."; //$NON-NLS-1$
    
	public boolean runDefaulter() throws Exception {
		LOGGER.entering(S_CLASS_NAME, "runDefaulter"); //$NON-NLS-1$
		sDefaultedValue = "http://localhost:8085/translator";
		LOGGER.exiting(S_CLASS_NAME, "runDefaulter"); //$NON-NLS-1$		
		return true;
	}
}
