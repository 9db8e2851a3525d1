/*
 * Immutable value for one metric: its id, the id of its owning monitoring context, its name, type
 * code and visibility flag, all set once by the constructor and only read afterwards.
 */
package com.ibm.wbimonitor.repository.beans;

/** A metric of a monitoring context: the column it is kept in and its type code. */
public class MetricBean {

    private final long fId;
    private final long fMonitorContextId;
    private final String fName;
    private final byte fTypeCode;
    private final boolean fVisible;

    public MetricBean(long id, long monitorContextId, String name, byte typeCode, boolean visible) {
        fId = id;
        fMonitorContextId = monitorContextId;
        fName = name;
        fTypeCode = typeCode;
        fVisible = visible;
    }

    public long getId() {
        return fId;
    }

    public long getMonitorContextId() {
        return fMonitorContextId;
    }

    public String getName() {
        return fName;
    }

    public byte getTypeCode() {
        return fTypeCode;
    }

    public boolean isVisible() {
        return fVisible;
    }

    /**
     * Shows only id and name, e.g. MetricBean[12, Amount]; the type code and visibility are left
     * out.
     */
    public String toString() {
        return "MetricBean[" + fId + ", " + fName + "]";
    }
}
