package com.ibm.bpe.framework.sca;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface of the facade session bean.
 * 
 */
public interface FacadeSessionLocalHome extends EJBLocalHome
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";

    /**
     * Returns the local facade bean; creation failures arrive as CreateException.
     */
    public FacadeSessionLocal create() throws CreateException;
}
