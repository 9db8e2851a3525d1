// Stand-in for the application server's archive deployment info: the deployment info of an application given as an EAR file.
package com.ibm.websphere.management.application.client;

public class ArchiveDeploymentInfo extends AppDeploymentInfo {
	private final String uri;
	private final String appDisplayName;

	public ArchiveDeploymentInfo(String uri, String appDisplayName) {
		this.uri = uri;
		this.appDisplayName = appDisplayName;
	}

	/** The location of the EAR file. */
	public String getURI() {
		return uri;
	}

	public String getAppDisplayName() {
		return appDisplayName;
	}
}
