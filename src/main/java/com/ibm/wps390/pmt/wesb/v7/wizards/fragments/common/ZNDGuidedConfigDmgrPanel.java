package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.NDGuidedConfigDmgrPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Wraps the inherited panel so its fields get response-file values and tooltips, and its launch
 * loads those values before the parent stores the data.
 */
@SuppressWarnings("serial")
public class ZNDGuidedConfigDmgrPanel extends NDGuidedConfigDmgrPanel {

	private static final String CLASS_NAME = ZNDGuidedConfigDmgrPanel.class.getName();

	private static final Logger LOGGER = LoggerFactory.createLogger(ZNDGuidedConfigDmgrPanel.class);

	/**
	 * Constructor. 
	 */
	public ZNDGuidedConfigDmgrPanel() {

		this("ZNDGuidedConfigDmgrPanel");
	}

	/**
	 * Constructor. 
	 * @param key
	 */
	public ZNDGuidedConfigDmgrPanel(String key) {
		super(key);
	}

	/**
	 * Constructor. 
	 * @param key
	 * @param title
	 * @param titleIcon
	 */
	protected ZNDGuidedConfigDmgrPanel(String key, String title, ImageDescriptor titleIcon) {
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

		// Cleared before the parent builds its controls, so the new controls are created without
		// an earlier token.
		utilities.clearResponseFileToken();

		super.createPanelControl(parent);

		utilities.setPanelDescription();

		// Collected only after the parent has created the controls; launch reads this list, so it
		// stays null until this method has run.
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
		// Widget values are loaded before super.launch() so the parent transfers the updated
		// values to the data model.
		utilities.loadResponseFileValues(dataWidgets);
		super.launch();

		LOGGER.exiting(CLASS_NAME, "launch");
	}

	/** Reference to widgets from the parent composite */
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(
			this);
}
