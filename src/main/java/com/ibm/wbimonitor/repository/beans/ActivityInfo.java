/*
 * Immutable value that RepositoryAccess.getActivityInfo builds from the newest-version
 * PROCESS_ACTIVITY row for a context and an activity name. toString shows only the UID and the
 * name, not the type.
 */
package com.ibm.wbimonitor.repository.beans;

/** An activity of a process: its id (UID), name and type. */
public class ActivityInfo {

    private final String fUID;
    private final String fName;
    private final String fType;

    public ActivityInfo(String UID, String name, String type) {
        fUID = UID;
        fName = name;
        fType = type;
    }

    public String getUID() {
        return fUID;
    }

    public String getName() {
        return fName;
    }

    public String getType() {
        return fType;
    }

    public String toString() {
        return "ActivityInfo[" + fUID + ", " + fName + "]";
    }
}
