package com.ibm.ws.al.ralclient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The extension configurations registered for each extension class loader.
 */
public class ExtensionRegistry {

	/**
	 * Holds every class loader and its configurations until unregisterAll removes them.
	 */
	private static final Map cl2Configs = new HashMap();

	public static synchronized void register(ClassLoader classLoader, Collection configs) {
		List list = (List) cl2Configs.get(classLoader);
		if (list == null) {
			list = new ArrayList();
			cl2Configs.put(classLoader, list);
		}
		// Adds to earlier registrations, so registering the same configurations twice lists them
		// twice. A null collection throws.
		list.addAll(configs);
	}

	/** A copy of the configurations registered for the class loader, or null when there are none. */
	public static synchronized List getCfgs4ClassLoader(ClassLoader classLoader) {
		List list = (List) cl2Configs.get(classLoader);
		return list == null ? null : new ArrayList(list);
	}

	public static synchronized void unregisterAll(ClassLoader classLoader) {
		cl2Configs.remove(classLoader);
	}
}
