// Stand-in for the IDE's human-task editor client generation (com.ibm.wbit.tel.editor.client.generation.transformation): an artifact that cannot be converted.
package com.ibm.wbit.tel.editor.client.generation.transformation;

public class ConversionException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConversionException(Throwable cause, String message) {
		super(message, cause);
	}
}
