/*
 * Wraps the base Oracle execute database panel. createPanelControl clears the response-file token,
 * builds the base controls, and then uses the utilities helper to set the description, collect the
 * data widgets below the parent and set their tooltips. launch first loads response-file values
 * into those widgets, runs the base launch, hides both the JDBC and database-location browse
 * buttons, and defaults the dbHostName widget. The widget list set during creation is what launch
 * walks, so the two calls must run in that order.
 */
package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBOracleExecutePanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZCommonDBOracleExecutePanel extends
		CommonDBOracleExecutePanel {
	private static final Logger	LOGGER	= LoggerFactory.createLogger(ZCommonDBOracleExecutePanel.class);
    private final static String	CLASS_NAME	= ZCommonDBOracleExecutePanel.class
                                                    .getName();

    /**
     * Filled during createPanelControl; launch iterates it.
     */
    private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
    
	public ZCommonDBOracleExecutePanel() {
        super("ZCommonDBOracleExecutePanel");
    }
    
    public ZCommonDBOracleExecutePanel(String key) {
        super(key);
    }
    
    protected ZCommonDBOracleExecutePanel(String name, String key, ImageDescriptor image) {
        super(name, key, image);
    }
    
    public void createPanelControl(Composite parent) {
        LOGGER.entering(CLASS_NAME, "createPanelControl");
        utilities.clearResponseFileToken();
        super.createPanelControl(parent);
		utilities.setPanelDescription();
		dataWidgets = utilities.getDataWidgets(parent);
		utilities.setToolTips(dataWidgets);
		
        LOGGER.exiting(CLASS_NAME, "createPanelControl");
    }
    
	public void launch() {
        LOGGER.entering(CLASS_NAME, "launch");
        utilities.loadResponseFileValues(dataWidgets);
        super.launch();
        
		//cheat to avoid browse button
		getJDBCBrowseButton().setVisible(false);
		// This panel also hides the database-location browse button, after the base launch has
		// run.
		getDBLocBrowseButton().setVisible(false);
        
      //kick off the defaulting by triggering an event;
		for(int i = 0; i < dataWidgets.size(); i++)
		{
			Control c = dataWidgets.elementAt(i);
			
			String key = getWidgetDataKey(c);
			// Case is ignored when comparing keys, and only the first widget found is given the
			// latest dependencies and defaulted; the loop then stops.
			if(key.equalsIgnoreCase("dbHostName"))
			{
				setWidgetDefaulterDependancies(c, WBISUIUtilities.getLatestDependencies());
				setWidgetDefaultValue(c);
				break;
			}
		}
        
        LOGGER.exiting(CLASS_NAME, "launch");
    }
}
