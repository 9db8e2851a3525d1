// Stand-in for the application server's first-failure data capture filter.
package com.ibm.ws.ffdc;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FFDCFilter {
	private static final Logger logger = Logger.getLogger("com.ibm.ws.ffdc");

	/**
	 * Logs at FINE only, unlike the server's FFDC, which writes an incident report.
	 */
	public static void processException(Throwable th, String sourceId, String probeId) {
		logger.log(Level.FINE, sourceId + " " + probeId, th);
	}

	public static void processException(Throwable th, String sourceId, String probeId, Object callerThis) {
		processException(th, sourceId, probeId);
	}

	public static void processException(Throwable th, String sourceId, String probeId, Object[] objectArray) {
		processException(th, sourceId, probeId);
	}

	public static void processException(Throwable th, String sourceId, String probeId, Object callerThis, Object[] objectArray) {
		processException(th, sourceId, probeId);
	}
}
