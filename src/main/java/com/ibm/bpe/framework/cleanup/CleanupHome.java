package com.ibm.bpe.framework.cleanup;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the Cleanup Service enterprise bean.
 */
public interface CleanupHome extends EJBHome {
  /**
   * The home declares only the no-argument create, so every caller obtains the bean through it and
   * passes all work state in the CleanupJob argument.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Acme Software 2008.\n\n";

  /**
   * Getter method to retrieve the remote interface for the Cleanup Service
   * enterprise bean.
   *
   * @return Remote interface of the Cleanup Service enterprise bean.
   * @exception CreateException Bean cannot be created.
   * @exception RemoteException Any runtime error.
   */
  public CleanupInterface create() throws CreateException, RemoteException;
}
