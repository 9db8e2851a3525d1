// Stand-in for the application server's SCA runtime SPI: com.ibm.wsspi.sca.container.Container.
package com.ibm.wsspi.sca.container;

import com.ibm.wsspi.sca.scdl.Module;

public class Container {
	public static final Container INSTANCE = new Container();

	private volatile Module module;

	/** The SCA module the runtime runs (set when the module's application starts), or null. */
	public Module getModule() {
		return module;
	}

	public void setModule(Module module) {
		this.module = module;
	}
}
