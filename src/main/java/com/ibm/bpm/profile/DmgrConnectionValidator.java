/*
 * Runs the inherited deployment manager connection check only when BPMProfileUtils.doFederate
 * returns true.
 */
package com.ibm.bpm.profile;

public class DmgrConnectionValidator extends com.ibm.ws.profile.validators.DmgrConnectionValidator
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

	public boolean doIRun()
	{
		return BPMProfileUtils.doFederate();
	}
}
