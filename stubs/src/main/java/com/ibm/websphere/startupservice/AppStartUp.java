// Stand-in for the application server's start-up beans service: the remote interface of a start-up bean.
package com.ibm.websphere.startupservice;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/** The server calls start() when the application starts (false stops the start) and stop() when it ends. */
public interface AppStartUp extends EJBObject {

    boolean start() throws RemoteException;

    void stop() throws RemoteException;
}
