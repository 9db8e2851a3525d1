// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils.temporary): the old and new names of an element rename, read from its arguments.
package com.ibm.wbit.refactor.utils.temporary;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;

/**
 * Copies the names when constructed. isNamespaceChanged counts two null namespaces as equal and
 * null against non-null as changed.
 */
public class ElementRenameArgWrapper {

	protected QName oldName;

	protected QName newName;

	protected boolean renameFileAlso;

	public ElementRenameArgWrapper(ChangeArguments arguments) {
		ElementRenameArguments rename = (ElementRenameArguments) arguments;
		oldName = rename.getChangingElement().getElementName();
		newName = rename.getNewElementName();
		renameFileAlso = rename.isSynchronizeFileName();
	}

	public QName getOldName() {
		return oldName;
	}

	public QName getNewName() {
		return newName;
	}

	public boolean isRenameFileAlso() {
		return renameFileAlso;
	}

	public boolean isNamespaceChanged() {
		return oldName.getNamespace() == null ? newName.getNamespace() != null : !oldName.getNamespace().equals(newName.getNamespace());
	}
}
