package com.ibm.wps390.profile.validators.wbpm.v75;

import com.ibm.wps390.pmt.wbpm.v75.config.ZWBPMConfigConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.ResourceBundleUtils;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.logging.Logger;

/**
 * Validator for the configBPC option for WBPM 7.5. This
 * validator will fail if configBPC=true and any of 
 * the following:
 * <ul>
 *   <li>template type is not the default profile type (zos-appserver)</li>
 *   
 *   <li>enableAdminSecurity is not true</li>
 * </ul>
 */
public class ZWBPMConfigureBPCValidator extends GenericValidator
{
  // The class name to use for the logger.
  private static final String CLASS_NAME = ZWBPMConfigureBPCValidator.class.getName();

  // The logger object to use.
  private static final Logger LOGGER =
      LoggerFactory.createLogger(ZWBPMConfigureBPCValidator.class);

  /**
   * Set to true if I should run, false otherwise.
   */
  public boolean doIRun()
  {
    return true;
  }
  
  public boolean runValidatorDisconnected() throws Exception
  {
    return this.runValidator();
  }
  
  /**
   * Run the validator, returns true if validation passed.
   */
  public boolean runValidator() throws Exception
  {
    final String METHOD_NAME = "runValidator";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);
    
    // The return value from this validator
    boolean passedValidation = true;

    try
    {    
      String profileType = 
        WbiProfileUtils.getProfileType(System.getProperty(ZWBPMConfigConstants.S_TEMPLATE_PATH_ARG));

      String securityEnabledValue = System.getProperty(ZWBPMConfigConstants.S_ADMIN_ENABLE);
      boolean adminSecurityEnabled = 
        ZWBPMConfigConstants.S_TRUE.equals(securityEnabledValue);
      
      // A missing argument yields null, which fails the equals check below, so validation passes.
      String configureBpcArgValue = System.getProperty(sValidatorArgKey);

      LOGGER.info("Validating if " + getValidatorArgKey() + " == " + 
        configureBpcArgValue + " is ok.");

      LOGGER.info("Profile type: " + profileType + ", admin security " +
        "enabled: " + adminSecurityEnabled + ".");
      
      // The checks only apply when configBPC is exactly "true"; any other value passes without
      // checking profile type or security.
      if (ZWBPMConfigConstants.S_TRUE.equals(configureBpcArgValue))
      {
        // We should only be configuring the BPC if:
        // 1) we are creating the default profile type
        // 2) adminSecurity is being enabled
        boolean canCreateBPC = true;

        // Profile type is checked first, so when both conditions fail only the profile-type
        // message is reported.
        if (!ZWBPMConfigConstants.S_DEFAULT_TEMPLATE_TYPE.equals(profileType))
        {
          canCreateBPC = false;
          sErrorMessage = 
            ResourceBundleUtils.getResourceBundleLocaleString("configBPCValidator.canOnlyBeSetForDefaultProfile",
              ZWBPMConfigConstants.S_WBPM_CONFIG_RESOURCE_BUNDLE_NAME);
          LOGGER.info("Error: " + sErrorMessage);
        } else if (!adminSecurityEnabled)
        {
          canCreateBPC = false;
          sErrorMessage = ResourceBundleUtils.getResourceBundleLocaleString("configBPCValidator.cannotBeSetWithoutSecurity",
            ZWBPMConfigConstants.S_WBPM_CONFIG_RESOURCE_BUNDLE_NAME);
          LOGGER.info("Error: " + sErrorMessage);
        }

        // sErrorMessage is set only on failure paths; on success it keeps whatever value it had
        // before.
        passedValidation = canCreateBPC;
      }

    } catch (Exception e)
    {
      // Exceptions are rethrown unchanged, so the exit log line is skipped when one occurs.
      throw e;
    }

    LOGGER.exiting(CLASS_NAME, METHOD_NAME, String.valueOf(passedValidation));
    return passedValidation;
  }
}
