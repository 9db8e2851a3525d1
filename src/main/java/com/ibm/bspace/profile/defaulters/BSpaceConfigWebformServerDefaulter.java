/*
 * Profile defaulter whose runDefaulter always stores the string "false" in the inherited
 * sDefaultedValue field and returns true; it reads no system properties, so the result is the same
 * for every profile.
 */
package com.ibm.bspace.profile.defaulters;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * Always defaults the value to false.
 */
public class BSpaceConfigWebformServerDefaulter extends GenericDefaulter {

	private static final Logger  LOGGER = LoggerFactory.createLogger(BSpaceConfigWebformServerDefaulter.class);
    private static final String S_CLASS_NAME = BSpaceConfigWebformServerDefaulter.class.getName();
    public static final String COPYRIGHT = "Copyright IBM Corporation 2009."; //$NON-NLS-1$
    
	public boolean runDefaulter() throws Exception {
		LOGGER.entering(S_CLASS_NAME, "runDefaulter"); //$NON-NLS-1$
		sDefaultedValue = Boolean.toString(false);
		LOGGER.exiting(S_CLASS_NAME, "runDefaulter"); //$NON-NLS-1$		
		return true;
	}
}
