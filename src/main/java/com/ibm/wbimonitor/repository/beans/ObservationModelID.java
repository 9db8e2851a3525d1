/*
 * Immutable id and name of an observation model; toString prints both, and equals is inherited, so
 * equal values do not make equal objects.
 */
package com.ibm.wbimonitor.repository.beans;

/** Identifies an observation (monitor) model. */
public class ObservationModelID {

    private final long fId;
    private final String fName;

    public ObservationModelID(long id, String name) {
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
        return "ObservationModelID[" + fId + ", " + fName + "]";
    }
}
