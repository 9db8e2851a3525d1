package com.ibm.wps390.pmt.wbpm.v8.wizards.fragments;

import com.ibm.wps390.pmt.wbpm.v8.ZWBPMConstants;
import com.ibm.ws390.pmt.wizards.fragments.ZWizardFragment;

import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * ZWizardFragment which provides access to the plugin's resource bundle.
 * 
 */
public abstract class ZWBPMWizardFragment extends ZWizardFragment {

    /** The plugin's resource bundle. */
    private ResourceBundle bundle = 
        ResourceBundle.getBundle(ZWBPMConstants.S_LOMBARDI_RESOURCE_BUNDLE_NAME);
    
    /**
     * Constructor.
     * 
     * @param id
     */
    public ZWBPMWizardFragment(String id) {
        super(id);
    }

    /**
     * Constructor.
     * 
     * @param pageName String
     * @param title String
     * @param imageDescriptor ImageDescriptor
     */
    protected ZWBPMWizardFragment(String pageName, String title, ImageDescriptor imageDescriptor) {
        super(pageName, title, imageDescriptor);
    }
   
    /**
     * Retrieves the value for the given resource bundle key.
     * 
     * @param key
     */
    protected String getValue(String key) {

        String value = null;

        // Retrieve the string from the plugin's resource bundle
        try {
            // Unlike the plugin utilities, only this bundle is searched; a missing key comes back
            // as the key itself.
            value = this.bundle.getString(key);
        } catch (Throwable e) {
            // Catching Throwable also turns a null key or a non-string value into the key itself,
            // so this never returns a bundle error to the caller.
            value = key;
        }
        return value;
    }

}
