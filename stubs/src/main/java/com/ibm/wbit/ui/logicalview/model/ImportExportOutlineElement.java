// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): an import or export of a module shown in the logical view, with the file that holds it.
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IFile;

public class ImportExportOutlineElement extends LogicalElement {

	private final IFile sourceFile;

	public ImportExportOutlineElement(IFile sourceFile) {
		this.sourceFile = sourceFile;
	}

	public IFile getSourceFile() {
		return sourceFile;
	}
}
