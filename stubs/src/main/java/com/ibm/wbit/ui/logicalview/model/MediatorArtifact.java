// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): an interface map.
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class MediatorArtifact extends ArtifactElement {

	public MediatorArtifact(QName typeQName, QName indexQName, IFile primaryFile) {
		super(typeQName, indexQName, primaryFile);
	}
}
