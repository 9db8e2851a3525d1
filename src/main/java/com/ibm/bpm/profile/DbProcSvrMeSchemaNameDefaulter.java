package com.ibm.bpm.profile;

import com.ibm.bpm.db.profile.GenericDbParamDefaulter;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;

public class DbProcSvrMeSchemaNameDefaulter
	extends GenericDbParamDefaulter
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

	public DbProcSvrMeSchemaNameDefaulter()
		{
		super( "BPM_ProcessServer_ME", KEY );
		}

	@Override
	public boolean runDefaulter() throws Exception
	{
		try
			{
			String dbType = BPMProfileUtils.getProperty( "dbType", false );
			
			// Schemas are defaulted only for Oracle and SQL Server; every other type gets an empty
			// string and succeeds.
			if (!WBIDBKeysHelper.isOracle( dbType ) &&
				!WBIDBKeysHelper.isSQLServer( dbType ))
				{
				// we only allow schema for Oracle & SQLServer; the others won't require an entry.
				// value is empty string.
				sDefaultedValue = "";
				
				return true;
				}
				
			// first try the procsvr ME user id
			sDefaultedValue = BPMProfileUtils.getProperty( "dbProcSvrMeUserId", false );
			if (sDefaultedValue == null)
				{
				// no procsvr ME -- try to grab the procsvr user id
				sDefaultedValue = BPMProfileUtils.getProperty( "dbProcSvrUserId", false );
				}

			return ((sDefaultedValue == null) ? false : true);
			}

		catch (LinkageError xcpt)
			{
			throw new RuntimeException( xcpt );
			}
		}
		
		static final String KEY			= "schemaName";
	}
