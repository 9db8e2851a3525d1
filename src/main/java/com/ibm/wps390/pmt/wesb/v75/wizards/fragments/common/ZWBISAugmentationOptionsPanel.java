package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISAugmentationOptionsPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Augmentation options panel that adds a description, tooltips and response file defaults on top
 * of the parent panel.
 */
public class ZWBISAugmentationOptionsPanel extends WBISAugmentationOptionsPanel {
	// Attributes
	private static final String CLASS_NAME = ZWBISAugmentationOptionsPanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISAugmentationOptionsPanel.class);
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

	// Constructors
	public ZWBISAugmentationOptionsPanel() {
		this("ZWBISAugmentationOptionsPanel");
	}

	public ZWBISAugmentationOptionsPanel(String name) {
		super(name);
	}

	protected ZWBISAugmentationOptionsPanel(String name, String title, ImageDescriptor descriptor) {
		super(name, title, descriptor);
	}

	// Methods
	@Override
	public void createPanelControl(Composite composite)
	{
		// The token is cleared before the parent builds its controls; the existing comment marks
		// this step as mandatory at the start.
		LOGGER.entering(CLASS_NAME, "createPanelControl");

		// Clear the response file token (Mandatory at the beginning of this
		// method)
		utilities.clearResponseFileToken();

		// Execute the default method
		super.createPanelControl(composite);

		// We add our customizations.
		// Explain the functionality of this panel
		utilities.setPanelDescription();

		// We load the panel UI Controls.
		dataWidgets = utilities.getDataWidgets(composite);

		// We add the tooltips in the fields
		utilities.setToolTips(dataWidgets);

		LOGGER.exiting(CLASS_NAME, "createPanelControl");
	}

	/**
	 * Response file values are applied before super.launch, so the parent's own launch logic acts
	 * on them. dataWidgets must already be set by createPanelControl.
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
