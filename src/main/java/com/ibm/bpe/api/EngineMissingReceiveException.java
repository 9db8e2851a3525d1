package com.ibm.bpe.api;

/**
 * This exception is thrown when a reply shall be send or a fault shall be
 * thrown, but the initial receive could not be found.
 * 
 */
public class EngineMissingReceiveException extends SystemFaultException
{
    
    public final static String COPYRIGHT = 
        "\n\n(C) Copyright Example Vendor 2004, 2006.\n\n";

    /**
     * This is a fixed serial version, so a change to the serialized fields has to be made
     * compatible by hand.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Simple constructor.
     */
    public EngineMissingReceiveException(String text)
    {
    	// Free text carries no message key or catalog lookup.
    	super(text);
    }

    /**
     * Constructor.
     *
     * @param nested embedded root cause
     */
    public EngineMissingReceiveException(String text, Throwable nested)
    {
    	super(text, nested);
    }

    /**
     * Constructor.
     *
     * @param nested embedded root cause
     */
    public EngineMissingReceiveException(Throwable nested)
    {
    	super(nested);
    }

    /**
     * Passes the bundle, parameters and id straight to the superclass, and no parameter count is
     * checked.
     */
    public EngineMissingReceiveException(String bundle, Object[] vars, String id)
    {
        super(bundle, vars, id);
    }
    
    public EngineMissingReceiveException(String bundle, Object[] vars, String id, Throwable throwable)
    {
        super(bundle, vars, id, throwable);
    }
    
    public EngineMissingReceiveException()
    {
        super();
    }

    public EngineMissingReceiveException(String bundle, Object[] vars)
    {
        super(bundle, vars);
    }
    
    public EngineMissingReceiveException(String key, Object[] vars, Throwable throwable)
    {
        // The second superclass argument is passed as null, so this constructor supplies no
        // explanation id.
        super(key, vars, null, throwable);
    }

}
