package com.ibm.bpe.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>The installation service can be used to install new process definitions into the runtime environment.</p>
 * 
 */
public interface BusinessFlowManagerInstallServiceHome extends EJBHome
{
  /**
   * The home's create method gives the client a remote reference to the installation service bean.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006.\n\n";

  
  /**
   * Creates an installation service instance.
   */
  public BusinessFlowManagerInstallService create() throws CreateException, RemoteException;
}
