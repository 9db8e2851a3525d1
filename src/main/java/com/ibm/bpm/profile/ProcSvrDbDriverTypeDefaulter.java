/*
 * Defaults dbDriverType from the BPM_ProcessServer database parameters through the inherited
 * generic defaulter, but only for some database types.
 */
package com.ibm.bpm.profile;

import com.ibm.bpm.db.profile.GenericDbParamDefaulter;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;

public class ProcSvrDbDriverTypeDefaulter
	extends GenericDbParamDefaulter
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
	
	public ProcSvrDbDriverTypeDefaulter()
		{
		super( "BPM_ProcessServer", KEY );
		}

	public boolean doIRun()
		{
		String dbType = BPMProfileUtils.getProperty( "dbType", false );
		
		// Only Oracle and DB2 on z/OS get a driver type default; every other dbType skips it.
		if (!WBIDBKeysHelper.isOracle( dbType ) && !WBIDBKeysHelper.isDB2zOS( dbType ))
			{
			return false;
			}
			
		return true;
		}
		
		static final String KEY			= "dbDriverType";
	}
