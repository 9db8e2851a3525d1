/*
 * Declares the local EJB home through which in-process callers obtain a TaskSessionLocal session.
 */
package com.ibm.task.framework.sca;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * The Home class for the TaskSessionBean
 */
public interface TaskSessionLocalHome extends EJBLocalHome
{
  public static String COPYRIGHT =
    "\n" +
    "\n(C) Copyright IBM Corporation 2003, 2005.\n" +
    "\n";
  
	/**
	 * Failure to create the session reaches the caller as a CreateException.
	 */
	TaskSessionLocal create() throws CreateException;
}
