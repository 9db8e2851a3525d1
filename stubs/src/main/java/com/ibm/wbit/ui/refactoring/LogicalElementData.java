// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring): an element of the logical view to refactor: the object, its index type and name, its file.
package com.ibm.wbit.ui.refactoring;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class LogicalElementData {

	private final Object element;

	private final QName type, name;

	private final IFile file;

	public LogicalElementData(Object element, QName type, QName name, IFile file, Object parent, Object data) {
		this.element = element;
		this.type = type;
		this.name = name;
		this.file = file;
	}

	public Object getElement() {
		return element;
	}

	public QName getType() {
		return type;
	}

	public QName getName() {
		return name;
	}

	public IFile getFile() {
		return file;
	}
}
