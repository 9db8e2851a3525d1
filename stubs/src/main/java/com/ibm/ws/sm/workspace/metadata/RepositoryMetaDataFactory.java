// Stand-in for the application server's configuration repository workspace: com.ibm.ws.sm.workspace.metadata.RepositoryMetaDataFactory.
package com.ibm.ws.sm.workspace.metadata;

public class RepositoryMetaDataFactory {
	private static final RepositoryMetaData metaData = new RepositoryMetaData();

	public static RepositoryMetaData getRepositoryMetaData() {
		return metaData;
	}
}
