/*
 * Immutable id and name of a monitoring context; toString prints both, e.g. MonitorContextID[3,
 * Order], and equality stays object identity.
 */
package com.ibm.wbimonitor.repository.beans;

/** Identifies a monitoring context of a model. */
public class MonitorContextID {

    private final long fId;
    private final String fName;

    public MonitorContextID(long id, String name) {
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
        return "MonitorContextID[" + fId + ", " + fName + "]";
    }
}
