// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): a relationship.
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class RelationshipArtifact extends ArtifactElement {

	public RelationshipArtifact(QName typeQName, QName indexQName, IFile primaryFile) {
		super(typeQName, indexQName, primaryFile);
	}
}
