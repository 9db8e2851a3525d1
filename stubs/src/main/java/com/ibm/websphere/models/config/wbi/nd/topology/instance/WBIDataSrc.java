// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public interface WBIDataSrc extends WBIBaseElement {
	WBIDBProvider getProvider();

	void setProvider(WBIDBProvider provider);

	String getSchemaName();

	void setSchemaName(String schemaName);

	Boolean getCreateTable();

	void setCreateTable(Boolean createTable);

	String getJndiName();

	void setJndiName(String jndiName);

	String getDatabaseName();

	void setDatabaseName(String databaseName);

	WBIAuthAlias getAuthAlias();

	void setAuthAlias(WBIAuthAlias alias);
}
