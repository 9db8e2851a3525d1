// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring): the element-level arguments of a logical element's move to another folder.
package com.ibm.wbit.ui.refactoring;

import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;
import com.ibm.wbit.refactor.elementlevel.IElement;

import org.eclipse.core.resources.IContainer;

public class ElementLevelMoveArgument extends ElementLevelChangeArguments {

	private final IContainer newLocation;

	public ElementLevelMoveArgument(IElement changingElement, IContainer newLocation) {
		super(changingElement);
		this.newLocation = newLocation;
	}

	public IContainer getNewLocation() {
		return newLocation;
	}
}
