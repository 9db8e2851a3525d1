/*
 * Runs the inherited deployment manager port range check only when BPMProfileUtils.doFederate
 * returns true.
 */
package com.ibm.bpm.profile;

public class DmgrPortValueInRangeValidator extends com.ibm.ws.profile.validators.DmgrPortValueInRangeValidator
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

	public boolean doIRun()
	{
		return BPMProfileUtils.doFederate();
	}
}
