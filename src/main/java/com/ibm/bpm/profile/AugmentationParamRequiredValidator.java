/*
 * Requires, when a profile is being augmented, that the property named by the validator argument
 * key is set. The connected and disconnected paths both end in runValidator, which reports a
 * missing value through the inherited sErrorMessage and a false result.
 */
package com.ibm.bpm.profile;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AugmentationParamRequiredValidator
	extends GenericValidator
	implements ProfileConstants
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2011.\n\n";
	
	private final static Logger LOGGER = LoggerFactory.createLogger( AugmentationParamRequiredValidator.class );
	private final static String CLASSNAME = "AugmentationParamRequiredValidator";
	
	public AugmentationParamRequiredValidator()
		{
		super();
		}

	public boolean doIRun()
		{
		// Any non-null augment value, even an empty one, makes the check run.
		if (BPMProfileUtils.getProperty( "augment", false ) == null) return false;
		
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

	public boolean runValidator()
		throws Exception
		{
		final String METHOD_NAME = "runValidator";
		boolean success = true;
		
		try
			{
			String paramValue = BPMProfileUtils.getProperty( sValidatorArgKey,
															 getValidatorArgKey(),
															 false
															);

			// Only null fails here; an empty string passes this check.
			if (paramValue == null)
				{
				sErrorMessage = BPMProfileUtils.getErrorMessage( "augmentationParamRequiredValidator.requiredParamMissing",
																 getValidatorArgKey()
																);
				LOGGER.logp(Level.INFO, CLASSNAME, METHOD_NAME, "Augmentation template: " + BPMProfileUtils.getProfileTemplate().getName());
				success = false;
				}
			}
		catch (LinkageError xcpt)
			{
			// Linkage failures surface as unchecked exceptions, not as a failed validation.
			throw new RuntimeException( xcpt );
			}

		return success;
		}
	
	}
