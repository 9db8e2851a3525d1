// Stand-in for the application server's runtime-component exception ConfigurationWarning.
package com.ibm.ws.exception;

public class ConfigurationWarning extends Exception {
    public ConfigurationWarning() { }
    public ConfigurationWarning(String message) { super(message); }
    public ConfigurationWarning(Throwable cause) { super(cause); }
}
