package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISAdminSecurityPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Same wrapper as the other panels here; the response-file load in launch runs ahead of the
 * parent's launch.
 */
@SuppressWarnings("serial")
public class ZWBISAdminSecurityPanel extends WBISAdminSecurityPanel {

	private static final String CLASS_NAME = ZWBISAdminSecurityPanel.class.getName();

	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISAdminSecurityPanel.class);

	/**
	 * Constructor. 
	 */
	public ZWBISAdminSecurityPanel() {

		this("ZWBISAdminSecurityPanel");
	}

	/**
	 * Constructor. 
	 * @param key
	 */
	public ZWBISAdminSecurityPanel(String key) {
		super(key);
	}

	/**
	 * Constructor. 
	 * @param key
	 * @param title
	 * @param titleIcon
	 */
	protected ZWBISAdminSecurityPanel(String key, String title,
			ImageDescriptor titleIcon) {
		super(key, title, titleIcon);
	}

	/**
	 * Populates panel with widgets and data that is in response file; must be
	 * called after AbstractUIControlBuilderPanel.createPanelControlBegin(Composite)
	 * and before AbstractUIControlBuilderPanel.createPanelControlEnd(Composite).
	 * @param parent 
	 */
	@Override
	public void createPanelControl(Composite parent) {

		// This method places the layout and the panel data as defined
		// by your panel definition file.

		LOGGER.entering(CLASS_NAME, "createPanelControl");

		// Runs before the parent builds its controls so they start without a leftover response
		// file token.
		utilities.clearResponseFileToken();

		super.createPanelControl(parent);

		utilities.setPanelDescription();

		// The controls exist only after super.createPanelControl, so they are gathered here and
		// kept for launch.
		dataWidgets = utilities.getDataWidgets(parent);

		utilities.setToolTips(dataWidgets);

		LOGGER.exiting(CLASS_NAME, "createPanelControl");

	}

	/** 
	 * Transfers data between the panel controls and the data model. launch()
	 * is invoked by the wizard container in response to a user clicking the
	 * Next or close (for the last panel) button.
	 */
	@Override
	public void launch() {

		LOGGER.entering(CLASS_NAME, "launch");
		// Loads response-file values into the widgets before the parent copies them to the data
		// model; dataWidgets is null if createPanelControl has not run.
		utilities.loadResponseFileValues(dataWidgets);
		super.launch();

		LOGGER.exiting(CLASS_NAME, "launch");
	}

	/** Reference to widgets from the parent composite */
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(
			this);
}
