// Stand-in for the server's widget runtime (mediators): writing a page's data objects failed.
package com.ibm.odcb.jrender.mediators;

public class ExportException extends Exception {
    private static final long serialVersionUID = 1L;

    public ExportException(String message) { super(message); }
}
