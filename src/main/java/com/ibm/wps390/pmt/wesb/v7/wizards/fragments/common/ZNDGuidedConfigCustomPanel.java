/*
 * Adapts the base ND guided custom configuration panel. Creation clears the response-file token,
 * lets the base build its controls, and then has the utilities helper set the description, collect
 * the data widgets and attach tooltips. Launch loads response-file values into those widgets and
 * then runs the base launch. No browse button is hidden and no field is defaulted. The widget list
 * comes from createPanelControl, so launch relies on creation having run first.
 */
package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.NDGuidedConfigCustomPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZNDGuidedConfigCustomPanel extends
		NDGuidedConfigCustomPanel {
	private static final Logger	LOGGER	= LoggerFactory.createLogger(ZNDGuidedConfigCustomPanel.class);
    private final static String	CLASS_NAME	= ZNDGuidedConfigCustomPanel.class
                                                    .getName();

    /**
     * Filled by createPanelControl; launch passes it to the response-file load.
     */
    private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
    
	public ZNDGuidedConfigCustomPanel() {
        super("ZNDGuidedConfigCustomPanel");
    }
    
    public ZNDGuidedConfigCustomPanel(String key) {
        super(key);
    }
    
    protected ZNDGuidedConfigCustomPanel(String name, String key, ImageDescriptor image) {
        super(name, key, image);
    }
    
    public void createPanelControl(Composite parent) {
        LOGGER.entering(CLASS_NAME, "createPanelControl");
        utilities.clearResponseFileToken();
        super.createPanelControl(parent);
		utilities.setPanelDescription();
		dataWidgets = utilities.getDataWidgets(parent);
		utilities.setToolTips(dataWidgets);
        LOGGER.exiting(CLASS_NAME, "createPanelControl");
    }
    
	public void launch() {
        LOGGER.entering(CLASS_NAME, "launch");
        utilities.loadResponseFileValues(dataWidgets);
        // Runs after the response-file load, so the base launch sees the widgets already holding
        // their response-file values.
        super.launch();
        LOGGER.exiting(CLASS_NAME, "launch");
    }
}
