// Stand-in for the application server's admin/management API: com.ibm.websphere.management.application.AppManagement.
package com.ibm.websphere.management.application;

import java.util.Hashtable;

public class AppManagement {
	private final Hashtable globalSettings = new Hashtable();

	public AppManagement() {
		globalSettings.put("Temp extraction dir for multiserver", System.getProperty("java.io.tmpdir"));
	}

	/** The application-management settings of the cell. */
	public Hashtable getGlobalSettings() {
		return globalSettings;
	}
}
