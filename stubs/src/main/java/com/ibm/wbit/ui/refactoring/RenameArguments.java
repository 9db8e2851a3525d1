// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring): the arguments of renaming an element to a new local name in its namespace.
package com.ibm.wbit.ui.refactoring;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;

public class RenameArguments extends ElementRenameArguments {

	public RenameArguments(IElement element, String newName) {
		super(element, new QName(element.getElementName().getNamespace(), newName));
	}

	public String getNewName() {
		return getNewElementName().getLocalName();
	}

	public IElement getElement() {
		return getChangingElement();
	}
}
