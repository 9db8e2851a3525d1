// Stand-in for the application server's runtime-component exception ConfigurationError.
package com.ibm.ws.exception;

public class ConfigurationError extends Exception {
    public ConfigurationError() { }
    public ConfigurationError(String message) { super(message); }
    public ConfigurationError(Throwable cause) { super(cause); }
    public ConfigurationError(String message, Throwable cause) { super(message, cause); }
}
