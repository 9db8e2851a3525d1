package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Client object wrapper helper.
 * <p>
 * This class provides classloader context related functions for {@link ClientObjectWrapper}
 * class. These helper functions are useful if {@link ClientObjectWrapper}s have to be forwarded
 * between applications.
 * @see ClientObjectWrapper
 */
public final class ClientObjectWrapperHelper
     implements Serializable, Cloneable {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Acme Systems 2001, 2009.\n\n";

    ///////////////////////////////////////////////////////////////////////////
    // constructor(s)
    ///////////////////////////////////////////////////////////////////////////

    /**
     * empty constructor
     */
    public ClientObjectWrapperHelper ()
    {
    }

    //-------------------------------------------------------------------------
    // create functions
    //-------------------------------------------------------------------------
	
    /**
     * Creates a {@link ClientObjectWrapper} instance for a given object.
     * The ClientObjectWrapper returned is associated with the specified application name.
     * When forwarding a {@link ClientObjectWrapper} between applications, it is important that
     * the classloader of the source application can be determined. This helper function explicitly
     * sets the classloader to be used by the given ClientObjectWrapper instance.
     * @param object
     * Object to be wrapped within newly created {@link ClientObjectWrapper}.
     * @param applicationName
     * The application name to set.
     * @return ClientObjectWrapper
     * {@link ClientObjectWrapper} instance for given object.
     */
    public static ClientObjectWrapper createClientObjectWrapper (Object object, 
        String applicationName)
    {
        // Passing a name ties the wrapper to that application's classloader. This matters when
        // wrappers are forwarded between applications.
        return new ClientObjectWrapper(object, applicationName);
    }

	//-------------------------------------------------------------------------
	// application name related functions
	//-------------------------------------------------------------------------
    
    /**
     * Sets the application name for a given {@link ClientObjectWrapper}.
     * When forwarding a {@link ClientObjectWrapper} between applications, it is important that
     * the classloader of the source application can be determined. This helper function explicitly
     * sets the classloader to be used by the given ClientObjectWrapper instance.
     * @param clientObjectWrapper
     * {@link ClientObjectWrapper} instance to be updated.
     * @param applicationName
     * The application name to set.
     * @return ClientObjectWrapper
     * ClientObjectWrapper with set application name.
     */
    public static ClientObjectWrapper setApplicationName(ClientObjectWrapper clientObjectWrapper,
        String applicationName)
    {
        // A null wrapper is passed through unchanged, and so are the other helpers here.
        if (clientObjectWrapper != null)
            clientObjectWrapper.setApplicationName(applicationName);
        return clientObjectWrapper;
    }

	/**
	 * Gets the application name for a given {@link ClientObjectWrapper}.
	 * @param clientObjectWrapper
	 * {@link ClientObjectWrapper} instance to be queried.
	 * @return String
	 * The application name, or null if none is set.
	 */
	public static String getApplicationName (ClientObjectWrapper clientObjectWrapper)
	{
		String applicationName = null;
		if (clientObjectWrapper != null)
			applicationName = clientObjectWrapper.getApplicationName();
		
		return applicationName; 
	}

    /**
     * Use this {@link ClientObjectWrapper} in the same application context.
     * <p>The previously set application name is removed from this {@link ClientObjectWrapper} instance.
     * @param clientObjectWrapper
     * {@link ClientObjectWrapper} instance to be updated.
     * @return ClientObjectWrapper
     * {@link ClientObjectWrapper} instance updated.
     */
    public static ClientObjectWrapper resetApplicationName (ClientObjectWrapper clientObjectWrapper)
    {
        // Afterwards the wrapper serializes with the current context classloader instead of the
        // application's loader.
        if (clientObjectWrapper != null)
            clientObjectWrapper.resetApplicationName();
        return clientObjectWrapper;
    }

    ///////////////////////////////////////////////////////////////////////////
    // member variables
    ///////////////////////////////////////////////////////////////////////////
    
    private static final long serialVersionUID = 1L;
}
