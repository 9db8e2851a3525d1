/*
 * Remote EJB home that InstanceMigrationWork looks up and narrows, whose create supplies the bean
 * that migrates process instances one slice at a time.
 */
package com.ibm.bpe.framework.migration;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface InstanceMigrationHome extends EJBHome {
	
	static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009.\n\n";

	/**
	 * Create an InstanceMigrationInterface
	 * @return InstanceMigrationInterface
	 * @throws RemoteException
	 * @throws CreateException
	 */
	InstanceMigrationInterface create() throws CreateException, RemoteException;
}
