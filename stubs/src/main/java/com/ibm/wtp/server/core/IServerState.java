// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): the state a server delegate is given: its server configuration.
package com.ibm.wtp.server.core;

public interface IServerState {
	IServerConfiguration getServerConfiguration();
}
