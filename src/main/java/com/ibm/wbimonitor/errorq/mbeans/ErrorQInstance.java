package com.ibm.wbimonitor.errorq.mbeans;

import java.io.Serializable;

/** A monitoring-context instance held in the error queue and the root instance it belongs to. */
public class ErrorQInstance implements Serializable {

    private final String fInstanceId;
    private final String fRootInstanceId;

    /**
     * Neither id is checked, so null is kept as is. The fields are final, so an instance never
     * changes after construction.
     */
    public ErrorQInstance(String instanceId, String rootInstanceId) {
        fInstanceId = instanceId;
        fRootInstanceId = rootInstanceId;
    }

    public String getInstanceId() {
        return fInstanceId;
    }

    public String getRootInstanceId() {
        return fRootInstanceId;
    }
}
