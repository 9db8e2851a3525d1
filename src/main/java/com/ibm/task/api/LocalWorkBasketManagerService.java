package com.ibm.task.api;

/**
 * The local WorkBasketManagerService interface.
 * 
 * 
 * @ibm-private-in-use
 */

public interface LocalWorkBasketManagerService extends WorkBasketManagerService {

    /**
     * This constant is intended for internal use only. It holds the copyright
     * statement.
     */
    static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
}
