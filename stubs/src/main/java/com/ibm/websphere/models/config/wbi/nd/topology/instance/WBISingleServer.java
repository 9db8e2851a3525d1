// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public interface WBISingleServer extends WBIBaseElement {
	String getNodeName();

	void setNodeName(String nodeName);
}
