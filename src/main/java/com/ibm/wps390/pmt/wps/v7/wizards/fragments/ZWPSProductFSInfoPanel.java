package com.ibm.wps390.pmt.wps.v7.wizards.fragments;

import com.ibm.wps390.pmt.wesb.v7.wizards.fragments.ZWESBProductFSInfoPanel;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.ResourceBundle;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;

public class ZWPSProductFSInfoPanel extends ZWESBProductFSInfoPanel {
	
	private static final String CLASS_NAME = ZWPSProductFSInfoPanel.class.getName();

    private final static Logger LOGGER = LoggerFactory.createLogger(ZWPSProductFSInfoPanel.class);

	
	/**
	 * Resource Bundle with the text for the WPS Portal specific text UI.
	 */
	private static final String S_WPS_RESOURCE_BUNDLE_NAME = 
		"com.ibm.wps390.pmt.wps.v7.resourcebundle.ZWPSResourceBundle";
	
	/** Key used to set the name of the WPS Portal product directory within the file system */
	protected static final String S_WPS_DIR_NAME_ARG = "zWpsSmpePath";
	
	/** Key that indicates whether or not the symlink to the WPS Portal version is to be created */
    protected static final String S_WPS_INTERMEDIATE_SYMLINK_CHECK_ARG = "zEnableWpsIntermediateSymlink";

    /** Key that indicates the symlink name for the WPS Portal product directory */
    protected static final String S_WPS_INTERMEDIATE_SYMLINK_ARG = "zWpsIntermediateSymlink";

    /**
     * Default constructor.
     * Uses "ZWPSProductFSInfoPanel" as the page name.
     */
    public ZWPSProductFSInfoPanel() {
    	this("ZWPSProductFSInfoPanel");
    }

    /**
     * Constructor with a page name.
     * @param pageName		A key to the resource bundle of text strings.
     */
	public ZWPSProductFSInfoPanel(String pageName) {
        super(pageName);
    }

    protected ZWPSProductFSInfoPanel(String pageName,
            String title, ImageDescriptor image) {
        super(pageName, title, image);
    }
   
	/**
     * WPS Portal-specific retrieval functionality.
     */
    private ResourceBundle bundle = ResourceBundle.getBundle(S_WPS_RESOURCE_BUNDLE_NAME);

	/**
	 * Adds only entry and exit tracing; the controls come from the parent panel.
	 */
	public void createPanelControl(Composite c) {
		final String M = "createPanelControl";
		LOGGER.entering(CLASS_NAME, M, c);
		super.createPanelControl(c);
		LOGGER.exiting(CLASS_NAME, M, c);
	}

	/**
	 * Adds only tracing; the page's next handling stays with the parent.
	 */
	public void nextPressed() {
		final String M = "nextPressed";
		LOGGER.entering(CLASS_NAME, M);
		super.nextPressed();
		LOGGER.exiting(CLASS_NAME, M);
	}
	
	/**
	 * Points the inherited product directory handling at the WPS Portal data model key in place of
	 * the parent's.
	 */
	protected String getProductDirectoryNameKey() {
		final String M = "getProductDirectoryNameKey";
		LOGGER.entering(CLASS_NAME, M);
		String	result = S_WPS_DIR_NAME_ARG;
		LOGGER.exiting(CLASS_NAME, M, result);
        return result;
	}

	/**
	 * Key for the check box that turns on the intermediate symlink for the WPS Portal directory.
	 */
	protected String getIntermediateSymlinkCheckKey() {
		final String M = "getIntermediateSymlinkCheckKey";
		LOGGER.entering(CLASS_NAME, M);
		String	result = S_WPS_INTERMEDIATE_SYMLINK_CHECK_ARG;
		LOGGER.exiting(CLASS_NAME, M, result);
        return result;
	}

	/**
	 * Key for the name given to that intermediate symlink.
	 */
	protected String getIntermediateSymlinkKey() {
		final String M = "getIntermediateSymlinkKey";
		LOGGER.entering(CLASS_NAME, M);
		String	result = S_WPS_INTERMEDIATE_SYMLINK_ARG;
		LOGGER.exiting(CLASS_NAME, M, result);
        return result;
	}
	
	/**
	 * Lookup order is the WPS Portal bundle first, then whatever the parent panel resolves for the
	 * same key.
	 */
	protected String getValue(String s){
		String track = null;
		try{
			track = bundle.getString(s);
		}
		catch(Throwable t){
			// Any failure in the WPS lookup, a missing key included, falls through to the parent
			// lookup.
			track = super.getValue(s);
		}
		return track;
	}
}
