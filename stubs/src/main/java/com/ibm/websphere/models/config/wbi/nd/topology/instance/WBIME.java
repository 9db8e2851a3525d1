// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public interface WBIME extends WBIBaseElement {
	WBIDataSrc getDataSrc();

	void setDataSrc(WBIDataSrc dataSrc);

	WBIAuthAlias getAuthAlias();

	void setAuthAlias(WBIAuthAlias alias);
}
