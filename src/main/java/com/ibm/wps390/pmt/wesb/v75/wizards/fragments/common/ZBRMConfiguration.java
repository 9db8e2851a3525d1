package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.BRMConfiguration;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Adds response file loading, the panel description and tool tips to the BRM configuration panel.
 */
public class ZBRMConfiguration extends BRMConfiguration {

	private static final String CLASS_NAME = ZBRMConfiguration.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZBRMConfiguration.class);

	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

	public ZBRMConfiguration() {
		this("ZBRMConfiguration");
	}

	public ZBRMConfiguration ( String name )
	{
		super(name);
	}
	
	protected ZBRMConfiguration ( String name, String title, ImageDescriptor logo )
	{
		super(name, title, logo);
	}
	
	@Override
	public void createPanelControl(Composite parent)	{
		LOGGER.entering(CLASS_NAME, "createPanelControl");

		// Cleared before the superclass builds its widgets, so the response file lookups start
		// fresh.
		utilities.clearResponseFileToken();
		
		// call super to create and format the panel widgets.
		super.createPanelControl(parent);
		
		// Set the panel description
		utilities.setPanelDescription();

		// Get the widget control array vector
		dataWidgets = utilities.getDataWidgets(parent);

		// Set the tool tip on all data fields
		// CHECKSTYLE:OFF
		utilities.setToolTips(dataWidgets);
		// CHECKSTYLE:ON

		LOGGER.exiting(CLASS_NAME, "createPanelControl");
	}
	
	@Override
	public void launch() {
		LOGGER.entering(CLASS_NAME, "launch");
		
		// Load the widget values from the response file
		utilities.loadResponseFileValues(dataWidgets);
		super.launch();
		LOGGER.exiting(CLASS_NAME, "launch");
	}

}
