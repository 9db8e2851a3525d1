/*
 * Extends the inherited deployment-manager summary panel with a ZWESBWizardFragmentUtilities
 * helper, which the constructor binds to this instance. createPanelControl clears the
 * response-file token, lets the superclass build the controls, then sets the description and keeps
 * the parent's data widgets after giving them tool tips. launch passes those widgets to
 * loadResponseFileValues ahead of the superclass launch.
 */
package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISProfileDetailsDmgrSummaryPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZWBISProfileDetailsDmgrSummaryPanel extends WBISProfileDetailsDmgrSummaryPanel {

    private static final String CLASS_NAME = ZWBISProfileDetailsDmgrSummaryPanel.class.getName();

    private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISProfileDetailsDmgrSummaryPanel.class);

    /**
     * Null until createPanelControl sets it; launch uses whatever value it holds.
     */
    private Vector<Control> dataWidgets = null;

    private ZWESBWizardFragmentUtilities utilities = null;

    public ZWBISProfileDetailsDmgrSummaryPanel() {
        utilities = new ZWESBWizardFragmentUtilities(this);
    }

    @Override
    public void createPanelControl(Composite parent) {
        LOGGER.entering(CLASS_NAME, "createPanelControl"); //$NON-NLS-1$

        utilities.clearResponseFileToken();

        super.createPanelControl(parent);

        utilities.setPanelDescription();
        // Collected after super.createPanelControl, so controls added by the superclass are
        // present.
        dataWidgets = utilities.getDataWidgets(parent);
        utilities.setToolTips(dataWidgets);

        LOGGER.exiting(CLASS_NAME, "createPanelControl"); //$NON-NLS-1$
    }

    @Override
    public void launch() {
        LOGGER.entering(CLASS_NAME, "launch"); //$NON-NLS-1$

        utilities.loadResponseFileValues(dataWidgets);

        // Runs after loadResponseFileValues, so the superclass launch comes second.
        super.launch();

        LOGGER.exiting(CLASS_NAME, "launch"); //$NON-NLS-1$
    }

}
