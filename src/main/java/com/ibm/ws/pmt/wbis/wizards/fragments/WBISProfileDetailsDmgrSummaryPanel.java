/*
 * Builds and fills the read-only summary page shown before a management profile is created or
 * augmented; the server type tag picks admin agent, deployment manager or job manager port keys.
 * createSummaryInformation stores the wizard mode in sMode and creates empty labels in display
 * order. setValues later fills the same labels, re-testing sMode so it only touches labels that
 * were actually created. Create mode adds default, cell, node, host, security, port and service
 * rows, while augment mode backs up the profile's port definitions file. Database and topology
 * rows are filled only when database design is off.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.wbiserver.commondb.dbnamelookup.DatabaseNameLookupImpl;
import com.ibm.ws.pmt.PMTConstants;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISProfileProperties;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.fragments.GenericProfileDetailsSummaryPanel;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class WBISProfileDetailsDmgrSummaryPanel extends GenericProfileDetailsSummaryPanel {
	public final static String COPYRIGHT = "Copyright IBM Corporation 2006, 2009."; //$NON-NLS-1$
	private Label type_label;
	private Label serverType_label;
	private Label location_label;
	private Label diskspace_label;
	private Label name_label;
	private Label isDefault_label;
	private Label hostName_label;
	private Label nodeName_label;
	private Label cellName_label;
	private Label adminSecurity_label;
	private Label mgmtService_label;
	private Label mgmtAdminPort_label;
	private Label mgmtAdminPortSecure_label;
	private Label mgmtBootstrapPort_label;
	private Label mgmtSOAPPort_label;
	private Label commonDbType_label;
	private Label commonDbName_label;
	private Label networkEnvPattern_label;
	/**
	 * Mode captured when the labels are built; setValues dereferences it, so
	 * createSummaryInformation must run before setValues.
	 */
	private String sMode;

	/**
	 * Creates the summary pod.
	 */
	public void createSummaryInformation(Composite parent) {
		
		sMode=EnvironmentUtilities.getCurrentMode();

		// type_label is header text, so make it bigger
		type_label = createHeaderLabel(parent);
		// serverType_label exists only in create mode and is otherwise null, which is why
		// setValues checks the mode before setting it.
		if(sMode.equalsIgnoreCase("create")){
			serverType_label = createLabel(parent);
		}
		location_label = createLabel(parent);
		diskspace_label = createLabel(parent);

		addASpaceBetweenSummaryItems(parent);

		name_label = createLabel(parent);
		if(sMode.equalsIgnoreCase("create")){
			isDefault_label = createLabel(parent);
			addASpaceBetweenSummaryItems(parent);
			cellName_label = createLabel(parent);
			nodeName_label = createLabel(parent);
			hostName_label = createLabel(parent);

			addASpaceBetweenSummaryItems(parent);

			createOptionalConfigActions(parent);
			
			adminSecurity_label = createLabel(parent);
			addASpaceBetweenSummaryItems(parent);
			
			// In the NDDMZ edition only the SOAP port row is created; the other three port labels
			// stay null, matching the single-label branch in setValues.
			if(!NDDMZAdminAgent()){
				mgmtAdminPort_label = createLabel(parent);
				mgmtAdminPortSecure_label = createLabel(parent);
				mgmtBootstrapPort_label = createLabel(parent);
			}
			mgmtSOAPPort_label = createLabel(parent);
			addASpaceBetweenSummaryItems(parent);

			mgmtService_label = createLabel(parent);
		}
		
		addASpaceBetweenSummaryItems(parent);
		

		commonDbType_label = createLabel(parent);
		commonDbName_label = createLabel(parent);
		 networkEnvPattern_label = createLabel(parent);
		 // In augment mode the port file backup is taken here, while the page is being built.
		 if(EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("augment"))setPortsFile();
	}

	/*
	 * Backs up a copy of the profile's portdef.props file and records the copy as the ports file.
	 */
	private void setPortsFile(){
		String sFileSeparator=File.separator;
		String profileName=(String)PMTWizardDataCollector.collectData().get("profileName");
		String profilePath=WBISUIUtilities.getProfilePath(profileName);
		String portdef=profilePath+sFileSeparator+"properties"+sFileSeparator+"portdef.props";
		// Example: for profile path P the copy is written to
		// P/properties/portdef.props.copy.props, and that path is stored under the portsFile key.
		String bkupportsfile=portdef+".copy.props";
		WBISUIUtilities.copyfile(portdef, bkupportsfile);
		addDataToDataModel("portsFile",bkupportsfile);
	}

	public String getPageTitle() {
		if(EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("create"))
			return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.title.create");  //$NON-NLS-1$
		else
			return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.title.augment");  //$NON-NLS-1$
		
	}

	/**
	 * Returns description text for the current page.
	 * 
	 * @return description/short help-type text
	 */
	public String getDescriptionText() {
		if(EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("create"))
			return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.description.create");  //$NON-NLS-1$
		else
			return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.description.augment");  //$NON-NLS-1$
	}

	public void setValues(Map map, Template template) {
		// Values come from the wizard data collector; the map argument is not read by this method.
		Map valuesMap = PMTWizardDataCollector.collectData();
		String dbdesignEnabled = (String) valuesMap.get("dbDesignEnabled");
		setTypeLabelValue(template, type_label);
		if(sMode.equalsIgnoreCase("create"))setServerTypeLabelValue(serverType_label);
		setLocationLabelValue(valuesMap, location_label);
		setDiskSpaceLabelValue(template, diskspace_label);
		setProfileNameLabelValue(valuesMap, name_label);
		
		if(sMode.equalsIgnoreCase("create")){
			setIsDefaultLabelValue(valuesMap, isDefault_label);
			setCellNameLabelValue(valuesMap, cellName_label);
			setNodeNameLabelValue(valuesMap, nodeName_label);
			setHostNameLabelValue(valuesMap, hostName_label);
			setAdminSecurityLabelValue(valuesMap, adminSecurity_label);
		

			// The label captions below are listed in the same order as these labels: admin
			// console, secure admin console, bootstrap, SOAP. Each port-key array passed to
			// setPortLabelValues uses indexes 0 to 3 in that sequence.
			Label[] portLabels = new Label[] { mgmtAdminPort_label,
					mgmtAdminPortSecure_label,mgmtBootstrapPort_label, mgmtSOAPPort_label};
	
			// The tag picks both the bootstrap and SOAP caption keys (tag dmgr gives
			// ProfileSummaryPanel.port.soap.dmgr) and which port-key set is used below. A tag
			// other than adminagent, dmgr or jmgr leaves the port labels unset.
			String tag = UIUtilities.getServerTypeResourceBundleTag();
			String[] labels = new String[] {
					ResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.adminconsole"),  //$NON-NLS-1$
					ResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.adminconsole.secure"),  //$NON-NLS-1$
					ResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.bootstrap" + "." + tag),  //$NON-NLS-1$
					ResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.soap" + "." + tag)};  //$NON-NLS-1$
	
			if (tag.equals("adminagent")) {
				if(NDDMZAdminAgent()){
					Label[] portLabelNDDMZ = new Label[] {mgmtSOAPPort_label};
					String[] labelsNDDMZ = new String[] {
							ResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.soap" + "." + tag)}; //$NON-NLS-1$
					// Only the first NDDMZ port key is paired with the SOAP label, the sole port
					// label created for this edition.
					setPortLabelValues(new String[] {PMTConstants.S_ADMIN_AGENT_NDDMZ_PORT_KEYS[0]}, labelsNDDMZ, portLabelNDDMZ);
				}else{
					setPortLabelValues(new String[] { PMTConstants.S_ADMIN_AGENT_PORT_KEYS[0],
							PMTConstants.S_ADMIN_AGENT_PORT_KEYS[1], PMTConstants.S_ADMIN_AGENT_PORT_KEYS[2], 
							PMTConstants.S_ADMIN_AGENT_PORT_KEYS[3]},
							labels, portLabels);
				}
			}
	
			if (tag.equals("dmgr")) {			
				setPortLabelValues(new String[] { PMTConstants.S_DMGR_PORT_KEYS[0],
						PMTConstants.S_DMGR_PORT_KEYS[1], PMTConstants.S_DMGR_PORT_KEYS[2],
						PMTConstants.S_DMGR_PORT_KEYS[3]},
						labels, portLabels);
			}
	
			if (tag.equals("jmgr")) {			
				setPortLabelValues(new String[] { PMTConstants.S_JMGR_PORT_KEYS[0],
						PMTConstants.S_JMGR_PORT_KEYS[1], PMTConstants.S_JMGR_PORT_KEYS[2],
						PMTConstants.S_JMGR_PORT_KEYS[3]},
						labels, portLabels);
			}
			// add config actions label
			setOptionalConfigActionLabelValues();
			
			setServiceLabelValue(valuesMap, mgmtService_label);
		}
		
		// Database and pattern rows are filled only when dbDesignEnabled is present and equals
		// false, ignoring case. Null or any other value leaves those labels blank.
		if(dbdesignEnabled != null){
			if (dbdesignEnabled.equalsIgnoreCase("false")) {
	 			setCommonDbLabelValues(valuesMap,commonDbType_label,commonDbName_label);
	 			setNetworkEnvPatternValues(valuesMap, networkEnvPattern_label);
			}
		}
	}
	
	protected void setNetworkEnvPatternValues(Map map, Label label){
		// A missing "ndtopology" value is treated as not "true".
		if("true".equalsIgnoreCase((String) map.get("ndtopology"))){
			String patternName = (String) map.get("topologyPattern");
			// Pattern text comes from the key NDGuidedDmgr plus the topologyPattern value and is
			// shown after the localized pattern caption.
			String pattern = WBISResourceBundleUtils.getLocaleString("NDGuidedDmgr." + patternName);
			String pattern_detail = WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.commondb.ndPattern") + " " + pattern;
			label.setText(pattern_detail);
		}	
	}

	public String getNextButtonText() {
		if(EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("create"))
			return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.create");  //$NON-NLS-1$
		else
			return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.augment");  //$NON-NLS-1$
	}

	/**
	 * Returns the profile type text for the current mode and product.
	 * @return the localized type text
	 */
	public String getTypeText(){
		String sProdName = WBISUIUtilities.getProductName();
		String sMode= EnvironmentUtilities.getCurrentMode();
		// The key is built from the mode, so mode create gives ProfileSummaryPanel.type.create,
		// and the product name is passed as the message argument.
		return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.type."+sMode,sProdName);  //$NON-NLS-1$
	}	

	protected void setCommonDbLabelValues(Map map, Label dbtypeLabel, Label dbnameLabel)
	{
		String dbtype = null;
		String dbname= null;
		DatabaseNameLookupImpl dblookup = new DatabaseNameLookupImpl();
		
		// Exactly one source supplies both values: the saved commondb.properties when a common
		// database is already configured, else the latest dependency defaults in the non-advanced
		// wizard path, else the user's dbType and dbName map entries.
		if(WBISUIUtilities.isCommonDbAlreadyConfigured())
		{
			dbtype=WBISProfileProperties.getProfilePropertyValue("commondb.properties", "dbType");
			dbname=WBISProfileProperties.getProfilePropertyValue("commondb.properties", "dbName");
		}
		else
		{
			if(!(PMTWizard.getCurrentPMTWizard().getAdvanced()))
			{
				final Hashtable latestDependencies = WBISUIUtilities.getLatestDependencies();
				dbtype = WSProfileUtilities.getDefaultValue("dbType", latestDependencies);
				dbname = WSProfileUtilities.getDefaultValue("dbName", latestDependencies);
			}
			else
			{
				dbtype = (String) map.get("dbType");	
				dbname = (String) map.get("dbName");
			}
		}

		// The type is passed through the database name lookup before display, while the name below
		// is appended as it is.
		final String dbtypedetail = WBISResourceBundleUtils
		.getLocaleString("ProfileSummaryPanel.commondb.dbType")+ " " //$NON-NLS-1$ //$NON-NLS-2$
		+ dblookup.getDatabaseName(dbtype); //$NON-NLS-1$
		dbtypeLabel.setText(dbtypedetail);

		final String dbnamedetail = WBISResourceBundleUtils
		.getLocaleString("ProfileSummaryPanel.commondb.dbName")+ " " //$NON-NLS-1$ //$NON-NLS-2$
		+ dbname; //$NON-NLS-1$
		dbnameLabel.setText(dbnamedetail);
	}
	
	/**
	 * Checks if the current edition is NDDMZ.
	 * 
	 * @return true if the edition is NDDMZ, otherwise false.
	 */
	protected boolean NDDMZAdminAgent(){
		// True only when the edition is exactly NDDMZ (case-sensitive); a null edition gives
		// false.
		if(UIUtilities.getEdition()!=null)return (UIUtilities.getEdition().equals("NDDMZ") ? true : false);
		else 
			return false;
	} 

}
