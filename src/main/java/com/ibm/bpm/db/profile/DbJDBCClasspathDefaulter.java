package com.ibm.bpm.db.profile;

/**
 * Defaults the common database's dbJDBCClasspath from the database design file or the common database arguments.
 */
public class DbJDBCClasspathDefaulter
	extends GenericDbParamDefaulter
	{
	public DbJDBCClasspathDefaulter()
		{
		// Reads CommonDB.dbJDBCClasspath from the design file, else the dbJDBCClasspath argument.
		super( "CommonDB", "dbJDBCClasspath" );
		}
	}
