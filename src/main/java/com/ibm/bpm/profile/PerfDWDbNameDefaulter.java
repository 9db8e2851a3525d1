/*
 * Defaults dbName from the BPM_PerformanceDW database parameters, relying entirely on the
 * inherited generic defaulter.
 */
package com.ibm.bpm.profile;

import com.ibm.bpm.db.profile.GenericDbParamDefaulter;

public class PerfDWDbNameDefaulter
	extends GenericDbParamDefaulter
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2011.\n\n";
	
	public PerfDWDbNameDefaulter()
		{
		super( "BPM_PerformanceDW", KEY );
		}

	static final String KEY			= "dbName";
	}
