package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBUIUtilities;
import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISCreationOptionsPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Creation options panel with response file support and tooltips.
 */
public class ZWBISCreationOptionsPanel extends WBISCreationOptionsPanel {
	// Attributes
	private static final String CLASS_NAME = ZWBISCreationOptionsPanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISCreationOptionsPanel.class);
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

	// Constructors
	public ZWBISCreationOptionsPanel() {
		this("ZWBISCreationOptionsPanel");
	}

	public ZWBISCreationOptionsPanel(String name) {
		super(name);
	}

	protected ZWBISCreationOptionsPanel(String name, String title, ImageDescriptor descriptor) {
		super(name, title, descriptor);
	}

	// Methods
	@Override
	public void createPanelControl(Composite composite)
	{
		// The server type parameter is read before the parent builds its controls, and its return
		// value is discarded.
		LOGGER.entering(CLASS_NAME, "createPanelControl");

		// Clear the response file token (Mandatory at the beginning of this
		// method)
		utilities.clearResponseFileToken();
		
        // Read the server type parameter
		ZWESBUIUtilities.getServerTypeParameter();

		// Run default method
		super.createPanelControl(composite);

		// Explain the functionality of this panel
		utilities.setPanelDescription();

		// We load the panel UI Controls
		dataWidgets = utilities.getDataWidgets(composite);

		// We add the tooltips in the fields
		utilities.setToolTips(dataWidgets);

		LOGGER.exiting(CLASS_NAME, "createPanelControl");
	}

	/**
	 * The response file is loaded before the parent launch, and this relies on createPanelControl
	 * having filled dataWidgets, which is null until then.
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
