// Stand-in for the SCA runtime core: the runtime's loaded module (its components, each with the implementation handler the runtime chose for it, and the service proxies locateService makes).
package com.ibm.ws.sca.internal.container;

import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.impl.ModuleImpl;

import java.util.HashMap;
import java.util.Map;

public class RuntimeModule extends ModuleImpl {
	private final Map<String, MessageHandler> handlers = new HashMap<String, MessageHandler>();

	/** The module of an application, its classes loaded by the given class loader. */
	public RuntimeModule(String name, ClassLoader classLoader) {
		setName(name);
		setClassLoader(classLoader);
	}

	/** Adds a component whose messages the given implementation handler processes; returns the component. */
	public Component addComponent(String name, MessageHandler implementationHandler) {
		Component component = SCDLFactory.eINSTANCE.createComponent();
		component.setName(name);
		getComponents().add(component);
		handlers.put(name, implementationHandler);
		return component;
	}

	/** The proxy of a component: runs its implementation handler with the component as the current one. */
	public Object locateService(String name) {
		final Component component = getComponent(name);
		final MessageHandler handler = handlers.get(name);
		if (component == null || handler == null)
			return null;
		return new MessageHandler() {
			public Message processMessage(Message message) {
				Component caller = Container.INSTANCE.getComponent();
				Container.INSTANCE.setComponent(component);
				try {
					return handler.processMessage(message);
				} finally {
					Container.INSTANCE.setComponent(caller);
				}
			}
		};
	}
}
