package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBUIUtilities;
import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISCreationOptionsPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Adds response-file handling to the creation options panel, and reads the server type parameter
 * before building the panel.
 */
@SuppressWarnings("serial")
public class ZWBISCreationOptionsPanel extends WBISCreationOptionsPanel {

	private static final String CLASS_NAME = ZWBISCreationOptionsPanel.class.getName();

	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISCreationOptionsPanel.class);

    /**
	 * Constructor. 
	 */
	public ZWBISCreationOptionsPanel() {
		
		this("ZWBISCreationOptionsPanel");
	}

	/**
	 * Constructor. 
	 * @param key
	 */
	public ZWBISCreationOptionsPanel(String key) {
		super(key);
	}

	/**
	 * Constructor. 
	 * @param key
	 * @param title
	 * @param titleIcon
	 */
	protected ZWBISCreationOptionsPanel(String key, String title, ImageDescriptor titleIcon) {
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
	    
		utilities.clearResponseFileToken();
		
		// Called before the parent builds its controls; the returned value is discarded, so only
		// side effects of the call matter here.
		ZWESBUIUtilities.getServerTypeParameter();
		
		super.createPanelControl(parent);
		
		utilities.setPanelDescription();

		// Needs the controls created by super.createPanelControl; launch reads this list and sees
		// null if this has not run.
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
		// Values are loaded into the widgets first so that super.launch() passes them on to the
		// data model.
		utilities.loadResponseFileValues(dataWidgets);
		super.launch();
		
		LOGGER.exiting(CLASS_NAME, "launch");
	}
	
	/** Reference to widgets from the parent composite */
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
}
