// Stand-in for the server's business-session manager: the session bound to the current thread.
package com.ibm.ws.session;

public class WBISessionManager {
    private static final WBISessionManager INSTANCE = new WBISessionManager();
    private final ThreadLocal current = new ThreadLocal();

    public static WBISessionManager getInstance() { return INSTANCE; }

    public SessionContext getSessionContext() { return (SessionContext) current.get(); }

    public void setSessionContext(SessionContext context) { current.set(context); }

    /** The session the message travels in: messages are processed in their caller's thread here, so its session. */
    public SessionContext getSessionContext(com.ibm.wsspi.sca.message.Message message) { return getSessionContext(); }
}
