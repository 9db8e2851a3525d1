// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

/** A JDBC provider of a data source: its database type, provider type and the scope it is made at. */
public interface WBIDBProvider extends WBIBaseElement {
	String getScope();

	void setScope(String scope);

	String getDatabaseType();

	void setDatabaseType(String databaseType);

	String getProviderType();

	void setProviderType(String providerType);
}
