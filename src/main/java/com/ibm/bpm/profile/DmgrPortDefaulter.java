/*
 * Runs the inherited deployment manager port defaulter only when BPMProfileUtils.doFederate
 * returns true.
 */
package com.ibm.bpm.profile;

public class DmgrPortDefaulter extends com.ibm.ws.profile.defaulters.DmgrPortDefaulter
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

	public boolean doIRun()
	{
		return BPMProfileUtils.doFederate();
	}
}
