/*
 * Immutable id and name of a subject area; equals is inherited from Object, so instances compare
 * by identity, not by value.
 */
package com.ibm.wbimonitor.repository.beans;

/** Identifies a subject area of a model. */
public class SubjectAreaId {

    private final long fId;
    private final String fName;

    public SubjectAreaId(long id, String name) {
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
        return "SubjectAreaId[" + fId + ", " + fName + "]";
    }
}
