/*
 * Describes one event source of a monitored element: its owning MonitoringSpec, its names and
 * element kind, a set of named properties checked via hasProperty, and the event natures it
 * defines.
 */
package com.ibm.wsspi.monitoring.metadata;

import java.util.Set;

public interface EventSource { 
    static final java.lang.String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

   
    public static final String P_AUDIT = "Audit";
    public static final String P_PERSISTENT = "Persistent";
    public static final String P_CEI = "CEI";
    public static final String P_QUERYABLE = "Queryable";

    MonitoringSpec getMonitoringSpec ();
    String getName ();
    String getElementKindName ();
    String getElementName ();

    Set getProperties ();
    boolean hasProperty (String name);
    EventNature[] getEventNatureArray ();
}
