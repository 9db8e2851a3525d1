/*
 * Builds and runs a wizard page that collects database connection settings: a user name, a
 * password with a confirmation, a JDBC classpath directory, a host and a port. The page copies
 * these into the wizard data model and into a dependency table used by the defaulter and the
 * validators. createPanelControl lays out the widgets, binds them to data keys, loads dependencies
 * and defaults, and then registers listeners; launch later syncs the data model and hides the
 * driver-version radios. nextPressed stores every value and runs the connectivity check in run()
 * under a busy cursor. backPressed removes every key the page added, and all of these methods
 * share the dbDependencies table.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.bpm.resourcebundle.BPMResourceBundleUtils;
import com.ibm.ws.pmt.bpm.wizards.fragments.BPMDBTimer;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.uiutilities.WBISWSProfileUtilities;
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
 * This custom panel is used when <list> <li>Microsoft SQL Server</li>
 * </list> is selected. A version specific JDBC jar file is required.
 * <p>
 * This panel collects the following: <list> <li>database user name</li>
 * <li>password</li> <li>JDBC jars location</li> </list>
 * 
 */
@SuppressWarnings("restriction")
public class CommonWinAuthDBMSSQLMicrosoftPanel extends BPMDBTimer
		implements SelectionListener, Runnable {

	public static final String COPYRIGHT = "(C)  Copyright Example Vendor 2010, 2012.";

	/**
	 * Text widgets created in createPanelControl; dbJDBC_text and dbHost_text are used like them
	 * but are inherited, since this class does not declare them.
	 */
	private org.eclipse.swt.widgets.Text dbUserName_text;
	private org.eclipse.swt.widgets.Text dbPwd_pwd;
	private org.eclipse.swt.widgets.Text dbConfirmPwd_pwd;
	private org.eclipse.swt.widgets.Button dbJDBC_browse;
	private org.eclipse.swt.widgets.Text dbPort_text;

	/**
	 * Number of grid columns. Single-cell widgets use ncol / 2 (1 with ncol = 2), and a space
	 * filler takes the other cell so that the next label starts a new row.
	 */
	private int ncol = 2;

	/**
	 * Table of current runtime values handed to the defaulter and validators. setDependencies and
	 * updateDependencies replace it with a new table from WBISUIUtilities, so any widget bound
	 * earlier keeps the older table until it is bound again.
	 */
	private Hashtable<String, String> dbDependencies;
	/**
	 * Fallback driver version, replaced in setDefaults by the defaulter's dbDriverVersion value;
	 * getDriverVersion returns it when no radio is selected.
	 */
	private String defaultDriver = "2.0";
	private Button v2_0_radio;
	private Button v1_2_radio;
	private Button v4_datadirect_radio;
	private Label dbJDBCDriver_label;
	/**
	 * The driver label and radio layout data are kept as fields so that hideJDBCDrivers can set
	 * exclude on them after creation.
	 */
	private GridData gd_dbJDBCDriver_label;
	private GridData gd_v2_0_radio;
	private GridData gd_v1_2_radio;
	private GridData gd_v4_datadirect_radio;
	/**
	 * When this check box is selected, the user name and password fields are disabled and their
	 * data-model entries are removed; its own data key is dbWinAuth.
	 */
	private Button winAuthentication_check;
	private GridData gd_winAuthentication_check;
	private GridData gd_dbUserName_text;
	private GridData gd_dbUserName_label;
	private GridData gd_dbPwd_label;
	private GridData gd_dbPwd_pwd;
	private Label dbPwd_label;
	private Label dbUserName_label;
	private Label dbConfirmPwd_label;

	/**
	 * Construct the Page.
	 * 
	 */
	public CommonWinAuthDBMSSQLMicrosoftPanel() {
		// Uses the class name as the page name.
		this("CommonWinAuthDBMSSQLMicrosoftPanel");
	}

	/**
	 * Construct the Page.
	 * 
	 */
	public CommonWinAuthDBMSSQLMicrosoftPanel(String arg0) {
		super(arg0);
	}

	/**
	 * Construct the Page.
	 * 
	 */
	protected CommonWinAuthDBMSSQLMicrosoftPanel(String pName,
			String pTitle, ImageDescriptor pImageDescriptor) {
		super(pName, pTitle, pImageDescriptor);
	}

	/**
	 * Builds the page in a fixed order: widgets first, then data keys and meta names, then
	 * dependencies and defaults, and listeners last. setDependencies reads the radios and
	 * setDefaults fills the widgets, so both need the controls to exist before they run.
	 */
	public void createPanelControl(Composite parent) {

		GridLayout layout = new GridLayout();
		// Left indent in pixels applied to the three driver radios so they sit under their label.
		int indent = 20;
		layout.numColumns = ncol;
		parent.setLayout(layout);

		// modify the title
		setTitle((WBISResourceBundleUtils
				.getLocaleString("commonDbPanel.title"))
				+ " " + BPMResourceBundleUtils.getLocaleString("BPMDBValues.part2")); //$NON-NLS-1$ //$NON-NLS-2$

		// Page description ...
		StyledText styledText = new StyledText(parent, SWT.WRAP);
		// The description is set as styled text that spans both columns; widthHint 350 lets it
		// wrap instead of widening the page.
		UIUtilities.setStyledText(BPMResourceBundleUtils
				.getLocaleString("BPMDBValues.descr.part2"), styledText); //$NON-NLS-1$
		styledText.setBackground(parent.getBackground());

		GridData gd = new GridData();
		gd.horizontalAlignment = SWT.FILL;
		gd.verticalAlignment = SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.widthHint = 350;
		gd.horizontalSpan = ncol;
		styledText.setLayoutData(gd);
		styledText.setEditable(false);
		// Marked read-only and disabled so the description can't be focused or edited.
		styledText.setEnabled(false);

		// space filler
		UIUtilities.addSpaceFiller(parent, SWT.NULL, 1, 1, ncol, 1, false,
				false);

		// the version of the JDBC driver.
		dbJDBCDriver_label = new org.eclipse.swt.widgets.Label(parent,
				SWT.NONE);
		dbJDBCDriver_label
				.setText(WBISResourceBundleUtils
						.getLocaleString("commonDbPanel.jdbcDriver"));
		dbJDBCDriver_label.setBackground(parent.getBackground());
		gd_dbJDBCDriver_label = new GridData();
		gd_dbJDBCDriver_label.horizontalAlignment = GridData.BEGINNING;
		gd_dbJDBCDriver_label.verticalAlignment = GridData.BEGINNING;
		gd_dbJDBCDriver_label.grabExcessHorizontalSpace = true;
		gd_dbJDBCDriver_label.grabExcessVerticalSpace = false;
		gd_dbJDBCDriver_label.horizontalSpan = ncol;
		dbJDBCDriver_label.setLayoutData(gd_dbJDBCDriver_label);

		// The three driver radios share this page as their selection listener; widgetSelected
		// tells them apart by event source.
		v2_0_radio = new org.eclipse.swt.widgets.Button(parent, SWT.RADIO);
		v2_0_radio
				.setText(WBISResourceBundleUtils
						.getLocaleString("commonDbPanel.jdbcMSSQLServerMicrosoft20Driver"));
		gd_v2_0_radio = new GridData();
		gd_v2_0_radio.horizontalAlignment = GridData.BEGINNING;
		gd_v2_0_radio.verticalAlignment = GridData.BEGINNING;
		gd_v2_0_radio.grabExcessHorizontalSpace = true;
		gd_v2_0_radio.grabExcessVerticalSpace = false;
		gd_v2_0_radio.horizontalSpan = ncol;
		gd_v2_0_radio.horizontalIndent = indent;
		// Each radio spans two rows.
		gd_v2_0_radio.verticalSpan = 2;
		v2_0_radio.setLayoutData(gd_v2_0_radio);
		v2_0_radio.addSelectionListener(this);

		v1_2_radio = new org.eclipse.swt.widgets.Button(parent, SWT.RADIO);
		v1_2_radio
				.setText(WBISResourceBundleUtils
						.getLocaleString("commonDbPanel.jdbcMSSQLServerMicrosoft12Driver"));
		gd_v1_2_radio = new GridData();
		gd_v1_2_radio.horizontalAlignment = GridData.BEGINNING;
		gd_v1_2_radio.verticalAlignment = GridData.BEGINNING;
		gd_v1_2_radio.grabExcessHorizontalSpace = true;
		gd_v1_2_radio.grabExcessVerticalSpace = false;
		gd_v1_2_radio.horizontalSpan = ncol;
		gd_v1_2_radio.verticalSpan = 2;
		gd_v1_2_radio.horizontalIndent = indent;
		v1_2_radio.setLayoutData(gd_v1_2_radio);
		v1_2_radio.addSelectionListener(this);

		v4_datadirect_radio = new org.eclipse.swt.widgets.Button(parent,
				SWT.RADIO);
		v4_datadirect_radio
				.setText(WBISResourceBundleUtils
						.getLocaleString("commonDbPanel.jdbcMSSQLServerDataDirect4Driver"));
		gd_v4_datadirect_radio = new GridData();
		gd_v4_datadirect_radio.horizontalAlignment = GridData.BEGINNING;
		gd_v4_datadirect_radio.verticalAlignment = GridData.BEGINNING;
		gd_v4_datadirect_radio.grabExcessHorizontalSpace = true;
		gd_v4_datadirect_radio.grabExcessVerticalSpace = false;
		gd_v4_datadirect_radio.horizontalSpan = ncol;
		gd_v4_datadirect_radio.verticalSpan = 2;
		gd_v4_datadirect_radio.horizontalIndent = indent;
		v4_datadirect_radio.setLayoutData(gd_v4_datadirect_radio);
		v4_datadirect_radio.addSelectionListener(this);

		// space filler
		UIUtilities.addSpaceFiller(parent, SWT.NULL, 1, 1, ncol, 1, false,
				false);

		// Authentication
		winAuthentication_check = new org.eclipse.swt.widgets.Button(parent,
				SWT.CHECK);
		winAuthentication_check
				.setText(BPMResourceBundleUtils
						.getLocaleString("BPMDbPanel.winAuthentication"));
		gd_winAuthentication_check = new GridData();
		gd_winAuthentication_check.horizontalAlignment = GridData.BEGINNING;
		gd_winAuthentication_check.verticalAlignment = GridData.BEGINNING;
		gd_winAuthentication_check.grabExcessHorizontalSpace = true;
		gd_winAuthentication_check.grabExcessVerticalSpace = false;
		gd_winAuthentication_check.horizontalSpan = ncol;
		gd_winAuthentication_check.verticalSpan = 2;
		winAuthentication_check.setLayoutData(gd_winAuthentication_check);

		// Database user name
		dbUserName_label = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
		dbUserName_label.setText(WBISResourceBundleUtils
				.getLocaleString("commonDBValues.common.username"));
		dbUserName_label.setBackground(parent.getBackground());
		gd_dbUserName_label = new GridData();
		gd_dbUserName_label.horizontalAlignment = GridData.BEGINNING;
		gd_dbUserName_label.verticalAlignment = GridData.BEGINNING;
		gd_dbUserName_label.grabExcessHorizontalSpace = true;
		gd_dbUserName_label.grabExcessVerticalSpace = false;
		gd_dbUserName_label.horizontalSpan = ncol;
		dbUserName_label.setLayoutData(gd_dbUserName_label);

		// Bound to dbCommonUserId below; its modifications go to the superclass handler through
		// modifyText's last branch.
		dbUserName_text = new org.eclipse.swt.widgets.Text(parent, SWT.BORDER);
		gd_dbUserName_text = new GridData();
		gd_dbUserName_text.horizontalAlignment = GridData.FILL;
		gd_dbUserName_text.verticalAlignment = GridData.BEGINNING;
		gd_dbUserName_text.grabExcessHorizontalSpace = true;
		gd_dbUserName_text.grabExcessVerticalSpace = false;
		// One cell wide, as ncol / 2 = 1 when ncol is 2; the filler that follows takes the second
		// cell.
		gd_dbUserName_text.horizontalSpan = ncol / 2;
		dbUserName_text.setLayoutData(gd_dbUserName_text);
		dbUserName_text.addFocusListener(this);
		// space filler
		UIUtilities.addSpaceFiller(parent, SWT.NULL, 1, 1, ncol / 2, 1, false,
				false);
		// Database password
		dbPwd_label = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
		dbPwd_label.setText(WBISResourceBundleUtils
				.getLocaleString("commonDBValues.common.password"));
		dbPwd_label.setBackground(parent.getBackground());
		gd_dbPwd_label = new GridData();
		gd_dbPwd_label.horizontalAlignment = GridData.BEGINNING;
		gd_dbPwd_label.verticalAlignment = GridData.BEGINNING;
		gd_dbPwd_label.grabExcessHorizontalSpace = true;
		gd_dbPwd_label.grabExcessVerticalSpace = false;
		gd_dbPwd_label.horizontalSpan = ncol;
		dbPwd_label.setLayoutData(gd_dbPwd_label);

		// password widget
		dbPwd_pwd = new org.eclipse.swt.widgets.Text(parent, SWT.PASSWORD
				| SWT.BORDER);
		gd_dbPwd_pwd = new GridData();
		gd_dbPwd_pwd.horizontalAlignment = GridData.FILL;
		gd_dbPwd_pwd.verticalAlignment = GridData.BEGINNING;
		gd_dbPwd_pwd.grabExcessHorizontalSpace = true;
		gd_dbPwd_pwd.grabExcessVerticalSpace = false;
		gd_dbPwd_pwd.horizontalSpan = ncol / 2;
		dbPwd_pwd.setLayoutData(gd_dbPwd_pwd);
		dbPwd_pwd.addFocusListener(this);
		// space filler
		UIUtilities.addSpaceFiller(parent, SWT.NULL, 1, 1, ncol / 2, 1, false,
				false);

		// password confirm
		dbConfirmPwd_label = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
		dbConfirmPwd_label.setText(WBISResourceBundleUtils
				.getLocaleString("commonDBValues.common.confirmPassword"));
		dbConfirmPwd_label.setBackground(parent.getBackground());
		GridData gd_dbConfirmPwd_label = new GridData();
		gd_dbConfirmPwd_label.horizontalAlignment = GridData.BEGINNING;
		gd_dbConfirmPwd_label.verticalAlignment = GridData.BEGINNING;
		gd_dbConfirmPwd_label.grabExcessHorizontalSpace = true;
		gd_dbConfirmPwd_label.grabExcessVerticalSpace = false;
		gd_dbConfirmPwd_label.horizontalSpan = ncol;
		dbConfirmPwd_label.setLayoutData(gd_dbConfirmPwd_label);

		// password widget
		dbConfirmPwd_pwd = new org.eclipse.swt.widgets.Text(parent,
				SWT.PASSWORD | SWT.BORDER);
		GridData gd_dbConfirmPwd_pwd = new GridData();
		gd_dbConfirmPwd_pwd.horizontalAlignment = GridData.FILL;
		gd_dbConfirmPwd_pwd.verticalAlignment = GridData.BEGINNING;
		gd_dbConfirmPwd_pwd.grabExcessHorizontalSpace = true;
		gd_dbConfirmPwd_pwd.grabExcessVerticalSpace = false;
		gd_dbConfirmPwd_pwd.horizontalSpan = ncol / 2;
		dbConfirmPwd_pwd.setLayoutData(gd_dbConfirmPwd_pwd);
		dbConfirmPwd_pwd.addFocusListener(this);

		// space filler
		UIUtilities.addSpaceFiller(parent, SWT.NULL, 1, 1, ncol, 1, false,
				false);

		// The JDBC classpath widget
		org.eclipse.swt.widgets.Label dbJDBCLabel = new org.eclipse.swt.widgets.Label(
				parent, SWT.NONE);
		dbJDBCLabel.setText(WBISResourceBundleUtils
				.getLocaleString("commonDBValues.jdbc.location"));
		dbJDBCLabel.setBackground(parent.getBackground());
		GridData gd_dbJDBCLabel = new GridData();
		gd_dbJDBCLabel.horizontalAlignment = GridData.BEGINNING;
		gd_dbJDBCLabel.verticalAlignment = GridData.BEGINNING;
		gd_dbJDBCLabel.grabExcessHorizontalSpace = true;
		gd_dbJDBCLabel.grabExcessVerticalSpace = false;
		gd_dbJDBCLabel.horizontalSpan = ncol;
		dbJDBCLabel.setLayoutData(gd_dbJDBCLabel);

		// Single-line field for the directory that holds the JDBC jars; it can be filled by typing
		// or through the Browse dialog.
		dbJDBC_text = new org.eclipse.swt.widgets.Text(parent, SWT.SINGLE
				| SWT.BORDER);
		GridData gd_dbJDBC_text = new GridData();
		gd_dbJDBC_text.horizontalAlignment = GridData.FILL;
		gd_dbJDBC_text.verticalAlignment = GridData.BEGINNING;
		gd_dbJDBC_text.grabExcessHorizontalSpace = true;
		gd_dbJDBC_text.grabExcessVerticalSpace = false;
		gd_dbJDBC_text.horizontalSpan = ncol / 2;
		dbJDBC_text.setLayoutData(gd_dbJDBC_text);
		dbJDBC_text.addVerifyListener(this);

		// The browse button follows the classpath field; the method is protected so a subclass may
		// supply a different button.
		this.createJDBCBrowseButton(parent);

		// The Hostname Label
		org.eclipse.swt.widgets.Label dbHostLabel = new org.eclipse.swt.widgets.Label(
				parent, SWT.NONE);
		dbHostLabel.setText(WBISResourceBundleUtils
				.getLocaleString("commonDBValues.hostname"));
		dbHostLabel.setBackground(parent.getBackground());
		GridData gd_dbHostLabel = new GridData();
		gd_dbHostLabel.horizontalAlignment = GridData.BEGINNING;
		gd_dbHostLabel.verticalAlignment = GridData.BEGINNING;
		gd_dbHostLabel.grabExcessHorizontalSpace = true;
		gd_dbHostLabel.grabExcessVerticalSpace = false;
		gd_dbHostLabel.horizontalSpan = ncol;
		dbHostLabel.setLayoutData(gd_dbHostLabel);

		// The HostNameWidget for the above label
		dbHost_text = new org.eclipse.swt.widgets.Text(parent, SWT.BORDER);
		GridData gd_dbHost_text = new GridData();
		gd_dbHost_text.horizontalAlignment = GridData.FILL;
		gd_dbHost_text.verticalAlignment = GridData.BEGINNING;
		gd_dbHost_text.grabExcessHorizontalSpace = true;
		gd_dbHost_text.grabExcessVerticalSpace = false;
		gd_dbHost_text.horizontalSpan = ncol / 2;
		dbHost_text.setLayoutData(gd_dbHost_text);

		// space filler
		UIUtilities.addSpaceFiller(parent, SWT.NULL, 1, 1, ncol / 2, 1, false,
				false);

		// The port number for the HostName
		org.eclipse.swt.widgets.Label dbPortLabel = new org.eclipse.swt.widgets.Label(
				parent, SWT.NONE);
		dbPortLabel.setText(WBISResourceBundleUtils
				.getLocaleString("commonDBValues.server.port"));
		dbPortLabel.setBackground(parent.getBackground());
		GridData gd_dbPortLabel = new GridData();
		gd_dbPortLabel.horizontalAlignment = GridData.BEGINNING;
		gd_dbPortLabel.verticalAlignment = GridData.BEGINNING;
		gd_dbPortLabel.grabExcessHorizontalSpace = true;
		gd_dbPortLabel.grabExcessVerticalSpace = false;
		gd_dbPortLabel.horizontalSpan = ncol;
		dbPortLabel.setLayoutData(gd_dbPortLabel);

		// The portNumberWidget for the above label
		dbPort_text = new org.eclipse.swt.widgets.Text(parent, SWT.BORDER);
		GridData gd_dbPort_text = new GridData();
		gd_dbPort_text.horizontalAlignment = GridData.FILL;
		gd_dbPort_text.verticalAlignment = GridData.BEGINNING;
		gd_dbPort_text.grabExcessHorizontalSpace = true;
		gd_dbPort_text.grabExcessVerticalSpace = false;
		gd_dbPort_text.horizontalSpan = ncol / 2;
		dbPort_text.setLayoutData(gd_dbPort_text);

		//
		// Meta data
		//

		setWidgetDataKey(dbUserName_text, "dbCommonUserId");
		// Every data-bound widget except the confirmation field gets a data key; the password gets
		// a key but no meta name.
		setWidgetDataKey(dbPwd_pwd, "dbCommonPassword");
		setWidgetDataKey(winAuthentication_check, "dbWinAuth");
		setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");
		setWidgetDataKey(dbHost_text, "dbHostName");
		setWidgetDataKey(dbPort_text, "dbServerPort");

		// Meta names are derived from the visible label text, so they depend on the localized
		// label strings.
		setWidgetMetaName(dbUserName_text, UIUtilities
				.formatStringAsMetaName(dbUserName_label.getText()));
		setWidgetMetaName(winAuthentication_check, UIUtilities
				.formatStringAsMetaName(winAuthentication_check.getText()));
		setWidgetMetaName(dbJDBC_text, UIUtilities
				.formatStringAsMetaName(dbJDBCLabel.getText()));
		setWidgetMetaName(dbHost_text, UIUtilities
				.formatStringAsMetaName(dbHostLabel.getText()));
		setWidgetMetaName(dbPort_text, UIUtilities
				.formatStringAsMetaName(dbPortLabel.getText()));

		//
		// Set Defaulter Dependancies
		//
		setDependencies();

		// Must follow setDependencies, because setDefaults reads dbDriverVersion from
		// dbDependencies to choose the selected radio.
		setDefaults();

		// Listeners are added only after defaults are filled in, so filling the defaults does not
		// reach modifyText or widgetSelected through these registrations.
		winAuthentication_check.addSelectionListener(this);
		dbUserName_text.addModifyListener(this);
		dbPwd_pwd.addModifyListener(this);
		dbConfirmPwd_pwd.addModifyListener(this);

		dbJDBC_text.addModifyListener(this);
		dbJDBC_text.addFocusListener(this);

		dbHost_text.addModifyListener(this);
		dbHost_text.addFocusListener(this);

		dbPort_text.addModifyListener(this);

	}

	/**
	 * Create the JDBC Classpath Browse Button
	 */
	protected void createJDBCBrowseButton(Composite parent) {

		// The push button opens directoryDialog through widgetSelected; only the chosen directory
		// is stored, not individual jar files.
		dbJDBC_browse = new org.eclipse.swt.widgets.Button(parent, SWT.PUSH);
		dbJDBC_browse.setText(WBISResourceBundleUtils
				.getLocaleString("commonValues.browse"));
		dbJDBC_browse.addSelectionListener(this);
		GridData data = new GridData();
		data.horizontalAlignment = GridData.END;
		data.verticalAlignment = SWT.BEGINNING;
		data.grabExcessHorizontalSpace = false;
		data.grabExcessVerticalSpace = false;
		data.horizontalSpan = ncol;

		dbJDBC_browse.setLayoutData(data);

	}

	/**
	 * Returns null until createJDBCBrowseButton has run.
	 */
	public org.eclipse.swt.widgets.Button getJDBCBrowseButton() {
		return dbJDBC_browse;
	}

	/**
	 * set the initial dependencies
	 */
	public void setDependencies() {

		// the latest dependencies for this set of runtime vars
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		// dbType is read from the radios, so this call needs the widgets from createPanelControl.
		// updateValidatorDependencies writes it again as well.
		dbDependencies.put("dbType", getDBType());
		// since you have a new dependencies hashtable, reset the defaulter's
		// one
		setDefaulterDependencies();
		// The defaulter is bound to the new table before the validators are refreshed, so both see
		// the same table.
		updateValidatorDependencies();
	}

	/**
	 * Update non-validator dependencies If validator dependencies are changed,
	 * it is automatically updated in defaulter - since a new Hashtable is
	 * returned every time.
	 * 
	 */
	public void updateDependencies() {

		// set the dependencies with the latest values
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		// Unlike setDependencies, this call does not rebind the defaulter; only the validators
		// receive the new table.
		updateValidatorDependencies();

	}

	/**
	 * Add local dependencies to defaulter
	 */
	private void setDefaulterDependencies() {
		// The password and confirmation fields are left out, which matches setDefaults never
		// giving a default to the password.
		setWidgetDefaulterDependancies(dbUserName_text, dbDependencies);
		setWidgetDefaulterDependancies(dbJDBC_text, dbDependencies);
		setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
		setWidgetDefaulterDependancies(dbPort_text, dbDependencies);
		setWidgetDefaulterDependancies(winAuthentication_check, dbDependencies);
	}

	/**
	 * Add local dependencies to the validator.
	 */
	private void updateValidatorDependencies() {
		//
		// Reset certain dependencies to match current values
		//
		dbDependencies.put("dbType", getDBType());
		// Adds the current driver version, the auth flag and the db type to the table before it is
		// passed on to the validators.
		dbDependencies.put("dbDriverVersion", getDriverVersion());
		dbDependencies.put("dbWinAuth", Boolean
				.toString(winAuthentication_check.getSelection()));
		// The user name validator gets the new table only when the auth box is clear; otherwise
		// the field is disabled and is not rebound.
		if (!winAuthentication_check.getSelection())
			setWidgetValidatorDependancies(dbUserName_text, dbDependencies);
		setWidgetValidatorDependancies(dbJDBC_text, dbDependencies);
		setWidgetValidatorDependancies(dbHost_text, dbDependencies);
		setWidgetValidatorDependancies(dbPort_text, dbDependencies);
		setWidgetValidatorDependancies(winAuthentication_check, dbDependencies);
	}

	/**
	 * Add local dependencies to the validator.
	 */
	private void updateDatabaseValidatorDependencies() {
		//
		// Reset certain dependencies to match current values
		//
		updateDependencies();

		// Starts from a fresh table and then copies the current widget text into it, so the
		// connectivity check in run() sees exactly what is on screen. Credentials, including the
		// password, are added only when the auth box is clear.
		dbDependencies.put("dbWinAuth", Boolean
				.toString(winAuthentication_check.getSelection()));
		if (!winAuthentication_check.getSelection()) {

			dbDependencies.put("dbCommonUserId",
					dbUserName_text.getText());
			dbDependencies.put("dbCommonPassword",
					dbPwd_pwd.getText());

		}
		dbDependencies.put("dbJDBCClasspath",
				dbJDBC_text.getText());
		dbDependencies.put("dbHostName", dbHost_text
				.getText());
		dbDependencies.put("dbServerPort", dbPort_text
				.getText());
	}

	/**
	 * set widget defaults
	 */
	private void setDefaults() {
		// get the default values from the defaulter
		setWidgetDefaultValue(dbUserName_text);
		// pass word default is always blank
		setWidgetDefaultValue(dbJDBC_text);
		setWidgetDefaultValue(dbHost_text);
		setWidgetDefaultValue(dbPort_text);
		// Picks which radio starts selected. For example, "4" selects the v4 radio, while any
		// value other than "2.0", "1.2" or "4" (say "3.0") falls through to the 2.0 radio.
		// Matching ignores case.
		defaultDriver = WSProfileUtilities.getDefaultValue(
				"dbDriverVersion", dbDependencies);

		if (defaultDriver.equalsIgnoreCase("2.0")) {
			v2_0_radio.setSelection(true);
		} else if (defaultDriver.equalsIgnoreCase("1.2")) {
			v1_2_radio.setSelection(true);
		} else if (defaultDriver.equalsIgnoreCase("4")) {
			v4_datadirect_radio.setSelection(true);
		} else {
			// default
			v2_0_radio.setSelection(true);
		}
		// The auth box default is applied after the radios; its effect on the credential fields
		// happens only in initialize or widgetSelected, because no listener is attached yet.
		setWidgetDefaultValue(winAuthentication_check);
	}

	/**
	 * Turns the credential fields on or off as a group and keeps the data model in step with them.
	 * When disabling, pending messages under their keys are cleared first so that stale errors
	 * don't remain on disabled fields.
	 */
	private void enableDBUserPasswordWidgets(boolean value) {
		if (!value) {
			removeAMessageKey(getWidgetDataKey(dbUserName_text));
			removeAMessageKey(getWidgetDataKey(dbPwd_pwd));
			reportMessages();
		}
		dbUserName_label.setEnabled(value);
		dbUserName_text.setEnabled(value);
		dbPwd_label.setEnabled(value);
		dbPwd_pwd.setEnabled(value);
		dbConfirmPwd_label.setEnabled(value);
		dbConfirmPwd_pwd.setEnabled(value);
		if (value) {
			// When the fields are enabled again, their current text is stored again and the
			// password pair is checked again, which also sets whether the page is complete.
			addDataToDataModel(dbUserName_text, dbUserName_text.getText());
			addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
			checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);

		} else {
			// clean the data model, delete the password

			removeDataFromDataModel(getWidgetDataKey(dbUserName_text));
			// Removing the password here means no credentials reach the model while the auth box
			// is checked.
			removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse
	 * .swt.events.SelectionEvent)
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
		// A default selection, for example Enter on a button, is handled the same way as a normal
		// selection.
		widgetSelected(e);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt
	 * .events.SelectionEvent)
	 */
	public void widgetSelected(SelectionEvent e) {
		// Handled separately, by event source: the browse button, the driver radios, the auth
		// check box, and everything else, which goes to the superclass.
		if (e.getSource() == dbJDBC_browse) {
			directoryDialog(dbJDBC_text);

		} else if (e.getSource() == v2_0_radio || e.getSource() == v1_2_radio
				|| e.getSource() == v4_datadirect_radio) {
			// After the superclass handles a radio change, the table is rebuilt so dbType and
			// dbDriverVersion follow the new choice.
			super.widgetSelected(e);
			updateDatabaseValidatorDependencies();
		} else if (e.getSource() == winAuthentication_check) {
			// The auth flag is stored as "true" when checked. When it is cleared, the key is
			// removed rather than stored as "false", although nextPressed and initialize later
			// store the explicit string.
			if (winAuthentication_check.getSelection()) {
				addDataToDataModel(winAuthentication_check, Boolean
						.toString(winAuthentication_check.getSelection()));
			} else {
				removeDataFromDataModel(getWidgetDataKey(winAuthentication_check));
				reportMessages();
			}
			// The credential fields are enabled exactly when the auth box is clear.
			enableDBUserPasswordWidgets(!winAuthentication_check.getSelection());
		} else {
			super.widgetSelected(e);
		}

	}

	/**
	 * Get the JDBC Classpath when using the <li>Browse</li> button
	 * 
	 * @param aText
	 *            the jdbc text widget
	 */
	private void directoryDialog(Text aText) {

		// Starts the browser at the field's current path, or at UIUtilities.getLocation() when
		// that path does not exist, for example when it is empty.
		String fileName = aText.getText();
		File fr = new File(fileName);
		if (fr.exists() == false) {
			fileName = UIUtilities.getLocation();
		}

		// Pop up the directory browser
		DirectoryDialog classpathSelector = new DirectoryDialog(getShell());
		// Use the current filename as a default
		classpathSelector.setFilterPath(fileName);
		// open() returns the chosen directory, or null if the dialog is cancelled, in which case
		// the field is left unchanged.
		String classpathName = classpathSelector.open();

		// If the user selected a filename set it in the textfield and
		// store it
		if (classpathName != null) {
			aText.setText(classpathName);
			// Setting the text also fires modifyText, which schedules the deferred JDBC check;
			// runValidate validates the field at once.
			runValidate(aText);
		}

	}

	@Override
	public void modifyText(ModifyEvent e) {

		// Any edit clears the dbType error left by an earlier connectivity check, so the user is
		// not blocked by a result that no longer applies.
		removeAMessageKey("dbType");
		reportMessages();

		// Either password field triggers the pair check on every keystroke.
		if (e.getSource() == dbPwd_pwd || e.getSource() == dbConfirmPwd_pwd)
			checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
		else if (e.getSource() == dbHost_text) {
			// Host and classpath edits record the time of the edit and mark a validation as
			// pending instead of validating at once; the timing is handled by the superclass.
			lastDBHostUserInputTime = System.currentTimeMillis();
			setDBHostPendingValidation();
		} else if (e.getSource() == dbJDBC_text) {
			lastJDBCUserInputTime = System.currentTimeMillis();
			setJDBCPendingValidation();
		} else {
			// User name and port edits go to the superclass handler.
			super.modifyText(e);
		}
	}

	/**
	 * Password and Confirm Password Widgets The Confirm Password Field should
	 * always be filled. Takes some text widgets as parameters to check
	 */
	private void checkPasswordAndConfirmPassword(Text widget1, Text widget2) {
		// confirm password cannot be blank
		if (widget2.getText().equals("") && widget1.getText().equals("")) { //$NON-NLS-1$ //$NON-NLS-2$
			// Four cases, based on (password, confirmation). ("", "") leaves the page incomplete
			// with no message and stores "". ("abc", "") shows the confirm error and stores "".
			// ("abc", "abd") or ("", "x") shows the mismatch error and stores "". ("abc", "abc")
			// clears the message and stores "abc". A blank or mismatched pair therefore never
			// leaves a password in the model.
			setComplete(false);
			updateButtons();
			removeAMessageKey(getWidgetDataKey(widget1));
			reportMessages();
			addDataToDataModel(widget1, widget1.getText());
		} else if (widget2.getText().equals("")) { //$NON-NLS-1$
			addAMessageKey(getWidgetDataKey(widget1),
					WBISResourceBundleUtils
							.getLocaleString("commonDBValues.error.confirm")); //$NON-NLS-1$
			reportMessages();
			setComplete(false);
			updateButtons();
			addDataToDataModel(widget1, "");

			// confirm and password should be the same
		} else if (!widget2.getText().equals(widget1.getText())) {
			addAMessageKey(getWidgetDataKey(widget1),
					WBISResourceBundleUtils
							.getLocaleString("commonDBValues.error.mismatch")); //$NON-NLS-1$
			reportMessages();
			setComplete(false);
			updateButtons();
			addDataToDataModel(widget1, "");
		} else {
			removeAMessageKey(getWidgetDataKey(widget1));
			reportMessages();
			// A matching pair completes the page only if no other fragment errors remain.
			setComplete(getWizardFragmentErrorMessages().isEmpty());
			updateButtons();
			addDataToDataModel(widget1, widget1.getText());
		}
	}

	/**
	 * The <li>next</li> Button was pushed.
	 * 
	 */
	@Override
	public void nextPressed() {
		// Save away the data entered into the Entry Fields
		PMTWizardDataCollector.collectData();
		// Credentials are stored only when the auth box is clear, matching what
		// enableDBUserPasswordWidgets keeps in the model.
		if (!winAuthentication_check.getSelection()) {
			addDataToDataModel(dbUserName_text, dbUserName_text.getText());
			addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		}
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());
		addDataToDataModel("dbType", this
				.getDBType());
		addDataToDataModel("dbDriverVersion",
				getDriverVersion());
		// The table is rebuilt from the stored widget values just before run() reads it.
		updateDatabaseValidatorDependencies();
		// Calls run() on the current thread with a busy cursor shown; a null display makes SWT use
		// the current display.
		BusyIndicator.showWhile(null, this);
		// run() leaves the connectivity result as error messages under the dbType argument. An
		// empty or null result means the check passed.
		List errors = (Vector) WSProfileUtilities
				.getErrorMessagesForArgument("dbType");
		if (errors != null && !errors.isEmpty()) {
			for (int i = 0; i < errors.size(); i++) {
				// Each message is formatted with the db type as its first argument.
				errors.set(i, UIUtilities.formatMessage((String) errors.get(i),
						new String[] { getDBType() }));
			}
			addAMessageKey("dbType", errors);
			setComplete(false);
			updateButtons();
			// Only the first error is shown in the dialog; all of them are filed under dbType.
			messageBox(
					(WBISResourceBundleUtils
							.getLocaleString("commonDBPanel.error.msgbox.title")), //$NON-NLS-1$
					(String) errors.get(0), SWT.CANCEL);
			reportMessages();
			((PMTWizardDialog) getContainer()).setEnableNextButton(true);
			// In both branches the connectivity validator is omitted for dbType afterwards, so it
			// runs only when run() removes the omission again.
			EnvironmentUtilities
					.addOmitValidationArgumentValue(
							"dbType",
							"dbConnectionAvailabilityValidator");
		} else {
			removeAMessageKey("dbType");
			reportMessages();
			// Only a clean result moves the wizard forward through the superclass.
			super.nextPressed();
			EnvironmentUtilities
					.addOmitValidationArgumentValue(
							"dbType",
							"dbConnectionAvailabilityValidator");
		}
		// The auth flag is stored as an explicit "true" or "false" on every Next, whatever the
		// check result.
		addDataToDataModel(winAuthentication_check, Boolean
				.toString(winAuthentication_check.getSelection()));

	}

	/**
	 * Initializes the panel, then launches it.
	 * 
	 */
	@Override
	public void launch() {

		// first inialize everything
		initialize();

		// now launch into whatever else was set up to be done
		super.launch();

	}

	/**
	 * Initialize the database user name and password
	 */
	private void initialize() {
		// Runs each time the page is launched. It refreshes the validator table, writes the
		// current widget values into the model, and brings the credential fields in line with the
		// auth box.
		PMTWizardDataCollector.collectData();
		updateDependencies();
		addDataToDataModel(winAuthentication_check, Boolean
				.toString(winAuthentication_check.getSelection()));
		if (!winAuthentication_check.getSelection()) {
			addDataToDataModel(dbUserName_text, dbUserName_text.getText());
			addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		}
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());

		// The driver radios are always hidden at launch, so the driver version comes only from the
		// selection setDefaults made.
		hideJDBCDrivers();
		// Clears or restores the credential entries to match the auth box.
		enableDBUserPasswordWidgets(!winAuthentication_check.getSelection());

		// Passes a synthetic host modify event directly to the superclass handler. This skips this
		// class's modifyText, so no dbType message is cleared and no host edit time is recorded.
		super.modifyText(generateDbHostEvent());
	}

	private void hideJDBCDrivers() {
		dbJDBCDriver_label.setVisible(false);
		v2_0_radio.setVisible(false);
		v1_2_radio.setVisible(false);
		v4_datadirect_radio.setVisible(false);
		// exclude = true makes the grid layout skip these controls so they take no space while
		// hidden.
		gd_dbJDBCDriver_label.exclude = true;
		gd_v2_0_radio.exclude = true;
		gd_v1_2_radio.exclude = true;
		gd_v4_datadirect_radio.exclude = true;
	}

	/**
	 * Builds a modify event whose widget is the host name text.
	 * 
	 */
	private ModifyEvent generateDbHostEvent() {
		Event event = new Event();
		event.widget = dbHost_text;
		return new ModifyEvent(event);
	}

	/**
	 * @return true if the selected dbType is MSSQLSERVER_MICROSOFT and database
	 *         design is not enabled. False otherwise.
	 */
	public boolean hasComposite() {
		// Rereads the data model on each call. For example, dbDesignEnabled "TRUE" gives false
		// whatever the type; otherwise dbType "mssqlserver_microsoft" (case is ignored) gives
		// true, and a missing or different type gives false.
		Map dataModel = PMTWizardDataCollector.collectData();
		String dbDesignEnabled = (String) dataModel
				.get("dbDesignEnabled");
		// if database design enabled do not hide db panel
		if ((dbDesignEnabled != null)
				&& dbDesignEnabled.equalsIgnoreCase("true"))
			return false;

		String dbType = (String) dataModel.get("dbType");
		if (dbType != null
				&& dbType.equalsIgnoreCase("MSSQLSERVER_MICROSOFT"))
			return true;
		else
			return false;

	}

	/**
	 * This does the connectivity call. It is run under a busy cursor.
	 * 
	 */
	public void run() {
		// Get the appropriate template location data.
		Template template = PMTWizardPageManager.getCurrentTemplate();

		// Removes the omission that nextPressed adds, so the connectivity validator actually runs
		// for this call.
		EnvironmentUtilities
				.removeOmitValidationArgumentValue(
						"dbType",
						"dbConnectionAvailabilityValidator");
		// Validates dbType against the current table and the current template's location;
		// nextPressed reads the resulting messages afterwards.
		WBISWSProfileUtilities.isArgumentValueValid(
				"dbType", getDBType(),
				dbDependencies, template.getLocation());

	}

	/**
	 * The <li>Back</li> button was pressed The reverse of next.
	 */
	@Override
	public void backPressed() {

		// remove errors in data model from errors
		removeAMessageKey("dbType");
		// Clears the connectivity error before leaving so it does not reappear when the user
		// returns to this page.
		reportMessages();

		// Removes every key this page adds in nextPressed, including dbType, dbDriverVersion and
		// the auth flag.
		removeDataFromDataModel(getWidgetDataKey(dbUserName_text));
		removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
		removeDataFromDataModel(getWidgetDataKey(dbJDBC_text));
		removeDataFromDataModel(getWidgetDataKey(dbHost_text));
		removeDataFromDataModel(getWidgetDataKey(dbPort_text));
		removeDataFromDataModel("dbType");
		removeDataFromDataModel("dbDriverVersion");
		removeDataFromDataModel(getWidgetDataKey(winAuthentication_check));

		super.backPressed();
	}

	/**
	 * The radios are exclusive, so at most one check matches; with none selected, defaultDriver is
	 * returned unchanged.
	 */
	private String getDriverVersion() {
		String driver = defaultDriver;
		if (v2_0_radio.getSelection())
			driver = "2.0";
		if (v1_2_radio.getSelection())
			driver = "1.2";
		if (v4_datadirect_radio.getSelection())
			driver = "4";
		return driver;
	}

	private String getDBType() {
		// Only the v4 radio changes the type, to MSSQLSERVER_DATADIRECT; the 2.0 and 1.2 radios
		// both give MSSQLSERVER_MICROSOFT.
		String type = "MSSQLSERVER_MICROSOFT";
		if (v4_datadirect_radio.getSelection())
			type = "MSSQLSERVER_DATADIRECT";

		return type;
	}

}
