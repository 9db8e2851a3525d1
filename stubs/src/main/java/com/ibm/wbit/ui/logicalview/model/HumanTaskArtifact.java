// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): a human task of a module.
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class HumanTaskArtifact extends ArtifactElement {

	public HumanTaskArtifact(QName typeQName, QName indexQName, IFile primaryFile) {
		super(typeQName, indexQName, primaryFile);
	}
}
