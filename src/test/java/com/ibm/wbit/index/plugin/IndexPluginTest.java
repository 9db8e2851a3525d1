/*
 * Starts IndexPlugin on a stub OSGi context built from dynamic proxies and expects start to throw
 * SecurityException.
 */
package com.ibm.wbit.index.plugin;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Proxy;
import java.util.Dictionary;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * The index plug-in asks for a licence when it starts; without one it refuses.
 */
class IndexPluginTest {

	@Test
	void startRefusesWithoutLicence() {
		// The proxy bundle answers every String method with the plug-in's symbolic name, headers
		// with an empty table, numeric methods with 0, booleans with false, and everything else
		// with null.
		Bundle bundle = (Bundle) Proxy.newProxyInstance(Bundle.class.getClassLoader(), new Class[] { Bundle.class },
				(p, m, a) -> m.getReturnType() == String.class ? "com.ibm.wbit.index"
						: m.getReturnType() == Dictionary.class ? new Hashtable<String, String>()
						: m.getReturnType() == long.class ? Long.valueOf(0) : m.getReturnType() == int.class ? Integer.valueOf(0)
						: m.getReturnType() == boolean.class ? Boolean.FALSE : null);
		// The context answers getBundle with that bundle and null for every other call.
		BundleContext context = (BundleContext) Proxy.newProxyInstance(BundleContext.class.getClassLoader(),
				new Class[] { BundleContext.class }, (p, m, a) -> m.getName().equals("getBundle") ? bundle : null);
		IndexPlugin plugin = new IndexPlugin();
		assertThrows(SecurityException.class, () -> plugin.start(context));
	}
}
