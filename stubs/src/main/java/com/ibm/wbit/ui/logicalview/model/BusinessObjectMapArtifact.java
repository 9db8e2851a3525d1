// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): a business-object map.
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class BusinessObjectMapArtifact extends ArtifactElement {

	public BusinessObjectMapArtifact(QName typeQName, QName indexQName, IFile primaryFile) {
		super(typeQName, indexQName, primaryFile);
	}
}
