package com.ibm.bpm.profile;

import com.ibm.bpm.db.profile.GenericDbParamDefaulter;

public class ProcSvrDbDelayConfigDefaulter
	extends GenericDbParamDefaulter
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
	
	public ProcSvrDbDelayConfigDefaulter()
		{
		super( "BPM_ProcessServer", KEY );
		}
	
	static final String KEY = "dbDelayConfig";
	
	/**
	 * Accept superclass behavior when not a migration target profile
	 */
	@Override
	public boolean runDefaulter() throws Exception
		{
		try
			{
			// Outside migration the superclass value is used; a migration target always gets
			// "true".
			if (!BPMProfileUtils.isMigrationTargetProfile())
				{
				return super.runDefaulter();
				}
	
			// For migration, default the property to true
			sDefaultedValue = "true";
			return true;
			}
	
		catch (LinkageError xcpt)
			{
			throw new RuntimeException( xcpt );
			}
		}
	}
