// Stand-in for the application server tools (com.ibm.ws.ast.st): where a profile of an installation keeps its node's configuration.
package com.ibm.ws.ast.st.v61.core.internal.jmx;

import java.io.File;

public final class WASConfigModelHelper {

	private WASConfigModelHelper() {
	}

	/** The folder of the profile's (first) node: <installation>/profiles/<profile>/config/cells/<cell>/nodes/<node>, or null. */
	public static String getNodeLevelLocation(String installationDir, String profileName) {
		File[] cells = new File(installationDir, "profiles/" + profileName + "/config/cells").listFiles();
		if (cells != null) {
			for (File cell : cells) {
				File[] nodes = new File(cell, "nodes").listFiles();
				if (nodes != null && nodes.length > 0) {
					return nodes[0].getPath();
				}
			}
		}
		return null;
	}
}
