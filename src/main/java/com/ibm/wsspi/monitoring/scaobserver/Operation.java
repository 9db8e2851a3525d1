package com.ibm.wsspi.monitoring.scaobserver;

import com.ibm.wsspi.monitoring.metadata.EventSource;

/**
 * Describes one operation of a service component as seen by the SCA observer. The sizes it reports
 * are split into the correlation header and the message, so a consumer needing the total must add
 * both.
 */
public interface Operation {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
    
    /**
     * Answers the Event Source of this operation
     * @return the event source of this operation
     */
    EventSource getEventSource();
    
    /**
     * Answers the type of the operation
     * @return the type of this operation
     */
    Class getType();
    
    /**
     * Answers the name of the Service Component
     * @return the name of the Service Component
     */
    String getServiceName();
    
    /**
     * Answers the Operation name
     * @return the operation name
     */
    String getOperationName();
    
    /**
     * Answers the correlation header size for this operation
     * @return the correlation header size for this operation
     */
    int getHeaderSize();
    
    /**
     * Answers the message size for this operation
     * @return the message size for this operation
     */
    int getMessageSize();
}
