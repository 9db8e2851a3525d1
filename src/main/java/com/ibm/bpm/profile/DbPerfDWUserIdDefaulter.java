/*
 * Defaults dbUserId from the BPM_PerformanceDW database parameters through the inherited generic
 * defaulter, and skips the step when the profile is a migration target.
 */
package com.ibm.bpm.profile;

import com.ibm.bpm.db.profile.GenericDbParamDefaulter;

public class DbPerfDWUserIdDefaulter
	extends GenericDbParamDefaulter
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
	
	public DbPerfDWUserIdDefaulter()
		{
		super( "BPM_PerformanceDW", KEY );
		}

	/**
	 * Don't run for a migration target profile
	 */
	public boolean doIRun()
		{
		if (BPMProfileUtils.isMigrationTargetProfile()) return false;
		
		return true;
		}
		
		static final String KEY			= "dbUserId";
	}
