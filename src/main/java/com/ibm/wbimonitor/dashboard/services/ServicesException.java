package com.ibm.wbimonitor.dashboard.services;

/**
 * An exception occurred in the Services component.
 */
public class ServicesException extends Exception
{
    /**
     * Default constructor.
     */
    public ServicesException()
    {
        super();
    }
    
    /**
     * Default constructor with a message.
     * @param message Message that defines why the exception occurred.
     */
    public ServicesException(String message)
    {
        super(message);
    }
    
    
    /**
     * Keeps the underlying failure as the cause, so stack traces and getCause() still show the
     * original error.
     */
    public ServicesException(String message, Throwable cause) {
        super(message,cause);
    }
    
    /**
     * The message is left to Exception, which derives it from the cause's toString() when a cause
     * is given.
     */
    public ServicesException(Throwable cause) {
        super(cause);
    }

    public static final String COPYRIGHT =  "Licensed Material - Property of Acme 5724-M24 (c) Copyright Acme Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
}
