// Stand-in for the IDE's human-task editor client generation (com.ibm.wbit.tel.editor.client.generation.transformation): runs a converter's steps in order.
package com.ibm.wbit.tel.editor.client.generation.transformation;

public class ArtifactConverterDirector {

	private final ArtifactConverter converter;

	public ArtifactConverterDirector(ArtifactConverter converter) {
		this.converter = converter;
	}

	public void construct() {
		converter.init();
		converter.mapArtifact();
	}
}
