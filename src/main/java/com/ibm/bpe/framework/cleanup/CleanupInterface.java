package com.ibm.bpe.framework.cleanup;

import com.ibm.bpe.util.CleanupJob;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the Cleanup Service enterprise bean.
 */
public interface CleanupInterface extends EJBObject {
  /**
   * Each call handles one slice; a return of zero or less tells the caller that nothing was
   * deleted and the job is done.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Acme Software 2008.\n\n";

  /**
   * Executes a job slice.
   *
   * @param job CleanupJob instance
   * @return The number of deleted business objects during a job slice.
   * @exception RemoteException Any runtime error.
   */
  public int processSlice(CleanupJob job)
    throws java.rmi.RemoteException;
}
