// Stand-in for the IDE base's component framework (com.ibm.wbit.component.handler.context): what a handler hands back of the change it made to a part.
package com.ibm.wbit.component.handler.context;

import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wsspi.sca.scdl.Component;

public class CreateImplementationContext implements ICreateImplementationContext {

	private Component component;

	public Component getComponent() {
		return component;
	}

	public void setComponent(Component component) {
		this.component = component;
	}

	private org.eclipse.core.resources.IContainer implFileLocation;

	/** The folder that holds the created implementation file. */
	public org.eclipse.core.resources.IContainer getImplFileLocation() {
		return implFileLocation;
	}

	public void setImplFileLocation(org.eclipse.core.resources.IContainer implFileLocation) {
		this.implFileLocation = implFileLocation;
	}
}
