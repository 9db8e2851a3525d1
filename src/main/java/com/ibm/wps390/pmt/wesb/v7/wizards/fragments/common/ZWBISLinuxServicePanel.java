package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISLinuxServicePanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Adds response-file handling to the Linux service panel, following the same sequence as the
 * sibling panels.
 */
@SuppressWarnings("serial")
public class ZWBISLinuxServicePanel 
extends WBISLinuxServicePanel {

	private static final String CLASS_NAME = ZWBISLinuxServicePanel.class.getName();

	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISLinuxServicePanel.class);

    /**
	 * Constructor. 
	 */
	public ZWBISLinuxServicePanel() {
		
		this("ZWBISLinuxServicePanel");
	}

	/**
	 * Constructor. 
	 * @param key
	 */
	public ZWBISLinuxServicePanel(String key) {
		super(key);
	}
	
	/**
	 * Constructor. 
	 * @param key
	 * @param title
	 * @param titleIcon
	 */
	protected ZWBISLinuxServicePanel(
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
	    
		// The token is reset before the parent lays out the controls.
		utilities.clearResponseFileToken();
		
		super.createPanelControl(parent);
		
		utilities.setPanelDescription();

		// Collected after the controls exist; until then the list is null, and launch passes it on
		// as it is.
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
		// Loads the widgets from the response file before the parent moves their values into the
		// data model.
		utilities.loadResponseFileValues(dataWidgets);
		super.launch();
		
		LOGGER.exiting(CLASS_NAME, "launch");
	}
	
	/** Reference to widgets from the parent composite */
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
}
