/*
 * Runs the inherited deployment manager positive integer check only when
 * BPMProfileUtils.doFederate returns true.
 */
package com.ibm.bpm.profile;

public class DmgrPositiveIntValidator extends com.ibm.ws.profile.validators.DmgrPositiveIntValidator
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

	public boolean doIRun()
	{
		return BPMProfileUtils.doFederate();
	}
}
