package com.ibm.wps390.pmt.wbpm.v85.uiutilities;

import com.ibm.wps390.pmt.wbpm.v85.ZWBPMConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws390.pmt.manager.ZProfileDefinitionInfo;
import com.ibm.ws390.pmt.uiutilities.ZWizardFragmentUtilities;

import java.io.File;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Logger;

public class ZBPMWizardFragmentUtilities extends ZWizardFragmentUtilities
{
    //=========================================================================
    //						Constants 
    //=========================================================================

    private static final String CLASS_NAME = ZBPMWizardFragmentUtilities.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZBPMWizardFragmentUtilities.class);

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2013.";
    
    //=========================================================================
    //						Data
    //=========================================================================
    
    private ResourceBundle bundle = ResourceBundle.getBundle(ZWBPMConstants.S_LOMBARDI_RESOURCE_BUNDLE_NAME);
    
	//=========================================================================
	//						Constructors
	//=========================================================================

    public ZBPMWizardFragmentUtilities(WizardFragment panel)  {
    	super(panel);
    }

    //=========================================================================
    //						Methods
    //=========================================================================

    /**
     * Retrieves the path name of the sample BPM properties file.
     * @return
     */
    public String getBPMPropertiesTemplateFilePath() {
    	LOGGER.entering(CLASS_NAME, "getBPMPropertiesTemplateFilePath");
        String rc = null;
        @SuppressWarnings("unchecked")
        Map<String,String> data = PMTWizardDataCollector.collectData();
        String templatePath = data.get("templatePath");
        rc = templatePath + File.separator + "BPMPropertiesFiles" + File.separator + "sample.properties";
    	LOGGER.exiting(CLASS_NAME, "getBPMPropertiesTemplateFilePath", rc);
        return rc;    	
    }

    /**
     * Retrieves the path name of the profile specific BPM properties file.
     * This path will be contain a folder named BPMPropertiesFiles.
     * If this folder doesn't exist already, it will be created.
     *
     * The name of the profile specific BPM properties file will be based upon the profile name.
     * If the profile name has file separator characters in it, they will be replaced with a
     * "_".
     *
     * @return
     */
    public String getBPMPropertiesFilePath() {
    	LOGGER.entering(CLASS_NAME, "getBPMPropertiesFilePath");
        String rc = null;
        String wrkPath = getWritableTemplatePath();
        // Strips template name suffixes so BPM variants share one folder, e.g. "dmgr-wbpm85"
        // becomes "management".
        wrkPath = wrkPath.replace("-wbpm85", "");
        wrkPath = wrkPath.replace("-advancedonly", "");
        wrkPath = wrkPath.replace("dmgr", "management");
        
        File filesPath = new File(wrkPath + File.separator + "BPMPropertiesFiles");
        if ( ! filesPath.exists() ) {
            // Only the last directory level is created, so this fails quietly if the parent is
            // missing and the later write then throws.
            filesPath.mkdir();
        }
        // One file per profile, named from getBPMProfileName(), so different profiles never share
        // a properties file.
        rc = filesPath.getAbsolutePath() + File.separator + getBPMProfileName() + ".properties";
    	LOGGER.exiting(CLASS_NAME, "getBPMPropertiesFilePath", rc);
        return rc;
    }

    /**
     * This method will return the template path rebuilt with the platform file separator.
     * @return The pathname to the writable template files template.
     */
    public String getWritableTemplatePath() {
    	LOGGER.entering(CLASS_NAME, "getWritableTemplatePath");
    	String rc = null;

        @SuppressWarnings("unchecked")
        Map<String,String> data = PMTWizardDataCollector.collectData();
        String templatePath = data.get("templatePath");
        // Splits on both '/' and '\' so paths typed with either separator are rebuilt with the
        // platform one.
        String[] pathTokens = templatePath.split("[/\\\\]");
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();

        // A ':' in the first token means a Windows path with a drive letter
        if(pathTokens[0].contains(":")){
        	String path = "";
        	for(int i=0; i<pathTokens.length; i++)
        		path += pathTokens[i]+File.separator;
        	
        	// Drops the trailing separator added after the last token, e.g. "C:\a\b\" becomes
        	// "C:\a\b".
        	sb2.append(path.substring(0, path.length()-1));
        }else{
        	String path = "";
        	for(int j=0; j<pathTokens.length; j++)
        		path += File.separator+pathTokens[j];
        	
        	sb.append(path);
        }

        if ( sb2.length() > 0 ) {
            rc = sb2.toString();
        } else {
            rc = sb.toString();
        }
    	LOGGER.exiting(CLASS_NAME, "getWritableTemplatePath", rc);
        return rc;
    }
    
    /**
    * getBPMProfileName - returns the value of the BPM profile name.  It is the last
    * element of the profile path, prefixed by the parent path (without the trailing
    * "profiles" part) with file separators and whitespace replaced by underscores and
    * colons removed.  In edit mode the extension of the last element is removed.
    * @return java.lang.String
    */
   public String getBPMProfileName() {
       LOGGER.entering(CLASS_NAME, "getBPMProfileName");
       String rc;

       @SuppressWarnings("unchecked")
       Map<String,String> data = PMTWizardDataCollector.collectData();
       String profilePath = data.get("profilePath");

       int n = profilePath.lastIndexOf(File.separator);
       String name = profilePath.substring((n + File.separator.length()), profilePath.length());
       // Assumes the parent directory name ends with "profiles"; e.g. "/u/profiles/p1" gives
       // parent "/u/", which becomes parentName "u_", so the result is "u_p1". A shorter parent
       // can make the end index negative and throw.
       String parent = profilePath.substring(0, (profilePath.lastIndexOf(File.separator) - ("profiles".length())) );
       String parentName = parent.replace(File.separator,"_").replace(":", "").replaceAll("\\s", "_");
       if(parentName.startsWith("_")) {
           // Leading separators in absolute paths would otherwise give a name starting with "_".
           parentName = parentName.substring(1);
       }

       // Check to see if we're in edit mode and set the profile name accordingly
       ZProfileDefinitionInfo profdefInfo = ZProfileDefinitionInfo.getInstance();
       if (profdefInfo.isEditMode()) {
           n = name.lastIndexOf(".");
           // In edit mode the last element carries an extension; with no '.' the index is -1 and
           // substring throws.
           name = name.substring(0, n);
       }
       LOGGER.exiting(CLASS_NAME, "getBPMProfileName", parentName + name);
       rc = parentName + name;
       return rc;
   }
    
    /**
     * Retrieves the property from the zPMT bundle.  If the key is not contained in the bundle,
     * get the property from the WAS bundle.
     */
    public String getValue(String key) {
    	LOGGER.entering(CLASS_NAME, "getValue", key);
    	String rc = null;
    	try {
    		rc = bundle.getString(key);
    	} catch (Throwable th) {
    		rc = super.getValue(key);
    	}
    	LOGGER.exiting(CLASS_NAME, "getValue", rc);
    	return rc;
    }

    /**
     * Builds the description text, adding the server type for management templates.
     */
    public String getDescription() {
    	LOGGER.entering(CLASS_NAME, "getDescription");
        String rc = "";
        Template template = PMTWizardPageManager.getCurrentTemplate();
        if ( template != null ) {
            rc = template.getShortDescription();
            if ( isManagementTemplate() ) {
                @SuppressWarnings("unchecked")
                Map<String,String> data = PMTWizardDataCollector.collectData();
                String serverType = data.get("serverType");
                // The collected data wins; the template's own serverType is used only when that
                // value is missing or empty.
                if ( serverType == null || serverType.length() == 0 ) {
                    @SuppressWarnings("unchecked")
                    Map<String,String> templateData = template.getData();
                    LOGGER.finest("templateData = " + templateData);
                    if ( templateData.containsKey("serverType") ) {
                        serverType = templateData.get("serverType");
                    }
                }
                // Unknown or null server types leave the short description without a suffix.
                if ( "ADMIN_AGENT".equals(serverType) ) {
                    rc = rc + " - " + getValue("zpmt.serverType.adminAgent");
                } else
                if ( "DEPLOYMENT_MANAGER".equals(serverType) ) {
                    rc = rc + " - " + getValue("zpmt.serverType.dmgr");
                } else
                if ( "JOB_MANAGER".equals(serverType) ) {
                    rc = rc + " - " + getValue("zpmt.serverType.jmgr");
                }   
            }
        }
    	LOGGER.exiting(CLASS_NAME, "getDescription", rc);
        return rc;    	
    }
}
