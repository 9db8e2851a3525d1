/*
 * Accepts a "true" setting, read from the system property named by the inherited validator key,
 * only for a template of the default type with admin security enabled. The type comes from loading
 * the template at the templatePath property. On rejection, a localized message is stored in the
 * inherited error message field and false is returned. Disconnected validation reuses the same
 * check.
 */
package com.ibm.wps390.profile.validators.wbpm.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.ResourceBundleUtils;
import com.ibm.wps390.pmt.wbpm.v8.config.ZWBPMConfigConstants;
import com.ibm.wsspi.profile.WSProfileTemplate;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.logging.Logger;

public class ZWBPMConfigureBPCValidator extends GenericValidator {

  private static final String CLASS_NAME = ZWBPMConfigureBPCValidator.class.getName();
  private static final Logger LOGGER = LoggerFactory.createLogger(ZWBPMConfigureBPCValidator.class);

  @Override
  public boolean doIRun() {
    return true;
  }

  @Override
  public boolean runValidatorDisconnected() throws Exception {
    return runValidator();
  }

  @Override
  public boolean runValidator() throws Exception {
    LOGGER.entering(CLASS_NAME, "runValidator");

    // Stays true for any setting other than exactly "true", including a missing property.
    boolean valid = true;

    try {
      // Get the profile template's type.
      String sProfileTemplatePath = System.getProperty(ZWBPMConfigConstants.S_TEMPLATE_PATH_ARG);
      WSProfileTemplate profileTemplate = new WSProfileTemplate(sProfileTemplatePath);
      String profileType = profileTemplate.getType();

      String sAdminSecurityEnableFlag = System.getProperty(ZWBPMConfigConstants.S_ADMIN_ENABLE);
      // A missing property counts as disabled, since only the exact string "true" enables it.
      boolean adminSecurityDisabled = !ZWBPMConfigConstants.S_TRUE.equals(sAdminSecurityEnableFlag);
      
      String sBPCSetting = System.getProperty(sValidatorArgKey);
      LOGGER.info("Validating if " + getValidatorArgKey() + " == " + sBPCSetting + " is ok.");
      LOGGER.info("Profile type: " + profileType + ", admin security enabled: " + !adminSecurityDisabled + ".");
      
      if (ZWBPMConfigConstants.S_TRUE.equals(sBPCSetting)) {
        // The template type is checked first, so a non-default profile reports that error even
        // when security is also off.
        if (!ZWBPMConfigConstants.S_DEFAULT_TEMPLATE_TYPE.equals(profileType)) {
          sErrorMessage = ResourceBundleUtils.getResourceBundleLocaleString("configBPCValidator.canOnlyBeSetForDefaultProfile", ZWBPMConfigConstants.S_WBPM_CONFIG_RESOURCE_BUNDLE_NAME);
          LOGGER.info("Error: " + sErrorMessage);

          valid = false;
        } else if (adminSecurityDisabled) {
          sErrorMessage = ResourceBundleUtils.getResourceBundleLocaleString("configBPCValidator.cannotBeSetWithoutSecurity", ZWBPMConfigConstants.S_WBPM_CONFIG_RESOURCE_BUNDLE_NAME);
          LOGGER.info("Error: " + sErrorMessage);

          valid = false;
        }
      }
    } catch (Exception e) {
      // Rethrows unchanged, so the exit log entry is skipped on failure.
      throw e;
    }
  
    LOGGER.exiting(CLASS_NAME, "runValidator", "" + valid);
    return valid;
  }
}
