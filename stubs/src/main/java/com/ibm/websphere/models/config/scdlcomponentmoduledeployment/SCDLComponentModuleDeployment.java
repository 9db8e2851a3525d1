// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment.
package com.ibm.websphere.models.config.scdlcomponentmoduledeployment;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SCDLComponentModuleDeployment extends EObject {
	String getName();

	/** The module's components (SCDLComponent). */
	EList getScdlComponents();
}
