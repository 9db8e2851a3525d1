package com.ibm.bpe.framework.migration;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface InstanceMigrationInterface extends EJBObject {
	
	/**
	 * Each call handles one slice; callers feed back the returned list of remaining instances
	 * until it is empty.
	 */
	static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009.\n\n";

	/**
	 * Migrate one slice of process instances
	 * @param templateKey
	 * @param validFromDate
	 * @param targetValidFrom
	 * @param sliceSize
	 * @param instancesToMigrate
	 * @return the result of the processed slice
	 * @throws RemoteException
	 * @throws ProcessException
	 */
	public InstanceMigrationResult migrateInstances(String templateKey, String validFromDate, String targetValidFrom, 
			int sliceSize, List<PIID> instancesToMigrate)
	throws RemoteException, ProcessException;
}
