// Stand-in for an EIS's connector adapter (a flat-file adapter): the interaction spec, naming the function an interaction runs.
package com.example.file;

import javax.resource.cci.InteractionSpec;

public class FileInteractionSpec implements InteractionSpec {
	private String functionName;

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
}
