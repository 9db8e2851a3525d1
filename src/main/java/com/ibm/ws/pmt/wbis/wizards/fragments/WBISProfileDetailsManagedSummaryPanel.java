/*
 * Builds and fills the summary page for a managed node profile being created or augmented.
 * createSummaryInformation records the wizard mode and creates empty labels in display order.
 * setValues then fills them from its map argument, testing the same mode so the default, node,
 * host and federation rows are set only in create mode, where they exist. The common database type
 * row is filled in both modes, and the cluster roles row only when ndtopology is true.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.wbiserver.commondb.dbnamelookup.DatabaseNameLookupImpl;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISProfileProperties;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.fragments.GenericProfileDetailsSummaryPanel;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Summary panel for managed node profiles.
 */
public class WBISProfileDetailsManagedSummaryPanel extends
GenericProfileDetailsSummaryPanel {
	public final static String COPYRIGHT = "Copyright IBM Corporation 2006, 2009."; //$NON-NLS-1$
	private Label type_label;
	private Label location_label;
	private Label diskspace_label;
	private Label name_label;
	private Label isDefault_label;
	private Label hostName_label;
	private Label nodeName_label;

	private Label federate_label;
	private Label networkEnvCluster_label;
	private String s_page_federate_text_key = "ProfileSummaryPanel.federate";
	
	private Label commonDbType_label;
	/**
	 * Set by createSummaryInformation and dereferenced in setValues, so the labels must be built
	 * before values are set.
	 */
	private String sMode;

	/**
	 * Creates the summary pod.
	 */
	public void createSummaryInformation(Composite parent) {
		sMode= EnvironmentUtilities.getCurrentMode();
		// type_label is header text, so make it bigger
		type_label = createHeaderLabel(parent);

		location_label = createLabel(parent);
		diskspace_label = createLabel(parent);

		addASpaceBetweenSummaryItems(parent);

		name_label = createLabel(parent);
		
		if(sMode.equalsIgnoreCase("create")){
			isDefault_label = createLabel(parent);

			addASpaceBetweenSummaryItems(parent);

			nodeName_label = createLabel(parent);
			hostName_label = createLabel(parent);
			addASpaceBetweenSummaryItems(parent);

			// Federation is summarized only for new profiles; in augment mode this label stays
			// null.
			federate_label = createLabel(parent);	
		}
				
		addASpaceBetweenSummaryItems(parent);
		commonDbType_label = createLabel(parent);
		networkEnvCluster_label = createLabel(parent);
		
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
		setTypeLabelValue(template, type_label);

		setLocationLabelValue(map, location_label);
		setDiskSpaceLabelValue(template, diskspace_label);
		setProfileNameLabelValue(map, name_label);
		
		if(sMode.equalsIgnoreCase("create")){
			setIsDefaultLabelValue(map, isDefault_label);
	
			setNodeNameLabelValue(map, nodeName_label);
			setHostNameLabelValue(map, hostName_label);
	
			setFederateLabelValue(map, federate_label);
		}
		// These two setters run in both modes, unlike the rows guarded by create mode above.
		setCommonDbTypeLabelValue(map,commonDbType_label);
		setNetworkEnvClusterValues(map,networkEnvCluster_label);
		
	}

	/**
	 * Sets the federate label.
	 * 
	 * @param map wizard values
	 * @param label the label to set
	 */
	private void setFederateLabelValue(Map map, Label label){

		// Deployment manager host and port from the wizard map
		String federate_dm_name = null;

		// Both dmgrHost and dmgrPort must be present: dmgrHost dmhost with dmgrPort 8879 shows
		// dmhost:8879, otherwise the localized false text follows the caption.
		if(map.containsKey("dmgrHost")&&map.containsKey("dmgrPort"))
			federate_dm_name = ((String) map.get("dmgrHost"))+":"+((String) map.get("dmgrPort"));
		else
			federate_dm_name = ResourceBundleUtils.getLocaleString("ProfileSummaryPanel.false"); //$NON-NLS-1$


		label.setText(getFederateText() + " " + federate_dm_name); //$NON-NLS-1$

	}

	public String getFederateText(){
		// The caption key is held in a field and resolved against the inherited s_resource_bundle.
		return ResourceBundleUtils.getResourceBundleLocaleString(s_page_federate_text_key, s_resource_bundle);
	}

	private void setNetworkEnvClusterValues(Map map, Label label){
		// network environment cluster roles
		if("true".equalsIgnoreCase((String) map.get("ndtopology"))){
			String cluster_roles = null;
			Vector roleVector = (Vector) map.get("topologyRole");
			// Each role is localized through the key NDGuidedCustom plus the role name, starting
			// with the first vector element.
			cluster_roles = WBISResourceBundleUtils.getLocaleString("NDGuidedCustom." + (String) roleVector.elementAt(0));
			if(roleVector.size()>1){
				// Later roles are appended in vector order with a comma and a space, so roles a
				// and b give text(a), text(b) after the roles caption.
				for(int i=1;i<roleVector.size();i++){
					String role = (String) roleVector.elementAt(i);
					role = WBISResourceBundleUtils.getLocaleString("NDGuidedCustom." + (String) roleVector.elementAt(i));
					String tmp = cluster_roles + "," + " " + role;
					cluster_roles = tmp;
				}
			}
			String cluster_detail = WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.commondb.ndRoles") + " " + cluster_roles;
			label.setText(cluster_detail);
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
		return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.type."+sMode,sProdName);  //$NON-NLS-1$
	}	
	
	/**
	 * Sets the common database type label.
	 * @param map wizard values
	 * @param label the label to set
	 */
	protected void setCommonDbTypeLabelValue(Map map, Label label) {
		String dbtype = null;
		DatabaseNameLookupImpl dblookup = new DatabaseNameLookupImpl();
		// A configured common database wins; otherwise non-advanced mode takes the dependency
		// default and advanced mode takes the user's dbType entry.
		if(WBISUIUtilities.isCommonDbAlreadyConfigured())
			dbtype=WBISProfileProperties.getProfilePropertyValue("commondb.properties", "dbType");
		else
		{
			
			if(!(PMTWizard.getCurrentPMTWizard().getAdvanced()))
			{
				final Hashtable latestDependencies = WBISUIUtilities.getLatestDependencies();
				dbtype = WSProfileUtilities.getDefaultValue("dbType", latestDependencies);
			}
			else
				dbtype = (String) map.get("dbType");
		}

		// The type goes through the database name lookup before it is shown.
		final String dbtypedetail = WBISResourceBundleUtils
		.getLocaleString("ProfileSummaryPanel.commondb.dbType")+ " " //$NON-NLS-1$ //$NON-NLS-2$
		+ dblookup.getDatabaseName(dbtype); //$NON-NLS-1$
		label.setText(dbtypedetail);


}

}
