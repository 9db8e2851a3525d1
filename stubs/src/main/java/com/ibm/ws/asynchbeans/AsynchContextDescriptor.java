// Stand-in for the application server's asynchronous beans runtime: com.ibm.ws.asynchbeans.AsynchContextDescriptor, which thread contexts to carry.
package com.ibm.ws.asynchbeans;

public interface AsynchContextDescriptor extends java.io.Serializable {
}
