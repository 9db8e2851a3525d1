/*
 * Immutable record of one monitoring context that links it to its observation model and to its
 * parent context and carries the names of its two runtime tables. All six values are set once by
 * the constructor and are only read afterwards.
 */
package com.ibm.wbimonitor.repository.beans;

/** A monitoring context: its model, parent context (0 for a root) and the runtime tables of its instances and activities. */
public class MonitorContextBean {

    private final long fId;
    private final long fObservationModelId;
    private final long fParentId;
    private final String fName;
    private final String fRuntimeTable;
    private final String fActivityTable;

    public MonitorContextBean(long id, long observationModelId, long parentId, String name, String runtimeTable, String activityTable) {
        fId = id;
        fObservationModelId = observationModelId;
        fParentId = parentId;
        fName = name;
        fRuntimeTable = runtimeTable;
        fActivityTable = activityTable;
    }

    public long getId() {
        return fId;
    }

    public long getObservationModelId() {
        return fObservationModelId;
    }

    public long getParentId() {
        return fParentId;
    }

    public String getName() {
        return fName;
    }

    public String getRuntimeTable() {
        return fRuntimeTable;
    }

    public String getActivityTable() {
        return fActivityTable;
    }

    /**
     * Prints only id and name, e.g. MonitorContextBean[3, Order]; the model, the parent and both
     * table names are left out.
     */
    public String toString() {
        return "MonitorContextBean[" + fId + ", " + fName + "]";
    }
}
