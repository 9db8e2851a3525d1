// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpelflowmanager.InterTransactionCache.
package com.ibm.websphere.models.config.bpelflowmanager;

import org.eclipse.emf.ecore.EObject;

public interface InterTransactionCache extends EObject {
	String getSize();
}
