package com.ibm.bpe.plugins;

import java.io.IOException;
import java.security.PrivilegedExceptionAction;

/**
 * Privileged action that looks up the service configuration resources for the
 * iterator's class, using its class loader or the system class loader.
 */
final class PluginFactoryLazyIteratorClosure implements PrivilegedExceptionAction {

	final PluginFactory.LazyIterator iterator;

	PluginFactoryLazyIteratorClosure(PluginFactory.LazyIterator i) {
		iterator = i;
	}

	/**
	 * Runs under a privileged block so the resource lookup is not limited by the caller's
	 * permissions.
	 */
	public Object run() throws IOException {
		// Builds the service-configuration path from the full class name, for example
		// META-INF/services/com.ibm.bpe.plugins.X.
		String name = "META-INF/services/" + iterator.clazz.getName();
		// With no class loader given, the lookup falls back to the system class loader.
		return iterator.cl == null ? ClassLoader.getSystemResources(name)
				: iterator.cl.getResources(name);
	}
}
