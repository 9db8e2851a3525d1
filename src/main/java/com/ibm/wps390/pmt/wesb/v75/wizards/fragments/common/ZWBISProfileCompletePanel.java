package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISProfileCompletePanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Profile complete panel with response file support; only the inherited default constructor is
 * available.
 */
public class ZWBISProfileCompletePanel extends WBISProfileCompletePanel {
	// Attributes
	private static final String CLASS_NAME = ZWBISProfileCompletePanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISProfileCompletePanel.class);
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

	// Methods
	@Override
	public void createPanelControl(Composite composite)
	{
		// The widgets are collected from the composite after the parent has created its controls.
		LOGGER.entering(CLASS_NAME, "createPanelControl");

		// Clear the response file token (Mandatory at the beginning of this
		// method)
		utilities.clearResponseFileToken();

		// Execute the default method
		super.createPanelControl(composite);

		// We add our customizations.
		// Explain the functionality of this panel
		utilities.setPanelDescription();

		// We load the panel UI Controls
		dataWidgets = utilities.getDataWidgets(composite);

		// We add the tooltips in the fields
		utilities.setToolTips(dataWidgets);

		LOGGER.exiting(CLASS_NAME, "createPanelControl");
	}

	/**
	 * Loading the values before super.launch lets the parent act on them. A null dataWidgets means
	 * createPanelControl has not run yet.
	 */
	@Override
	public void launch()
	{
		LOGGER.entering(CLASS_NAME, "launch");

		// Set panel values through response file
		utilities.loadResponseFileValues(dataWidgets);

		// Execute the default method
		super.launch();

		LOGGER.exiting(CLASS_NAME, "launch");
	}

}
