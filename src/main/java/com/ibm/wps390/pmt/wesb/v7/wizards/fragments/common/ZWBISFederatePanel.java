package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISFederatePanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Adds response-file handling to the federate panel, keeping the order of clearing, building,
 * describing and tooltips.
 */
@SuppressWarnings("serial")
public class ZWBISFederatePanel 
extends WBISFederatePanel {

	private static final String CLASS_NAME = ZWBISFederatePanel.class.getName();

	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISFederatePanel.class);

    /**
	 * Constructor. 
	 */
	public ZWBISFederatePanel() {
		
		this("ZWBISFederatePanel");
	}

	/**
	 * Constructor. 
	 * @param key
	 */
	public ZWBISFederatePanel(String key) {
		super(key);
	}

	/**
	 * Constructor. 
	 * @param key
	 * @param title
	 * @param titleIcon
	 */
	protected ZWBISFederatePanel(
			String key, String title, ImageDescriptor titleIcon) {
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
	    
		// Cleared ahead of control creation so the parent builds the controls without a previous
		// token.
		utilities.clearResponseFileToken();
		
		super.createPanelControl(parent);
		
		utilities.setPanelDescription();

		// Valid only after the parent has created the controls; launch uses this list.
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
		// Runs before super.launch() so the parent commits the values from the response file; a
		// null list means createPanelControl was skipped.
		utilities.loadResponseFileValues(dataWidgets);
		super.launch();
		
		LOGGER.exiting(CLASS_NAME, "launch");
	}
	
	/** Reference to widgets from the parent composite */
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
}
