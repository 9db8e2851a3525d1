// Stand-in for the IDE's WebSphere test server tooling: the JMX agent that administers a WebSphere server; no WebSphere server is reachable from here, so it never connects and finds no application.
package com.ibm.ws.ast.st.v6.internal.jmx;

import java.util.Vector;

public class WebSphereJMXAgent {
	private final String host;

	public WebSphereJMXAgent(String host, String connectionType, int port, String installPath, String profilePath, boolean isND) {
		this.host = host;
	}

	public void setSecuritySettings(boolean enabled, String userId, String password, String keyStore, String trustStore) {
	}

	/** Connects within the timeout (milliseconds); false when the server cannot be reached. */
	public boolean connect(long timeout) {
		return false;
	}

	public Object getConfigService() {
		return null;
	}

	public void createAppManagement() {
	}

	/** The applications installed on the connected server. */
	public Vector getInstalledAppNames() {
		return new Vector();
	}

	public void uninstallApp(String appName) {
	}

	/** The server's JMX object (its name). */
	public ServerJmxObject getServerJmxObject() {
		return new ServerJmxObject(host);
	}

	public void disconnect() {
	}

	/** The JMX object of a server. */
	public static class ServerJmxObject {
		private final String serverName;

		ServerJmxObject(String serverName) {
			this.serverName = serverName;
		}

		public String getServerName() {
			return serverName;
		}
	}
}
