package com.ibm.bpm.profile;

import com.ibm.wsspi.profile.validators.GenericValidator;

public class EnvironmentTypeValidator
	extends GenericValidator
	implements ProfileConstants
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
	
	public EnvironmentTypeValidator()
		{
		super();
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
	 * Fails when the environment type is not one of the known values.
	 */
	public boolean runValidator()
		{     
		String type = BPMProfileUtils.getProperty( sValidatorArgKey,
												   getValidatorArgKey(),
												   false );

		// validate the input - "Test", "Stage", or "Production"
		if (!(("Test".equals( type )) ||
			  ("Stage".equals( type )) ||
			  ("Production".equals( type ))))
			{      
			sErrorMessage = BPMProfileUtils.getErrorMessage( "environmentTypeValidator.invalidValue",
															 new String[] {type} );
			return false;
			}
		
		return true;
		}          
	}
