package com.ibm.bpm.profile;

import com.ibm.wsspi.profile.validators.GenericValidator;

public class EnvironmentNameValidator
	extends GenericValidator
	implements ProfileConstants
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
	
	public EnvironmentNameValidator()
		{
		super();
		}
	
	/**
	 * validator always optional ...
	 */
	public boolean allowEmptyString()
		{
		return true;
		}
	
	/**
	 * Don't run for a migration target profile
	 */
	public boolean doIRun()
		{
		if (BPMProfileUtils.isMigrationTargetProfile()) return false;
		
		return true;
		}
	
	/**
	 * Fails when the environment name is missing or empty.
	 */
	public boolean runValidator()
		{      
		String environmentName = BPMProfileUtils.getProperty( sValidatorArgKey,
															  getValidatorArgKey(),
															  false );

		// validate the input
		if ((environmentName == null) || (environmentName.length() == 0))
			{      
			sErrorMessage = BPMProfileUtils.getErrorMessage( "baseValidator.parameterMustNotBeNull",
															 new String[] {getValidatorArgKey()} );
			return false;
			}
		
		return true;
		}          
	}
