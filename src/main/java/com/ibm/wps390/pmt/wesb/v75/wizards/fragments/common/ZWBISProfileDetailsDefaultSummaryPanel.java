package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISProfileDetailsDefaultSummaryPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Default profile summary panel with response file support; it has only the implicit constructor.
 */
public class ZWBISProfileDetailsDefaultSummaryPanel extends WBISProfileDetailsDefaultSummaryPanel {
	// Attributes
	private static final String CLASS_NAME = ZWBISProfileDetailsDefaultSummaryPanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISProfileDetailsDefaultSummaryPanel.class);
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

	// Methods
	@Override
	public void createPanelControl(Composite composite)
	{
		// Description, widgets and tooltips are added only after the parent has created its
		// controls.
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
	 * The response file is loaded first and the parent launch runs after it, so this requires
	 * dataWidgets to be set by createPanelControl.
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
