package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.bpm.wizards.fragments.BPMNodeAndCellNameSASrvPanel;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.wsspi.profile.WSProfileTemplate;

import java.io.File;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Standalone server variant of the node and cell name panel with the same temporary templatePath
 * override.
 */
@SuppressWarnings({ "deprecation", "unused" })
public class ZBPMNodeAndCellNameSASrvPanel extends 
	BPMNodeAndCellNameSASrvPanel {

	// True only while templatePath holds a value this panel wrote.
	private boolean m_overrideSystemTemplatePath = false;
	
	private static final String CLASS_NAME = ZBPMNodeAndCellNameSASrvPanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZBPMNodeAndCellNameSASrvPanel.class);
	
	private Vector<Control> dataWidgets = null;
	
	private ZWESBWizardFragmentUtilities utilities = null;

	/**
	 *  Constructor.
	 */
	public ZBPMNodeAndCellNameSASrvPanel() {
		super();
		// The helper is created after the base constructor and is used by every lifecycle method
		// below.
		utilities = new ZWESBWizardFragmentUtilities(this);
	}
	
	/*************************************************************************
	 * The wizard fragment framework calls this method when the
	 * panel is to be created. 
	 * We need to not only create the panel, but we need to set
	 * up data field containers and setup the widget behavior. 
	 *************************************************************************/
	public void createPanelControl(Composite theParent)
	{		
		LOGGER.entering(CLASS_NAME,"createPanelControl");	
		
		utilities.clearResponseFileToken();
		// if system property templatePath is not set, then reset it from
		// persisted value of templatePath
		if (System.getProperty("templatePath")==null) {

			// Assumes a templatePath value was collected earlier; a null value fails on the
			// replace.
			String templatePath = (String)PMTWizardDataCollector.collectData().get("templatePath");
			templatePath = templatePath.replace("/", File.separator);

			try {
				WSProfileTemplate template = null;
				// If the template cannot be read, the collected path itself becomes the property
				// value.
				template = new WSProfileTemplate(templatePath);
				// get the prerequisite template PATH only.
				templatePath = template.getPrereqTemplatePath().toString(); 
			} catch (Exception ex) {
				LOGGER.warning(ex.toString());
			}			
			
			// Must precede super.createPanelControl so the base panel is built against this path.
			System.setProperty("templatePath", templatePath);
			
			m_overrideSystemTemplatePath = true;
		}
		
		super.createPanelControl( theParent );
		
		// Set the description area of the wizard panel. 
		utilities.setPanelDescription();  
		 
		// Populate our vector with all the widgets on the panel that
		// contain data. The vector can be traversed by the wizard fragment Utilities 
		// to load initial values into the widgets and to save values
		// from the widgets.
		
		dataWidgets = utilities.getDataWidgets( theParent );
		utilities.setToolTips( dataWidgets );	
		
		LOGGER.exiting(CLASS_NAME,"createPanelControl");	
	}

	/*------------------------------------------------------
	 * The framework calls launch when the wizard fragment 
	 * takes focus. We will use this method to set values
	 * into the widgets.
	 *------------------------------------------------------*/
	public void launch() 
	{
		LOGGER.entering(CLASS_NAME,"launch");	
		
		// This method, from ZWESBWizardFragmentUtilities,
		// loads the values read from the response file
		// into the wizard panel's widgets.
		
		utilities.loadResponseFileValues( dataWidgets );	
		// Response file values are placed in the widgets first, then the base launch runs.
		super.launch();

		LOGGER.exiting(CLASS_NAME,"launch");
	}

    /**
     * Sets dependent information and launch to the next wizard
     */    
    public void nextPressed()   {
    	LOGGER.entering(CLASS_NAME,"nextPressed");
    	
    	// Cleared before moving on so the override does not leak into later panels.
    	if ( m_overrideSystemTemplatePath ) {
	    	// we overrode the system property template path. Now we need to
	    	// undo it. 
	    	System.clearProperty( "templatePath" );
	        m_overrideSystemTemplatePath = false;
    	}
    	
    	super.nextPressed();
    	LOGGER.exiting(CLASS_NAME,"nextPressed");
    }
    
    /**
     * Sets dependent information and launch to the previous wizard
     */
    public void backPressed() {
    	LOGGER.entering(CLASS_NAME,"backPressed");
    	// The base back handling runs with the override still in place.
    	super.backPressed();
    	if (m_overrideSystemTemplatePath) {
	    	// we overrode the system property template path. Now we need to
	    	// undo it. 
	    	System.clearProperty( "templatePath" );
	        m_overrideSystemTemplatePath = false;
    	}
    	LOGGER.exiting(CLASS_NAME,"backPressed");
    }

	// Always uses the ND node description key for this panel.
	protected String getNodeNameDescriptorText() {
		return (ResourceBundleUtils.getLocaleString(s_nodeName_nd_description_key));
	}

}
