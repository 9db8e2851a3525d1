// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.appdeployment.DeploymentTargetMapping.
package com.ibm.websphere.models.config.appdeployment;

import org.eclipse.emf.ecore.EObject;

public interface DeploymentTargetMapping extends EObject {
	DeploymentTarget getTarget();
}
