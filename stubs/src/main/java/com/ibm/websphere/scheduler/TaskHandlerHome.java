// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.TaskHandlerHome, the home of a TaskHandler bean.
package com.ibm.websphere.scheduler;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * create returns Object in this stub, where the real home returns a TaskHandler.
 */
public interface TaskHandlerHome extends EJBHome {
	/** The task handler (its process(TaskStatus) the scheduler calls at the task's time). */
	Object create() throws CreateException, RemoteException;
}
