package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBInformixPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Informix panel that adds response-file loading, panel description and tooltips on top of the
 * base panel, and hides the JDBC browse button.
 */
public class ZCommonDBInformixPanel extends CommonDBInformixPanel
{
    private static final String CLASS_NAME = ZCommonDBInformixPanel.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZCommonDBInformixPanel.class);
    private Vector<Control> dataWidgets = null;
    private ZWESBWizardFragmentUtilities zWESBWizardFragmentUtilities = new ZWESBWizardFragmentUtilities(this);
    
    /**
     * Constructor
     */
    public ZCommonDBInformixPanel()
    {
        this("ZCommonDBInformixPanel");
    }

    /**
     * Constructor
     * @param name -The name of the panel object
     */
    public ZCommonDBInformixPanel(String name)
    {
        super(name);
    }

    /**
     * Constructor
     * @param name -The name of the panel object
     * @param title -The title of the panel to be displayed
     * @param imageDescriptor -The image that will be used on the side of the panel
     */
    protected ZCommonDBInformixPanel(String name, String title, ImageDescriptor imageDescriptor)
    {
        super (name, title, imageDescriptor);
    }

    /**
     * This method will be called by the wizard to get the UI components (labels etc.) 
     * rendered on to the wizard panel.
     */    
    public void createPanelControl(Composite composite)
    {
        LOGGER.entering(CLASS_NAME, "createPanelControl");
        // The token is cleared before the base panel builds its widgets, so the controls created
        // below start without a leftover response-file token.
        zWESBWizardFragmentUtilities.clearResponseFileToken();
        super.createPanelControl(composite);
        zWESBWizardFragmentUtilities.setPanelDescription();
        
        // dataWidgets stays null until this runs, so launch() depends on createPanelControl having
        // been called first.
        dataWidgets = zWESBWizardFragmentUtilities.getDataWidgets(composite);
        zWESBWizardFragmentUtilities.setToolTips(dataWidgets);
        LOGGER.exiting(CLASS_NAME, "createPanelControl");
    }
    
    /**
     * This method is called by the wizard container once before the panel is displayed the first time.
     */
    public void launch()
    {
        LOGGER.entering(CLASS_NAME, "launch");

        // Response-file values are loaded before super.launch(), so the base launch logic sees
        // them.
        zWESBWizardFragmentUtilities.loadResponseFileValues(dataWidgets);

    	super.launch();

    	this.getJDBCBrowseButton().setVisible(false);
    	/* Forcefully set DB hostname option to latest values */
    	for (int i = 0; i < dataWidgets.size(); i++)
    	{
    	    Control widget = dataWidgets.elementAt(i);
    	    String dataKey = getWidgetDataKey(widget);
    	    // The key match ignores case. Only the first widget keyed dbHostName is refreshed, and
    	    // the loop stops there.
    	    if (dataKey.equalsIgnoreCase("dbHostName"))
    	    {
    	        // The host name default is rebuilt from the latest dependencies, so it reflects
    	        // values chosen on earlier panels.
    	        setWidgetDefaulterDependancies(widget, WBISUIUtilities.getLatestDependencies());
    	        setWidgetDefaultValue(widget);
    	        break;
    	    }
    	}
    	
        LOGGER.exiting(CLASS_NAME, "launch");
    }    
}
