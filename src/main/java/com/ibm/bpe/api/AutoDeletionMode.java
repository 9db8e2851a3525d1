package com.ibm.bpe.api;

/**
 * AutoDeletionMode marks the instances to be deleted.
 */
public interface AutoDeletionMode {
    /**
     * These modes apply to root process instances only.
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2007.\n\n";

    /**
     * Root process instances are not automatically deleted.
     */
    public static final int NO = 0;

    /**
     * Root process instances are automatically deleted.
     */
    public static final int YES = 1;

    /**
     * Root process instances are automatically deleted if they are finished without errors.
     */
    public static final int ON_SUCCESSFUL_COMPLETION = 2;

}
