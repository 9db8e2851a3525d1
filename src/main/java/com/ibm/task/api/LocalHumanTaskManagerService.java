package com.ibm.task.api;

/**
 * The local Human Task Manager Service interface.
 * @ibm-api
 */

public interface LocalHumanTaskManagerService extends HumanTaskManagerService {

    /**
     * This constant is intended for internal use only.
     * It holds the copyright statement.
     */
    static public final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2005.\n\n";

}
