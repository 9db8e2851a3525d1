// Stand-in for the SCA runtime's binding registry: data bindings registered by QName, located with a binding context.
package com.ibm.websphere.sca.bindingcore;

import commonj.connector.runtime.BindingException;
import commonj.connector.runtime.BindingRegistry;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class BindingRegistryFactory {
	private static final Registry INSTANCE = new Registry();

	public static BindingRegistry getInstance() {
		return INSTANCE;
	}

	/** Keeps binding classes by QName; each lookup makes a new binding. */
	public static class Registry implements BindingRegistry {
		private final Map<QName, Class<?>> bindings = new HashMap<QName, Class<?>>();

		public synchronized void register(QName name, Class<?> bindingClass) {
			bindings.put(name, bindingClass);
		}

		public synchronized Object locateBinding(QName name, Map context) throws BindingException {
			Class<?> c = bindings.get(name);
			if (c == null)
				throw new BindingException("No binding registered for " + name);
			try {
				return c.getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				throw new BindingException(e.toString());
			}
		}
	}
}
