package com.ibm.bpm.db.profile;

/**
 * Defaults the common database's dbName from the database design file or the common database arguments.
 */
public class DbNameDefaulter
	extends GenericDbParamDefaulter
	{
	public DbNameDefaulter()
		{
		// Reads CommonDB.dbName from the design file, else the dbName argument.
		super( "CommonDB", "dbName" );
		}
	}
