package com.ibm.bpm.db.profile;

/**
 * Defaults the common database's dbDriverType from the database design file or the common database arguments.
 */
public class DbDriverTypeDefaulter
	extends GenericDbParamDefaulter
	{
	public DbDriverTypeDefaulter()
		{
		// Reads CommonDB.dbDriverType from the design file, else the dbDriverType argument.
		super( "CommonDB", "dbDriverType" );
		}
	}
