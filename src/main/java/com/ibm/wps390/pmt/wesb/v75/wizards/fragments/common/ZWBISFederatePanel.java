package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISFederatePanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Federate panel that adds a description, tooltips and response file defaults to the parent.
 */
public class ZWBISFederatePanel extends WBISFederatePanel {
	// Attributes
	private static final String CLASS_NAME = ZWBISFederatePanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISFederatePanel.class);
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

	// Constructors
	public ZWBISFederatePanel() {
		this("ZWBISFederatePanel");
	}

	public ZWBISFederatePanel(String name) {
		super(name);
	}

	protected ZWBISFederatePanel(String name, String title, ImageDescriptor descriptor) {
		super(name, title, descriptor);
	}

	// Methods
	@Override
	public void createPanelControl(Composite composite)
	{
		// The widgets are collected only after the parent has created them in the composite.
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
	 * The response file values are loaded before the parent launch, and this needs dataWidgets to
	 * have been set by createPanelControl.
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
