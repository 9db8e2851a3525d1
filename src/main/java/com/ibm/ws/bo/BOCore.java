package com.ibm.ws.bo;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The business-object core: its logger and the scope kept for each application class loader.
 * The extension bootstrap finds INSTANCE and clearScope by name.
 */
public class BOCore {

	/**
	 * The extension bootstrap looks this field up by name, so its name and type must stay as they
	 * are.
	 */
	public static final BOCore INSTANCE = new BOCore();

	private static final Logger LOGGER = Logger.getLogger("com.ibm.ws.bo");

	/**
	 * Keeps each class loader until clearScope removes it.
	 */
	private final Map scopes = new HashMap();

	public static Logger getLogger() {
		return LOGGER;
	}

	/** The scope of the class loader, made on first use. */
	public synchronized BOScope getScope(ClassLoader classLoader) {
		BOScope scope = (BOScope) scopes.get(classLoader);
		if (scope == null) {
			scope = new BOScope(classLoader);
			scopes.put(classLoader, scope);
		}
		return scope;
	}

	/** Forgets the scope kept for the class loader. */
	public synchronized void clearScope(Object classLoader) {
		// Removing a loader that has no scope does nothing. A later getScope makes a new scope.
		scopes.remove(classLoader);
	}
}
