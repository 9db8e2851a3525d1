// Stand-in for the IDE's WebSphere test server tooling: a local WebSphere test server's delegate (its ports).
package com.ibm.ws.ast.st.v6.internal;

import java.util.List;

public abstract class WASTestServer extends AbstractWASTestServer {
	/** The server's ports (ServerPort), the HTTP port first. */
	public abstract List getServerPorts();
}
