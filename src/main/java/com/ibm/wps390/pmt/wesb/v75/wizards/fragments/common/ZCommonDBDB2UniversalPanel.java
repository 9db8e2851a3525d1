package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBDB2UniversalPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * This is the z/OS panel for the DB2 Universal database configuration
 * <li>It sets the panel description and the tool tips on all the data widgets</li>
 * <li>It loads the values from the response file</li>
 * <li>It hides the JDBC browse button and defaults the database host name</li>
 **/

public class ZCommonDBDB2UniversalPanel extends CommonDBDB2UniversalPanel {
	private static final String CLASS_NAME = ZCommonDBDB2UniversalPanel.class.getName();

	/** logger */
	private static final Logger LOGGER = LoggerFactory.createLogger(ZCommonDBDB2UniversalPanel.class);

	private Vector<Control> dataWidgets = null;

	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

	public ZCommonDBDB2UniversalPanel() {
		this("ZCommonDBDB2UniversalPanel");
	}

	public ZCommonDBDB2UniversalPanel(String panelID) {
		super(panelID);
	}

	protected ZCommonDBDB2UniversalPanel(String panelID, String title, ImageDescriptor iDesc) {
		super(panelID, title, iDesc);
	}

	@Override
	public void createPanelControl(Composite parent) {
		LOGGER.entering(CLASS_NAME, "createPanelControl");
		utilities.clearResponseFileToken();
		// Must follow clearing the response file token and precede collecting widgets, or the list
		// misses the superclass controls.
		super.createPanelControl(parent);
		utilities.setPanelDescription();
		dataWidgets = utilities.getDataWidgets(parent); // loads all the dataWidgets on this panel
		utilities.setToolTips(dataWidgets); // loads all the tooltips on dataWidgets on this panel
		LOGGER.exiting(CLASS_NAME, "createPanelControl");
	}

	@Override
	public void launch() {
		LOGGER.entering(CLASS_NAME, "launch");
		// Values are loaded before the superclass launch; dataWidgets is only set by
		// createPanelControl, so that must have run first.
		utilities.loadResponseFileValues(dataWidgets); // loads the response file values into the data widgets
		super.launch(); 
		getJDBCBrowseButton().setVisible(false);
		// Only the first widget keyed dbHostName, matched ignoring case, is re-defaulted with the
		// latest dependencies; other widgets keep their loaded values.
		for (int i = 0; i < dataWidgets.size(); i++) {
			Control widget = dataWidgets.elementAt(i);
			String dataKey = getWidgetDataKey(widget);
			if (dataKey.equalsIgnoreCase("dbHostName")) {
                // Dependencies are fetched fresh here so the default reflects choices made on
                // earlier panels.
                setWidgetDefaulterDependancies(widget, WBISUIUtilities.getLatestDependencies());
				setWidgetDefaultValue(widget);
				break;
			}
		}
		LOGGER.exiting(CLASS_NAME, "launch");
	}
}
