package com.ibm.bpc.clientcore.util;

/**
 * Interface for client messages
 *
 */
public interface ClientMessage {
    /** Copyright */
    static final String COPYRIGHT =
"\n\n(C) Copyright IBM Corporation 2005.\n\n";
    
    /**
     * Returns the message key
     * @return the message key
     */
    public String getMessageKey();
    /**
     * Returns the message parameters
     * @return the message parameters
     */
    public Object[] getMessageParameters();
    /**
     * Sets the message key
     * @param messageKey
     */
    public void setMessageKey(String messageKey);
    /**
     * Sets the parameters
     * @param parameter
     */
    public void setParameters(Object[] parameter);
}
