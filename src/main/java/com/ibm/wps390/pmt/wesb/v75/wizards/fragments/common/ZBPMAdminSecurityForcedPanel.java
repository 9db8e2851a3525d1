package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.bpm.wizards.fragments.BPMAdminSecurityForcedPanel;
import com.ibm.ws.pmt.wizard.WizardFragmentDataModel;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * This wizard fragment collects the administrative security settings.
 */
public class ZBPMAdminSecurityForcedPanel extends BPMAdminSecurityForcedPanel {

    private static final String CLASS_NAME =  ZBPMAdminSecurityForcedPanel.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZBPMAdminSecurityForcedPanel.class);
    
    private Vector<Control> dataWidgets = null;
    private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
    
    /**
     * The ID of the wizard fragment.
     */
    public ZBPMAdminSecurityForcedPanel() {
        // This default ID is the name of this class.
        this("ZBPMAdminSecurityForcedPanel");
    }

    /**
     * 
     * The custom wizard fragment's constructor.
     * 
     * @param id
     *            fragment ID
     */
    public ZBPMAdminSecurityForcedPanel(final String id) {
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
    protected ZBPMAdminSecurityForcedPanel(final String id, final String title, final ImageDescriptor titleImage) {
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

	
	/**
     *  @see com.ibm.ws.pmt.bpm.wizards.fragments.BPMAdminSecurityForcedPanel#launch()
     */
    public void launch() {
		LOGGER.entering(CLASS_NAME, "launch");
		
		// Load response file values (if any)
		utilities.loadResponseFileValues(dataWidgets);
		
		// Perform normal processing for the panel
		super.launch();
		
		LOGGER.exiting(CLASS_NAME, "launch");
	}

	
	/**
	 * Determines whether the panel shows up at all. When the z/OS admin
	 * security type is "none" or "websphereFamily", the security setting
	 * is stored in the data model and the panel is not shown.
	 * 
	 * @return 
	 * 				true when the panel is to be shown
	 */
    public boolean hasComposite() {
    	// The superclass can hide the panel on its own; in that case the z/OS security type is
    	// never checked and the data model is left untouched.
    	if ( super.hasComposite() == false) {
    		return false;
    	}

		Map data = PMTWizardDataCollector.collectData();
		
		// With no z/OS security type in the collected data, the panel behaves like the superclass.
		if ( data.containsKey("zAdminSecurityType") == false ) { 
			return true;
		}
		
		String securityType = (String) data.get("zAdminSecurityType");
  	  	WizardFragmentDataModel dataModel = getWizardFragmentDataModel();

		// Hiding the panel still records the answer, so enableAdminSecurity is written even though
		// the user never sees the panel. Any other type value leaves the model unchanged and shows
		// the panel.
		if ( "none".equals(securityType) ) {
			
	   	  	dataModel.putObject("enableAdminSecurity", "false");
			return false;
		} else if ( "websphereFamily".equals(securityType) ) {
  	  		dataModel.putObject("enableAdminSecurity", "true");
			return false;
		}
		
		return true;
    }	
}
