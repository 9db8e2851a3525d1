/*
 * Collects the database user IDs and passwords for four messaging-engine users (CEI, application,
 * system and BPC) when the common database is Oracle, and checks each password against its
 * confirmation field. createPanelControl builds the groups, gives each user and password field a
 * data-model key and routes every edit to modifyText. launch then pushes the current values into
 * the data model and shows or hides the BPC group based on the configureBPC flag. nextPressed
 * saves the values and, for stand-alone templates, runs an Oracle connection check through run()
 * under a busy cursor; backPressed clears the stored values. The shared state is the
 * dbDependencies map, which is refilled before each validation, and the cached isBPCEnabled flag.
 * nextPressed and backPressed read that flag, so launch must run first or both see it as false.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.wbiserver.commondb.dbnamelookup.DatabaseNameLookupImpl;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.uiutilities.WBISWSProfileUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Acts as its own SelectionListener and as the Runnable that BusyIndicator runs during the
 * Next-time connection check.
 */
public class CommonDBOracleMEPanel extends WizardFragment implements
		SelectionListener, Runnable {

	/**
	 * This is the copyright notice for this class.
	 */
	public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2010.";
	/**
	 * Read-only description at the top of the page; its text names the database as returned by the
	 * name lookup.
	 */
	private StyledText description_st;
    
    private Label dbAppMEUser_label;
    private Label dbAppMEPwd_label;
    private Label dbConfirmAppMEPwd_label;
    private Text dbAppMEUser_text;
    private Text dbAppMEPwd_pwd;
    private Text dbConfirmAppMEPwd_pwd;
    
    private Label dbCEIMEUser_label;
    private Label dbCEIMEPwd_label;
    private Label dbConfirmCEIMPwd_label;
    private Text dbCEIMEUser_text;
    private Text dbCEIMEPwd_pwd;
    private Text dbConfirmCEIMEPwd_pwd;
    
    private Label dbSysMEUser_label;
    private Label dbSysMEPwd_label;
    private Label dbConfirmSysMEPwd_label;
    private Text dbSysMEUser_text;
    private Text dbSysMEPwd_pwd;
    private Text dbConfirmSysMEPwd_pwd;
    
    private Label dbBPCMEUser_label;
    private Label dbBPCMEPwd_label;
    private Label dbConfirmBPCMEPwd_label;
    /**
     * The BPC widgets keep their own GridData objects so updateBPCMEGroupSection can set exclude
     * on exactly these controls.
     */
    private GridData gd_dbBPCMEUser_label;
    private GridData gd_dbBPCMEPwd_label;
    private GridData gd_dbConfirmBPCMEPwd_label;
    private Text dbBPCMEUser_text;
    private Text dbBPCMEPwd_pwd;
    private Text dbConfirmBPCMEPwd_pwd;
    private GridData gd_dbBPCMEUser_text;
    private GridData gd_dbBPCMEPwd_pwd;
    private GridData gd_dbConfirmBPCMEPwd_pwd;
    /**
     * Cached result of isBPCEnabled(); it stays false until launch calls that method, and
     * nextPressed and backPressed read only this cached value.
     */
    private boolean isBPCEnabled;


    /**
     * Column count for the page and for child composites; labels and fields span all of it, so
     * each takes a full row.
     */
    private int ncol = 2;
    private int group_ncol = 2;
    /**
     * Left indent in pixels applied to every group through getGenericGroupGridData.
     */
    private int h_indent = 20;
    
    /**
     * Validator context map that is replaced wholesale on each refresh, so any entry added before
     * a refresh is lost.
     */
    private Hashtable<String, String> dbDependencies;
    private Group appME_group;
    private Group ceiME_group;
    private Group sysME_group;
    private Group bpcME_group;
    private GridData gd_bpcME_group;

	public CommonDBOracleMEPanel() {
		this("CommonDBOraclePanel");
	}

	/**
	 * @param name
	 */
	public CommonDBOracleMEPanel(String name) {
		super(name);
	}

	/**
	 * @param name
	 * @param title
	 * @param descriptor
	 */
	protected CommonDBOracleMEPanel(String name, String title,
			ImageDescriptor descriptor) {
		super(name, title, descriptor);
	}

	/**
	 * Create Oracle wizard panel
	 */
	public void createPanelControl(final Composite parent) {
		
        
        // The parent gets a two-column grid; the description, the filler and the groups all span
        // both columns.
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = ncol;
        parent.setLayout(gridLayout);     
        setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title") + " " + WBISResourceBundleUtils.getLocaleString("commonDBValues.part3"));
        
        description_st = new StyledText(parent, SWT.WRAP);
        description_st.setBackground(parent.getBackground());
        
        // Gets the display name for "Oracle", which is inserted into the localized description
        // text.
        final DatabaseNameLookupImpl databaseNameLookUp = new DatabaseNameLookupImpl();
        final String databaseName = databaseNameLookUp.getDatabaseName("Oracle");
        UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part3", databaseName), description_st);
        GridData description_gd = new GridData();
        description_gd.horizontalAlignment = GridData.FILL;
        description_gd.verticalAlignment = GridData.FILL;
        description_gd.grabExcessHorizontalSpace = true;
        description_gd.grabExcessVerticalSpace = false;
        description_gd.widthHint = 350;
        description_gd.horizontalSpan = ncol;
        description_st.setLayoutData(description_gd);
        description_st.setEditable(false);
        // Disabling the StyledText keeps it from taking focus as well as from being edited.
        description_st.setEnabled(false);
        
        // empty row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);
        // The creation order sets the on-screen order: BPC, CEI, application, system.
        createBPCMEGroupSection(parent);
        createCEIMEGroupSection(parent);
        createAppMEGroupSection(parent);
        createSysMEGroupSection(parent);
       
        // Only the user and password fields get data keys; confirm fields have none, so their
        // values never reach the data model and they serve only for comparison.
        setWidgetDataKey(dbCEIMEUser_text, "dbCeiMeUserId");
        setWidgetDataKey(dbCEIMEPwd_pwd, "dbCeiMePassword");
        
        setWidgetDataKey(dbAppMEUser_text, "dbAppMeUserId");
        setWidgetDataKey(dbAppMEPwd_pwd, "dbAppMePassword");
                	        
        setWidgetDataKey(dbSysMEUser_text, "dbSysMeUserId");
        setWidgetDataKey(dbSysMEPwd_pwd, "dbSysMePassword");
        
        setWidgetDataKey(dbBPCMEUser_text, "dbBPCMeUserId");
        setWidgetDataKey(dbBPCMEPwd_pwd, "dbBPCMePassword");
        
        
        // Meta names come from the label text, so the labels must already exist, which the group
        // sections above ensure.
        setWidgetMetaName(dbCEIMEUser_text, UIUtilities.formatStringAsMetaName(dbCEIMEUser_label.getText()));
        setWidgetMetaName(dbAppMEUser_text, UIUtilities.formatStringAsMetaName(dbAppMEUser_label.getText()));
        setWidgetMetaName(dbSysMEUser_text, UIUtilities.formatStringAsMetaName(dbSysMEUser_label.getText()));
        setWidgetMetaName(dbBPCMEUser_text, UIUtilities.formatStringAsMetaName(dbBPCMEUser_label.getText()));
        
        // Must follow the field creation; it also forces dbType to Oracle in the dependency map.
        setDependencies();
        
        // All twelve fields report to this panel's modifyText, which decides between the password
        // pair check and the superclass validation.
        dbCEIMEUser_text.addModifyListener(this);
        dbCEIMEPwd_pwd.addModifyListener(this);
        dbConfirmCEIMEPwd_pwd.addModifyListener(this);
        
        dbAppMEUser_text.addModifyListener(this);
        dbAppMEPwd_pwd.addModifyListener(this);
        dbConfirmAppMEPwd_pwd.addModifyListener(this);
        
        dbBPCMEUser_text.addModifyListener(this);
        dbBPCMEPwd_pwd.addModifyListener(this);
        dbConfirmBPCMEPwd_pwd.addModifyListener(this);
        
        dbSysMEUser_text.addModifyListener(this);
        dbSysMEPwd_pwd.addModifyListener(this);
        dbConfirmSysMEPwd_pwd.addModifyListener(this);
	}

	/**
	 * Set all of the dependencies for this panel
	 */
	public void setDependencies() {
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		// Only this initial setup adds dbType; updateDependencies replaces the map without
		// re-adding it.
		dbDependencies.put("dbType", "Oracle");
	}
	
	/**
	 * Update all of the dependencies for this panel
	 */
	public void updateDependencies() {
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		updateValidatorDependencies();
	}
	
	/**
	 * Update all of the components validator dependences without updating all
	 * the dependencies first.
	 */
	private void updateValidatorDependencies() {
        // Only the four user fields and the BPC password field are given the dependency map for
        // their validators; the CEI, application and system password fields are not.
        setWidgetValidatorDependancies(dbCEIMEUser_text, dbDependencies);
        
        setWidgetValidatorDependancies(dbAppMEUser_text, dbDependencies);
        
        setWidgetValidatorDependancies(dbSysMEUser_text, dbDependencies);
        
        setWidgetValidatorDependancies(dbBPCMEUser_text, dbDependencies);
        setWidgetValidatorDependancies(dbBPCMEPwd_pwd, dbDependencies);
	}
	
	/**
	 * Refreshes the dependencies and adds the ME user ids and passwords
	 * so they can be validated.
	 */
	private void updateDatabaseValidatorDependencies() {
		// The refresh comes first because it replaces the map; putting the field values before it
		// would drop them.
		updateDependencies();
		
		// The validator reads the credentials under the same keys that the data model uses for
		// these fields.
		dbDependencies.put("dbCeiMeUserId", dbCEIMEUser_text.getText());
		dbDependencies.put("dbCeiMePassword", dbCEIMEPwd_pwd.getText());
		
        dbDependencies.put("dbAppMeUserId", dbAppMEUser_text.getText());
        dbDependencies.put("dbAppMePassword", dbAppMEPwd_pwd.getText());
        
        dbDependencies.put("dbSysMeUserId", dbSysMEUser_text.getText());
        dbDependencies.put("dbSysMePassword", dbSysMEPwd_pwd.getText());
        
        dbDependencies.put("dbBPCMeUserId", dbBPCMEUser_text.getText());
        dbDependencies.put("dbBPCMePassword", dbBPCMEPwd_pwd.getText());
	}
	
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
	
    /**
     * Button listener hook; delegates to the superclass
     */
    public void widgetSelected(SelectionEvent event) {
    	super.widgetSelected(event);
    }
    
    /**
     * Creates a modify event for the BPC ME user field, used to validate it
     * 
     * @return the modify event
     */
    private ModifyEvent generateBPCUserEvent() {
        // Builds a synthetic event whose source is the BPC user field, so the superclass
        // revalidates that field rather than the password field that actually changed.
        Event event = new Event();
        event.widget = dbBPCMEUser_text;
        ModifyEvent modifyEvent = new ModifyEvent(event);
    	return modifyEvent;
    }
    
    
    /**
     * Text overwritten modifyText method, allows for the verification of the
     * password field with the confirmed password field
     */
    public void modifyText(ModifyEvent event) {
    	// Any edit clears a connection error left by an earlier Next, since the failed credentials
    	// may have been changed.
    	removeAMessageKey("dbType");
    	reportMessages();
    	
        // A BPC password edit reruns validation of the BPC user field with a map that now holds
        // the new password, because that user field's validator gets the map.
        if (event.getSource() == dbBPCMEPwd_pwd) {
            	updateDatabaseValidatorDependencies();
        		updateValidatorDependencies();

        		super.modifyText(generateBPCUserEvent());
        }
        
        // A BPC password edit therefore runs both the block above and this pair check; only the
        // first matching pair is checked.
        if ((event.getSource() == dbBPCMEPwd_pwd) || (event.getSource() == dbConfirmBPCMEPwd_pwd)) {
       		checkPasswordAndConfirmPassword(dbBPCMEPwd_pwd, dbConfirmBPCMEPwd_pwd);
        }
        else if ((event.getSource() == dbCEIMEPwd_pwd) || (event.getSource() == dbConfirmCEIMEPwd_pwd)) {
        	checkPasswordAndConfirmPassword(dbCEIMEPwd_pwd, dbConfirmCEIMEPwd_pwd);
        }
        else if ((event.getSource() == dbAppMEPwd_pwd) || (event.getSource() == dbConfirmAppMEPwd_pwd)) {
        	checkPasswordAndConfirmPassword(dbAppMEPwd_pwd, dbConfirmAppMEPwd_pwd);
        }
        else if ((event.getSource() == dbSysMEPwd_pwd) || (event.getSource() == dbConfirmSysMEPwd_pwd)) {
           	checkPasswordAndConfirmPassword(dbSysMEPwd_pwd, dbConfirmSysMEPwd_pwd);
        }
        else {
        	// Only non-password fields, meaning the four user IDs, reach superclass validation
        	// here.
        	super.modifyText(event);
        }
    }
    
    
    /**
     * Call additional validation code to check the password and the 
     * not null and not empty values.
     * 
     * @param password_text
     * @param passwordConfirm_text
     */
    private void checkPasswordAndConfirmPassword(final Text password_text, final Text passwordConfirm_text) {
    	// Both fields empty: there is no error message, but the page stays incomplete and an empty
    	// password is stored.
    	if (passwordConfirm_text.getText().equals("") && password_text.getText().equals("")) {
        	setComplete(false);
        	updateButtons();
            removeAMessageKey(getWidgetDataKey(password_text));
            reportMessages();
            addDataToDataModel(password_text, password_text.getText());
    	} else if (passwordConfirm_text.getText().equals("")) {
        	addAMessageKey(getWidgetDataKey(password_text), 
        			WBISResourceBundleUtils.getLocaleString("commonDBValues.error.confirm"));
        	reportMessages();
        	setComplete(false);
        	updateButtons();
        	addDataToDataModel(password_text, "");
    	} else if(!passwordConfirm_text.getText().equals(password_text.getText())) {
        	addAMessageKey(getWidgetDataKey(password_text), 
        			WBISResourceBundleUtils.getLocaleString("commonDBValues.error.mismatch"));
        	reportMessages();
        	setComplete(false);
        	updateButtons();
        	addDataToDataModel(password_text, "");
        } else {
            // The message is keyed by the password field's data key, so each pair has one message
            // slot that is replaced or cleared here.
            removeAMessageKey(getWidgetDataKey(password_text));
            reportMessages();
            // A matching pair marks the page complete only if no other field still has an error.
            setComplete(getWizardFragmentErrorMessages().isEmpty());
            updateButtons();
           	addDataToDataModel(password_text, password_text.getText());
        }
    }
    
    private boolean isBPCEnabled() {
    	// Any value other than a case-insensitive "true", including null, counts as disabled; the
    	// result is also stored in the field.
    	String isBpcEnabled = (String) PMTWizardDataCollector.collectData().get("configureBPC");
    	if (isBpcEnabled != null && isBpcEnabled.equalsIgnoreCase("true")){
    		isBPCEnabled = true;
    	} else {
    		isBPCEnabled = false;
    	}
    	
		return isBPCEnabled;
    }
	/**
	 * Save data into the data model and, for stand-alone templates, validate
	 * the database connection
	 */
	public void nextPressed() {
		// Confirm fields are not saved; each password was already checked against its confirmation
		// in modifyText.
		addDataToDataModel(dbCEIMEUser_text, dbCEIMEUser_text.getText());
		addDataToDataModel(dbCEIMEPwd_pwd, dbCEIMEPwd_pwd.getText());
		
		addDataToDataModel(dbAppMEUser_text, dbAppMEUser_text.getText());
		addDataToDataModel(dbAppMEPwd_pwd, dbAppMEPwd_pwd.getText());
		
		addDataToDataModel(dbSysMEUser_text, dbSysMEUser_text.getText());
		addDataToDataModel(dbSysMEPwd_pwd, dbSysMEPwd_pwd.getText());
		
		// BPC values are saved only if BPC was enabled at the last launch; otherwise they were
		// removed from the model there.
		if (isBPCEnabled) {
			addDataToDataModel(dbBPCMEUser_text, dbBPCMEUser_text.getText());
			addDataToDataModel(dbBPCMEPwd_pwd, dbBPCMEPwd_pwd.getText());
		}

		if (UIUtilities.isStandAloneTemplate()) {
			// Refreshes the map with the current credentials so the connection validator started
			// in run() can see them.
			updateDatabaseValidatorDependencies();
			
			// showWhile runs run() on the calling UI thread with a busy cursor and returns when it
			// finishes; a null display means the current one.
			BusyIndicator.showWhile(null, this);

			// Reads the errors that the validation in run() recorded under the dbType argument.
			Vector<String> ceiConnection = 
				(Vector<String>)WSProfileUtilities.getErrorMessagesForArgument("dbType");
			// No errors: the page advances and the connection validator is again marked as omitted
			// for dbType; run() removes that mark before each check.
			if (ceiConnection == null || ceiConnection.isEmpty()) {
					removeAMessageKey("dbType");
					reportMessages();
					super.nextPressed();
					EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
					return;
			}
			
			// Each message is formatted in place with "Oracle" as its argument before it is shown.
			for(int i = 0; i < ceiConnection.size(); i++) {
				String localizedKey = UIUtilities.formatMessage(ceiConnection.get(i), 
																		new String[] { "Oracle" });
				ceiConnection.set(i, localizedKey);
			}
			// On failure the superclass nextPressed is never called, so the wizard stays on this
			// page.
			addAMessageKey("dbType", (List)ceiConnection);
			setComplete(false);		
			updateButtons();				
			messageBox(WBISResourceBundleUtils.getLocaleString("commonDBPanel.error.msgbox.title"), 
					ceiConnection.get(0), SWT.CANCEL);
			reportMessages();
		    // Next is re-enabled on the dialog even though the page was just marked incomplete.
		    PMTWizardDialog pmtWizardDialog = (PMTWizardDialog)getContainer();
		    pmtWizardDialog.setEnableNextButton(true);
			EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
		}
	}
	
	/**
	 * Create a composite within the parent composite using the same panel look
	 * 
	 * @param parent panel
	 * @return Composite the generated composite
	 */
	protected Composite createChildComposite(Composite parent, int span) {
		// Builds a full-width composite with the same 350-pixel width hint and two-column layout
		// as the page.
		Composite comp = new Composite(parent, SWT.WRAP);
		GridData gd = new GridData();
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalAlignment = SWT.FILL;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.horizontalSpan = span;
		gd.widthHint = 350;
        comp.setLayoutData(gd);
		createGridLayout(comp);
		return comp;
	}
	
	protected void createGridLayout(Composite comp) {
		GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = ncol;
        comp.setLayout(gridLayout);     
	}
	
	/**
	 * Create a new GridData object for the Label objects
	 * 
	 * @return the GridData object
	 */
	protected GridData createLabelGridData() {
        // Spans both columns, so each label sits on its own row above its field.
        GridData gd = new GridData();
        gd.horizontalAlignment = GridData.BEGINNING;
        gd.verticalAlignment = GridData.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = ncol;
        return gd;
	}
	
	/**
	 * Creates a new label with the given layout data
	 * 
	 * @param parent panel
	 * @param text value for the label
	 * @param gd layout data for the label
	 * @return the new label object
	 */
	protected Label createLabel(Composite parent, String text, GridData gd) {
        Label label = new Label(parent, SWT.NULL);
        label.setText(text);
        label.setBackground(parent.getBackground());
        label.setLayoutData(gd);
		return label;
	}
	
	/**
	 * Creates a new label with the default GridLayout
	 * 
	 * @param parent panel
	 * @param text value for the label
	 * @return the new label object
	 */
	protected Label createLabel(Composite parent, String text) {
		return createLabel(parent, text, createLabelGridData());
	}
	
	/**
	 * Create a new GridData object for the Text objects
	 * 
	 * @return the GridData object
	 */
	protected GridData createTextGridData() {
        // Fills the full row horizontally, so every field lines up under its label.
        GridData gd = new GridData();
        gd.horizontalAlignment = GridData.FILL;
        gd.verticalAlignment = GridData.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = ncol;
        return gd;
	}
	
	/**
	 * Creates a new text object with the given layout data
	 * 
	 * @param parent panel
	 * @param gd layout data for the text field
	 * @return the new text object
	 */
	protected Text createText(Composite parent, GridData gd) {
        Text text = new Text(parent, SWT.BORDER);
        text.setLayoutData(gd);
		return text;
	}
	
	/**
	 * Creates a new text object with the default GridLayout
	 * 
	 * @param parent panel
	 * @return the new text object
	 */
	protected Text createText(Composite parent) {
		return createText(parent, createTextGridData());
	}
	
	/**
	 * Creates the password field
	 * 
	 * @param parent panel
	 * @param gridData
	 * @return the new password field
	 */
	protected Text createPassword(Composite parent, GridData gridData) {
        // SWT.PASSWORD masks the typed characters.
        Text pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
        pwd.setLayoutData(gridData);
        return pwd;
	}
	
	/**
	 * Creates a password field with the default grid layout
	 * 
	 * @param parent panel
	 * @return the new password field
	 */
	protected Text createPassword(Composite parent) {
		return createPassword(parent, createTextGridData());
	}
	
	public void launch() {
		// initialize runs before the superclass launch so the data model and the BPC visibility
		// are up to date when the page appears.
		initialize();
		super.launch();
	}
	
	private void initialize() {
		// Refreshes the map without dbType or credentials; nextPressed adds the credentials later.
		updateDependencies();

        addDataToDataModel(dbCEIMEUser_text, dbCEIMEUser_text.getText());
        addDataToDataModel(dbCEIMEPwd_pwd, dbCEIMEPwd_pwd.getText());

        addDataToDataModel(dbAppMEUser_text, dbAppMEUser_text.getText());
        addDataToDataModel(dbAppMEPwd_pwd, dbAppMEPwd_pwd.getText());
        
        addDataToDataModel(dbSysMEUser_text, dbSysMEUser_text.getText());
        addDataToDataModel(dbSysMEPwd_pwd, dbSysMEPwd_pwd.getText());
        
        // BPC values are stored here in every case, and updateBPCFields removes them again if BPC
        // is disabled.
        addDataToDataModel(dbBPCMEUser_text, dbBPCMEUser_text.getText());
        addDataToDataModel(dbBPCMEPwd_pwd, dbBPCMEPwd_pwd.getText());
        
        updateBPCFields();
	}
	
	private void updateBPCFields() {
		// Enabled: show the group, keep it in the layout and keep its data. Disabled: hide it,
		// exclude it from the layout and drop its data-model entries.
		if (isBPCEnabled()) {
			updateBPCMEGroupSection(false, true, false);
		} else {
			updateBPCMEGroupSection(true, false, true);
		}
	}
	
	/**
	 * Create the group object
	 * 
	 * @param parent
	 * @param title
	 * @return the new group object
	 */
	protected Group createGroup(Composite parent, String title) {
		return createGroup(parent, title, getGenericGroupGridLayout(), getGenericGroupGridData());
	}
	
	/**
	 * Creates the group object with the given layout data
	 * 
	 * @param parent
	 * @param title
	 * @param gridData
	 * @return the new group
	 */
	protected Group createGroup(Composite parent, String title, GridData gridData) {
		return createGroup(parent, title, getGenericGroupGridLayout(), gridData);
	}
	
	/**
	 * Creates the group object with the given layout and layout data
	 * 
	 * @param parent
	 * @param title
	 * @param gridLayout
	 * @param gridData
	 * @return the new group
	 */
	protected Group createGroup(Composite parent, String title, GridLayout gridLayout, GridData gridData) {
		// Every group is built with the etched-out border style.
		Group group = new Group(parent, SWT.SHADOW_ETCHED_OUT);
		group.setLayout(gridLayout);
		group.setText(title);
		group.setLayoutData(gridData);
		return group;
	}
	
	/**
	 * Gets a generic grid data object associated to an object 
	 * 
	 * @return the grid data object
	 */
	protected GridData getGenericGroupGridData() {
		// A new GridData is returned on each call, so the BPC group can set exclude on its own
		// copy without affecting the other groups.
		GridData gd_object = new GridData();
		gd_object.grabExcessHorizontalSpace = true;
		gd_object.grabExcessVerticalSpace = false;
		gd_object.horizontalAlignment = SWT.FILL;
		gd_object.verticalAlignment = SWT.FILL;
		gd_object.widthHint = 350;
		gd_object.horizontalSpan = group_ncol;
		gd_object.horizontalIndent = h_indent;
		return gd_object;
	}
	
	/**
	 * Generates a generic grid layout object
	 * 
	 * @return the grid layout object
	 */
	protected GridLayout getGenericGroupGridLayout() {
		// Two columns to match the labels and fields, which each span group_ncol.
		GridLayout layout = new GridLayout();
		layout.numColumns = group_ncol;
		return layout;
	}
	
	/**
	 * Custom implementation group section
	 * 
	 * @param parent
	 */
	protected void createCEIMEGroupSection(Composite parent) {
		ceiME_group = createGroup(parent, 
				WBISResourceBundleUtils.getLocaleString("commonDBValue.ceiME"));
		
		dbCEIMEUser_label = createLabel(ceiME_group, 
	        	WBISResourceBundleUtils.getLocaleString("commonDBValues.ceiME.username"));
	    dbCEIMEUser_text = createText(ceiME_group);
	
	    dbCEIMEPwd_label = createLabel(ceiME_group,
	    		WBISResourceBundleUtils.getLocaleString("commonDBValues.ceiME.password"));
	    dbCEIMEPwd_pwd = createPassword(ceiME_group);
	    
	    dbConfirmCEIMPwd_label = createLabel(ceiME_group,
	    		WBISResourceBundleUtils.getLocaleString("commonDBValues.ceiME.confirmPassword"));
	    dbConfirmCEIMEPwd_pwd = createPassword(ceiME_group);
	}
	
	/**
	 * Custom implementation group section
	 * 
	 * @param parent
	 */
	protected void createAppMEGroupSection(Composite parent) {
		appME_group = createGroup(parent, 
				WBISResourceBundleUtils.getLocaleString("commonDBValue.appME"));
		
		dbAppMEUser_label = createLabel(appME_group,
	    		WBISResourceBundleUtils.getLocaleString("commonDBValues.appME.username"));
	    dbAppMEUser_text = createText(appME_group);
	    dbAppMEPwd_label = createLabel(appME_group,
	    		WBISResourceBundleUtils.getLocaleString("commonDBValues.appME.password"));
	    dbAppMEPwd_pwd = createPassword(appME_group);
	    dbConfirmAppMEPwd_label = createLabel(appME_group,
	    		WBISResourceBundleUtils.getLocaleString("commonDBValues.appME.confirmPassword"));
	    dbConfirmAppMEPwd_pwd = createPassword(appME_group);
	}
	
	/**
	 * Custom implementation group section
	 * 
	 * @param parent
	 */
	protected void createSysMEGroupSection(Composite parent) {
		sysME_group = createGroup(parent, 
				WBISResourceBundleUtils.getLocaleString("commonDBValue.sysME"));
		
		dbSysMEUser_label = createLabel(sysME_group,
	    		WBISResourceBundleUtils.getLocaleString("commonDBValues.sysME.username"));
	    dbSysMEUser_text = createText(sysME_group);
	    dbSysMEPwd_label = createLabel(sysME_group,
	    		WBISResourceBundleUtils.getLocaleString("commonDBValues.sysME.password"));
	    dbSysMEPwd_pwd = createPassword(sysME_group);
	    dbConfirmSysMEPwd_label = createLabel(sysME_group,
	    		WBISResourceBundleUtils.getLocaleString("commonDBValues.sysME.confirmPassword"));
	    dbConfirmSysMEPwd_pwd = createPassword(sysME_group);
	}
	
	/**
	 * Custom implementation group section
	 * 
	 * @param parent
	 */
	protected void createBPCMEGroupSection(Composite parent) {
		// The group's GridData is kept in a field so updateBPCMEGroupSection can exclude the whole
		// group from the layout.
		gd_bpcME_group = getGenericGroupGridData();
		bpcME_group = createGroup(parent, 
				WBISResourceBundleUtils.getLocaleString("commonDBValue.bpcME"), gd_bpcME_group);
		
		gd_dbBPCMEUser_label = createLabelGridData();
		dbBPCMEUser_label = createLabel(bpcME_group,
	    		WBISResourceBundleUtils.getLocaleString("commonDBValues.bpcME.username"), gd_dbBPCMEUser_label);
		
		gd_dbBPCMEUser_text = createTextGridData();
	    dbBPCMEUser_text = createText(bpcME_group, gd_dbBPCMEUser_text);
	    
	    gd_dbBPCMEPwd_label = createLabelGridData();
	    dbBPCMEPwd_label = createLabel(bpcME_group,
	    		WBISResourceBundleUtils.getLocaleString("commonDBValues.bpcME.password"), gd_dbBPCMEPwd_label);
	    
	    gd_dbBPCMEPwd_pwd = createTextGridData();
	    dbBPCMEPwd_pwd = createPassword(bpcME_group, gd_dbBPCMEPwd_pwd);
	    
	    gd_dbConfirmBPCMEPwd_label = createLabelGridData();
	    dbConfirmBPCMEPwd_label = createLabel(bpcME_group,
	    		WBISResourceBundleUtils.getLocaleString("commonDBValues.bpcME.confirmPassword"), gd_dbConfirmBPCMEPwd_label);
	    
	    gd_dbConfirmBPCMEPwd_pwd = createTextGridData();
	    dbConfirmBPCMEPwd_pwd = createPassword(bpcME_group, gd_dbConfirmBPCMEPwd_pwd);
	}
	
	/**
	 * This group is dynamically configured based on BPC enablement.
	 * 
	 * @param exclude
	 * @param visible
	 * @param removeDataFromDataModel
	 */
	protected void updateBPCMEGroupSection(
			boolean exclude, boolean visible, boolean removeDataFromDataModel
	) {
	    // setVisible only hides a control; the matching exclude flag also stops GridLayout from
	    // reserving its space, so both are set together.
	    bpcME_group.setVisible(visible);
		gd_bpcME_group.exclude = exclude;

		dbBPCMEUser_label.setVisible(visible);
	    gd_dbBPCMEUser_label.exclude = exclude;
	    // Only the user and password keys are removed, because the confirm field has no data key.
	    if (removeDataFromDataModel) {
	    	removeDataFromDataModel(getWidgetDataKey(dbBPCMEUser_text));
	    }
	    dbBPCMEUser_text.setVisible(visible);
	    gd_dbBPCMEUser_text.exclude = exclude;
	    dbBPCMEPwd_label.setVisible(visible);
	    gd_dbBPCMEPwd_label.exclude = exclude;
		if (removeDataFromDataModel) {
			removeDataFromDataModel(getWidgetDataKey(dbBPCMEPwd_pwd));
		}
	    dbBPCMEPwd_pwd.setVisible(visible);
	    gd_dbBPCMEPwd_pwd.exclude = exclude;
	    dbConfirmBPCMEPwd_label.setVisible(visible);
	    gd_dbConfirmBPCMEPwd_label.exclude = exclude;
	    dbConfirmBPCMEPwd_pwd.setVisible(visible);
	    gd_dbConfirmBPCMEPwd_pwd.exclude = exclude;
	}
	
	/**
	 * This panel is shown only when the database type is Oracle
	 * and ME is selected.
	 */
	public boolean hasComposite() {
		// The page is shown only when the database type is Oracle and isME() is also true.
		if (WBISUIUtilities.isDatabaseType("Oracle")) {
			if (WBISUIUtilities.isME())
				return true;
		}
		return false;
	}
	
	/**
	 * Method called from the busyIndicator.
	 */
	public void run() {
		final Template t = PMTWizardPageManager.getCurrentTemplate();
		// Lifts the omit mark on the connection validator so the check below actually runs it;
		// nextPressed adds the mark back afterwards.
		EnvironmentUtilities.removeOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
		// Validates dbType "Oracle" using the filled map and the current template's location;
		// nextPressed reads the resulting errors by argument name.
		WBISWSProfileUtilities.isArgumentValueValid("dbType", "Oracle", dbDependencies, t.getLocation());
	}
	
	public void backPressed() {
    	// Clears any connection error and removes this page's values, so nothing from this page
    	// stays in the data model after moving back.
    	removeAMessageKey("dbType");
    	reportMessages();
    	// BPC values are removed only if the cached flag was true, matching the case in which
    	// nextPressed saved them.
    	if(isBPCEnabled) {
    		removeDataFromDataModel(getWidgetDataKey(dbBPCMEUser_text));
    		removeDataFromDataModel(getWidgetDataKey(dbBPCMEPwd_pwd));
    	}
    	removeDataFromDataModel(getWidgetDataKey(dbCEIMEUser_text));
    	removeDataFromDataModel(getWidgetDataKey(dbCEIMEPwd_pwd));
    	removeDataFromDataModel(getWidgetDataKey(dbAppMEUser_text));
    	removeDataFromDataModel(getWidgetDataKey(dbAppMEPwd_pwd));
    	removeDataFromDataModel(getWidgetDataKey(dbSysMEUser_text));
    	removeDataFromDataModel(getWidgetDataKey(dbSysMEPwd_pwd));
    	super.backPressed();
	}
}
