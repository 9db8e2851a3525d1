package com.ibm.bpe.fdl2bpel.fdl.condition;

/**
 * A syntax error in a condition or member name, or a name that cannot be converted.
 */
public class ParseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ParseException(String message)
    {
        super(message);
    }
}
