// Stand-in for the server's session-propagation exception when no activity is active.
package com.ibm.ws.session;

public class WBIActivityNotActiveException extends Exception {
    public WBIActivityNotActiveException() { }
}
