package com.ibm.bpm.db.profile;

/**
 * Defaults the common database's dbServerPort from the database design file or the common database arguments.
 */
public class DbServerPortDefaulter
	extends GenericDbParamDefaulter
	{
	public DbServerPortDefaulter()
		{
		// Reads CommonDB.dbServerPort from the design file, else the dbServerPort argument.
		super( "CommonDB", "dbServerPort" );
		}
	}
