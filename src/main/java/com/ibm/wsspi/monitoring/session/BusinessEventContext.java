package com.ibm.wsspi.monitoring.session;

import com.ibm.ws.monitoring.session.SessionAccessAdaptor;

/**
 * Represents a context in which SCA business related correlators are stored.
 */
public interface BusinessEventContext {
    
    /**
     * The key and value are both plain strings, unlike MonitoringContext, which holds Serializable
     * values.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
    
    /**
     * Every caller shares this one instance, created when the interface is first initialized. Its
     * methods may throw UnsupportedOperationException, so callers should be ready for that rather
     * than assume correlators are always stored.
     */
    public static final BusinessEventContext CURRENT = SessionAccessAdaptor.INSTANCE;
    
    /**
     * Add a correlator to the BusinessEventContext.
     * 
     * @param ctxKey
     * @param ctxValue
     * @throws UnsupportedOperationException
     */
    public void addCorellator(String ctxKey, String ctxValue) throws UnsupportedOperationException;
    
    /**
     * Get a correlator from the BusinessEventContext.
     * 
     * @param ctxKey
     * @return The correlator associated with the supplied key
     * @throws UnsupportedOperationException
     */
    public String getCorellator(String ctxKey) throws UnsupportedOperationException;
    
    /**
     * Removes the correlator associated with the supplied key.
     * 
     * @param ctxKey
     * @return The correlator that was removed
     * @throws UnsupportedOperationException
     */
    public String removeCorellator(String ctxKey) throws UnsupportedOperationException;
}
