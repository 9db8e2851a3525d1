// Stand-in for the IDE's WebSphere test server tooling: a WebSphere server's delegate (its administration and publishing settings); the server type that makes these is not installed here.
package com.ibm.ws.ast.st.v6.internal;

import com.ibm.wtp.server.core.model.IServerDelegate;

public abstract class AbstractWASTestServer implements IServerDelegate {
	public abstract String getServerAdminHostName();

	public abstract int getServerAdminPortNum();

	/** RMI or SOAP. */
	public abstract String getServerConnectionType();

	public abstract boolean isSecurityEnabled();

	public abstract String getSecurityUserId();

	public abstract String getSecurityPasswd();

	public abstract boolean isNDServer();

	public abstract String getNDServerName();

	public abstract String getBaseServerName();

	public abstract String getWebSphereInstallPath();

	public abstract String getProfileName();

	public abstract String getProfileLocation(String profileName);

	public abstract boolean isRunServerWithWorkspaceResources();

	public abstract boolean isAutoPublishEnabled();

	public abstract int getAutoPublishInterval();
}
