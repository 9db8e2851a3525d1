package com.ibm.ws.al;

import java.util.List;

/**
 * Resolves a mime that stands for several artifact types.
 */
public class ArtifactTypeHelper {

	/** The artifact types of the mime, or null when the mime is a single artifact type. */
	public static List getArtifactTypes(String mime) {
		// Also null for a mime that no loaded mime element names.
		return ALConfig.getInstance().getArtifactTypes(mime);
	}
}
