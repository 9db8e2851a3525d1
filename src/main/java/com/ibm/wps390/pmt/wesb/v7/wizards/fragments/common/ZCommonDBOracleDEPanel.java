/*
 * Wraps the base Oracle DE database panel. Panel creation clears the response-file token, builds
 * the base controls, and then lets the utilities helper set the description, gather the data
 * widgets and add tooltips. On launch, response-file values are pushed into the gathered widgets
 * ahead of the base launch, the JDBC browse button is hidden, and the dbHostName widget is given
 * fresh dependencies and a default value. launch needs the widget list from createPanelControl, so
 * creation has to come first.
 */
package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBOracleDEPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZCommonDBOracleDEPanel extends CommonDBOracleDEPanel
{
	private static final Logger	LOGGER	= LoggerFactory.createLogger(ZCommonDBOracleDEPanel.class);
    private final static String	CLASS_NAME	= ZCommonDBOracleDEPanel.class.getName();

    /**
     * Set by createPanelControl and walked by launch; null before creation.
     */
    private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
    
	public ZCommonDBOracleDEPanel() {
        super("ZCommonDBOracleDEPanel");
    }
    
    public ZCommonDBOracleDEPanel(String key) {
        super(key);
    }
    
    protected ZCommonDBOracleDEPanel(String name, String key, ImageDescriptor image) {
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
        
      //kick off the defaulting by triggering an event;
		for(int i = 0; i < dataWidgets.size(); i++)
		{
			Control c = dataWidgets.elementAt(i);
			
			String key = getWidgetDataKey(c);
			// Compared without regard to case; after the first hit the loop breaks, so any later
			// widget with the same key is left alone, and when none matches no defaulting happens.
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
