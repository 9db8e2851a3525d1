package com.ibm.bpe.api;

/**
 * The home interface of the CompensationRepair EJB client API.
 */
public interface CompensationRepairHome
		extends
		javax.ejb.EJBHome {

	/** @throws javax.ejb.CreateException See EJB 1.1 and 2.0 specification
	 * @throws java.rmi.RemoteException See EJB 1.1 and 2.0 specification */
	public com.ibm.bpe.api.CompensationRepair create()
	throws javax.ejb.CreateException,
		   java.rmi.RemoteException;

	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";
}
