/*
 * Validates the database design file argument: an unset or empty value passes, and any other value
 * must end in .dbDesign, otherwise an error message naming the value is set.
 */
package com.ibm.bpm.db.profile;

import com.ibm.bpm.db.config.utilities.MetadataUtils;
import com.ibm.bpm.profile.BPMProfileUtils;
import com.ibm.wsspi.profile.validators.GenericValidator;

/**
 * Checks the database design file argument: it must name a .dbDesign file.
 */
public class BPMDBDesignValidator
	extends GenericValidator
	{
	public boolean allowEmptyString()
		{
		return true;
		}

	public boolean runValidator() throws Exception
		{
		// The validator's argument key is used unless sValidatorArgKey is set.
		String dbDesignFile = BPMProfileUtils.getProperty( sValidatorArgKey, getValidatorArgKey(), false );
		if (dbDesignFile != null && !MetadataUtils.isDbDesignFile( dbDesignFile ))
			{
			sErrorMessage = BPMProfileUtils.getErrorMessage( "BPMDBDesignValidator.InvalidDBDesignExtension", dbDesignFile );
			return false;
			}
		return true;
		}
	}
