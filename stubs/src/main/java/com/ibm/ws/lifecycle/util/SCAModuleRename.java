// Stand-in for the server's SCA module rename tool (it gives an SCA module's EAR new module names); it needs the J2EE archive support, which is not here.
package com.ibm.ws.lifecycle.util;

public class SCAModuleRename {
	private String outputDirectory;

	public void setOutputDirectory(String outputDirectory) {
		this.outputDirectory = outputDirectory;
	}

	/** Writes the renamed EAR to the output folder and gives its path. */
	public String moduleRename(String inputEar, String workingDir, String suffix) throws java.io.IOException {
		throw new java.io.IOException("No J2EE archive support here: cannot rename the modules of " + inputEar + " into " + outputDirectory);
	}
}
