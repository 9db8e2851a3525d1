/*
 * Supplies the fixed default "localhost" for the hostName argument: runDefaulter stores the
 * constant in the inherited sDefaultedValue field, logs the inherited output at fine level and
 * always reports success.
 */
package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * Defaulter for -hostName for WESB on System z.
 * 
 */
public class ZWBIHostNameDefaulter extends GenericDefaulter {
	private static final String CLASS_NAME = ZWBIHostNameDefaulter.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIHostNameDefaulter.class);
	private static final String DEFAULT_VALUE = "localhost";

	/**
	 * 
	 * @see GenericDefaulter#runDefaulter()
	 */
	@Override
	public boolean runDefaulter() throws Exception {
		LOGGER.entering(CLASS_NAME, "runDefaulter");
		// Nothing here can fail, so the result stays true.
		boolean result = true;

		// Default to the localhost
		sDefaultedValue = DEFAULT_VALUE;

		LOGGER.fine(getOutput());
		LOGGER.exiting(CLASS_NAME, "runDefaulter", String.valueOf(result));
		return result;
	}

}
