/*
 * Wraps a kind name, a boolean flag returned by both isFireAllEventNatures accessors, and a map
 * from event nature to Event with lookup by nature and views of its keys and values.
 */
package com.ibm.ws.monitoring.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Defines a BSM.ElementKind, which is a set of BSM EventNatures
 */
public class ElementKind {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	private String name;
	private boolean isFireAllEventNatures = false;
	/**
	 * Stored as the caller passed it and not copied, so later changes to that map show through
	 * getEvent, getEvents and getEventNatures; getEvent casts each value to the metadata Event
	 * type.
	 */
	private Map eventNatures;

    public  ElementKind(String name, boolean isFireAllEventNatures, Map eventNatures) {
        this.name = name;
        this.isFireAllEventNatures = isFireAllEventNatures;
        this.eventNatures = eventNatures;
    }
    
    public String getName() { return name;}
    
    public boolean isFireAllEventNaturesIfNoDotMonIsDeployed() { return isFireAllEventNatures();}
    public boolean isFireAllEventNatures() { return isFireAllEventNatures;}
    
    /**
     * Returns null when the nature is not a key in the map.
     */
    public com.ibm.wsspi.monitoring.metadata.Event getEvent(String nature) {
        return (com.ibm.wsspi.monitoring.metadata.Event) eventNatures.get(nature);
    }
    
    public Collection getEvents() {return eventNatures.values();}
    public Set getEventNatures() {return eventNatures.keySet();}
}
