// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public interface WBIAuthAlias extends WBIBaseElement {
	String getUserId();

	void setUserId(String userId);

	String getPassword();

	void setPassword(String password);
}
