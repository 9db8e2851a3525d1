// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent.
package com.ibm.websphere.models.config.scdlcomponentmoduledeployment;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SCDLComponent extends EObject {
	String getName();

	/** The component's properties (name/value). */
	EList getProperties();
}
