// Stand-in for the IDE base's licence check (com.ibm.etools.lum.utils): no licence server here, so every request is refused.
package com.ibm.etools.lum.utils;

public class LUMCheck {

	public static void requestLicense(Object plugin) {
		throw new SecurityException("No licence available for " + plugin);
	}
}
