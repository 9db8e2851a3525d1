// Stand-in for the application server's client-side install task messages: the texts of a task from a resource bundle.
package com.ibm.websphere.management.application.client;

public class AppDeploymentTaskMessages implements AppDeploymentMessages {
	private final String bundleName;

	public AppDeploymentTaskMessages(String bundleName) {
		this.bundleName = bundleName;
	}
}
