package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.bpm.wizards.fragments.BPMNodeAndCellNameSASrvPanel;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Same templatePath handling as the other node and cell panels. The node description always uses
 * the ND key.
 */
public class ZBPMNodeAndCellNameSASrvPanel extends BPMNodeAndCellNameSASrvPanel {

	private boolean overrideSystemTemplatePath = false;	

	private static final String CLASS_NAME = ZBPMNodeAndCellNameSASrvPanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZBPMNodeAndCellNameSASrvPanel.class);

	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

	@Override
	public void createPanelControl(Composite parent) {
		LOGGER.entering(CLASS_NAME, "createPanelControl");

		utilities.clearResponseFileToken();
		
		// Set the template path system property when it is not already set;
		// it is cleared again on next or back.

		if(System.getProperty("templatePath") == null)
		{		
			Hashtable dataModel = PMTWizardDataCollector.collectData();
			String myTemplatePath = (String) dataModel.get("templatePath");
			// A missing templatePath entry in the data model makes the replace call fail.
			myTemplatePath = myTemplatePath.replace("/", File.separator);

			//CHECKSTYLE:OFF
			try {
				// Set first so getDefaulterTemplatePath can read it. On failure the
				// separator-converted path is set instead.
				System.setProperty("templatePath", myTemplatePath);
				myTemplatePath = utilities.getDefaulterTemplatePath();
			} catch (Exception e) {
				LOGGER.warning(e.toString());
			}
			//CHECKSTYLE:ON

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
	 * The ND key is used for every template, with no secure proxy check.
	 */
	protected String getNodeNameDescriptorText() {  
		String key = s_nodeName_nd_description_key;
		return ResourceBundleUtils.getLocaleString( key );
	}	

	/**
	 * This method is used for executing operations when the "Next" button on
	 * this panel is pressed.
	 */
	@Override
	public void nextPressed() {
		LOGGER.entering(CLASS_NAME, "nextPressed");

		// Cleared before the superclass handles next, and only when this panel set the property.
		if(overrideSystemTemplatePath == true)
		{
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

		if(overrideSystemTemplatePath == true)
		{
			System.clearProperty("templatePath");
			overrideSystemTemplatePath = false;
		}
		
		LOGGER.exiting(CLASS_NAME, "backPressed");
	}
	
}
