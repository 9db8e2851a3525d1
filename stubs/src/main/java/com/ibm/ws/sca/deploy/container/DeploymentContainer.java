// Stand-in for the SCA runtime's deployment container (com.ibm.ws.sca.deploy.container): the container that deploy-time tools start around their work on a module's artifacts; here it only counts its starts.
package com.ibm.ws.sca.deploy.container;

public class DeploymentContainer {
	public static final DeploymentContainer INSTANCE = new DeploymentContainer();

	private int started;

	public synchronized void start() {
		started++;
	}

	public synchronized void stop() {
		if (started > 0) {
			started--;
		}
	}

	public synchronized boolean isStarted() {
		return started > 0;
	}
}
