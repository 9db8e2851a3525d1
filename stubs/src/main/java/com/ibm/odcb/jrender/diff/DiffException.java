// Stand-in for the server's widget runtime (data-object diffing): a diff that cannot be applied.
package com.ibm.odcb.jrender.diff;

public class DiffException extends Exception {
    private static final long serialVersionUID = 1L;

    public DiffException(String message) { super(message); }
}
