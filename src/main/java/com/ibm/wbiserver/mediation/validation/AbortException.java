/*
 * Unchecked exception whose message Command's execute reports as an error marker on the file.
 */
package com.ibm.wbiserver.mediation.validation;

public class AbortException extends RuntimeException {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006."; //$NON-NLS-1$

    public AbortException(String msg) {
        super(msg);
    }
}
