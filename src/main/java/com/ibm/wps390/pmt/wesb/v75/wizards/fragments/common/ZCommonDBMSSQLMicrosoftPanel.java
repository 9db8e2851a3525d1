package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBMSSQLMicrosoftPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * This is the z/OS panel for the Microsoft SQL Server database configuration
 * <li>It sets the panel description and the tool tips on all the data widgets</li>
 * <li>It loads the values from the response file</li>
 * <li>It hides the JDBC browse button and defaults the database host name</li>
 **/

public class ZCommonDBMSSQLMicrosoftPanel extends CommonDBMSSQLMicrosoftPanel {
	private static final String CLASS_NAME = ZCommonDBMSSQLMicrosoftPanel.class.getName();

	/** logger */
	private static final Logger LOGGER = LoggerFactory.createLogger(ZCommonDBMSSQLMicrosoftPanel.class);

	private Vector<Control> dataWidgets = null;

	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

	public ZCommonDBMSSQLMicrosoftPanel() {
		// The no-argument form uses the class name as the panel ID.
		this("ZCommonDBMSSQLMicrosoftPanel");                                                                    //$NON-NLS-1$
	}

	public ZCommonDBMSSQLMicrosoftPanel(String panelID) {
		super(panelID);
	}

	protected ZCommonDBMSSQLMicrosoftPanel(String panelID, String title, ImageDescriptor iDesc) {
		super(panelID, title, iDesc);
	}

	@Override
	public void createPanelControl(Composite parent) {
		LOGGER.entering(CLASS_NAME, "createPanelControl");                                       //$NON-NLS-1$
		// The response file token is cleared before the superclass builds its widgets, so nothing
		// from an earlier panel is carried into this one.
		utilities.clearResponseFileToken();
		super.createPanelControl(parent);
		utilities.setPanelDescription();
		// Collected after the superclass has built its controls; launch relies on this list being
		// set.
		dataWidgets = utilities.getDataWidgets(parent); // loads all the dataWidgets on this panel
		utilities.setToolTips(dataWidgets); // loads all the tooltips on dataWidgets on this panel
		LOGGER.exiting(CLASS_NAME, "createPanelControl");                                        //$NON-NLS-1$
	}

	@Override
	public void launch() {
		LOGGER.entering(CLASS_NAME, "launch");                                                   //$NON-NLS-1$
		// Response file values are loaded before the superclass launch so it works with them.
		utilities.loadResponseFileValues(dataWidgets); // loads the response file values into the data widgets
		super.launch(); // let the superclass do it's thing
		getJDBCBrowseButton().setVisible(false);
		// Only the first widget keyed dbHostName, matched ignoring case, is re-defaulted using the
		// latest dependencies from earlier panels; other widgets keep their loaded values.
		for (int i = 0; i < dataWidgets.size(); i++) {
			Control widget = dataWidgets.elementAt(i);
			String dataKey = getWidgetDataKey(widget);
			if (dataKey.equalsIgnoreCase("dbHostName")) {
                setWidgetDefaulterDependancies(widget, WBISUIUtilities.getLatestDependencies());
				setWidgetDefaultValue(widget);
				break;
			}
		}
		LOGGER.exiting(CLASS_NAME, "launch");                                                    //$NON-NLS-1$
	}

}
