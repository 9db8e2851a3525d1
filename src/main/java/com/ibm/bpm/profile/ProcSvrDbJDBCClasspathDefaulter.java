/*
 * Defaults dbJDBCClasspath from the BPM_ProcessServer database parameters, relying entirely on the
 * inherited generic defaulter.
 */
package com.ibm.bpm.profile;

import com.ibm.bpm.db.profile.GenericDbParamDefaulter;

public class ProcSvrDbJDBCClasspathDefaulter
	extends GenericDbParamDefaulter
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
	
	public ProcSvrDbJDBCClasspathDefaulter()
		{
		super( "BPM_ProcessServer", KEY );
		}
		
		static final String KEY			= "dbJDBCClasspath";
	}
