package com.ibm.bpe.framework;

import javax.ejb.EJBLocalObject;

/**
 * This defines the EJB local interface for the facade session EJB.
 *  
 */
public interface EBPCFacadeSessionLocal extends GenericAPIServices, EJBLocalObject
{
    // Copyright
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor Inc. 2008." + "\n\n";
}
