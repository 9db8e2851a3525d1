package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.BRMConfiguration;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Business rules configuration panel that adds response file loading and helper tooltips to the
 * base panel.
 */
@SuppressWarnings({ "unused", "deprecation" })
public class ZBRMConfiguration extends 
	BRMConfiguration {

	private static final String CLASS_NAME = ZBRMConfiguration.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZBRMConfiguration.class);
	
	private Vector<Control> dataWidgets = null;
	
	private ZWESBWizardFragmentUtilities utilities = null;

	public ZBRMConfiguration()
	{
		// The class name is used as the default fragment id.
		this("ZBRMConfiguration");
	}
	
	/**
	 * The base ZBRMConfiguration constructor initializes a new instance of
	 * the ZBRMConfiguration class by calling the base contructor.
	 */
	public ZBRMConfiguration(String id)
	{
		super(id);
		// The helper must be created in every constructor, since createPanelControl and launch use
		// it unconditionally.
		utilities = new ZWESBWizardFragmentUtilities(this);
	}
	
	protected ZBRMConfiguration(String id, String title, ImageDescriptor titleImage)
	{
		super(id, title, titleImage);
		utilities = new ZWESBWizardFragmentUtilities(this);
	}

	/*************************************************************************
	 * The wizard fragment framework calls this method when the
	 * panel is to be created. 
	 * We need to not only create the panel, but we need to set
	 * up data field containers and setup the widget behavior. 
	 *************************************************************************/
	public void createPanelControl(Composite theParent)
	{		
		LOGGER.entering(CLASS_NAME,"createPanelControl");	
		
		// Done before the base panel creates its controls.
		utilities.clearResponseFileToken();
		// The data widgets exist only after this call, so the widget lookup follows it.
		super.createPanelControl( theParent );
		
		// Set the description area of the wizard panel. 
		utilities.setPanelDescription();  
		 
		// Populate our vector with all the widgets on the panel that
		// contain data. The vector can be traversed by the wizard fragment Utilities 
		// to load initial values into the widgets and to save values
		// from the widgets.
		
		dataWidgets = utilities.getDataWidgets( theParent );
		utilities.setToolTips( dataWidgets );	
		
		LOGGER.exiting(CLASS_NAME,"createPanelControl");	
	}

	/*------------------------------------------------------
	 * The framework calls launch when the wizard fragment 
	 * takes focus. We will use this method to set values
	 * into the widgets.
	 *------------------------------------------------------*/
	public void launch() 
	{
		LOGGER.entering(CLASS_NAME,"launch");	
		
		// This method, from ZWESBWizardFragmentUtilities,
		// loads the values read from the response file
		// into the wizard panel's widgets.
		
		utilities.loadResponseFileValues( dataWidgets );	
		// Widgets hold response file values before the base launch runs.
		super.launch();
		LOGGER.exiting(CLASS_NAME,"launch");
	}	
}
