package com.ibm.wps390.pmt.wbpm.v85.wizards.fragments;

import com.ibm.wps390.pmt.wbpm.v85.uiutilities.ZBPMWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.wizards.fragments.AdminSecurityPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ZBPMAdminSecurityPanel extends AdminSecurityPanel implements SelectionListener {
	
	//=========================================================================
	//						Constants 
	//=========================================================================
	
	private static final String CLASS_NAME = ZBPMAdminSecurityPanel.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZBPMAdminSecurityPanel.class);

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2013.";
	
	//=========================================================================
	//						Data
	//=========================================================================
	
	private ZBPMWizardFragmentUtilities utilities = new ZBPMWizardFragmentUtilities(this);
	/**
	 * Stays null until createPanelControl runs; launch passes it on to the response file loader.
	 */
	private Vector<Control> dataWidgets = null;
	/**
	 * Column span the enable check box covers in the grid layout.
	 */
	private int ncol = 2;

	/**
	 * Kept as a field so launch can toggle exclude to hide the check box from the layout.
	 */
	private GridData gd_enable_check = new GridData();
	
	//=========================================================================
	//						Constructors
	//=========================================================================
	
    public ZBPMAdminSecurityPanel(){
    	this("ZBPMAdminSecurityPanel");
    }
    
    public ZBPMAdminSecurityPanel(String panelName) {
        super(panelName);
    }

    protected ZBPMAdminSecurityPanel(String panelName, String panelTitle, ImageDescriptor imageDescriptor) {
        super(panelName, panelTitle, imageDescriptor);
    }
	
    //=========================================================================
    //						Methods
    //=========================================================================
    
    /**
     * This method is called to create all the controls for the panel.
     * @param composite - parent control to contain all the controls.
     */
    @Override
    public void createPanelControl(Composite composite) {
    	LOGGER.entering(CLASS_NAME, "createPanelControl", composite);
		// Initialize the response file token
		utilities.clearResponseFileToken();
    	
    	// Call super
    	super.createPanelControl(composite);

    	// Set the description 
        setDescription(utilities.getDescription());

    	// Remove these from the data-model; they are handled by the response file
        removeDataFromDataModel("adminUserName");
        removeDataFromDataModel("adminPassword");

    	setBPMInfoCenter_link();
    	
    	// Collect the data widgets and set their tool tips
    	dataWidgets = utilities.getDataWidgets(composite);
    	utilities.setToolTips(dataWidgets);
    	LOGGER.exiting(CLASS_NAME, "createPanelControl");
    }
    
    

    /**
     * This method sets the Information Center Link to the security document.
     */
    public void setBPMInfoCenter_link() {
    	LOGGER.entering(CLASS_NAME, "setBPMInfoCenter_link");
    	String link = utilities.getValue("info.center.hyperlink.security");
    	getInfoCenter_link().setHref(link);
    	LOGGER.exiting(CLASS_NAME, "setBPMInfoCenter_link");
    }   
  
    /**
     * Return the Panel Description
     */
    protected String getPanelDescription(){
    	LOGGER.entering(CLASS_NAME, "getPanelDescription");
    	String rc = null;
    	rc = utilities.getValue("AdminSecurity.caption.forced");
    	LOGGER.exiting(CLASS_NAME, "getPanelDescription", rc);
    	return rc;
    }
    
    /**
     * This method extends and customizes the create method for the enable security check box.
     * It sets the layout of the check box and registers this panel as its selection listener.
     * @param parent - parent control to contain the check box.
     */
    @Override
    protected void createEnableSercurityCheckBox(Composite parent){
    	LOGGER.entering(CLASS_NAME, "createEnableSercurityCheckbox", parent);
    	// Call super
        super.createEnableSercurityCheckBox(parent);
        
        gd_enable_check.horizontalAlignment = GridData.BEGINNING;
    	gd_enable_check.verticalAlignment = GridData.BEGINNING;
    	gd_enable_check.grabExcessHorizontalSpace = true;
    	gd_enable_check.grabExcessVerticalSpace = false;
    	gd_enable_check.horizontalSpan = ncol;
    	// Replaces whatever layout data super gave the check box, so the exclude toggling in
    	// launch takes effect.
    	getEnable_check().setLayoutData(gd_enable_check);
    	
        getEnable_check().addSelectionListener(this);
    	LOGGER.exiting(CLASS_NAME, "createEnableSercurityCheckbox");
    }

    /**
     * Returns true if we want to force admin security to be enabled.  In that case
     * the enable security check box is hidden.  Always returns true.
     *
     * @return True if we want to force admin security to be enabled.
     */
    protected boolean forceAdminSecurity(){
        LOGGER.entering(CLASS_NAME, "forceAdminSecurity");
    	// Hard-coded to true, so the check box is always hidden and hasComposite always returns
    	// true.
    	boolean rc = true;
        LOGGER.exiting(CLASS_NAME, "forceAdminSecurity", rc);
        return rc;
    }

    @Override
    /**
     * Launches the panel.
     */
    public void launch(){
    	LOGGER.entering(CLASS_NAME, "launch");
    	//set the description text
    	super.getDescription_st().setText(getPanelDescription());
    	
    	// set the enabled field
    	if ( forceAdminSecurity() ) {
    		getEnable_check().setVisible(false);
    		// Without exclude the hidden check box would still take up its grid cell.
    		gd_enable_check.exclude = true;
    		getUserName_text().setFocus();
    	} else {
    		getEnable_check().setVisible(true);
    		gd_enable_check.exclude = false;
    	}
    	
    	// Add the user name and password values to the data model
    	addDataToDataModel(getUserName_text(), getUserName_text().getText());
    	addDataToDataModel(getPassword_pwd(), getPassword_pwd().getText());

    	// Load values from the response file
    	utilities.loadResponseFileValues(dataWidgets);
    	
    	// Call super
		super.launch();
		LOGGER.exiting(CLASS_NAME, "launch");
    }

    /**
     * Overrides default functionality in order to only display the panel
     * if a new profile is being created or the forceAdminSecurity() returns true
     */
    public boolean hasComposite() {
    	LOGGER.entering(CLASS_NAME, "hasComposite");
        // Mode is compared ignoring case; forceAdminSecurity returning true shows the panel in
        // every mode.
        if(!EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("create") &&
           !forceAdminSecurity()) {
        	LOGGER.exiting(CLASS_NAME, "hasComposite", Boolean.FALSE);
            return false;
        }
    	LOGGER.exiting(CLASS_NAME, "hasComposite", Boolean.TRUE);
        return true;
    }
}
