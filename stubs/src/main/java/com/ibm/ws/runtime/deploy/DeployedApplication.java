// Stand-in for the application server's runtime deploy model: an application deployed on the server.
package com.ibm.ws.runtime.deploy;

import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;

public interface DeployedApplication extends DeployedObject {
	/** The application's deployment configuration. */
	ApplicationDeployment getApplicationDeployment();
}
