// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.elementlevel): an element as the workspace index knows it: its kind, its name, its file, and the indexed element that holds it.
package com.ibm.wbit.refactor.elementlevel;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public interface IElement {

	QName getElementType();

	QName getElementName();

	IFile getContainingFile();

	/** The indexed element that holds this one (an operation's port type), or null for an indexed element. */
	IElement getCorrespondingIndexedElement();
}
