/*
 * Static helpers for the profile wizard that test the current template type and resolve the server
 * type argument. When no page has set the server type and the template is a management template,
 * they store a default on the first wizard page.
 */
package com.ibm.wps390.pmt.wps.v7.uiutilities;

import com.ibm.wps390.pmt.wps.v7.ZWPSConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.logging.Logger;

public class ZWPSUIUtilities extends UIUtilities {
    private final static Logger LOGGER = LoggerFactory.createLogger(ZWPSUIUtilities.class);


	public static boolean isStandAloneTemplate() {
        final String sourceMethod = "isStandAloneTemplate";
        LOGGER.entering ("ZWPSUIUtilities", sourceMethod);
        LOGGER.exiting ("ZWPSUIUtilities", sourceMethod);
        return isTemplateType(ZWPSConstants.S_DEFAULT_TEMPLATE_TYPE);
	}

	public static String getServerTypeParameter() {
        final String sourceMethod = "getServerTypeParameter";
        LOGGER.entering ("ZWPSUIUtilities", sourceMethod);

        // This is the value collected under the serverType key. Null means no page has supplied
        // one yet, so a default must be chosen.
        String serverTypeParam = (String ) PMTWizardDataCollector.collectData().get(ZWPSConstants.S_SERVER_TYPE_ARG);

        if (serverTypeParam == null) {
            if (UIUtilities.isManagementTemplate()) {
                // Default a management profile to a deployment manager and record it on the first page
                WizardFragment fragment = (WizardFragment) PMTWizard.getCurrentPMTWizard().getPMTWizardPageManager().getWizardPageList().get(0);
                // The deployment manager default is returned and also written to the first page's
                // data model, so the choice is kept with the wizard's other collected data.
                serverTypeParam = "DEPLOYMENT_MANAGER";
                fragment.addDataToDataModel(ZWPSConstants.S_SERVER_TYPE_ARG, "DEPLOYMENT_MANAGER");
            } else {
                // Other templates get an empty string instead of null, so callers can compare the
                // result without a null check.
                serverTypeParam = "";
            }
        }

        LOGGER.exiting ("UIUtilities", sourceMethod);
        return serverTypeParam;
	}
}
