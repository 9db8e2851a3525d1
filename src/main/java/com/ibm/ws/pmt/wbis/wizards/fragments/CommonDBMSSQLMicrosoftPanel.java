/*
 * Builds and drives one wizard page that collects SQL Server connection settings: a choice among
 * three driver radio buttons, optional CEI credentials, the database user and password, the JDBC
 * location, host, server name, port and, unless configuration is delayed, system administrator
 * credentials. createPanelControl lays out the widgets, binds each field to a data key, computes
 * dependencies and fills in defaults. launch later pushes the fields into the shared wizard data
 * model and shows or hides the CEI and admin groups, based on the template and the dbDelayConfig
 * value. Edits go through modifyText, which either checks a password pair or passes the event to
 * the superclass handler. On Next, the values are stored, dependencies are rebuilt from the live
 * fields, and run performs a connection check under a busy cursor whose errors hold the page; Back
 * removes the page's keys again.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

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
 * Handles selections for the radios and the browse button, and is the Runnable handed to
 * BusyIndicator in nextPressed. Because the fields also register it as a focus, verify and modify
 * listener while it declares only SelectionListener and Runnable, those listener interfaces must
 * come from WizardFragment.
 */
public class CommonDBMSSQLMicrosoftPanel extends WizardFragment implements SelectionListener, Runnable {

	public static final String COPYRIGHT = "(C)  Copyright IBM Corporation 2010."; 
	
    private Text dbUserName_text;
    private Text dbPwd_pwd;
    private Text dbConfirmPwd_pwd;
	private Label dbCEIUser_label;
	private Label dbCEIPwd_label;
	private Label dbConfirmCEIPwd_label;
    private Text dbCEIUser_text;
    private Text dbCEIPwd_pwd;
    private Text dbConfirmCEIPwd_pwd;
	/**
	 * The layout data for the CEI rows are kept as fields, not locals, so updateCEIFields can
	 * toggle exclude on them after the page is built.
	 */
	private GridData gd_dbCEIUser_text;
	private GridData gd_dbCEIPwd_pwd;
	private GridData gd_dbConfirmCEIPwd_pwd;
	private GridData gd_dbCEIUser_label;
	private GridData gd_dbCEIPwd_label;
	private GridData gd_dbConfirmCEIPwd_label;
    
    private Text dbAdminUserName_text;
	private Text dbAdminPwd_pwd;
	private Text dbConfirmAdminPwd_pwd;
	private Label dbAdminUserName_label;
	private Label dbAdminPwd_label;
	private Label dbConfirmAdminPwd_label;
	/**
	 * The layout data for the admin rows are fields for the same reason: initialize toggles
	 * exclude on them on each launch.
	 */
	private GridData gd_dbAdminUserName_text;
	private GridData gd_dbAdminPwd_pwd;
	private GridData gd_dbConfirmAdminPwd_pwd;
	private GridData gd_dbAdminUserName_label;
	private GridData gd_dbAdminPwd_label;
	private GridData gd_dbConfirmAdminPwd_label;
	
    private Text dbJDBC_text;
	private Button dbJDBC_browse;
    private Text dbHost_text;
    private Text dbPort_text;
    private Text dbServerName_text;
    
    /**
     * Two grid columns. Labels span both, entry fields take one (ncol / 2 = 1), and a filler or
     * the browse button fills the rest so the next label starts a new row.
     */
    private int ncol = 2;
    
	/**
	 * Dependency map shared by the defaulter and validator setup. Each updateDependencies call
	 * replaces it wholesale; dbType, dbDriverVersion and, in updateDatabaseValidatorDependencies,
	 * the live field values are then written into it.
	 */
	private Hashtable<String,String> dbDependencies;
	
	/**
	 * Overwritten from the profile defaults in setDefaults; getDriverVersion falls back to it
	 * while no driver radio is selected.
	 */
	private String defaultDriver = "2.0";
	private Button v2_0_radio;
	private Button v1_2_radio;
	private Button v4_datadirect_radio;
	
	/**
	 * Uses the class's simple name as the fragment id.
	 */
	public CommonDBMSSQLMicrosoftPanel() {
		this("CommonDBMSSQLMicrosoftPanel");
	}

	public CommonDBMSSQLMicrosoftPanel(final String id) {
		super(id);
	}

	/**
	 * Lets a subclass supply a title and image descriptor as well as the id.
	 */
	protected CommonDBMSSQLMicrosoftPanel(final String id, final String title, final ImageDescriptor descriptor) {
		super(id, title, descriptor);
	}

	/**
	 * Builds the rows top to bottom, then binds data keys and meta names, computes dependencies
	 * and defaults. Only after that does it attach the modify listeners, so the text written by
	 * setDefaults raises no modify events and triggers no validation before the page is shown.
	 */
	public void createPanelControl(Composite parent) {
		
		GridLayout parentGridLayout;
		GridData gd_description;
		GridData gd_dbPwd_pwd;
		GridData gd_dbConfirmPwd_pwd;
		
		GridData gd_jdbcLabel;
		GridData gd_hostLabel;
		GridData gd_serverNameLabel;
		GridData gd_portLabel;
		GridData gd_jdbcText;
		GridData gd_hostText;
		GridData gd_serverNameText;
		GridData gd_portText;
		
		GridData gd_userNameLabel;
		GridData gd_userNameText;

		// Pixel indent that sets the three driver radios apart from the driver label above them.
		int indent = 20;
		
		parentGridLayout = new GridLayout();
		parentGridLayout.numColumns = ncol;
		parent.setLayout(parentGridLayout);

		//add dynamic title
		setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title") + " " + WBISResourceBundleUtils.getLocaleString("commonDBValues.part2"));
		
		// Read-only, disabled wrapping text across both columns; the width hint of 350 keeps a
		// long message from widening the page.
		StyledText description = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcMSSQLServerDBName")), description);
		description.setBackground(parent.getBackground());
		gd_description = new GridData();
		gd_description.horizontalAlignment = SWT.FILL;
		gd_description.verticalAlignment = SWT.FILL;
		gd_description.grabExcessHorizontalSpace = true;
		gd_description.grabExcessVerticalSpace = false;
		gd_description.widthHint = 350;
		gd_description.horizontalSpan = ncol;
		description.setLayoutData(gd_description);
		description.setEditable(false);
		description.setEnabled(false);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);

		// jdbc driver
		Label jdbcDriverLabel = new Label(parent, SWT.NONE);
		jdbcDriverLabel.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcDriver"));
		jdbcDriverLabel.setBackground(parent.getBackground());
		GridData gd_jdbcDriverLabel = new GridData();
		gd_jdbcDriverLabel.horizontalAlignment = SWT.BEGINNING;
		gd_jdbcDriverLabel.verticalAlignment = SWT.BEGINNING;
		gd_jdbcDriverLabel.grabExcessHorizontalSpace = true;
		gd_jdbcDriverLabel.grabExcessVerticalSpace = false;
		gd_jdbcDriverLabel.horizontalSpan = ncol;
		jdbcDriverLabel.setLayoutData(gd_jdbcDriverLabel);
		
		// No radio is selected when it is created; setDefaults picks one from the dbDriverVersion
		// default.
		v2_0_radio = new Button(parent, SWT.RADIO);
		v2_0_radio.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcMSSQLServerMicrosoft20Driver")); 
		GridData gd_v2_0_radio = new GridData();
		gd_v2_0_radio.horizontalAlignment = SWT.BEGINNING;
		gd_v2_0_radio.verticalAlignment = SWT.BEGINNING;
		gd_v2_0_radio.grabExcessHorizontalSpace = true;
		gd_v2_0_radio.grabExcessVerticalSpace = false;
		gd_v2_0_radio.horizontalSpan = ncol;
		gd_v2_0_radio.horizontalIndent = indent;
		gd_v2_0_radio.verticalSpan = 2;
		v2_0_radio.setLayoutData(gd_v2_0_radio);
		// Radio selections reach widgetSelected, which refreshes the validator dependencies with
		// the new type and version.
		v2_0_radio.addSelectionListener(this);

		v1_2_radio = new Button(parent, SWT.RADIO);
		v1_2_radio.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcMSSQLServerMicrosoft12Driver")); 
		GridData gd_v1_2_radio = new GridData();
		gd_v1_2_radio.horizontalAlignment = SWT.BEGINNING;
		gd_v1_2_radio.verticalAlignment = SWT.BEGINNING;
		gd_v1_2_radio.grabExcessHorizontalSpace = true;
		gd_v1_2_radio.grabExcessVerticalSpace = false;
		gd_v1_2_radio.horizontalSpan = ncol;
		gd_v1_2_radio.verticalSpan = 2;
		gd_v1_2_radio.horizontalIndent = indent;
		v1_2_radio.setLayoutData(gd_v1_2_radio);
		v1_2_radio.addSelectionListener(this);

		v4_datadirect_radio = new Button(parent, SWT.RADIO);
		v4_datadirect_radio.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcMSSQLServerDataDirect4Driver")); 
		GridData gd_v4_datadirect_radio = new GridData();
		gd_v4_datadirect_radio.horizontalAlignment = SWT.BEGINNING;
		gd_v4_datadirect_radio.verticalAlignment = SWT.BEGINNING;
		gd_v4_datadirect_radio.grabExcessHorizontalSpace = true;
		gd_v4_datadirect_radio.grabExcessVerticalSpace = false;
		gd_v4_datadirect_radio.horizontalSpan = ncol;
		gd_v4_datadirect_radio.verticalSpan = 2;
		gd_v4_datadirect_radio.horizontalIndent = indent;
		v4_datadirect_radio.setLayoutData(gd_v4_datadirect_radio);
		v4_datadirect_radio.addSelectionListener(this);


		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);
		
		// Common Event Infrastructure (CEI) user name
		dbCEIUser_label = new Label(parent, SWT.NONE);
		dbCEIUser_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.cei.username"));
		dbCEIUser_label.setBackground(parent.getBackground());
		gd_dbCEIUser_label = new GridData();
		gd_dbCEIUser_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbCEIUser_label.verticalAlignment = SWT.BEGINNING;
		gd_dbCEIUser_label.grabExcessHorizontalSpace = true;
		gd_dbCEIUser_label.grabExcessVerticalSpace = false;
		gd_dbCEIUser_label.horizontalSpan = ncol;
		dbCEIUser_label.setLayoutData(gd_dbCEIUser_label);

		dbCEIUser_text = new Text(parent, SWT.BORDER);
		gd_dbCEIUser_text = new GridData();
		gd_dbCEIUser_text.horizontalAlignment = SWT.FILL;
		gd_dbCEIUser_text.verticalAlignment = SWT.BEGINNING;
		gd_dbCEIUser_text.grabExcessHorizontalSpace = true;
		gd_dbCEIUser_text.grabExcessVerticalSpace = false;
		gd_dbCEIUser_text.horizontalSpan = ncol / 2;
		dbCEIUser_text.setLayoutData(gd_dbCEIUser_text);
		dbCEIUser_text.addFocusListener(this);
		
		// This filler occupies the second column so the following label starts on a fresh row; the
		// same pattern repeats after each entry field.
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// Common Event Infrastructure (CEI) password
		dbCEIPwd_label = new Label(parent, SWT.NONE);
		dbCEIPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.cei.password"));
		dbCEIPwd_label.setBackground(parent.getBackground());
		gd_dbCEIPwd_label = new GridData();
		gd_dbCEIPwd_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbCEIPwd_label.verticalAlignment = SWT.BEGINNING;
		gd_dbCEIPwd_label.grabExcessHorizontalSpace = true;
		gd_dbCEIPwd_label.grabExcessVerticalSpace = false;
		gd_dbCEIPwd_label.horizontalSpan = ncol;
		dbCEIPwd_label.setLayoutData(gd_dbCEIPwd_label);

		// SWT.PASSWORD masks the typed characters; the same style is used on each password and
		// confirmation field.
		dbCEIPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);
		gd_dbCEIPwd_pwd = new GridData();
		gd_dbCEIPwd_pwd.horizontalAlignment = SWT.FILL;
		gd_dbCEIPwd_pwd.verticalAlignment = SWT.BEGINNING;
		gd_dbCEIPwd_pwd.grabExcessHorizontalSpace = true;
		gd_dbCEIPwd_pwd.grabExcessVerticalSpace = false;
		gd_dbCEIPwd_pwd.horizontalSpan = ncol / 2;
		dbCEIPwd_pwd.setLayoutData(gd_dbCEIPwd_pwd);
		dbCEIPwd_pwd.addFocusListener(this);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// Common Event Infrastructure (CEI) confirm password
		dbConfirmCEIPwd_label = new Label(parent, SWT.NONE);
		dbConfirmCEIPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.cei.confirmPassword"));
		dbConfirmCEIPwd_label.setBackground(parent.getBackground());
		gd_dbConfirmCEIPwd_label = new GridData();
		gd_dbConfirmCEIPwd_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbConfirmCEIPwd_label.verticalAlignment = SWT.BEGINNING;
		gd_dbConfirmCEIPwd_label.grabExcessHorizontalSpace = true;
		gd_dbConfirmCEIPwd_label.grabExcessVerticalSpace = false;
		gd_dbConfirmCEIPwd_label.horizontalSpan = ncol;
		dbConfirmCEIPwd_label.setLayoutData(gd_dbConfirmCEIPwd_label);

		dbConfirmCEIPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);
		gd_dbConfirmCEIPwd_pwd = new GridData();
		gd_dbConfirmCEIPwd_pwd.horizontalAlignment = SWT.FILL;
		gd_dbConfirmCEIPwd_pwd.verticalAlignment = SWT.BEGINNING;
		gd_dbConfirmCEIPwd_pwd.grabExcessHorizontalSpace = true;
		gd_dbConfirmCEIPwd_pwd.grabExcessVerticalSpace = false;
		gd_dbConfirmCEIPwd_pwd.horizontalSpan = ncol / 2;
		dbConfirmCEIPwd_pwd.setLayoutData(gd_dbConfirmCEIPwd_pwd);
		dbConfirmCEIPwd_pwd.addFocusListener(this);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);
		
		// user name
		Label userNameLabel = new Label(parent, SWT.NONE);
		userNameLabel.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.common.username"));
		userNameLabel.setBackground(parent.getBackground());
		gd_userNameLabel = new GridData();
		gd_userNameLabel.horizontalAlignment = SWT.BEGINNING;
		gd_userNameLabel.verticalAlignment = SWT.BEGINNING;
		gd_userNameLabel.grabExcessHorizontalSpace = true;
		gd_userNameLabel.grabExcessVerticalSpace = false;
		gd_userNameLabel.horizontalSpan = ncol;
		userNameLabel.setLayoutData(gd_userNameLabel);

		dbUserName_text = new Text(parent, SWT.BORDER);
		gd_userNameText = new GridData();
		gd_userNameText.horizontalAlignment = SWT.FILL;
		gd_userNameText.verticalAlignment = SWT.BEGINNING;
		gd_userNameText.grabExcessHorizontalSpace = true;
		gd_userNameText.grabExcessVerticalSpace = false;
		gd_userNameText.horizontalSpan = ncol / 2;
		dbUserName_text.setLayoutData(gd_userNameText);
		dbUserName_text.addFocusListener(this);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// password
		Label passwordLabel = new Label(parent, SWT.NONE);
		passwordLabel.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.common.password"));
		passwordLabel.setBackground(parent.getBackground());
		GridData gd_passwordLabel = new GridData();
		gd_passwordLabel.horizontalAlignment = SWT.BEGINNING;
		gd_passwordLabel.verticalAlignment = SWT.BEGINNING;
		gd_passwordLabel.grabExcessHorizontalSpace = true;
		gd_passwordLabel.grabExcessVerticalSpace = false;
		gd_passwordLabel.horizontalSpan = ncol;
		passwordLabel.setLayoutData(gd_passwordLabel);

		// Password fields get a data key but no meta name. Their edits are routed to
		// checkPasswordAndConfirmPassword instead of the superclass handler.
		dbPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);
		gd_dbPwd_pwd = new GridData();
		gd_dbPwd_pwd.horizontalAlignment = SWT.FILL;
		gd_dbPwd_pwd.verticalAlignment = SWT.BEGINNING;
		gd_dbPwd_pwd.grabExcessHorizontalSpace = true;
		gd_dbPwd_pwd.grabExcessVerticalSpace = false;
		gd_dbPwd_pwd.horizontalSpan = ncol / 2;
		dbPwd_pwd.setLayoutData(gd_dbPwd_pwd);
		dbPwd_pwd.addFocusListener(this);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// confirm password
		Label confirmPasswordLabel = new Label(parent, SWT.NONE);
		confirmPasswordLabel.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.common.confirmPassword"));
		confirmPasswordLabel.setBackground(parent.getBackground());
		GridData gd_confirmPasswordLabel = new GridData();
		gd_confirmPasswordLabel.horizontalAlignment = SWT.BEGINNING;
		gd_confirmPasswordLabel.verticalAlignment = SWT.BEGINNING;
		gd_confirmPasswordLabel.grabExcessHorizontalSpace = true;
		gd_confirmPasswordLabel.grabExcessVerticalSpace = false;
		gd_confirmPasswordLabel.horizontalSpan = ncol;
		confirmPasswordLabel.setLayoutData(gd_confirmPasswordLabel);

		// The confirmation field has no data key, so its value never enters the data model; it
		// only decides whether the password above it is stored.
		dbConfirmPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);
		gd_dbConfirmPwd_pwd = new GridData();
		gd_dbConfirmPwd_pwd.horizontalAlignment = SWT.FILL;
		gd_dbConfirmPwd_pwd.verticalAlignment = SWT.BEGINNING;
		gd_dbConfirmPwd_pwd.grabExcessHorizontalSpace = true;
		gd_dbConfirmPwd_pwd.grabExcessVerticalSpace = false;
		gd_dbConfirmPwd_pwd.horizontalSpan = ncol / 2;
		dbConfirmPwd_pwd.setLayoutData(gd_dbConfirmPwd_pwd);
		dbConfirmPwd_pwd.addFocusListener(this);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// jdbc location
		Label jdbcLabel = new Label(parent, SWT.NONE);
		jdbcLabel.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.jdbc.location"));
		jdbcLabel.setBackground(parent.getBackground());
		gd_jdbcLabel = new GridData();
		gd_jdbcLabel.horizontalAlignment = SWT.BEGINNING;
		gd_jdbcLabel.verticalAlignment = SWT.BEGINNING;
		gd_jdbcLabel.grabExcessHorizontalSpace = true;
		gd_jdbcLabel.grabExcessVerticalSpace = false;
		gd_jdbcLabel.horizontalSpan = ncol;
		jdbcLabel.setLayoutData(gd_jdbcLabel);

		// Single-line field with a verify listener as well as the modify listener added later. A
		// directory picked through the browse button is written here.
		dbJDBC_text = new Text(parent, SWT.BORDER | SWT.SINGLE);
		gd_jdbcText = new GridData();
		gd_jdbcText.horizontalAlignment = SWT.FILL;
		gd_jdbcText.verticalAlignment = SWT.BEGINNING;
		gd_jdbcText.grabExcessHorizontalSpace = true;
		gd_jdbcText.grabExcessVerticalSpace = false;
		gd_jdbcText.horizontalSpan = ncol / 2;
		dbJDBC_text.setLayoutData(gd_jdbcText);
		dbJDBC_text.addVerifyListener(this);

		createJDBCBrowseButton(parent);

		// host name
		Label hostLabel = new Label(parent, SWT.NONE);
		hostLabel.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.hostname"));
		hostLabel.setBackground(parent.getBackground());
		gd_hostLabel = new GridData();
		gd_hostLabel.horizontalAlignment = SWT.BEGINNING;
		gd_hostLabel.verticalAlignment = SWT.BEGINNING;
		gd_hostLabel.grabExcessHorizontalSpace = true;
		gd_hostLabel.grabExcessVerticalSpace = false;
		gd_hostLabel.horizontalSpan = ncol;
		hostLabel.setLayoutData(gd_hostLabel);

		// Unlike the credential fields, the host field has no focus listener; initialize later
		// replays a modify event from it.
		dbHost_text = new Text(parent, SWT.BORDER);
		gd_hostText = new GridData();
		gd_hostText.horizontalAlignment = SWT.FILL;
		gd_hostText.verticalAlignment = SWT.BEGINNING;
		gd_hostText.grabExcessHorizontalSpace = true;
		gd_hostText.grabExcessVerticalSpace = false;
		gd_hostText.horizontalSpan = ncol / 2;
		dbHost_text.setLayoutData(gd_hostText);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// server name
		Label serverNameLabel = new Label(parent, SWT.NONE);
		serverNameLabel.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.server.name"));
		serverNameLabel.setBackground(parent.getBackground());
		gd_serverNameLabel = new GridData();
		gd_serverNameLabel.horizontalAlignment = SWT.BEGINNING;
		gd_serverNameLabel.verticalAlignment = SWT.BEGINNING;
		gd_serverNameLabel.grabExcessHorizontalSpace = true;
		gd_serverNameLabel.grabExcessVerticalSpace = false;
		gd_serverNameLabel.horizontalSpan = ncol;
		serverNameLabel.setLayoutData(gd_serverNameLabel);

		dbServerName_text = new Text(parent, SWT.BORDER);
		gd_serverNameText = new GridData();
		gd_serverNameText.horizontalAlignment = SWT.FILL;
		gd_serverNameText.verticalAlignment = SWT.BEGINNING;
		gd_serverNameText.grabExcessHorizontalSpace = true;
		gd_serverNameText.grabExcessVerticalSpace = false;
		gd_serverNameText.horizontalSpan = ncol / 2;
		dbServerName_text.setLayoutData(gd_serverNameText);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// port
		Label portLabel = new Label(parent, SWT.NONE);
		portLabel.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.server.port"));
		portLabel.setBackground(parent.getBackground());
		gd_portLabel = new GridData();
		gd_portLabel.horizontalAlignment = SWT.BEGINNING;
		gd_portLabel.verticalAlignment = SWT.BEGINNING;
		gd_portLabel.grabExcessHorizontalSpace = true;
		gd_portLabel.grabExcessVerticalSpace = false;
		gd_portLabel.horizontalSpan = ncol;
		portLabel.setLayoutData(gd_portLabel);

		dbPort_text = new Text(parent, SWT.BORDER);
		gd_portText = new GridData();
		gd_portText.horizontalAlignment = SWT.FILL;
		gd_portText.verticalAlignment = SWT.BEGINNING;
		gd_portText.grabExcessHorizontalSpace = true;
		gd_portText.grabExcessVerticalSpace = false;
		gd_portText.horizontalSpan = ncol / 2;
		dbPort_text.setLayoutData(gd_portText);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// System Admin username
		dbAdminUserName_label = new Label(parent, SWT.NONE);
		dbAdminUserName_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sysAdmin.username"));
		dbAdminUserName_label.setBackground(parent.getBackground());
		gd_dbAdminUserName_label = new GridData();
		gd_dbAdminUserName_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbAdminUserName_label.verticalAlignment = SWT.BEGINNING;
		gd_dbAdminUserName_label.grabExcessHorizontalSpace = true;
		gd_dbAdminUserName_label.grabExcessVerticalSpace = false;
		gd_dbAdminUserName_label.horizontalSpan = ncol;
		dbAdminUserName_label.setLayoutData(gd_dbAdminUserName_label);

		// The admin rows stay in the layout here; initialize hides and excludes them when
		// dbDelayConfig is true.
		dbAdminUserName_text = new Text(parent, SWT.BORDER);
		gd_dbAdminUserName_text = new GridData();
		gd_dbAdminUserName_text.horizontalAlignment = SWT.FILL;
		gd_dbAdminUserName_text.verticalAlignment = SWT.BEGINNING;
		gd_dbAdminUserName_text.grabExcessHorizontalSpace = true;
		gd_dbAdminUserName_text.grabExcessVerticalSpace = false;
		gd_dbAdminUserName_text.horizontalSpan = ncol / 2;
		dbAdminUserName_text.setLayoutData(gd_dbAdminUserName_text);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// System Admin password
		dbAdminPwd_label = new Label(parent, SWT.NONE);
		dbAdminPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sysAdmin.password"));
		dbAdminPwd_label.setBackground(parent.getBackground());
		gd_dbAdminPwd_label = new GridData();
		gd_dbAdminPwd_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbAdminPwd_label.verticalAlignment = SWT.BEGINNING;
		gd_dbAdminPwd_label.grabExcessHorizontalSpace = true;
		gd_dbAdminPwd_label.grabExcessVerticalSpace = false;
		gd_dbAdminPwd_label.horizontalSpan = ncol;
		dbAdminPwd_label.setLayoutData(gd_dbAdminPwd_label);

		dbAdminPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);
		gd_dbAdminPwd_pwd = new GridData();
		gd_dbAdminPwd_pwd.horizontalAlignment = SWT.FILL;
		gd_dbAdminPwd_pwd.verticalAlignment = SWT.BEGINNING;
		gd_dbAdminPwd_pwd.grabExcessHorizontalSpace = true;
		gd_dbAdminPwd_pwd.grabExcessVerticalSpace = false;
		gd_dbAdminPwd_pwd.horizontalSpan = ncol / 2;
		dbAdminPwd_pwd.setLayoutData(gd_dbAdminPwd_pwd);
		dbAdminPwd_pwd.addFocusListener(this);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// System Admin confirm password
		dbConfirmAdminPwd_label = new Label(parent, SWT.NONE);
		dbConfirmAdminPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sysAdmin.confirmPassword"));
		dbConfirmAdminPwd_label.setBackground(parent.getBackground());
		gd_dbConfirmAdminPwd_label = new GridData();
		gd_dbConfirmAdminPwd_label.horizontalAlignment = SWT.BEGINNING;
		gd_dbConfirmAdminPwd_label.verticalAlignment = SWT.BEGINNING;
		gd_dbConfirmAdminPwd_label.grabExcessHorizontalSpace = true;
		gd_dbConfirmAdminPwd_label.grabExcessVerticalSpace = false;
		gd_dbConfirmAdminPwd_label.horizontalSpan = ncol;
		dbConfirmAdminPwd_label.setLayoutData(gd_dbConfirmAdminPwd_label);

		dbConfirmAdminPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);
		gd_dbConfirmAdminPwd_pwd = new GridData();
		gd_dbConfirmAdminPwd_pwd.horizontalAlignment = SWT.FILL;
		gd_dbConfirmAdminPwd_pwd.verticalAlignment = SWT.BEGINNING;
		gd_dbConfirmAdminPwd_pwd.grabExcessHorizontalSpace = true;
		gd_dbConfirmAdminPwd_pwd.grabExcessVerticalSpace = false;
		gd_dbConfirmAdminPwd_pwd.horizontalSpan = ncol / 2;
		dbConfirmAdminPwd_pwd.setLayoutData(gd_dbConfirmAdminPwd_pwd);
		// The last row needs no trailing filler because nothing follows it.
		dbConfirmAdminPwd_pwd.addFocusListener(this);
		
		// set all the widget's names and data
		setWidgetDataKey(dbUserName_text, "dbUserId");
		setWidgetDataKey(dbPwd_pwd, "dbPassword");
		setWidgetDataKey(dbCEIUser_text, "dbCeiUserId");
		setWidgetDataKey(dbCEIPwd_pwd, "dbCeiPassword");
		setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");
		setWidgetDataKey(dbHost_text, "dbHostName");
		setWidgetDataKey(dbServerName_text, "ceiDbServerName");
		setWidgetDataKey(dbPort_text, "dbServerPort");
		setWidgetDataKey(dbAdminUserName_text, "ceiSaUser");
		setWidgetDataKey(dbAdminPwd_pwd, "ceiSaPassword");
		// Meta names are built from the visible label text, so they follow whichever locale
		// strings were loaded above. The password fields get none.
		setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(userNameLabel.getText()));
		setWidgetMetaName(dbCEIUser_text, UIUtilities.formatStringAsMetaName(dbCEIUser_label.getText()));
		setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(jdbcLabel.getText()));
		setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(hostLabel.getText()));
		setWidgetMetaName(dbServerName_text, UIUtilities.formatStringAsMetaName(serverNameLabel.getText()));
		setWidgetMetaName(dbPort_text, UIUtilities.formatStringAsMetaName(portLabel.getText()));
		setWidgetMetaName(dbAdminUserName_text, UIUtilities.formatStringAsMetaName(dbAdminUserName_label.getText()));
		
		// Dependencies are set first because setDefaults passes dbDependencies when asking for the
		// driver default, and the defaulters registered here feed setWidgetDefaultValue. At this
		// point no radio is selected yet, so the map carries MSSQLSERVER_MICROSOFT and the initial
		// 2.0.
		setDependencies();
		setDefaults();
		
		// All editable fields report edits, including the confirmation fields, which need this for
		// the pair check.
		dbUserName_text.addModifyListener(this);
		dbPwd_pwd.addModifyListener(this);
		dbConfirmPwd_pwd.addModifyListener(this);
		dbCEIUser_text.addModifyListener(this);
		dbCEIPwd_pwd.addModifyListener(this);
		dbConfirmCEIPwd_pwd.addModifyListener(this);
		dbJDBC_text.addModifyListener(this);
		dbHost_text.addModifyListener(this);
		dbServerName_text.addModifyListener(this);
		dbPort_text.addModifyListener(this);
		dbAdminUserName_text.addModifyListener(this);
		dbAdminPwd_pwd.addModifyListener(this);
		dbConfirmAdminPwd_pwd.addModifyListener(this);
		
	}
	/**
	 * Any override must still assign dbJDBC_browse, because widgetSelected recognises browse
	 * clicks by comparing the event source with that field.
	 */
	protected void createJDBCBrowseButton(final Composite parent) {
		dbJDBC_browse = new Button(parent, SWT.PUSH);
		dbJDBC_browse.setText(WBISResourceBundleUtils.getLocaleString("commonValues.browse"));
		dbJDBC_browse.addSelectionListener(this);

		GridData gd_dbJDBC_browse = new GridData();
		gd_dbJDBC_browse.horizontalAlignment = GridData.END;
		gd_dbJDBC_browse.verticalAlignment = SWT.BEGINNING;
		gd_dbJDBC_browse.grabExcessHorizontalSpace = false;
		gd_dbJDBC_browse.grabExcessVerticalSpace = false;
		// Spanning both columns, the button cannot fit beside the JDBC text in the same row, so
		// GridLayout wraps it onto a row of its own, and END right-aligns it.
		gd_dbJDBC_browse.horizontalSpan = ncol;

		dbJDBC_browse.setLayoutData(gd_dbJDBC_browse);
	}

	/**
	 * Returns null until createPanelControl has run.
	 */
	public Button getJDBCBrowseButton() {
		return dbJDBC_browse;
	}
	
	/**
	 * Called once from createPanelControl. It fetches the latest shared dependencies and registers
	 * them as defaulter input for the seven non-password text fields. It then refreshes dbType and
	 * dbDriverVersion and registers the same map as validator input.
	 */
	public void setDependencies() {
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		dbDependencies.put("dbType", getDBType());
		setDefaulterDependencies();
		updateValidatorDependencies();
	}
	
	/**
	 * Swaps in a fresh map from WBISUIUtilities and re-registers it with the validators only; the
	 * defaulters keep the map they were given in setDependencies.
	 */
	public void updateDependencies() {
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		updateValidatorDependencies();
	}
	
	private void setDefaulterDependencies() {
		setWidgetDefaulterDependancies(dbUserName_text, dbDependencies);
		setWidgetDefaulterDependancies(dbCEIUser_text, dbDependencies);
		setWidgetDefaulterDependancies(dbJDBC_text, dbDependencies);
		setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
		setWidgetDefaulterDependancies(dbServerName_text, dbDependencies);
		setWidgetDefaulterDependancies(dbPort_text, dbDependencies);
		setWidgetDefaulterDependancies(dbAdminUserName_text, dbDependencies);
	}
	
	/**
	 * Writes the current radio state into the map before handing it to each validator, so
	 * validation sees the selection at the time of the call. Example: with the DataDirect radio
	 * on, dbType becomes MSSQLSERVER_DataDirect and dbDriverVersion becomes 4.
	 */
	private void updateValidatorDependencies() {

		dbDependencies.put("dbType", getDBType());
		dbDependencies.put("dbDriverVersion", getDriverVersion());

		setWidgetValidatorDependancies(dbUserName_text, dbDependencies);
		setWidgetValidatorDependancies(dbCEIUser_text, dbDependencies);
		setWidgetValidatorDependancies(dbJDBC_text, dbDependencies);
		setWidgetValidatorDependancies(dbHost_text, dbDependencies);
		setWidgetValidatorDependancies(dbServerName_text, dbDependencies);
		setWidgetValidatorDependancies(dbPort_text, dbDependencies);
		setWidgetValidatorDependancies(dbAdminUserName_text, dbDependencies);

	}
	
	/**
	 * Used before the connection check and after a driver change. It rebuilds the map from the
	 * latest shared dependencies, then overlays the text of the fields, so run validates what is
	 * on screen rather than what the model last stored.
	 */
	private void updateDatabaseValidatorDependencies() {

		updateDependencies();
		
		dbDependencies.put("dbUserId", dbUserName_text.getText());
		dbDependencies.put("dbPassword", dbPwd_pwd.getText());
		dbDependencies.put("dbCeiUserId", dbCEIUser_text.getText());
		dbDependencies.put("dbCeiPassword", dbCEIPwd_pwd.getText());
		dbDependencies.put("dbJDBCClasspath", dbJDBC_text.getText());
		dbDependencies.put("dbHostName", dbHost_text.getText());
		dbDependencies.put("ceiDbServerName", dbServerName_text.getText());
		dbDependencies.put("dbServerPort", dbPort_text.getText());
		// In this map the admin values go under dbSysUserId and dbSysPassword, not under the
		// ceiSaUser and ceiSaPassword data keys the widgets carry.
		dbDependencies.put("dbSysUserId", dbAdminUserName_text.getText());
		dbDependencies.put("dbSysPassword", dbAdminPwd_pwd.getText());
		
	}
	
	/**
	 * Fills the seven non-password text fields from their defaulters, then selects exactly one
	 * driver radio.
	 */
	private void setDefaults() {
		
		setWidgetDefaultValue(dbUserName_text);
		setWidgetDefaultValue(dbCEIUser_text);
		setWidgetDefaultValue(dbJDBC_text);
		setWidgetDefaultValue(dbHost_text);
		setWidgetDefaultValue(dbServerName_text);
		setWidgetDefaultValue(dbPort_text);
		setWidgetDefaultValue(dbAdminUserName_text);		
		
		//driver
		defaultDriver = WSProfileUtilities.getDefaultValue("dbDriverVersion", dbDependencies);
		if(defaultDriver.equalsIgnoreCase("2.0")){
			v2_0_radio.setSelection(true);
		}
		else if(defaultDriver.equalsIgnoreCase("1.2")){
			v1_2_radio.setSelection(true);
		}
		else if(defaultDriver.equalsIgnoreCase("4")){
			v4_datadirect_radio.setSelection(true);
		}
		else{
			v2_0_radio.setSelection(true);
		}
		
		
	}

	/**
	 * A default selection is handled exactly like a normal selection.
	 */
	public void widgetDefaultSelected(SelectionEvent selectionEvent) {
		widgetSelected(selectionEvent);
	}
	
	@Override
	public void widgetSelected(final SelectionEvent e) {
		// Sources are matched by identity against the widgets created in createPanelControl.
		if (e.getSource() == dbJDBC_browse)	
			directoryDialog(dbJDBC_text);
		else if(e.getSource() == v2_0_radio || e.getSource() == v1_2_radio || e.getSource() == v4_datadirect_radio) {
			// In SWT, switching radios raises selection events on both the button turned off and
			// the one turned on, so this branch can run twice. Each run reads the current
			// selection, so the dependencies end up the same.
			super.widgetSelected(e);
			
			// driver selection changed - refresh the validator dependencies
			updateDatabaseValidatorDependencies();
		}
		else{
			super.widgetSelected(e);
		}
	}

	/**
	 * Opens a directory chooser seeded from the field's current text and writes the choice back.
	 * setText then fires modifyText, which treats it like a typed edit.
	 */
	private void directoryDialog(final Text directoryText_) {
		String path = directoryText_.getText();				
		// An empty or stale path does not exist (new File("").exists() is false), so the chooser
		// starts at UIUtilities.getLocation() instead.
		if (!(new File(path).exists())){
			path = UIUtilities.getLocation();				
		}				
		DirectoryDialog directoryDialog = new DirectoryDialog(getShell());
		directoryDialog.setFilterPath(path);		
		
		final String selectedDynamicString = directoryDialog.open();
		// open returns null when the dialog is cancelled, which leaves the field unchanged.
		if (selectedDynamicString != null) {		       
			directoryText_.setText(selectedDynamicString);
		}
	}

	@Override
	public void modifyText(final ModifyEvent e) {
		// Any edit clears the dbType message left by a failed connection check in nextPressed, so
		// the page can become complete again.
		removeAMessageKey("dbType");
		reportMessages();
		// A pair is checked together whichever of its two fields changed. These fields never reach
		// super.modifyText, so their model value is set only by the pair check.
		if (e.getSource() == dbPwd_pwd || e.getSource() == dbConfirmPwd_pwd) {
			checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
		} else if (e.getSource() == dbCEIPwd_pwd || e.getSource() == dbConfirmCEIPwd_pwd) {
			checkPasswordAndConfirmPassword(dbCEIPwd_pwd, dbConfirmCEIPwd_pwd);
		} else if (e.getSource() == dbAdminPwd_pwd || e.getSource() == dbConfirmAdminPwd_pwd) {
			checkPasswordAndConfirmPassword(dbAdminPwd_pwd, dbConfirmAdminPwd_pwd);			
		} else {
			super.modifyText(e);
		}
	}

	/**
	 * Keeps the error message under the password's data key and decides what the model holds. If
	 * both fields are empty, the page is incomplete, no message is shown and an empty value is
	 * stored. If only the confirmation is empty, the confirm error is shown and an empty value is
	 * stored. If the texts differ, including an empty password with a filled confirmation, the
	 * mismatch error is shown and an empty value is stored. Example: abc against ab stores an
	 * empty value.
	 */
	private void checkPasswordAndConfirmPassword(final Text passwordText_, final Text confirmPasswordText_) {

		String passwordKey = getWidgetDataKey(passwordText_);

		if (confirmPasswordText_.getText().equals("") && passwordText_.getText().equals("")) {
			// Two blank fields still leave the page incomplete, even though no message is shown
			// for them.
			setComplete(false);
			updateButtons();
			removeAMessageKey(passwordKey);
			reportMessages();
			addDataToDataModel(passwordText_, passwordText_.getText());
		} else if (confirmPasswordText_.getText().equals("")) {
			addAMessageKey(passwordKey, WBISResourceBundleUtils.getLocaleString("commonDBValues.error.confirm"));
			reportMessages();
			setComplete(false);
			updateButtons();
			addDataToDataModel(passwordText_, "");
		} else {
			if (!confirmPasswordText_.getText().equals(passwordText_.getText())) {
				addAMessageKey(passwordKey, WBISResourceBundleUtils.getLocaleString("commonDBValues.error.mismatch"));
				reportMessages();
				setComplete(false);
				updateButtons();
				addDataToDataModel(passwordText_, "");
			} else {
				removeAMessageKey(passwordKey);
				reportMessages();
				// A match alone does not complete the page; a message left by any other field
				// keeps it incomplete.
				setComplete(getWizardFragmentErrorMessages().isEmpty());
				updateButtons();
				addDataToDataModel(passwordText_, passwordText_.getText());
			}
		}
	}
	
	@Override
	public void nextPressed() {
		String delayDBConfigVal = null;
		// Snapshot of the shared model, read here only for dbDelayConfig.
		Map localDataModel = PMTWizardDataCollector.collectData();
		// verify database connection 
		if (UIUtilities.isStandAloneTemplate()) {
			addDataToDataModel(dbCEIUser_text, dbCEIUser_text.getText());
			addDataToDataModel(dbCEIPwd_pwd, dbCEIPwd_pwd.getText());
		}
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbServerName_text, dbServerName_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());
		// Type and driver version come from the radios, which have no data key of their own, so
		// they are stored under literal keys.
		addDataToDataModel("dbType", getDBType());
		addDataToDataModel("dbDriverVersion", getDriverVersion());
		delayDBConfigVal = (String)localDataModel.get("dbDelayConfig");
		// Admin credentials are stored only when configuration is not delayed, the same case in
		// which initialize shows them. dbDelayConfig must be present in the model, since the value
		// is dereferenced directly.
		if (delayDBConfigVal.equalsIgnoreCase("false")) {
			addDataToDataModel(dbAdminUserName_text, dbAdminUserName_text.getText());
			addDataToDataModel(dbAdminPwd_pwd, dbAdminPwd_pwd.getText());
		} 
		
		// Dependencies are refreshed from the live fields right before the check that reads them.
		updateDatabaseValidatorDependencies();
		// Runs run on this thread under a busy cursor and returns when the check finishes; a null
		// display means the current one.
		BusyIndicator.showWhile(null, this);

		@SuppressWarnings("unchecked")
		List<String> errmsgs = (Vector<String>)WSProfileUtilities.getErrorMessagesForArgument("dbType");
		if (errmsgs != null && !errmsgs.isEmpty()) {
			for (int i=0; i<errmsgs.size(); i++) 
				errmsgs.set(i, UIUtilities.formatMessage(errmsgs.get(i), new String[]{getDBType()}));
			addAMessageKey("dbType", errmsgs);
			setComplete(false);
			updateButtons();
			// Only the first message appears in the dialog; all of them stay registered under
			// dbType.
			messageBox(WBISResourceBundleUtils.getLocaleString("commonDBPanel.error.msgbox.title"), errmsgs.get(0), SWT.CANCEL);
			reportMessages();  
			((PMTWizardDialog)getContainer()).setEnableNextButton(true);	
			// Next is left enabled so the user can retry after editing, and the connection
			// validator is switched off again before returning without advancing.
			EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");			
			return;
		} 
		else {
			// A passing check clears any earlier connection message.
			removeAMessageKey("dbType");
			reportMessages();
		}
		// Advances first, then switches the connection validator off again, so validation outside
		// run skips it.
		super.nextPressed();		
		EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");						
	}
	
	@Override
	public void launch() {	
		// Refreshes the model and field visibility before the superclass shows the page, so each
		// visit reflects the current template and dbDelayConfig.
		initialize();
		super.launch();
	}

	/**
	 * Pushes the fields, including the CEI and admin values, into the model, then lets
	 * updateCEIFields and the dbDelayConfig branch remove the values whose rows are hidden. The
	 * removals have to follow the adds, or hidden values would remain in the model. Finally it
	 * replays a host modify event through the superclass handler.
	 */
	private void initialize() {
		Map localDataModel = PMTWizardDataCollector.collectData();
		updateDependencies();
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		addDataToDataModel(dbCEIUser_text, dbCEIUser_text.getText());
		addDataToDataModel(dbCEIPwd_pwd, dbCEIPwd_pwd.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbServerName_text, dbServerName_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());
		addDataToDataModel(dbAdminUserName_text, dbAdminUserName_text.getText());
		addDataToDataModel(dbAdminPwd_pwd, dbAdminPwd_pwd.getText());
		updateCEIFields();
		String delayDBConfigVal = (String)localDataModel.get("dbDelayConfig");
		// Hidden rows are also excluded from the grid, so they leave no gap. Their modify
		// listeners are detached so they cannot trigger validation, and their values are dropped
		// from the model. The confirmation field has no data key, so nothing is removed for it.
		if (delayDBConfigVal.equalsIgnoreCase("true")) {
			// hide the database admin user name and password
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
		} else {
			// show the database admin user name and password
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
		// Calls the superclass handler directly, bypassing this class's modifyText, so the dbType
		// message is left alone while the superclass receives an event whose source is the host
		// field.
		super.modifyText(generateDbHostEvent());
	}
	
	/**
	 * Hides or shows the title and text widgets, given whether this is
	 * a stand-alone profile.
	 */
	private void updateCEIFields() {
		// Outside a stand-alone template the CEI values are dropped from the model that initialize
		// just filled; inside one they stay as initialize stored them.
		if (!UIUtilities.isStandAloneTemplate()) {
			dbCEIUser_label.setVisible(false);
			gd_dbCEIUser_label.exclude = true;
			removeDataFromDataModel(getWidgetDataKey(dbCEIUser_text));
			dbCEIUser_text.setVisible(false);
			gd_dbCEIUser_text.exclude = true;
			dbCEIPwd_label.setVisible(false);
			gd_dbCEIPwd_label.exclude = true;
			removeDataFromDataModel(getWidgetDataKey(dbCEIPwd_pwd));
			dbCEIPwd_pwd.setVisible(false);
			gd_dbCEIPwd_pwd.exclude = true;
			dbConfirmCEIPwd_label.setVisible(false);
			gd_dbConfirmCEIPwd_label.exclude = true;
			dbConfirmCEIPwd_pwd.setVisible(false);			
			gd_dbConfirmCEIPwd_pwd.exclude = true;
		} else {
			dbCEIUser_label.setVisible(true);
			gd_dbCEIUser_label.exclude = false;
			dbCEIUser_text.setVisible(true);
			gd_dbCEIUser_text.exclude = false;
			dbCEIPwd_label.setVisible(true);
			gd_dbCEIPwd_label.exclude = false;
			dbCEIPwd_pwd.setVisible(true);
			gd_dbCEIPwd_pwd.exclude = false;
			dbConfirmCEIPwd_label.setVisible(true);
			gd_dbConfirmCEIPwd_label.exclude = false;
			dbConfirmCEIPwd_pwd.setVisible(true);
			gd_dbConfirmCEIPwd_pwd.exclude = false;
		}
	}
	
	/**
	 * Sets only the widget, so the resulting event's source is the host field; no other event data
	 * is filled in.
	 */
	private ModifyEvent generateDbHostEvent() {
		Event event = new Event();
		event.widget = dbHost_text;
		ModifyEvent modifyEvent = new ModifyEvent(event);
		return modifyEvent;
	}	
	
	/**
	 * Returns true only when dbDesignEnabled is not true and the stored dbType equals
	 * MSSQLSERVER_MICROSOFT, ignoring case; a missing key counts as not set. Example:
	 * dbDesignEnabled true gives false whatever the type, and a dbType of MSSQLSERVER_DataDirect
	 * also gives false.
	 */
	public boolean hasComposite(){		
		Map localDataModel = PMTWizardDataCollector.collectData();
				
		String isDesignEnabled = (String)localDataModel.get("dbDesignEnabled");
		if (isDesignEnabled != null && isDesignEnabled.equalsIgnoreCase("true"))
			return false;
		
		String dbType = (String)localDataModel.get("dbType");			
		if (dbType != null && dbType.equalsIgnoreCase("MSSQLSERVER_MICROSOFT")) 
			return true;
		
		return false;
	}
	
	/**
	 * Task run under the busy indicator. It lifts the omission so
	 * dbConnectionAvailabilityValidator takes part, then validates the type against the map built
	 * in nextPressed and the current template's location. Nothing is returned; nextPressed reads
	 * the dbType errors afterwards.
	 */
	public void run() {
		Template template = PMTWizardPageManager.getCurrentTemplate();
		EnvironmentUtilities.removeOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");			
		WBISWSProfileUtilities.isArgumentValueValid("dbType", getDBType(), dbDependencies, template.getLocation());
	}
	
	@Override
	public void backPressed() {
		// Clears the connection message and removes each key nextPressed writes, so going back
		// leaves none of this page's values in the model. CEI keys are removed only for a
		// stand-alone template, the only case in which they are kept.
		removeAMessageKey("dbType");
		reportMessages();
		removeDataFromDataModel(getWidgetDataKey(dbUserName_text));
		removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
		if (UIUtilities.isStandAloneTemplate()) {
			removeDataFromDataModel(getWidgetDataKey(dbCEIUser_text));
			removeDataFromDataModel(getWidgetDataKey(dbCEIPwd_pwd));
		}
		removeDataFromDataModel(getWidgetDataKey(dbJDBC_text));
		removeDataFromDataModel(getWidgetDataKey(dbHost_text));
		removeDataFromDataModel(getWidgetDataKey(dbServerName_text));
		removeDataFromDataModel(getWidgetDataKey(dbPort_text));
		removeDataFromDataModel(getWidgetDataKey(dbAdminUserName_text));
		removeDataFromDataModel(getWidgetDataKey(dbAdminPwd_pwd));
		removeDataFromDataModel("dbType");
		removeDataFromDataModel("dbDriverVersion");

		super.backPressed();
	}
	
	/**
	 * Radios are exclusive, so at most one branch matches; with none selected the result is
	 * defaultDriver. Example: v1_2_radio selected gives 1.2.
	 */
	private String getDriverVersion(){
		
		String driverVersion = defaultDriver;

		if(v2_0_radio.getSelection()){
			driverVersion = "2.0";
		}
		if(v1_2_radio.getSelection()){
			driverVersion = "1.2";
		}
		if(v4_datadirect_radio.getSelection()){
			driverVersion = "4";
		}
		
		return driverVersion;
		
	}
	
	/**
	 * Both Microsoft driver radios map to MSSQLSERVER_MICROSOFT. Switching between 2.0 and 1.2
	 * changes the driver version but not the type; only the DataDirect radio changes it.
	 */
	private String getDBType(){
		
		String dbType = "MSSQLSERVER_MICROSOFT";
		
		if(v4_datadirect_radio.getSelection()){
			dbType = "MSSQLSERVER_DataDirect";
		}
		
		return dbType;
	}

}
