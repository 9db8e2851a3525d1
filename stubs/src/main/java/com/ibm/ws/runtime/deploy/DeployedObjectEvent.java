// Stand-in for the application server's runtime deploy event: an application (deployed object) being started or stopped.
package com.ibm.ws.runtime.deploy;

public class DeployedObjectEvent extends java.util.EventObject {
	public DeployedObjectEvent(Object deployedObject) {
		super(deployedObject);
	}

	/** The application (deployed object) the event is about. */
	public DeployedObject getDeployedObject() {
		return (DeployedObject) getSource();
	}
}
