// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.ecore.EObject;

public interface WBIBaseElement extends EObject {
	String getId();

	void setId(String id);

	String getName();

	void setName(String name);
}
