package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.BPCConfiguration;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.wsspi.profile.WSProfileTemplate;

import java.io.File;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * This wizard fragment collects the information required to configure the BPC
 * cluster environment.
 */
public class ZBPCConfiguration extends BPCConfiguration {

	/**
	 * True only while this panel is the one that put templatePath into the system properties; it
	 * tells next and back whether to clear it.
	 */
	private boolean overrideSystemTemplatePath = false;
	
    private static final String CLASS_NAME =  ZBPCConfiguration.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZBPCConfiguration.class);
    
    /**
     * Filled by createPanelControl; launch passes it on, so launch expects the control to exist
     * already.
     */
    private Vector<Control> dataWidgets = null;
    private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
    
    /**
     * The ID of the wizard fragment.
     */
    public ZBPCConfiguration() {
        this("ZBPCConfiguration");
    }

    /**
     * 
     * The custom wizard fragment's constructor.
     * 
     * @param id
     *            fragment ID
     */
    public ZBPCConfiguration(final String id) {
        super(id);
    }

    /**
     * The custom wizard fragment's constructor.
     * 
     * @param id
     *            fragment ID
     * @param title
     *            fragment title
     * @param titleImage
     *            fragment title image
     */
    protected ZBPCConfiguration(final String id, final String title, final ImageDescriptor titleImage) {
        super(id, title, titleImage);
    }

	/**
	 * This method creates the panel control and prepares the fields that can be initialized from a response file.
	 * 
	 * @param parent 
	 *             Composite on which the panel is created
	 */
	public void createPanelControl(Composite parent) {
		LOGGER.entering(CLASS_NAME, "createPanelControl");
		
		utilities.clearResponseFileToken();
				
		super.createPanelControl(parent);

		// Set the description text for the panel
		utilities.setPanelDescription();
		
		// Get the vector of fields that can be initialized from a response file
		dataWidgets = utilities.getDataWidgets(parent);
		
		// Override any tool tips with shortened names
		utilities.setToolTips(dataWidgets);
		
		LOGGER.exiting(CLASS_NAME, "createPanelControl");
		return;
	}
    
	public void launch() {
		LOGGER.entering(CLASS_NAME, "launch");
		
		// Load response file values (if any)
		utilities.loadResponseFileValues(dataWidgets);

		// Check the templatePath system property; only set it here
		// when nobody else has set it.
		 String templatePath = System.getProperty("templatePath");
		 // A templatePath property set elsewhere is left alone, and this panel then never clears
		 // it.
		 if ( templatePath == null ) {
		 	
			 // Get the template path from the data model (selected by user)
			 templatePath = (String) PMTWizardDataCollector.collectData().get("templatePath");
			 // The data model path may use forward slashes; they are turned into the platform
			 // separator before the template is opened.
			 templatePath = templatePath.replace("/", java.io.File.separator);
				
			 try {
				// If the template cannot be read, the failure is only logged and the path chosen
				// by the user is kept as it is.
				WSProfileTemplate prereqTemplate = new WSProfileTemplate(templatePath);
			
				// For the z/OS application server template, use its prerequisite template.
				if ( prereqTemplate.getType().equals("zos-appserver")) {
				    // A zos-appserver template is swapped for its prerequisite template path, so
				    // the property names that template.
				    templatePath = prereqTemplate.getPrereqTemplatePath().toString();
				}
			 } catch (Exception e) {
				 LOGGER.warning(e.toString());
			 }
			 
			// Set the templatePath property and remember that this panel set it
			System.setProperty("templatePath", templatePath);
	         // Recorded so that next or back clears only a value that this panel set.
	         overrideSystemTemplatePath = true;
		 }
	     
        // Perform normal processing for the panel
        super.launch();
	   
		LOGGER.exiting(CLASS_NAME, "launch");
        return;
	}

    public void nextPressed() {
		LOGGER.entering(CLASS_NAME, "nextPressed");
		
		// Clear the template path property if this panel set it.
		if ( overrideSystemTemplatePath ) {
			// Cleared before super.nextPressed, so the following panel starts with no leftover
			// property from this one.
			System.clearProperty("templatePath");
			overrideSystemTemplatePath = false;
		}

		// Now perform the normal processing
		super.nextPressed();
		
		LOGGER.exiting(CLASS_NAME, "nextPressed");
		return;
	}
    
    public void backPressed() {
		LOGGER.entering(CLASS_NAME, "backPressed");
		
		// Now perform the normal processing
		super.backPressed();
		
		// Clear the template path property if this panel set it.
		if ( overrideSystemTemplatePath ) {
			// Unlike nextPressed, the property is cleared only after super.backPressed has run, so
			// the superclass still sees the value while it handles back.
			System.clearProperty("templatePath");
			overrideSystemTemplatePath = false;
		}

		LOGGER.exiting(CLASS_NAME, "backPressed");
		return;
	}
    
}
