package com.ibm.bpc.config.profile;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.bpe.config.util.ProfileHelper;
import com.ibm.wsspi.profile.WSProfileTemplate;
import com.ibm.wsspi.profile.validators.GenericValidator;

/**
 * 
 * Validate that can be configured for a management profile.
 * 
 */
public class ManagementValidator
  extends GenericValidator
	implements ProfileConstants 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2009.\n\n";
    
	/**
	 * This validator runs only in the augmentation case.
	 */
	public boolean doIRun()
	{
		try 
    {
			if (BPCProfileUtils.getProperty(AUGMENT_ARG, false) != null)
			  return true;
		} 
		catch (LinkageError xcpt)
    {
			throw new RuntimeException(xcpt);	
		}

		return false;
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
	 * Execute the validator and see that the cell is not registered and that
	 * a management profile is a deployment manager.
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
      ProfileHelper profile = BPCProfileUtils.getProfile();
      
      // a registered profile cannot be validated
      String cellRegistered = profile.getLocalCell("cellRegistered");
      
      // A null or non-"true" attribute counts as not registered.
      if (Boolean.valueOf(cellRegistered))
      {
        sErrorMessage = BPCProfileUtils.getErrorMessage("managementValidator.cannotBeRegistered");
        ConfigLogger.log("Error: " + sErrorMessage);
        isValid = false;
      }

			// Both checks run, so the server-type message overwrites the registration one if both
			// fail.
			if (TEMPLATE_TYPE_MANAGEMENT.equals(template.getType())) 
			{
				String serverType = profile.getNodeType();
        
        // Here the node type comes from the existing profile, not from a passed argument.
        if (!"DEPLOYMENT_MANAGER".equals(serverType)) 
        {
          sErrorMessage = BPCProfileUtils.getErrorMessage("serverTypeValidator.unsupportedProfileType", serverType);
          ConfigLogger.log("Error: " + sErrorMessage);
          isValid = false;
        }
			}			
		} 
		catch (LinkageError xcpt)
		{
			throw new RuntimeException(xcpt);	
		}

		return isValid;
	}
}
