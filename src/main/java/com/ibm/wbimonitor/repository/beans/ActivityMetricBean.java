/*
 * Immutable value for one ACTIVITY_METRIC row, built by RepositoryAccess.activityMetrics. It is
 * used for visible and hidden metric lists and for predefined lookups, where
 * getActivityPredefinedMetricName returns the logical column name.
 */
package com.ibm.wbimonitor.repository.beans;

/** A metric of the activities of a monitoring context: the column it is kept in and its type code. */
public class ActivityMetricBean {

    private final long fId;
    private final long fMonitorContextId;
    private final String fLogicalColName;
    /**
     * The TYPE_CODE number, narrowed to a byte by RepositoryAccess.
     */
    private final byte fTypeCode;
    /**
     * True when VISIBLE is non-zero; a null VISIBLE reads as 0 and so as hidden.
     */
    private final boolean fVisible;

    public ActivityMetricBean(long id, long monitorContextId, String logicalColName, byte typeCode, boolean visible) {
        fId = id;
        fMonitorContextId = monitorContextId;
        fLogicalColName = logicalColName;
        fTypeCode = typeCode;
        fVisible = visible;
    }

    public long getId() {
        return fId;
    }

    public long getMonitorContextId() {
        return fMonitorContextId;
    }

    public String getLogicalColName() {
        return fLogicalColName;
    }

    public byte getTypeCode() {
        return fTypeCode;
    }

    public boolean isVisible() {
        return fVisible;
    }

    public String toString() {
        return "ActivityMetricBean[" + fId + ", " + fLogicalColName + "]";
    }
}
