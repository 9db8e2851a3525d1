// Stand-in for the server's business-session context: the session's id and the data kept in it.
package com.ibm.ws.session;

import com.ibm.wsspi.session.ActivityData;

import java.util.HashMap;
import java.util.Map;

public class SessionContext implements ActivityData {
    private final String sessionId;
    private final Map<String, Object> data = new HashMap<String, Object>();

    public SessionContext(String sessionId) { this.sessionId = sessionId; }

    public String getSessionId() { return sessionId; }

    /** The session is its own activity here. */
    public String getActivityId() { return sessionId; }

    /** A session's activity runs in no other. */
    public String getParentActivityId() { return null; }

    public synchronized Object getData(String key) { return data.get(key); }

    public synchronized void setData(String key, Object value) {
        if (value == null) data.remove(key);
        else data.put(key, value);
    }
}
