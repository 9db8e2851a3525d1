/*
 * Runs the inherited deployment manager host defaulter only when BPMProfileUtils.doFederate
 * returns true.
 */
package com.ibm.bpm.profile;

public class DmgrHostDefaulter extends com.ibm.ws.profile.defaulters.DmgrHostDefaulter
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

	public boolean doIRun()
	{
		return BPMProfileUtils.doFederate();
	}
}
