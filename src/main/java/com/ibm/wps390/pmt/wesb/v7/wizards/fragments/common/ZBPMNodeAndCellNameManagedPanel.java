package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.bpm.wizards.fragments.BPMNodeAndCellNameManagedPanel;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.wsspi.profile.WSProfileTemplate;

import java.io.File;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Same templatePath handling as the deployment manager panel, plus its own cell and node
 * description texts.
 */
@SuppressWarnings({ "unused", "deprecation" })
public class ZBPMNodeAndCellNameManagedPanel extends 
	BPMNodeAndCellNameManagedPanel {

	// Set only when this panel wrote templatePath; guards the clearProperty calls in next and
	// back.
	private boolean m_overrideSystemTemplatePath = false;
	
	private static final String CLASS_NAME = ZBPMNodeAndCellNameManagedPanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZBPMNodeAndCellNameManagedPanel.class);
	
	private Vector<Control> dataWidgets = null;
	
	private ZWESBWizardFragmentUtilities utilities = null;

	/**
	 *  Constructor.
	 */
	public ZBPMNodeAndCellNameManagedPanel() {
		super();
		// Assigned after super() so the helper refers to the fully constructed panel.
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

			// The collected templatePath must be present; a null value fails on the replace below.
			String templatePath = (String)PMTWizardDataCollector.collectData().get("templatePath");
			templatePath = templatePath.replace("/", File.separator);

			try {
				WSProfileTemplate template = null;
				// On any exception the raw collected path is kept and only a warning is logged.
				template = new WSProfileTemplate(templatePath);
				// get the prerequisite template PATH only.
				templatePath = template.getPrereqTemplatePath().toString(); 
			} catch (Exception ex) {
				LOGGER.warning(ex.toString());
			}			
			
			// Set before the base panel creates its controls so they are built against this path.
			System.setProperty("templatePath", templatePath);
			
			m_overrideSystemTemplatePath = true;
		}
		
		// Everything after this call depends on the widgets it creates.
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
		// Widgets hold the response file values by the time the base launch runs.
		super.launch();

		LOGGER.exiting(CLASS_NAME,"launch");
	}

    /**
     * Sets dependent information and launch to the next wizard
     */    
    public void nextPressed()   {
    	LOGGER.entering(CLASS_NAME,"nextPressed");
    	
    	// Undo happens before the base next handling so later panels see the property unset.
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
    	// The property is still set while the base back handling runs and is cleared afterwards.
    	super.backPressed();
    	if (m_overrideSystemTemplatePath) {
	    	// we overrode the system property template path. Now we need to
	    	// undo it. 
	    	System.clearProperty( "templatePath" );
	        m_overrideSystemTemplatePath = false;
    	}
    	LOGGER.exiting(CLASS_NAME,"backPressed");
    }
    
	// The cell description text comes from the helper rather than the resource bundle used for
	// node text.
	protected String getCellNameDescriptorText() {
			return (utilities.getValue(s_cellName_description_key));
	}

	protected String getNodeNameDescriptorText() {
		// Picks the ND node description text unless UIUtilities reports the secure proxy template.
		if (! UIUtilities.isSecureProxyTemplate()) {
			return (ResourceBundleUtils.getLocaleString(s_nodeName_nd_description_key));
		} else {
			return (ResourceBundleUtils.getLocaleString(s_nodeName_description_key));
		}
	}
}
