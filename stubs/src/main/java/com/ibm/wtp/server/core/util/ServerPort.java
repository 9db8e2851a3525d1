// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core.util): a port a server listens on.
package com.ibm.wtp.server.core.util;

public class ServerPort {
	private final int port;

	public ServerPort(int port) {
		this.port = port;
	}

	public int getPort() {
		return port;
	}
}
