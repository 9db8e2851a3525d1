/*
 * Home interface whose create() yields a TxHelper bean instance or throws
 * CreateException/RemoteException.
 */
package com.ibm.bpe.compensation;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TxHelperHome extends EJBHome {
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2005.\n\n";

  TxHelper create() throws CreateException, RemoteException;
}
