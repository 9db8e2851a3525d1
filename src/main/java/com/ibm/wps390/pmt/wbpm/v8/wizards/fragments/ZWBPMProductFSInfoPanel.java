package com.ibm.wps390.pmt.wbpm.v8.wizards.fragments;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws390.pmt.manager.ZProfileDefinitionInfo;
import com.ibm.ws390.pmt.manager.profileDefinitions.ZProfileDefinitionRegistry;
import com.ibm.ws390.pmt.wizards.fragments.ZProductFSInfoPanel;

import java.io.File;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;

/**
 * Static Path Info Dialog
 * 
 */
public class ZWBPMProductFSInfoPanel extends ZProductFSInfoPanel {

    /** Class name. */
    protected static final String CLASS_NAME = ZWBPMProductFSInfoPanel.class.getName();
    
    /** Logger. */
    private static final Logger LOGGER = LoggerFactory.createLogger(ZWBPMProductFSInfoPanel.class);
    
    /** SMP/E product directory argument name. */
    protected static final String S_WPS_DIR_NAME_ARG = "zBpmSmpePath"; //$NON-NLS-1$
    
    /** Intermediate symlink check argument name. */
    protected static final String S_WPS_INTERMEDIATE_SYMLINK_CHECK_ARG = "zEnableBpmIntermediateSymlink"; //$NON-NLS-1$
    
    /** Intermediate symlink argument name. */
    protected static final String S_WPS_INTERMEDIATE_SYMLINK_ARG = "zBpmIntermediateSymlink"; //$NON-NLS-1$
    
    /** Name of this plugin's resource bundle. */
    protected static final String S_WPS_RESOURCE_BUNDLE_NAME = 
        "com.ibm.wps390.pmt.wbpm.v8.resourcebundle.ZWBPMResourceBundle"; //$NON-NLS-1$

    /** Pathname of selected template. */
    private String selectedTemplatePathname = null;
    
    /** The WBPM resource bundle. */
    private ResourceBundle bundle = 
        ResourceBundle.getBundle(S_WPS_RESOURCE_BUNDLE_NAME); 

    /** 
     * Constructor sets the title of the wizard page and sets the description info used 
     * in the page title. 
     */
    public ZWBPMProductFSInfoPanel() {
        this("ZWBPMProductFSInfoPanel"); //$NON-NLS-1$
    }
    
    /**
     * Constructor.
     * 
     * @param id 
     */
    public ZWBPMProductFSInfoPanel(String id) {
        super(id);
    }
    
    /**
     * Creates the panel controls and stores a newly generated profile name in the data model.
     * 
     * @param parent 
     */
    public void createPanelControl(Composite parent) {
        LOGGER.entering(CLASS_NAME, "createPanelControl", parent); //$NON-NLS-1$

        super.createPanelControl(parent);
        
        ZProfileDefinitionInfo profileDefinitionInfo = ZProfileDefinitionInfo.getInstance();
        
        // This becomes e.g. defLocPath/profiles/ plus the definition name, but the result is not
        // used after it is built.
        String profilesDir = profileDefinitionInfo.getDefLocPath() + File.separatorChar + "profiles" + File.separatorChar; //$NON-NLS-1$
        
        ZProfileDefinitionRegistry profileDefinitionRegistry = 
            profileDefinitionInfo.getProfileDefinitionRegistry();
        
        if (profileDefinitionInfo.isEditMode()) {
            // EDIT MODE
            selectedTemplatePathname = profileDefinitionInfo.getProfileDefinition().getTemplatePathname();
            // Edit mode reuses the stored template path instead of the one in the wizard data.
            profilesDir += profileDefinitionInfo.getProfileDefinition().getDefinitionName();
        } else {
            // CREATE MODE
            selectedTemplatePathname = 
                ((String)PMTWizardDataCollector.collectData().get("templatePath")).replace("/", File.separator); //$NON-NLS-1$ //$NON-NLS-2$
            profilesDir += profileDefinitionRegistry.getDefaultExternalName(
                selectedTemplatePathname, profilesDir);
        }
        
        String generatedProfileName = 
            profileDefinitionRegistry.generateNewProfileName(selectedTemplatePathname);

        // Each time the controls are created, a new generated name overwrites any profile name
        // already in the data model.
        getWizardFragmentDataModel().putObject("profileName", generatedProfileName); //$NON-NLS-1$
        
        ((PMTWizard) (Object) getWizard()).setAdvanced(true);
    }
    
    public boolean hasComposite() {
        LOGGER.entering(CLASS_NAME, "hasComposite"); //$NON-NLS-1$
        LOGGER.exiting(CLASS_NAME, "hasComposite"); //$NON-NLS-1$
        return false;
    }
    
    
    /**
     * Launch
     */
    public void launch() {
        LOGGER.entering(CLASS_NAME, "launch"); //$NON-NLS-1$
        
        // Discard any previously stored profile path.
        removeDataFromDataModel("profilePath");
        
        super.launch();
        LOGGER.exiting(CLASS_NAME, "launch"); //$NON-NLS-1$
    }
    
    public void nextPressed() {
        LOGGER.entering(CLASS_NAME, "nextPressed"); //$NON-NLS-1$
        ((PMTWizard) (Object) getWizard()).setAdvanced(true);
        super.nextPressed();
        LOGGER.exiting(CLASS_NAME, "nextPressed"); //$NON-NLS-1$
    }
     
    /**
     * Constructor that sets the title of the wizard page and sets the description info used 
     * in the page title.
     * 
     * @param pageName name of the wizard page
     * @param description title of the wizard page
     * @param titleImage image displayed in the wizard page title
     */
    protected ZWBPMProductFSInfoPanel(String pageName, String description, ImageDescriptor titleImage) {
        super(pageName, description, titleImage);
    }

    /**
     * Returns the key name for the product directory.
     * 
     * @return name key
     */
    protected String getProductDirectoryNameKey() {
        LOGGER.entering(CLASS_NAME, "getProductDirectoryNameKey"); //$NON-NLS-1$
        String key = S_WPS_DIR_NAME_ARG;
        LOGGER.exiting(CLASS_NAME, "getProductDirectoryNameKey", key); //$NON-NLS-1$
        return key;
    }
    
    /**
     * Returns the key name for the intermediate symlink check.
     * 
     * @return key name
     */
    protected String getIntermediateSymlinkCheckKey() {
        LOGGER.entering(CLASS_NAME, "getIntermediateSymlinkCheckKey"); //$NON-NLS-1$
        String key = S_WPS_INTERMEDIATE_SYMLINK_CHECK_ARG;
        LOGGER.exiting(CLASS_NAME, "getIntermediateSymlinkCheckKey", key); //$NON-NLS-1$
        return key;
    }
    
    /**
     * Returns the key name for the intermediate symlink.
     * 
     * @return key name
     */
    protected String getIntermediateSymlinkKey() {
        LOGGER.entering(CLASS_NAME, "getIntermediateSymlinkKey"); //$NON-NLS-1$
        String key = S_WPS_INTERMEDIATE_SYMLINK_ARG;
        LOGGER.exiting(CLASS_NAME, "getIntermediateSymlinkKey", key); //$NON-NLS-1$
        return key;
    }
    
    /**
     * Retrieves the value for the given resource bundle key.
     * 
     * @param key The property key to retrieve the value for.
     * @return value The property value from the resource bundle.
     */
    protected String getValue(String key) {

        String value = null;

        // Retrieve the string from the plugin's resource bundle
        try {
            value = this.bundle.getString(key);
        } catch (Throwable e) {
            // Keys missing from the WBPM bundle are looked up through the inherited lookup, which
            // may use other bundles.
            value = super.getValue(key);
        }

        return value;
    }

    /**
     * Returns a path that does not exist yet, built from the input string. If the input string
     * already ends with a numeric extension (e.g., .1), that number is incremented; otherwise
     * a new extension starting at 1 is added.
     */
    private String getNewProfileLocation(String profilesDir) {
        LOGGER.entering(CLASS_NAME, "getNewProfileLocation", profilesDir); //$NON-NLS-1$

        int suffix = 1;
        int dirIndex = profilesDir.lastIndexOf(File.separatorChar);
        int extensionIndex = profilesDir.lastIndexOf('.');

        // Define next available name
        if (dirIndex > 0 && extensionIndex > 0 
            && extensionIndex > dirIndex && extensionIndex < profilesDir.length() - 1) {
            
            String currentSuffix = profilesDir.substring(extensionIndex + 1);
            LOGGER.finest("currentSuffix = " + currentSuffix); //$NON-NLS-1$
            
            try {
                // A suffix that is not numeric, e.g. "p.x", leaves suffix at 1 and appends a new
                // ".", giving "p.x.1".
                suffix = new Integer(currentSuffix).intValue();
                // Suffixes of one million or more start a new extension instead, e.g. "p.1000000"
                // becomes "p.1000000.1".
                if (suffix < 1000000) {     // allows up to 1 mill. profiles
                    profilesDir = profilesDir.substring(0, extensionIndex + 1);
                    suffix++;
                } else {
                    profilesDir += "."; //$NON-NLS-1$
                    suffix = 1;
                }
            } catch (NumberFormatException e) {
                profilesDir += "."; //$NON-NLS-1$
            }
            
        } else {
            profilesDir += "."; //$NON-NLS-1$
        }
        LOGGER.finest("profilePath (without suffix) = " + profilesDir); //$NON-NLS-1$
        LOGGER.finest("suffix = " + suffix); //$NON-NLS-1$

        boolean found = false;
        
        // At most 10000 candidates are tried; for "p.3" that is p.4 through p.10003.
        for (int i = suffix; i < (suffix + 10000) && !found; i++) {
            if (!new File(profilesDir + i).exists()) {
                profilesDir += i;
                found = true;
            }
        }
        LOGGER.exiting(CLASS_NAME, "getNewProfileLocation", profilesDir); //$NON-NLS-1$
        return profilesDir;
    }
}
