// Stand-in for the application server's test-environment agent: the delegates it hands requests to, by id.
package com.ibm.ws.sca.wte;

import com.ibm.ws.exception.ComponentDisabledException;
import java.util.HashMap;
import java.util.Map;

public class WTEAgentConventionImpl {
	private static final WTEAgentConventionImpl INSTANCE = new WTEAgentConventionImpl();

	private final Map<String, WTEAgentDelegate> delegates = new HashMap<String, WTEAgentDelegate>();

	public static WTEAgentConventionImpl instance() {
		return INSTANCE;
	}

	public synchronized void addDelegate(String id, WTEAgentDelegate delegate) throws ComponentDisabledException {
		delegates.put(id, delegate);
	}
}
