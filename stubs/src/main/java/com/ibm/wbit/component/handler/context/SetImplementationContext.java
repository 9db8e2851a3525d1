// Stand-in for the IDE base's component framework (com.ibm.wbit.component.handler.context): what a handler hands back of the change it made to a part.
package com.ibm.wbit.component.handler.context;

import com.ibm.wbit.component.context.ISetImplementationContext;
import com.ibm.wsspi.sca.scdl.Component;

public class SetImplementationContext implements ISetImplementationContext {

	private Component component;

	public Component getComponent() {
		return component;
	}

	public void setComponent(Component component) {
		this.component = component;
	}

	private com.ibm.wsspi.sca.scdl.Implementation implementation;

	/** Keeps the implementation as it was set, and its component. */
	public void saveImplementation(com.ibm.wsspi.sca.scdl.Implementation implementation) {
		this.implementation = implementation;
		setComponent(implementation.getComponent());
	}

	public com.ibm.wsspi.sca.scdl.Implementation getImplementation() {
		return implementation;
	}
}
