package com.ibm.bpm.db.profile;

/**
 * Defaults the common database's dbStorageGroup from the database design file or the common database arguments.
 */
public class DbStorageGroupDefaulter
	extends GenericDbParamDefaulter
	{
	public DbStorageGroupDefaulter()
		{
		// Reads CommonDB.dbStorageGroup from the design file, else the dbStorageGroup argument.
		super( "CommonDB", "dbStorageGroup" );
		}
	}
