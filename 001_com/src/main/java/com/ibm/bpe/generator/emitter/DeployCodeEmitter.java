package com.ibm.bpe.generator.emitter;

/**
 * Defines the interface for all concrete code emitters.
 */
public abstract class DeployCodeEmitter
{

    /**
     * Subclasses decide how to read the untyped input passed to generate.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";

    /**
     * Generates code for the given input.
     * 
     * @param emitterInput
     *            input for concrete implementations of this class
     * @return the generated code
     */
    public abstract String generate(Object emitterInput);

}
