package com.ibm.task.api;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * The <code>LocalHumanTaskManagerHome</code> represents the EJB local
 * home interface for the stateless session bean that represents the HumanTaskManager API.
 * 
 * @ibm-api
 */

public interface LocalHumanTaskManagerHome extends EJBLocalHome {
    /**
     * This constant is intended for internal use only.
     * It holds the copyright statement.
     */
    static public final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2005.\n\n";

    /**
     * Creates a local HumanTaskManager EJB.
     * 
     * @return the local interface of the HumanTaskManager EJB
     * 
     * @throws CreateException
     *             if an error occurs while creating the EJB
     */
    public LocalHumanTaskManager create() throws CreateException;
}
