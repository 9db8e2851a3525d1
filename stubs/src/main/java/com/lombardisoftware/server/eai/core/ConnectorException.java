// Stand-in for the BPM runtime's connector exception (com.lombardisoftware.server.eai.core).
package com.lombardisoftware.server.eai.core;

public class ConnectorException extends Exception {
    public ConnectorException(String message) { super(message); }
}
