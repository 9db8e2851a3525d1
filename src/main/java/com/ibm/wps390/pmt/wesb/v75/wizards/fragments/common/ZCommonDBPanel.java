package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.extensions.TemplateExtensionManager;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBPanel;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws390.pmt.uiutilities.ZResponseFileManager;

import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Wizard fragment that builds its controls from the template whose id has "create-" replaced by
 * "augment-", then fills them from and writes them back to the response file.
 */
public class ZCommonDBPanel extends CommonDBPanel {
	// Attributes
	private static final String CLASS_NAME = ZCommonDBPanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZCommonDBPanel.class);
	private Vector<Control> dataWidgets = null;
	private ZResponseFileManager manager = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

	// Constructors
	public ZCommonDBPanel() {
		this("ZCommonDBPanel");
	}

	public ZCommonDBPanel(String name) {
		super(name);
	}

	protected ZCommonDBPanel(String name, String title, ImageDescriptor descriptor) {
		super(name, title, descriptor);
	}

	// Methods
	@Override
	public void createPanelControl(Composite composite)
	{
		// The same template swap is repeated in launch, because both parent methods read the
		// current template.
		LOGGER.entering(CLASS_NAME, "createPanelControl");

		// Clear the response file token (Mandatory at the beginning of this
		// method)
		utilities.clearResponseFileToken();

		// First we extract the info from the Override template
		LOGGER.entering(CLASS_NAME, "launch");

		// Temporary store the current template
		Template oldTemplate = PMTWizardPageManager.getCurrentTemplate();

		// Find the corresponding override template from where we want to get
		// the UI elements.
		String newTemplateId = oldTemplate.getId().replace("create-", "augment-");
		// If no template has the derived id, the current template stays unchanged and the parent
		// builds from it. Example: an id without "create-" maps to itself.
		List<Template> templates = TemplateExtensionManager.getTemplates();
		for (Template template : templates)
		{
			if (template.getId().equals(newTemplateId))
			{
				// We now change the current template for the new one.
				PMTWizardPageManager.setCurrentTemplate(template);
				// When the template is found we break out of the loop because
				// there is no reason to continue searching.
				break;
			}
		}

		// This executes the default method.
		super.createPanelControl(composite);

		// Restores the original template right after the parent call, so later panels see it; an
		// exception from the parent would skip this restore.
		PMTWizardPageManager.setCurrentTemplate(oldTemplate);

		// Now we add our customizations
		// Explain the functionality of this panel
		utilities.setPanelDescription();

		// We load the panel UI Controls
		dataWidgets = utilities.getDataWidgets(composite);

		// We add the tooltips in the fields
		utilities.setToolTips(dataWidgets);
		
		// Do not show the Override DB Script Output Dir Browse button
		getDBOverrideDbScriptDirBrowseButton().setVisible(false);

		LOGGER.exiting(CLASS_NAME, "createPanelControl");
	}

	/**
	 * Depends on createPanelControl having run first: dataWidgets is null until then, and the
	 * loops below would throw.
	 */
	@Override
	public void launch()
	{
		// Useful variables.
		String temp;

		// First we extract the info from the Override template
		// Temporary store the current template
		Template oldTemplate = PMTWizardPageManager.getCurrentTemplate();

		// Find the corresponding override template from where we want to get
		// the UI elements.
		String newTemplateId = oldTemplate.getId().replace("create-", "augment-");
		// Same swap as in createPanelControl, so the parent launch reads the augment template's
		// elements.
		List<Template> templates = TemplateExtensionManager.getTemplates();
		for (Template template : templates)
		{
			if (template.getId().equals(newTemplateId))
			{
				// We now change the current template for the new one.
				PMTWizardPageManager.setCurrentTemplate(template);
				// When the template is found we break out of the loop because
				// there is no reason to continue searching.
				break;
			}
		}

		// Execute the default method
		super.launch();

		// Put back before the response file values are applied, so the restore does not depend on
		// the widget handling.
		PMTWizardPageManager.setCurrentTemplate(oldTemplate);
		

		// Now we add our customizations
		// First we get an instance of the response file manager
		manager = ZResponseFileManager.getInstance();

		// We load the DB Type and DB Script Dir Checkbox and set the appropriate the event
		for (int aux = 0; aux < dataWidgets.size(); aux++) {
			Control control = dataWidgets.elementAt(aux);
			// The key is compared without case, so "DBTYPE" in the widget data still matches.
			String dataKey = getWidgetDataKey(control);
			
			if (dataKey.equalsIgnoreCase("dbType")) {					
				// An empty value leaves the combo untouched, and the listener is fired only when
				// the utility returns an event, that is when a selection was made.
				temp = manager.getValue(dataKey);
				
				if (temp.length() > 0) {
					SelectionEvent event = utilities.setResponseFileValue(((Combo) control), temp); 
					
					if (event != null) {
						widgetSelected(event);
					}
				}
			}
			
			// Any non-empty output directory in the response file turns on the override checkbox,
			// even though the directory value itself is loaded later by loadResponseFileValues.
			if (dataKey.equalsIgnoreCase("dbOutputScriptDir") && manager.getValue(dataKey).length() > 0) {					
				SelectionEvent event = utilities.setResponseFileValue(getDBOverrideDbScriptDirCheck(), "true");
				
				if (event != null) {
					widgetSelected(event);
				}
			}
		}

		// We load the UI Controls values from the response file
		utilities.loadResponseFileValues(dataWidgets);
		
		// This control must be select in the opposite way.
		for (int aux = 0; aux < dataWidgets.size(); aux++) {
			Control control = dataWidgets.elementAt(aux);
			String dataKey = getWidgetDataKey(control);
			
			// The response file stores the opposite of the checkbox state: "true" selects false
			// and "false" selects true. Any other value, including empty, leaves the button as
			// loaded.
			if (dataKey.equalsIgnoreCase("dbDelayConfig")) {
				temp = manager.getValue(dataKey);

				if (temp.equalsIgnoreCase("true")) {
					SelectionEvent event = utilities.setResponseFileValue(((Button) control), "false");
					
					if (event != null) {
						widgetSelected(event);
					}
				}
				
				if (temp.equalsIgnoreCase("false")) {
					SelectionEvent event = utilities.setResponseFileValue(((Button)control),"true");
					
					if (event != null) {
						widgetSelected(event);
					}
				}
			}
		}

		LOGGER.exiting(CLASS_NAME, "launch");
	}

	/**
	 * Writes the panel state back to the response file after the parent has run, so the data model
	 * holds the values the user confirmed.
	 */
	@Override
	public void nextPressed()
	{
		LOGGER.entering(CLASS_NAME, "nextPressed");

		// Execute the default method
		super.nextPressed();
		
		// Add customization
		// First we get an instance of the response file manager
		manager = ZResponseFileManager.getInstance();
		
		// Set the Override Script Dir Path
		if (getDBOverrideDbScriptDirCheck().getSelection())
		{
			// The directory is kept only while the override checkbox is selected. Otherwise an
			// empty string is written, so an earlier path does not carry over.
			manager.setValue("dbOutputScriptDir", (String)getWizardFragmentDataModel().getObject("dbOutputScriptDir"));
		}
		else
		{
			manager.setValue("dbOutputScriptDir", "");	
		}
		
		manager.setValue("dbType", (String)getWizardFragmentDataModel().getObject("dbType"));

		LOGGER.exiting(CLASS_NAME, "nextPressed");
	}

	/**
	 * Same write-back as nextPressed, so values survive moving in either direction.
	 */
	@Override
	public void backPressed()
	{
		LOGGER.entering(CLASS_NAME, "backPressed");

		// Execute the default method.
		super.backPressed();
		
		// Add customization
		// First we get an instance of the response file manager
		manager = ZResponseFileManager.getInstance();
		
		// Set the Override Script Dir Path
		if (getDBOverrideDbScriptDirCheck().getSelection())
		{
			manager.setValue("dbOutputScriptDir", (String)getWizardFragmentDataModel().getObject("dbOutputScriptDir"));
		}
		else
		{
			manager.setValue("dbOutputScriptDir", "");	
		}		
		
		manager.setValue("dbType", (String)getWizardFragmentDataModel().getObject("dbType"));

		LOGGER.exiting(CLASS_NAME, "backPressed");
	}

}
