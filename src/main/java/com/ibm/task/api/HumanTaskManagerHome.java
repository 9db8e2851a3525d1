package com.ibm.task.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The human task manager home.
 */

public interface HumanTaskManagerHome
       extends EJBHome
{
	/**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	public static final String COPYRIGHT = 
	"\n\n(C) Copyright IBM Corporation 2005.\n\n";

   /**
    * Returns the remote interface.
    */
   HumanTaskManager create() throws CreateException, RemoteException;
}
