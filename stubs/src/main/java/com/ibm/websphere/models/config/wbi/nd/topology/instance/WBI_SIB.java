// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public interface WBI_SIB extends WBIComponent {
	WBIBus getBus();

	void setBus(WBIBus bus);
}
