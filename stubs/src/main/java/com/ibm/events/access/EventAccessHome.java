// Stand-in for the event infrastructure's event access bean: com.ibm.events.access.EventAccessHome.
package com.ibm.events.access;

import com.ibm.events.EventsException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EventAccessHome extends EJBHome {
	EventAccess create() throws CreateException, RemoteException, EventsException;
}
