/*
 * Joins the public and metadata EventSource interfaces with core operations. These give access to
 * the monitor, monitored event natures by name, the path, the PMI handler and component names, and
 * the session-level CEI and LOG flags and payload levels.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.ws.monitoring.core.pmi.PMIHandler;

import org.apache.xml.utils.QName;

public interface EventSource extends com.ibm.wsspi.monitoring.EventSource, com.ibm.wsspi.monitoring.metadata.EventSource {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";

    public Monitor getMonitor();
    
    public MonitoredEventNature addMonitoredEventNature(String nature, boolean active, PayloadLevel payloadLevel, String transaction, String label);

    public MonitoredEventNature createMonitoredEventNature(String nature);

    public MonitoredEventNature getMonitoredEventNature(String nature);

    public void appendPath(StringBuffer s);

    public PMIHandler getPMIHandler();

    public QName getComponentTypeName();
    
    public QName getComponentName();
    
    /**
     * EventPointImpl consults this and firesLOG only while session monitoring is enabled.
     */
    public boolean firesCEI();

    public boolean firesLOG();

    public PayloadLevel getCEIPayloadLevel();

    public PayloadLevel getLOGPayloadLevel();
    
}
