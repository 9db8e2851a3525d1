/*
 * Builds the wizard's final summary page for creating or augmenting a profile, then fills it with
 * the choices collected by earlier pages. createSummaryInformation creates one label per summary
 * item. Which labels it creates depends on the mode, the product id, and whether BPC and BSpace
 * are already set up. setValues later fills the same labels under the same tests, so the two
 * methods must stay in step. The mode they share is held in sMode. Values come from the collected
 * wizard data in advanced mode and otherwise from saved default properties.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.wbiserver.commondb.dbnamelookup.DatabaseNameLookupImpl;
import com.ibm.ws.pmt.PMTConstants;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISProfileProperties;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws.pmt.wizards.fragments.GenericProfileDetailsSummaryPanel;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * The summary page that appears in the profile creation wizard.
 */

public class WBISProfileDetailsDefaultSummaryPanel extends GenericProfileDetailsSummaryPanel 
{
    public static final String COPYRIGHT =
                    "Copyright IBM Corporation 2006, 2009.";

    /** Type label */
    private Label type_label;
    
    /** Location label */
    private Label location_label;
    
    /** Name label */
    private Label name_label;
    
    /** Disk space label */
    private Label diskspace_label;
    
    /** isDefault_label label */
    private Label isDefault_label;
    
    /** hostName_label label */
    private Label hostName_label;

    /** serverName_label label */
    private Label serverName_label;

    /** nodeName_label label */
    private Label nodeName_label;

    /** cellName_label label */
    private Label cellName_label;
    
    /** adminSecurity_label label */
    private Label adminSecurity_label;
    
    /** defaultService_label label */
    private Label defaultService_label;
    
    /** webServerDefinition_label label */
    private Label webServerDefinition_label;

    /** defaultAdminPort_label label */
    private Label defaultAdminPort_label;
    
    /** defaultAdminPortSecure_label label */
    private Label defaultAdminPortSecure_label;
    
    /** defaultBootstrapPort_label label */
    private Label defaultBootstrapPort_label;
    
    /** defaultSOAPPort_label label */
    private Label defaultSOAPPort_label;
    
    /** defaultHTTPPort_label label */
	private Label defaultHTTPPort_label;

	/** defaultHTTPSPort_label label */
	private Label defaultHTTPSPort_label;

	/** bpc_label label */
	private Label bpc_label;

	/** bspace_label label */
	private Label bspace_label;

	/** brm_label label */
	private Label brm_label;

	/** commonDbType_label label */
	private Label commonDbType_label;

	/** commonDbName_label label */
	private Label commonDbName_label;

	/** ceiDbName_label label */
	private Label ceiDbName_label;

	/**
	 * Mode captured when the controls are built; setValues reuses it so it fills exactly the
	 * labels that were created, and it stays null until createSummaryInformation runs, so
	 * setValues must come after it.
	 */
	private String sMode = null;

    public WBISProfileDetailsDefaultSummaryPanel()
    {
        super();
    }

    /**
     * Creates the controls in the SWT summary panel for use by the base
     * class GenericProfileDetailsSummaryPanel when creating the panel.
     * Create a label for each summary value and stores it into a class variable.
     */
    public void createSummaryInformation(Composite composite)
    {
        // Read once here, whereas the title, description and button-text methods ask
        // EnvironmentUtilities for the mode on every call.
        sMode = EnvironmentUtilities.getCurrentMode();

        // The order of the create calls fixes the order in which the items appear in the
        // composite.
        this.type_label = createHeaderLabel(composite);
        this.location_label = createLabel(composite);
        this.diskspace_label = createLabel(composite);
        addASpaceBetweenSummaryItems(composite);

        this.name_label = createLabel(composite);

        // In any mode other than "create" (compared without case), the node, server, host, cell,
        // security, port, service and web server labels are never created and stay null; setValues
        // skips them under the same test.
        if (sMode.equalsIgnoreCase("create")){
	        this.isDefault_label = createLabel(composite);
	        addASpaceBetweenSummaryItems(composite);

	        this.nodeName_label = createLabel(composite);
	        this.serverName_label = createLabel(composite);
	        this.hostName_label = createLabel(composite);
	        this.cellName_label = createLabel(composite);

	        addASpaceBetweenSummaryItems(composite);
	        // Base-class controls for optional configuration actions sit between the cell name and
	        // admin security; setValues fills them through setOptionalConfigActionLabelValues.
	        createOptionalConfigActions(composite);
	        this.adminSecurity_label = createLabel(composite);
	        addASpaceBetweenSummaryItems(composite);

	        this.defaultAdminPort_label = createLabel(composite);
	        this.defaultAdminPortSecure_label = createLabel(composite);
	        this.defaultHTTPPort_label = createLabel(composite);
	        this.defaultHTTPSPort_label = createLabel(composite);
	        this.defaultBootstrapPort_label = createLabel(composite);
	        this.defaultSOAPPort_label = createLabel(composite);

	        addASpaceBetweenSummaryItems(composite);
	        this.defaultService_label = createLabel(composite);

	        addASpaceBetweenSummaryItems(composite);
	        this.webServerDefinition_label = createLabel(composite);
        }

	    addASpaceBetweenSummaryItems(composite);

        // This test and the two below are repeated in setValues; if either copy changes alone, a
        // setter receives a null label or a created label is left blank.
        if (configureBPC()) { 
            this.bpc_label = createLabel(composite);
            addASpaceBetweenSummaryItems(composite);
        }

        // The BSpace label is shown only when the saved dependencies do not report BSpace as
        // already configured.
        if (!isBSpaceAlreadyConfigured()) {
		    this.bspace_label = createLabel(composite);
            addASpaceBetweenSummaryItems(composite);
        }

        // The product id test ignores case, so "WPS" and "wps" both add the business rules label.
        if (PMTWizardPageManager.getCurrentTemplate().getProductId().equalsIgnoreCase("wps")) {
		    this.brm_label = createLabel(composite);
            addASpaceBetweenSummaryItems(composite);
		}

	    // These three labels are always created, but setValues writes them only when
	    // dbDesignEnabled is "false"; otherwise they stay empty.
	    this.commonDbType_label = createLabel(composite);
	    this.commonDbName_label = createLabel(composite);
        this.ceiDbName_label = createLabel(composite);

        // In augment mode the ports file is copied each time the panel's controls are built, not
        // when values are set.
        if ( sMode.equalsIgnoreCase("augment") ) { //store the file path of a copy of the ports file in the data model
        	this.setPortsFile();
        }
    }
    
    /**
     * BPC is configured only for the "wps" product, and only when the profile
     * has not already been augmented with the BPC template.
     */
    private boolean configureBPC()
    {
        String productId = PMTWizardPageManager.getCurrentTemplate().getProductId();
        
        // For example, product "wps" on a profile without "augment-default.bpc" gives true, and
        // the same product after that template was applied gives false; any other product always
        // gives false.
        if (!WBISUIUtilities.profileHasAugmentingTemplate("augment-default.bpc") && productId.equalsIgnoreCase("wps"))
            return true;
        
        return false;
    }
    
    /**
     * Creates a copy of portdef.props (for augmentation), and stores its file path in the data model.
     */
    private void setPortsFile() {
		
    	// File.separator is "/" or "\" depending on the platform, so the built path matches the
    	// local file system.
    	final String SLASH = File.separator;
    	
    	Map aProfileInfoMap = null;
    	
    	// The profile name comes from the data the wizard has collected so far and is turned into
    	// that profile's directory.
    	aProfileInfoMap = PMTWizardDataCollector.collectData();
    	
    	String profileName = (String) aProfileInfoMap.get("profileName");
    	String targetProfilePath = WBISUIUtilities.getProfilePath(profileName);
    	
    	// For a profile path P this gives P/properties/portdef.props, and the copy becomes
    	// P/properties/portdef.props.copy.props in the same directory.
    	String portsFile = targetProfilePath+SLASH+"properties"+SLASH+"portdef.props";
    	String targetPortsFile = portsFile +".copy.props";
	    WBISUIUtilities.copyfile(portsFile, targetPortsFile);    //copy portdef.props file

	    // Later steps look up the copy's location under the key "portsFile" in the data model.
	    addDataToDataModel("portsFile", targetPortsFile);    //store the file's location
		
	}

    /**
     * Set the values for the labels. Starts by getting the values provided by the legacy data
     * collector.
     */
    public void setValues(Map updatedData_map, Template template)
    {
        // Collected afresh on every call; the template argument is used only for the type and disk
        // space labels.
        Map<?, ?> values_map = PMTWizardDataCollector.collectData();
        
        // Kept as text; a null value fails the check below, so the common DB and CEI labels are
        // written only when the key holds "false".
        String bDbDsgnEnabled = (String)values_map.get( "dbDesignEnabled" );

        setTypeLabelValue(template, this.type_label );
        setLocationLabelValue(values_map, this.location_label );
        setDiskSpaceLabelValue(template, this.diskspace_label );

        setProfileNameLabelValue( values_map, this.name_label );
        
        // Tests the stored sMode rather than the current mode, so only labels that exist are
        // touched.
        if (sMode.equalsIgnoreCase("create")){
	        setIsDefaultLabelValue( values_map, this.isDefault_label );
	        setNodeNameLabelValue( values_map, this.nodeName_label );
	        setServerNameLabelValue( values_map, this.serverName_label );
	        setHostNameLabelValue( values_map, this.hostName_label );
	        setCellNameLabelValue( values_map, this.cellName_label );
	        setOptionalConfigActionLabelValues();
	        setAdminSecurityLabelValue( values_map, this.adminSecurity_label );

	        // Three parallel arrays of six: slot i holds a port key, its caption and the Label to
	        // fill, and setPortLabelValues receives them together, so all three must keep the same
	        // length and order.
	        String[] portKeys = new String[6];
	        portKeys[0] = PMTConstants.S_DEFAULT_PORT_KEYS[0];
	        portKeys[1] = PMTConstants.S_DEFAULT_PORT_KEYS[1];
	        portKeys[2] = PMTConstants.S_DEFAULT_PORT_KEYS[2];
	        portKeys[3] = PMTConstants.S_DEFAULT_PORT_KEYS[3];
	        portKeys[4] = PMTConstants.S_DEFAULT_PORT_KEYS[4];
	        // The sixth slot takes index 7 of the default port keys, skipping indexes 5 and 6, so
	        // that it pairs with the SOAP caption and label.
	        portKeys[5] = PMTConstants.S_DEFAULT_PORT_KEYS[7];  //soap

	        Label[] portsValue = new Label[6];
	        portsValue[0] = this.defaultAdminPort_label;
	        portsValue[1] = this.defaultAdminPortSecure_label;
	        portsValue[2] = this.defaultHTTPPort_label;
	        portsValue[3] = this.defaultHTTPSPort_label;
	        portsValue[4] = this.defaultBootstrapPort_label;
	        portsValue[5] = this.defaultSOAPPort_label;

	        String[] portLabels = new String[6];
	        portLabels[0] = ResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.adminconsole");
	        portLabels[1] = ResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.adminconsole.secure");
	        portLabels[2] = ResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.http");
	        portLabels[3] = ResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.https");
	        portLabels[4] = ResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.bootstrap");
	        portLabels[5] = ResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.soap");
	        
	        setPortLabelValues(portKeys, portLabels, portsValue);
	        setServiceLabelValue( values_map, this.defaultService_label );
	        setWebServerDefinitionLabelValue( values_map, this.webServerDefinition_label );
        }

        // Same tests as at creation, evaluated again, so each setter below runs only when its
        // label was created.
        if (configureBPC()) { 
            setBPCLabelValue( values_map, this.bpc_label );
        }

        if (!isBSpaceAlreadyConfigured()) { 
            setBSpaceLabelValue( values_map, this.bspace_label );
        }
        
        if (PMTWizardPageManager.getCurrentTemplate().getProductId().equalsIgnoreCase("wps")) {
            setBRulesLabelValue( values_map, this.brm_label );
		}
        // The comparison ignores case, so "FALSE" also fills the database labels.
        if (bDbDsgnEnabled != null && bDbDsgnEnabled.equalsIgnoreCase( "false" ))
        {
            setCommonDbLabelValues( values_map, this.commonDbType_label, this.commonDbName_label );
            setCEIDbValues( values_map, this.ceiDbName_label );
        }
    }

    /**
     * Figures out the correct text to display on the Next button
     */
    public String getNextButtonText()
    {
        // Any mode other than "create" falls through to the augment text; the title and
        // description methods below follow the same rule.
        if (EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("create"))
            return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.create");
        else
            return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.augment");
    }
    
    /**
     * Figures out the correct text to display in the title
     */
    public String getPageTitle()
    {
        if (EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("create"))
            return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.title.create");
        else
            return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.title.augment");
    }

    /**
     * Figures out the correct text to display in the description
     */
    public String getDescriptionText()
    {
        if (EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("create"))
            return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.description.create");
        else
            return WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.description.augment");
    }

    /**
     * The resource id is built from the mode, so "create" looks up
     * "ProfileSummaryPanel.type.create", with the product name passed as the argument to the
     * message.
     */
    @Override
    /**
     * Overrides getTypeText() in GenericProfileDetailsSummaryPanel class, so that the correct text can be created for "type" 
     */
    public String getTypeText() {

        String productName = WBISUIUtilities.getProductName();
        // This local sMode hides the field and reads the current mode directly.
        String sMode = EnvironmentUtilities.getCurrentMode();
        String resId = "ProfileSummaryPanel.type."+sMode;
        
        return WBISResourceBundleUtils.getLocaleString(resId, productName);
    }
    
    /**
     * Formats the BPC data and places the text into the labels component.
     * @param aProfileInfoMap
     * @param aLabel
     */
    protected void setBPCLabelValue(Map aProfileInfoMap, Label aLabel)
    {
        String trueOrFalse = null;
        String configureBPC = null;
        
        // Outside advanced mode the shown value is the computed default for configureBPC. That
        // default depends only on the admin security choice put into a new table here. In advanced
        // mode it is the user's own configureBPC entry.
        if (!((PMTWizard) getWizard()).getAdvanced()) {
            // get the prior saved default properties
            Hashtable props = new Hashtable();
            // new Boolean(String) is true only for "true" ignoring case, so a missing or other
            // value passes "false" on to the default lookup.
            props.put("enableAdminSecurity", new Boolean((String)aProfileInfoMap.get("enableAdminSecurity")).toString());
            
            configureBPC = WSProfileUtilities.getDefaultValue("configureBPC", props);
            
            if (configureBPC.equalsIgnoreCase("true"))
                trueOrFalse = this.getTrueText();
            else
                trueOrFalse = this.getFalseText();
        }
        else {
            // A missing configureBPC entry parses as false, so the label then shows the false
            // text.
            Boolean isConfigBPC = new Boolean((String)aProfileInfoMap.get("configureBPC"));
            
            if (isConfigBPC.booleanValue()) 
                trueOrFalse = this.getTrueText();
            else
                trueOrFalse = this.getFalseText();
        }
            
        // The label reads as the localized caption, one space, then the localized true or false
        // text.
        aLabel.setText(WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.bpc") + " " + trueOrFalse);
    }


    
    /**
     * Formats the bspace data and places the text into the labels component.
     * @param aProfileInfoMap
     * @param aLabel
     */
    protected void setBSpaceLabelValue(Map aProfileInfoMap, Label aLabel)
    {
        String trueOrFalse = null;
        String configureBSpace = null;
        // Holds the wizard's advanced flag; when true the user's own configureBSpace entry is
        // shown, otherwise the default computed from the latest saved dependencies.
        boolean isAugmenting = ((PMTWizard) getWizard()).getAdvanced();
        Hashtable props = null;

        if (isAugmenting) {
            Boolean isConfigBSpace = new Boolean((String)aProfileInfoMap.get("configureBSpace"));
            
            if (isConfigBSpace.booleanValue()) 
                trueOrFalse = this.getTrueText();
            else
                trueOrFalse = this.getFalseText();
        }
        else {                                                      // !isAugmenting
            // get the prior saved default properties
            props = WBISUIUtilities.getLatestDependencies();
            
            configureBSpace = WSProfileUtilities.getDefaultValue("configureBSpace", props);

            if (configureBSpace.equalsIgnoreCase("true"))
                trueOrFalse = this.getTrueText();
            else
                trueOrFalse = this.getFalseText();
        }
        
        
        aLabel.setText(WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.bspace") + " " + trueOrFalse);
    }
    
    /**
     * Formats the Business Rules config data and places the text into the labels component.
     * @param aProfileInfoMap
     * @param aLabel
     */
    protected void setBRulesLabelValue(Map aProfileInfoMap, Label aLabel)
    {
        String trueOrFalse = null;
        
        // A missing entry or any text other than "true" (ignoring case) shows the false text.
        Boolean isConfigBRM = new Boolean((String)aProfileInfoMap.get("configureBRM"));
        if (isConfigBRM.booleanValue()) 
            trueOrFalse = this.getTrueText();
        else
            trueOrFalse = this.getFalseText();

        aLabel.setText(WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.brm") + " " + trueOrFalse);
    }

	/**
	 * @param aProfileInfoMap
	 * @param aLabel
	 */
	private void setCEIDbValues( Map aProfileInfoMap, Label aLabel )
	{
        String ceiDbName = null;

        // Uses the static current wizard instead of getWizard(); advanced mode shows the user's
        // entry, otherwise the default from the latest dependencies.
        if (PMTWizard.getCurrentPMTWizard().getAdvanced()) {
            ceiDbName = (String)aProfileInfoMap.get("ceiDbName");
        }
        else {
            // get the prior saved default properties
            Hashtable props = WBISUIUtilities.getLatestDependencies();    
            ceiDbName = WSProfileUtilities.getDefaultValue("ceiDbName", props);
        }

        // If the map has no ceiDbName entry, string concatenation prints "null" after the caption.
        aLabel.setText(WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.cei.dbname") + " " + ceiDbName);

	}

    /**
     * Reports true only when the latest dependencies give "true", ignoring case, for
     * bspaceAlreadyConfigured.
     */
    private boolean isBSpaceAlreadyConfigured() {

        Hashtable props = WBISUIUtilities.getLatestDependencies();
        String bspaceAlreadyConfigured = WSProfileUtilities.getDefaultValue("bspaceAlreadyConfigured", props);

        if (bspaceAlreadyConfigured.equalsIgnoreCase("true"))
            return true;

        return false;
    }


	/**
     * Formats the Common DB data and places the text into the labels component.
     * @param aProfileInfoMap
     * @param dbTypeLabel
     * @param dbNameLabel
	 */
	protected void setCommonDbLabelValues(Map aProfileInfoMap, Label dbTypeLabel, Label dbNameLabel)
	{
        String dbType = null;
        String dbName = null;
        // Turns the stored database type into the display name shown on the label.
        DatabaseNameLookupImpl lookup = new DatabaseNameLookupImpl();

		// Sources are tried in order: an existing commondb.properties in the profile wins, then
		// saved defaults outside advanced mode, then the user's entries.
		if (WBISUIUtilities.isCommonDbAlreadyConfigured()) { // read from the profile's commondb.properties
			dbType = WBISProfileProperties.getProfilePropertyValue("commondb.properties", "dbType");
			dbName = WBISProfileProperties.getProfilePropertyValue("commondb.properties", "dbName");
		}
		else
		if (!PMTWizard.getCurrentPMTWizard().getAdvanced()) {
            // get the prior saved default properties
            Hashtable props = WBISUIUtilities.getLatestDependencies();
            
            dbType = WSProfileUtilities.getDefaultValue("dbType", props);
            dbName = WSProfileUtilities.getDefaultValue("dbName", props);
        }
        else {
            dbType = (String)aProfileInfoMap.get("dbType");
            dbName = (String)aProfileInfoMap.get("dbName");
        }

        // The type label shows the looked-up name for dbType, while the name label shows dbName
        // unchanged.
        dbTypeLabel.setText(WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.commondb.dbType") + " " + lookup.getDatabaseName(dbType));
        dbNameLabel.setText(WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.commondb.dbName") + " " + dbName);
	}
}
