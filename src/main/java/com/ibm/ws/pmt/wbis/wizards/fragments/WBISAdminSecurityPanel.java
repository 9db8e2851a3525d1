/*
 * Adapts the base admin-security wizard page to this product. It picks the information-center link
 * by product id and sets the description text by mode and topology. It also decides when
 * administrative security is forced on: in create mode for a deployment environment ("ndtopology"
 * true), or in augment mode when the profile already has it enabled. When forced, launch hides the
 * enable checkbox and drops it from the layout. hasComposite includes the page in create mode, and
 * in augment mode only when security is forced.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws.pmt.wizards.fragments.AdminSecurityPanel;

import java.util.Hashtable;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * 
 * This class extends the AdminSecurityPanel adding product specific logic
 */
public class WBISAdminSecurityPanel extends AdminSecurityPanel implements 
        SelectionListener {

    public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2009."; 
    
    private String isDEnv;
    /**
     * Kept as a field, created once, so launch can toggle its exclude flag on each visit after
     * createEnableSercurityCheckBox has attached it to the checkbox.
     */
    private GridData gd_enable_check = new GridData();
    
    /**
     * This is the default constructor. 
     */
    public WBISAdminSecurityPanel() {
        this("WBISAdminSecurityPanel");
    }
    
    /**
     * This constructor sets the name of the wizard panel.
     * @param name
     */
    public WBISAdminSecurityPanel(String name) {
        super(name);
    }
    
    /**
     * @param name
     * @param title
     * @param image
     */
    protected WBISAdminSecurityPanel(String name, String title,
                                    ImageDescriptor image) {
        super(name, title, image);
    } 
    
    /**
     * Create the content of the panel and set the information center link
     * of the panel.
     * 
     * @param parent composite parent
     * 
     */
    @Override
    public void createPanelControl(Composite parent) {
        
        super.createPanelControl(parent);
        // Product id "wesb", matched in any letter case, selects one security link; every other id
        // gets the other.
        if(PMTWizardPageManager.getCurrentTemplate().getProductId().equalsIgnoreCase("wesb"))
        {
        	super.getInfoCenter_link().setHref(WBISResourceBundleUtils.getLocaleString("info.center.hyperlink.security.wesbserver"));
        }
        else
        {
			super.getInfoCenter_link().setHref(WBISResourceBundleUtils.getLocaleString("info.center.hyperlink.security.procserver"));
		}   
    }
    
    /**
     * Augment mode gives the forced caption filled with the profile name. Otherwise the product's
     * short name is inserted into the DE caption when "ndtopology" is "true", and into the plain
     * caption when it is anything else or missing.
     */
    private String getPanelDescription(){
    	Map data = PMTWizardDataCollector.collectData();
    	String panelDescription = null;
    	
    	if(EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("augment")){
    		panelDescription = WBISResourceBundleUtils.getLocaleString("AdminSecurityForced.caption.augment", (String)data.get("profileName"));
    	}else{
    		String productID =  PMTWizardPageManager.getCurrentTemplate().getProductId();
    		// The bundle key is built from the product id, e.g. id "wesb" gives
    		// "environment.wesb.shortened".
    		String productName = WBISResourceBundleUtils.getResourceBundleLocaleString("environment."+productID+".shortened", "com.ibm.ws.pmt.wbis.resourcebundle.WBISPMTPIINonMessages");
    		isDEnv = (String)data.get("ndtopology");
    		if(isDEnv != null && isDEnv.equalsIgnoreCase("true")){
    			panelDescription = WBISResourceBundleUtils.getLocaleString("AdminSecurity.caption.DE", productName);
    		}else{
    			panelDescription = WBISResourceBundleUtils.getLocaleString("AdminSecurity.caption", productName);
    		}
    	}
    	return panelDescription;
    }
    
    @Override
    protected void createEnableSercurityCheckBox(Composite parent) {
    	super.createEnableSercurityCheckBox(parent);
    	 	
        gd_enable_check.horizontalAlignment = GridData.BEGINNING;
        gd_enable_check.verticalAlignment = GridData.BEGINNING;
        gd_enable_check.grabExcessHorizontalSpace = true;
        gd_enable_check.grabExcessVerticalSpace = false;
        gd_enable_check.horizontalSpan = 2;
        // Spans both grid columns so the checkbox sits on its own row.
        getEnable_check().setLayoutData(gd_enable_check);
        
        // Added during control creation
        getEnable_check().addSelectionListener(this);  
    }
    
    /**
     * Boolean.parseBoolean returns false for null or any text other than "true" in any case. So
     * create mode with "ndtopology" = "TRUE" forces security, and create mode with a missing
     * answer does not.
     */
    private boolean forceAdminSecurity(){    	
    	Map data = PMTWizardDataCollector.collectData();
    	String currentMode = EnvironmentUtilities.getCurrentMode();
    	 
    	/* Admin Security must only be forced on when: augment and Admin
    	 * Security was already enabled, or a DE is being created.
    	 */
    	boolean isDE = Boolean.parseBoolean((String) data.get("ndtopology"));
    		if(currentMode.equalsIgnoreCase("create") && isDE){    		
    			return true;
    		}
    		if(currentMode.equalsIgnoreCase("augment") && isSecurityEnabled()){    		
    			return true;
    		}
    	
    	return false;
    }
    
    /**
     * Asks for the profile's default "enableAdminSecurity" value; a null result counts as
     * disabled, and "TRUE" parses as true. The Hashtable rejects a null profileName, so that
     * answer must be present.
     */
    public boolean isSecurityEnabled()
    {
        Map data = PMTWizardDataCollector.collectData();
        Hashtable input = new Hashtable();
        input.put("profileName", (String)data.get("profileName"));
        
        String boolAsString = WSProfileUtilities.getDefaultValue("enableAdminSecurity", input);

        if(boolAsString!=null)
        {
            return java.lang.Boolean.parseBoolean(boolAsString);
        }

        return false;
    }
    
    /**
     * Update the control
     */
    @Override
    public void launch() {
    	
    	getDescription_st().setText(getPanelDescription());
    	
    	// When forced, the checkbox is hidden and excluded from the grid so it leaves no empty
    	// row. Otherwise both changes are undone, because launch runs on each visit and the
    	// answers may have changed.
    	if (forceAdminSecurity()){
    		getEnable_check().setVisible(false);
    		gd_enable_check.exclude = true;
        }
        else {
        	getEnable_check().setVisible(true);
        	gd_enable_check.exclude = false;
        }
       
       // Update the control
       super.launch();  
    }
    
    /**
     * The page shows in create mode, or in augment mode only when security is already enabled. In
     * any other mode, forceAdminSecurity is false, so the page is skipped.
     */
    public boolean hasComposite(){
    	if(EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("create") || forceAdminSecurity()){
    		return true;
    	}else{
    		return false;
    	}
    } 
}
