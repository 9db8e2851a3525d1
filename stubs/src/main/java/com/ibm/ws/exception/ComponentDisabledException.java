// Stand-in for the application server's runtime-component exception ComponentDisabledException.
package com.ibm.ws.exception;

public class ComponentDisabledException extends Exception {
    public ComponentDisabledException() { }
    public ComponentDisabledException(String message) { super(message); }
    public ComponentDisabledException(Throwable cause) { super(cause); }
}
