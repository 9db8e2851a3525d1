// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): an interface.
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class InterfaceArtifact extends ArtifactElement {

	public InterfaceArtifact(QName typeQName, QName indexQName, IFile primaryFile) {
		super(typeQName, indexQName, primaryFile);
	}

	/** The index type of the interface (a WSDL port type or a Java interface). */
	public QName getArtifactTypeQName() {
		return getTypeQName();
	}

	/** Whether the interface is a WSDL port type. */
	public boolean isWSDL() {
		return com.ibm.wbit.ui.WBIUIConstants.INDEX_QNAME_INTERFACE.equals(getTypeQName());
	}
}
