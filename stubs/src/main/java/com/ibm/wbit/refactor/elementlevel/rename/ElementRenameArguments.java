// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.elementlevel.rename): the arguments of renaming an element: its new name, and whether its file takes the new name too.
package com.ibm.wbit.refactor.elementlevel.rename;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;
import com.ibm.wbit.refactor.elementlevel.IElement;

public class ElementRenameArguments extends ElementLevelChangeArguments {

	private QName newElementName;

	private boolean synchronizeFileName;

	public ElementRenameArguments() {
	}

	public ElementRenameArguments(IElement changingElement, QName newElementName) {
		super(changingElement);
		this.newElementName = newElementName;
	}

	public QName getNewElementName() {
		return newElementName;
	}

	public void setNewElementName(QName newElementName) {
		this.newElementName = newElementName;
	}

	/** Whether the element's file is renamed after the element. */
	public boolean isSynchronizeFileName() {
		return synchronizeFileName;
	}

	public void setSynchronizeFileName(boolean synchronizeFileName) {
		this.synchronizeFileName = synchronizeFileName;
	}

	public String toString() {
		return "rename " + getChangingElement() + " to " + newElementName; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
