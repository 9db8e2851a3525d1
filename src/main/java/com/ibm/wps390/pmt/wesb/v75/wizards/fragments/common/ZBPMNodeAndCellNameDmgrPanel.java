/*
 * Sets up the deployment manager node and cell name panel. If the templatePath system property is
 * unset, it fills it from the wizard data model, with slashes turned into the platform separator,
 * and then from the defaulter template path when that lookup succeeds. A flag records that this
 * panel set the property, so nextPressed and backPressed clear only a value it set. Response-file
 * values are loaded into the widgets gathered after the base panel builds its controls.
 */
package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBUIUtilities;
import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.bpm.wizards.fragments.BPMNodeAndCellNameDmgrPanel;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZBPMNodeAndCellNameDmgrPanel extends BPMNodeAndCellNameDmgrPanel {
	/**
	 * True only while the templatePath property holds a value set by this panel; a value set
	 * elsewhere is never cleared here.
	 */
	private boolean overrideSystemTemplatePath = false;
	private static final String CLASS_NAME = ZBPMNodeAndCellNameDmgrPanel.class
			.getName();
	private static final Logger LOGGER = LoggerFactory
			.createLogger(ZBPMNodeAndCellNameDmgrPanel.class);

	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(
			this);

	@Override
	public void createPanelControl(Composite parent) {
		LOGGER.entering(CLASS_NAME, "createPanelControl");

		utilities.clearResponseFileToken();

		if (System.getProperty("templatePath") == null) {
			Hashtable dataModel = PMTWizardDataCollector.collectData();
			String myTemplatePath = (String) dataModel.get("templatePath"); //$NON-NLS-1$
			// For example, "a/b/c" becomes "a\b\c" where the separator is a backslash.
			myTemplatePath = myTemplatePath.replace("/", File.separator); //$NON-NLS-1$

			try {
				// Set before the lookup; if the lookup throws, the warning is logged and the
				// converted data-model path is kept.
				System.setProperty("templatePath", myTemplatePath);
				myTemplatePath = utilities.getDefaulterTemplatePath();
			} catch (Exception e) {
				LOGGER.warning(e.toString());
			}

			// Runs whether or not the lookup succeeded, so the property is always set once this
			// branch is entered.
			System.setProperty("templatePath", myTemplatePath);
			overrideSystemTemplatePath = true;

		}

		ZWESBUIUtilities.getServerTypeParameter();

		// The following code calls super create method and then format it.
		super.createPanelControl(parent);
		// Set the panel description
		utilities.setPanelDescription();

		// Get the widget control array vector
		dataWidgets = utilities.getDataWidgets(parent);

		// Set the tool tip on all data fields
		// CHECKSTYLE:OFF
		utilities.setToolTips(dataWidgets);
		// CHECKSTYLE:ON

		LOGGER.exiting(CLASS_NAME, "createPanelControl");
	}

	@Override
	public void launch() {
		LOGGER.entering(CLASS_NAME, "launch");

		// Load the widget values from the response file
		utilities.loadResponseFileValues(dataWidgets);
		super.launch();
		LOGGER.exiting(CLASS_NAME, "launch");
	}

	/**
	 * This method is used for executing operations when the "Next" button on
	 * this panel is pressed.
	 */
	@Override
	public void nextPressed() {
		LOGGER.entering(CLASS_NAME, "nextPressed");

		if (overrideSystemTemplatePath == true) {
			// Cleared before the base next handling, whereas backPressed clears it after the base
			// back handling.
			System.clearProperty("templatePath");
			overrideSystemTemplatePath = false;
		}

		super.nextPressed();

		LOGGER.exiting(CLASS_NAME, "nextPressed");
	}

	@Override
	public void backPressed() {
		LOGGER.entering(CLASS_NAME, "backPressed");

		super.backPressed();

		if (overrideSystemTemplatePath == true) {
			System.clearProperty("templatePath");
			overrideSystemTemplatePath = false;
		}

		LOGGER.exiting(CLASS_NAME, "backPressed");
	}

}
