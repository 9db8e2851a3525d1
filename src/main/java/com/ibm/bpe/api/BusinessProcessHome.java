package com.ibm.bpe.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *  Home interface for the Enterprise Bean BusinessProcess. 
*/
public interface BusinessProcessHome extends EJBHome 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

  /**
   *  Supported method for creating access beans with specific access intent.
   *  @return com.ibm.bpe.api.BusinessProcess
   *  @exception javax.ejb.CreateException
   *  @exception java.rmi.RemoteException
   */
  BusinessProcess create() 
      throws CreateException, RemoteException;
}
