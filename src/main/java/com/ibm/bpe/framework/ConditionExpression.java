package com.ibm.bpe.framework;

import com.ibm.bpe.api.ProcessException;

/**
 * This is the implementation interface for a Java condition expression.
 */
public interface ConditionExpression extends GeneralJavaExpression
{
    /**
     * Fixed text constant; it does not affect how the expression is evaluated.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor Inc. 2003, 2005." + "\n\n";

    /**
     * The evaluate Method retrieves the result of the embedded java expression
     *
     * @return the evaluated boolean result indicating the condition result
     */
    public boolean evaluate() throws ProcessException;
}
