// Stand-in for the application server's test-environment agent: a component that answers the agent's requests.
package com.ibm.ws.sca.wte;

public interface WTEAgentDelegate {
	Object processWTERequest(Object request);
}
