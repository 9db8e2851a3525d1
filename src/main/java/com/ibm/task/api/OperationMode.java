package com.ibm.task.api;

/**
 * The operation mode for methods claim and cancelClaim.
 */
public interface OperationMode {
    /**
     * Plain int constants, so callers are not restricted to these two values by the compiler.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010." + "\n\n";

    /**
     * The task is (to be) moved into the archive
     */
    public static final int ARCHIVE = 0;

    /**
     * The task is (to be) created or its state changes normally just as usual
     */
    public static final int RUNTIME = 1;
}
