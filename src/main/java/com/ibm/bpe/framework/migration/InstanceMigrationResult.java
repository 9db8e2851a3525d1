package com.ibm.bpe.framework.migration;

import com.ibm.bpe.api.PIID;

import java.io.Serializable;
import java.util.List;

/**
 * A data object wrapping the result of one slice of process instances to process.<br>
 * Clients should wait for this object to have an empty list of process instances to migrate before closing the batch.
 *
 */
public class InstanceMigrationResult implements Serializable {

	/** Standard IBM copyright statement */
    public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2009.\n\n";

	/** Needed to pass objects through RMI calls, generated value */
	private static final long serialVersionUID = 1L;
	
	// The following collections work like "fences": 
	// FailedInstances = Erroneous + ToDelete + Deleted
	// InstancesToMigrate = FailedInstances + ToMigrate
	// MigratedInstances = New + Migrated
	private List<PIID> migratedInstances;
	/**
	 * Per the fence comment above, failed instances are a subset of the instances still to
	 * migrate, so failures stay in the remaining list.
	 */
	private List<PIID> failedInstances;
	/**
	 * A null or empty list tells the caller that migration is done; InstanceMigrationWork stops
	 * looping on either.
	 */
	private List<PIID> instancesToMigrate;
	
	/**
	 * Getter for migrated instances
	 * @return the migrated instances
	 */
	public List<PIID> getMigratedInstances() {
		// May be null if never set; InstanceMigrationWork calls size on it without a null check.
		return migratedInstances;
	}

	/**
	 * Setter for migrated instances
	 * @param migratedInstances
	 */
	public void setMigratedInstances(List<PIID> migratedInstances) {
		this.migratedInstances = migratedInstances;
	}

	/**
	 * Getter for failed instances
	 * @return the failed instances
	 */
	public List<PIID> getFailedInstances() {
		return failedInstances;
	}

	/** 
	 * Setter for failed instances
	 * @param failedInstances
	 */
	public void setFailedInstances(List<PIID> failedInstances) {
		this.failedInstances = failedInstances;
	}

	/**
	 * Getter for instances to migrate
	 * @return the instances that remain to be migrated
	 */
	public List<PIID> getInstancesToMigrate() {
		return instancesToMigrate;
	}

	/**
	 * Setter for instances to migrate
	 * @param instancesToMigrate
	 */
	public void setInstancesToMigrate(List<PIID> instancesToMigrate) {
		this.instancesToMigrate = instancesToMigrate;
	}
}
