// Stand-in for the application server's runtime-component exception RuntimeWarning.
package com.ibm.ws.exception;

public class RuntimeWarning extends Exception {
    public RuntimeWarning() { }
    public RuntimeWarning(String message) { super(message); }
    public RuntimeWarning(String message, Throwable cause) { super(message, cause); }
}
