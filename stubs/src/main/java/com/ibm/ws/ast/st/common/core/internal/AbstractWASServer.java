// Stand-in for the application server tools (com.ibm.ws.ast.st): an application server the workspace defines, with its profile and security settings.
package com.ibm.ws.ast.st.common.core.internal;

public abstract class AbstractWASServer {

	public abstract String getProfileName();

	/** The folder of the named profile. */
	public abstract String getProfileLocation(String profileName);

	public abstract String getSecurityUserId();

	public abstract String getSecurityPasswd();
}
