// Stand-in for the IDE's rapid deployment tooling: its configuration of servers (in memory).
package com.ibm.ws.rd.websphere.wtemodel.util;

import com.ibm.ws.rd.websphere.wtemodel.Server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WTEConfigurationHelper {
	private static final WTEConfigurationHelper INSTANCE = new WTEConfigurationHelper();

	private final List servers = new ArrayList();

	public static WTEConfigurationHelper getInstance() {
		return INSTANCE;
	}

	/** A new server element, not yet in the configuration. */
	public static Server createEmptyServer() {
		return new Server();
	}

	/** The server of that id, or null. */
	public synchronized Server getServerByID(String id) {
		for (Iterator i = servers.iterator(); i.hasNext();) {
			Server server = (Server) i.next();
			if (server.getId().equals(id))
				return server;
		}
		return null;
	}

	/** Puts the server in the configuration, in place of one of its id. */
	public synchronized void addOrReplaceServer(Server server) {
		Server old = getServerByID(server.getId());
		if (old != null)
			servers.remove(old);
		servers.add(server);
	}
}
