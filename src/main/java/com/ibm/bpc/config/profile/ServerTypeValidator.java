package com.ibm.bpc.config.profile;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.wsspi.profile.validators.GenericValidator;

/**
 * Validates the server type value.
 * 
 *
 */
public class ServerTypeValidator
  extends GenericValidator
  implements ProfileConstants
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2009.\n\n";
  
  /**
   * This validator runs only in the profile creation case.
   */
  public boolean doIRun()
  {
    try 
    {
      if (BPCProfileUtils.getProperty(CREATE_ARG, false) != null)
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
   * Execute the validator.
   * 
   * @return is validation successful
   */
  public boolean runValidator() 
     throws Exception 
  {
    boolean isValid = true;
    
    try 
    {
      // retrieve the property value and compare it with the allowed value
      String serverType = BPCProfileUtils.getProperty(sValidatorArgKey, getValidatorArgKey(), false);
      
      // A missing server type fails too, with null passed into the message.
      if (!"DEPLOYMENT_MANAGER".equals(serverType)) 
      {
        sErrorMessage = BPCProfileUtils.getErrorMessage("serverTypeValidator.unsupportedProfileType", serverType);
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
