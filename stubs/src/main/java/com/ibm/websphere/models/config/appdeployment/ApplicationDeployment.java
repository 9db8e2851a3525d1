// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.appdeployment.ApplicationDeployment.
package com.ibm.websphere.models.config.appdeployment;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ApplicationDeployment extends EObject {
	/** Where the application is deployed (DeploymentTargetMapping). */
	EList getTargetMappings();

	/** The application's modules (ModuleDeployment). */
	EList getModules();

	/** Where the application's binaries are expanded. */
	String getBinariesURL();
}
