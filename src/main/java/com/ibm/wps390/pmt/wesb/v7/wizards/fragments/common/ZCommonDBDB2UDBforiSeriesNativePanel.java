package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBDB2UDBforiSeriesNativePanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * iSeries native database panel that adds response file loading and helper tooltips to the base
 * panel.
 */
@SuppressWarnings({ "unused", "deprecation" })
public class ZCommonDBDB2UDBforiSeriesNativePanel extends 
	CommonDBDB2UDBforiSeriesNativePanel {

	private static final String CLASS_NAME = ZCommonDBDB2UDBforiSeriesNativePanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZCommonDBDB2UDBforiSeriesNativePanel.class);
	
	private Vector<Control> dataWidgets = null;
	
	private ZWESBWizardFragmentUtilities utilities = null;

	public ZCommonDBDB2UDBforiSeriesNativePanel()
	{
		// The class name is used as the default fragment id.
		this("ZCommonDBDB2UDBforiSeriesNativePanel");
	}
	
	/**
	 * The base ZCommonDBDB2UDBforiSeriesNativePanel constructor initializes a new instance of
	 * the ZCommonDBDB2UDBforiSeriesNativePanel class by calling the base contructor.
	 */
	public ZCommonDBDB2UDBforiSeriesNativePanel(String id)
	{
		super(id);
		// Every constructor creates the helper, because the lifecycle methods use it without a
		// null check.
		utilities = new ZWESBWizardFragmentUtilities(this);
	}
	
	protected ZCommonDBDB2UDBforiSeriesNativePanel(String id, String title, ImageDescriptor titleImage)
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
		
		utilities.clearResponseFileToken();
		// The widget lookup below depends on the controls created here.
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
		// Runs after the response file values are in the widgets.
		super.launch();
		LOGGER.exiting(CLASS_NAME,"launch");
	}	
}
