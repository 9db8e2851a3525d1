package com.ibm.wsspi.monitoring.session;

import com.ibm.ws.monitoring.session.SessionAccessAdaptor;

import java.io.Serializable;

/**
 * Context holding Serializable content associated with the current monitoring session.
 */
public interface MonitoringContext {

    /**
     * Every operation may throw UnsupportedOperationException. put may also reject its arguments
     * with IllegalArgumentException, and callers should handle both.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
    
    /**
     * This is the same adaptor instance that backs BusinessEventContext.CURRENT, so both views act
     * on one session object.
     */
    public static final MonitoringContext CURRENT = SessionAccessAdaptor.INSTANCE; 
    /**
     * Puts content into the session context  
     *
     * @param key
     * @param value Serializable
     * @return Serializable value in context
     * @throws UnsupportedOperationException
     * @throws IllegalArgumentException 
     */
    public Serializable put(String key, Serializable value) throws UnsupportedOperationException, IllegalArgumentException;
    
    /**
     * Gets the supplied key's value from the current session context  
     * 
     * @param key
     * @return value that is stored in the current session context
     * @throws UnsupportedOperationException
     */
    public Serializable get(String key) throws UnsupportedOperationException;
    
    /**
     * Removes the key's value from the current session context  
     * 
     * @param key
     * @return removed value from the current session context
     * @throws UnsupportedOperationException
     */
    public Serializable remove(String key) throws UnsupportedOperationException;
}
