// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core.util): the implementation of a server configuration by its type.
package com.ibm.wtp.server.core.util;

import com.ibm.wtp.server.core.IServerConfiguration;

public abstract class ServerConfigurationDelegate {
	private IServerConfiguration configuration;

	/** The tooling gives the delegate its configuration. */
	public void initialize(IServerConfiguration configuration) {
		this.configuration = configuration;
	}

	public IServerConfiguration getServerConfiguration() {
		return configuration;
	}
}
