/*
 * Describes the monitoring specification of one component, keyed by component-type and component
 * QNames, with string attributes, default-event flags, event sources and a configuration. Specs
 * come from the Loader constant, bound to MonitorFactory.INSTANCE, so that class must implement
 * Loader.
 */
package com.ibm.wsspi.monitoring.metadata;

import com.ibm.ws.monitoring.core.MonitorFactory;

import java.util.Map;

import org.apache.xml.utils.QName;

public interface MonitoringSpec { 
    static final java.lang.String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

    public interface Configuration {
        /**
         * Compare encodings by these values, not constant names: the XML encoder's value is the
         * text BINARY.
         */
        static final String BO_ENCODER_XML = "BINARY";
        static final String BO_ENCODER_SHREDDER = "FIELDS";
        static final String BO_ENCODER_KEY = "FULL_MODE";

        String getBOEncoding ();
    }    
    
    public interface Loader {
        MonitoringSpec load (QName ct, QName name);
        MonitoringSpec load (String ct, String name);
    }
    
    public static final Loader Loader = MonitorFactory.INSTANCE;


    QName getComponentTypeQName ();
    QName getComponentQName ();
    String getAttribute (String name);
    Map getAttributes ();

    boolean hasDefaultEventsEnabled();
    boolean hasDefaultEventsDisabled();
    
    EventSource[] getEventSourceArray ();
    Configuration getConfiguration ();
    String getPerspective ();
}
