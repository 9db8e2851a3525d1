package com.ibm.task.api;

/**
 * Declares no methods of its own; it carries exactly the BusinessCategory contract.
 */
public interface BusinessCategoryServerData extends BusinessCategory {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n"; //$NON-NLS-1$
}
