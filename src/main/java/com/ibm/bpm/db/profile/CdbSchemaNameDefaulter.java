package com.ibm.bpm.db.profile;

/**
 * Defaults the common database's schemaName from the database design file or the common database arguments.
 */
public class CdbSchemaNameDefaulter
	extends GenericDbParamDefaulter
	{
	public CdbSchemaNameDefaulter()
		{
		// Reads CommonDB.schemaName from the design file, else the schemaName argument.
		super( "CommonDB", "schemaName" );
		}
	}
