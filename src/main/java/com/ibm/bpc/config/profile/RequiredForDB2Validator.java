package com.ibm.bpc.config.profile;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.wsspi.profile.validators.GenericValidator;

/**
 * Validates for BPC that an option is set when an BPC DB2 product will be used
 * 
 */
public class RequiredForDB2Validator 
	extends GenericValidator 
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2008, 2010.\n\n";
	
	public static final String DBPRODUCT_KEY = "bpcDbProduct";

	/**
	 * Get the value of the DBProduct or ""
	 *
	 */
	private String getDBProductValue() 
	{
		String dbProduct = BPCProfileUtils.getProperty(DBPRODUCT_KEY, false);
		
		// Returns "" instead of null so the startsWith checks need no null test.
		return dbProduct == null ? "" : dbProduct;
	}	
	
	/**
	 * This validator runs only when the DBProduct starts with DB2UDBOS390.
	 */
	public boolean doIRun()
	{
		// Case-sensitive prefix match; an unset product never runs this validator.
		return getDBProductValue().startsWith("DB2UDBOS390");
	}


	/**
	 * Allow an empty string as value of the option.
	 * 
	 * @return is empty value allowed ?
	 */
	public boolean allowEmptyString()
	{
		return true;
	}
	
	/**
	* Execute the validator in stand alone mode.
	* 
	* @return is validation successful
	*/
	public boolean runValidatorDisconnected() 
     throws Exception
	{
		return runValidator();
	}


	/**
	 * Execute the validator and we validate if the option is set
	 * 
	 * @return is validation successful
	 */
	public boolean runValidator() 
     throws Exception
	{
		boolean isValid = true;
		
		try 
		{
			String value = BPCProfileUtils.getProperty(sValidatorArgKey, getValidatorArgKey(), false);
			
			// Empty counts as missing because getProperty maps it to null.
			if (value == null) 
			{
				sErrorMessage = BPCProfileUtils.getErrorMessage("requiredForDB2Validator.missingParameter", new String[]{getValidatorArgKey(), DBPRODUCT_KEY, getDBProductValue()});
				ConfigLogger.log("Error: " + sErrorMessage);
				isValid = false;
			}
		} 
		catch (LinkageError xcpt)
		{
			throw new RuntimeException(xcpt);	
		}
		
		return isValid;
	}
	
	
}
