// Stand-in for the application server's security runtime: com.ibm.ws.security.core.ContextManagerFactory (runs actions as the server; no identity switch in this VM).
package com.ibm.ws.security.core;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

public class ContextManagerFactory {

	private static final ContextManagerFactory INSTANCE = new ContextManagerFactory();

	public static ContextManagerFactory getInstance() {
		return INSTANCE;
	}

	public Object runAsSystem(PrivilegedExceptionAction action) throws PrivilegedActionException {
		try {
			return action.run();
		} catch (Exception e) {
			throw new PrivilegedActionException(e);
		}
	}
}
