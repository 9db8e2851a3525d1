package com.ibm.bpm.profile;

import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.wsspi.profile.validators.GenericValidator;

public class DB2zOSOnlyValidator
extends GenericValidator
implements ProfileConstants
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
	
	public DB2zOSOnlyValidator()
	{
		super();
	}

	// validator is ALWAYS optional ...
	public boolean allowEmptyString()
	{
		return true;
	}

	/**
	 * Disconnected (offline) request. Default action is to run normally.
	 */
	public boolean runValidatorDisconnected()
	throws Exception
	{
		return runValidator();
	}

	/**
	 * Fails when the value is set for a database other than DB2 on z/OS.
	 */
	public boolean runValidator()
	throws Exception
	{
		boolean success = true;

		try
		{
			String key = getValidatorArgKey();
			String value = BPMProfileUtils.getProperty( sValidatorArgKey,
			                                            getValidatorArgKey(),
			                                            false );

			String dbType = BPMProfileUtils.getProperty( "dbType", false );
			
			// An empty or null value passes for every database type; a non-empty value fails
			// unless dbType is DB2 on z/OS.
			if ((value != null) && 
				(value.length() > 0) &&
				!WBIDBKeysHelper.isDB2zOS( dbType ))
			{
				// The message takes both the key and the database type, and dbType may be null
				// here.
				sErrorMessage = BPMProfileUtils.getErrorMessage( "DB2zOSOnlyValidator.MustNotBeSet",
																 new String[] {key, dbType});
				
				success = false;
			}
		}
		catch (LinkageError xcpt)
		{
			throw new RuntimeException( xcpt );
		}
		
		return success;
	}
}
