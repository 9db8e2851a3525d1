/*
 * Checks whether the configure-BPC option chosen for a profile can be accepted, taking every input
 * from system properties. The template path property yields the profile type, and a separate
 * property tells whether admin security is enabled. When the option is "true", the check fails
 * with a localized message unless the type is the default template type and admin security is on;
 * any other option value passes. The disconnected run performs the same check.
 */
package com.ibm.wps390.profile.validators.wps.v7;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.ResourceBundleUtils;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;
import com.ibm.wsspi.profile.validators.GenericValidator;
import com.ibm.wps390.pmt.wps.v7.config.ZWPSConfigConstants;

import java.util.logging.Logger;

public class ZWPSConfigureBPCValidator extends GenericValidator {

    private static final String CLASS_NAME = ZWPSConfigureBPCValidator.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZWPSConfigureBPCValidator.class);

    @Override
    public boolean doIRun() {
        //always run
        return true;
    }
    
    @Override
    public boolean runValidatorDisconnected() throws Exception {
        // No connection-specific work is needed, because the check reads only system properties.
        return runValidator();
    }

    @Override
    public boolean runValidator() throws Exception {
        LOGGER.entering(CLASS_NAME, "runValidator");

        boolean isValid = true;
        
        try {

            // The resolved type must equal the default template type for a "true" option to pass.
            String type = WbiProfileUtils.getProfileType(System.getProperty(ZWPSConfigConstants.S_TEMPLATE_PATH_ARG));
            //true when admin security is not enabled
            boolean admin = !ZWPSConfigConstants.S_TRUE.equals(System.getProperty(ZWPSConfigConstants.S_ADMIN_ENABLE));
            
            //get the boolean indicating whether or not the option was pressed
            String configureBPC = System.getProperty(sValidatorArgKey);
            LOGGER.info("Validating if " + getValidatorArgKey() + " == " + configureBPC + " is ok.");
            // Logs the negation of admin so the message shows the actual security state.
            LOGGER.info("Profile type: " + type + ", admin security enabled: " + !admin + ".");
            
            // Calling equals on the constant means an unset (null) option property counts as not
            // selected, and the check passes.
            if (ZWPSConfigConstants.S_TRUE.equals(configureBPC)) {
                
                //if not the default profile type, not ok
                if (!ZWPSConfigConstants.S_DEFAULT_TEMPLATE_TYPE.equals(type)) {
                    
                    // Profile type is checked first, so when both rules fail only this message is
                    // stored.
                    sErrorMessage = ResourceBundleUtils.getResourceBundleLocaleString("configBPCValidator.canOnlyBeSetForDefaultProfile", ZWPSConfigConstants.S_WPS_CONFIG_RESOURCE_BUNDLE_NAME);
                    
                    LOGGER.info("Error: " + sErrorMessage);
                    isValid = false;
                } 
                
                //if admin security not enabled, not ok
                else if (admin) {
                    
                    // admin is also true when the security property is unset, so a missing
                    // property fails here.
                    sErrorMessage = ResourceBundleUtils.getResourceBundleLocaleString("configBPCValidator.cannotBeSetWithoutSecurity", ZWPSConfigConstants.S_WPS_CONFIG_RESOURCE_BUNDLE_NAME) ;
                    
                    LOGGER.info("Error: " + sErrorMessage);
                    isValid = false;
                }
            }
        } catch (Exception e) {
            throw e;
        }
        
        LOGGER.exiting(CLASS_NAME, "runValidator", "" + isValid);
        return isValid;
    }
}
