package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.bpm.wizards.fragments.BPMNodeAndCellNameManagedPanel;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Same templatePath handling as the deployment manager panel, with node and cell description texts
 * of its own.
 */
public class ZBPMNodeAndCellNameManagedPanel extends
		BPMNodeAndCellNameManagedPanel {
	private boolean overrideSystemTemplatePath = false;
	private static final String CLASS_NAME = ZBPMNodeAndCellNameManagedPanel.class
			.getName();
	private static final Logger LOGGER = LoggerFactory
			.createLogger(ZBPMNodeAndCellNameManagedPanel.class);

	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(
			this);

	@Override
	public void createPanelControl(Composite parent) {
		LOGGER.entering(CLASS_NAME, "createPanelControl");

		utilities.clearResponseFileToken();

		// An existing templatePath property is left alone, and overrideSystemTemplatePath stays
		// false so it is not cleared.
		if (System.getProperty("templatePath") == null) {
			Hashtable dataModel = PMTWizardDataCollector.collectData();
			String myTemplatePath = (String) dataModel.get("templatePath"); //$NON-NLS-1$
			// A missing templatePath entry in the data model makes the replace call fail.
			myTemplatePath = myTemplatePath.replace("/", File.separator); //$NON-NLS-1$

			try {
				// Set first so getDefaulterTemplatePath can see it. On failure the
				// separator-converted path is kept.
				System.setProperty("templatePath", myTemplatePath);
				myTemplatePath = utilities.getDefaulterTemplatePath();
			} catch (Exception e) {
				LOGGER.warning(e.toString());
			}

			System.setProperty("templatePath", myTemplatePath);
			overrideSystemTemplatePath = true;

		}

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

		// The property is cleared before the superclass handles next. The flag makes this happen
		// at most once per override.
		if (overrideSystemTemplatePath == true) {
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

	protected String getCellNameDescriptorText() {
		// Cell name description is read through the panel utilities
		return utilities.getValue(s_cellName_description_key);
	}

	/**
	 * Outside secure proxy templates the ND description key is used. The text comes from the
	 * locale bundle, not the panel utilities used for the cell name.
	 */
	protected String getNodeNameDescriptorText() {
		// Secure proxy templates use the non-ND node name description
		String key = "";

		if (!UIUtilities.isSecureProxyTemplate()) {
			key = s_nodeName_nd_description_key;
		} else {
			key = s_nodeName_description_key;
		}

		return ResourceBundleUtils.getLocaleString(key);
	}

}
