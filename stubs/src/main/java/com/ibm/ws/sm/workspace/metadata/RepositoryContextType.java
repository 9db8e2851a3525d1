// Stand-in for the application server's configuration repository workspace: com.ibm.ws.sm.workspace.metadata.RepositoryContextType.
package com.ibm.ws.sm.workspace.metadata;

public interface RepositoryContextType {
	/** The type's name, which is also the name of the folder that holds contexts of this type (cells, nodes, servers, clusters, applications, deployments). */
	String getName();
}
