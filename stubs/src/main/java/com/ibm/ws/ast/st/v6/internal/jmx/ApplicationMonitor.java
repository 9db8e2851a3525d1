// Stand-in for the IDE's WebSphere test server tooling: the state of an application on a server, through its JMX agent.
package com.ibm.ws.ast.st.v6.internal.jmx;

public class ApplicationMonitor {
	public static final int STARTED = 1;

	public static final int STOPPED = 2;

	/** Started when the server has the application installed, else stopped. */
	public static int getApplicationState(WebSphereJMXAgent agent, String applicationName) {
		return agent.getInstalledAppNames().contains(applicationName) ? STARTED : STOPPED;
	}

	/** The module state of the server tooling: 2 started, 4 stopped. */
	public static byte convertAppStateToRestartModuleState(int state) {
		return (byte) (state == STARTED ? 2 : 4);
	}
}
