// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): a data type (business object or simple type); anonymous when it is a global element's own type.
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class DataTypeArtifactElement extends ArtifactElement {

	public DataTypeArtifactElement(QName typeQName, QName indexQName, IFile primaryFile) {
		super(typeQName, indexQName, primaryFile);
	}

	private boolean anonymous;

	public boolean isAnonymous() {
		return anonymous;
	}

	public void setAnonymous(boolean anonymous) {
		this.anonymous = anonymous;
	}
}
