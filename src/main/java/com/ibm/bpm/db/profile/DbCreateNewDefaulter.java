package com.ibm.bpm.db.profile;

/**
 * Defaults the common database's dbCreateNew from the database design file or the common database arguments.
 */
public class DbCreateNewDefaulter
	extends GenericDbParamDefaulter
	{
	public DbCreateNewDefaulter()
		{
		// Reads CommonDB.dbCreateNew from the design file, else the dbCreateNew argument.
		super( "CommonDB", "dbCreateNew" );
		}
	}
