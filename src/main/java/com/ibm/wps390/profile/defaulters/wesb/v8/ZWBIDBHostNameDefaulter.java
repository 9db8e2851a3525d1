/*
 * Copies the hostName system property into sDefaultedValue, or uses localhost when it is unset. It
 * always reports that it ran.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * <p>Defaults the database host name from the hostName system property,
 * falling back to localhost when it is not set.
 */
public class ZWBIDBHostNameDefaulter extends GenericDefaulter {

	private static final String CLASS_NAME = ZWBIDBHostNameDefaulter.class.getName();
	private static final Logger LOGGER = LoggerFactory
	.createLogger(ZWBIDBHostNameDefaulter.class);

	private static final String DEFAULT_VALUE = "localhost";


	public boolean runDefaulter() throws Exception {
		LOGGER.entering(CLASS_NAME, "runDefaulter");

		String hostNameFromWeb = System.getProperty("hostName");
		// Only a missing property falls back; an empty or blank hostName is used exactly as given.
		if (null != hostNameFromWeb) {
			sDefaultedValue = hostNameFromWeb;
		} else {
			sDefaultedValue = DEFAULT_VALUE;
		}
		
		boolean iRan = true;

		// Logged after the value is assigned, so the output reflects the chosen host.
		LOGGER.fine(this.getOutput());
		
		LOGGER.exiting(CLASS_NAME, "runDefaulter", "" + iRan);
		return iRan;
	}

}
