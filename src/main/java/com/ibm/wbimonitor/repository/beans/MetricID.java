/*
 * Immutable pairing of a metric's id and name; equals is not overridden, so two instances holding
 * the same values are still different keys.
 */
package com.ibm.wbimonitor.repository.beans;

/** Identifies a metric of a monitoring context. */
public class MetricID {

    private final long fId;
    private final String fName;

    public MetricID(long id, String name) {
        fId = id;
        fName = name;
    }

    public long getId() {
        return fId;
    }

    public String getName() {
        return fName;
    }

    public String toString() {
        return "MetricID[" + fId + ", " + fName + "]";
    }
}
