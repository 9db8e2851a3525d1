// Stand-in for the application server's app-management proxies: local, in the server, or through an admin client (all the same here).
package com.ibm.websphere.management.application;

import com.ibm.websphere.management.AdminClient;

public class AppManagementProxy extends AppManagement {
	public static AppManagement getLocalProxy() {
		return new AppManagementProxy();
	}

	public static AppManagement getJMXProxyForServer() {
		return new AppManagementProxy();
	}

	/**
	 * The client is ignored here; the server's proxy sends its calls through that admin client.
	 */
	public static AppManagement getJMXProxyForClient(AdminClient client) {
		return new AppManagementProxy();
	}
}
