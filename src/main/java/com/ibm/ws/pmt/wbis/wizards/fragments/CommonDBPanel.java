package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizard.WizardFragmentDataModel;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;

/**
 * 
 * Wizard panel for the common database configuration
 * 
 *
 */

public class CommonDBPanel extends WizardFragment implements SelectionListener {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2010.";
	
    private Combo dbType_combo=null;
	private String dbTypeDefault;
	private org.eclipse.swt.custom.StyledText description_st=null;
	private Button dbOverrideDbScriptDir_check=null;
	private Button dbOverrideDbScriptDir_browse=null;
	private org.eclipse.swt.widgets.Label dbScriptDir_label=null;
	private Text dbScriptDir_text=null;
	private Text dbName_text=null;
	private org.eclipse.swt.widgets.Text dbCEIName_text=null;
	private org.eclipse.swt.widgets.Label dbCEIName_label=null;
	private boolean showWarning=false;

	private int ncol = 2;
	private int h_indent = 20;
    private String[] supportedDbs;
	private String[] dbNameValues;
	private String[] dbCEINameValues;
	private int lastIndexSelected = 0;
	private Button dbUseFileStore_check=null;
	private Button dbUseMessaging_check=null;
	private Button dbExecuteScripts_check=null;
	GridData gd_dbUseMessaging_check;
	GridData gd_dbUseFileStore_check;
	GridData gd_dbExecuteScripts_check;
	GridData gd_dbCEIName_label;
	GridData gd_dbCEIName_text;
	
	private Hashtable<String, String> dbGeneralDependancies;


    
	/**
	 * This is the default constructor
	 */
	public CommonDBPanel() {
		this("CommonDBPanel");
	}
	
	/**
	 * Creates the panel with the given id.
	 */
	public CommonDBPanel(String id)	{
		super(id);
	}
	
	protected CommonDBPanel(String id, String name, ImageDescriptor descriptor) {
		super(id, name, descriptor);
	}
	
	/**
	 * This method initializes this
	 * 
	 * N.B. Widget Default Naming Convention:
	 * 	Class Widgets:  (Used by the Property Manager) Combo, List, Button, Browse display, Text
	 * 		Value Widgets: Keys to be written to the Property file (Property Used By the PropertyManager)
	 * 		Metavariable Widgets: Keys to be used to look up the default value in the Property.default file (Metavariable, Used By the Validator)
	 *  New UI Component: Align with Class Widgets and append appropriate suffix to name for readability
	 * 
	 */
	public void createPanelControl(Composite parent) {
		
		/** Create a layout for the panel with the specified number of columns */
		GridLayout layout = new GridLayout();
		// Every full-width row uses horizontalSpan = ncol, so changing ncol changes all rows
		// together.
		layout.numColumns = ncol;
		parent.setLayout(layout);
		
		//Disable validation on database connections
		enableDbConnectionValidation(false);
		
		/** Get the product id from the current template */
		String productId = PMTWizardPageManager.getCurrentTemplate().getProductId();
		
		/** Load the properties bundle for the specific product */
		String envPropertiesBundle = WBISResourceBundleUtils.getResourceBundleLocaleString(("environment." + productId), "com.ibm.ws.pmt.wbis.resourcebundle.WBISPMTPIINonMessages");

		/** Set panel title */
		setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title"));
		
		/** Create a grid data object and add it to the panel */ 
		GridData gridData = new GridData();

		/** Create a read-only description area capable of representing stylized text */
		description_st = new org.eclipse.swt.custom.StyledText(parent,org.eclipse.swt.SWT.WRAP);
		/** Format the string retrieved from the resource bundle that will be placed in the description */
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.description", envPropertiesBundle), description_st);
		description_st.setBackground(parent.getBackground());
		/** Apply grid data attributes and place the widget on the panel */
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.widthHint = 350;
		gridData.horizontalSpan = ncol;
		description_st.setLayoutData(gridData);
		description_st.setEditable(false);
		description_st.setEnabled(false);
		
		/** Blank Line for spacing */
		UIUtilities.addSpaceFiller(parent, org.eclipse.swt.SWT.NONE, 1, 1, ncol, 1, false, false);
		
		/** Create the Label for the field */
		org.eclipse.swt.widgets.Label dbType_label = new org.eclipse.swt.widgets.Label(parent, org.eclipse.swt.SWT.NONE);
		dbType_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.dbProduct"));
		dbType_label.setBackground(parent.getBackground());

		/** Apply grid data attributes and place the widget on the panel */
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol;
		dbType_label.setLayoutData(gridData);
		
		/** Create the combo box responsible for displaying all the supported database products */
		dbType_combo = new Combo(parent, org.eclipse.swt.SWT.DROP_DOWN | org.eclipse.swt.SWT.READ_ONLY);
		
		// Sets the initial list of database types. reloadDbTypes() may replace it later for
		// templates that are not stand-alone.
		supportedDbs = WBISUIUtilities.getSupportedDatabases();
		
		// Combo items are added in the same order as supportedDbs, so a combo index is also an
		// index into supportedDbs, dbNameValues and dbCEINameValues. Every lookup by selection
		// index depends on this order.
		for (int i=0; i<supportedDbs.length; i++) {
			dbType_combo.add(WBISUIUtilities.getDatabaseName(supportedDbs[i]));
		}
    
		/** Apply grid data attributes and place the widget on the panel */
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		// With ncol = 2 the combo spans 1 column, which leaves the second column of the row free.
		gridData.horizontalSpan = ncol/2;
		dbType_combo.setLayoutData(gridData);

		UIUtilities.addSpaceFiller(parent, org.eclipse.swt.SWT.NONE, 1, 1, ncol, 1, false, false);

		/** Create the dbOverrideDbScriptDir_check widget*/
		createDBOverrideDbScriptDirCheck(parent);

		/** Create the Label for the field */
		dbScriptDir_label = new org.eclipse.swt.widgets.Label(parent, org.eclipse.swt.SWT.WRAP);
		dbScriptDir_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.dataScriptOutputDir"));
		dbScriptDir_label.setBackground(parent.getBackground());

		/** Apply grid data attributes and place the widget on the panel */
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol;
		dbScriptDir_label.setLayoutData(gridData);
		// The indent is set after setLayoutData. It still applies because the label holds this
		// same GridData object, and the layout reads it when it next runs.
		gridData.horizontalIndent = h_indent*2;

		/** Create the Text entry field and set properties*/
		dbScriptDir_text = new org.eclipse.swt.widgets.Text(parent, org.eclipse.swt.SWT.BORDER);

		/** Apply grid data attributes and place the widget on the panel */
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol/2;
		dbScriptDir_text.setLayoutData(gridData);
		// As with the label above, this indent changes the GridData object the text already holds.
		gridData.horizontalIndent = h_indent*2;

		/** Create the Browse Button widget*/
		createDBOverrideDbScriptDirBrowseButton(parent);
		
		/** Create the Label for the field */
		org.eclipse.swt.widgets.Label dbName_label = new org.eclipse.swt.widgets.Label(parent, org.eclipse.swt.SWT.NONE);
		dbName_label.setText(WBISResourceBundleUtils.getLocaleString("commonValues.dbName"));
		dbName_label.setBackground(parent.getBackground());

		/** Apply grid data attributes and place the widget on the panel */
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol;
		dbName_label.setLayoutData(gridData);
		
		
		/** Create the Text entry field and set properties*/
		dbName_text = new org.eclipse.swt.widgets.Text(parent, org.eclipse.swt.SWT.BORDER);
		
		/** Apply grid data attributes and place the widget on the panel */
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol/2;
		dbName_text.setLayoutData(gridData);
	
		/** Blank Line for spacing */
		if(UIUtilities.isStandAloneTemplate())
		{
			// The extra spacer appears only for stand-alone templates, which are also the only
			// ones that default and validate the CEI name.
			UIUtilities.addSpaceFiller(parent, org.eclipse.swt.SWT.NONE, 1, 1, ncol, 1, false, false);
		}
		/** Create the Label for the dbCEIName_text field */
		dbCEIName_label = new org.eclipse.swt.widgets.Label(parent, org.eclipse.swt.SWT.NONE);
		dbCEIName_label.setText(WBISResourceBundleUtils.getLocaleString("commonValues.dbCEIName"));
		dbCEIName_label.setBackground(parent.getBackground());
		gd_dbCEIName_label = new GridData();
		gd_dbCEIName_label.horizontalAlignment = GridData.BEGINNING;
		gd_dbCEIName_label.verticalAlignment = GridData.BEGINNING;
		gd_dbCEIName_label.grabExcessHorizontalSpace = true;
		gd_dbCEIName_label.grabExcessVerticalSpace = false;
		gd_dbCEIName_label.horizontalSpan = ncol;
		dbCEIName_label.setLayoutData(gd_dbCEIName_label);
		/** Create the Text entry field for getting the dbCEIName_text value and set properties*/
		dbCEIName_text = new org.eclipse.swt.widgets.Text(parent, org.eclipse.swt.SWT.BORDER);
		gd_dbCEIName_text = new GridData();
		gd_dbCEIName_text.horizontalAlignment = GridData.FILL;
		gd_dbCEIName_text.verticalAlignment = GridData.BEGINNING;
		gd_dbCEIName_text.grabExcessHorizontalSpace = true;
		gd_dbCEIName_text.grabExcessVerticalSpace = false;
		gd_dbCEIName_text.horizontalSpan = ncol/2;
		dbCEIName_text.setLayoutData(gd_dbCEIName_text);
		
		/** Blank Line for spacing */
		UIUtilities.addSpaceFiller(parent, org.eclipse.swt.SWT.NONE, 1, 1, ncol, 1, false, false);
		
		/** Create the dbExecuteScripts_check widget */
		dbExecuteScripts_check = new org.eclipse.swt.widgets.Button(parent, org.eclipse.swt.SWT.CHECK);
		dbExecuteScripts_check.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.executeScripts"));
		gd_dbExecuteScripts_check = new GridData();
		gd_dbExecuteScripts_check.horizontalAlignment = GridData.BEGINNING;
		gd_dbExecuteScripts_check.verticalAlignment = GridData.BEGINNING;
		gd_dbExecuteScripts_check.grabExcessHorizontalSpace = true;
		gd_dbExecuteScripts_check.grabExcessVerticalSpace = false;
		gd_dbExecuteScripts_check.horizontalSpan = ncol;
		gd_dbExecuteScripts_check.verticalSpan = 2;
		dbExecuteScripts_check.setLayoutData(gd_dbExecuteScripts_check);
		
		/** Create the dbUseFileStore_check widget */
		dbUseFileStore_check = new Button(parent, org.eclipse.swt.SWT.CHECK);
		dbUseFileStore_check.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.useFileStore"));
		gd_dbUseFileStore_check = new GridData();
		gd_dbUseFileStore_check.horizontalAlignment = GridData.BEGINNING;
		gd_dbUseFileStore_check.verticalAlignment = GridData.BEGINNING;
		gd_dbUseFileStore_check.grabExcessHorizontalSpace = true;
		gd_dbUseFileStore_check.grabExcessVerticalSpace = false;
		gd_dbUseFileStore_check.horizontalSpan = ncol;
		gd_dbUseFileStore_check.verticalSpan = 2; 
		dbUseFileStore_check.setLayoutData(gd_dbUseFileStore_check);
		
		/** Create the dbUseMessaging_check widget*/
		dbUseMessaging_check = new Button(parent, org.eclipse.swt.SWT.CHECK);
		dbUseMessaging_check.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.useME"));
		gd_dbUseMessaging_check = new GridData();
		gd_dbUseMessaging_check.horizontalAlignment = GridData.BEGINNING;
		gd_dbUseMessaging_check.verticalAlignment = GridData.BEGINNING;
		gd_dbUseMessaging_check.grabExcessHorizontalSpace = true;
		gd_dbUseMessaging_check.grabExcessVerticalSpace = false;
		gd_dbUseMessaging_check.horizontalSpan = ncol;
		gd_dbUseMessaging_check.verticalSpan = 2; 
		dbUseMessaging_check.setLayoutData(gd_dbUseMessaging_check);
		
		/** Blank Line for spacing */
		UIUtilities.addSpaceFiller(parent, org.eclipse.swt.SWT.NONE, 1, 1, ncol/2, 1, false, false);

		// Set Widget Data Keys
		//
		setWidgetDataKey(dbType_combo, "dbType");
		setWidgetDataKey(dbScriptDir_text, "dbOutputScriptDir");
		setWidgetDataKey(dbName_text, "dbName");
		setWidgetDataKey(dbCEIName_text, "ceiDbName");
		setWidgetDataKey(dbExecuteScripts_check, "dbDelayConfig");
		setWidgetDataKey(dbUseFileStore_check, "fileStoreForME");
		setWidgetDataKey(dbUseMessaging_check, "dbCommonForME");

		// Set Combo Data Values
		setComboWidgetDataValues(dbType_combo, supportedDbs);
		
		// Set Widget Metavariables
		//
		setWidgetMetaName(dbScriptDir_text, UIUtilities.formatStringAsMetaName(dbScriptDir_label.getText()));
		setWidgetMetaName(dbName_text, UIUtilities.formatStringAsMetaName(dbName_label.getText()));
		setWidgetMetaName(dbCEIName_text, UIUtilities.formatStringAsMetaName(dbCEIName_label.getText()));

		// Set the Default Values for the Widgets
		//
		setDefaults();

		/** Add the selection and modify listeners */
		
		dbType_combo.addSelectionListener(this);
		dbType_combo.addModifyListener(this);
		
		getDBOverrideDbScriptDirCheck().addSelectionListener(this);
		dbScriptDir_text.addModifyListener(this);
		
		dbName_text.addModifyListener(this);
		dbCEIName_text.addModifyListener(this);
		dbExecuteScripts_check.addSelectionListener(this);
		dbUseMessaging_check.addSelectionListener(this);
		dbUseFileStore_check.addSelectionListener(this);
		
	}
    
	/**
	 * This method creates the dbOverrideDbScriptDir_browse button
	 */
	protected void createDBOverrideDbScriptDirBrowseButton(Composite parent) {
		dbOverrideDbScriptDir_browse = new org.eclipse.swt.widgets.Button(parent, org.eclipse.swt.SWT.PUSH);
		dbOverrideDbScriptDir_browse.setText(WBISResourceBundleUtils.getLocaleString("commonValues.browse"));
		dbOverrideDbScriptDir_browse.addSelectionListener(this);
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.END;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol;
		dbOverrideDbScriptDir_browse.setLayoutData(gridData);
	}
	

	public Button getDBOverrideDbScriptDirBrowseButton() {
		return dbOverrideDbScriptDir_browse;
	}
	
	/**
	 * This method creates the dbOverrideDbScriptDir_check checkbox
	 */
	protected void createDBOverrideDbScriptDirCheck(Composite parent) {
		dbOverrideDbScriptDir_check = new org.eclipse.swt.widgets.Button(parent, org.eclipse.swt.SWT.CHECK);
		dbOverrideDbScriptDir_check.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.overrideScriptLoc"));
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol;
		gridData.verticalSpan = 2;
		dbOverrideDbScriptDir_check.setLayoutData(gridData);
		// Like the script directory widgets, this indent is applied through the GridData already
		// attached to the check box.
		gridData.horizontalIndent = h_indent;
		// The override starts unchecked, which matches setDefaults() disabling the script
		// directory widgets.
		dbOverrideDbScriptDir_check.setSelection(false);
	}
	
	public Button getDBOverrideDbScriptDirCheck() {
		return dbOverrideDbScriptDir_check;
	}

   
	public void defaulterDependancies() {


        // Rebuilds the dependency table from the latest shared dependencies and adds the location
        // values derived from the profile name. This table is later reused and changed by
        // setDefaults() and updateValidatorDependancies().
        Map dataModel = PMTWizardDataCollector.collectData();
		
		// Get the current list of validator dependencies
		dbGeneralDependancies = WBISUIUtilities.getLatestDependencies();
		
		// Update the list of dependencies for the active wizard
		String profileName = (String) dataModel.get("profileName");
		dbGeneralDependancies.put("profilePath", WBISUIUtilities.getProfilePath(profileName));
		dbGeneralDependancies.put("cellName", WBISUIUtilities.getCellOrNodeName(profileName, true));
		dbGeneralDependancies.put("nodeName", WBISUIUtilities.getCellOrNodeName(profileName, false));
		
		
	}
    
    
	public void updateValidatorDependancies() {

		// Assumes the combo has a selection. An index of -1 would fall outside supportedDbs.
		dbGeneralDependancies.put("dbType", supportedDbs[dbType_combo.getSelectionIndex()]);
		dbGeneralDependancies.put("dbOutputScriptDir", dbScriptDir_text.getText());
		dbGeneralDependancies.put("dbName", dbName_text.getText());
		dbGeneralDependancies.put("dbDelayConfig", Boolean.toString(dbExecuteScripts_check.getSelection()));
		setWidgetValidatorDependancies(dbType_combo, dbGeneralDependancies);
		setWidgetValidatorDependancies(dbScriptDir_text, dbGeneralDependancies);
		setWidgetValidatorDependancies(dbName_text, dbGeneralDependancies);
		setWidgetValidatorDependancies(dbExecuteScripts_check, dbGeneralDependancies);
		// The CEI name and messaging-engine store choices become validator dependencies only for
		// stand-alone templates.
		if(UIUtilities.isStandAloneTemplate())
		{
			dbGeneralDependancies.put("ceiDbName", dbCEIName_text.getText());
			setWidgetValidatorDependancies(dbCEIName_text, dbGeneralDependancies);
			dbGeneralDependancies.put("fileStoreForME", Boolean.toString(dbUseFileStore_check.getSelection()));
			setWidgetValidatorDependancies(dbUseFileStore_check, dbGeneralDependancies);
			dbGeneralDependancies.put("dbCommonForME", Boolean.toString(dbUseMessaging_check.getSelection()));
			setWidgetValidatorDependancies(dbUseMessaging_check, dbGeneralDependancies);
		}
	}
	
	/**
	 * Reloads the list of supported database types into the combo box
	 * (non stand-alone templates only) and keeps the current selection,
	 * falling back to the default database type if it is no longer listed.
	 */
	private void reloadDbTypes() {
		// k ends up as the index of the item to reselect. It stays -1 until a match is found.
		int index = -1;
		int k = -1;
		
		if(!UIUtilities.isStandAloneTemplate())
		{
			index = dbType_combo.getSelectionIndex();
			// With no current selection there is nothing to preserve, so the list is not reloaded.
			if(index == -1) return;
			
			String last = dbType_combo.getItem(index);
			
			// The supported list may have changed, for example after other panels updated the
			// dependencies, so both the array and the combo are rebuilt together to keep their
			// indices aligned.
			supportedDbs = WBISUIUtilities.getSupportedDatabases();
			dbType_combo.removeAll();
			
	    	for (index=0; index<supportedDbs.length; index++) {
				String item = WBISUIUtilities.getDatabaseName(supportedDbs[index]);
				// This loop records the last matching entry. The loop below then resets k to the
				// first match, comparing names case-insensitively.
				if (item.equalsIgnoreCase(last))
					k = index;
				dbType_combo.add(item);
			}	
	    	
	    	// Look up the previously selected item in the reloaded list
	    	for (index=0; index<supportedDbs.length; index++) {
	    		if (last.equalsIgnoreCase(dbType_combo.getItem(index))) {
	    			k = index;
	    			break;
	    		}
	    	}
	    	
	    	// If the previously selected item is no longer listed, use the default dbtype
	    	if (k == -1) {
	    		// The fallback uses the current dependency table, so the default is resolved
	    		// against the latest validator state. This also updates the dbTypeDefault field.
	    		dbTypeDefault = WSProfileUtilities.getDefaultValue("dbType", dbGeneralDependancies);
		    	last = WBISUIUtilities.getDatabaseName(dbTypeDefault);
		    	for (index=0; index<supportedDbs.length; index++) {
		    		if (last.equalsIgnoreCase( dbType_combo.getItem(index))) {
		    			k = index;
		    			break;
		    		}
		    	}
	    	}
	    	
	    	// If neither is listed, use the first database, as CommonDBPanelCustom does
	    	if (k == -1) k = 0;
	    	
	    	// Restore the selection
	    	dbType_combo.select(k);
	    	lastIndexSelected = k;
		}		
	}
	
	/**
	 * Default the dialog widgets
	 * 
	 */
	private void setDefaults() { 
		// Update defaulter dependencies for "this" panel
		defaulterDependancies ();

        // Update the database type selection to the default
		dbTypeDefault = WSProfileUtilities.getDefaultValue("dbType", dbGeneralDependancies);
        
    	// The combo holds display names, so the default id is converted before comparing.
    	String dbTypeNameDefault = WBISUIUtilities.getDatabaseName(dbTypeDefault);

    	// lastIndexSelected must point at the shown type, because widgetSelected uses it to save
    	// the text typed for that type.
    	for (int i=0; i<supportedDbs.length; i++) {
			if (dbType_combo.getItem(i).equalsIgnoreCase(dbTypeNameDefault)) {
				dbType_combo.select(i);
				lastIndexSelected = i;
				break;
			}	
    	}	
    	
       	// The script directory widgets stay disabled until the override box is checked.
       	enableScriptWidgets(false);
    	
    	// Cache the default database names for each supported database type
    	dbNameValues = new String[supportedDbs.length];
    	dbCEINameValues = new String[supportedDbs.length];
    		
    	// For each supported type, the "dbType" dependency is temporarily switched so the
    	// defaulter returns that type's default names. The results are cached by index so that
    	// switching types in the combo can restore them.
    	String defaultValue = "";
    	for (int i=0; i<dbType_combo.getItemCount(); i++) {
    		
    		dbGeneralDependancies.put("dbType", supportedDbs[i]);

    		defaultValue = WSProfileUtilities.getDefaultValue("dbName", dbGeneralDependancies);
			dbNameValues[i] = defaultValue;

			// The CEI name defaults are cached only for stand-alone templates. For other templates
			// dbCEINameValues keeps null entries.
			if(UIUtilities.isStandAloneTemplate())
			{
				defaultValue = WSProfileUtilities.getDefaultValue("ceiDbName", dbGeneralDependancies);
				dbCEINameValues[i] = defaultValue;
			}
    	}
    	
    	// Reset defaulterDependencies to the active value.
    	dbGeneralDependancies.put("dbType", dbTypeDefault);
		setWidgetDefaulterDependancies(dbName_text, dbGeneralDependancies);
		setWidgetDefaulterDependancies(dbExecuteScripts_check, dbGeneralDependancies);
		setWidgetDefaultValue(dbName_text);
		setWidgetDefaultValue(dbExecuteScripts_check);
		if(UIUtilities.isStandAloneTemplate())
		{
			setWidgetDefaulterDependancies(dbCEIName_text, dbGeneralDependancies);
			setWidgetDefaultValue(dbCEIName_text);
			setWidgetDefaulterDependancies(dbUseFileStore_check, dbGeneralDependancies);
			setWidgetDefaultValue(dbUseFileStore_check);
			setWidgetDefaulterDependancies(dbUseMessaging_check, dbGeneralDependancies);
			setWidgetDefaultValue(dbUseMessaging_check);
		}
							
	}

    /**
     * Enable or disable UI widgets based on user selection of Database Type.
     * @param event the selection event
     */
	@Override
	public void widgetSelected(SelectionEvent event) {

		Object source = event.getSource();
		
		// When the database type changes, the name the user typed for the previous type is saved
		// into the per-type cache, and the cached or default name for the new type is shown. This
		// way, switching back and forth keeps earlier edits.
		if (source == dbType_combo)
        {
			showWarning = false;
			dbNameValues[lastIndexSelected] = dbName_text.getText();
			if(UIUtilities.isStandAloneTemplate())
			{
				dbCEINameValues[lastIndexSelected] = dbCEIName_text.getText();
			}
			int index = dbType_combo.getSelectionIndex();
			dbName_text.setText(dbNameValues[index]);
			if(UIUtilities.isStandAloneTemplate())
			{
				dbCEIName_text.setText(dbCEINameValues[index]);
			}
			lastIndexSelected = index;
	    	// lastIndexSelected now refers to the new type. The Derby and z/OS checks below use
	    	// its internal id, not the display name.
	    	String dbName = supportedDbs[lastIndexSelected];

	    	// Do not allow script execution if a Derby type is selected.
			if (dbName.equalsIgnoreCase("DERBY_EMBEDDED") || 
				dbName.equalsIgnoreCase("DERBY_EMBEDDED40") ||
				dbName.equalsIgnoreCase("DERBY_NETWORKSERVER") ||
				dbName.equalsIgnoreCase("DERBY_NETWORKSERVER40"))
			{
				// For Derby types the execute-scripts box is also unchecked before it is disabled,
				// so a hidden "true" value is not left behind.
				dbExecuteScripts_check.setSelection(false);
				dbExecuteScripts_check.setEnabled(false);
			}
			else
			{
				dbExecuteScripts_check.setEnabled(true);				
			}
            if(dbName.equalsIgnoreCase("DERBY_EMBEDDED") 
            		|| dbName.equalsIgnoreCase("DERBY_EMBEDDED40"))
            {
            	// Disable the combine all ME into one database option for Derby Embedded
            	dbUseMessaging_check.setSelection(false);
            	// Enable the Filestore option
            	dbUseFileStore_check.setEnabled(true);
            	// For Derby Embedded, the common messaging-engine option is disabled and its key
            	// is removed from the data model and messages.
            	enableCommonMECheck(false);
            	
            }
            else if(dbName.equalsIgnoreCase("DB2UDBOS390_V8_1") 
            		|| dbName.equalsIgnoreCase("DB2UDBOS390_V9_1"))
            {	
            	// For the two DB2 z/OS ids, combined messaging-engine storage is preselected and
            	// the file store is turned off. This keeps the two store choices mutually
            	// exclusive.
            	dbUseMessaging_check.setSelection(true);
            	dbUseMessaging_check.setEnabled(true);
            	// Disable the Filestore option 
            	dbUseFileStore_check.setSelection(false);
            	dbUseFileStore_check.setEnabled(false);
            }
            else {
            	dbUseMessaging_check.setSelection(false);
            	dbUseMessaging_check.setEnabled(true);
            	// Enable the Filestore option, unselected
            	dbUseFileStore_check.setSelection(false);
            	dbUseFileStore_check.setEnabled(true);
            			
            }
            
	        // These types raise the warning through reportMessages(), which shows it only when
	        // there are no error messages.
	        if ( dbName.equalsIgnoreCase("Oracle") || dbName.equalsIgnoreCase("DB2UDBOS390_V8_1") || dbName.equalsIgnoreCase("DB2UDBOS390_V9_1")) {
	        	showWarning = true;
	        	reportMessages();
	        }

        }
		
		if (source == getDBOverrideDbScriptDirBrowseButton()) {
			directoryDialog(dbScriptDir_text);
		}
		
		if (source == getDBOverrideDbScriptDirCheck()) {
			if (getDBOverrideDbScriptDirCheck().getSelection()) {
				enableScriptWidgets(true);
				// Checking the override puts the current directory text into the model. A
				// synthesized modify event for the text field then makes the inherited validation
				// run at once, without waiting for typing.
				addDataToDataModel(dbScriptDir_text, dbScriptDir_text.getText());
				ModifyEvent genEvent = generateScriptDirEvent();
				super.modifyText(genEvent);
			} else {
				// Unchecking removes the directory value and any message for it, so a stale
				// validation error does not block the page.
				removeAMessageKey(getWidgetDataKey(dbScriptDir_text));
				removeDataFromDataModel(getWidgetDataKey(dbScriptDir_text));
				reportMessages();
				
				enableScriptWidgets(false);
			}	
		}
		if(event.getSource() == dbExecuteScripts_check){
			addDataToDataModel(dbExecuteScripts_check, Boolean.toString(dbExecuteScripts_check.getSelection()));
			// The synthesized event is sourced from the type combo, so validators keyed on dbType
			// are rerun with the new execute-scripts value.
			ModifyEvent genEvent = generateDbTypeEvent();
			super.modifyText(genEvent);
		}
		
		if(event.getSource() == dbUseMessaging_check)
		{
			boolean selected = dbUseMessaging_check.getSelection();
			addDataToDataModel(dbUseMessaging_check, Boolean.toString(selected));
			// The messaging-engine database and the file store are mutually exclusive. Selecting
			// one clears and disables the other.
			if(selected)
			{
				dbUseFileStore_check.setEnabled(false);
				dbUseFileStore_check.setSelection(false);
			}
			else
			{
				dbUseFileStore_check.setEnabled(true);
			}
		}
		if(event.getSource() == dbUseFileStore_check)
		{
			boolean selected = dbUseFileStore_check.getSelection();
			addDataToDataModel(dbUseFileStore_check, Boolean.toString(selected));
			if(selected)
			{
				dbUseMessaging_check.setEnabled(false);
				dbUseMessaging_check.setSelection(false);
			}
			else {
				// Only the exact id DERBY_EMBEDDED keeps the common messaging-engine box disabled
				// here. The DERBY_EMBEDDED40 id re-enables it.
				if(	!supportedDbs[lastIndexSelected].equalsIgnoreCase("DERBY_EMBEDDED"))
				{
					dbUseMessaging_check.setEnabled(true);				
				}
			}
		}
		// Always passed on so the inherited handling also sees every selection.
		super.widgetSelected(event);
    }
    
	/**
	 * Passing false also removes the option's value and message key, so a disabled box never
	 * contributes data.
	 */
	private void enableCommonMECheck(boolean bool)
	{
		dbUseMessaging_check.setEnabled(bool);
		if(!bool)
		{
			removeAMessageKey(getWidgetDataKey(dbUseMessaging_check));
			removeDataFromDataModel(getWidgetDataKey(dbUseMessaging_check));
			reportMessages();
		}
	}
    private void directoryDialog(Text text) {
    	String home = text.getText();
        File file = new File(home);
        // A missing or empty path falls back to UIUtilities.getLocation() as the starting folder.
        if (!file.exists()) 
			home = UIUtilities.getLocation();
        DirectoryDialog fDialog = new DirectoryDialog(getShell());
        fDialog.setFilterPath(home);
        // open() returns null on cancel, and in that case the text is left unchanged.
        home = fDialog.open(); //Open the Directory Dialog
        if (home != null)
			text.setText(home);
    }
	
    
	public void widgetDefaultSelected(SelectionEvent event) {
		
		widgetSelected(event);
		
	}
    
	private void enableScriptWidgets(boolean enable){
		dbScriptDir_label.setEnabled(enable);
		dbScriptDir_text.setEnabled(enable);
		dbOverrideDbScriptDir_browse.setEnabled(enable);
	}
	
	/**
	 * When this method is run as false disable database connection validator; 
	 * when it is true enable the validator.
	 * @param validateDbConnection Boolean telling if the connection should be validated
	 */
	
	private void enableDbConnectionValidation(boolean validateDbConnection) {
		// Validation is controlled by adding dbType to the omit list for
		// dbConnectionAvailabilityValidator, or removing it from that list.
		if (validateDbConnection)
			EnvironmentUtilities.removeOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
		else
			EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
		
	}
	
	/**
	 * Promote the request to next panel
	 */
	@Override
	public void nextPressed() {

        // Update Key Wizard Data Model
         
        int i = dbType_combo.getSelectionIndex();
		// The stored value is the internal id from supportedDbs, not the display text.
		String selection = supportedDbs[i];
        addDataToDataModel(dbType_combo, selection);
        if(UIUtilities.isStandAloneTemplate())
        {
        	addDataToDataModel(dbCEIName_text, dbCEIName_text.getText());
        }
        addDataToDataModel(dbName_text, dbName_text.getText());
        addDataToDataModel(dbExecuteScripts_check, Boolean.toString(dbExecuteScripts_check.getSelection()));
        
        // The script directory is stored only while the override is checked. Otherwise it is
        // removed, so the default location applies.
        if (getDBOverrideDbScriptDirCheck().getSelection()) {
        	addDataToDataModel(dbScriptDir_text, dbScriptDir_text.getText());
        } else {
        	removeDataFromDataModel(getWidgetDataKey(dbScriptDir_text));
        } 
        addDataToDataModel(dbUseMessaging_check, Boolean.toString(dbUseMessaging_check.getSelection()));
        addDataToDataModel(dbUseFileStore_check, Boolean.toString(dbUseFileStore_check.getSelection()));
        super.nextPressed();
	}
	
	@Override
	public void launch() {
		
		// The dependencies, type list and widget visibility must be refreshed before the inherited
		// launch shows the panel.
		initialize();
		super.launch();
		
	}




	private void initialize() {
		Map dataModel = PMTWizardDataCollector.collectData();
		// An "ndtopology" value of "true" hides the execute-scripts option for management
		// templates and leaves it unregistered for other templates.
		String nd = (String) dataModel.get("ndtopology");
				
    	// This runs before reloadDbTypes(), so the fallback default there uses these dependency
    	// values.
    	updateValidatorDependancies();

		// Disable validation on database connections
		enableDbConnectionValidation(false);
		
		// Reload the list of db types
		reloadDbTypes();

		// Return the active index for display
		String dbType = supportedDbs[this.lastIndexSelected];
		addDataToDataModel(this.dbType_combo, dbType);
		
		// Check again to see if this is a derby db and if so disable the check box
        if (dbType.equalsIgnoreCase("DERBY_EMBEDDED") 
        		|| dbType.equalsIgnoreCase("DERBY_NETWORKSERVER")){
        	dbExecuteScripts_check.setEnabled(false);
        	addDataToDataModel(dbExecuteScripts_check, Boolean.toString(dbExecuteScripts_check.getSelection()));
        }
        else{
        	// Enable the execute db scripts check box for all other database types
        	dbExecuteScripts_check.setEnabled(true);
        	addDataToDataModel(dbExecuteScripts_check, Boolean.toString(dbExecuteScripts_check.getSelection()));
        }
        
		if(UIUtilities.isManagementTemplate())
		{	
			dbCEIName_label.setVisible(false);
			// Besides being hidden, the widget is excluded from GridLayout so that it takes no
			// space. Its data-model key is removed so it is not written.
			gd_dbCEIName_label.exclude = true;
			dbCEIName_text.removeSelectionListener(this);
			removeDataFromDataModel(getWidgetDataKey(dbCEIName_text));
			dbCEIName_text.setVisible(false);
			gd_dbCEIName_text.exclude = true;
			if(nd.equalsIgnoreCase("true")) {
				dbExecuteScripts_check.removeSelectionListener(this);
				removeDataFromDataModel(getWidgetDataKey(dbExecuteScripts_check));
				dbExecuteScripts_check.setVisible(false);
				gd_dbExecuteScripts_check.exclude = true;
			}

			dbUseFileStore_check.removeSelectionListener(this);
			removeDataFromDataModel(getWidgetDataKey(dbUseFileStore_check));
			dbUseFileStore_check.setVisible(false);
			gd_dbUseFileStore_check.exclude = true;
				

			dbUseMessaging_check.removeSelectionListener(this);
			removeDataFromDataModel(getWidgetDataKey(dbUseMessaging_check));
			dbUseMessaging_check.setVisible(false);
			gd_dbUseMessaging_check.exclude = true;
		}else {
			if(!nd.equalsIgnoreCase("true")) {
				dbExecuteScripts_check.addSelectionListener(this);
				dbExecuteScripts_check.setVisible(true);
				gd_dbExecuteScripts_check.exclude = false;
			}
			dbUseFileStore_check.addSelectionListener(this);
			dbUseFileStore_check.setVisible(true);
			gd_dbUseFileStore_check.exclude = false;
			
			dbCEIName_label.setVisible(true);
			gd_dbCEIName_label.exclude = false;
			// Selection listeners are managed per widget here. Listeners are re-added for the
			// check boxes, and the CEI text keeps only its modify listener.
			dbCEIName_text.removeSelectionListener(this);
			dbCEIName_text.setVisible(true);
			gd_dbCEIName_text.exclude = false;

			dbUseMessaging_check.addSelectionListener(this);
			dbUseMessaging_check.setVisible(true);
			gd_dbUseMessaging_check.exclude = false;

			// For DERBY_EMBEDDED the common messaging-engine option is disabled and its key
			// removed. For all other types it is enabled.
			if(dbType.equalsIgnoreCase("DERBY_EMBEDDED")) {
				enableCommonMECheck(false);
			}else {
				enableCommonMECheck(true);
			}
		}

	}
	
	private ModifyEvent generateDbTypeEvent(){
		Event e = new Event();
		e.widget = dbType_combo;
		return new ModifyEvent(e);
	}

	private ModifyEvent generateScriptDirEvent(){
		Event e = new Event();
		e.widget = dbScriptDir_text;
		return new ModifyEvent(e);
	}


	/**
	 * Builds its own dependency table from only the profile name and template path. It writes the
	 * default type and the default name for that type straight into the fragment data model,
	 * without using the widgets.
	 */
	private void setTypicalCommonDBConfig() {
		// Apply All Defaults to the Model
		
		// Get references to host objects
		WizardFragmentDataModel wizardData = getWizardFragmentDataModel();
		
        // Get the default values for the relevant fields
        Hashtable<String, String> dependancies = new Hashtable<String, String>();
   		Map dataModel = PMTWizardDataCollector.collectData();
        String profileName = (String) dataModel.get("profileName");
        String templatePath = (String) dataModel.get("templatePath");
        dependancies.put("profileName", profileName);
        dependancies.put("templatePath", templatePath);
        
        // The name default is looked up only after dbType is set in the table, because it depends
        // on the chosen type.
        String dbTypeDefault = WSProfileUtilities.getDefaultValue("dbType", dependancies);
        dependancies.put("dbType", dbTypeDefault);
        wizardData.putObject("dbType", dbTypeDefault);
        String defaultValue;
        defaultValue = WSProfileUtilities.getDefaultValue("dbName", dependancies);
		wizardData.putObject("dbName", defaultValue);
		
	}
	
	/** 
	 * Determines if this panel should be displayed in the wizard.
	 * The panel is included only if the common database is not already
	 * configured, database design is not enabled and the advanced option is checked.
	 */
	public boolean hasComposite() {
		Map dataModel = PMTWizardDataCollector.collectData();
		String dbDesignEnabled = (String)dataModel.get("dbDesignEnabled");
		// The panel is skipped when the common database is already configured, or when
		// "dbDesignEnabled" is "true" (case-insensitive). A missing value counts as not enabled.
		if (WBISUIUtilities.isCommonDbAlreadyConfigured() || (dbDesignEnabled != null && dbDesignEnabled.equalsIgnoreCase("true"))) {
			return false;

		}
	else{

		PMTWizard currentPMTWizard = PMTWizard.getCurrentPMTWizard() ;
		/*
		 *  Check the advanced check box to see if we should
		 *  include the "Common Database" Panel. If checked,
		 *  return true
		 */
		if (currentPMTWizard.getAdvanced()) { 
			return true;
		}
		
		/*
		 *  The advanced check box is not checked. Return 
		 *  false (to leave this panel out of the wizard)
		 */
		return false;
	}
}

/**
 * @return Returns the description_st.
 */
public org.eclipse.swt.custom.StyledText getDescription_st() {
	return description_st;
}
/**
 * @param descriptionSt The description_st to set.
 */
public void setDescription_st(
		org.eclipse.swt.custom.StyledText descriptionSt) {
	description_st = descriptionSt;
}

@Override
public void reportMessages() {
	// The database-type warning replaces the inherited messages only while there are no error
	// messages, so errors always take priority.
	if (showWarning && getWizardFragmentErrorMessages().isEmpty()) {
		int severity = IStatus.WARNING;
		String messageId = "";
		String message = WBISResourceBundleUtils.getLocaleString("commonDBValues.dbType.warning");
		// Management templates use a separate warning text.
		if(UIUtilities.isManagementTemplate())
		{
			message = WBISResourceBundleUtils.getLocaleString("commonDBValues.dbType.warning.management");
		}
		// The status line always receives a WARNING status with the fixed plug-in id "not_used".
		applyToStatusLine(new Status(severity, "not_used", IStatus.OK, message, null));
	} else {
		super.reportMessages();
	}
}

}
