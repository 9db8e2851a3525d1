/*
 * Runs the inherited deployment manager host check only when BPMProfileUtils.doFederate returns
 * true.
 */
package com.ibm.bpm.profile;

public class DmgrHostValidator extends com.ibm.ws.profile.validators.DmgrHostValidator
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

	public boolean doIRun()
	{
		return BPMProfileUtils.doFederate();
	}
}
