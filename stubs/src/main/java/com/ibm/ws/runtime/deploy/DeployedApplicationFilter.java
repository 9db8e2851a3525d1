// Stand-in for the application server's runtime deploy filter: asked before an application starts or stops.
package com.ibm.ws.runtime.deploy;

public interface DeployedApplicationFilter {
	boolean applicationMayStart(DeployedApplication application);

	boolean applicationMayStop(DeployedApplication application);
}
