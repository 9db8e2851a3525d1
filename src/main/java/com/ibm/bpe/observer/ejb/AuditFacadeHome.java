/*
 * Remote home interface that clients use to obtain an AuditFacade; its no-argument create matches
 * the empty ejbCreate in AuditFacadeBean.
 */
package com.ibm.bpe.observer.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AuditFacadeHome extends EJBHome {

	public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005.\n\n";

	AuditFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
