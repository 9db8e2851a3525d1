package com.ibm.task.api;

/**
 * This interface may be extended to implement some kind of server-based behavior.
 *
 * @see com.ibm.task.api.StoredQuery
 */

public interface StoredQueryServerData extends StoredQuery
{

    /**
     * Copyright
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005."
            + "\n\n";

}
