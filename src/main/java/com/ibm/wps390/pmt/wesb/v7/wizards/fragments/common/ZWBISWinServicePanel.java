/*
 * Wraps the inherited Windows service panel and binds a ZWESBWizardFragmentUtilities helper to
 * this instance. Each constructor path creates the helper, because the default constructor
 * delegates to the one-argument form. createPanelControl calls clearResponseFileToken, lets the
 * superclass build the controls, then sets the description and stores the data widgets under the
 * parent after setting their tool tips. launch passes the stored widgets to loadResponseFileValues
 * before the superclass launch.
 */
package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISWinServicePanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZWBISWinServicePanel extends WBISWinServicePanel {

    private static final String CLASS_NAME = ZWBISWinServicePanel.class.getName();

    private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISWinServicePanel.class);

    /**
     * Null until createPanelControl fills it; launch passes null if called earlier.
     */
    private Vector<Control> dataWidgets = null;

    private ZWESBWizardFragmentUtilities utilities = null;

    public ZWBISWinServicePanel() {
        // Uses the class's simple name as the panel name and leaves helper creation to the
        // one-argument constructor.
        this("ZWBISWinServicePanel"); //$NON-NLS-1$
    }

    public ZWBISWinServicePanel(String name) {
        super(name);
        utilities = new ZWESBWizardFragmentUtilities(this);
    }

    /**
     * Lets subclasses supply a title and title image; the helper is still bound here.
     */
    protected ZWBISWinServicePanel(String name, String title, ImageDescriptor titleImage) {
        super(name, title, titleImage);
        utilities = new ZWESBWizardFragmentUtilities(this);
    }

    @Override
    public void createPanelControl(Composite parent) {
        LOGGER.entering(CLASS_NAME, "createPanelControl"); //$NON-NLS-1$

        utilities.clearResponseFileToken();

        super.createPanelControl(parent);

        utilities.setPanelDescription();
        // Taken after super.createPanelControl, so the superclass's controls are under the parent.
        dataWidgets = utilities.getDataWidgets(parent);
        utilities.setToolTips(dataWidgets);

        LOGGER.exiting(CLASS_NAME, "createPanelControl"); //$NON-NLS-1$
    }

    @Override
    public void launch() {
        LOGGER.entering(CLASS_NAME, "launch"); //$NON-NLS-1$

        utilities.loadResponseFileValues(dataWidgets);

        super.launch();

        LOGGER.exiting(CLASS_NAME, "launch"); //$NON-NLS-1$
    }

}
