package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBUIUtilities;
import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.bpm.wizards.fragments.BPMNodeAndCellNameDmgrPanel;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.wsspi.profile.WSProfileTemplate;

import java.io.File;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Panel subclass that temporarily points the templatePath system property at the prerequisite
 * template while the base panel builds its controls, and removes it again on next or back.
 */
@SuppressWarnings({ "restriction", "deprecation", "rawtypes", "unused" })
public class ZBPMNodeAndCellNameDmgrPanel extends BPMNodeAndCellNameDmgrPanel {

	// True only while this panel set templatePath itself, so next and back clear the property only
	// when this panel put it there.
	private boolean m_overrideSystemTemplatePath = false;
	
	private static final String CLASS_NAME = ZBPMNodeAndCellNameDmgrPanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZBPMNodeAndCellNameDmgrPanel.class);
	
	private Vector<Control> dataWidgets = null;
	
	private ZWESBWizardFragmentUtilities utilities = null;

	/**
	 *  Constructor.
	 */
	public ZBPMNodeAndCellNameDmgrPanel() {
		super();
		// Created after super() so the helper is bound to this panel; the fields above are reset
		// to null when the superclass constructor returns.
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
		
		// Runs before the base panel builds its widgets.
		utilities.clearResponseFileToken();
		// if system property templatePath is not set, then reset it from
		// persisted value of templatePath
		if (System.getProperty("templatePath")==null) {

			// Throws NullPointerException if no templatePath value was collected, since replace is
			// called on it without a check.
			String templatePath = (String)PMTWizardDataCollector.collectData().get("templatePath");
			// Normalises the stored path to the platform separator before WSProfileTemplate reads
			// it.
			templatePath = templatePath.replace("/", File.separator);

			try {
				WSProfileTemplate template = null;
				// If this constructor or the prerequisite lookup throws, the catch below keeps the
				// path from the collected data, so the property is still set.
				template = new WSProfileTemplate(templatePath);
				// get the prerequisite template PATH only.
				templatePath = template.getPrereqTemplatePath().toString(); 
			} catch (Exception ex) {
				LOGGER.warning(ex.toString());
			}			
			
			// Must happen before super.createPanelControl, which is the call that can read this
			// property.
			System.setProperty("templatePath", templatePath);
			
			m_overrideSystemTemplatePath = true;
		}

		// The return value is discarded, so only side effects of this call matter here.
		ZWESBUIUtilities.getServerTypeParameter();
		
		// The data widgets only exist after this call, so the description, widget lookup and
		// tooltips must come after it.
		super.createPanelControl( theParent );
		
		// Set the description area of the wizard panel. 
		utilities.setPanelDescription();  
		 
		// Populate our vector with all the widgets on the panel that
		// contain data. The vector can be traversed by the wizard fragment Utilities 
		// to load initial values into the widgets and to save values
		// from the widgets.
		
		dataWidgets = utilities.getDataWidgets( theParent );
		// Tooltips go onto the same widget list that launch later fills with response file values.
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
		// Response file values are loaded before the base launch runs, so the base launch sees
		// them already in the widgets.
		super.launch();

		LOGGER.exiting(CLASS_NAME,"launch");
	}

    /**
     * Sets dependent information and launch to the next wizard
     */    
    public void nextPressed()   {
    	LOGGER.entering(CLASS_NAME,"nextPressed");
    	
    	// Clearing before super.nextPressed means the next panel never sees the value this panel
    	// set.
    	if ( m_overrideSystemTemplatePath ) {
	    	// we overrode the system property template path. Now we need to
	    	// undo it. 
	    	System.clearProperty( "templatePath" );
	        // Reset so a second next or back does not clear a property that some other code set
	        // meanwhile.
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
    	// Unlike nextPressed, the base back handling runs while the overridden property is still
    	// set.
    	super.backPressed();
    	if (m_overrideSystemTemplatePath) {
	    	// we overrode the system property template path. Now we need to
	    	// undo it. 
	    	System.clearProperty( "templatePath" );
	        m_overrideSystemTemplatePath = false;
    	}
    	LOGGER.exiting(CLASS_NAME,"backPressed");
    }

}
