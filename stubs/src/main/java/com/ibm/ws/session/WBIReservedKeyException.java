// Stand-in for the server's session-propagation exception for a reserved key.
package com.ibm.ws.session;

public class WBIReservedKeyException extends Exception {
    public WBIReservedKeyException(String key) { super(key); }
}
