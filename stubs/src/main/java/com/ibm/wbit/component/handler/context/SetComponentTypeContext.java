// Stand-in for the IDE base's component framework (com.ibm.wbit.component.handler.context): what a handler hands back of the change it made to a part.
package com.ibm.wbit.component.handler.context;

import com.ibm.wbit.component.context.ISetComponentTypeContext;
import com.ibm.wsspi.sca.scdl.Component;

public class SetComponentTypeContext implements ISetComponentTypeContext {

	private Component component;

	public Component getComponent() {
		return component;
	}

	public void setComponent(Component component) {
		this.component = component;
	}

	private String componentType;

	public String getComponentType() {
		return componentType;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}
}
