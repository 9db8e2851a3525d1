/*
 * Requires the validator argument's value to be exactly the string true, and does not run on
 * migration target profiles.
 */
package com.ibm.bpm.profile;

import com.ibm.wsspi.profile.validators.GenericValidator;

public class EnableAdminSecurityValidator extends GenericValidator implements ProfileConstants
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2011.\n\n";

	public boolean doIRun()
	{
		return !BPMProfileUtils.isMigrationTargetProfile();
	}

	public boolean runValidator()
	{         
		// The comparison is case-sensitive, so TRUE, an empty string or null all fail and store a
		// localized error naming the key.
		if ( "true".equals( getValidatorArgValue() ) )
		{
			return true;
		}
		// Return message if not true
		sErrorMessage = BPMProfileUtils.getErrorMessage( "trueValidator.TrueRequired", new String[] {
            getValidatorArgKey()
        } );

        return false;
	}
}
