package com.ibm.bpc.config.profile;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.wsspi.profile.WSProfileTemplate;
import com.ibm.wsspi.profile.validators.GenericValidator;

/**
 * 
 * Validate the value of the options to configure BPC.
 * 
 */
public class ConfigureBPCValidator
	extends GenericValidator
	implements ProfileConstants 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2007, 2011.\n\n";
    
	/**
	 * This validator is always executed.
	 */
	public boolean doIRun()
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
	 * Execute the validator and see that configureBPC is only set to true
	 * when the profile allows it.
	 * 
	 * @return is validation successful
	 */
	public boolean runValidator() 
     throws Exception	
	{
		boolean isValid = true;
		
		try 
		{
		  WSProfileTemplate template = BPCProfileUtils.getProfileTemplate();
		  String profileType = template.getType();
		  String enableAdminSecurity = BPCProfileUtils.getProperty(ENABLE_ADMIN_SECURITY_KEY, false);
		  String bpcmqUser = BPCProfileUtils.getProperty(
		  		"bpcmqUser", false);
		  String bpcmqPassword = BPCProfileUtils.getProperty(
		  		"bpcmqPassword", false);
		   
		  boolean isAdminSecurityDisabled = !TRUE_VALUE.equals(enableAdminSecurity);
		  
		  // a configBPC shall be accepted on a unsecured WID environment, both MQ userid/password supplied is accepted
      boolean isUnsecuredWID = isAdminSecurityDisabled &&
                               bpcmqUser != null && bpcmqPassword != null;
		   		  		   
			boolean isMigrationTargetProfile = BPCProfileUtils.isMigrationTargetProfile();
			
		  boolean isDB2 = DBTYPE_DB2.equals(BPCProfileUtils.getCommonDBType());
						
			// Required: a missing configureBPC value throws instead of failing validation.
			String configBPC = BPCProfileUtils.getProperty(sValidatorArgKey, getValidatorArgKey(), true);

			ConfigLogger.log("Validating if " + getValidatorArgKey() + " == " + configBPC + " is ok.");
			ConfigLogger.log("Profile type: " + 
					profileType + 
					", admin security enabled: " +
					!isAdminSecurityDisabled +
	        ", unsecured WID: " +
	        isUnsecuredWID +
	        ", migration target profile: " +
  				isMigrationTargetProfile +
          ", CommonDB is DB2: " +
					isDB2 +
          ".");

			// Any value other than exactly "true" passes without further checks.
			if (TRUE_VALUE.equals(configBPC))
			{
				
				// Checks run in this order and only the first failing one sets the message.
				if (!TEMPLATE_TYPE_DEFAULT.equals(profileType)) 
				{
					sErrorMessage = BPCProfileUtils.getErrorMessage("configBPCValidator.canOnlyBeSetForDefaultProfile", profileType);
					isValid = false;
				}
				else
				if (isMigrationTargetProfile)
				{
					sErrorMessage = BPCProfileUtils.getErrorMessage("configBPCValidator.cannotBeSetForMigration");
					isValid = false;
				}
				else			
				if (isAdminSecurityDisabled && !isUnsecuredWID)
				{
					sErrorMessage = BPCProfileUtils.getErrorMessage("configBPCValidator.cannotBeSetWithoutSecurity");
					isValid = false;
				}
				else
				if (!isDB2) 
				{
					sErrorMessage = BPCProfileUtils.getErrorMessage("configBPCValidator.canOnlyBeSetForDB2");
					isValid = false;
				}
			}
			
			if (!isValid)
			{
				ConfigLogger.log("Error: " + sErrorMessage);
			}
		} 
		catch (LinkageError xcpt)
		{
			throw new RuntimeException(xcpt);	
		}

		return isValid;
	}
}
