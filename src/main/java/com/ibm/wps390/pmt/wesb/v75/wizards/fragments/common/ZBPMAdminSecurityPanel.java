package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.bpm.resourcebundle.BPMResourceBundleUtils;
import com.ibm.ws.pmt.bpm.uiutilities.BPMUIUtilities;
import com.ibm.ws.pmt.bpm.wizards.fragments.BPMAdminSecurityPanel;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.wizard.WizardFragmentDataModel;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Widget;

/**
 * This wizard fragment collects the administrative security settings.
 */
public class ZBPMAdminSecurityPanel extends BPMAdminSecurityPanel {

    private static final String CLASS_NAME =  ZBPMAdminSecurityPanel.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZBPMAdminSecurityPanel.class);

    private Vector<Control> dataWidgets = null;
    private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
    
    /**
     * The ID of the wizard fragment.
     */
    public ZBPMAdminSecurityPanel() {
        this("ZBPMAdminSecurityPanel"); //$NON-NLS-1$
    }
    
    /**   
     * The custom wizard fragment's constructor.
     * 
     * @param id fragment ID
     */
    public ZBPMAdminSecurityPanel(final String id) {
        super(id);
    }

    /**
     * The custom wizard fragment's constructor.
     * 
     * @param id fragment ID
     * @param title fragment title
     * @param titleImage fragment title image
     */
    protected ZBPMAdminSecurityPanel(final String id, final String title, final ImageDescriptor titleImage) {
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
     *  @see com.ibm.ws.pmt.bpm.wizards.fragments.BPMAdminSecurityPanel#launch()
     */
    public void launch() {
		LOGGER.entering(CLASS_NAME, "launch");
		
		// Load response file values (if any)
		utilities.loadResponseFileValues(dataWidgets);
		
		// Perform normal processing for the panel
		super.launch();
		
		// Intercept super launch modifications.
		super.getDescription_st().setText(getPanelDescription());

		// Make sure panel behaviors are consistent with the
		// enablement of security.
		if ( getEnable_check().getEnabled() == false ) {
			// A checkbox that is disabled but selected gets a synthetic selection event, so the
			// dependent widgets are enabled to match. This is the state hasComposite leaves when
			// security is forced on.
			if ( getEnable_check().getSelection() == true ) {
				throwSelectionEvent(getEnable_check());
			}
		}
		
		LOGGER.exiting(CLASS_NAME, "launch");
	}

    /**
     * Throw a selection event to the given widget.
     */
    private void throwSelectionEvent(Widget objectToThrowEventAt) {
        // The event carries only the widget. widgetSelected gets nothing else, so it must work out
        // the new state from the widget itself.
        Event event = new Event();
        event.widget = objectToThrowEventAt;
        widgetSelected(new SelectionEvent(event));
        updateButtons();
        return;
    }
    
    /**
	 * Intercept a method from the SuperClass.
	 * @return 
	 * 				the panel description
	 */
	protected String getPanelDescription() {
		
	    String panelDescription = "";
			//    	  get the profile data		
			Map data = PMTWizardDataCollector.collectData();
		String currentMode = EnvironmentUtilities.getCurrentMode();
		   String productId = PMTWizardPageManager.getCurrentTemplate().getProductId();
			// The standard caption is used unless the mode is augment and security is already on.
			// In that case the augment caption names the profile being augmented instead.
			if (!currentMode.equalsIgnoreCase("augment") ||  !BPMUIUtilities.isSecurityEnabled() ){
				// The product name is looked up under the key productId + ".shortened".
				String product = BPMResourceBundleUtils.getLocaleString(productId + ".shortened");
				if (BPMUIUtilities.isDeploymentEnvironment()){
					panelDescription =  BPMResourceBundleUtils.getLocaleString("AdminSecurity.caption.DE", product);
				}else{
					panelDescription =  BPMResourceBundleUtils.getLocaleString("AdminSecurity.caption",product);
				}
			}else{
				panelDescription = BPMResourceBundleUtils.getLocaleString("AdminSecurityForced.caption.augment", (String) data.get("profileName"));
			}
			return panelDescription;
		}

	
	/**
	 * Determines whether the panel shows up at all. When the z/OS admin
	 * security type is "none" or "websphereFamily", the security setting
	 * is stored in the data model and the panel is not shown; otherwise
	 * security is enabled and the checkbox is disabled.
	 * 
	 * @return 
	 * 				true when the panel is to be shown
	 */
    public boolean hasComposite() {
    	// When the superclass hides the panel, the checkbox and data model are left as they are.
    	if ( super.hasComposite() == false) {
    		return false;
    	}

		Map data = PMTWizardDataCollector.collectData();
		
		if ( data.containsKey("zAdminSecurityType") == false ) { 
			return true;
		}
		
		String securityType = (String) data.get("zAdminSecurityType");
        WizardFragmentDataModel dataModel = getWizardFragmentDataModel();

		// With none or websphereFamily the panel is hidden, but enableAdminSecurity is still
		// written to the model with the chosen value.
		if ( "none".equals(securityType) ) {
			
	   	  	dataModel.putObject("enableAdminSecurity", "false");
			return false;
		} else if ( "websphereFamily".equals(securityType) ) {
  	  		dataModel.putObject("enableAdminSecurity", "true");
			return false;
		}

		// If we reach this line, security is turned on and
		// cannot be switched off on the panel.
	    getEnable_check().setSelection(true);
	    // Disabling the checkbox while it is selected is the state that launch detects, and launch
	    // then fires the selection event.
	    getEnable_check().setEnabled(false);
		dataModel.putObject("enableAdminSecurity", "true");
		// Validator dependencies are refreshed because the enable flag was changed in code, not by
		// the user.
		updateValidatorDependancies();
		return true;
    }
}
