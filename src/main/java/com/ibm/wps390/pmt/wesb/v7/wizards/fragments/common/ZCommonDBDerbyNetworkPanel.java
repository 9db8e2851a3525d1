package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBDerbyNetworkPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Derby Network Server panel. It adds response-file loading, panel description and tooltips, and
 * unlike the other panels keeps the JDBC browse button visible.
 */
public class ZCommonDBDerbyNetworkPanel extends CommonDBDerbyNetworkPanel
{
    private static final String CLASS_NAME = ZCommonDBDerbyNetworkPanel.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZCommonDBDerbyNetworkPanel.class);
    private Vector<Control> dataWidgets = null;
    private ZWESBWizardFragmentUtilities zWESBWizardFragmentUtilities = new ZWESBWizardFragmentUtilities(this);
    
    /**
     * Constructor
     */
    public ZCommonDBDerbyNetworkPanel()
    {
        this("ZCommonDBDerbyNetworkPanel");
    }

    /**
     * Constructor
     * @param name -The name of the panel object
     */
    public ZCommonDBDerbyNetworkPanel(String name)
    {
        super(name);
    }

    /**
     * Constructor
     * @param name -The name of the panel object
     * @param title -The title of the panel to be displayed
     * @param imageDescriptor -The image that will be used on the side of the panel
     */
    protected ZCommonDBDerbyNetworkPanel(String name, String title, ImageDescriptor imageDescriptor)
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
