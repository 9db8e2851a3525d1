// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a project's server properties.
package com.ibm.wtp.server.core;

public interface IProjectProperties {
	/** The project's default server, or null. */
	IServer getDefaultServer();
}
