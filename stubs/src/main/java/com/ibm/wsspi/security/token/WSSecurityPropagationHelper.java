// Stand-in for the application server's security SPI: com.ibm.wsspi.security.token.WSSecurityPropagationHelper.
package com.ibm.wsspi.security.token;

public class WSSecurityPropagationHelper {

	/** The user part of a unique id of the form realm/user (the id itself when it has no realm). */
	public static String getUserFromUniqueID(String uniqueId) {
		if (uniqueId == null) {
			return null;
		}
		int slash = uniqueId.indexOf('/');
		return slash < 0 ? uniqueId : uniqueId.substring(slash + 1);
	}
}
