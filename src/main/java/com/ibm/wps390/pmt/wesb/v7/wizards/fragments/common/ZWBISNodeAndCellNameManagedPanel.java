package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISNodeAndCellNameManagedPanel;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.wsspi.profile.WSProfileTemplate;

import java.io.File;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZWBISNodeAndCellNameManagedPanel
extends WBISNodeAndCellNameManagedPanel

{

  /**
   * True only while the templatePath property set by createPanelControl is in place; an existing
   * property is never overwritten or cleared.
   */
  private boolean overrideSystemTemplatePath = false;
  private static final String CLASS_NAME = ZWBISNodeAndCellNameManagedPanel.class.getName();

  private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISNodeAndCellNameManagedPanel.class);

    /**
    * This method places the layout and the panel data as defined
    * by your panel definition file.
    * @param parent
    */
  @Override
  public void createPanelControl(Composite parent)
  {
    LOGGER.entering(CLASS_NAME, "createPanelControl");
    
    utilities.clearResponseFileToken();
    
    // Point the templatePath system property at the prerequisite template
    // while this panel is shown
    if(System.getProperty("templatePath") == null) {
		Object obj = PMTWizardDataCollector.collectData().get(
				"templatePath");
		// Requires a String value under templatePath; a null value throws here, before the
		// property is set.
		String templatePath = ((String) obj).replace("/", File.separator);

		// When resolution fails the warning is logged and the converted original path is kept.
		try {
			WSProfileTemplate template = new WSProfileTemplate(templatePath);
			templatePath = template.getPrereqTemplatePath().toString();
		} catch (Exception exception) {
			LOGGER.warning (exception.toString());			
		}

		// Global to the JVM until Next or Back clears it and resets the flag.
		System.setProperty("templatePath", templatePath);
		this.overrideSystemTemplatePath = true;
	}

    super.createPanelControl(parent);
    utilities.setPanelDescription();
    dataWidgets = utilities.getDataWidgets(parent);
    utilities.setToolTips(dataWidgets);
    LOGGER.exiting(CLASS_NAME, "createPanelControl");
  }
  
  /** 
   * Transfers data between the panel controls and the data model. launch()
   * is invoked by the wizard container in response to a user clicking the
   * Next or close (for the last panel) button.
   */
  @Override
  public void launch()
  {
    LOGGER.entering(CLASS_NAME, "launch");
    utilities.loadResponseFileValues(dataWidgets);
    super.launch();
    LOGGER.exiting(CLASS_NAME, "launch");
  }
  

  /** Reference to widgets from the parent composite */
  private Vector<Control> dataWidgets = null;
  private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

@Override
public void nextPressed() {
	
	LOGGER.entering(CLASS_NAME, "nextPressed");
	
	if (this.overrideSystemTemplatePath) {
		// Cleared before super.nextPressed() so the panels that follow use the default template
		// path lookup.
		System.clearProperty("templatePath");
		this.overrideSystemTemplatePath = false;
	}

	super.nextPressed();
	
	LOGGER.exiting(CLASS_NAME, "nextPressed");
	
}

@Override
public void backPressed() {

	LOGGER.entering(CLASS_NAME, "backPressed");
	
	super.backPressed();
	
	if (this.overrideSystemTemplatePath) {
		// Cleared after super.backPressed(), so the parent's Back handling still sees the
		// property.
		System.clearProperty("templatePath");
		this.overrideSystemTemplatePath = false;
	}
	LOGGER.exiting(CLASS_NAME, "backPressed");
}


    
 // Looks up the cell name description through the fragment utilities
 protected String getCellNameDescriptorText ()
 {

     // The lookup goes through the fragment utilities rather than through the parent's resource
     // bundle.
     String dmgrCellNameDefaultDescription = this.utilities.getValue(s_cellName_description_key);
       
     return dmgrCellNameDefaultDescription;
       
 } 
}
