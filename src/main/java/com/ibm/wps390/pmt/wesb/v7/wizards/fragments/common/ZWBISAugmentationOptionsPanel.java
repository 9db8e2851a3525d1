package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISAugmentationOptionsPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Adds response-file handling to the augmentation options panel, following the same order of steps
 * as the other wrappers.
 */
@SuppressWarnings("serial")
public class ZWBISAugmentationOptionsPanel 
extends WBISAugmentationOptionsPanel {

	private static final String CLASS_NAME = ZWBISAugmentationOptionsPanel.class.getName();

	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISAugmentationOptionsPanel.class);

    /**
	 * Constructor. 
	 */
	public ZWBISAugmentationOptionsPanel() {
		
		this("ZWBISAugmentationOptionsPanel");
	}

	/**
	 * Constructor. 
	 * @param key
	 */
	public ZWBISAugmentationOptionsPanel(String key) {
		super(key);
	}
	
	/**
	 * Constructor. 
	 * @param key
	 * @param title
	 * @param titleIcon
	 */
	protected ZWBISAugmentationOptionsPanel(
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
	    
		// The token is cleared before the parent creates any controls, so they do not inherit an
		// earlier one.
		utilities.clearResponseFileToken();
		
		super.createPanelControl(parent);
		
		utilities.setPanelDescription();

		// Gathered after the parent has built the controls; launch depends on this list and it is
		// null until this point.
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
		// Must precede super.launch() so the parent stores values taken from the response file
		// rather than the earlier widget state.
		utilities.loadResponseFileValues(dataWidgets);
		super.launch();
		
		LOGGER.exiting(CLASS_NAME, "launch");
	}
	
	/** Reference to widgets from the parent composite */
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
}
