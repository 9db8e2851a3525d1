// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpc.cleanupservice.Template.
package com.ibm.websphere.models.config.bpc.cleanupservice;

import org.eclipse.emf.ecore.EObject;

public interface Template extends EObject {
	/** The target namespace of the template. */
	String getTns();

	String getTemplateName();
}
