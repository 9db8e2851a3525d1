package com.ibm.bpe.framework.sca;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of the facade session bean.
 * 
 */
public interface FacadeSessionLocal extends com.ibm.bpe.framework.FacadeSessionLocal, GenericSCAServices, EJBLocalObject
{
    /**
     * The local view joins the framework facade with the SCA generic services, so one bean serves
     * both.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";
}
