package com.ibm.wps390.pmt.wesb.v7.uiutilities;

import com.ibm.ws.pmt.wizard.WizardFragment;

/**
 * Panel helper of the v7 WESB panels: the v7.5 helper's response-file handling, descriptions and
 * tool tips, which the v7 panels call in the same way.
 */
public class ZWESBWizardFragmentUtilities extends com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities {

    /**
     * Adds nothing; the fragment is passed to the v7.5 helper unchanged.
     */
    public ZWESBWizardFragmentUtilities(WizardFragment wizardFragment) {
        super(wizardFragment);
    }
}
