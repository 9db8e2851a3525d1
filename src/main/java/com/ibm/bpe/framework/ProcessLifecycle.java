package com.ibm.bpe.framework;

import com.ibm.bpe.api.PIID;

import java.rmi.RemoteException;

public interface ProcessLifecycle {
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2004.\n\n";

	/**
	 * Terminates a process instance.
	 * 
	 * @param pInstance instance identifier (PIID)
	 * @param logLevel log level
	 * @throws RemoteException
	 */
	public void forceTerminate(PIID pInstance, int logLevel) throws RemoteException;

	/**
	 * Deletes a process instance.
	 * 
	 * @param pInstance instance identifier (PIID)
	 * @throws RemoteException
	 */
	public void delete(PIID pInstance) throws RemoteException;
}
