package com.ibm.ws.monitoring.core;

/**
 * This is the superclass of all concrete monitored event natures.
 */
public abstract class BaseMonitoredEventNature implements MonitoredEventNature {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

    private EventSource eventSource;
    private String nature;
    
    public BaseMonitoredEventNature(String nature) {
        super();
        this.nature = nature;
    }
    
    public String getNature() {
        return nature;
    }
    
    /**
     * getter
     * @return String
     */   
    public String getName() {
        StringBuffer sb = new StringBuffer();
        appendPath(sb);
        return sb.toString();
    }

    /**
     * Yields the event source path followed by ".nature".
     */
    public void appendPath(StringBuffer sb) {
        eventSource.appendPath(sb);
        sb.append('.').append(getNature());        
    }

    /**
     * getter
     * @return EventSource
     */   
    public EventSource getEventSource() {
        return eventSource;
    }

    /**
     * Sets the event source once; setting the same source again is allowed.
     * @param source EventSource
     */
    public void setEventSource(EventSource source) {
        if (source == null) {
            throw new IllegalArgumentException();
        }
        if (eventSource == source) {
            return;
        }
        if (eventSource != null) {
            throw new IllegalStateException();
        }
        eventSource = source;
    }

    public com.ibm.wsspi.monitoring.metadata.EventSource getSource() {
        return getEventSource();
    }

    public abstract PayloadLevel getPayload();
    
    public String getPayloadLevelAsString() {
    	return getPayload().stringValue();
    }
}
