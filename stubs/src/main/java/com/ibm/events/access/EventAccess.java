// Stand-in for the event infrastructure's event access bean: com.ibm.events.access.EventAccess (queries the event server's store).
package com.ibm.events.access;

import com.ibm.events.EventsException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public interface EventAccess extends EJBObject {
	/** The stored event of that global instance id, or null. */
	CommonBaseEvent queryEventByGlobalInstanceId(String globalInstanceId) throws EventsException, RemoteException;
}
