// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.appdeployment.DeploymentTarget.
package com.ibm.websphere.models.config.appdeployment;

import org.eclipse.emf.ecore.EObject;

public interface DeploymentTarget extends EObject {
	String getName();
}
