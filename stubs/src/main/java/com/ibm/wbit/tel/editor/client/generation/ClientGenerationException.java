// Stand-in for the IDE's human-task editor client generation (com.ibm.wbit.tel.editor.client.generation): a generator's failure, with details for the user.
package com.ibm.wbit.tel.editor.client.generation;

public class ClientGenerationException extends Exception {

	private final String details;

	public ClientGenerationException(String message, String details, Throwable cause) {
		super(message, cause);
		this.details = details;
	}

	public String getDetails() {
		return details;
	}
}
