// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.elementlevel): the arguments of a change of an element.
package com.ibm.wbit.refactor.elementlevel;

import com.ibm.wbit.refactor.ChangeArguments;

public class ElementLevelChangeArguments extends ChangeArguments {

	private IElement changingElement;

	public ElementLevelChangeArguments() {
	}

	public ElementLevelChangeArguments(IElement changingElement) {
		this.changingElement = changingElement;
	}

	public IElement getChangingElement() {
		return changingElement;
	}

	public void setChangingElement(IElement changingElement) {
		this.changingElement = changingElement;
	}

	public Object getChangingObject() {
		return changingElement;
	}
}
