/*
 * Wraps the base Oracle database panel. Creation clears the response-file token, lets the base
 * build its controls, and then has the utilities helper describe the panel, collect its data
 * widgets and apply tooltips. Launch loads response-file values into those widgets, calls the base
 * launch, and defaults the dbHostName widget. Unlike the other Oracle panels here, it hides no
 * browse button. The widget list collected at creation feeds launch, so creation must happen
 * first.
 */
package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBOraclePanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZCommonDBOraclePanel extends CommonDBOraclePanel {
	private static final Logger	LOGGER	= LoggerFactory.createLogger(ZCommonDBOraclePanel.class);
    private final static String	CLASS_NAME	= ZCommonDBOraclePanel.class
                                                    .getName();

    /**
     * Holds the widgets gathered by createPanelControl; null until then.
     */
    private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
    
    public ZCommonDBOraclePanel() {
        super("ZCommonDBOraclePanel");
    }
    
    public ZCommonDBOraclePanel(String key) {
        super(key);
    }
    
    protected ZCommonDBOraclePanel(String name, String key, ImageDescriptor image) {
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
        
      //kick off the defaulting by triggering an event;
		for(int i = 0; i < dataWidgets.size(); i++)
		{
			Control c = dataWidgets.elementAt(i);
			
			String key = getWidgetDataKey(c);
			// A case-insensitive key check; the first matching widget receives the latest
			// dependencies and its default value, and the break skips any others.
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
