package com.ibm.task.api;

/**
 * The local variant of the BusinessCategoryManagerService.
 * 
 * @ibm-private-in-use
 */

public interface LocalBusinessCategoryManagerService extends
        BusinessCategoryManagerService {
    /**
     * This constant is intended for internal use only. It holds the copyright
     * statement.
     */
    static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
}
