// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): a business process of a module.
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class ProcessArtifact extends ArtifactElement {

	public ProcessArtifact(QName typeQName, QName indexQName, IFile primaryFile) {
		super(typeQName, indexQName, primaryFile);
	}
}
