package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.bpm.wizards.fragments.BSpacePanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * This is the z/OS panel for bspace configuration
 * <li>It sets the panel description and the tool tips on all the data widgets</li>
 * <li>It loads the values from the response file</li>
 **/

public class ZBSpacePanel extends BSpacePanel {
	private static final String CLASS_NAME = ZBSpacePanel.class.getName();
	/**
	 * logger
	 */
	private static final Logger LOGGER = LoggerFactory.createLogger(ZBSpacePanel.class);

	private Vector<Control> dataWidgets = null;

	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

	public ZBSpacePanel() {
		// The no-argument form uses the class name as the panel ID.
		this("ZBSpacePanel");                                                                    //$NON-NLS-1$
	}

	public ZBSpacePanel(String panelID) {
		super(panelID);
	}

	protected ZBSpacePanel(String panelID, String title, ImageDescriptor iDesc) {
		super(panelID, title, iDesc);
	}

	@Override
	public void createPanelControl(Composite parent) {
		LOGGER.entering(CLASS_NAME, "createPanelControl");                                       //$NON-NLS-1$
		utilities.clearResponseFileToken();
		// The response file token is cleared before the superclass builds its widgets, so nothing
		// from an earlier panel is carried into this one.
		super.createPanelControl(parent);
		utilities.setPanelDescription();
		// Collected after the superclass has built its controls, so the list covers every widget
		// it added; launch relies on this list.
		dataWidgets = utilities.getDataWidgets(parent); // loads all the dataWidgets on this panel
		utilities.setToolTips(dataWidgets); // loads all the tooltips on dataWidgets on this panel
		LOGGER.exiting(CLASS_NAME, "createPanelControl");                                        //$NON-NLS-1$
	}

	@Override
	public void launch() {
		LOGGER.entering(CLASS_NAME, "launch");                                                   //$NON-NLS-1$
		// Response file values go into the widgets before the superclass launch runs, so the
		// superclass sees them as the current values.
		utilities.loadResponseFileValues(dataWidgets); // loads the response file values into the data widgets
		super.launch();
		LOGGER.exiting(CLASS_NAME, "launch");                                                    //$NON-NLS-1$
	}

}
