/*
 * Supplies the database host name default from the hostName system property when it is set, even
 * to an empty string, and falls back to localhost otherwise; it always reports success.
 */
package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * 
 * <pre>
 * Defaults to the hostName system property,
 *  or to localhost when it is not set.
 * </pre>
 *
 */
public class ZWBIDBHostNameDefaulter extends GenericDefaulter {

	private static final String CLASS_NAME = ZWBIDBHostNameDefaulter.class.getName();

	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIDBHostNameDefaulter.class);

	private static final String DEFAULT_VALUE = "localhost";
	/**
	 * {@inheritDoc}
	 */
	public boolean runDefaulter() throws Exception {
		LOGGER.entering(CLASS_NAME, "runDefaulter");

		boolean result = true;
		String userSpecified = System.getProperty("hostName");
		if( userSpecified != null ) {
			sDefaultedValue = userSpecified;
		}
		else {
			sDefaultedValue = DEFAULT_VALUE;
		}

		// Logged after the value is chosen, so the trace shows the final host name.
		LOGGER.fine(getOutput());

		LOGGER.exiting(CLASS_NAME, "runDefaulter", ""+result);
		return(result);
	}

}
