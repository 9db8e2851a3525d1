// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpcserver.BPCContainer (the process container's settings of config-bpc.xml).
package com.ibm.websphere.models.config.bpcserver;

import org.eclipse.emf.ecore.EObject;

public interface BPCContainer extends EObject {
	BPCDataStore getDataStore();
}
