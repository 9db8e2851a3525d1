// Stand-in for the application server's runtime-component exception RuntimeError.
package com.ibm.ws.exception;

public class RuntimeError extends Exception {
    public RuntimeError() { }
    public RuntimeError(String message) { super(message); }
}
