package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBDB2CLIPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * DB2 CLI database panel that also recomputes the default host name each time the panel is
 * launched.
 */
@SuppressWarnings({ "unused", "deprecation" })
public class ZCommonDBDB2CLIPanel extends 
	CommonDBDB2CLIPanel {

	private static final String CLASS_NAME = ZCommonDBDB2CLIPanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZCommonDBDB2CLIPanel.class);
	
	private Vector<Control> dataWidgets = null;
	
	private ZWESBWizardFragmentUtilities utilities = null;

	public ZCommonDBDB2CLIPanel()
	{
		// The class name is used as the default fragment id.
		this("ZCommonDBDB2CLIPanel");
	}
	
	/**
	 * The base ZCommonDBDB2CLIPanel constructor initializes a new instance of
	 * the ZCommonDBDB2CLIPanel class by calling the base contructor.
	 */
	public ZCommonDBDB2CLIPanel(String id)
	{
		super(id);
		// The helper is needed by createPanelControl and launch, so each constructor creates it.
		utilities = new ZWESBWizardFragmentUtilities(this);
	}
	
	protected ZCommonDBDB2CLIPanel(String id, String title, ImageDescriptor titleImage)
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
		// Runs before the host name recompute below, so that step has the final say on its
		// default.
		super.launch();
		
		// Recompute the default host name from the latest dependencies.
		Control control;
        // dataWidgets is null unless createPanelControl ran first, and every widget needs a
        // non-null data key or equalsIgnoreCase throws.
        for ( int i = 0; i < dataWidgets.size(); i++ )        {
            control = dataWidgets.elementAt(i);
            String dataKey = getWidgetDataKey(control);
            if(dataKey.equalsIgnoreCase("dbHostName")){
            	// The defaulter dependencies are replaced before the default is recomputed; the
            	// reverse order would use the old dependencies.
            	setWidgetDefaulterDependancies(control, WBISUIUtilities.getLatestDependencies());
            	setWidgetDefaultValue(control);
            	// Only the first widget whose key matches dbHostName, ignoring case, is updated.
            	break;
            }
        }

        LOGGER.exiting(CLASS_NAME,"launch");
	}	
}
