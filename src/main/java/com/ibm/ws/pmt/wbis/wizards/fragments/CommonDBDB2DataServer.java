/*
 * A wizard page that collects DB2 data server connection settings: user name, password with
 * confirmation, JDBC driver directory, host, port and schema, laid out in a two-column grid.
 * createPanelControl builds the widgets, binds each to a data key, applies dependencies and
 * defaults, and only then attaches modify listeners. launch refreshes dependencies and pushes the
 * current field text into the data model. nextPressed stores the values, copies them into the
 * shared dbDependencies table, and runs run() under a busy cursor to validate the connection for
 * the "dbType" argument; any resulting messages block the page, otherwise the superclass advances.
 * backPressed clears the connection error and removes this page's values.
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
 * This is the fragment that is displayed when db type is selected as DB2_DataServer database 
 * for WBIS_CommonDB database or WBIS data sources are created using DB2_DataServer database.
 *
 */

public class CommonDBDB2DataServer extends WizardFragment implements SelectionListener, Runnable
	{
		public static final String COPYRIGHT = " \ufffd Copyright IBM Corporation 2009.";
	private Text dbUserName_text;
	private Text dbPwd_pwd;
	private Text dbConfirmPwd_pwd;
	private Text dbJDBC_text;
	private Text dbSchema_text;
	private Button dbJDBC_browse;
	
	
	private Text dbHost_text;
	private Text dbPort_text;
	/**
	 * Grid column count. Labels span all ncol columns so each starts its own row, while fields
	 * span ncol / 2; with ncol = 2 that is one column, and a one-column filler usually takes the
	 * other.
	 */
	private int ncol = 2;
	
		
	private StyledText description_st;
	
	/**
	 * Dependency table passed to the defaulters and validators and to the connection check in
	 * run(). It is replaced, not merged, each time getLatestDependencies is called.
	 */
	private Hashtable<String, String> dbDependencies;
	
	
	
	
	/**
	 * Basic constructor
	 */
	public CommonDBDB2DataServer()
		{
		this("CommonDBDB2DataServer");
		}
	
	/**
	 * Sets the id of this fragment
	 * 
	 * @param id
	 */
	public CommonDBDB2DataServer(String id)
		{
		super(id);
		}
	
	/**
	 * Basic constructor
	 * 
	 * @param id
	 * @param name
	 * @param image
	 */
	protected CommonDBDB2DataServer(String id, String name, ImageDescriptor image)
		{
		super(id, name, image);
		}
	
	/**
	 * Creates the panel control.
	 * 
	 * @param parent
	 */
	public void createPanelControl(Composite parent)
		{
		// apply layout information
		GridLayout layout = new GridLayout();
		layout.numColumns = ncol;
		parent.setLayout(layout);
		
		
				
		// set the title
		setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title")+ " "+ WBISResourceBundleUtils.getLocaleString("commonDBValues.part2"));
		
		
		// ===============================================================================
		
		// description label
		description_st = new StyledText(parent, SWT.WRAP);
		// The description is first built for the fixed name "DB2_DataServer"; initialize rebuilds
		// it from the dbType actually present in the collected data.
		DatabaseNameLookupImpl dbNameLookup = new DatabaseNameLookupImpl();
		String databaseNameLookup = dbNameLookup.getDatabaseName("DB2_DataServer");
		String descr_message = WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", databaseNameLookup);
		UIUtilities.setStyledText(descr_message, description_st);
		description_st.setBackground(parent.getBackground());

		GridData descriptionData = new GridData();
		descriptionData.horizontalAlignment = GridData.FILL;
		descriptionData.verticalAlignment = GridData.FILL;
		descriptionData.grabExcessHorizontalSpace = true;
		descriptionData.grabExcessVerticalSpace = false;
		descriptionData.widthHint = 350;
		descriptionData.horizontalSpan = ncol;
		description_st.setLayoutData(descriptionData);
		description_st.setEditable(false);
		description_st.setEnabled(false);
				
		// An empty row across both columns that separates the description from the fields.
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);
				

		// username label
		Label dbUserName_lb = new Label(parent, SWT.NONE);
		dbUserName_lb.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.username.part2"));
		dbUserName_lb.setBackground(parent.getBackground());

		GridData dbUserName_lbData = new GridData();
		dbUserName_lbData.horizontalAlignment = GridData.BEGINNING;
		dbUserName_lbData.verticalAlignment = GridData.BEGINNING;
		dbUserName_lbData.grabExcessHorizontalSpace = true;
		dbUserName_lbData.grabExcessVerticalSpace = false;
		dbUserName_lbData.horizontalSpan = ncol;
		dbUserName_lb.setLayoutData(dbUserName_lbData);

		// username text field
		dbUserName_text = new Text(parent, SWT.BORDER);
		GridData dbUserName_textData = new GridData();
		dbUserName_textData.horizontalAlignment = GridData.FILL;
		dbUserName_textData.verticalAlignment = GridData.BEGINNING;
		dbUserName_textData.grabExcessHorizontalSpace = true;
		dbUserName_textData.grabExcessVerticalSpace = false;
		dbUserName_textData.horizontalSpan = ncol / 2;
		dbUserName_text.setLayoutData(dbUserName_textData);
		dbUserName_text.addFocusListener(this);
				

		// Fills the second grid column so the next label, which spans both columns, starts on a
		// fresh row.
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// password label
		Label dbPassword_lb = new Label(parent, SWT.NONE);
		dbPassword_lb.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.password.part2"));
		dbPassword_lb.setBackground(parent.getBackground());
		GridData dbPassword_lbData = new GridData();
		dbPassword_lbData.horizontalAlignment = GridData.BEGINNING;
		dbPassword_lbData.verticalAlignment = GridData.BEGINNING;
		dbPassword_lbData.grabExcessHorizontalSpace = true;
		dbPassword_lbData.grabExcessVerticalSpace = false;
		dbPassword_lbData.horizontalSpan = ncol;
		dbPassword_lb.setLayoutData(dbPassword_lbData);

		// password text field
		dbPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		GridData dbPassword_pwdData = new GridData();
		dbPassword_pwdData.horizontalAlignment = GridData.FILL;
		dbPassword_pwdData.verticalAlignment = GridData.BEGINNING;
		dbPassword_pwdData.grabExcessHorizontalSpace = true;
		dbPassword_pwdData.grabExcessVerticalSpace = false;
		dbPassword_pwdData.horizontalSpan = ncol / 2;
		dbPwd_pwd.setLayoutData(dbPassword_pwdData);
		dbPwd_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// confirm password label
		Label dbConfirmPwd_lb = new Label(parent, SWT.NONE);
		dbConfirmPwd_lb.setText(WBISResourceBundleUtils.getLocaleString("commonValues.password.confirm"));
		dbConfirmPwd_lb.setBackground(parent.getBackground());

		GridData dbConfirmPwd_lbData = new GridData();
		dbConfirmPwd_lbData.horizontalAlignment = GridData.BEGINNING;
		dbConfirmPwd_lbData.verticalAlignment = GridData.BEGINNING;
		dbConfirmPwd_lbData.grabExcessHorizontalSpace = true;
		dbConfirmPwd_lbData.grabExcessVerticalSpace = false;
		dbConfirmPwd_lbData.horizontalSpan = ncol;
		dbConfirmPwd_lb.setLayoutData(dbConfirmPwd_lbData);

		// confirm password text field
		dbConfirmPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		GridData dbConfirmPasswordData = new GridData();
		dbConfirmPasswordData.horizontalAlignment = GridData.FILL;
		dbConfirmPasswordData.verticalAlignment = GridData.BEGINNING;
		dbConfirmPasswordData.grabExcessHorizontalSpace = true;
		dbConfirmPasswordData.grabExcessVerticalSpace = false;
		dbConfirmPasswordData.horizontalSpan = ncol / 2;
		dbConfirmPwd_pwd.setLayoutData(dbConfirmPasswordData);
		dbConfirmPwd_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// JDBC path label
		Label dbJDBC_lb = new Label(parent, SWT.NONE);
		dbJDBC_lb.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.jdbc.location"));
		dbJDBC_lb.setBackground(parent.getBackground());

		GridData dbJDBC_lbData = new GridData();
		dbJDBC_lbData.horizontalAlignment = GridData.BEGINNING;
		dbJDBC_lbData.verticalAlignment = GridData.BEGINNING;
		dbJDBC_lbData.grabExcessHorizontalSpace = true;
		dbJDBC_lbData.grabExcessVerticalSpace = false;
		dbJDBC_lbData.horizontalSpan = ncol;
		dbJDBC_lb.setLayoutData(dbJDBC_lbData);

		// JDBC path text field
		dbJDBC_text = new Text(parent, SWT.SINGLE | SWT.BORDER);
		GridData dbJDBC_textData = new GridData();
		dbJDBC_textData.horizontalAlignment = GridData.FILL;
		dbJDBC_textData.verticalAlignment = GridData.BEGINNING;
		dbJDBC_textData.grabExcessHorizontalSpace = true;
		dbJDBC_textData.grabExcessVerticalSpace = false;
		dbJDBC_textData.horizontalSpan = ncol / 2;
		dbJDBC_text.setLayoutData(dbJDBC_textData);
		dbJDBC_text.addVerifyListener(this);

		// The button spans ncol = 2 columns but only one is left on the JDBC row, so GridLayout
		// wraps it onto its own row, aligned to the right.
		createJDBCBrowseButton(parent);
		
		//-------------------------------------------------------
		// host name label
		Label dbHost_lbl = new Label(parent, SWT.NONE);
		dbHost_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.hostname"));
		dbHost_lbl.setBackground(parent.getBackground());

		GridData dbHost_lbl_gd = new GridData();
		dbHost_lbl_gd.horizontalAlignment = GridData.BEGINNING;
		dbHost_lbl_gd.verticalAlignment = GridData.BEGINNING;
		dbHost_lbl_gd.grabExcessHorizontalSpace = true;
		dbHost_lbl_gd.grabExcessVerticalSpace = false;
		dbHost_lbl_gd.horizontalSpan = ncol;
		dbHost_lbl.setLayoutData(dbHost_lbl_gd);

		// database host name textfield
		dbHost_text = new Text(parent, SWT.BORDER);
		GridData dbHost_text_gd = new GridData();
		dbHost_text_gd.horizontalAlignment = GridData.FILL;
		dbHost_text_gd.verticalAlignment = GridData.BEGINNING;
		dbHost_text_gd.grabExcessHorizontalSpace = true;
		dbHost_text_gd.grabExcessVerticalSpace = false;
		dbHost_text_gd.horizontalSpan = ncol / 2;
		dbHost_text.setLayoutData(dbHost_text_gd);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// database port label
		Label dbPortNo_lbl = new Label(parent, SWT.NONE);
		dbPortNo_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.server.port"));
		dbPortNo_lbl.setBackground(parent.getBackground());
		GridData dbPortNo_lbl_gd = new GridData();
		dbPortNo_lbl_gd.horizontalAlignment = GridData.BEGINNING;
		dbPortNo_lbl_gd.verticalAlignment = GridData.BEGINNING;
		dbPortNo_lbl_gd.grabExcessHorizontalSpace = true;
		dbPortNo_lbl_gd.grabExcessVerticalSpace = false;
		dbPortNo_lbl_gd.horizontalSpan = ncol;
		dbPortNo_lbl.setLayoutData(dbPortNo_lbl_gd);

		// database port number
		dbPort_text = new Text(parent, SWT.BORDER);
		GridData dbportNo_text_gd = new GridData();
		dbportNo_text_gd.horizontalAlignment = GridData.FILL;
		dbportNo_text_gd.verticalAlignment = GridData.BEGINNING;
		dbportNo_text_gd.grabExcessHorizontalSpace = true;
		dbportNo_text_gd.grabExcessVerticalSpace = false;
		dbportNo_text_gd.horizontalSpan = ncol / 2;
		// No filler follows the port field. The schema label spans two columns, which do not fit
		// in the one column left, so GridLayout moves it to the next row anyway.
		dbPort_text.setLayoutData(dbportNo_text_gd);
				
		
		// Schema Name label
		Label dbSchema_Name_lbl = new Label(parent, SWT.NONE);
		
		dbSchema_Name_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValue.dbSchemaName"));
		dbSchema_Name_lbl.setBackground(parent.getBackground());
		GridData dbSchema_Name_lbl_gd = new GridData();
		dbSchema_Name_lbl_gd.horizontalAlignment = GridData.BEGINNING;
		dbSchema_Name_lbl_gd.verticalAlignment = GridData.BEGINNING;
		dbSchema_Name_lbl_gd.grabExcessHorizontalSpace = true;
		dbSchema_Name_lbl_gd.grabExcessVerticalSpace = false;
		dbSchema_Name_lbl_gd.horizontalSpan = ncol;
		dbSchema_Name_lbl.setLayoutData(dbSchema_Name_lbl_gd);

		// database SchemaName textfield
		dbSchema_text = new Text(parent, SWT.BORDER);
		GridData dbSchemaName_text_gd = new GridData();
		dbSchemaName_text_gd.horizontalAlignment = GridData.FILL;
		dbSchemaName_text_gd.verticalAlignment = GridData.BEGINNING;
		dbSchemaName_text_gd.grabExcessHorizontalSpace = true;
		dbSchemaName_text_gd.grabExcessVerticalSpace = false;
		dbSchemaName_text_gd.horizontalSpan = ncol / 2;
		dbSchema_text.setLayoutData(dbSchemaName_text_gd);
		
		
		// register each text control for data collection
		setWidgetDataKey(dbUserName_text, "dbUserId");
		setWidgetDataKey(dbPwd_pwd, "dbPassword");
		setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");
		setWidgetDataKey(dbHost_text, "dbHostName");
		setWidgetDataKey(dbPort_text, "dbServerPort");
		setWidgetDataKey(dbSchema_text, "cdbSchemaName");				
		
		// register each text control for error management and set MetaName based on label text
		setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(dbUserName_lb.getText()));
		setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(dbJDBC_lb.getText()));
		setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(dbHost_lbl.getText()));
		setWidgetMetaName(dbPort_text, UIUtilities.formatStringAsMetaName(dbPortNo_lbl.getText()));
		setWidgetMetaName(dbSchema_text, UIUtilities.formatStringAsMetaName(dbSchema_Name_lbl.getText()));		
		

		// set the dependencies and the default values for the text fields
		setDependencies();
		setDefaults();
			
		// Modify listeners are added only after the defaults are set, so filling in defaults does
		// not reach modifyText.
		dbUserName_text.addModifyListener(this);
		dbPwd_pwd.addModifyListener(this);
		dbConfirmPwd_pwd.addModifyListener(this);
		dbJDBC_text.addModifyListener(this);
		dbHost_text.addModifyListener(this);
		dbPort_text.addModifyListener(this);
		dbSchema_text.addModifyListener(this);
	}

	/**
	 * Protected, so a subclass can supply a different button; getJDBCBrowseButton exposes whatever
	 * is built here.
	 */
	protected void createJDBCBrowseButton(Composite parent) {
		
		
		dbJDBC_browse = new Button(parent, SWT.PUSH);
		dbJDBC_browse.setText(WBISResourceBundleUtils.getLocaleString("commonValues.browse"));
		dbJDBC_browse.addSelectionListener(this);

		GridData dbJDBC_browseData = new GridData();
		dbJDBC_browseData.horizontalAlignment = GridData.END;
		dbJDBC_browseData.verticalAlignment = GridData.BEGINNING;
		dbJDBC_browseData.grabExcessHorizontalSpace = false;
		dbJDBC_browseData.grabExcessVerticalSpace = false;
		dbJDBC_browseData.horizontalSpan = ncol;
		dbJDBC_browse.setLayoutData(dbJDBC_browseData);
	}
	
	public Button getJDBCBrowseButton(){
		return dbJDBC_browse;
	}
	
	
	/**
	 * Sets the dependency values.
	 */
	@SuppressWarnings("unchecked")
	public void setDependencies()
		{
		// Fetches a fresh table and fixes dbType to DB2_DataServer. It then feeds the table to
		// both the defaulters and the validators.
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		
		dbDependencies.put("dbType", "DB2_DataServer");
		
		setDefaulterDependencies();
		updateValidatorDependencies();
		
		}
	
	public void updateDependencies()
		{
		// Replaces the table and refreshes only the validators. A dbType entry put earlier by
		// setDependencies survives only if getLatestDependencies supplies one.
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		updateValidatorDependencies();
		}
		
	

	/**
	 * Sets the defaulter dependencies.
	 */
	private void setDefaulterDependencies()
		{
		
		setWidgetDefaulterDependancies(dbUserName_text, dbDependencies);		
		setWidgetDefaulterDependancies(dbPort_text, dbDependencies);
		setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
		setWidgetDefaulterDependancies(dbJDBC_text, dbDependencies);
		setWidgetDefaulterDependancies(dbSchema_text, dbDependencies);		
		
		}
	
	/**
	 * Sets the validator dependencies.
	 */
	private void updateValidatorDependencies()
		{
		setWidgetValidatorDependancies(dbUserName_text, dbDependencies);
		setWidgetValidatorDependancies(dbJDBC_text, dbDependencies);		
		setWidgetValidatorDependancies(dbHost_text, dbDependencies);
		setWidgetValidatorDependancies(dbPort_text, dbDependencies);
		setWidgetValidatorDependancies(dbSchema_text, dbDependencies);
		}
	
	/**
	 * Reloads the table, then overlays the live text of all six fields under their data keys, so
	 * run() validates exactly what is on screen. This includes the raw password text.
	 */
	private void updateDatabaseValidatorDependencies(){
		updateDependencies();
		
		dbDependencies.put("dbUserId", dbUserName_text.getText());
		dbDependencies.put("dbPassword", dbPwd_pwd.getText());
		dbDependencies.put("dbJDBCClasspath", dbJDBC_text.getText());
		dbDependencies.put("dbHostName", dbHost_text.getText());
		dbDependencies.put("dbServerPort", dbPort_text.getText());		
		dbDependencies.put("cdbSchemaName", dbSchema_text.getText());
	}
	
	/**
	 * Sets the default values.
	 */
	public void setDefaults()
		{
		
		// The password fields get no default value.
		setWidgetDefaultValue(dbUserName_text);
				
		setWidgetDefaultValue(dbJDBC_text);		
		setWidgetDefaultValue(dbHost_text);
		setWidgetDefaultValue(dbPort_text);
		setWidgetDefaultValue(dbSchema_text);
		}
	
	/* (non-Javadoc)
	 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetDefaultSelected(SelectionEvent e)
		{
		// Default selection, such as pressing Enter, is handled the same way as a normal
		// selection.
		widgetSelected(e);
		}

	/* (non-Javadoc)
	 * @see com.ibm.ws.pmt.wizard.WizardFragment#widgetSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetSelected(SelectionEvent selection_event)
		{
		// open the directory dialog for the JDBC browse button
		if(selection_event.getSource() == dbJDBC_browse)
			{
			directoryDialog(dbJDBC_text);
			}
		// call to the superclass for all other widgets
		else
			{
			super.widgetSelected(selection_event);
			}
		
		
		}

	/**
	 * Provide a directory selection dialog.
	 * 
	 * @param file_text
	 *            The text field to set the selected directory value to
	 */
	private void directoryDialog(Text file_text)
		{
		// If the current text does not name an existing file or directory, the dialog opens at
		// UIUtilities.getLocation() instead.
		String default_path = file_text.getText();
		File default_file = new File(default_path);
		
		if (!default_file.exists())
			default_path = UIUtilities.getLocation();
		
		DirectoryDialog dd = new DirectoryDialog(getShell());
		dd.setFilterPath(default_path);
		// open() returns null when the dialog is cancelled, which leaves the field unchanged. A
		// chosen path set into the field fires modifyText through the listener added at creation.
		String directory = dd.open();
		if(directory != null)
		file_text.setText(directory);
		}
	
	
	/**
	 * Any edit clears the "dbType" connection error left by a failed Next. Password edits go to
	 * the local match check; all other fields go to the superclass handler.
	 */
	public void modifyText(ModifyEvent modify_event)
		{
		// clear any database connection error left from a previous attempt
		removeAMessageKey("dbType");
		reportMessages();
		
		if (modify_event.getSource() == dbPwd_pwd || modify_event.getSource() == dbConfirmPwd_pwd)
			{
			checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
			}
		else
			{
			super.modifyText(modify_event);
			}
		
		}
	
	/**
	 * Four cases decide completeness and the stored password. Both blank gives incomplete, with no
	 * message and "" stored. Password "a" with confirm "" gives a confirm error and stores "".
	 * Password "a" with confirm "b" gives a mismatch error and stores "". Equal non-blank values
	 * clear the error and store the password. The error is keyed by the password's data key, so
	 * one slot serves both fields and a later match removes it.
	 */
	private void checkPasswordAndConfirmPassword(Text pwd, Text confirmPwd)
		{
		if (confirmPwd.getText().equals("") && pwd.getText().equals(""))
			{
			// both passwords are blank: the panel is not complete, but no
			// error message is shown
			setComplete(false);
			updateButtons();
			
			// if there was an error message there, remove it
			removeAMessageKey(getWidgetDataKey(pwd));
			reportMessages();
			
			addDataToDataModel(pwd, pwd.getText());
			}
		else if (confirmPwd.getText().equals(""))
			{
			// if the confirm password is blank, add it to the message array and
			// display it
			addAMessageKey(getWidgetDataKey(pwd), WBISResourceBundleUtils.getLocaleString("commonDBValues.error.confirm"));
			reportMessages();
			
			setComplete(false);
			updateButtons();
			addDataToDataModel(pwd, "");
			}
		else if (!confirmPwd.getText().equals(pwd.getText()))
			{
			// if the confirm password is not blank but doesn't match the password,
			// add it to the message array and
			// display it
			addAMessageKey(getWidgetDataKey(pwd), WBISResourceBundleUtils.getLocaleString("commonDBValues.error.mismatch"));
			reportMessages();
			
			setComplete(false);
			updateButtons();
			
			addDataToDataModel(pwd, "");
			}
		else
			{
			// otherwise, when the confirm password matches the password, remove
			// any error messages associated with the password, report these
			// changes and add the data for consistency
			removeAMessageKey(getWidgetDataKey(pwd));
			reportMessages();
			// Complete only if no other error message remains in the fragment.
			setComplete(getWizardFragmentErrorMessages().isEmpty());
			updateButtons();
			
			addDataToDataModel(pwd, pwd.getText());
			}
		}
	
	/**
	 * Stores all six values, validates the database connection, and advances only when no "dbType"
	 * messages come back.
	 */
	public void nextPressed()
		{
		// add the data
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());
		addDataToDataModel(dbSchema_text, dbSchema_text.getText());
		
		
		
		// This must run before the busy indicator, because run() reads dbDependencies.
		updateDatabaseValidatorDependencies();
		
		// validate the database connection while showing a busy cursor
		BusyIndicator.showWhile(null, this);
		
		// Messages produced by the connection validation for "dbType". Each one is formatted in
		// place with "DB2_DataServer" as its argument.
		List<String> dbTypeMessages = (Vector<String>) WSProfileUtilities.getErrorMessagesForArgument("dbType");
		if(dbTypeMessages!=null && !dbTypeMessages.isEmpty())
			{
			for(int i=0;i<dbTypeMessages.size();i++)
				{
				dbTypeMessages.set(i, UIUtilities.formatMessage(dbTypeMessages.get(i),new String[]{ "DB2_DataServer" }));
				}
			addAMessageKey("dbType", dbTypeMessages);
			
			setComplete(false);
			updateButtons();
			
			// show a message box indicating the problem
			String boxTitle = WBISResourceBundleUtils.getLocaleString("commonDBPanel.error.msgbox.title");
			// Only the first message is shown in the box; all of them are registered under
			// "dbType".
			String boxMessage = dbTypeMessages.get(0);
			messageBox(boxTitle, boxMessage, SWT.CANCEL);
			
			reportMessages();
			
			((PMTWizardDialog)getContainer()).setEnableNextButton(true);
			
			// run() removed this omit flag. Both exits put it back, so the connection validator
			// for dbType is skipped except while run() executes.
			EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
			return;
			}
		else
			{
			// A successful check clears any earlier connection error before the page advances.
			removeAMessageKey("dbType");
			reportMessages();
			}
		
		
		super.nextPressed();
		
		EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
		}
	
	
	/**
	 * This method is called whenever the wizardFragment is launched. It refreshes the panel data before launching.
	 */
	public void launch()
	{
		// Refreshes dependencies, stored data and the description before the superclass shows the
		// page.
		initialize();
		super.launch();
	}
	
	private void initialize(){
		updateDependencies();
		
		Map<String, String> currentData = PMTWizardDataCollector.collectData();
		// The description below is built from this value rather than the fixed DB2_DataServer name
		// used at creation.
		String dataDbType = currentData.get("dbType");
		
		// Pushes the current field text, whether defaults or values from an earlier visit, into
		// the data model.
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());
		addDataToDataModel(dbSchema_text, dbSchema_text.getText());
				
		
		DatabaseNameLookupImpl dbNameLookup = new DatabaseNameLookupImpl();
		String databaseNameLookup = dbNameLookup.getDatabaseName(dataDbType);
		String descr_message = WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", databaseNameLookup);
		UIUtilities.setStyledText(descr_message, description_st);
		
		// trigger validation as if the host name had been modified
		super.modifyText(generateDbHostEvent());
	}
	
	/**
	 * Builds a modify event whose only populated field is the widget, dbHost_text, which the event
	 * reports as its source.
	 */
	private ModifyEvent generateDbHostEvent(){
		Event e = new Event();
		e.widget = dbHost_text;
		ModifyEvent me = new ModifyEvent(e);
		return me;
	}
	
	/**
	 * Returns true if there is no design mode and the db type is DB2_DataServer.
	 */
	public boolean hasComposite()
	{
		// The design-enabled check comes first: "true", compared case-insensitively, hides the
		// page even when dbType is DB2_DataServer. A missing dbType also returns false.
		Map<String,String> templateSymbolData = PMTWizardDataCollector.collectData();
		
		String value = templateSymbolData.get("dbDesignEnabled");
		if(value!=null && value.equalsIgnoreCase("true"))
		{
			return false;
		}
		
		
		value = templateSymbolData.get("dbType");
		if(value!=null && value.equalsIgnoreCase("DB2_DataServer"))
		{
			return true;
		}
		
		return false;
	}
	
	
	
	/**
	 * Validates the database connection; this is the runnable launched by the busy indicator.
	 */
	public void run() {
		
		// Runs on the thread that called nextPressed, via BusyIndicator. It validates the
		// collected dbType against dbDependencies and the current template's location.
		Map<String, String> currentData = PMTWizardDataCollector.collectData();
		String dataDbType = currentData.get("dbType");
		
		Template template = PMTWizardPageManager.getCurrentTemplate();		
		
		// Lifts the omit flag so the connection availability validator takes part in this check;
		// nextPressed restores it afterwards.
		EnvironmentUtilities.removeOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
		// The boolean result is ignored; nextPressed reads the outcome from the "dbType" error
		// messages instead.
		WBISWSProfileUtilities.isArgumentValueValid("dbType", dataDbType, dbDependencies, template.getLocation());
	}

	/**
	 * This method is triggered prior to moving "backward" to the previous wizard page. Intent is to clean up any message arrays or anything else that is necessary.
	 */
	@Override
	public void backPressed()
	{
		// Clears the connection error, then removes the six stored values, so leaving backward
		// drops this page's data from the model. The confirm field has no key and so has nothing
		// to remove.
		removeAMessageKey("dbType");
		reportMessages();
		
		removeDataFromDataModel(getWidgetDataKey(dbUserName_text));
		removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
		removeDataFromDataModel(getWidgetDataKey(dbJDBC_text));
		removeDataFromDataModel(getWidgetDataKey(dbHost_text));
		removeDataFromDataModel(getWidgetDataKey(dbPort_text));
		removeDataFromDataModel(getWidgetDataKey(dbSchema_text));
		
		super.backPressed();
	}


}
