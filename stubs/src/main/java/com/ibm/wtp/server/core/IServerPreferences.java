// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): the server tooling's preferences.
package com.ibm.wtp.server.core;

public interface IServerPreferences {
	boolean isCreateResourcesInWorkspace();
}
