package com.ibm.wps390.pmt.wesb.v75.uiutilities;

import com.ibm.wps390.pmt.wesb.v75.ZWESBConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.wsspi.profile.WSProfileTemplate;

import java.io.File;
import java.util.logging.Logger;

/**
 * @see com.ibm.ws.pmt.uiutilities.UIUtilities
 */
public class ZWESBUIUtilities extends UIUtilities {

    /** The fully qualified class name of this class. */
    private static final String CLASS_NAME = ZWESBUIUtilities.class.getName();

    /** The logger for the ZWESBUIUtilities class. */
    private static final Logger LOGGER = LoggerFactory.createLogger(ZWESBUIUtilities.class);

    /**
     * This routine returns true if PMT is installing or editing a stand alone
     * profile.
     * 
     * @return true if PMT is installing or editing a stand alone profile, false
     *         otherwise.
     */
    public static boolean isStandAloneTemplate() {
        // Answers true only when the current template type equals the default stand alone type.
        final String METHOD_NAME = "isStandAloneTemplate";
        LOGGER.entering("ZWPSUIUtilities", METHOD_NAME);

        LOGGER.exiting("ZWPSUIUtilities", METHOD_NAME);
        return isTemplateType(ZWESBConstants.S_DEFAULT_TEMPLATE_TYPE);
    }

    /**
     * This routine returns the server type parameter specified by the input
     * data collector. For a management template without a server type, the
     * deployment manager type is stored in the first wizard page and returned.
     * 
     * @return the server type parameter specified by the input data collector,
     *         or an empty string if the server type is not specified
     */
    public static String getServerTypeParameter() {
        final String methodName = "getServerTypeParameter";
        LOGGER.entering("ZWPSUIUtilities", methodName);

        // A missing server type falls back to a deployment manager for management templates and to
        // an empty string otherwise, so callers never receive null.
        PMTWizardDataCollector dataCollector = PMTWizardDataCollector.collectData();
        String serverType = (String) dataCollector.get(ZWESBConstants.S_SERVER_TYPE_ARG);

        if (serverType == null) {
            if (UIUtilities.isManagementTemplate()) {
                // The value is stored on the first wizard page so that later reads of the data
                // model find the server type set.
                WizardFragment localWizardFragment = (WizardFragment) PMTWizard.getCurrentPMTWizard()
                                .getPMTWizardPageManager().getWizardPageList().get(0);
                serverType = "DEPLOYMENT_MANAGER";
                localWizardFragment.addDataToDataModel(ZWESBConstants.S_SERVER_TYPE_ARG, "DEPLOYMENT_MANAGER");
            } else {
                serverType = "";
            }
        }

        LOGGER.exiting("UIUtilities", methodName);
        return serverType;
    }

    /**
     * Returns the WBI template path matching the type of the template named by
     * the templatePath system property.
     * 
     * @return New Template path.
     */
    public String getDefaulterTemplatePath() {

        final String methodName = "getDefaulterTemplatePath";
        LOGGER.entering(ZWESBUIUtilities.CLASS_NAME, methodName);

        // The templatePath system property must be set, because the substring below dereferences
        // it even when the template cannot be read.
        String templatePath = System.getProperty(ZWESBConstants.S_TEMPLATE_PATH_ARG);
        StringBuffer newTemplatePath = null;
        String templateType = "";
        WSProfileTemplate template;
        try {
            // A template that fails to load leaves the type empty, so the original path is
            // returned unchanged.
            template = new WSProfileTemplate(templatePath);
            templateType = template.getType();

        } catch (Exception e) {
            // ignore exception here
        }

        // Keeps the parent directory with its trailing separator, for example "/t/zos-dmgr" gives
        // "/t/", and the WBI template name is appended to that.
        newTemplatePath = new StringBuffer(templatePath.substring(0, templatePath.lastIndexOf(File.separator) + 1));
        if (templateType.equalsIgnoreCase("zos-dmgr")) {
            newTemplatePath.append("zos-dmgr-wbi");
            // Choosing a deployment manager template also sets the server type system property as
            // a side effect.
            System.setProperty(ZWESBConstants.S_SERVER_TYPE_ARG, "DEPLOYMENT_MANAGER");

        } else if (templateType.equalsIgnoreCase("zos-appserver")) {
            newTemplatePath.append("zos-appserver-wbi");

        } else if (templateType.equalsIgnoreCase("zos-managed")) {
            newTemplatePath.append("zos-managed-wbi");

        } else {
            newTemplatePath = new StringBuffer(templatePath);
        }

        LOGGER.exiting(ZWESBUIUtilities.CLASS_NAME, methodName);
        return newTemplatePath.toString();
    }

}
