// Stand-in for the server's JSP runtime exception that ends a page early.
package com.ibm.ws.jsp.runtime;

import javax.servlet.jsp.SkipPageException;

public class WsSkipPageException extends SkipPageException {
    public WsSkipPageException(String message) { super(message); }

    public void printStackTraceIfTraceEnabled() {
        java.util.logging.Logger logger = java.util.logging.Logger.getLogger("com.ibm.ws.jsp");
        if (logger.isLoggable(java.util.logging.Level.FINE)) logger.log(java.util.logging.Level.FINE, getMessage(), this);
    }
}
