package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.wbiserver.commondb.dbnamelookup.DatabaseNameLookupImpl;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard panel where the user picks a database product and a JDBC driver location; it is shown
 * only for advanced, non network deployment profiles whose database is not already configured.
 */
public class CommonDBPanelCustom extends WizardFragment{
	
	
        public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2010.";
    
	private StyledText description_st;
	
	/**
	 * here be gui widgets and strings
	 */
	private Combo dbType_combo;
	private String dbTypeDefault;
	
	private Label dbJDBC_label;
	private Text dbJDBC_text;
	private Button dbJDBC_browse;
	
	private String[] dbJDBCPathList;
	private String[] supportedDbs;
	
	private int ncol = 2;
	/**
	 * Index of the combo entry whose path the text field currently shows, so a selection change
	 * can store the edited path back into the right slot of dbJDBCPathList.
	 */
	private int lastIndexSelected = 0;


	/**
	 * Constructor
	 */
	public CommonDBPanelCustom() {
		this("CommonDBPanelCustom");
	}

	/**
	 * Constructor
	 */
	public CommonDBPanelCustom(String id) {
		super(id);
	}

	/**
	 * Constructor
	 */
	protected CommonDBPanelCustom(String id, String titleText, ImageDescriptor titleImage) {
		super(id, titleText, titleImage);
	}

	/**
	 * This method is responsible for building up the composite 
	 */
	public void createPanelControl(Composite comp) {
		// build panel with new values
		// initialize the entire composite layout
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = ncol;
		comp.setLayout(gridLayout);
		
		
		String productId = PMTWizardPageManager.getCurrentTemplate().getProductId();
		String fnpropFilePath = "environment." + productId;
		String resourceBundle = "com.ibm.ws.pmt.wbis.resourcebundle.WBISPMTPIINonMessages";
		String nlBundle = WBISResourceBundleUtils.getResourceBundleLocaleString(fnpropFilePath, resourceBundle);
		
		setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title"));	
		
		GridData gridData = new GridData();

		description_st = new StyledText(comp, SWT.WRAP);
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.description",nlBundle), description_st);
		description_st.setBackground(comp.getBackground());      
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.widthHint = 350;
		gridData.horizontalSpan = ncol;
		description_st.setLayoutData(gridData);
		description_st.setEditable(false);
		description_st.setEnabled(false);

		UIUtilities.addSpaceFiller(comp, 0, 1, 1, ncol, 1, false, false);
		Label product_lbl = new Label(comp, SWT.NULL);
		product_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.dbProduct.custom"));
		product_lbl.setBackground(comp.getBackground());
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol;
		product_lbl.setLayoutData(gridData);

		dbType_combo = new Combo(comp, SWT.DROP_DOWN | SWT.READ_ONLY);
		DatabaseNameLookupImpl dbLookup = new DatabaseNameLookupImpl();
		
		// The combo items are added in the same order as supportedDbs, so a combo index is also an
		// index into supportedDbs and dbJDBCPathList.
		supportedDbs = WBISUIUtilities.getSupportedDatabases();
		for(int i =0; i < supportedDbs.length; i++)
		{
			String dbName = null;
			// Each "MSSQLSERVER_MICROSOFT" entry takes the next driver label in turn: the first
			// gets the 2.0 driver name, the second the 1.2 name, and a third would wrap back to
			// 2.0.
			if(supportedDbs[i].equals("MSSQLSERVER_MICROSOFT"))
			 dbName = getNextSQLDBEntry();
			else dbName = dbLookup.getDatabaseName(supportedDbs[i]);
			dbType_combo.add(dbName);
		}
		
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol/2;
		dbType_combo.setLayoutData(gridData);

		UIUtilities.addSpaceFiller(comp, 0, 1, 1, ncol, 1, false, false);
		dbJDBC_label = new Label(comp, SWT.WRAP);
		dbJDBC_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.jdbc.location"));
		dbJDBC_label.setBackground(comp.getBackground());
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol;
		dbJDBC_label.setLayoutData(gridData);

		dbJDBC_text = new Text(comp, SWT.BORDER);
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol/2;
		dbJDBC_text.setLayoutData(gridData);
		
		//add a browse button to select the JDBC driver location
		createJDBCBrowseButton(comp);
		// The filler keeps the next row aligned after the browse button.
		UIUtilities.addSpaceFiller(comp, 0, 1, 1, ncol/2, 1, false, false);
		
		setWidgetDataKey(dbType_combo, "dbType");
		setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");
		
		setWidgetMetaName(dbJDBC_text,UIUtilities.formatStringAsMetaName(dbJDBC_label.getText()));

		// The combo's data values are the supportedDbs keys, not the localized names it displays.
		setComboWidgetDataValues(dbType_combo,supportedDbs);

		//default text and dependencies
		setDefaults();
		// This must run after setDefaults so that the validator sees the default selection rather
		// than index 0.
		updateValidatorDependancies();
		
		// Listeners are added last, so the setText calls made while setting defaults do not fire
		// events.
		dbType_combo.addSelectionListener(this);
		dbJDBC_text.addModifyListener(this);
	}

	protected void createJDBCBrowseButton(Composite master) {
		dbJDBC_browse = new Button(master,SWT.PUSH);
		dbJDBC_browse.setText(WBISResourceBundleUtils.getLocaleString("commonValues.browse"));
		dbJDBC_browse.addSelectionListener(this);
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.END;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol;
		dbJDBC_browse.setLayoutData(gridData);
	}
	
	public Button getJDBCBrowseButton(){
		return dbJDBC_browse;
	}
	
	/**
	 * set validator dependencies here
	 */
	public void updateValidatorDependancies() {
		Hashtable meta1 = new Hashtable();
		Hashtable meta2 = new Hashtable();
		Map modelData = PMTWizardDataCollector.collectData();

		//Profile Name is populated at a previous panel
		meta1.put("profileName", (String) modelData.get("profileName"));
		meta1.put("templatePath", (String) modelData.get("templatePath"));
		
		meta2.put("profileName", (String) modelData.get("profileName"));
		meta2.put("templatePath", (String) modelData.get("templatePath"));
		
		
		int index =  dbType_combo.getSelectionIndex();
		// With no selection, the first supported database is used so the array lookup stays in
		// range.
		if(index == -1) index = 0;
		
		//get db type from the combo selection
		meta1.put("dbType", supportedDbs[index]);
		setWidgetValidatorDependancies(dbJDBC_text, meta1);
		setWidgetValidatorDependancies(dbType_combo, meta2);
	
	}
	
	/**
	 * Sets default values for widgets based off of existing data model values
	 */  
	private void setDefaults() {
    	Hashtable meta = new Hashtable();
    	DatabaseNameLookupImpl dbLookup = new DatabaseNameLookupImpl();
    	Map modelData = PMTWizardDataCollector.collectData();
    	// There is one remembered JDBC path per supported database, in the same order as the
    	// combo.
    	dbJDBCPathList = new String[supportedDbs.length];
    	
    	//populate metadata from info picked up from previous panel
 
        // Getting the profile name
        String profileName = (String) modelData.get("profileName");
        
        // Getting the profile path based on the name
        String profilePath = WBISUIUtilities.getProfilePath(profileName);      

    	meta.put("profileName", profileName);
    	meta.put("profilePath", profilePath);
    	meta.put("templatePath", (String) modelData.get("templatePath"));
    	dbTypeDefault = WSProfileUtilities.getDefaultValue("dbType", meta);
    	
    	String dbTypeDefaultString = dbLookup.getDatabaseName(dbTypeDefault);
    	
        //default selected dbType
    	for (int i=0; i < supportedDbs.length;i++)
    	{
    		// The match is by display name, ignoring case; if nothing matches, nothing is selected
    		// and lastIndexSelected ends up as -1.
    		if(dbType_combo.getItem(i).equalsIgnoreCase(dbTypeDefaultString))
    		{
        		dbType_combo.select(i); 
        		break;
     		}
    	}       
        //get db path default
    	meta.put("dbType", dbTypeDefault);
        setWidgetDefaulterDependancies(dbJDBC_text, meta);
    	setWidgetDefaultValue(dbJDBC_text);
    	
    	//build class path defaults
    	for (int i = 0; i<dbType_combo.getItemCount();i++)
    	{
    		meta.put("dbType", supportedDbs[i]);
    		String path = WSProfileUtilities.getDefaultValue("dbJDBCClasspath", meta);
    		dbJDBCPathList[i] =  path;
    	}
    	
    	// If no default was selected this is -1, and the first combo change then has no previous
    	// entry to store.
    	lastIndexSelected = dbType_combo.getSelectionIndex();
	}

	/**
	 * This method handles all user interactions with the widgets
	 */
	@Override
	public void widgetSelected(SelectionEvent event) {
		//if combo box selection changed update the text field
		if(event.getSource() == dbType_combo)
		{
			// The text the user typed is stored under the old selection before the field switches
			// to the new selection's path, so edits survive switching back and forth.
			if (lastIndexSelected != -1)
				dbJDBCPathList[lastIndexSelected] = dbJDBC_text.getText();
			dbJDBC_text.setText(dbJDBCPathList[dbType_combo.getSelectionIndex()]);
			lastIndexSelected = dbType_combo.getSelectionIndex();
		}
		
		// The combo case above still falls into this else branch, so combo events are also passed
		// to the superclass.
		if (event.getSource() == dbJDBC_browse)
		{
			directoryDialog(dbJDBC_text);
		}
		//bump to super class
		else 
			super.widgetSelected(event);
	}
	
	/**
	 * Brings up the directory dialog
	 */
	private void directoryDialog(Text source){
		String location = source.getText();		
		// An empty or missing path opens the dialog at the default location instead.
		if (!(new File(location)).exists()) {
			// location doesn't exist so fall back to the default location
			location = UIUtilities.getLocation();
		}
		DirectoryDialog dirDialog = new DirectoryDialog(getShell());
		dirDialog.setFilterPath(location);
		String newLocation = dirDialog.open();
		// A null result means the dialog was cancelled, and the field is left unchanged.
		if (newLocation != null) {
				source.setText(newLocation);
		}
	}
		
	
	/**
	 * This method handles all user text modifications in the widgets
	 */
	@Override
	public void modifyText(ModifyEvent event) {
		//bump to super class
		super.modifyText(event);
	}
	
	/**
	 * Pressing Enter or double-clicking is handled the same as a normal selection.
	 */
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}

	/** 
	 * This method is executed when the back button is presed in the wizard 
	 */
	@Override
	public void backPressed() {
		//remove the location
		removeDataFromDataModel(getWidgetDataKey(dbJDBC_text));
		// The model entries this panel writes in nextPressed are cleared so that going back leaves
		// no stale values.
		removeDataFromDataModel("dbType");
		removeDataFromDataModel("dbDriverVersion");
		// Let the super do its thing
		super.backPressed();
	}
	
	/**
	 * This method is called when the next button is pressed in the wizard
	 */ 
	@Override
	public void nextPressed() {
		// save the state of the JDBC Location.
		int index = dbType_combo.getSelectionIndex();
		// The supported-database key is stored, not the localized combo text; with no selection
		// the first supported database is used, as in initialize.
		if(index == -1) index = 0;
		addDataToDataModel(dbType_combo, supportedDbs[index]);
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		
		// add another key to the data model for the db driver version being used.
		String dbType = dbType_combo.getItem(index);
		// if this value comes out null we don't care.
		String driverHandlingVersion = getDBDriverVersion(dbType);
		if(driverHandlingVersion != null){
			addDataToDataModel("dbDriverVersion", driverHandlingVersion);
		}
		// Let the super do its thing
		super.nextPressed();
	}
	
	/**
	 * This method is called when the panel is launched in the wizard
	 */ 
	@Override
	public void launch() {
		// Initialize the data model with default values
		initialize();					
		
		// Let the super do its thing
		super.launch();
	}
	
	
	/**
	 * This method Initializes the data model with the selected database type.	
	 */
	private void initialize() {
		// store the selected database type
		int index = dbType_combo.getSelectionIndex();
		// When the panel is shown, the selected database type is written at once, so later panels
		// see it even before Next is pressed.
		// With no selection, the first supported database is used, as in updateValidatorDependancies.
		if(index == -1) index = 0;
		addDataToDataModel(dbType_combo, supportedDbs[index]);
	}
	
	public StyledText getDescription_st() {
		return description_st;
	}

	public void setDescription_st(StyledText description_st) {
		this.description_st = description_st;
	}

	/**
	 * Verify if the composite has to be displayed.
	 */
	public boolean hasComposite() {

		Map modelData = PMTWizardDataCollector.collectData();

		Hashtable meta = new Hashtable();
		meta.put("profileName", (String) modelData.get("profileName"));
		meta.put("templatePath", (String) modelData.get("templatePath"));

		String isConfigured = WSProfileUtilities.getDefaultValue("dbAlreadyConfigured", meta);

		// The configured check comes first, and the network deployment flag is checked last.
		if (isConfigured != null && isConfigured.equalsIgnoreCase("true"))
			return false;

		// hide this panel if the "advanced" option wasn't chosen
		if (!(PMTWizard.getCurrentPMTWizard().getAdvanced()))
			return false;

		String topology = (String) modelData.get("ndtopology");
		// hide this panel in a network deployment topology
		if (topology != null && topology.equalsIgnoreCase("true"))
			return false;

		return true;
	}

	/**
	 * These labels are also used as keys in getDBDriverVersion, so they must stay distinct from
	 * each other and from every other database name.
	 */
	private String msSQLjdbc2_0 = WBISResourceBundleUtils.getLocaleString("commonDbPanelCustom.jdbcMSSQLServerDBName20Driver");
	private String msSQLjdbc1_2 = WBISResourceBundleUtils.getLocaleString("commonDbPanelCustom.jdbcMSSQLServerDBName12Driver");
	
	private String[] msSQLentries = {msSQLjdbc2_0, msSQLjdbc1_2};
	private int sqlEntryIndex = 0;
	
	/**
	 * This rotates through msSQLentries, and the index lives across calls, so each call returns a
	 * different label.
	 */
	private String getNextSQLDBEntry() {
		String retString = msSQLentries[sqlEntryIndex];
		// get the index ready for the next call
		sqlEntryIndex = ((sqlEntryIndex + 1) % msSQLentries.length);
		return retString;
	}
	
	/**
	 * Returns null for any name that is not one of the SQL Server driver labels.
	 */
	private String getDBDriverVersion(String dbName) {
		String driverVersion = null;
		if (dbName.equals(msSQLjdbc2_0))
			driverVersion = "2.0";
		else if (dbName.equals(msSQLjdbc1_2))
			driverVersion = "1.2";
		return driverVersion;
	}
}
