/*
 * EJB home interface whose no-argument create call returns a BusinessFlowManager bean, reporting
 * creation or remote failures as checked exceptions.
 */
package com.ibm.bpe.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface used to create BusinessFlowManager beans.
 * 
 */
public interface BusinessFlowManagerHome extends EJBHome {

	/** copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

	
    public BusinessFlowManager create() throws CreateException, RemoteException;

}
