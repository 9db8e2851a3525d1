package com.ibm.wps390.pmt.wesb.v75.wizards.fragments;

import com.ibm.wps390.pmt.wesb.v75.ZWESBConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wizard.WizardFragmentDataModel;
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
 * This class represents the page for specifying WESB file system information.
 *
 */
public class ZWESBProductFSInfoPanel extends ZProductFSInfoPanel {

    /***************************************************************************
     * Constants
     **************************************************************************/

    /** The fully qualified class name of this class. */
    protected static final String CLASS_NAME = ZWESBProductFSInfoPanel.class.getName();

    /** The logger for this class. */
    private static final Logger LOGGER = LoggerFactory.createLogger(ZWESBProductFSInfoPanel.class);

    /** The name of the data model product file system directory argument. */
    protected static final String S_WPS_DIR_NAME_ARG = "zWesbSmpePath";

    /**
     * The name of the data model intermediate file system symbolic link check
     * argument.
     */
    protected static final String S_WPS_INTERMEDIATE_SYMLINK_CHECK_ARG = "zEnableWesbIntermediateSymlink";

    /**
     * The name of the data model intermediate file system symbolic link
     * argument.
     */
    protected static final String S_WPS_INTERMEDIATE_SYMLINK_ARG = "zWesbIntermediateSymlink";

    /**
     * The name of the panel resource bundle.
     */
    protected static final String S_WPS_RESOURCE_BUNDLE_NAME = "com.ibm.wps390.pmt.wesb.v75.resourcebundle.ZWESBResourceBundle";

    /**
     * The template path of the edited definition, or the one from the data collector, with "/"
     * turned into the platform separator when a new definition is created.
     */
    private String selectedTemplatePathname = null;

    /** The resource bundle for this panel. */
    private ResourceBundle bundle = ResourceBundle.getBundle(ZWESBConstants.S_WESB_RESOURCE_BUNDLE_NAME);

    /***************************************************************************
     * Constructors
     **************************************************************************/

    /**
     * The default constructor.
     */
    public ZWESBProductFSInfoPanel() {
        this("ZWESBProductFSInfoPanel");
    }

    /**
     * The constructor.
     * 
     * @param name
     *            - the name of this panel.
     */
    public ZWESBProductFSInfoPanel(String name) {
        super(name);
    }

    /***************************************************************************
     * Methods
     **************************************************************************/

    /*
     * Creates the panel and stores a unique profile name and profile path in
     * the data model.
     */
    @Override
    public void createPanelControl(Composite parent) {
        final String METHOD_NAME = "createPanelControl";
        LOGGER.entering(ZWESBProductFSInfoPanel.CLASS_NAME, METHOD_NAME, parent);

        super.createPanelControl(parent);

        // Get the profile definition information and registry.
        ZProfileDefinitionInfo profileDefinitionInfo = ZProfileDefinitionInfo.getInstance();
        // Profiles directory with a trailing separator, so definition names can be appended to it
        // directly.
        String iProfilesDir = profileDefinitionInfo.getDefLocPath() + File.separatorChar + "profiles"
                        + File.separatorChar;
        ZProfileDefinitionRegistry iProfileDefRegistry = profileDefinitionInfo.getProfileDefinitionRegistry();

        // Select a profile definition name. The name must not have been used
        // by a previous profile definition.
        String profileDefName = null;
        // In edit mode the name and template come from the existing definition; otherwise the
        // templatePath entry in the data collector must be present, or the cast result is null and
        // replace fails.
        if (profileDefinitionInfo.isEditMode()) {

            // The profile definition is being edited. Use the profile definition
            // to determine template pathname. Use the profile definition name.
            this.selectedTemplatePathname = profileDefinitionInfo.getProfileDefinition().getTemplatePathname();
            profileDefName = profileDefinitionInfo.getProfileDefinition().getDefinitionName();
        } else {

            // The profile definition is being created. Use the template pathname
            // from the data collector. Select a default profile definition name
            // which is a structured file name used to contain the definition
            // information in external storage.
            this.selectedTemplatePathname = ((String) PMTWizardDataCollector.collectData()
                            .get(ZWESBConstants.S_TEMPLATE_PATH_ARG)).replace("/", File.separator);
            profileDefName = iProfileDefRegistry.getDefaultExternalName(selectedTemplatePathname, iProfilesDir);
        }

        WizardFragmentDataModel dataModel = getWizardFragmentDataModel();

        // Set the profile data model field with a unique profile name.
        String profileName = iProfileDefRegistry.generateNewProfileName(selectedTemplatePathname);
        dataModel.putObject("profileName", profileName);

        // Set the profile data model field with a valid pathname.
        String profilePath = null;
        if (profileDefinitionInfo.isEditMode()) {

            // The profile definition is being edited. Use the profile pathname
            // as the basis for the new profile pathname.
            profilePath = getNewProfileLocation(profileDefinitionInfo.getProfileDefinition().getProfilePathname());
        } else {

            // The profile definition is being created. A default profile
            // pathname is the profile definition name appended to the
            // profiles directory.
            profilePath = iProfilesDir + profileDefName;
            // A warning is logged, and a free suffixed path is chosen instead of reusing an
            // existing directory or file.
            if (new File(profilePath).exists()) {

                // The profile path name already exists on disk.
                LOGGER.warning("Path name " + profilePath + " already exists when defining new "
                                + "profile definition " + profileDefName
                                + ". You many want to manually delete this directory or file.");

                // Augment the profile pathname with a numeric suffix so that it
                // does not currently exist.
                profilePath = getNewProfileLocation(profilePath);
            }
        }
        dataModel.putObject("profilePath", profilePath);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.ws390.pmt.wizards.fragments.ZProductFSInfoPanel#launch()
     */
    @Override
    public void launch() {
        final String METHOD_NAME = "launch";
        LOGGER.entering(ZWESBProductFSInfoPanel.CLASS_NAME, METHOD_NAME);

        // Remove the profile path data model field
        removeDataFromDataModel("profilePath");

        super.launch();

        LOGGER.exiting(ZWESBProductFSInfoPanel.CLASS_NAME, METHOD_NAME);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.ws390.pmt.wizards.fragments.ZProductFSInfoPanel#nextPressed()
     */
    @Override
    public void nextPressed() {
        final String METHOD_NAME = "nextPressed";
        LOGGER.entering(ZWESBProductFSInfoPanel.CLASS_NAME, METHOD_NAME);

        PMTWizard wizard = (PMTWizard) getWizard();
        // The wizard is switched to advanced mode before the superclass handles the page change.
        wizard.setAdvanced(true);
        super.nextPressed();

        LOGGER.exiting(ZWESBProductFSInfoPanel.CLASS_NAME, METHOD_NAME);
    }

    /***************************************************************************
     * Protected methods
     **************************************************************************/

    /**
     * The constructor.
     * 
     * @param name
     *            - the name of this panel.
     * @param title
     *            - the title of this panel.
     * @param titleImage
     *            - the image of this panel.
     * 
     */
    protected ZWESBProductFSInfoPanel(String name, String title, ImageDescriptor titleImage) {
        super(name, title, titleImage);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ws390.pmt.wizards.fragments.ZProductFSInfoPanel#
     * getProductDirectoryNameKey()
     */
    protected String getProductDirectoryNameKey() {
        final String METHOD_NAME = "getProductDirectoryNameKey";
        LOGGER.entering(ZWESBProductFSInfoPanel.CLASS_NAME, METHOD_NAME);

        // Data model key for the product directory, read by the superclass in place of its own
        // key.
        String value = S_WPS_DIR_NAME_ARG;

        LOGGER.exiting(ZWESBProductFSInfoPanel.CLASS_NAME, METHOD_NAME, value);
        return value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ws390.pmt.wizards.fragments.ZProductFSInfoPanel#
     * getIntermediateSymlinkCheckKey()
     */
    protected String getIntermediateSymlinkCheckKey() {
        final String METHOD_NAME = "getIntermediateSymlinkCheckKey";
        LOGGER.entering(ZWESBProductFSInfoPanel.CLASS_NAME, METHOD_NAME);

        String value = S_WPS_INTERMEDIATE_SYMLINK_CHECK_ARG;

        LOGGER.exiting(ZWESBProductFSInfoPanel.CLASS_NAME, METHOD_NAME, value);
        return value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ws390.pmt.wizards.fragments.ZProductFSInfoPanel#
     * getIntermediateSymlinkKey()
     */
    protected String getIntermediateSymlinkKey() {
        final String METHOD_NAME = "getIntermediateSymlinkKey";
        LOGGER.entering(ZWESBProductFSInfoPanel.CLASS_NAME, METHOD_NAME);

        String value = S_WPS_INTERMEDIATE_SYMLINK_ARG;

        LOGGER.exiting(ZWESBProductFSInfoPanel.CLASS_NAME, METHOD_NAME, value);
        return value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.ws390.pmt.wizards.fragments.ZProductFSInfoPanel#getValue(java
     * .lang.String)
     */
    @Override
    protected String getValue(String key) {
        String value = key;

        try {
            // The WESB bundle is checked first, and the superclass supplies values for keys it
            // does not hold.
            value = bundle.getString(key);
        } catch (Throwable e) {
            value = super.getValue(key);
        }

        return value;
    }

    /**
     * This method returns a new profile pathname based on the oldProfilePath
     * one's suffix, if any.
     * 
     * @param oldProfilePath
     *            - the old profile path used to generate a new one.
     * 
     * @return a new profile pathname appended with the next numeric subscript
     *         that does not exist, or the base path ending in a dot if no free
     *         subscript is found.
     * 
     */
    private String getNewProfileLocation(String oldProfilePath) {
        // Examples: "/p/A.3" gives "/p/A.4" if that is free; "/p/A.x" gives "/p/A.x.1"; "/p/A"
        // gives "/p/A.1".
        final String METHOD_NAME = "getNewProfileLocation";
        LOGGER.entering(ZWESBProductFSInfoPanel.CLASS_NAME, METHOD_NAME, oldProfilePath);

        int subscript = 1;
        String newProfilePath = oldProfilePath;

        int lastSlashPos = oldProfilePath.lastIndexOf(File.separatorChar);
        int lastDotPos = oldProfilePath.lastIndexOf('.');

        // The dot must come after the last separator and not be the final character, so dots in
        // directory names and a trailing dot are not taken as a subscript.
        if (lastSlashPos > 0 && lastDotPos > 0 && lastDotPos > lastSlashPos && lastDotPos < (oldProfilePath.length() - 1)) {

            // The profile path name contains a path separator and a dot that
            // follows the path separator, in the form of A.xy. If xy is a
            // numeric subscript, new profile path names can be generated by
            // adding consecutively increasing numeric suffixes.
            String currentSubscriptStr = oldProfilePath.substring(lastDotPos + 1);
            LOGGER.finest("currentSuffix = " + currentSubscriptStr);

            try {

                // If the Integer class can't convert the subscript string into
                // an int, a NumberFormatException is thrown by the constructor.
                subscript = new Integer(currentSubscriptStr);

                int newSubscriptLimit = 1000000;
                // Subscripts of one million or more are not increased; ".1" is appended after the
                // whole path instead.
                if (subscript < newSubscriptLimit) {

                    // Continue from the next subscript after the existing dot.
                    newProfilePath = oldProfilePath.substring(0, lastDotPos) + '.';
                    subscript = subscript + 1;
                } else {
                    newProfilePath = oldProfilePath + '.';
                    subscript = 1;
                }
            } catch (NumberFormatException nfe) {

                // If anything non-numeric follows the dot in the profile path
                // name, then the generation of new paths is restarted by
                // appending 1.
                newProfilePath = oldProfilePath + '.';
            }
        } else {
            newProfilePath = oldProfilePath + '.';
        }

        LOGGER.finest("profilePath (without suffix) = " + newProfilePath);
        LOGGER.finest("suffix = " + subscript);

        boolean done = false;
        // From the start subscript value select a profile path that does not
        // currently exist.
        for (int i = subscript; i < subscript + 10000 && !done; i++) {

            String newerProfilePath = newProfilePath + i;
            // The check only tests existence, so another process can still create the path before
            // it is used.
            if (!new File(newerProfilePath).exists()) {
                newProfilePath = newerProfilePath;
                done = true;
            }
        }

        LOGGER.exiting(ZWESBProductFSInfoPanel.CLASS_NAME, METHOD_NAME, newProfilePath);
        return newProfilePath;
    }

}
