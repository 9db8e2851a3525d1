// Stand-in for the application server's security runtime: com.ibm.ws.security.core.ContextManagerFactory.
package com.ibm.ws.security.core;

public class ContextManagerFactory {
}
