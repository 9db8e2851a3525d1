/*
 * Adapts the base custom ND database panel. createPanelControl clears the response-file token,
 * builds the base controls, and then has the utilities helper set the panel description, collect
 * the data widgets beneath the parent and give them tooltips. launch loads response-file values
 * into those widgets, runs the base launch and hides the JDBC browse button afterwards. Nothing is
 * defaulted here. Because launch uses the widget list gathered at creation, the panel must be
 * created before it is launched.
 */
package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBPanelCustomND;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZCommonDBPanelCustomND extends
		CommonDBPanelCustomND {
	private static final Logger	LOGGER	= LoggerFactory.createLogger(ZCommonDBPanelCustomND.class);
    private final static String	CLASS_NAME	= ZCommonDBPanelCustomND.class
                                                    .getName();

    /**
     * Collected in createPanelControl and handed to the response-file load in launch.
     */
    private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
    
	public ZCommonDBPanelCustomND() {
        super("ZCommonDBPanelCustomND");
    }
    
    public ZCommonDBPanelCustomND(String key) {
        super(key);
    }
    
    protected ZCommonDBPanelCustomND(String name, String key, ImageDescriptor image) {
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
        // The base launch runs after the response-file values are in place; the JDBC browse button
        // is hidden once it returns.
        super.launch();

        //cheat to avoid browse button
		getJDBCBrowseButton().setVisible(false);

        LOGGER.exiting(CLASS_NAME, "launch");
    }
    
    
}
