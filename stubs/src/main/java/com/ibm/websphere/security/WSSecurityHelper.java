// Stand-in for the application server's security API: com.ibm.websphere.security.WSSecurityHelper (no server security in this VM).
package com.ibm.websphere.security;

public class WSSecurityHelper {

	public static boolean isServerSecurityEnabled() {
		return false;
	}

	public static boolean isGlobalSecurityEnabled() {
		return false;
	}
}
