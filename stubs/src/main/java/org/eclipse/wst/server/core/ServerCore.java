// Stand-in for Eclipse WTP's server core (org.eclipse.wst.server.core, not served): the servers the workspace defines; here it defines none.
package org.eclipse.wst.server.core;

public final class ServerCore {

	private ServerCore() {
	}

	public static IServer[] getServers() {
		return new IServer[0];
	}
}
