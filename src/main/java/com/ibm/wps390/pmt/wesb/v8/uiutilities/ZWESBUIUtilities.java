package com.ibm.wps390.pmt.wesb.v8.uiutilities;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbis.WBISPMTConstants;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.wps390.pmt.wesb.v8.ZWESBConstants;
import com.ibm.wsspi.profile.WSProfileTemplate;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Contains utility methods for WESB
 *
 */
public class ZWESBUIUtilities extends UIUtilities {
    private static final String CLASS_NAME = ZWESBUIUtilities.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZWESBUIUtilities.class);

    /**
     * Determine if the chosen template is a stand-alone template.
     * 
     * @return true if this is a standalone template
     */
    public static boolean isStandAloneTemplate() {
        // Entry and exit are both logged before the check runs, so the trace never shows the
        // template lookup itself.
        LOGGER.entering(CLASS_NAME, "isStandAloneTemplate");
        LOGGER.exiting(CLASS_NAME, "isStandAloneTemplate");        
        return isTemplateType(ZWESBConstants.S_DEFAULT_TEMPLATE_TYPE);
    }

    /**
     * Determine if the chosen template is a dmgr template.
     * 
     * @return true if this is a dmgr template
     */
    public static boolean isDmgrTemplate() {
        LOGGER.entering(CLASS_NAME, "isDmgrTemplate");
        LOGGER.exiting(CLASS_NAME, "isDmgrTemplate");        
        return isTemplateType(ZWESBConstants.S_DMGR_TEMPLATE_TYPE);
    }    
    
    /**
     * Determine if the chosen template is a managed template.
     * 
     * @return true if this is a managed template
     */
    public static boolean isManagedTemplate() {
        LOGGER.entering(CLASS_NAME, "isManagedTemplate");
        LOGGER.exiting(CLASS_NAME, "isManagedTemplate");        
        return isTemplateType(ZWESBConstants.S_MANAGED_TEMPLATE_TYPE);
    }

    /**
     * returns the databases that are supported based on the template type.
     * 
     * @return list of supported DBs
     */
    public static String[] getSupportedDatabases() {
        // Returns null when the template is none of the three types or when the check throws;
        // callers must handle a null array.
        LOGGER.entering(CLASS_NAME, "getSupportedDatabases");        
    	String [] returnedArray = null;
    	try{
	    	if (isStandAloneTemplate()) {
	    		LOGGER.exiting(CLASS_NAME, "getSupportedDatabases");
	    		return WBISPMTConstants.S_COMMON_DB_PRODUCT_LIST_DEFAULT;	    		
	    	} else if (isDmgrTemplate()) {
	    		LOGGER.exiting(CLASS_NAME, "getSupportedDatabases");
	    		return WBISPMTConstants.S_COMMON_DB_PRODUCT_LIST_MANAGEMENT;
	    	} else if (isManagedTemplate()) {
	    		LOGGER.exiting(CLASS_NAME, "getSupportedDatabases");
	    		return WBISPMTConstants.S_COMMON_DB_PRODUCT_LIST_MANAGED;	    		
	    	}
    	} catch (Exception e) {
    		// Failures are only traced at FINER, so the method then falls through to returning
    		// null.
    		LOGGER.logp(Level.FINER, CLASS_NAME, "getSupportedDatabases:", e.getLocalizedMessage());
    	}
    	LOGGER.exiting(CLASS_NAME, "getSupportedDatabases");
    	return returnedArray;
    }

    /**
     * Returns the servertype, if previously set
     * 
     * @return The server type.
     */
    public static String getServerTypeParameter() {
        LOGGER.entering(CLASS_NAME, "getServerTypeParameter");
        
        // A value already in the data model is returned as is, and none of the defaulting below
        // runs.
        String args = (String)PMTWizardDataCollector.collectData().get(ZWESBConstants.S_SERVER_TYPE_ARG);
        
        if(args == null) {           
            // For a management template the first wizard page is assumed to own the server type,
            // so the default is stored there and later calls find it in the data model.
            if(UIUtilities.isManagementTemplate()) {
                WizardFragment serverTypeWF = (WizardFragment)PMTWizard.getCurrentPMTWizard().getPMTWizardPageManager().getWizardPageList().get(0);
                args = "DEPLOYMENT_MANAGER";
                serverTypeWF.addDataToDataModel(ZWESBConstants.S_SERVER_TYPE_ARG, args);                
            } else {
                // Non-management templates get an empty string, which is not stored, so every call
                // recomputes it.
                args = "";
            }
        }
        
        LOGGER.exiting(CLASS_NAME, "getServerTypeParameter");
        return args;
    }
    
    /**
     * This method finds the property templatePath and based on the value of this tells the caller
     * what is the default template wbi-specific template to open for configuration.
     * 
     * @return the template path for the wbi-specific templates, based on the baseTemplate selected.
     */
    public String getDefaulterTemplatePath() {
        LOGGER.entering(CLASS_NAME, "getDefaulterTemplatePath");        
        
        String templatePath = "";
        String baseTemplateType = "";
        
        // If the property is unset, templatePath is null and the substring call below throws
        // NullPointerException; only the WSProfileTemplate construction is guarded.
        templatePath = System.getProperty("templatePath");
        
        try{
            WSProfileTemplate template = new WSProfileTemplate(templatePath);
            baseTemplateType = template.getType();
        }catch(Exception e){
            // An unreadable template falls through to the final branch and returns the original
            // path unchanged.
            baseTemplateType = "";
        }
        
     // Now, based on the base template, we point to the correct wbi-* template.
        StringBuffer pathBuf = new StringBuffer(templatePath.substring(0, templatePath.lastIndexOf(File.separator)+1));
        
        if(baseTemplateType.equalsIgnoreCase(ZWESBConstants.S_DMGR_TEMPLATE_TYPE)){
        	pathBuf.append("zos-dmgr-wbi");
        	// Only the dmgr case sets a server type system property; the other cases leave any
        	// earlier value in place.
        	System.setProperty(ZWESBConstants.S_SERVER_TYPE_ARG, "DEPLOYMENT_MANAGER");
    	}
        else if(baseTemplateType.equalsIgnoreCase(ZWESBConstants.S_DEFAULT_TEMPLATE_TYPE)){
        	pathBuf.append("zos-appserver-wbi");
    	}
        else if(baseTemplateType.equalsIgnoreCase(ZWESBConstants.S_MANAGED_TEMPLATE_TYPE)){
        	pathBuf.append("zos-managed-wbi");
    	}
        else{
        	pathBuf = new StringBuffer(templatePath);
    	}
        
        LOGGER.exiting(CLASS_NAME, "getDefaulterTemplatePath");
        
        return pathBuf.toString();
    }
}
