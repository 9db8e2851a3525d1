package com.ibm.wps390.pmt.wbpm.v75.uiutilities;

import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws390.pmt.uiutilities.ZWizardFragmentUtilities;

import java.util.ResourceBundle;

/**
 * Panel helper of the v7.5 WBPM panels: texts come from the v7.5 WBPM bundle, then from the
 * z/OS tool's own lookup.
 */
public class ZWBPMWizardFragmentUtilities extends ZWizardFragmentUtilities {

    /** The plugin resource bundle name. */
    private static final String S_RESOURCE_BUNDLE_NAME = "com.ibm.wps390.pmt.wbpm.v75.resourcebundle.ZWBPMResourceBundle";

    public ZWBPMWizardFragmentUtilities(WizardFragment fragment) {
        super(fragment);
    }

    /**
     * Retrieves the value for the given resource bundle key; a key the plugin bundle lacks (or a
     * missing bundle) is looked up by the superclass.
     */
    public String getValue(String key) {
        // Catching Throwable also covers MissingResourceException for a missing bundle or key, so
        // any failure falls back to the superclass lookup.
        try {
            return ResourceBundle.getBundle(S_RESOURCE_BUNDLE_NAME).getString(key);
        } catch (Throwable e) {
            return super.getValue(key);
        }
    }
}
