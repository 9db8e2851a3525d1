// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBus.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.common.util.EList;

public interface WBIBus extends WBIBaseElement {
	/** The messaging engines (WBIME). */
	EList getWbiMEs();
}
