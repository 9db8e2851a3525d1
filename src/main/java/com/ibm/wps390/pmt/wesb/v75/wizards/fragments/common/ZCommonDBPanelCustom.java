package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.extensions.TemplateExtensionManager;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBPanelCustom;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Custom DB panel that builds its controls from the "augment-" counterpart of the current template
 * and fills them from the response file.
 */
public class ZCommonDBPanelCustom extends CommonDBPanelCustom {
	// Attributes
	private static final String CLASS_NAME = ZCommonDBPanelCustom.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZCommonDBPanelCustom.class);
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

	// Constructors
	public ZCommonDBPanelCustom() {
		this("ZCommonDBPanelCustom");
	}

	public ZCommonDBPanelCustom(String name) {
		super(name);
	}

	protected ZCommonDBPanelCustom(String name, String title, ImageDescriptor descriptor) {
		super(name, title, descriptor);
	}

	// Methods
	@Override
	public void createPanelControl(Composite composite)
	{
		LOGGER.entering(CLASS_NAME, "createPanelControl");

		// Clear the response file token (Mandatory at the beginning of this
		// method)
		utilities.clearResponseFileToken();

		// First we extract the info from the parent override template
		LOGGER.entering(CLASS_NAME, "launch");

		// Temporary store the current template for override
		Template oldTemplate = PMTWizardPageManager.getCurrentTemplate();

		// Find the corresponding override template from where we want to get
		// the UI elements.
		String newTemplateId = oldTemplate.getId().replace("create-", "augment-");
		// When nothing matches, the parent builds from the unchanged current template.
		List<Template> templates = TemplateExtensionManager.getTemplates();
		for (Template template : templates)
		{
			if (template.getId().equals(newTemplateId))
			{
				// We now change the current template.
				PMTWizardPageManager.setCurrentTemplate(template);
				// When the template is found we break out of the loop because there
				// is no reason to continue searching
				break;
			}
		}

		// This executes the default method.
		super.createPanelControl(composite);

		// Restores the original template so pages built later are not affected by the swap.
		PMTWizardPageManager.setCurrentTemplate(oldTemplate);

		// Now we add our customizations
		// Explain the functionality of this panel
		utilities.setPanelDescription();

		// We load the panel UI Controls
		dataWidgets = utilities.getDataWidgets(composite);

		// We add the tooltips in the fields
		utilities.setToolTips(dataWidgets);

		LOGGER.exiting(CLASS_NAME, "createPanelControl");
	}

	/**
	 * Fills the widgets from the response file before the parent launch runs, so the parent sees
	 * those values. This requires createPanelControl to have set dataWidgets.
	 */
	@Override
	public void launch()
	{
		LOGGER.entering(CLASS_NAME, "launch");

		// Set panel values through response file
		utilities.loadResponseFileValues(dataWidgets);

		// Execute the default method
		super.launch();

		// Customization
		getJDBCBrowseButton().setVisible(false);
		

		LOGGER.exiting(CLASS_NAME, "launch");
	}

}
