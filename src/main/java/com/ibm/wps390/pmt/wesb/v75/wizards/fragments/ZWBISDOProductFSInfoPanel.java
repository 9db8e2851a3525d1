package com.ibm.wps390.pmt.wesb.v75.wizards.fragments;

import com.ibm.wps390.pmt.wesb.v75.ZWESBConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.pmt.sdo.wizards.fragments.ZSdoProductFSInfoPanel;

import java.util.ResourceBundle;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;

/**
 * Product file system panel that takes its title from the WESB bundle and otherwise behaves like
 * its superclass.
 */
public class ZWBISDOProductFSInfoPanel extends ZSdoProductFSInfoPanel {

    protected static final String CLASS_NAME = ZWBISDOProductFSInfoPanel.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISDOProductFSInfoPanel.class);

    public ZWBISDOProductFSInfoPanel() {
        super();
    }

    /**
     * @param name
     */
    public ZWBISDOProductFSInfoPanel(String name) {
        super(name);
    }

    /**
     * @param name
     * @param title
     * @param titleImage
     */
    public ZWBISDOProductFSInfoPanel(String name, String title, ImageDescriptor titleImage) {
        super(name, title, titleImage);
    }

    /** The WESB resource bundle. */
    private ResourceBundle WESBbundle = ResourceBundle.getBundle(ZWESBConstants.S_WESB_RESOURCE_BUNDLE_NAME);

    @Override
    public void createPanelControl(Composite parent) {
        final String methodName = "createPanelControl";

        LOGGER.entering(ZWBISDOProductFSInfoPanel.CLASS_NAME, methodName, parent);

        super.createPanelControl(parent);
        // The title is set after the superclass builds the controls, so it replaces any title set
        // there.
        setTitle(getWesbValue("ZSDOProductFSInfoPanel.title"));

        LOGGER.exiting(ZWBISDOProductFSInfoPanel.CLASS_NAME, methodName, parent);

    }

    /**
     * This method gets the value of a key (<key-name>=<key-value>) pair
     * specified in the WESB properties file. If the key is not found there,
     * the value from the superclass is returned.
     * 
     * @param key
     *            - the name of the key whose value should be returned.
     * 
     * @return The value of a key (<key-name>=<key-value>) pair specified in the
     *         WESB properties file, or the superclass value if the key is not
     *         found.
     */

    protected String getWesbValue(String key) {
        // A key missing from the WESB bundle falls back to the superclass lookup, not to the key
        // itself.
        String value = key;

        try {
            value = WESBbundle.getString(key);
        } catch (Throwable e) {
            value = super.getValue(key);
        }

        return value;
    }

}
