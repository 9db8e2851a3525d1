// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): a Java class or interface of a module.
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class JavaArtifact extends ArtifactElement {

	public JavaArtifact(QName typeQName, QName indexQName, IFile primaryFile) {
		super(typeQName, indexQName, primaryFile);
	}
}
