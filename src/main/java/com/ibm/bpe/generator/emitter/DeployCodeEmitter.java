package com.ibm.bpe.generator.emitter;

/**
 * Superclass for all Model Binding Emitter.
 */

public abstract class DeployCodeEmitter {

	/**
	 * Copyright string
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2004.\n\n";

	/**
	 * Generates the code for the Emitter subclass.
	 * 
	 * @param model the input for code generation.
	 * @return the generated code.
	 */
	public abstract String generate(Object model);

}
