// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): an artifact of the logical view: an element the index defines in a file.
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class ArtifactElement extends LogicalElement {

	private final QName typeQName;

	private final QName indexQName;

	private final IFile primaryFile;

	public ArtifactElement(QName typeQName, QName indexQName, IFile primaryFile) {
		this.typeQName = typeQName;
		this.indexQName = indexQName;
		this.primaryFile = primaryFile;
	}

	public QName getTypeQName() {
		return typeQName;
	}

	public QName getIndexQName() {
		return indexQName;
	}

	public IFile getPrimaryFile() {
		return primaryFile;
	}

	public String getDisplayName() {
		return indexQName == null ? null : indexQName.getLocalName();
	}

	public String toString() {
		return getDisplayName();
	}
}
