package com.ibm.bpc.config.profile;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.wsspi.profile.validators.GenericValidator;

/**
 * Validates a value which shall only be set when the profile is created
 * (create is run), but not when profile augmenation shall run.
 * 
 * 
 */
public class ProfileCreationOnlyValidator
  extends GenericValidator
  implements ProfileConstants
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2007, 2010.\n\n";

  /**
   * This validator is to be executed whenn the profile is be augmented to ensure the value is not been set.
   */
  public boolean doIRun()
  {
    // Runs only when augmenting, so on create the value may be set freely.
    return BPCProfileUtils.getProperty(AUGMENT_ARG, false) != null;
  }

  /**
   * Allow an empty string as value of isDeveloperServer.
   * 
   * @return is empty value allowed ?
   */
  public boolean allowEmptyString()
  {
    // for the developerServer the empty string is allowed (we don't care if the value is set or not)
    if (IS_DEVELOPER_SERVER_KEY.equals(getValidatorArgKey()))
      return true;
    else
      return super.allowEmptyString();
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
   * Execute the validator and validate that the value has not been set on augmentation.
   * 
   * @return is validation successful
   */
  public boolean runValidator()
    throws Exception
  {
    boolean isValid = true;

    try
    {
      // the value must not be set when augmenting
      String value = BPCProfileUtils.getProperty(sValidatorArgKey, getValidatorArgKey(), false);

      // Any non-empty value fails; an empty value becomes null and passes, except for create,
      // augment and isDeveloperServer, which keep an empty value and so fail.
      if (value != null)
      {
        sErrorMessage = BPCProfileUtils.getErrorMessage("profileCreationOnlyValidator.cannotBeSetDuringAugmentation", getValidatorArgKey());
        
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
