/*
 * Builds the node, server, host and cell name page for a standalone server profile.
 * createPanelControl lays out the widgets, then assigns data keys and meta names, attaches
 * listeners, and finally fills in defaults. That order matters. Data keys must exist before
 * setDefaulterDependancies reads the host field's key. The host name is defaulted first because
 * the node and cell defaulters receive its text as a dependency. Text comes from the BPM resource
 * bundle, except the node name descriptor, which uses the base bundle.
 */
package com.ibm.ws.pmt.bpm.wizards.fragments;

import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.bpm.resourcebundle.BPMResourceBundleUtils;
import com.ibm.ws.pmt.bpm.uiutilities.BPMUIUtilities;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws.pmt.wizards.fragments.GenericNodeAndCellNamePanel;

import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;

/**
 * This panel collects the node, server, host and cell names.
 */
public class BPMNodeAndCellNameSASrvPanel extends GenericNodeAndCellNamePanel {

	/*
	 *Constants and Members
	 */
	
	public final static String COPYRIGHT = "\ufffd Copyright IBM Corporation 2009."; 

	/**
	 * Page name for this panel; it is public and not final.
	 */
	public static String S_DEFAULT_PAGE_NAME = "BPMNodeAndCellNameSASrvPanel";
	
    /**
     * Key for the node name descriptor shown in the ND edition; set in the constructor and read by
     * getNodeNameDescriptorText.
     */
    protected String s_nodeName_nd_description_key;

    
	private static final Logger LOGGER = LoggerFactory.createLogger(BPMNodeAndCellNameSASrvPanel.class);
	private static final String S_CLASS_NAME = BPMNodeAndCellNameSASrvPanel.class.getName();

	

	/**create the controls
	 */
	public BPMNodeAndCellNameSASrvPanel() {
		// These keys are set before any widget is built, so getPageTitle and the descriptor
		// methods read them when createPanelControl runs.
		s_page_title_key = "NodeAndCellNamePanel.title.default";
		s_page_description_key = "NodeAndCellNamePanel.config.description.default";
		s_nodeName_nd_description_key = "NodeAndCellNamePanel.labelNodeName.description.default.nd";
	}
	
	/**
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(Composite)
	 */	
	public void createPanelControl(Composite parent) {
		createGridLayout(parent);
		
		setTitle(getPageTitle());

		createDescriptionWidget(parent);
		// Filler spanning all ncol columns to separate widget groups.
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);
		
		createNodeNameLabel(parent);
		createNodeNameText(parent);
				
		

			createServerNameLabel(parent);
			createServerNameText(parent);
			createHostNameLabel(parent);
			createHostNameText(parent);
			createCellNameLabel(parent);	
			createCellNameText(parent);			
			UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);


			// The descriptor widgets come after all inputs, so the explanations appear below the
			// fields they describe.
			createNodeNameDescriptor(parent);
			createNodeNameDescriptorLabel(parent);
			createServerNameDescriptor(parent);
			createServerNameDescriptorLabel(parent);
			createHostNameDescriptor(parent);
			createHostNameDescriptorLabel(parent);
			createCellNameDescriptor(parent);
			createCellNameDescriptorLabel(parent);			
			UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);

			createNamingRulesLabel(parent);
			UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);

			
			createInfoCentreFootNote(parent);
			createInfoCentreHyperLink(parent);
			
			// Must precede setDefaults, because setDefaulterDependancies looks up the host field's
			// data key.
			setWidgetDataKeys();
			// Must come after the label widgets exist, since meta names are formed from their
			// text.
			associateMetaNames();
			
			// Listeners are attached before setDefaults, so any text that defaulting writes into
			// these fields reaches the modify handler.
			addModifyListeners();
            
			setDefaults();
			

	}
	
	protected void setWidgetDataKeys() {
		setWidgetDataKey(getNodeName_text(), "nodeName");
		setWidgetDataKey(getHostName_text(), "hostName");
		setWidgetDataKey(getServerName_text(), "serverName"); 
		setWidgetDataKey(getCellName_text(), "cellName");
	}
	
	protected void associateMetaNames() {
		// Associate each text widget with the meta name made from its label
        setWidgetMetaName(getNodeName_text(), UIUtilities.formatStringAsMetaName(getNodeName_label().getText()));
        setWidgetMetaName(getHostName_text(), UIUtilities.formatStringAsMetaName(getHostName_label().getText()));
        setWidgetMetaName(getServerName_text(), UIUtilities.formatStringAsMetaName(getServerName_label().getText()));
        setWidgetMetaName(getCellName_text(), UIUtilities.formatStringAsMetaName(getCellName_label().getText()));        
	}
	
	protected String getInfoCenterHyperLink() {
		String productId = PMTWizardPageManager.getCurrentTemplate().getProductId();
		// Key is the fixed prefix plus "." and the current template's product id.
		return BPMResourceBundleUtils
	.getLocaleString("info.center.hyperlink.nodeAndCell" + "." + productId);
	}
    
    public  String getDescriptionText(){
		String descriptionText = null;			
		 descriptionText = BPMResourceBundleUtils.getLocaleString("NodeAndCellNameSASrvPanel.config.description.default");
		 return descriptionText;
    }
	protected String getServerNameDescriptorText() {
		// The server descriptor text includes the product short name.
		return BPMResourceBundleUtils.getLocaleString("NodeAndCellNameSASrvPanel.labelServerName.description", BPMUIUtilities.getProductShortName());
	}
	
	protected void addModifyListeners() {	 
		getNodeName_text().addModifyListener(this);
		getHostName_text().addModifyListener(this);
		getServerName_text().addModifyListener(this);
		getCellName_text().addModifyListener(this);
	}
	
    protected void setDefaults() {

		try {
			//pick default hostname first
			setWidgetDefaultValue(getHostName_text());
			setDefaulterDependancies();
			setWidgetDefaultValue(getNodeName_text());
			setWidgetDefaultValue(getServerName_text());
			setWidgetDefaultValue(getCellName_text());
		} catch (Throwable t) {
			LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "setDefaults", "Defaulter Execution exception");
			LogUtils.logException(LOGGER, t);
		} 
	}

	public void setDefaulterDependancies() {
		Template currentTemplate = PMTWizardPageManager.getCurrentTemplate();
		Hashtable dependancies = new Hashtable();		
		dependancies.put("templatePath", currentTemplate.getProfileTemplatePath().toString());
		// The host name is copied as the text present at this moment, so node and cell defaults
		// depend on the defaulted host, not on later edits.
		dependancies.put(getWidgetDataKey(getHostName_text()), getHostName_text().getText());
		// Node and cell share one table, holding the template path and the host name.
		setWidgetDefaulterDependancies(getNodeName_text(), dependancies);
		setWidgetDefaulterDependancies(getCellName_text(), dependancies);

		// The server name defaulter gets a separate table with only the template path, so it does
		// not depend on the host name.
		Hashtable dependancies1 = new Hashtable();		
		dependancies1.put("templatePath", currentTemplate.getProfileTemplatePath().toString());
		setWidgetDefaulterDependancies(getServerName_text(), dependancies1);
	}
	
    //A few supporting functions begins here............

	protected String getNodeNameDescriptorText() {
		  // The ND edition uses the ND-specific descriptor unless the template is a secure proxy
		  // template; every other case uses the base key.
		  if (UIUtilities.getEdition().equalsIgnoreCase("ND") && !UIUtilities.isSecureProxyTemplate())
          {
                return ResourceBundleUtils.getLocaleString(s_nodeName_nd_description_key);
          }

          return ResourceBundleUtils.getLocaleString(s_nodeName_description_key);

	}
	
	public void setInitialFocus() {		
		getNodeName_text().setFocus();
	}
}
