// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRestServicesComponent.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.common.util.EList;

public interface WBIRestServicesComponent extends WBIComponent {
	/** The REST web modules (com.ibm.websphere.models.config.rest.service.WBIRestWebModule). */
	EList getWebModules();
}
