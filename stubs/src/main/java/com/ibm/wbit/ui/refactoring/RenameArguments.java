// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring): the argument of renaming an element.
package com.ibm.wbit.ui.refactoring;

import com.ibm.wbit.refactor.elementlevel.Element;

public class RenameArguments {

	private final Element element;

	private final String newName;

	public RenameArguments(Element element, String newName) {
		this.element = element;
		this.newName = newName;
	}

	public Element getElement() {
		return element;
	}

	public String getNewName() {
		return newName;
	}
}
