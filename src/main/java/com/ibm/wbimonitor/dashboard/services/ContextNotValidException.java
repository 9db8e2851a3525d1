/*
 * An exception saying a context is not valid. It can carry a context name, which getContextName
 * shortens by removing dotted prefixes.
 */
package com.ibm.wbimonitor.dashboard.services;

public class ContextNotValidException extends ServicesException {
    public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Set only by the (Throwable, String) constructor. The other constructors leave it null.
     */
    private String fContextName;

    public ContextNotValidException() {
        super();
    }

    public ContextNotValidException(String pString) {
        super(pString);
    }

    public ContextNotValidException(String pString, Throwable pThrowable) {
        super(pString, pThrowable);
    }

    public ContextNotValidException(Throwable pThrowable) {
        super(pThrowable);
    }

    /**
     * Keeps the cause and the context name but sets no message of its own.
     */
    public ContextNotValidException(Throwable pThrowable, String context) {
        super(pThrowable);
        fContextName = context;
    }

    /**
     * Example: "a.b.c" makes the field "b.c" and returns "c". "a.b" makes the field "b" and
     * returns "b". A name with no dot, or null, is returned unchanged.
     */
    public String getContextName() {
        if ((fContextName != null) && (fContextName.indexOf(".") != -1)) {
            // This cuts the name after its first dot and writes the result back into the field.
            // Each call can therefore shorten it again: "a.b.c.d" returns "c.d" on the first call,
            // and the field is then "b.c.d". The second call returns "d".
            fContextName = fContextName
                .substring(fContextName.indexOf(".") + 1);
            // The second cut is only returned and is not stored.
            if (fContextName.indexOf(".") != -1) {
                return fContextName.substring(fContextName
                    .indexOf(".") + 1);
            }
        }
        return fContextName;
    }

}
