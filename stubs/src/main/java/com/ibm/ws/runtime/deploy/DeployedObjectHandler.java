// Stand-in for the application server's runtime deploy handler: told when an application starts and stops.
package com.ibm.ws.runtime.deploy;

import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;

public interface DeployedObjectHandler {
	boolean start(DeployedObjectEvent event) throws RuntimeError, RuntimeWarning;

	void stop(DeployedObjectEvent event);
}
