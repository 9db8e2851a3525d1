// Stand-in for the server's business-session context.
package com.ibm.ws.session;

public class SessionContext {
    private final String sessionId;

    public SessionContext(String sessionId) { this.sessionId = sessionId; }

    public String getSessionId() { return sessionId; }
}
