// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring): an element of the logical view to refactor: the object, its index type and name, its file, and the indexed element they make.
package com.ibm.wbit.ui.refactoring;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.refactor.elementlevel.IElement;

public class LogicalElementData {

	/** The indexed element: the type, name and file of the logical element. */
	public final IElement element;

	private final Object logicalElement;

	public LogicalElementData(Object logicalElement, QName type, QName name, IFile file, Object parent, Object data) {
		this.logicalElement = logicalElement;
		this.element = new Element(type, name, file);
	}

	public Object getElement() {
		return logicalElement;
	}

	public QName getType() {
		return element.getElementType();
	}

	public QName getName() {
		return element.getElementName();
	}

	public IFile getFile() {
		return element.getContainingFile();
	}
}
