package com.ibm.bpe.framework;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This defines the EJB local home interface for the facade session EJB.
 *  
 */
public interface EBPCFacadeSessionLocalHome extends EJBLocalHome
{
    // Copyright
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor Inc. 2008." + "\n\n";

    // Creates the local facade session object
    public EBPCFacadeSessionLocal create() throws CreateException;
}
