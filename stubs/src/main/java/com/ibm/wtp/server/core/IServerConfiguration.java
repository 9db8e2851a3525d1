// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a server's configuration.
package com.ibm.wtp.server.core;

public interface IServerConfiguration {
	/** The configuration's implementation by its type. */
	Object getDelegate();

	IServerConfigurationWorkingCopy getWorkingCopy();
}
