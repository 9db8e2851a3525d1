// Stand-in for the Eclipse WTP WSDL model's org.eclipse.wst.wsdl.util.ExtensibilityElementFactoryRegistry: extension factories by namespace.
package org.eclipse.wst.wsdl.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExtensibilityElementFactoryRegistry {

	private final Map<String, ExtensibilityElementFactory> factories = new ConcurrentHashMap<String, ExtensibilityElementFactory>();

	public void registerFactory(String namespace, ExtensibilityElementFactory factory) {
		factories.put(namespace, factory);
	}

	/** The factory registered for the namespace, or null. */
	public ExtensibilityElementFactory getFactory(String namespace) {
		return factories.get(namespace);
	}
}
