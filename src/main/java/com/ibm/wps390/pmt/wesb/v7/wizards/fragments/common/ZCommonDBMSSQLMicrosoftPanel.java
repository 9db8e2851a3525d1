/*
 * Adapts the base Microsoft SQL database panel to this wizard. createPanelControl builds the base
 * controls, then has the shared utilities object set the panel description, collect the data
 * widgets under the parent and attach tooltips to them. launch loads response-file values into
 * those widgets before the base launch runs, hides the JDBC browse button, and then runs the
 * defaulting of the dbHostName widget. The collected widget list is the only state shared between
 * the two calls, so createPanelControl must run before launch.
 */
package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBMSSQLMicrosoftPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZCommonDBMSSQLMicrosoftPanel extends
		CommonDBMSSQLMicrosoftPanel {
	private static final Logger	LOGGER	= LoggerFactory.createLogger(ZCommonDBMSSQLMicrosoftPanel.class);
    private final static String	CLASS_NAME	= ZCommonDBMSSQLMicrosoftPanel.class
                                                    .getName();

    /**
     * Stays null until createPanelControl fills it; launch reads it.
     */
    private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
    
	public ZCommonDBMSSQLMicrosoftPanel() {
        super("ZCommonDBMSSQLMicrosoftPanel");
    }
    
    public ZCommonDBMSSQLMicrosoftPanel(String key) {
        super(key);
    }
    
    protected ZCommonDBMSSQLMicrosoftPanel(String name, String key, ImageDescriptor image) {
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
			// The match ignores case, so DBHOSTNAME also qualifies; the break means only the first
			// matching widget gets the latest dependencies and a default value, and if no widget
			// matches, nothing is defaulted.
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
