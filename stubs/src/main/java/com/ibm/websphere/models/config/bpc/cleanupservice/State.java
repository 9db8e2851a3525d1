// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpc.cleanupservice.State.
package com.ibm.websphere.models.config.bpc.cleanupservice;

import org.eclipse.emf.ecore.EObject;

public interface State extends EObject {
	String getStateName();
}
