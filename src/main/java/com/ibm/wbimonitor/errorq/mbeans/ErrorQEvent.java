package com.ibm.wbimonitor.errorq.mbeans;

import java.io.Serializable;

/** An event held in the error queue and the global unique id of the event instance it carried. */
public class ErrorQEvent implements Serializable {

    private final String fEventId;
    private final String fGlobalUniqueInstanceId;

    /**
     * Neither id is checked, so null is kept as is. The fields are final, so an instance never
     * changes after construction.
     */
    public ErrorQEvent(String eventId, String globalUniqueInstanceId) {
        fEventId = eventId;
        fGlobalUniqueInstanceId = globalUniqueInstanceId;
    }

    public String getEventId() {
        return fEventId;
    }

    public String getGlobalUniqueInstanceId() {
        return fGlobalUniqueInstanceId;
    }
}
