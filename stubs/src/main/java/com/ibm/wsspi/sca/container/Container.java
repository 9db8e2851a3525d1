// Stand-in for the application server's SCA runtime SPI: com.ibm.wsspi.sca.container.Container.
package com.ibm.wsspi.sca.container;

import com.ibm.wsspi.sca.scdl.Bus;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

public class Container {
	public static final Container INSTANCE = new Container();

	// the one runtime of this process: kept once for both the SPI and the internal instance
	private static volatile Bus bus;
	private static volatile boolean managed;
	private static volatile boolean started;

	private volatile Module module;

	// the component whose implementation the current thread runs
	private static final ThreadLocal<com.ibm.wsspi.sca.scdl.Component> component = new ThreadLocal<com.ibm.wsspi.sca.scdl.Component>();

	/** The component whose implementation the current thread runs, or null outside a component call. */
	public com.ibm.wsspi.sca.scdl.Component getComponent() {
		return component.get();
	}

	/** Set by the runtime around a call to a component's implementation (null after it). */
	public void setComponent(com.ibm.wsspi.sca.scdl.Component current) {
		component.set(current);
	}

	// the modules of the started applications
	private static final java.util.List<Module> modules = new java.util.concurrent.CopyOnWriteArrayList<Module>();

	/** The SCA module the runtime runs: the started module of the thread's application class loader, else the one set, or null. */
	public Module getModule() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (Module started : modules)
			if (started.getClassLoader() == loader)
				return started;
		return module;
	}

	/** The started module of that name, or null. */
	public Module getModule(String name) {
		for (Module started : modules)
			if (started.getName().equals(name))
				return started;
		return null;
	}

	/**
	 * The runtime's part of an application start: its module is known from then on, and stands on the bus as a component
	 * of its name; each export of a module the runtime runs registers the service of its component under the component's
	 * name, the address of an endpoint reference to it.
	 */
	public void addModule(Module started) {
		modules.add(started);
		com.ibm.wsspi.sca.scdl.Component component = SCDLFactory.eINSTANCE.createComponent();
		component.setName(started.getName());
		component.setImplementation(started);
		getBus().getComponents().add(component);
		if (started instanceof com.ibm.ws.sca.internal.container.RuntimeModule)
			for (Object export : started.getExports()) {
				String target = ((com.ibm.wsspi.sca.scdl.Export) export).getTargetName();
				com.ibm.websphere.sca.ServiceManager.INSTANCE.registerService(target, ((com.ibm.ws.sca.internal.container.RuntimeModule) started).locateService(target));
			}
	}

	public void setModule(Module module) {
		this.module = module;
	}

	/** Starts the runtime outside a server (a tool or client process); once. */
	public void start() {
		started = true;
	}

	public boolean isStarted() {
		return started;
	}

	/** The messaging bus the runtime uses; until the host sets one, a bus that names no SI bus. */
	public Bus getBus() {
		Bus b = bus;
		if (b == null)
			bus = b = SCDLFactory.eINSTANCE.createBus();
		return b;
	}

	public void setBus(Bus bus) {
		Container.bus = bus;
	}

	/** True inside a server (its resources come from the server), false in a client or tool. */
	public boolean isManaged() {
		return managed;
	}

	public void setManaged(boolean managed) {
		Container.managed = managed;
	}
}
