/*
 * Wizard page that collects the user name, password, host, server name, port and administrative
 * credentials for the MSSQLSERVER_Embedded common database. createPanelControl builds the widgets,
 * binds each one to a data-model key, installs defaulter and validator dependencies, fills
 * defaults and only then attaches modify listeners. Every launch re-stores the widget values and
 * hides or shows the administrative fields according to "dbDelayConfig". Edits to either password
 * pair are checked against the matching confirm field. nextPressed saves the values and runs the
 * database-type validation through run() under a busy cursor, staying on the page if errors come
 * back; backPressed removes every value this page stored.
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Implements Runnable so that nextPressed can hand this page to BusyIndicator, which calls run()
 * to validate the database type; selection events are forwarded to the superclass.
 */
public class CommonDBMSSQLEmbeddedPanel extends WizardFragment implements SelectionListener, Runnable {
	public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2008.";
	private Text dbUserName_text;
	private Text dbPwd_pwd;
	private Text dbConfirmPwd_pwd;
	private Text dbAdminUserName_text;
	private Text dbAdminPwd_pwd;
	private Text dbConfirmAdminPwd_pwd;
	/**
	 * The administrative labels are kept in fields rather than locals because initialize hides or
	 * shows them on every launch.
	 */
	private Label dbAdminUserName_label;
	private Label dbAdminPwd_label;
	private Label dbConfirmAdminPwd_label;
	/**
	 * These GridData objects are kept so initialize can flip their exclude flag, which lets the
	 * grid collapse the hidden administrative rows instead of leaving blank space.
	 */
	private GridData gd_dbAdminUserName_text;
	private GridData gd_dbAdminPwd_pwd;
	private GridData gd_dbConfirmAdminPwd_pwd;
	private GridData gd_dbAdminUserName_label;
	private GridData gd_dbAdminPwd_label;
	private GridData gd_dbConfirmAdminPwd_label;
	private Text dbHost_text;
	private Text dbPort_text;
	private Text dbServerName_text;

	/**
	 * Dependency map read from the data model. setDependencies forces "dbType" into it, and
	 * updateDatabaseValidatorDependencies overlays the typed widget values. The map is handed to
	 * the widget validators and, in run(), to the database-type validation.
	 */
	private Hashtable<String,String> dbDependencies;

	/**
	 * The default constructor uses the class name as the page name.
	 */
	public CommonDBMSSQLEmbeddedPanel() {
		this("CommonDBMSSQLEmbeddedPanel");
	}

	public CommonDBMSSQLEmbeddedPanel(String page) {
		super(page);
	}

	protected CommonDBMSSQLEmbeddedPanel(String page, String title, ImageDescriptor titleImage) {
		super(page, title, titleImage);
	}

	public void createPanelControl(Composite parent) {
		// Two columns. Each label spans numcols (2) columns, so it fills a row by itself. Each
		// input spans numcols/2 = 1 column, and a space filler of 1 column takes the other cell,
		// so every field sits alone on a row under its label.
		final int numcols = 2;

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = numcols;
		parent.setLayout(gridLayout);
		
		// Page title
		StringBuilder title = new StringBuilder();
		// The title is two localized pieces joined by a single space.
		title.append(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title"));
		title.append(" ");
		title.append(WBISResourceBundleUtils.getLocaleString("commonDBValues.part2"));
		setTitle(title.toString());

		// User Instructions
		StyledText instructions_text = new StyledText(parent, SWT.WRAP);
		// The instructions text is localized and formatted with the database name looked up for
		// "MSSQLSERVER_Embedded".
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", new DatabaseNameLookupImpl().getDatabaseName("MSSQLSERVER_Embedded")), instructions_text);
		instructions_text.setBackground(parent.getBackground());
		GridData gd_instructions_text = new GridData();
		gd_instructions_text.horizontalAlignment = SWT.FILL;
		gd_instructions_text.verticalAlignment = SWT.FILL;
		gd_instructions_text.grabExcessHorizontalSpace = true;
		gd_instructions_text.grabExcessVerticalSpace = false;
		gd_instructions_text.widthHint = 350;
		gd_instructions_text.horizontalSpan = numcols;
		instructions_text.setLayoutData(gd_instructions_text);
		// Disabled as well as read-only, so the instructions can neither be edited nor take input.
		instructions_text.setEditable(false); //make it read only
		instructions_text.setEnabled(false);
		// A filler across both columns leaves a vertical gap between the instructions and the
		// first field.
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, numcols, 1, false, false);

		// DB User Name
		Label dbUserName_label = new Label(parent, SWT.NONE);
		dbUserName_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.username.part2"));
		dbUserName_label.setBackground(parent.getBackground());
		GridData gd_dbUserName_label = new GridData();
		gd_dbUserName_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbUserName_label.verticalAlignment = SWT.BEGINNING;
		gd_dbUserName_label.grabExcessHorizontalSpace = true;
		gd_dbUserName_label.grabExcessVerticalSpace = false;
		gd_dbUserName_label.horizontalSpan = numcols;
		dbUserName_label.setLayoutData(gd_dbUserName_label);
		dbUserName_text = new Text(parent, SWT.BORDER);
		GridData gd_dbUserName_text = new GridData();
		gd_dbUserName_text.horizontalAlignment = SWT.FILL;
		gd_dbUserName_text.verticalAlignment = SWT.BEGINNING;
		gd_dbUserName_text.grabExcessHorizontalSpace = true;
		gd_dbUserName_text.grabExcessVerticalSpace = false;
		gd_dbUserName_text.horizontalSpan = numcols/2;
		dbUserName_text.setLayoutData(gd_dbUserName_text);
		dbUserName_text.addFocusListener(this);
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, numcols/2, 1, false, false);
		
		// DB Password
		Label dbPwd_label = new Label(parent, SWT.NONE);
		dbPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.password.part2"));
		dbPwd_label.setBackground(parent.getBackground());
		GridData gd_dbPwd_label = new GridData();
		gd_dbPwd_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbPwd_label.verticalAlignment = SWT.BEGINNING;
		gd_dbPwd_label.grabExcessHorizontalSpace = true;
		gd_dbPwd_label.grabExcessVerticalSpace = false;
		gd_dbPwd_label.horizontalSpan = numcols;
		dbPwd_label.setLayoutData(gd_dbPwd_label);
		dbPwd_pwd=new Text(parent, SWT.BORDER|SWT.PASSWORD);
		GridData gd_dbPwd_pwd = new GridData();
		gd_dbPwd_pwd.horizontalAlignment = SWT.FILL;
		gd_dbPwd_pwd.verticalAlignment = SWT.BEGINNING;
		gd_dbPwd_pwd.grabExcessHorizontalSpace = true;
		gd_dbPwd_pwd.grabExcessVerticalSpace = false;
		gd_dbPwd_pwd.horizontalSpan = numcols/2;
		dbPwd_pwd.setLayoutData(gd_dbPwd_pwd);
		dbPwd_pwd.addFocusListener(this);
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, numcols/2, 1, false, false);

		// DB Confirm Password
		Label dbConfirmPwd_label = new Label(parent, SWT.NONE);
		dbConfirmPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonValues.password.confirm"));
		dbConfirmPwd_label.setBackground(parent.getBackground());
		GridData gd_dbConfirmPwd_label = new GridData();
		gd_dbConfirmPwd_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbConfirmPwd_label.verticalAlignment = SWT.BEGINNING;
		gd_dbConfirmPwd_label.grabExcessHorizontalSpace = true;
		gd_dbConfirmPwd_label.grabExcessVerticalSpace = false;
		gd_dbConfirmPwd_label.horizontalSpan = numcols;
		dbConfirmPwd_label.setLayoutData(gd_dbConfirmPwd_label);
		// The confirm field never gets a data key; its only role is the comparison in
		// checkPasswordAndConfirmPassword, so its own text is never written to the data model.
		dbConfirmPwd_pwd=new Text(parent, SWT.BORDER|SWT.PASSWORD);
		GridData gd_dbConfirmPwd_pwd = new GridData();
		gd_dbConfirmPwd_pwd.horizontalAlignment = SWT.FILL;
		gd_dbConfirmPwd_pwd.verticalAlignment = SWT.BEGINNING;
		gd_dbConfirmPwd_pwd.grabExcessHorizontalSpace = true;
		gd_dbConfirmPwd_pwd.grabExcessVerticalSpace = false;
		gd_dbConfirmPwd_pwd.horizontalSpan = numcols/2;
		dbConfirmPwd_pwd.setLayoutData(gd_dbConfirmPwd_pwd);
		dbConfirmPwd_pwd.addFocusListener(this);
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, numcols/2, 1, false, false);

		// Database Host Name
		Label dbHost_label = new Label(parent, SWT.NONE);
		dbHost_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.hostname"));
		dbHost_label.setBackground(parent.getBackground());
		GridData gd_dbHost_label = new GridData();
		gd_dbHost_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbHost_label.verticalAlignment = SWT.BEGINNING;
		gd_dbHost_label.grabExcessHorizontalSpace = true;
		gd_dbHost_label.grabExcessVerticalSpace = false;
		gd_dbHost_label.horizontalSpan = numcols;
		dbHost_label.setLayoutData(gd_dbHost_label);
		dbHost_text = new Text(parent, SWT.BORDER);
		GridData gd_dbHost_text= new GridData();
		gd_dbHost_text.horizontalAlignment = SWT.FILL;
		gd_dbHost_text.verticalAlignment = SWT.BEGINNING;
		gd_dbHost_text.grabExcessHorizontalSpace = true;
		gd_dbHost_text.grabExcessVerticalSpace = false;
		gd_dbHost_text.horizontalSpan = numcols/2;
		dbHost_text.setLayoutData(gd_dbHost_text);
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, numcols/2, 1, false, false);
		
		// Database Server Name
		Label dbServerName_label = new Label(parent, SWT.NONE);
		dbServerName_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.server.name"));
		dbServerName_label.setBackground(parent.getBackground());
		GridData gd_dbServerName_label = new GridData();
		gd_dbServerName_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbServerName_label.verticalAlignment = SWT.BEGINNING;
		gd_dbServerName_label.grabExcessHorizontalSpace = true;
		gd_dbServerName_label.grabExcessVerticalSpace = false;
		gd_dbServerName_label.horizontalSpan = numcols;
		dbServerName_label.setLayoutData(gd_dbServerName_label);
		dbServerName_text = new Text(parent, SWT.BORDER);
		GridData gd_dbServerName_text= new GridData();
		gd_dbServerName_text.horizontalAlignment = SWT.FILL;
		gd_dbServerName_text.verticalAlignment = SWT.BEGINNING;
		gd_dbServerName_text.grabExcessHorizontalSpace = true;
		gd_dbServerName_text.grabExcessVerticalSpace = false;
		gd_dbServerName_text.horizontalSpan = numcols/2;
		dbServerName_text.setLayoutData(gd_dbServerName_text);
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, numcols/2, 1, false, false);
		
		// Database Server Port
		Label dbPort_label = new Label(parent, SWT.NONE);
		dbPort_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.server.port"));
		dbPort_label.setBackground(parent.getBackground());
		GridData gd_dbPort_label = new GridData();
		gd_dbPort_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbPort_label.verticalAlignment = SWT.BEGINNING;
		gd_dbPort_label.grabExcessHorizontalSpace = true;
		gd_dbPort_label.grabExcessVerticalSpace = false;
		gd_dbPort_label.horizontalSpan = numcols;
		dbPort_label.setLayoutData(gd_dbPort_label);
		dbPort_text = new Text(parent, SWT.BORDER);
		GridData gd_dbPort_text= new GridData();
		gd_dbPort_text.horizontalAlignment = SWT.FILL;
		gd_dbPort_text.verticalAlignment = SWT.BEGINNING;
		gd_dbPort_text.grabExcessHorizontalSpace = true;
		gd_dbPort_text.grabExcessVerticalSpace = false;
		gd_dbPort_text.horizontalSpan = numcols/2;
		dbPort_text.setLayoutData(gd_dbPort_text);
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, numcols/2, 1, false, false);		

		// SYS User Name
		dbAdminUserName_label = new Label(parent, SWT.NONE);
		dbAdminUserName_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sys.username.part2"));
		dbAdminUserName_label.setBackground(parent.getBackground());
		gd_dbAdminUserName_label = new GridData();
		gd_dbAdminUserName_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbAdminUserName_label.verticalAlignment = SWT.BEGINNING;
		gd_dbAdminUserName_label.grabExcessHorizontalSpace = true;
		gd_dbAdminUserName_label.grabExcessVerticalSpace = false;
		gd_dbAdminUserName_label.horizontalSpan = numcols;
		dbAdminUserName_label.setLayoutData(gd_dbAdminUserName_label);
		dbAdminUserName_text = new Text(parent, SWT.BORDER);
		gd_dbAdminUserName_text= new GridData();
		gd_dbAdminUserName_text.horizontalAlignment = SWT.FILL;
		gd_dbAdminUserName_text.verticalAlignment = SWT.BEGINNING;
		gd_dbAdminUserName_text.grabExcessHorizontalSpace = true;
		gd_dbAdminUserName_text.grabExcessVerticalSpace = false;
		gd_dbAdminUserName_text.horizontalSpan = numcols/2;
		dbAdminUserName_text.setLayoutData(gd_dbAdminUserName_text);
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, numcols/2, 1, false, false);		

		// SYS User Password
		dbAdminPwd_label = new Label(parent, SWT.NONE);
		dbAdminPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sys.password.part2"));
		dbAdminPwd_label.setBackground(parent.getBackground());
		gd_dbAdminPwd_label = new GridData();
		gd_dbAdminPwd_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbAdminPwd_label.verticalAlignment = SWT.BEGINNING;
		gd_dbAdminPwd_label.grabExcessHorizontalSpace = true;
		gd_dbAdminPwd_label.grabExcessVerticalSpace = false;
		gd_dbAdminPwd_label.horizontalSpan = numcols;
		dbAdminPwd_label.setLayoutData(gd_dbAdminPwd_label);
		dbAdminPwd_pwd=new Text(parent, SWT.BORDER|SWT.PASSWORD);
		gd_dbAdminPwd_pwd = new GridData();
		gd_dbAdminPwd_pwd.horizontalAlignment = SWT.FILL;
		gd_dbAdminPwd_pwd.verticalAlignment = SWT.BEGINNING;
		gd_dbAdminPwd_pwd.grabExcessHorizontalSpace = true;
		gd_dbAdminPwd_pwd.grabExcessVerticalSpace = false;
		gd_dbAdminPwd_pwd.horizontalSpan = numcols/2;
		dbAdminPwd_pwd.setLayoutData(gd_dbAdminPwd_pwd);
		dbAdminPwd_pwd.addFocusListener(this);
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, numcols/2, 1, false, false);

		// SYS User Confirm Password
		dbConfirmAdminPwd_label = new Label(parent, SWT.NONE);
		dbConfirmAdminPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sys.password.confirm"));
		dbConfirmAdminPwd_label.setBackground(parent.getBackground());
		gd_dbConfirmAdminPwd_label = new GridData();
		gd_dbConfirmAdminPwd_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbConfirmAdminPwd_label.verticalAlignment = SWT.BEGINNING;
		gd_dbConfirmAdminPwd_label.grabExcessHorizontalSpace = true;
		gd_dbConfirmAdminPwd_label.grabExcessVerticalSpace = false;
		gd_dbConfirmAdminPwd_label.horizontalSpan = numcols;
		dbConfirmAdminPwd_label.setLayoutData(gd_dbConfirmAdminPwd_label);
		dbConfirmAdminPwd_pwd=new Text(parent, SWT.BORDER|SWT.PASSWORD);
		gd_dbConfirmAdminPwd_pwd = new GridData();
		gd_dbConfirmAdminPwd_pwd.horizontalAlignment = SWT.FILL;
		gd_dbConfirmAdminPwd_pwd.verticalAlignment = SWT.BEGINNING;
		gd_dbConfirmAdminPwd_pwd.grabExcessHorizontalSpace = true;
		gd_dbConfirmAdminPwd_pwd.grabExcessVerticalSpace = false;
		gd_dbConfirmAdminPwd_pwd.horizontalSpan = numcols/2;
		dbConfirmAdminPwd_pwd.setLayoutData(gd_dbConfirmAdminPwd_pwd);
		dbConfirmAdminPwd_pwd.addFocusListener(this);

		
		// map the data keys to the widgets 
		
		// database
		setWidgetDataKey(dbUserName_text, "dbUserId");
		setWidgetDataKey(dbPwd_pwd, "dbPassword");
		setWidgetDataKey(dbHost_text, "dbHostName");
		setWidgetDataKey(dbServerName_text, "ceiDbServerName");
		setWidgetDataKey(dbPort_text, "dbServerPort");
		setWidgetDataKey(dbAdminUserName_text, "ceiSaUser");
		setWidgetDataKey(dbAdminPwd_pwd, "ceiSaPassword");
		


		// Meta names come from the localized label texts; the password fields get none.
		setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(dbUserName_label.getText()));
		setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(dbHost_label.getText()));
		setWidgetMetaName(dbServerName_text, UIUtilities.formatStringAsMetaName(dbServerName_label.getText()));
		setWidgetMetaName(dbPort_text, UIUtilities.formatStringAsMetaName(dbPort_label.getText()));
		setWidgetMetaName(dbAdminUserName_text, UIUtilities.formatStringAsMetaName(dbAdminUserName_label.getText()));
		

		// Dependencies are installed before setDefaults asks for default values, so the defaulters
		// already hold the dependency map when they run.
		setDependencies();
		setDefaults();
		
		// Modify listeners are added only after the defaults are filled, so any text set by
		// setDefaults never reaches modifyText or its message handling.
		dbUserName_text.addModifyListener(this);
		dbPwd_pwd.addModifyListener(this);
		dbConfirmPwd_pwd.addModifyListener(this);

		dbHost_text.addModifyListener(this);
		dbServerName_text.addModifyListener(this);
		dbPort_text.addModifyListener(this);
		
		dbAdminUserName_text.addModifyListener(this);
		dbAdminPwd_pwd.addModifyListener(this);
		dbConfirmAdminPwd_pwd.addModifyListener(this);
	}

	/**
	 * All of the dependencies are grabbed from the data model and the database type is set to MSSQLSERVER_Embedded.
	 * Then the <code>setDefaulterDependencies</code> and <code>updateValidatorDependencies</code> methods are called
	 * to set the dependencies.
	 * 
	 */
	public void setDependencies() {

		// get the set of dependancies from the Data Model
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		// "dbType" is overwritten with this page's database type regardless of what the data model
		// held, so defaulters and validators work for MSSQLSERVER_Embedded.
		dbDependencies.put("dbType", "MSSQLSERVER_Embedded");
		setDefaulterDependencies();
		updateValidatorDependencies();

	}

	/**
	 * Reloads the dependencies from the data model and passes them to the validators of the widgets.
	 *
	 */
	public void updateDependencies() {
		
		// get the set of dependancies from the Data Model
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		// A fresh map replaces the old one and only the validators receive it. "dbType" is not
		// forced here, and the defaulter dependencies are not refreshed.
		updateValidatorDependencies();
	}

	/**
	 * 
	 * Set all of the defaulter dependancies for the widgets.
	 */
	private void setDefaulterDependencies() {
			   
		// Only the five plain text fields get defaulters; the password fields are never defaulted.
		setWidgetDefaulterDependancies(dbUserName_text, dbDependencies);
		setWidgetDefaulterDependancies(dbPort_text, dbDependencies);
		setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
		setWidgetDefaulterDependancies(dbServerName_text, dbDependencies);		   
		setWidgetDefaulterDependancies(dbAdminUserName_text, dbDependencies);
	}

	/**
	 * 
	 * Set all of the validator dependancies for the widgets.
	 */
	private void updateValidatorDependencies() {
		setWidgetValidatorDependancies(dbUserName_text, dbDependencies);
		setWidgetValidatorDependancies(dbHost_text, dbDependencies);
		setWidgetValidatorDependancies(dbServerName_text, dbDependencies);
		setWidgetValidatorDependancies(dbPort_text, dbDependencies);
		setWidgetValidatorDependancies(dbAdminUserName_text, dbDependencies);
	}

	private void updateDatabaseValidatorDependencies() {
		// The map is reloaded and then overlaid with what is typed right now, so the validation in
		// run() sees the current input even where it has not reached the data model. The
		// administrative values go in under "dbSysUserId" and "dbSysPassword", not their widget
		// data keys, and they are added even when those fields are hidden.
		updateDependencies();
		dbDependencies.put("dbSysUserId", dbAdminUserName_text.getText());
		dbDependencies.put("dbUserId", dbUserName_text.getText());
		dbDependencies.put("dbSysPassword", dbAdminPwd_pwd.getText());
		dbDependencies.put("dbPassword", dbPwd_pwd.getText());
		dbDependencies.put("dbHostName", dbHost_text.getText());
		dbDependencies.put("ceiDbServerName", dbServerName_text.getText());
		dbDependencies.put("dbServerPort", dbPort_text.getText());
	}

	/**
	 * Set default values for the widgets
	 */
	private void setDefaults() {
		setWidgetDefaultValue(dbUserName_text);
		setWidgetDefaultValue(dbHost_text);
		setWidgetDefaultValue(dbServerName_text);
		setWidgetDefaultValue(dbPort_text);
		setWidgetDefaultValue(dbAdminUserName_text);
	}
	
	public void widgetDefaultSelected(SelectionEvent e) {
		// A default selection, such as pressing Enter, is handled the same way as a normal
		// selection.
		widgetSelected(e);
	}
	
	public void widgetSelected(SelectionEvent e) {
		super.widgetSelected(e);
	}

	public void modifyText(ModifyEvent e) {
		// because user has touched the panel, we have to remove any messages so they don't appear
		// in the case where input fields have no errors
		removeAMessageKey("dbType");
		reportMessages();
		// Either field of a password pair triggers the check for that pair. All other fields go to
		// the superclass handler.
		if (e.getSource() == dbPwd_pwd || e.getSource() == dbConfirmPwd_pwd) {
			checkPasswordAndConfirmPassword(dbPwd_pwd,dbConfirmPwd_pwd);
		}
		else if (e.getSource() == dbAdminPwd_pwd || e.getSource() == dbConfirmAdminPwd_pwd) {
			checkPasswordAndConfirmPassword(dbAdminPwd_pwd,dbConfirmAdminPwd_pwd);
		}
		else {
			super.modifyText(e);
		}
	}
	
	/**
	 * Checks that the contents of the password and confirm password text fields match (i.e. are equal Strings).  If they match or are
	 * both blank, the password is stored in the data model; otherwise an error message is reported and an empty value is stored.
	 * @param passwdText
	 * @param confirmPasswordText
	 */
	private void checkPasswordAndConfirmPassword(Text passwdText,Text confirmPasswordText) {
		// Worked cases: "" and "" gives no message but the page stays incomplete and an empty
		// password is stored. "abc" with "" gives the confirm error. "abc" with "abd" gives the
		// mismatch error. "abc" with "abc" stores "abc", and the page is complete only if no other
		// message remains.
		if (confirmPasswordText.getText().equals("") && passwdText.getText().equals("")){
			setComplete(false);
			updateButtons();
			
			//This means that both are blank, add the key/value to the data model, and 
			//remove any messages about these text fields from the messages map
			removeAMessageKey(getWidgetDataKey(passwdText));
			reportMessages();
			addDataToDataModel(passwdText, passwdText.getText());
		}
		else if (confirmPasswordText.getText().equals("")){
			//This means the confirm password text is blank, so report a message about it
			//and store an empty password in the data model
			addAMessageKey(getWidgetDataKey(passwdText),WBISResourceBundleUtils.getLocaleString("commonDBValues.error.confirm"));
			reportMessages();
			setComplete(false);
			updateButtons();
			// An empty value is stored so an unconfirmed or mismatched password never stays in the
			// data model.
			addDataToDataModel(passwdText, "");
		}
		else if (!confirmPasswordText.getText().equals(passwdText.getText())){
			//Means that what is entered for password and confirm password are not equal, so store
			//an empty password in the data model, and add this error as a message to the messages map, so that
			//it appears in an error dialog to the user
			addAMessageKey(getWidgetDataKey(passwdText),WBISResourceBundleUtils.getLocaleString("commonDBValues.error.mismatch"));
			reportMessages();
			setComplete(false);
			updateButtons();
			addDataToDataModel(passwdText, "");
		}
		else {
			// This is the case where our two password fields are equal, so let's add the key/value
			// to the data model and remove any erorrs from the messages map
			removeAMessageKey(getWidgetDataKey(passwdText));
			reportMessages();
			// A matching pair does not force completeness; the page is complete only when no other
			// field still has an error message.
			setComplete(getWizardFragmentErrorMessages().isEmpty());
			updateButtons();
			addDataToDataModel(passwdText, passwdText.getText());
		}
	}
	
	public void nextPressed() {
		
		// only save the administrative credentials when the database
		// configuration is not delayed
	   Map commonDBValues = PMTWizardDataCollector.collectData();
		// The administrative credentials are saved only when "dbDelayConfig" equals "false",
		// ignoring case. In the delayed case initialize has already removed their keys, and they
		// stay out.
		if (((String)commonDBValues.get("dbDelayConfig")).equalsIgnoreCase("false")) {
			addDataToDataModel(dbAdminUserName_text, dbAdminUserName_text.getText());
			addDataToDataModel(dbAdminPwd_pwd, dbAdminPwd_pwd.getText());
		}
			// The remaining five values are saved on every Next, whatever the delay setting.
			addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
			addDataToDataModel(dbHost_text, dbHost_text.getText());
			addDataToDataModel(dbServerName_text, dbServerName_text.getText());
			addDataToDataModel(dbPort_text, dbPort_text.getText());
			addDataToDataModel(dbUserName_text, dbUserName_text.getText());
			
		// The dependency map is refreshed with the typed values before run() reads it.
		updateDatabaseValidatorDependencies();
		// BusyIndicator.showWhile runs this.run() synchronously on the calling thread with a busy
		// cursor; a null display means the current display.
		BusyIndicator.showWhile(null, this);
		// run() records its results as error messages for the "dbType" argument. Each message is
		// formatted with "MSSQLSERVER_Embedded" as its parameter before being stored.
		List<String> msgs = (Vector<String>)WSProfileUtilities.getErrorMessagesForArgument("dbType");
		if (msgs != null && !msgs.isEmpty()) {
			for (int i = 0; i < msgs.size(); i++) {
				msgs.set(i, UIUtilities.formatMessage(msgs.get(i), new String[] { "MSSQLSERVER_Embedded" }));
			}
			addAMessageKey("dbType", msgs);
			setComplete(false);
			updateButtons();
			// All messages are stored under "dbType", but only the first one is shown in the
			// dialog.
			messageBox(WBISResourceBundleUtils.getLocaleString("commonDBPanel.error.msgbox.title"), msgs.get(0), SWT.CANCEL);
			reportMessages();
			((PMTWizardDialog)getContainer()).setEnableNextButton(true);				
			// Omit the connection availability validator again until the next check in run()
			EnvironmentUtilities.addOmitValidationArgumentValue("dbType","dbConnectionAvailabilityValidator");
		} else {
			removeAMessageKey("dbType");
			reportMessages();
			// The page advances only when the validation reported no "dbType" messages.
			super.nextPressed();
			// Omit the connection availability validator again until the next check in run()
			EnvironmentUtilities.addOmitValidationArgumentValue("dbType","dbConnectionAvailabilityValidator");
		}
	}
	
	/**
	 * initialize runs before super.launch, so the data model and the visibility of the
	 * administrative fields match the current collected data when the page opens.
	 */
	public void launch() {
		initialize();
		super.launch();
	}
	
	/**
	 * Stores the current widget values in the data model and shows or hides
	 * the administrative fields depending on whether the database configuration is delayed.
	 *
	 */
	private void initialize() {
	  // The collected data is read once here and supplies the "dbDelayConfig" value tested below.
	  Map commonDBValues = PMTWizardDataCollector.collectData();
	  updateDependencies();
	  
	  // All seven current widget values are written on each launch, including the administrative
	  // ones, which the delayed branch below removes again.
	  addDataToDataModel(dbUserName_text, dbUserName_text.getText());
	  addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
	  addDataToDataModel(dbHost_text, dbHost_text.getText());
	  addDataToDataModel(dbServerName_text, dbServerName_text.getText());
	  addDataToDataModel(dbPort_text, dbPort_text.getText());
	  addDataToDataModel(dbAdminUserName_text, dbAdminUserName_text.getText());
	  addDataToDataModel(dbAdminPwd_pwd, dbAdminPwd_pwd.getText());
	  
	  // Delayed configuration ("true", ignoring case) hides the three administrative rows,
	  // detaches their modify listeners and removes their keys from the data model. The confirm
	  // field has no key, so only its listener and visibility change. Any other value shows the
	  // rows and attaches the listeners.
	  if (((String)commonDBValues.get("dbDelayConfig")).equalsIgnoreCase("true")) {
	  		  dbAdminUserName_label.setVisible(false);
	  		  gd_dbAdminUserName_label.exclude = true;
	  		  dbAdminUserName_text.removeModifyListener(this);
	  		  removeDataFromDataModel(getWidgetDataKey(dbAdminUserName_text));
	  		  dbAdminUserName_text.setVisible(false);
	  		  gd_dbAdminUserName_text.exclude = true;
	  		  
	  		  dbAdminPwd_label.setVisible(false);
	  		  gd_dbAdminPwd_label.exclude = true;
	  		  dbAdminPwd_pwd.removeModifyListener(this);
	  		  removeDataFromDataModel(getWidgetDataKey(dbAdminPwd_pwd));
	  		  dbAdminPwd_pwd.setVisible(false);
	  		  gd_dbAdminPwd_pwd.exclude = true;
	  		  
	  		  dbConfirmAdminPwd_label.setVisible(false);
	  		  gd_dbConfirmAdminPwd_label.exclude = true;
	  		  dbConfirmAdminPwd_pwd.removeModifyListener(this);
	  		  dbConfirmAdminPwd_pwd.setVisible(false);
	  		  gd_dbConfirmAdminPwd_pwd.exclude = true;	 		  
	  	}
	    else {
		  	  dbAdminUserName_label.setVisible(true);
			  gd_dbAdminUserName_label.exclude = false;
			  dbAdminUserName_text.addModifyListener(this);
	  		  dbAdminUserName_text.setVisible(true);
	  		  gd_dbAdminUserName_text.exclude = false;
			  
	  		  dbAdminPwd_label.setVisible(true);
	  		  gd_dbAdminPwd_label.exclude = false;
	  		  dbAdminPwd_pwd.addModifyListener(this);
	  		  dbAdminPwd_pwd.setVisible(true);
	  		  gd_dbAdminPwd_pwd.exclude = false;
	  		  
	  		  dbConfirmAdminPwd_label.setVisible(true);
	  		  gd_dbConfirmAdminPwd_label.exclude = false;
	  		  dbConfirmAdminPwd_pwd.addModifyListener(this);
	  		  dbConfirmAdminPwd_pwd.setVisible(true);
	  		  gd_dbConfirmAdminPwd_pwd.exclude = false;	 		  
	  	}
	  
	}
	
	/**
	 * The page is skipped when "dbDesignEnabled" is "true", ignoring case; otherwise it is shown
	 * only when "dbType" matches "MSSQLSERVER_Embedded", ignoring case. Example: design "TRUE"
	 * gives false. Design null with type "mssqlserver_embedded" gives true. Type null gives false.
	 */
	public boolean hasComposite() {
		
		Map commonDBValues = PMTWizardDataCollector.collectData();
		String designEnabled = (String)commonDBValues.get("dbDesignEnabled");
		
		// panel is skipped when database design is enabled
		if (designEnabled != null){
			if(designEnabled.equalsIgnoreCase("true")){
				return false;		
			}	
		}
		
		String selectedDB = (String)commonDBValues.get("dbType");
		if( selectedDB != null && selectedDB.equalsIgnoreCase("MSSQLSERVER_Embedded")) {
			return true;
		} 
		else { 
			return false; 
		}
	}
	
	/**
	 * Called through BusyIndicator from nextPressed. The connection availability validator is
	 * un-omitted first so this validation includes it. The outcome is not taken from the return
	 * value; nextPressed reads it afterwards from the "dbType" error messages.
	 */
	public void run() {

		Template template = PMTWizardPageManager.getCurrentTemplate();
		
		EnvironmentUtilities.removeOmitValidationArgumentValue("dbType","dbConnectionAvailabilityValidator");
		    	    
		WBISWSProfileUtilities.isArgumentValueValid("dbType","MSSQLSERVER_Embedded", dbDependencies,template.getLocation());
	}

	/**
	 * Leaving backwards clears any connection-check message and removes all seven keys this page
	 * may have written, so none of its values stay in the data model once the user has gone back.
	 */
	public void backPressed() {

		removeAMessageKey("dbType");
		reportMessages();
		
		removeDataFromDataModel(getWidgetDataKey(dbUserName_text));
		removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
		removeDataFromDataModel(getWidgetDataKey(dbHost_text));
		removeDataFromDataModel(getWidgetDataKey(dbServerName_text));
		removeDataFromDataModel(getWidgetDataKey(dbPort_text));
		removeDataFromDataModel(getWidgetDataKey(dbAdminUserName_text));
		removeDataFromDataModel(getWidgetDataKey(dbAdminPwd_pwd));	
		
		super.backPressed();
	}
	
}
