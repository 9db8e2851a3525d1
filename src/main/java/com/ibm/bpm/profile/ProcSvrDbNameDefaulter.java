/*
 * Defaults dbName from the BPM_ProcessServer database parameters, relying entirely on the
 * inherited generic defaulter.
 */
package com.ibm.bpm.profile;

import com.ibm.bpm.db.profile.GenericDbParamDefaulter;

public class ProcSvrDbNameDefaulter
	extends GenericDbParamDefaulter
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2011.\n\n";
	
	public ProcSvrDbNameDefaulter()
		{
		super( "BPM_ProcessServer", KEY );
		}
		
		static final String KEY			= "dbName";
	}
