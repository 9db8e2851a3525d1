// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): the servers defined in the workspace.
package com.ibm.wtp.server.core;

public interface IResourceManager {
	java.util.List getServers();

	/** The server of that id, or null. */
	IServer getServer(String id);
}
