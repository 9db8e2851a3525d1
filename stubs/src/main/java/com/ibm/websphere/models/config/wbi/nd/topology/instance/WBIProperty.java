// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public interface WBIProperty extends WBIBaseElement {
	String getType();

	void setType(String type);

	String getValue();

	void setValue(String value);
}
