package com.ibm.task.api;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface, which provides access to the task manager
 * EJB.
 */
public interface LocalTaskManagerHome extends EJBLocalHome {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005.\n\n";
    
    /**
     * Each call yields a new local task manager; creation failures surface as CreateException.
     */
    public LocalTaskManager create() throws CreateException;
}
