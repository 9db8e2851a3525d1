package com.ibm.bpm.db.profile;

/**
 * Defaults the common database's dbConnectionLocation from the database design file or the common database arguments.
 */
public class DbConnectionLocationDefaulter
	extends GenericDbParamDefaulter
	{
	public DbConnectionLocationDefaulter()
		{
		// Reads CommonDB.dbConnectionLocation from the design file, else the dbConnectionLocation
		// argument.
		super( "CommonDB", "dbConnectionLocation" );
		}
	}
