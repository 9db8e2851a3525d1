/*
 * A checked subtype of ServicesException whose four constructors pass an optional message and
 * cause straight to the superclass, so handlers that catch ServicesException also catch it.
 */
package com.ibm.wbimonitor.dashboard.services;

/**
 * Thrown when we are unable to get a resource from the WebSphere server
 */
public class ServicesNamingException extends ServicesException
{	

    public ServicesNamingException()
    {
        super();
    }

    public ServicesNamingException(String message)
    {
        super(message);
    }


    
    public ServicesNamingException(String message, Throwable cause) {
        super(message,cause);
    }
    
    /**
     * The data-source lookup uses this form to wrap the NamingException, so the original failure
     * can still be reached through getCause.
     */
    public ServicesNamingException(Throwable cause) {
        super(cause);
    }

    public static final String COPYRIGHT =  "Licensed Material - Property of Acme 5724-M24 (c) Copyright Acme Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
}
