package com.ibm.bpc.clientcore.util;

/**
 * Default Object for storing the parameters for an error message 
 *
 */
public class ClientMessageImpl implements ClientMessage {
    /** Copyright */
    public static final String COPYRIGHT =
"\n\n(C) Copyright IBM Corporation 2005.\n\n";

    /**
     * Key and parameters are stored by reference; the array is not copied.
     */
    private String messageKey;
    private Object[] messageParameters;
    
    /**
     * Default Object for storing the parameters for an error message 
     * @param messageKey message key
     * @param parameter message parameters
     */
    public ClientMessageImpl(String messageKey, Object[] parameter) {
        // Null key and parameters are accepted unchanged.
        this.messageKey = messageKey;
        this.messageParameters = parameter;
    }
    
    /**
     * Returns the message key
     * @return the message key
     */
    public String getMessageKey() {
        return this.messageKey;
    }
    
    /**
     * Returns the message parameters
     * @return the message parameters
     */
    public Object[] getMessageParameters() {
        return this.messageParameters;
    }
    
    /**
     * Sets the message key
     * @param key
     */
    public void setMessageKey(String key) {
        this.messageKey = key;
    }
    
    /**
     * Sets the parameters
     * @param parameter
     */
    public void setParameters(Object[] parameter) {
        this.messageParameters = parameter;
    }
}
