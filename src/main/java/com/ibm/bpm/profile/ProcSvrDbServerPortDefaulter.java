/*
 * Defaults dbServerPort from the BPM_ProcessServer database parameters, relying entirely on the
 * inherited generic defaulter.
 */
package com.ibm.bpm.profile;

import com.ibm.bpm.db.profile.GenericDbParamDefaulter;

public class ProcSvrDbServerPortDefaulter
	extends GenericDbParamDefaulter
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
	
	public ProcSvrDbServerPortDefaulter()
		{
		super( "BPM_ProcessServer", KEY );
		}
		
		static final String KEY			= "dbServerPort";
	}
