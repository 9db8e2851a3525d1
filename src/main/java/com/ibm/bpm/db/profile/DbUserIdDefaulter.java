package com.ibm.bpm.db.profile;

/**
 * Defaults the common database's dbUserId from the database design file or the common database arguments.
 */
public class DbUserIdDefaulter
	extends GenericDbParamDefaulter
	{
	public DbUserIdDefaulter()
		{
		// Reads CommonDB.dbUserId from the design file, else the dbUserId argument.
		super( "CommonDB", "dbUserId" );
		}
	}
