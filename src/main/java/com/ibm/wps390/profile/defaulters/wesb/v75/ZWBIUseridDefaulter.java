package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * Defaulter for -userid for WESB on System z.
 * <p/>
 * <code> Default: 'WSADMIN' </code>
 * 
 */
public class ZWBIUseridDefaulter extends GenericDefaulter {
	private static final String CLASS_NAME = ZWBIUseridDefaulter.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIUseridDefaulter.class);
	private static final String DEFAULT_VALUE = "WSADMIN";

	/**
	 * 
	 * @see GenericDefaulter#runDefaulter()
	 */
	@Override
	public boolean runDefaulter() throws Exception {
		LOGGER.entering(CLASS_NAME, "runDefaulter");
		// Always succeeds; the userid is a constant default.
		boolean result = true;

		// Always default to the same value
		sDefaultedValue = DEFAULT_VALUE;

		// Logged after the assignment so the trace shows "WSADMIN".
		LOGGER.fine(getOutput());
		LOGGER.exiting(CLASS_NAME, "runDefaulter", String.valueOf(result));
		return result;
	}

}
