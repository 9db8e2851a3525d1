/*
 * Builds the wizard page that collects node, server, host and cell names for a profile, inside the
 * grid set up by the generic node-and-cell panel. createPanelControl first creates the name
 * fields, then their descriptions, the naming rules and an info-center footnote and link. It then
 * binds each text field to a data key and to a meta name taken from its label, registers this
 * panel as modify listener, and fills in defaults. Host name is defaulted first because the node
 * and cell defaulters receive the host name text as a dependency. The info link and the node
 * description are chosen at call time from the current template and edition.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws.pmt.wizards.fragments.GenericNodeAndCellNamePanel;

import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;

public class WBISNodeAndCellNameProcSrvPanel extends GenericNodeAndCellNamePanel	
{
	public static String S_DEFAULT_PAGE_NAME = "WBISNodeAndCellNameProcSrvPanel";
	protected String s_nodeName_nd_description_key;	
	
	
	private final static Logger LOGGER = LoggerFactory.createLogger (WBISNodeAndCellNameProcSrvPanel.class);
	private final static String S_CLASS_NAME = WBISNodeAndCellNameProcSrvPanel.class.getName ();
	
	/**
	 * Replaces the inherited title and description keys and sets the ND node-description key that
	 * getNodeNameDescriptorText reads.
	 */
	public WBISNodeAndCellNameProcSrvPanel()
	{
		s_page_title_key 						= "NodeAndCellNamePanel.title.default";
		s_page_description_key 					= "NodeAndCellNamePanel.config.description.default";
		s_nodeName_nd_description_key				= "NodeAndCellNamePanel.labelNodeName.description.default.nd";			
	}
	
	public void createPanelControl(Composite parent) 
	{
		createGridLayout (parent);	
		
		setTitle(getPageTitle());	
		
		createDescriptionWidget(parent);
		
		UIUtilities.addSpaceFiller (parent, 0,1,1,ncol,1,false,false);
		
		createNodeNameLabel (parent);
		createNodeNameText (parent);	
		
		createServerNameLabel (parent);
		createServerNameText (parent);
		
		createHostNameLabel (parent);
		createHostNameText (parent);
		
		createCellNameLabel(parent);
		createCellNameText(parent);	
		
		UIUtilities.addSpaceFiller (parent, 0,1,1,ncol,1,false,false);
		
		createNodeNameDescriptor (parent);
		createNodeNameDescriptorLabel (parent);
		
		createServerNameDescriptor (parent);
		createServerNameDescriptorLabel (parent);
		
		createHostNameDescriptor (parent);
		createHostNameDescriptorLabel (parent);
		
		createCellNameDescriptor (parent);
		createCellNameDescriptorLabel (parent);
		
		UIUtilities.addSpaceFiller (parent, 0,1,1,ncol,1,false,false);
		
		createNamingRulesLabel (parent);	
		
		UIUtilities.addSpaceFiller (parent, 0,1,1,ncol,1,false,false);
		createInfoCentreFootNote(parent);
		createInfoCentreHyperLink(parent);

		// These steps must follow widget creation: data keys and meta names need the text widgets,
		// and meta names read the label text. Data keys must also be set before setDefaults,
		// because setDefaulterDependancies looks up the host name's key with getWidgetDataKey.
		setWidgetDataKeys();
		
		associateMetaNames();
		
		addModifyListeners();
		
		setDefaults();	
	}
	
	protected void setWidgetDataKeys ()
	{
		setWidgetDataKey (getNodeName_text(), "nodeName");
		
		setWidgetDataKey (getHostName_text(), "hostName");	
		
		setWidgetDataKey (getServerName_text(), "serverName");
		
		setWidgetDataKey (getCellName_text(), "cellName");	
	}
	
	protected void associateMetaNames()
	{	
		setWidgetMetaName(getNodeName_text(), UIUtilities.formatStringAsMetaName(getNodeName_label().getText()));	
		setWidgetMetaName(getHostName_text(), UIUtilities.formatStringAsMetaName(getHostName_label().getText()));		
		setWidgetMetaName(getServerName_text(), UIUtilities.formatStringAsMetaName(getServerName_label().getText()));	
		setWidgetMetaName(getCellName_text(), UIUtilities.formatStringAsMetaName(getCellName_label().getText()));	
	}
	
	protected String getInfoCenterHyperLink()
	{
		// The product id is compared ignoring case, so "WESB" also selects the WESB link; every
		// other product id gets the process server link.
		Template template = PMTWizardPageManager.getCurrentTemplate();
		
		// WESB uses a different info center link than the process server
		if(template.getProductId().equalsIgnoreCase("wesb")) 
			return WBISResourceBundleUtils.getLocaleString("info.center.hyperlink.nodeAndCell.wesbserver");//$NON-NLS-N$ 
		else	
			return WBISResourceBundleUtils.getLocaleString("info.center.hyperlink.nodeAndCell.procserver");//$NON-NLS-N$ 
		  
	}
	
	public String getDescriptionText ()
	{
		String description = WBISResourceBundleUtils.getLocaleString( 
		"WBISNodeAndCellNameProcSrvPanel.config.description.default");
    
		return description;
	}
	
	protected String getServerNameDescriptorText ()
	{	
		
		// The server-name description is a formatted message that takes the product short name as
		// its argument.
		String serverName =  WBISResourceBundleUtils.getLocaleString("WBISNodeAndCellNameProcSrvPanel.labelServerName.description", 
				WBISUIUtilities.getProductShortName());
		
		return serverName;
	}
	
	protected void addModifyListeners()
	{
		getNodeName_text().addModifyListener(this);
		getHostName_text().addModifyListener(this);
		getServerName_text().addModifyListener(this);
		getCellName_text().addModifyListener(this);
	}

	
	protected void setDefaults ()
	{
		try
		{	
			// Order matters: the host name's default must be in its field before
			// setDefaulterDependancies copies that text for the node and cell defaulters.
			// Defaulting the host later would hand them the earlier, possibly empty, host text.
			setWidgetDefaultValue (getHostName_text());

			setDefaulterDependancies ();
		
			setWidgetDefaultValue (getNodeName_text());
			
			setWidgetDefaultValue (getServerName_text());
			
			setWidgetDefaultValue (getCellName_text());
			
		}
		catch (Throwable throwable)
		{
			// Any Throwable from a defaulter is logged and swallowed, so the panel still opens;
			// fields after the failing step keep no default.
			LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "setDefaults", "Defaulter Execution exception");
			LogUtils.logException (LOGGER, throwable);
		}
	}
	
	public void setDefaulterDependancies()
	{
		// Set defaulter dependancies.
		Template template = PMTWizardPageManager.getCurrentTemplate();
		
		// The node and cell defaulters share one table holding the template path and the current
		// host name under the host field's data key ("hostName").
		Hashtable hashtable = new Hashtable ();
		hashtable.put("templatePath", template.getProfileTemplatePath().toString());	
		hashtable.put(getWidgetDataKey (getHostName_text()), getHostName_text().getText());
		
		setWidgetDefaulterDependancies (getNodeName_text(), hashtable);
		setWidgetDefaulterDependancies (getCellName_text(), hashtable);
		
		// The server-name defaulter gets a fresh table with only the template path, so it does not
		// depend on the host name.
		hashtable = new Hashtable ();
		hashtable.put("templatePath", template.getProfileTemplatePath().toString());	
		setWidgetDefaulterDependancies (getServerName_text(), hashtable);
	}
	
	/**
	 *  The node name description depends on the edition and on whether
	 *  the current template is a secure proxy template.
	 */	
	protected String getNodeNameDescriptorText ()
	{	

		String data = null;
		// The edition is compared ignoring case, so "nd" also counts as ND. A secure proxy
		// template in ND falls back to the inherited node description key, as does every other
		// edition.
		if(UIUtilities.getEdition().equalsIgnoreCase("ND") && !(UIUtilities.isSecureProxyTemplate()) )
			data = ResourceBundleUtils.getLocaleString (s_nodeName_nd_description_key);
		else
			data = ResourceBundleUtils.getLocaleString (s_nodeName_description_key);
		return data;
	}
	
	public void setInitialFocus()
	{
		getNodeName_text().setFocus ();
	}
}
