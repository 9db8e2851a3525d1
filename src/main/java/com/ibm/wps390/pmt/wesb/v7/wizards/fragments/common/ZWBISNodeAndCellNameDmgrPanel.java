package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISNodeAndCellNameDmgrPanel;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.wsspi.profile.WSProfileTemplate;

import java.io.File;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZWBISNodeAndCellNameDmgrPanel
    extends WBISNodeAndCellNameDmgrPanel

{
  /**
   * Records that this panel set the templatePath property itself, so only in that case is it
   * cleared on Next or Back.
   */
  private boolean overrideSystemTemplatePath = false;
  private static final String CLASS_NAME = ZWBISNodeAndCellNameDmgrPanel.class.getName();

  private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISNodeAndCellNameDmgrPanel.class);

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
		// Assumes the collected data holds a String under templatePath; a missing entry throws
		// NullPointerException here.
		Object obj = PMTWizardDataCollector.collectData().get(
				"templatePath");
		String templatePath = ((String) obj).replace("/", File.separator);

		// If the prerequisite template cannot be resolved, the warning is logged and the
		// separator-converted path is used instead.
		try {
			WSProfileTemplate template = new WSProfileTemplate(templatePath);
			templatePath = template.getPrereqTemplatePath().toString();
		} catch (Exception exception) {
			LOGGER.warning (exception.toString());
		}

		// This property is visible to the whole JVM until nextPressed or backPressed clears it.
		System.setProperty("templatePath", templatePath);
		this.overrideSystemTemplatePath = true;
	}
    // Sets the server type in the data model before the parent builds the panel.
    this.addDataToDataModel("serverType", "DEPLOYMENT_MANAGER");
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
		// The property is cleared before the parent's handling of Next, so the following panels
		// never see it.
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
		// In contrast to nextPressed, the property is cleared only after the parent has handled
		// Back.
		System.clearProperty("templatePath");
		this.overrideSystemTemplatePath = false;
	}
	LOGGER.exiting(CLASS_NAME, "backPressed");
}


    
}
