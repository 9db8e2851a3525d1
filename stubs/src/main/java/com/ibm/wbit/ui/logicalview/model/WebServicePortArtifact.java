// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): a port of a web service, with the name of its service.
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class WebServicePortArtifact extends ArtifactElement {

	private final String containingServiceName;

	public WebServicePortArtifact(QName typeQName, QName indexQName, IFile primaryFile, String containingServiceName) {
		super(typeQName, indexQName, primaryFile);
		this.containingServiceName = containingServiceName;
	}

	public String getContainingServiceName() {
		return containingServiceName;
	}
}
