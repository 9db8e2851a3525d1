/*
 * Adapts the base custom database panel. During creation it clears the response-file token, lets
 * the base build the controls, and then uses the utilities helper to set the description, collect
 * the data widgets and add tooltips. On launch it loads response-file values into the collected
 * widgets before the base launch, then hides the JDBC browse button. No field defaulting runs
 * here. createPanelControl must come before launch, because launch reads the widget list it
 * collects.
 */
package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBPanelCustom;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZCommonDBPanelCustom extends
		CommonDBPanelCustom {
	private static final Logger	LOGGER	= LoggerFactory.createLogger(ZCommonDBPanelCustom.class);
    private final static String	CLASS_NAME	= ZCommonDBPanelCustom.class
                                                    .getName();

    /**
     * Null until createPanelControl collects the widgets that launch loads.
     */
    private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
    
	public ZCommonDBPanelCustom() {
        super("ZCommonDBPanelCustom");
    }
    
    public ZCommonDBPanelCustom(String key) {
        super(key);
    }
    
    protected ZCommonDBPanelCustom(String name, String key, ImageDescriptor image) {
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
        // Values are loaded into the widgets before the base launch, and the browse button is
        // hidden only once that launch has run.
        super.launch();

        //cheat to avoid browse button
		getJDBCBrowseButton().setVisible(false);

        LOGGER.exiting(CLASS_NAME, "launch");
    }
}
