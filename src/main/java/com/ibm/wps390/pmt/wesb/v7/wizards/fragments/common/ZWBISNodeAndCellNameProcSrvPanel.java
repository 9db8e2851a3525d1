package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.wbis.wizards.fragments.WBISNodeAndCellNameProcSrvPanel;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.wsspi.profile.WSProfileTemplate;

import java.io.File;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZWBISNodeAndCellNameProcSrvPanel
    extends WBISNodeAndCellNameProcSrvPanel

{

  /**
   * Set only when this panel set templatePath itself, so that a value already present is never
   * removed.
   */
  private boolean overrideSystemTemplatePath = false;
  private static final String CLASS_NAME = ZWBISNodeAndCellNameProcSrvPanel.class.getName();

  private static final Logger LOGGER = LoggerFactory.createLogger(ZWBISNodeAndCellNameProcSrvPanel.class);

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
		// A missing or non-String templatePath entry throws before any property is set.
		String templatePath = ((String) obj).replace("/", File.separator);

		// On failure only a warning is logged, and the original path with converted separators
		// becomes the property value.
		try {
			WSProfileTemplate template = new WSProfileTemplate(templatePath);
			templatePath = template.getPrereqTemplatePath().toString();
		} catch (Exception exception) {
			LOGGER.warning (exception.toString());			
		}

		// JVM-wide setting that lasts until nextPressed or backPressed clears it.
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
  
/**
 * Reads the node name description from the locale bundle directly, unlike the cell name lookup in
 * the managed panel.
 */
protected String getNodeNameDescriptorText() {
		
	return ResourceBundleUtils.getLocaleString (s_nodeName_nd_description_key);
}

@Override
public void nextPressed() {
	
	LOGGER.entering(CLASS_NAME, "nextPressed");
	
	if (this.overrideSystemTemplatePath) {
		// Cleared before super.nextPressed() so the panels after this one do not see the
		// prerequisite path.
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
		// Cleared only after the parent has handled Back.
		System.clearProperty("templatePath");
		this.overrideSystemTemplatePath = false;
	}
	LOGGER.exiting(CLASS_NAME, "backPressed");
}


    
}
