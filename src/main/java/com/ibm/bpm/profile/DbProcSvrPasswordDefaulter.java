/*
 * Defaults dbPassword from the BPM_ProcessServer database parameters through the inherited generic
 * defaulter, and skips the step when the profile is a migration target.
 */
package com.ibm.bpm.profile;

import com.ibm.bpm.db.profile.GenericDbParamDefaulter;

public class DbProcSvrPasswordDefaulter
	extends GenericDbParamDefaulter
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

	public DbProcSvrPasswordDefaulter()
		{
		super( "BPM_ProcessServer", KEY );
		}
	
	/**
	 * Don't run for a migration target profile
	 */
	public boolean doIRun()
		{
		if (BPMProfileUtils.isMigrationTargetProfile()) return false;
		
		return true;
		}
		
		static final String KEY			= "dbPassword";
	}
