package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.wbiserver.commondb.dbnamelookup.DatabaseNameLookupImpl;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Network deployment form of the database panel: the database type is fixed from the template and
 * shown read-only, and only the JDBC location can be edited.
 */
public class CommonDBPanelCustomND extends WizardFragment{

	  public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2006, 2009.";
	
	/**
	 * here be gui widgets and strings
	 */
	private Text dbType_text;
	private String dbTypeDefault;
	
	private Text dbJDBC_text;
	private Button dbJDBC_browse;
	
	private int ncol = 2;

	/**
	 * Constructor
	 */
	public CommonDBPanelCustomND() {
		this("CommonDBPanelCustomND");
	}

	/**
	 * Constructor
	 */
	public CommonDBPanelCustomND(String id) {
		super(id);
	}

	/**
	 * Constructor
	 */
	protected CommonDBPanelCustomND(String id, String titleText, ImageDescriptor titleImage) {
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

		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.widthHint = 350;
		gridData.horizontalSpan = ncol;
		StyledText description_st = new StyledText(comp, SWT.WRAP);
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.description.nd.custom",nlBundle), description_st);		
		description_st.setBackground(comp.getBackground());
		description_st.setLayoutData(gridData);
		description_st.setEditable(false);
		description_st.setEnabled(false);

		UIUtilities.addSpaceFiller(comp, 0, 1, 1, ncol, 1, false, false);
		
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol;
		Label product_lbl = new Label(comp, SWT.NULL);
		product_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.dbProduct.nd.custom"));
		product_lbl.setBackground(comp.getBackground());
		product_lbl.setLayoutData(gridData);

		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol/2;
		dbType_text = new Text(comp, SWT.BORDER);
		dbType_text.setLayoutData(gridData);
		// The type is shown for reference only; this panel never changes it.
		dbType_text.setEnabled(false);
		dbType_text.setEditable(false);
		
		UIUtilities.addSpaceFiller(comp, 0, 1, 1, ncol, 1, false, false);
		
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol;
		Label dbJDBC_label = new Label(comp, SWT.WRAP);
		dbJDBC_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.jdbc.location"));
		dbJDBC_label.setBackground(comp.getBackground());
		dbJDBC_label.setLayoutData(gridData);

		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol/2;
		dbJDBC_text = new Text(comp, SWT.BORDER);
		dbJDBC_text.setLayoutData(gridData);
			
		createJDBCBrowseButton(comp);
		UIUtilities.addSpaceFiller(comp, 0, 1, 1, ncol/2, 1, false, false);
		
		setWidgetDataKey(dbType_text, "dbType");
		setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");
		
		setWidgetMetaName(dbType_text,UIUtilities.formatStringAsMetaName(product_lbl.getText()));
		setWidgetMetaName(dbJDBC_text,UIUtilities.formatStringAsMetaName(dbJDBC_label.getText()));

		// Defaults are not set here; launch sets them each time the panel is shown.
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
		Map modelData = PMTWizardDataCollector.collectData();

		//Profile Name is populated at a previous panel
		meta1.put("profileName", (String) modelData.get("profileName"));
		
		//get the raw db type key set with the defaults
		meta1.put("dbType", dbTypeDefault);
		setWidgetValidatorDependancies(dbJDBC_text, meta1);
	
	}
	
	/**
	 * Sets default values for widgets based off of existing data model values
	 */  
	private void setDefaults() {
    	Hashtable meta = new Hashtable();
    	Map modelData = PMTWizardDataCollector.collectData();
    	DatabaseNameLookupImpl dbLookup = new DatabaseNameLookupImpl();
    	
    	//populate metadata from info picked up from previous panel
    	meta.put("profileName", (String) modelData.get("profileName"));
    	meta.put("profilePath", (String) modelData.get("profilePath"));
    	meta.put("templatePath", (String) modelData.get("templatePath"));
    	meta.put("dmgrAdminUserName", (String) modelData.get("dmgrAdminUserName"));
    	meta.put("dmgrHost", (String) modelData.get("dmgrHost"));
    	meta.put("dmgrPort", (String) modelData.get("dmgrPort"));
    	meta.put("dmgrAdminPassword", (String) modelData.get("dmgrAdminPassword"));
    	meta.put("nodeName", (String) modelData.get("nodeName"));
    	meta.put("cellName", (String) modelData.get("cellName"));
    	meta.put("ndtopology", (String) modelData.get("ndtopology"));
    	// The topology is always forced to "true" when asking for defaults, whatever the model
    	// holds.
    	meta.put("ndtopology", "true");
    	
    	
    		//default selected dbType
        	dbTypeDefault = WSProfileUtilities.getDefaultValue("dbType",meta);
        	String dbTypeDefaultString = dbLookup.getDatabaseName(dbTypeDefault);
        	// The localized name is shown, but the key stored in the model is the raw type.
        	dbType_text.setText(dbTypeDefaultString);
        	addDataToDataModel(dbType_text,dbTypeDefault);
        	
        	String jdbcClasspath = (String) modelData.get("dbJDBCClasspath");
        	// A classpath already in the model, for example one kept after going back, takes
        	// priority over the template default.
        	if(jdbcClasspath!= null && !jdbcClasspath.equals(""))
        		dbJDBC_text.setText(jdbcClasspath);
        	else
        	{
        		//get default jdbc classpath location
        		meta.put("dbType", dbTypeDefault);
        		// The lookup is made with the default db type, because this panel never offers any
        		// other type.
        		String path = WSProfileUtilities.getDefaultValue("dbJDBCClasspath", meta);
        		dbJDBC_text.setText(path);
        	}
	}

	/**
	 * This method handles all user interactions with the widgets
	 */
	@Override
	public void widgetSelected(SelectionEvent event) {
		// Browse opens the directory picker, and every other selection is passed to the
		// superclass.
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
	 * This method is called when the next button is pressed in the wizard
	 */ 
	@Override
	public void nextPressed() {
		// save the state of the location
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		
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
	 * This method Initializes the data model with default values from the template.	
	 */
	private void initialize() {
		// Initialize the widgets with default values
		setDefaults();
		// Validator dependencies are set after the defaults so that they read the default db
		// type just set.
		updateValidatorDependancies();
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

		if (isConfigured != null && isConfigured.equalsIgnoreCase("true"))
			return false;

        String topology = (String) modelData.get("ndtopology");
        // show this panel only in a network deployment topology
        if (topology != null && topology.equalsIgnoreCase("true")) return true;
        return false;
	}
}
