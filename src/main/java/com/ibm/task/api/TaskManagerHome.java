/*
 * EJB home interface whose single create method yields a TaskManager, throwing CreateException or
 * RemoteException on failure.
 */
package com.ibm.task.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface
TaskManagerHome extends EJBHome

{
	public static final String COPYRIGHT =
			"\n\n(C) Copyright Example Vendor 2005.\n\n";


	TaskManager create() throws CreateException, RemoteException;
}
