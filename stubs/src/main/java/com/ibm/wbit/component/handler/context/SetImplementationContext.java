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
}
