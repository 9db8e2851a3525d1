// Stand-in for the application server's security API: com.ibm.websphere.security.WSSecurityHelper (application security as the start sets it from the cell's security configuration; off unless that enables it).
package com.ibm.websphere.security;

public class WSSecurityHelper {

	/** Whether the server runs with application security. */
	public static boolean serverSecurity;

	public static boolean isServerSecurityEnabled() {
		return serverSecurity;
	}

	/**
	 * Always false in this stub, while the server reports its own global security setting.
	 */
	public static boolean isGlobalSecurityEnabled() {
		return false;
	}
}
