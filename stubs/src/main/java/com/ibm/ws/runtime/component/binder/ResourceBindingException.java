// Stand-in for the application server's resource binder exception com.ibm.ws.runtime.component.binder.ResourceBindingException.
package com.ibm.ws.runtime.component.binder;

public class ResourceBindingException extends Exception {
    public ResourceBindingException(String message) { super(message); }
}
