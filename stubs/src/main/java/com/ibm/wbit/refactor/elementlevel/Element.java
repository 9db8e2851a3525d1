// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.elementlevel): an indexed element to refactor: its index type, its name and its file.
package com.ibm.wbit.refactor.elementlevel;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class Element implements IElement {

	private final QName type;

	private final QName name;

	private final IFile containingFile;

	private IElement indexedElement;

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

	public IElement getCorrespondingIndexedElement() {
		return indexedElement;
	}

	public void setCorrespondingIndexedElement(IElement element) {
		indexedElement = element;
	}

	public String toString() {
		return name + " (" + type.getLocalName() + (containingFile == null ? "" : ", " + containingFile.getFullPath()) + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
