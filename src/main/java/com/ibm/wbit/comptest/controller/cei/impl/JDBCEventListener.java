package com.ibm.wbit.comptest.controller.cei.impl;

import com.ibm.events.EventsException;
import com.ibm.events.access.EventAccess;
import com.ibm.events.access.EventAccessHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * JDBC listener that queries the event access bean for an event by its global instance id.
 */
public class JDBCEventListener 
{
	public static final String copyright = new StringBuffer("Licensed Material - Property of Example Vendor - All Rights Reserved. Use, duplication or disclosure ")
			.append("restricted by contract with Example Vendor.".intern()).toString();
	
	/**
	 * Returns true only if an event with this global instance ID is found within one retry; any
	 * lookup, creation or query failure gives false.
	 */
	public boolean listen(String globalInstanceId) {
		EventAccess access = null;
		try {
			//Setup the event listener.
			InitialContext context = new InitialContext();
			Object obj = context.lookup("ejb/com/ibm/events/access/EventAccess");
			// The Class object is cached in a static field after the first lookup; the
			// unsynchronised check means two threads may both load it, which gives the same
			// result.
			Class home = eventAccessHomeClass;
			if (home == null) {
			  try {
			    home = Class.forName("com.ibm.events.access.EventAccessHome");

			  }
			  catch (ClassNotFoundException e) {
			    // A missing home interface is a broken deployment, so it is raised as an Error
			    // rather than reported as false.
			    throw new NoClassDefFoundError(e.getMessage());
			  }
			  eventAccessHomeClass = home;
			}
			EventAccessHome eventAccessHome = (EventAccessHome) PortableRemoteObject.narrow(obj, home);
			access = eventAccessHome.create();
		} catch (NamingException namingException) {
		    //Something went wrong during naming.
		} catch (CreateException createException) {
		    //Something went wrong during create.
		} catch (RemoteException remoteException) {
		    //Something went wrong during narrow due to io problem.

		}catch (EventsException e) {
		}

		//The event access bean could not be obtained.
		if(access == null) {
			return false;
		}
		
		try {
			//Attempt to query the InstanceID.
			CommonBaseEvent result = access.queryEventByGlobalInstanceId(globalInstanceId);

			//If the event isnt there yet, sleep for 10 seconds and look again. This will need to be refined.
			if(result == null) {
				// Blocks the calling thread for 10 seconds (1000*10 ms) before the one retry, so a
				// miss takes at least that long.
				Thread.sleep(1000*10);
				result = access.queryEventByGlobalInstanceId(globalInstanceId);
			}
			
			//if it is still not there, return false
			if(result == null) {
				return false;
			}
			return true;
		} catch (EventsException e) {
			return false;
		} catch (RemoteException e) {
			return false;
		} catch (InterruptedException e) {
			// Interruption is treated as not found; the thread's interrupt status is not restored.
			return false;
		}
	}
		static Class eventAccessHomeClass;
}
