package com.ibm.bpm.profile;

import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

/**
 * Sets the value to an empty string, and returns true in all cases.
 * Useful when dealing with conditional expressions, so an empty string is (almost)
 * always a reasonable value.
 */
public class EmptyStringDefaulter
	extends GenericDefaulter
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

	/**
	 * Always runs.
	 */
	public boolean doIRun()
	{
		return true;
	}

	/**
	 * Disconnected (offline) request.
	 */
	protected boolean runDefaulterDisconnected()
	throws Exception
	{
		return runDefaulter();
	}

	/**
	 * The value is always "" and the defaulter never fails.
	 */
	public boolean runDefaulter() throws Exception
	{
		sDefaultedValue = "";
		return true;
	}
}
