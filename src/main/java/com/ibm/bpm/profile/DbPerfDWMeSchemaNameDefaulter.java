package com.ibm.bpm.profile;

import com.ibm.bpm.db.profile.GenericDbParamDefaulter;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;

public class DbPerfDWMeSchemaNameDefaulter
	extends GenericDbParamDefaulter
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
	
	public DbPerfDWMeSchemaNameDefaulter()
		{
		super( "BPM_PerformanceDW_ME", KEY );
		}

	@Override
	public boolean runDefaulter() throws Exception
	{
		try
			{
			String dbType = BPMProfileUtils.getProperty( "dbType", false );
			
			// Any other database type gets an empty schema, which still counts as success.
			if (!WBIDBKeysHelper.isOracle( dbType ) &&
				!WBIDBKeysHelper.isSQLServer( dbType ))
				{
				// we only allow schema for Oracle & SQLServer; the others won't require an entry.
				// value is empty string.
				sDefaultedValue = "";
				
				return true;
				}
				
			// first try the dwME user id
			sDefaultedValue = BPMProfileUtils.getProperty( "dbPerfDWMeUserId", false );
			if (sDefaultedValue == null)
				{
				// no dwME -- try to grab dwUserId
				sDefaultedValue = BPMProfileUtils.getProperty( "dbPerfDWUserId", false );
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
