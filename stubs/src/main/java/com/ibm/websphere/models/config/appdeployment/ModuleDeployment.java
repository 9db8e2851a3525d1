// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.appdeployment.ModuleDeployment.
package com.ibm.websphere.models.config.appdeployment;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ModuleDeployment extends EObject {
	String getUri();

	/** Where the module is deployed (DeploymentTargetMapping). */
	EList getTargetMappings();
}
