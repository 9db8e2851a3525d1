// Stand-in for the admin console's command assistance: which requests of a session record their commands.
package com.ibm.ws.console.core.commandassistance;

import java.util.HashSet;
import java.util.Set;

public class CommandAssistance {
    private static final Set<String> INSTRUMENTED = new HashSet<>();

    public static synchronized void instrumentRequest(String sessionId, String requestId) {
        INSTRUMENTED.add(sessionId + "/" + requestId);
    }

    public static synchronized boolean isRequestInstrumented(String sessionId, String requestId) {
        return INSTRUMENTED.contains(sessionId + "/" + requestId);
    }
}
