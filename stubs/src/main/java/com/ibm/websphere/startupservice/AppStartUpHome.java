// Stand-in for the application server's start-up beans service: the home of a start-up bean.
package com.ibm.websphere.startupservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** The home through which the server creates a start-up bean. */
public interface AppStartUpHome extends EJBHome {

    AppStartUp create() throws CreateException, RemoteException;
}
