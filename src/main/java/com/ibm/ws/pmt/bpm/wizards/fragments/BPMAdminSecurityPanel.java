/*
 * Adapts the generic admin-security wizard page for the BPM profile wizard by changing its
 * caption, help link and check box layout. The page can also hide the enable-security check box.
 * forceAdminSecurity decides when security is mandatory: creating a deployment-environment
 * profile, or augmenting a profile where security is already enabled. When it is mandatory, launch
 * hides the check box and removes it from the grid layout before the superclass launch runs.
 * hasComposite uses the same rule to show the page in create mode, and in augment mode only when
 * security is forced.
 */
package com.ibm.ws.pmt.bpm.wizards.fragments;

import com.ibm.ws.pmt.bpm.resourcebundle.BPMResourceBundleUtils;
import com.ibm.ws.pmt.bpm.uiutilities.BPMUIUtilities;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws.pmt.wizards.fragments.AdminSecurityPanel;

import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * This panel is used for obtaining BPM related admin security information from the user.
 */
public class BPMAdminSecurityPanel extends AdminSecurityPanel implements SelectionListener{

 	public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2009, 2010."; 

	/**
	 * Column count used as the check box's horizontal span, so the check box fills a full row of
	 * the superclass's two-column grid.
	 */
	private int ncol = 2; //TODO: This should get info off the parent class.  Perhaps an abstract is reqd.

	/**
	 * All the remaining gui objects are members of the superclass.
	 */
	private GridData gd_enable_check = new GridData();

	
    /**
     * Constructor for BPMAdminSecurityPanel.
     */
    public BPMAdminSecurityPanel() {
    	this("BPMAdminSecurityPanel");
    }

    /**
     * Constructor for BPMAdminSecurityPanel.
     * @param pageName
     */
    public BPMAdminSecurityPanel(String pageName) {
        super(pageName);
    }
    
    /**
     * Constructor for BPMAdminSecurityPanel.
     * @param pageName
     * @param title
     * @param titleImage
     */
    protected BPMAdminSecurityPanel(
        String pageName,
        String title,
        ImageDescriptor titleImage) {
        super(pageName, title, titleImage);
    }


    /**
     * @see org.eclipse.jface.dialogs.IDialogPage#createControl(Composite)
     */
    public void createPanelControl(Composite parent) {
    	super.createPanelControl(parent);
    	// Drops any values held under these two keys right after the superclass has built its
    	// widgets.
    	removeDataFromDataModel("adminUserName");
    	removeDataFromDataModel("adminPassword");
        setBPMInfoCenter_link();
    }

    public void setBPMInfoCenter_link() {
    	
    	String productId = PMTWizardPageManager.getCurrentTemplate().getProductId();
    	// The help key is the product id appended to a fixed prefix, so product id "X" looks up
    	// "info.center.hyperlink.security.X".
    	super.getInfoCenter_link().setHref(BPMResourceBundleUtils.getLocaleString("info.center.hyperlink.security" + "." + productId));
    }

 	private String getPanelDescription() {
 		Map<String, Object> dataMap = PMTWizardDataCollector.collectData();
 		String currentMode = EnvironmentUtilities.getCurrentMode();
 		String panelDescription = null;
 		String productId = PMTWizardPageManager.getCurrentTemplate().getProductId();
 		String expressTopology = BPMResourceBundleUtils.getLocaleString(productId+".shortened");

 		// Augment mode with security already on gets the forced-security caption, filled with the
 		// profile name from the collected wizard data.
 		if (currentMode.equalsIgnoreCase("augment") && BPMUIUtilities.isSecurityEnabled()) {
 			panelDescription = BPMResourceBundleUtils.getLocaleString("AdminSecurityForced.caption.augment", (String)dataMap.get("profileName"));
 		} else if (BPMUIUtilities.isDeploymentEnvironment()) {
 			 panelDescription = BPMResourceBundleUtils.getLocaleString("AdminSecurity.caption.DE",	expressTopology);
 		} else {
 			 panelDescription = BPMResourceBundleUtils.getLocaleString("AdminSecurity.caption", expressTopology);
 		} 			
 		
 		return panelDescription;
 	}

	protected void createEnableSercurityCheckBox(Composite parent){
		super.createEnableSercurityCheckBox(parent);
		
		gd_enable_check.horizontalAlignment = GridData.BEGINNING;
		gd_enable_check.verticalAlignment = GridData.BEGINNING;
		gd_enable_check.grabExcessHorizontalSpace = true;
		gd_enable_check.grabExcessVerticalSpace = false;
		gd_enable_check.horizontalSpan = ncol;
		// Attaching the shared GridData is what lets launch hide the check box without rebuilding
		// the layout.
		getEnable_check().setLayoutData(gd_enable_check);
		getEnable_check().addSelectionListener(this);

		
	}

	private boolean forceAdminSecurity(){
		String currentMode = EnvironmentUtilities.getCurrentMode();
		// For example, mode "CREATE" in a deployment environment returns true because the mode
		// comparison ignores case.
		if (currentMode.equalsIgnoreCase("create") && BPMUIUtilities.isDeploymentEnvironment()) return true;
		if (currentMode.equalsIgnoreCase("augment") && BPMUIUtilities.isSecurityEnabled()) return true;
		return false;
	}

	public void launch() {
		super.getDescription_st().setText(this.getPanelDescription());
		if (forceAdminSecurity()) {
			// Hiding alone would leave an empty cell; setting exclude as well makes GridLayout
			// skip the check box and close the gap.
			super.getEnable_check().setVisible(false);
			gd_enable_check.exclude = true;
		} else {
			super.getEnable_check().setVisible(true);
			gd_enable_check.exclude = false;
		}
		// Runs after the description and visibility are set, so the superclass launch sees the
		// final state.
		super.launch();
	}

	public boolean hasComposite() {
        
    	String currentMode = EnvironmentUtilities.getCurrentMode();
    	
        // Every create-mode run shows the page, whether or not security is forced.
        if (currentMode.equalsIgnoreCase("create") ) return true;

        if (currentMode.equalsIgnoreCase("augment") && forceAdminSecurity()) return true;

        // Any mode other than create, or augment with forced security, skips the page.
        return false;
    }	

}
