package com.ibm.task.api;

import javax.ejb.EJBLocalObject;

/**
 * This interface defines the local methods of the human task manager.
 */
public interface LocalHumanTaskManager extends EJBLocalObject, LocalHumanTaskManagerService,
        LocalBusinessCategoryManagerService, LocalWorkBasketManagerService {

    /**
     * Adds no methods of its own; the local API is the union of the three service interfaces plus
     * the EJB local object contract.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2005, 2010." + "\n\n";
}
