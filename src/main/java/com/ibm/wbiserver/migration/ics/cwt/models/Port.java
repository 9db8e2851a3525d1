/*
 * Holds one port's name, boType, an ordered list of verbs and a map from scenario name to trigger.
 * These are filled in through setters and add methods after construction. Two ports are equal when
 * name, boType and verbs match, with verbs compared in order; triggers are not compared. clone
 * gives a copy whose verb list and trigger map are new containers holding the same elements.
 */
package com.ibm.wbiserver.migration.ics.cwt.models;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Port Java Bean
 * 
 */
public class Port {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";

    private String name = null;

    private String boType = null;

    private ArrayList verbs = null;

    /**
     * The constructor replaces this with a new map as well, so every Port starts with its own
     * empty trigger map.
     */
    private HashMap triggers = new HashMap();

    public Port(String pName, String pBoType) {
        this.name = pName;
        this.boType = pBoType;
        this.verbs = new ArrayList();
        this.triggers = new HashMap();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBoType() {
        return boType;
    }

    public void setBoType(String boType) {
        this.boType = boType;
    }

    public ArrayList getVerbs() {
        return verbs;
    }

    public void setVerbs(ArrayList verbs) {
        this.verbs = verbs;
    }

    public void addVerb(String verb) {
        verbs.add(verb);
    }

    public HashMap getTriggers() {
        return triggers;
    }

    public void setTriggers(HashMap triggers) {
        this.triggers = triggers;
    }

    /**
     * Keyed by scenario name, so a second trigger for the same scenario replaces the first.
     */
    public void addTrigger(String scenarioName, String trigger) {
        triggers.put(scenarioName, trigger);
    }

    protected Object clone() throws CloneNotSupportedException {

        if (this == null) {
            return null;
        }

        Port clonePort = new Port(this.name, this.boType);
        clonePort.name = this.name;
        clonePort.boType = this.boType;
        // These are shallow copies: adding to or removing from the clone's verbs or triggers
        // leaves this port's untouched, but the String elements are the same objects.
        clonePort.verbs = (ArrayList) this.verbs.clone();
        clonePort.triggers = (HashMap) this.triggers.clone();

        return clonePort;

    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof Port))
            return false;

        Port objectPort = (Port) object;
        if (objectPort.getName().equals(this.getName()) && objectPort.getBoType().equals(this.getBoType())) {
            // Verbs are compared by position, so [create, update] against [update, create] makes
            // the ports unequal.
            if (objectPort.getVerbs().size() != this.getVerbs().size()) {
                return false;
            }
            for (int i = 0; i < objectPort.getVerbs().size(); i++) {
                if (objectPort.getVerbs().get(i).equals(this.getVerbs().get(i)) == false) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

}
