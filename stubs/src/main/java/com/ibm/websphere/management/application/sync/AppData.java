// Stand-in for the application server's node-sync application data: what a node knows of an application before and after a sync.
package com.ibm.websphere.management.application.sync;

import java.util.Hashtable;

public class AppData {
	private final String appName;
	private final String binURL;
	private final int operations;
	private final Hashtable properties = new Hashtable();
	private final Hashtable partialUpdateDetails = new Hashtable();
	private boolean distEnabled = true;
	private boolean zeroBinCpy;

	/** operations: the sync's operation bits (1 = full update). */
	public AppData(String appName, String binURL, int operations) {
		this.appName = appName;
		this.binURL = binURL;
		this.operations = operations;
	}

	public String getAppName() {
		return appName;
	}

	/** Where the application's binaries are expanded on the node. */
	public String getBinURL() {
		return binURL;
	}

	public int getOperations() {
		return operations;
	}

	public Hashtable getProperties() {
		return properties;
	}

	/** Of a partial update: the added, modified and deleted documents by key. */
	public Hashtable getPartialUpdateDetails() {
		return partialUpdateDetails;
	}

	/** Whether the binaries are distributed to the node. */
	public boolean isDistEnabled() {
		return distEnabled;
	}

	public void setDistEnabled(boolean distEnabled) {
		this.distEnabled = distEnabled;
	}

	/** Whether the binaries are used in place (not copied to the node). */
	public boolean isZeroBinCpy() {
		return zeroBinCpy;
	}

	public void setZeroBinCpy(boolean zeroBinCpy) {
		this.zeroBinCpy = zeroBinCpy;
	}
}
