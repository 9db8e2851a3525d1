package com.ibm.bpe.framework;

import com.ibm.bpe.api.ProcessException;

/**
 * This is the implementation interface for a Java snippet (the generated inner class of a
 * process class that runs the snippet's code).
 */
public interface JavaSnippetExpression extends GeneralJavaExpression
{
    /**
     * Runs the embedded Java snippet code.
     */
    public void execute() throws ProcessException;
}
