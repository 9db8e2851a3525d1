/*
 * Defines a system fault for a missing expected reply. Each constructor only forwards its
 * arguments unchanged to SystemFaultException, whether plain text, a root cause, or a bundle with
 * message parameters and an id.
 */
package com.ibm.bpe.api;

/**
 * This exception is thrown when an expected reply is missing.
 * 
 */
public class EngineMissingReplyException extends SystemFaultException
{
    
    public final static String COPYRIGHT = 
        "\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";

    private static final long serialVersionUID = 1L;

    /**
     * Simple constructor.
     */
    public EngineMissingReplyException(String text)
    {
    	super(text);
    }

    /**
     * Constructor.
     *
     * @param nested embedded root cause
     */
    public EngineMissingReplyException(String text, Throwable nested)
    {
    	super(text, nested);
    }

    /**
     * Constructor.
     *
     * @param nested embedded root cause
     */
    public EngineMissingReplyException(Throwable nested)
    {
    	super(nested);
    }

    /**
     * The bundle, parameters and id go to the superclass in the same order they arrive.
     */
    public EngineMissingReplyException(String bundle, Object[] vars, String id)
    {
        super(bundle, vars, id);
    }
    
    public EngineMissingReplyException(String bundle, Object[] vars, String id, Throwable throwable)
    {
        super(bundle, vars, id, throwable);
    }
    
    public EngineMissingReplyException(String bundle, Object[] vars)
    {
        super(bundle, vars);
    }
    
    /**
     * The third superclass argument is passed as null, so this constructor supplies no id
     * alongside the key, parameters and root cause.
     */
    public EngineMissingReplyException(String key, Object[] vars, Throwable throwable)
    {
        super(key, vars, null, throwable);
    }
    
    public EngineMissingReplyException()
    {
        super();
    }
}
