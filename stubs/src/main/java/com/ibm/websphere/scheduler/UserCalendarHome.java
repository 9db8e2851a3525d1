// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.UserCalendarHome.
package com.ibm.websphere.scheduler;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UserCalendarHome extends EJBHome {

	UserCalendar create() throws CreateException, RemoteException;
}
