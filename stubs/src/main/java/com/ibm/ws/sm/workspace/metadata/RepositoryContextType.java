// Stand-in for the application server's configuration repository workspace: com.ibm.ws.sm.workspace.metadata.RepositoryContextType.
package com.ibm.ws.sm.workspace.metadata;

public interface RepositoryContextType {
}
