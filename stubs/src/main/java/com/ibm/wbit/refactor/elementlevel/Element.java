// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.elementlevel): an indexed element to refactor: its index type, its name and its file.
package com.ibm.wbit.refactor.elementlevel;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class Element {

	private final QName type;

	private final QName name;

	private final IFile containingFile;

	public Element(QName type, QName name, IFile containingFile) {
		this.type = type;
		this.name = name;
		this.containingFile = containingFile;
	}

	public QName getElementType() {
		return type;
	}

	public QName getElementName() {
		return name;
	}

	public IFile getContainingFile() {
		return containingFile;
	}
}
