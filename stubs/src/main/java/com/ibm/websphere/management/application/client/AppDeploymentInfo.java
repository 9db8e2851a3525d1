// Stand-in for the application server's app-deployment info: what the client side of an install knows of the application, with its install options.
package com.ibm.websphere.management.application.client;

import java.util.Hashtable;

public class AppDeploymentInfo {
	private Hashtable appOptions = new Hashtable();

	public Hashtable getAppOptions() {
		return appOptions;
	}

	public void setAppOptions(Hashtable appOptions) {
		this.appOptions = appOptions;
	}
}
