// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.appdeployment.Deployment (root of an application's deployment.xml).
package com.ibm.websphere.models.config.appdeployment;

import org.eclipse.emf.ecore.EObject;

public interface Deployment extends EObject {
	/** The deployed application. */
	EObject getDeployedObject();

	/** The servers and clusters the application is deployed to (DeploymentTarget). */
	org.eclipse.emf.common.util.EList getDeploymentTargets();
}
