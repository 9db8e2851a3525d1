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

import java.io.File;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This class creates the wizard panel for the DB2 Universal Database.
 */
public class CommonDBDB2UniversalPanel extends WizardFragment implements SelectionListener, Runnable {
	
	public final static String COPYRIGHT = " \ufffd Copyright IBM Corporation 2006, 2009.";
	
	/* Text object for the user name text input */
	private Text dbUserName_text;
	/* Text object for the password text input */
	private Text dbPwd_pwd;
	/* Text object for the confirm password text input */
	private Text dbConfirmPwd_pwd;
	/* Text object for the jdbc location text input */
	private Text dbJDBC_text;
	/* Text object for the schema name text input */
	private Text dbSchema_text;
	/* Button to support the user selecting the jdbc location */
	private Button dbJDBC_browse;
	/* Text object for the hostname text input */
	private Text dbHost_text;
	/* Text object for the port text input */
	private Text dbPort_text;
	/* The number of columns in the grid layout for this panel */
	private int ncol = 2;
	/* StyledText object for the database description */
	private StyledText description_st;
	/* Properties object that holds the metadata dependencies for the validator dependancy */
	private Hashtable<String, String> dbDependencies;
	
	public CommonDBDB2UniversalPanel() {
		/* Construct with a specific id */
		this("CommonDBDB2UniversalPanel");
	}
	
	public CommonDBDB2UniversalPanel(String id) {
		/* Call the super class constructor method */
		super(id);
	}
	
	protected CommonDBDB2UniversalPanel(String id, String title, ImageDescriptor image) {
		/* Call the super class constructor method */
		super(id, title, image);
	}
	
	/**
	 * This method generates the panel.
	 */
	public void createPanelControl(final Composite composite) {
		/* Create a grid layout manager with default ncol columns and initialize it for the container */
		GridLayout gridLayout = new GridLayout();
		// Two columns let each label span a full row while each field takes ncol / 2 (one column)
		// and a filler or button takes the rest. Changing ncol changes every span below.
		gridLayout.numColumns = ncol;
		composite.setLayout(gridLayout);
				
		// The title joins two localized strings with a single space between them.
		setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title") + " " + WBISResourceBundleUtils.getLocaleString("commonDBValues.part2"));
		
		/* Create a styled text field for the database description */
		description_st = new StyledText(composite, SWT.WRAP);
		/* Set the styled text for description */
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", new DatabaseNameLookupImpl().getDatabaseName("DB2_Universal")), description_st);
		/* Set the background color of the description to match the background color of the parent composite */
		description_st.setBackground(composite.getBackground());
		/* Create the grid data to be used for the database description */
		GridData grid_data = new GridData();
		// The description spans all ncol columns. The width hint of 350 makes the wrapping
		// StyledText break lines instead of widening the panel.
		grid_data.horizontalAlignment = GridData.FILL; 
		grid_data.verticalAlignment = GridData.FILL;
		grid_data.grabExcessHorizontalSpace = true;
		grid_data.grabExcessVerticalSpace = false;
		grid_data.widthHint = 350;
		grid_data.horizontalSpan = ncol;
		// The description is disabled as well as read-only, so it cannot take focus or a caret.
		description_st.setLayoutData(grid_data);
		/* Make the description field read only */
		description_st.setEditable(false);
		/* Disable the description field */
		description_st.setEnabled(false);
			
		/* Add some filler space */
		UIUtilities.addSpaceFiller(composite, SWT.NONE, 1, 1, ncol, 1, false, false);
		
		/* Create a label field for user name */
		Label dbUserNameLabel = new Label(composite, SWT.NONE);
		dbUserNameLabel.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.username.part2"));
		/* Set the background of the label to match the background of the parent composite */
		dbUserNameLabel.setBackground(composite.getBackground());	
		/* Set the grid data used for the label */
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING; 
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = ncol;
		// Each label spans all columns, so its field starts on the next row.
		dbUserNameLabel.setLayoutData(gridData);	
		
		/* Create a text field for the user name */
		dbUserName_text = new Text(composite, SWT.BORDER);
		/* Set the grid data used for the text field */
		GridData gridData1 = new GridData();
		gridData1.horizontalAlignment = GridData.FILL; 
		gridData1.verticalAlignment = GridData.BEGINNING;
		gridData1.grabExcessHorizontalSpace = true;
		gridData1.grabExcessVerticalSpace = false;
		/* Split the space on the line */
		gridData1.horizontalSpan = ncol / 2;
		// The field takes one column and the filler added after it takes the other. This keeps the
		// grid rows aligned.
		dbUserName_text.setLayoutData(gridData1);
		/* Add listeners for widget focus */
		dbUserName_text.addFocusListener(this);

		/* Split the space on the line */
		UIUtilities.addSpaceFiller(composite, SWT.NONE, 1, 1, ncol / 2, 1, false, false);
		
		
		/* Create a label field for password */
		Label dbPwd_pwd_label = new Label(composite, SWT.NONE);
		dbPwd_pwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.password.part2"));
		/* Set the background of the label to match the background of the parent composite */
		dbPwd_pwd_label.setBackground(composite.getBackground());	
		
		/* Set the grid data used for the label */
		GridData pw_gridData = new GridData();
		pw_gridData.horizontalAlignment = GridData.BEGINNING; 
		pw_gridData.verticalAlignment = GridData.BEGINNING;
		pw_gridData.grabExcessHorizontalSpace = true;
		pw_gridData.grabExcessVerticalSpace = false;
		pw_gridData.horizontalSpan = ncol;
		dbPwd_pwd_label.setLayoutData(pw_gridData);
		
		/* Create a text field for the password */
		dbPwd_pwd = new Text(composite, SWT.PASSWORD | SWT.BORDER);
		/* Set the grid data used for the text field */
		GridData gridData2 = new GridData();
		gridData2.horizontalAlignment = GridData.FILL; 
		gridData2.verticalAlignment = GridData.BEGINNING;
		gridData2.grabExcessHorizontalSpace = true;
		gridData2.grabExcessVerticalSpace = false;
		/* Split the space on the line */		        
		gridData2.horizontalSpan = ncol / 2;
		// The password field uses the same span as the user name field, and a filler completes the
		// row.
		dbPwd_pwd.setLayoutData(gridData2);
		/* Add listeners for widget focus */
		dbPwd_pwd.addFocusListener(this);
		
		/* Split the space on the line */
		UIUtilities.addSpaceFiller(composite, SWT.NONE, 1, 1, ncol / 2, 1, false, false);
		
		/* Add the confirm password label, text field and filler */
		/* Create a label field for confirm password */
		Label dbConfirmPwd_pwd_label = new Label(composite, SWT.NONE);
		dbConfirmPwd_pwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonValues.password.confirm"));
		/* Set the background of the label to match the background of the parent composite */
		dbConfirmPwd_pwd_label.setBackground(composite.getBackground());	
		
		/* Set the grid data used for the label */
		GridData confirm_pw_gridData = new GridData();
		confirm_pw_gridData.horizontalAlignment = GridData.BEGINNING; 
		confirm_pw_gridData.verticalAlignment = GridData.BEGINNING;
		confirm_pw_gridData.grabExcessHorizontalSpace = true;
		confirm_pw_gridData.grabExcessVerticalSpace = false;
		confirm_pw_gridData.horizontalSpan = ncol;
		// The confirm label sits on its own row, like the other labels.
		dbConfirmPwd_pwd_label.setLayoutData(confirm_pw_gridData);	
		
		/* Create a text field for the confirm password */
		dbConfirmPwd_pwd = new Text(composite, SWT.PASSWORD | SWT.BORDER);
		/* Set the grid data used for the text field */
		GridData gridData2_1 = new GridData();
		gridData2_1.horizontalAlignment = GridData.FILL; 
		gridData2_1.verticalAlignment = GridData.BEGINNING;
		gridData2_1.grabExcessHorizontalSpace = true;
		gridData2_1.grabExcessVerticalSpace = false;
		/* Split the space on the line */		        
		gridData2_1.horizontalSpan = ncol / 2;
		// The confirm field gets a layout and listeners but no data key. Its value never reaches
		// the data model; it is only compared in checkPasswordAndConfirmPassword.
		dbConfirmPwd_pwd.setLayoutData(gridData2_1);	
		/* Add listeners for widget focus */
		dbConfirmPwd_pwd.addFocusListener(this);
		/* Split the space on the line */
		UIUtilities.addSpaceFiller(composite, SWT.NONE, 1, 1, ncol / 2, 1, false, false);
		
		/* Create a label field for jdbc location */
		Label dbJDBC_label = new Label(composite, SWT.NONE);
		dbJDBC_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.jdbc.location"));
		/* Set the background of the label to match the background of the parent composite */
		dbJDBC_label.setBackground(composite.getBackground());	
		
		/* Set the grid data used for the label */
		GridData jdbc_gridData = new GridData();
		jdbc_gridData.horizontalAlignment = GridData.BEGINNING; 
		jdbc_gridData.verticalAlignment = GridData.BEGINNING;
		jdbc_gridData.grabExcessHorizontalSpace = true;
		jdbc_gridData.grabExcessVerticalSpace = false;
		jdbc_gridData.horizontalSpan = ncol;
		dbJDBC_label.setLayoutData(jdbc_gridData);	
		
		/* Create a text field for the JDBC location */
		dbJDBC_text = new Text(composite, SWT.SINGLE | SWT.BORDER);
		/* Set the grid data used for the text field */
		GridData gridData2_2 = new GridData();
		gridData2_2.horizontalAlignment = GridData.FILL; 
		gridData2_2.verticalAlignment = GridData.BEGINNING;
		gridData2_2.grabExcessHorizontalSpace = true;
		gridData2_2.grabExcessVerticalSpace = false;
		/* Split the space on the line */		        
		gridData2_2.horizontalSpan = ncol / 2;
		// Unlike the other fields, the JDBC field has no filler after it. The browse button
		// created next fills the rest of the row.
		dbJDBC_text.setLayoutData(gridData2_2);	
		/* Add this object as a verify listener */
		dbJDBC_text.addVerifyListener(this);
		
		/* Call our local createJDBCBrowseButton() method to add the browse button */
		createJDBCBrowseButton(composite);
		
		/* Create a label field for hostname location */
		Label dbHost_text_label = new Label(composite, SWT.NONE);
		dbHost_text_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.hostname"));
		/* Set the background of the label to match the background of the parent composite */
		dbHost_text_label.setBackground(composite.getBackground());	
		
		/* Set the grid data used for the label */
		GridData hostname_gridData = new GridData();
		hostname_gridData.horizontalAlignment = GridData.BEGINNING; 
		hostname_gridData.verticalAlignment = GridData.BEGINNING;
		hostname_gridData.grabExcessHorizontalSpace = true;
		hostname_gridData.grabExcessVerticalSpace = false;
		hostname_gridData.horizontalSpan = ncol;
		dbHost_text_label.setLayoutData(hostname_gridData);	
		
		/* Create a text field for the hostname location */
		dbHost_text = new Text(composite, SWT.BORDER);
		/* Set the grid data used for the text field */
		GridData gridData2_3 = new GridData();
		gridData2_3.horizontalAlignment = GridData.FILL; 
		gridData2_3.verticalAlignment = GridData.BEGINNING;
		gridData2_3.grabExcessHorizontalSpace = true;
		gridData2_3.grabExcessVerticalSpace = false;
		/* Split the space on the line */		        
		gridData2_3.horizontalSpan = ncol / 2;
		// The host field takes one column and the filler takes the other.
		dbHost_text.setLayoutData(gridData2_3);	
		/* Split the space on the line */
		UIUtilities.addSpaceFiller(composite, SWT.NONE, 1, 1, ncol / 2, 1, false, false);
	
		/* Create a label field for port  */
		Label dbPort_text_label = new Label(composite, SWT.NONE);
		dbPort_text_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.server.port"));
		/* Set the background of the label to match the background of the parent composite */
		dbPort_text_label.setBackground(composite.getBackground());	
		
		/* Set the grid data used for the label */
		GridData port_gridData = new GridData();
		port_gridData.horizontalAlignment = GridData.BEGINNING; 
		port_gridData.verticalAlignment = GridData.BEGINNING;
		port_gridData.grabExcessHorizontalSpace = true;
		port_gridData.grabExcessVerticalSpace = false;
		port_gridData.horizontalSpan = ncol;
		dbPort_text_label.setLayoutData(port_gridData);	
		
		/* Create a text field for the port */
		dbPort_text = new Text(composite, SWT.BORDER);
		/* Set the grid data used for the text field */
		GridData gridData2_4 = new GridData();
		gridData2_4.horizontalAlignment = GridData.FILL; 
		gridData2_4.verticalAlignment = GridData.BEGINNING;
		gridData2_4.grabExcessHorizontalSpace = true;
		gridData2_4.grabExcessVerticalSpace = false;
		/* Split the space on the line */		        
		gridData2_4.horizontalSpan = ncol / 2;
		// No filler follows the port field. The schema label spans ncol columns, so the grid
		// pushes it onto the next row.
		dbPort_text.setLayoutData(gridData2_4);
		
		/* Create a label field for the DB2 Universal Database Schema name */
		Label dbSchema_text_label = new Label(composite, SWT.NONE);
		dbSchema_text_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValue.dbSchemaName"));
		/* Set the background of the label to match the background of the parent composite */
		dbSchema_text_label.setBackground(composite.getBackground());	
		
		/* Set the grid data used for the label */
		GridData schema_gridData = new GridData();
		schema_gridData.horizontalAlignment = GridData.BEGINNING; 
		schema_gridData.verticalAlignment = GridData.BEGINNING;
		schema_gridData.grabExcessHorizontalSpace = true;
		schema_gridData.grabExcessVerticalSpace = false;
		schema_gridData.horizontalSpan = ncol;
		dbSchema_text_label.setLayoutData(schema_gridData);	
		
		/* Create a text field for the database schema name */
		dbSchema_text = new Text(composite, SWT.BORDER);
		/* Set the grid data used for the text field */
		GridData gridData2_4_1 = new GridData();
		gridData2_4_1.horizontalAlignment = GridData.FILL; 
		gridData2_4_1.verticalAlignment = GridData.BEGINNING;
		gridData2_4_1.grabExcessHorizontalSpace = true;
		gridData2_4_1.grabExcessVerticalSpace = false;
		/* Split the space on the line */		        
		gridData2_4_1.horizontalSpan = ncol / 2;
		dbSchema_text.setLayoutData(gridData2_4_1);
		
		/* Map the data keys to the parameters used on the launch config */
		setWidgetDataKey(dbUserName_text, "dbUserId");
		// These keys are the names the launch configuration and the dependency map use.
		// updateDatabaseValidatorDependencies writes the same strings directly, so the two places
		// must stay in step.
		setWidgetDataKey(dbPwd_pwd, "dbPassword");
		setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");
		setWidgetDataKey(dbHost_text, "dbHostName");
		setWidgetDataKey(dbPort_text, "dbServerPort");
		setWidgetDataKey(dbSchema_text, "cdbSchemaName");
		
		/* Set the meta name to the equivalent parameter used in the metadata files */
		setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(dbUserNameLabel.getText()));
		// The password fields get no meta name and no defaulter or validator dependencies. Only
		// the five plain text fields are wired to the metadata.
		setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(dbJDBC_label.getText()));
		setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(dbHost_text_label.getText()));
		setWidgetMetaName(dbPort_text, UIUtilities.formatStringAsMetaName(dbPort_text_label.getText()));
		// Meta names come from the localized label text, so they are read after the labels have
		// their text set.
		setWidgetMetaName(dbSchema_text, UIUtilities.formatStringAsMetaName(dbSchema_text_label.getText()));
			
		/* Set the defaulter and validator dependencies on masters */
		setDependencies();
		
		/* Set a default value for the selected widgets on the panel */
		setDefaults();
		
		/* Add modify listeners */
		dbUserName_text.addModifyListener(this);
		dbPwd_pwd.addModifyListener(this);
		dbConfirmPwd_pwd.addModifyListener(this);
		dbJDBC_text.addModifyListener(this);
		dbHost_text.addModifyListener(this);
		dbPort_text.addModifyListener(this);
		dbSchema_text.addModifyListener(this);
	}
	
	/**
	 * This method adds the JDBC location browse button to the composite.
	 */
	protected void createJDBCBrowseButton(Composite composite) {
		/* Create a new push button and add it to the composite */
		dbJDBC_browse = new Button(composite,SWT.PUSH);
		/* Set the label for the button */
		dbJDBC_browse.setText(WBISResourceBundleUtils.getLocaleString("commonValues.browse"));
		/* Add this object as a selection listener */
		dbJDBC_browse.addSelectionListener(this);
		/* Set the grid data used for the button */
		GridData gridData0 = new GridData();
		// The button is right-aligned and does not grab space. It spans ncol columns, but the JDBC
		// field already holds one cell of the row.
		gridData0.horizontalAlignment = GridData.END; 
		gridData0.verticalAlignment = GridData.BEGINNING;
		gridData0.grabExcessHorizontalSpace = false;
		gridData0.grabExcessVerticalSpace = false;
		/* Allow the browse button to span the entire page */
		gridData0.horizontalSpan = ncol;
		dbJDBC_browse.setLayoutData(gridData0);
	}
	
	/**
	 * This method returns the JDBC location browse button.
	 */
	public Button getJDBCBrowseButton() {
		return dbJDBC_browse;
	}
	
	/**
	 * This method creates a properties object that holds model 
	 * dependencies that are needed for the masters.
	 */
	public void setDependencies() {
		/* Get the current dependencies for a given page */
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		/* Make sure this page always knows the correct type of database to use */
		dbDependencies.put("dbType", "DB2_Universal");
		
		/* Add dependencies for the defaulter */
		setDefaulterDependencies();
		
		/* Add dependencies for the validator */
		updateValidatorDependencies();
	}
	
	/**
	 * This method refreshes the model dependencies and updates
	 * the validator dependencies of the fields on this panel.
	 */
	public void updateDependencies() {
		/* Get the current dependencies for a given page */
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		/* Add dependencies for the validator */
		updateValidatorDependencies();
	}
	
	/**
	 * This method sets up the defaulter dependencies for the
	 * fields on this panel.
	 */
	private void setDefaulterDependencies() {	
		/* Set defaulter dependencies for the database user name text field */
		setWidgetDefaulterDependancies(dbUserName_text, dbDependencies);
		/* Set defaulter dependencies for the database port text field */
		setWidgetDefaulterDependancies(dbPort_text, dbDependencies);
		/* Set defaulter dependencies for the database host text field */
		setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
		/* Set defaulter dependencies for the jdbc location text field */
		setWidgetDefaulterDependancies(dbJDBC_text, dbDependencies);
		/* Set defaulter dependencies for the database schema name text field */
		setWidgetDefaulterDependancies(dbSchema_text, dbDependencies);
	}
	
	/**
	 * This method sets up the validator dependencies for the
	 * fields on this panel.
	 */
	private void updateValidatorDependencies() {
		/* Set validator dependencies for the database user name text field */
		setWidgetValidatorDependancies(dbUserName_text, dbDependencies);
		/* Set validator dependencies for the jdbc location text field */
		setWidgetValidatorDependancies(dbJDBC_text, dbDependencies);
		/* Set validator dependencies for the database host text field */
		setWidgetValidatorDependancies(dbHost_text, dbDependencies);
		/* Set validator dependencies for the database port text field */
		setWidgetValidatorDependancies(dbPort_text, dbDependencies);
		/* Set validator dependencies for the database schema name text field */
		setWidgetValidatorDependancies(dbSchema_text, dbDependencies);
	}
	
	/**
	 * This method refreshes the dependencies and puts the current
	 * field values into them so that the database validation on
	 * Next uses up to date argument values.
	 */
	private void updateDatabaseValidatorDependencies() {
		/* Refresh the dependencies in the validator */
		updateDependencies();
		
		/* Update widget to validator dependencies for the database user name text field */
		dbDependencies.put("dbUserId", dbUserName_text.getText());
		
		/* Update widget to validator dependencies for the password text field */
		dbDependencies.put("dbPassword", dbPwd_pwd.getText());
		
		/* Update widget to validator dependencies for the jdbc location text field */
		dbDependencies.put("dbJDBCClasspath", dbJDBC_text.getText());
		
		/* Update widget to validator dependencies for the database host text field */
		dbDependencies.put("dbHostName", dbHost_text.getText());
		
		/* Update widget to validator dependencies for the database port text field */
		dbDependencies.put("dbServerPort", dbPort_text.getText());
		
		/* Update widget to validator dependencies for the database schema text field */
		dbDependencies.put("cdbSchemaName", dbSchema_text.getText());
	}
	
	/**
	 * This method sets the default values for the widgets on the 
	 * panel.
	 */
	public void setDefaults() {		
		/* Set default values for the widgets on the page */
		
		/* Set default values for the database user name text field */
		setWidgetDefaultValue(dbUserName_text);
		
		/* Set default values for the jdbc location text field */
		setWidgetDefaultValue(dbJDBC_text);
		
		/* Set default values for the database host text field */
		setWidgetDefaultValue(dbHost_text);
		
		/* Set default values for the database port text field */
		setWidgetDefaultValue(dbPort_text);
		
		/* Set default values for the database schema name text field */
		setWidgetDefaultValue(dbSchema_text);
	}
	
	/**
	 * This method handles default selection like a normal selection.
	 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetDefaultSelected(SelectionEvent event) {
		// Default selection, such as pressing Enter, takes the same path as a click.
		widgetSelected(event);
	}
	
	/**
	 * This method processes selection events.
	 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetSelected(SelectionEvent event) {
		/* Check to see what widget the event came from and process accordingly */
		if (event.getSource() == dbJDBC_browse) {
			/* Call directory dialog method to support the default dialog interface */
			directoryDialog(dbJDBC_text);
		}else{
			/* Call the super class selection listener method */
			super.widgetSelected(event);
		}
	}
	
	/**
	 * This method displays a default directory dialog
	 * window for users to browse directories within
	 * the file system.
	 */
	private void directoryDialog(Text textIn) {
		/* Get the location supplied by the text field */
		String loc = textIn.getText();
		
		/* Check to see if the location in the field exists */
		File f = new File(loc);
		// A location that does not exist on disk is replaced by the default location, so the
		// dialog always opens on a real starting path.
		if(!f.exists()) {
			/* Assign the default location if the text location wasn't valid */
			loc = UIUtilities.getLocation();
		}
		/* Create a new DirectoryDialog to use for the dialog window */
		DirectoryDialog directorydialog = new DirectoryDialog(getShell());
		
		/* Assign the starting path to the directory dialog */
		directorydialog.setFilterPath(loc);
		
		/* Open the directory dialog */
		loc = directorydialog.open();
		
		/* Put the value from the directory dialog in the text field */
		if(loc != null) {
			/* Set the text field to the value returned from the directory dialog */
			textIn.setText(loc);
		}
	}
	
	/**
	 * This method verifies the text entered in particular fields.
	 */
	public void modifyText(ModifyEvent event) {
		/* Remove any messages related to DB type */
		removeAMessageKey("dbType");
		reportMessages();
		
		/* Check to see if the event came from either password text field */
		if (event.getSource() == dbPwd_pwd || event.getSource() == dbConfirmPwd_pwd) {
			// Password fields skip super.modifyText. checkPasswordAndConfirmPassword alone decides
			// completion, messages and the stored password.
			checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
			
			return;
		}
		
		/* Call the default modifyText */
		super.modifyText(event);	
	}
		
	/**
	 * This method verifies that the same password has been entered
	 * in the dbPwd_pwd and dbConfirmPwd_pwd text field.  If the  
	 * password and confirm password do not match then an error is 
	 * displayed.
	 */
	private void checkPasswordAndConfirmPassword(Text textIn1, Text textIn2) {
		/* Check to see if the password and confirm fields are empty - a special case */
		if (textIn2.getText().equals("") && textIn1.getText().equals("")) {
			/* Set complete to false */
			setComplete(false);
			// Both fields empty shows no error, because the user has not typed yet. The page still
			// cannot complete.
			updateButtons();
			/* Remove the message for this key as neither field is yet set */
			removeAMessageKey(getWidgetDataKey(textIn1));
			reportMessages();
			/* Add the data of the text field to the model */
			addDataToDataModel(textIn1, textIn1.getText());			
		/* Check to see if the confirm password field is empty */
		} else if (textIn2.getText().equals("")) {
			/* Set complete to false and log an error */
			addAMessageKey(getWidgetDataKey(textIn1), WBISResourceBundleUtils.getLocaleString("commonDBValues.error.confirm"));
			reportMessages();			
			setComplete(false);
			updateButtons();
			/* Add the data of the text field to the model as a blank value */
			addDataToDataModel(textIn1, "");	
		/* Check to see if the password and confirm passwords match */
		} else if (!textIn2.getText().equals(textIn1.getText())) {
			/* Set complete to false and log an error */
			addAMessageKey(getWidgetDataKey(textIn1), WBISResourceBundleUtils.getLocaleString("commonDBValues.error.mismatch"));
			reportMessages();
			setComplete(false);
			updateButtons();
			/* Add the data of the text field to the model as a blank value */
			addDataToDataModel(textIn1, ""); 
		} else {
			/* Passwords were given and they match so clear the message */
			removeAMessageKey(getWidgetDataKey(textIn1));
			reportMessages();
			setComplete(getWizardFragmentErrorMessages().isEmpty());
			updateButtons();
			/* Add the data of the password text field to the model */
			addDataToDataModel(textIn1, textIn1.getText());				
		}		
	}
	
	/**
	 * This method overrides the parent method in order to
	 * validate the database connection and stay on the page
	 * when the validation reports an error.
	 */
	public void nextPressed() {
		/* Add user changed fields to the data model */
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());
		addDataToDataModel(dbSchema_text, dbSchema_text.getText());
		
		/* Update the dependancies needed for database verification */
		updateDatabaseValidatorDependencies();
		
		/* Display a busy indicator using our run() method */
		BusyIndicator.showWhile(null, this);
		
		/* Check to see if there are any messages with the dbType argument */
		List i_messages = (Vector) WSProfileUtilities.getErrorMessagesForArgument("dbType");
		
		/* If there is a message for the db type then that implies there is an error */
		if (i_messages != null && !i_messages.isEmpty()) {			
				// Each message is formatted in place with the database type as its single
				// argument.
				for(int i=0; i<i_messages.size(); i++){
					/* Format the messages with the database type */
					i_messages.set(i, UIUtilities.formatMessage((String)i_messages.get(i), new String[]{ "DB2_Universal"}));
				}
			
				// All formatted messages are stored under dbType. modifyText and backPressed clear
				// them later.
				addAMessageKey("dbType", i_messages);
			
				setComplete(false);
				updateButtons();
				
				/* Use a message box to display the first error message */
				messageBox(WBISResourceBundleUtils.getLocaleString("commonDBPanel.error.msgbox.title"), (String)i_messages.get(0), SWT.CANCEL);	
				
				// setComplete(false) disables Next, so Next is turned back on to let the user
				// retry validation.
				reportMessages();
				/* Need to enable the next button because the panel has one */
				((PMTWizardDialog)getContainer()).setEnableNextButton(true);
				/* Restore the flag omitting the connection availability validation */
				EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
											
			// Returning without calling super.nextPressed keeps the wizard on this page.
			return;
		} else {
			removeAMessageKey("dbType");
			reportMessages();
			// The flag is restored only after super.nextPressed returns.
			super.nextPressed();
			/* Restore the flag omitting the connection availability validation */
			EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
		}
	}
	
	/**
	 * This method prepares the panel to be displayed.  It
	 * initializes the panel and updates validator dependencies.
	 */
	public void launch() {
		/* Call the local initialize method to set the base panel information */
		initialize();
		
		/* Call super to finish the launch */
		super.launch();
	}
	
	/**
	 * This method initializes the panel data when it is launched.
	 */
	private void initialize() {
		/* Create and configure the validator dependencies structure */
		updateDependencies();
		
		/* Get the dbType from the data model */
		String dbType = (String) PMTWizardDataCollector.collectData().get("dbType");
		
		/* Set the data in the model to the value in the text widgets */
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		// Current widget text goes into the model on launch, so a page revisited after Back has
		// its values again.
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());
		addDataToDataModel(dbSchema_text, dbSchema_text.getText());
				
		/* Set the styled text for the database description */
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", new DatabaseNameLookupImpl().getDatabaseName(dbType)), description_st);
		
		/* Call the super class modifyText method( Hostname ) to apply 
		 * any necessary defaulting dependencies
		 **/
		super.modifyText(generateDbHostEvent());
	}
	
	/**
	 * This method generates a modify event for the host name
	 * text field.
	 */
	private ModifyEvent generateDbHostEvent() {
		/* Create a fake Event */
		Event event = new Event();
		// Only widget is set. The parent's modifyText must not need other event fields.
		event.widget = dbHost_text;
		/* Create a ModifyEvent from the fake event and return */
		return new ModifyEvent(event);
	}
	
	
	/**
	 * This method determines whether this panel is shown: only
	 * when database design is not enabled and the selected
	 * database type is DB2 Universal.
	 */
	public boolean hasComposite() {		
		/* Get the data model */
		Map metod = PMTWizardDataCollector.collectData();
		
		// When database design is enabled, this panel is never shown, whatever the type.
		String hasdbDesign = (String) metod.get("dbDesignEnabled");
		if (hasdbDesign != null && hasdbDesign.equalsIgnoreCase("true")) {
			return false;
		}
		
		String metodDbType = (String) metod.get("dbType");
		/* Check to see if the database type matches */		
		if (metodDbType != null && metodDbType.equalsIgnoreCase("DB2_Universal")) {
			return true;
		}
		return false;
	}
	
	/* 
	 * Run interface method definitions 
	 */
	
	/**
	 * This method runs the database validator during next.
	 */	
	public void run() {	
		/* Determine the dbType from the data model */
		String dbType = (String) PMTWizardDataCollector.collectData().get("dbType");
		
		/* Get the template reference of the selected configuration */
		Template template = PMTWizardPageManager.getCurrentTemplate();
		
		/* Remove the flag omitting the connection availability validation so it runs */
		EnvironmentUtilities.removeOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
			
		/* Check to see if the selected configuration is valid */
		WBISWSProfileUtilities.isArgumentValueValid("dbType", dbType, dbDependencies, template.getLocation());

	}	

	/**
	 * This method overrides the parent method in order to
	 * clear the messages and the data of the text fields
	 * from the data model.
	 */
	public void backPressed() {
		/* Make sure there are no messages between fragments */
		removeAMessageKey("dbType");
		// Clearing dbType messages stops an error from this panel showing on the previous one.
		reportMessages();
		
		/* Clear out data for any text fields */
		removeDataFromDataModel(getWidgetDataKey(dbUserName_text));
		// Field values are removed from the model, so a profile created after going Back does not
		// use this panel's values. initialize adds them again on the next launch.
		removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
		removeDataFromDataModel(getWidgetDataKey(dbJDBC_text));
		removeDataFromDataModel(getWidgetDataKey(dbHost_text));
		removeDataFromDataModel(getWidgetDataKey(dbPort_text));
		removeDataFromDataModel(getWidgetDataKey(dbSchema_text));
			
		super.backPressed();
	}
}
