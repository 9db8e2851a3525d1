// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpcserver.BPCServerExtension (the root of server-bpc.xml: the services of the server).
package com.ibm.websphere.models.config.bpcserver;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface BPCServerExtension extends EObject {
	EList getServices();
}
