package com.ibm.wps390.pmt.wesb.v75.wizards.fragments;

import com.ibm.wps390.pmt.wesb.v75.ZWESBConstants;
import com.ibm.ws390.pmt.wizards.fragments.ZWizardFragment;

import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class serves as the base class for all ZWPS wizard fragments.
 * 
 */
public abstract class ZWPSWizardFragment extends ZWizardFragment {

    /**
     * The resource bundle for this product's panels
     */
    private ResourceBundle bundle = ResourceBundle.getBundle(ZWESBConstants.S_WESB_RESOURCE_BUNDLE_NAME);

    /**
     * The constructor.
     * 
     * @param name
     *            - the name of the panel.
     */
    public ZWPSWizardFragment(String name) {
        super(name);
    }

    /**
     * The constructor.
     * 
     * @param name
     *            - the name of this panel.
     * @param description
     *            - the description of this panel.
     * @param titleImage
     *            - the title image of this panel.
     */
    protected ZWPSWizardFragment(String name, String description, ImageDescriptor titleImage) {
        super(name, description, titleImage);
    }

    /**
     * This method gets the value of a key (<key-name>=<key-value>) pair
     * specified in the properties file. If the key is not found, the key name
     * is returned.
     * 
     * @param key
     *            - the name of the key whose value should be returned.
     * 
     * @return The value of a key (<key-name>=<key-value>) pair specified in the
     *         properties file. If the key is not found, the key name is
     *         returned.
     */
    protected String getValue(String key) {
        String value = key;

        try {
            value = bundle.getString(key);
        } catch (Throwable e) {
            // the key itself is returned
        }

        return value;

    }

}
