package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBDB2UDBforiSeriesToolboxPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * iSeries Toolbox database panel that hides the JDBC browse button and recomputes the default host
 * name on each launch.
 */
@SuppressWarnings({ "unused", "deprecation" })
public class ZCommonDBDB2UDBforiSeriesToolboxPanel extends 
	CommonDBDB2UDBforiSeriesToolboxPanel {

	private static final String CLASS_NAME = ZCommonDBDB2UDBforiSeriesToolboxPanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZCommonDBDB2UDBforiSeriesToolboxPanel.class);
	
	private Vector<Control> dataWidgets = null;
	
	private ZWESBWizardFragmentUtilities utilities = null;

	public ZCommonDBDB2UDBforiSeriesToolboxPanel()
	{
		// The class name is used as the default fragment id.
		this("ZCommonDBDB2UDBforiSeriesToolboxPanel");
	}
	
	/**
	 * The base ZCommonDBDB2UDBforiSeriesToolboxPanel constructor initializes a new instance of
	 * the ZCommonDBDB2UDBforiSeriesToolboxPanel class by calling the base contructor.
	 */
	public ZCommonDBDB2UDBforiSeriesToolboxPanel(String id)
	{
		super(id);
		// The helper is needed by the lifecycle methods, so each constructor creates it.
		utilities = new ZWESBWizardFragmentUtilities(this);
	}
	
	protected ZCommonDBDB2UDBforiSeriesToolboxPanel(String id, String title, ImageDescriptor titleImage)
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
		// The data widget list built below depends on the controls created here.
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
		// The browse button is hidden after the base launch, so whatever the base launch does to
		// it is overridden here.
		super.launch();

		// The button is used without a null check, so the base panel must have created it.
		Button jdbcBrowseButton = getJDBCBrowseButton();
		//Removing the JDBC Browse capability
		jdbcBrowseButton.setVisible(false);
		
		Control control; 
        // Requires createPanelControl to have filled dataWidgets, and each widget needs a data
        // key.
        for ( int i = 0; i < dataWidgets.size(); i++ )
        {
            control = dataWidgets.elementAt(i);
            String dataKey = getWidgetDataKey(control);
            if(dataKey.equalsIgnoreCase("dbHostName")){
            	// New dependencies are set before the default is recomputed from them.
            	setWidgetDefaulterDependancies(control, WBISUIUtilities.getLatestDependencies());
            	setWidgetDefaultValue(control);
            	// Stops at the first match, so only one dbHostName widget is updated.
            	break;
            }
        }
		
		LOGGER.exiting(CLASS_NAME,"launch");
	}	
}
