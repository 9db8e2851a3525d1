/*
 * Defaults dbConnectionLocation from the BPM_ProcessServer database parameters through the
 * inherited generic defaulter, but only when dbType is DB2 on z/OS.
 */
package com.ibm.bpm.profile;

import com.ibm.bpm.db.profile.GenericDbParamDefaulter;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;

public class DbConnectionLocationDefaulter
	extends GenericDbParamDefaulter
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
	
	static final String KEY		= "dbConnectionLocation";

	public DbConnectionLocationDefaulter()
		{
		super( "BPM_ProcessServer", KEY );
		}

	/**
	 * z/OS only.
	 */
	public boolean doIRun()
		{
		String dbType = BPMProfileUtils.getProperty( "dbType", false );
		
		// Any other database type leaves the property without a default.
		if (!WBIDBKeysHelper.isDB2zOS( dbType ))
			{
			return false;
			}
			
		return true;
		}
	}
