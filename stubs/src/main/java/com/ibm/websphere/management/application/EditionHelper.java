// Stand-in for the application server's admin/management API: com.ibm.websphere.management.application.EditionHelper.
package com.ibm.websphere.management.application;

public class EditionHelper {

	/** {name, edition}: applications installed without the edition manager carry no edition, so the edition is null. */
	public static String[] getAppAndEdition(String appName) {
		return new String[] { appName, null };
	}
}
