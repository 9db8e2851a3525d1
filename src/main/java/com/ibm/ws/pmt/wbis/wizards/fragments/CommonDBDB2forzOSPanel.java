/*
 * Builds and drives the wizard page that collects DB2 for z/OS connection settings for the common
 * database: user, password with confirmation, JDBC driver directory, host, port, schema,
 * connection location and storage group. createPanelControl lays out the widgets, binds each to a
 * data-model key, applies defaults and only then attaches modify listeners; launch copies the
 * widget values into the data model and fires a synthetic modify event so validators see them. A
 * shared dependency table feeds both defaulters and validators. On Next, current widget text is
 * merged into that table and run() performs a connection-availability check under a busy cursor
 * before the page is allowed to advance.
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

public class CommonDBDB2forzOSPanel extends WizardFragment implements
		SelectionListener, Runnable {
	public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2006, 2009.";

	/**
	 * Grid column count; each label spans all ncol columns and each input spans ncol / 2, so with
	 * 2 columns an input takes one cell and the space filler after it takes the other.
	 */
	private int ncol = 2;
	private StyledText description_st;
	/**
	 * Database type read from the collected wizard data in getDescriptionText; nextPressed and run
	 * use it, so it is only set once launch has run.
	 */
	private String dbType;
	private Text dbUserName_text;
	private Text dbPwd_pwd;
	private Text dbConfirmPwd_pwd;
	private Button dbJDBC_browse;
	private Text dbJDBC_text;
	private Text dbHost_text;
	private Text dbPort_text;
	private Text dbSchema_text;
	private Text dbConnectionLoc_text;
	private Text dbStorageGroup_text;

	/**
	 * Key/value table handed to the widget defaulters and validators; it is replaced on each
	 * dependency refresh and overlaid with current widget text before validation.
	 */
	private Hashtable<String, String> dbDependencies;

	/**
	 * Constructs a new CommonDBDB2forzOSPanel.
	 */
	public CommonDBDB2forzOSPanel() {
		this("CommonDBDB2forzOSPanel");

	}

	/**
	 * Constructs a new CommonDBDB2forzOSPanel.
	 * 
	 */
	public CommonDBDB2forzOSPanel(String pageName) {
		super(pageName);
	}

	/**
	 * Constructor for CommonDBDB2forzOSPanel.
	 * 
	 * @param pageName
	 * @param title
	 * @param titleImage
	 */
	protected CommonDBDB2forzOSPanel(String pageName, String title,
			ImageDescriptor titleImage) {
		super(pageName, title, titleImage);

	}

	/**
	 * Builds the panel in a fixed order: widgets, data keys, meta names, dependencies, defaults,
	 * then modify listeners. Modify listeners are attached after setDefaults, so any text set
	 * while defaults are applied does not reach this panel's modifyText.
	 */
	public void createPanelControl(Composite parent) {

		GridLayout gl = new GridLayout();
		gl.numColumns = ncol;
		parent.setLayout(gl);

		setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title")
				+ " " + WBISResourceBundleUtils.getLocaleString("commonDBValues.part2"));

		createDescriptionLabel(parent);
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, ncol, 1, false,
				false);

		Label dbUserName_lbl = new Label(parent, SWT.NONE);
		dbUserName_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.username.part2"));
		dbUserName_lbl.setBackground(parent.getBackground());

		GridData gd = new GridData();
		gd.horizontalAlignment = SWT.BEGINNING;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol;
		dbUserName_lbl.setLayoutData(gd);

		// The single-column input sits under its full-width label, and the filler that follows
		// occupies the second column so the next label starts on a new row.
		dbUserName_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol / 2;
		dbUserName_text.setLayoutData(gd);
		dbUserName_text.addFocusListener(this);
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, ncol / 2, 1,
				false, false);

		Label dbPassword_lbl = new Label(parent, SWT.NONE);
		dbPassword_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.password.part2"));
		dbPassword_lbl.setBackground(parent.getBackground());

		gd = new GridData();
		gd.horizontalAlignment = SWT.BEGINNING;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol;
		dbPassword_lbl.setLayoutData(gd);

		// SWT.PASSWORD masks the typed characters; the confirmation field below is built the same
		// way but gets no data key, so only dbPwd_pwd's value reaches the data model.
		dbPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol / 2;
		dbPwd_pwd.setLayoutData(gd);
		dbPwd_pwd.addFocusListener(this);
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, ncol / 2, 1,
				false, false);

		Label dbConfirmPassword_lbl = new Label(parent, SWT.NONE);
		dbConfirmPassword_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonValues.password.confirm"));
		dbConfirmPassword_lbl.setBackground(parent.getBackground());

		gd = new GridData();
		gd.horizontalAlignment = SWT.BEGINNING;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol;
		dbConfirmPassword_lbl.setLayoutData(gd);

		dbConfirmPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol / 2;
		dbConfirmPwd_pwd.setLayoutData(gd);
		dbConfirmPwd_pwd.addFocusListener(this);
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, ncol / 2, 2, false,
				false);

		Label dbJDBCLocation_lbl = new Label(parent, SWT.NONE);
		dbJDBCLocation_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.jdbc.location"));
		dbJDBCLocation_lbl.setBackground(parent.getBackground());

		gd = new GridData();
		gd.horizontalAlignment = SWT.BEGINNING;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol;
		dbJDBCLocation_lbl.setLayoutData(gd);

		dbJDBC_text = new Text(parent, SWT.BORDER | SWT.SINGLE);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol / 2;
		dbJDBC_text.setLayoutData(gd);
		// A verify listener lets the fragment inspect or veto each edit before it reaches the
		// field.
		dbJDBC_text.addVerifyListener(this);

		createJDBCBrowseButton(parent);

		Label dbHostname_lbl = new Label(parent, SWT.NONE);
		dbHostname_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.hostname"));
		dbHostname_lbl.setBackground(parent.getBackground());

		gd = new GridData();
		gd.horizontalAlignment = SWT.BEGINNING;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol;
		dbHostname_lbl.setLayoutData(gd);

		dbHost_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol / 2;
		dbHost_text.setLayoutData(gd);
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, ncol / 2, 1,
				false, false);

		Label dbPort_lbl = new Label(parent, SWT.NONE);
		dbPort_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.server.port"));
		dbPort_lbl.setBackground(parent.getBackground());

		gd = new GridData();
		gd.horizontalAlignment = SWT.BEGINNING;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol;
		dbPort_lbl.setLayoutData(gd);

		dbPort_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol / 2;
		dbPort_text.setLayoutData(gd);

		Label dbSchema_lbl = new Label(parent, SWT.NONE);
		dbSchema_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValue.dbSchemaName"));
		dbSchema_lbl.setBackground(parent.getBackground());

		gd = new GridData();
		gd.horizontalAlignment = SWT.BEGINNING;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol;
		dbSchema_lbl.setLayoutData(gd);

		dbSchema_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol / 2;
		dbSchema_text.setLayoutData(gd);

		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, ncol / 2, 1,
				false, false);

		Label dbConnectionLocation_lbl = new Label(parent, SWT.NONE);
		dbConnectionLocation_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.connection.location"));
		dbConnectionLocation_lbl.setBackground(parent.getBackground());

		gd = new GridData();
		gd.horizontalAlignment = SWT.BEGINNING;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol;
		dbConnectionLocation_lbl.setLayoutData(gd);

		dbConnectionLoc_text = new Text(parent, SWT.BORDER | SWT.SINGLE);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol / 2;
		dbConnectionLoc_text.setLayoutData(gd);
		dbConnectionLoc_text.addVerifyListener(this);

		Label dbStorageGroup_lbl = new Label(parent, SWT.NONE);
		dbStorageGroup_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.storageGroup"));
		dbStorageGroup_lbl.setBackground(parent.getBackground());

		gd = new GridData();
		gd.horizontalAlignment = SWT.BEGINNING;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol;
		dbStorageGroup_lbl.setLayoutData(gd);

		dbStorageGroup_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol / 2;
		dbStorageGroup_text.setLayoutData(gd);

		// These keys tie each widget to its entry in the shared data model and are the same names
		// written into dbDependencies by updateDatabaseValidatorDependencies.
		setWidgetDataKey(dbUserName_text, "dbUserId");
		setWidgetDataKey(dbPwd_pwd, "dbPassword");
		setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");
		setWidgetDataKey(dbHost_text, "dbHostName");
		setWidgetDataKey(dbPort_text, "dbServerPort");
		setWidgetDataKey(dbSchema_text, "cdbSchemaName");
		setWidgetDataKey(dbConnectionLoc_text, "dbConnectionLocation");
		setWidgetDataKey(dbStorageGroup_text, "dbStorageGroup");

		// Meta names are derived from the visible label text, so a change to a label's localized
		// string also changes its widget's meta name.
		setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(dbUserName_lbl.getText()));
		setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(dbJDBCLocation_lbl.getText()));
		setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(dbHostname_lbl.getText()));
		setWidgetMetaName(dbSchema_text, UIUtilities.formatStringAsMetaName(dbSchema_lbl.getText()));
		setWidgetMetaName(dbPort_text, UIUtilities.formatStringAsMetaName(dbPort_lbl.getText()));
		setWidgetMetaName(dbConnectionLoc_text, UIUtilities.formatStringAsMetaName(dbConnectionLocation_lbl.getText()));
		setWidgetMetaName(dbStorageGroup_text, UIUtilities.formatStringAsMetaName(dbStorageGroup_lbl.getText()));

		setDependencies();
		setDefaults();

		dbUserName_text.addModifyListener(this);
		dbPwd_pwd.addModifyListener(this);
		dbConfirmPwd_pwd.addModifyListener(this);
		dbJDBC_text.addModifyListener(this);
		dbHost_text.addModifyListener(this);
		dbSchema_text.addModifyListener(this);
		dbPort_text.addModifyListener(this);
		dbConnectionLoc_text.addModifyListener(this);
		dbStorageGroup_text.addModifyListener(this);

	}

	/**
	 * Creates the wrapping, read-only description area; its text is filled in later by initialize,
	 * because it depends on the database type chosen on an earlier page.
	 */
	protected void createDescriptionLabel(Composite panel) {
		description_st = new StyledText(panel, SWT.WRAP);
		description_st.setBackground(panel.getBackground());
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.widthHint = 350;
		gd.horizontalSpan = ncol;
		description_st.setLayoutData(gd);
		description_st.setEditable(false);
		// Disabling the widget as well as making it non-editable keeps it from taking focus or
		// selection.
		description_st.setEnabled(false);

	}

	/**
	 * Get descriptive text to be displayed throughout the panel.
	 * 
	 * @return java.lang.String
	 */
	protected String getDescriptionText() {
		// Side effect: stores dbType in the field, which later validation in nextPressed and run
		// relies on.
		Map userData = PMTWizardDataCollector.collectData();
		dbType = (String) userData.get("dbType");
		// The type code is turned into a display name by DatabaseNameLookupImpl and substituted
		// into the localized description template.
		return WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", new DatabaseNameLookupImpl().getDatabaseName(dbType));

	}

	protected void createJDBCBrowseButton(Composite panel) {
		dbJDBC_browse = new Button(panel, SWT.PUSH);
		dbJDBC_browse.setText(WBISResourceBundleUtils.getLocaleString("commonValues.browse"));
		dbJDBC_browse.addSelectionListener(this);
		GridData gd = new GridData();
		gd.horizontalAlignment = SWT.END;
		gd.verticalAlignment = SWT.BEGINNING;
		gd.grabExcessHorizontalSpace = false;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncol;
		dbJDBC_browse.setLayoutData(gd);
	}

	public Button getJDBCBrowseButton() {
		return dbJDBC_browse;
	}

	/**
	 * Fetches the latest dependency table, forces dbType to the V8.1 code, then pushes the table
	 * into both defaulters and validators; it is called from createPanelControl before
	 * setDefaults, which reuses the same table.
	 */
	public void setDependencies() {

		dbDependencies = WBISUIUtilities.getLatestDependencies();
		dbDependencies.put("dbType",
				"DB2UDBOS390_V8_1");
		setDefaulterDependencies();
		updateValidatorDependencies();
	}

	/**
	 * Replaces the field with whatever table getLatestDependencies returns now and refreshes only
	 * the validators; the defaulters keep the table they were given at creation.
	 */
	public void updateDependencies() {

		dbDependencies = WBISUIUtilities.getLatestDependencies();
		updateValidatorDependencies();
	}

	/**
	 * The password fields are not listed, so they get no computed default.
	 */
	private void setDefaulterDependencies() {
		setWidgetDefaulterDependancies(dbUserName_text, dbDependencies);
		setWidgetDefaulterDependancies(dbJDBC_text, dbDependencies);
		setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
		setWidgetDefaulterDependancies(dbSchema_text, dbDependencies);
		setWidgetDefaulterDependancies(dbPort_text, dbDependencies);
		setWidgetDefaulterDependancies(dbConnectionLoc_text, dbDependencies);
		setWidgetDefaulterDependancies(dbStorageGroup_text, dbDependencies);
	}

	private void updateValidatorDependencies() {
		setWidgetValidatorDependancies(dbUserName_text, dbDependencies);
		setWidgetValidatorDependancies(dbJDBC_text, dbDependencies);
		setWidgetValidatorDependancies(dbHost_text, dbDependencies);
		setWidgetValidatorDependancies(dbSchema_text, dbDependencies);
		setWidgetValidatorDependancies(dbPort_text, dbDependencies);
		setWidgetValidatorDependancies(dbConnectionLoc_text, dbDependencies);
		setWidgetValidatorDependancies(dbStorageGroup_text, dbDependencies);

	}

	/**
	 * Refreshes the dependency table and overlays the live text of every bound widget, including
	 * the password, so validation sees what is on screen even if the data model has not caught up.
	 */
	private void updateDatabaseValidatorDependencies() {
		updateDependencies();
		dbDependencies.put("dbUserId", dbUserName_text
				.getText());
		dbDependencies
				.put("dbPassword", dbPwd_pwd.getText());
		dbDependencies.put("dbJDBCClasspath",
				dbJDBC_text.getText());
		dbDependencies.put("dbHostName", dbHost_text
				.getText());
		dbDependencies.put("cdbSchemaName", dbSchema_text
				.getText());
		dbDependencies.put("dbServerPort", dbPort_text
				.getText());
		dbDependencies.put("dbConnectionLocation",
				dbConnectionLoc_text.getText());
		dbDependencies.put("dbStorageGroup", dbStorageGroup_text
				.getText());
	}

	/**
	 * Defaulters must receive the dependency table before setWidgetDefaultValue asks them for a
	 * value, hence the call first.
	 */
	private void setDefaults() {
		setDefaulterDependencies();
		setWidgetDefaultValue(dbUserName_text);
		setWidgetDefaultValue(dbJDBC_text);
		setWidgetDefaultValue(dbHost_text);
		setWidgetDefaultValue(dbSchema_text);
		setWidgetDefaultValue(dbPort_text);
		setWidgetDefaultValue(dbConnectionLoc_text);
		setWidgetDefaultValue(dbStorageGroup_text);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse
	 * .swt.events.SelectionEvent)
	 */
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt
	 * .events.SelectionEvent)
	 */
	public void widgetSelected(SelectionEvent event) {
		// Only the JDBC browse button is handled here; every other selection goes to the
		// fragment's own handling.
		if (event.getSource() == dbJDBC_browse) {
			directoryDialog(dbJDBC_text);
		} else {
			super.widgetSelected(event);
		}
	}

	/**
	 * Open the directory browse dialog.
	 */
	private void directoryDialog(Text text) {
		String filterPath = text.getText();
		if (!new File(filterPath).exists()) {
			filterPath = UIUtilities.getLocation();
		}
		DirectoryDialog dlg = new DirectoryDialog(getShell());
		dlg.setFilterPath(filterPath);
		String result = dlg.open();

		if (result != null) {
			text.setText(result);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events
	 * .ModifyEvent)
	 */
	public void modifyText(ModifyEvent e) {
		removeAMessageKey("dbType");
		reportMessages();

		// The two password fields are checked against each other here instead of going through the
		// fragment's per-widget validation.
		if ((e.getSource() == dbPwd_pwd) || (e.getSource() == dbConfirmPwd_pwd)) {
			checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
		} else {
			super.modifyText(e);
		}
	}

	/**
	 * @param pwd
	 * @param confirmPwd
	 */
	private void checkPasswordAndConfirmPassword(Text pwd, Text confirmPwd) {
		if (confirmPwd.getText().equals("") && pwd.getText().equals("")) {
			setComplete(false);
			updateButtons();
			removeAMessageKey(getWidgetDataKey(pwd));
			reportMessages();
			addDataToDataModel(pwd, pwd.getText());
		} else if (confirmPwd.getText().equals("")) {
			addAMessageKey(getWidgetDataKey(pwd), WBISResourceBundleUtils
					.getLocaleString("commonDBValues.error.confirm"));
			reportMessages();
			setComplete(false);
			updateButtons();
			addDataToDataModel(pwd, "");
		} else if (!confirmPwd.getText().equals(pwd.getText())) {
			addAMessageKey(getWidgetDataKey(pwd), WBISResourceBundleUtils
					.getLocaleString("commonDBValues.error.mismatch"));
			reportMessages();
			setComplete(false);
			updateButtons();
			addDataToDataModel(pwd, "");
		} else {
			removeAMessageKey(getWidgetDataKey(pwd));
			reportMessages();
			// Completion depends on the whole fragment's error list, so matching passwords alone
			// do not enable Next while another field is invalid.
			setComplete(getWizardFragmentErrorMessages().isEmpty());
			updateButtons();
			addDataToDataModel(pwd, pwd.getText());
		}
	}

	/**
	 * Merges live widget values into the dependencies, then runs the connection check
	 * synchronously through BusyIndicator, which calls run() on this thread while showing a busy
	 * cursor.
	 */
	public void nextPressed() {
		updateDatabaseValidatorDependencies();
		BusyIndicator.showWhile(null, this);

		// Errors recorded under the dbType argument by the validation in run() are read back here;
		// each message is formatted with dbType as its first parameter.
		List<String> valErrFacet = (Vector) WSProfileUtilities
				.getErrorMessagesForArgument("dbType");
		if (valErrFacet != null && !valErrFacet.isEmpty()) {
			for (int i = 0; i < valErrFacet.size(); i++) {
				valErrFacet.set(i, UIUtilities.formatMessage(valErrFacet.get(i), new String[]{dbType}));
			}

			// On failure the page stays put: errors are stored under dbType, the page is marked
			// incomplete and the first message is shown in a dialog.
			addAMessageKey("dbType", valErrFacet);
			setComplete(false);
			updateButtons();
			messageBox(WBISResourceBundleUtils
					.getLocaleString("commonDBPanel.error.msgbox.title"),
					valErrFacet.get(0), SWT.CANCEL);
			reportMessages();

			((PMTWizardDialog) getContainer()).setEnableNextButton(true);
			// The connection-availability validator is put back on the omit list in both branches,
			// so it runs only inside run() during a Next press and not during ordinary field
			// validation.
			EnvironmentUtilities.addOmitValidationArgumentValue(
					"dbType",
					"dbConnectionAvailabilityValidator");

		} else {
			removeAMessageKey("dbType");
			reportMessages();
			super.nextPressed();
			EnvironmentUtilities.addOmitValidationArgumentValue(
					"dbType",
					"dbConnectionAvailabilityValidator");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ws.pmt.wizard.WizardFragment#launch()
	 */
	public void launch() {
		// initialize has to run first so the data model and validators hold this panel's values
		// before the base launch logic reads them.
		initialize();

		super.launch();
	}

	private void initialize() {

		// Refreshing the description also sets the dbType field as a side effect of
		// getDescriptionText.
		UIUtilities.setStyledText(getDescriptionText(), description_st);
		updateDependencies();

		// Each bound widget's current text, defaults included, is written to the data model,
		// because modify listeners were not attached when the defaults were applied.
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());
		addDataToDataModel(dbSchema_text, dbSchema_text.getText());
		addDataToDataModel(dbConnectionLoc_text, dbConnectionLoc_text.getText());
		addDataToDataModel(dbStorageGroup_text, dbStorageGroup_text.getText());
		
		// The synthetic event goes straight to the fragment's modifyText, skipping this class's
		// override, so the dbType message clearing and the password check do not run here.
		super.modifyText(generateDbHostEvent());
	}
	
	/**
	 * Generate an artificial event to allow the panels validators to 
	 * get the initialized values.
	 */
	private ModifyEvent generateDbHostEvent() {
		Event event = new Event();
		event.widget = dbHost_text;
		ModifyEvent me = new ModifyEvent(event);
		return me;
	}

	/**
	 * Shows the page only when database design is not enabled and the chosen type is one of the
	 * two DB2 for z/OS codes; a missing dbType hides it.
	 */
	public boolean hasComposite() {

		Map profileData = PMTWizardDataCollector.collectData();

		String dbDesignEnabled = (String) profileData.get("dbDesignEnabled");

		// Not shown when database design is enabled
		if (dbDesignEnabled != null
				&& dbDesignEnabled.equalsIgnoreCase("true")) {
			return false;
		}

		String dbType = (String) profileData.get("dbType");

		// Shown only for DB2 for z/OS databases
		if (dbType != null
				&& (dbType.equalsIgnoreCase("DB2UDBOS390_V9_1") || dbType
						.equalsIgnoreCase("DB2UDBOS390_V8_1"))) {
			return true;
		}

		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		// Runs under the busy indicator started by nextPressed. It takes the
		// connection-availability validator off the omit list, then validates dbType against the
		// merged dependencies and the current template's location, leaving any errors for
		// nextPressed to read.
		Template template = PMTWizardPageManager.getCurrentTemplate();
		EnvironmentUtilities.removeOmitValidationArgumentValue(
				"dbType",
				"dbConnectionAvailabilityValidator");
		WBISWSProfileUtilities.isArgumentValueValid(
				"dbType", dbType, dbDependencies, template
						.getLocation());
	}

	/**
	 * Clears the connection error and removes every bound key from the data model before going
	 * back, so values entered here do not remain in the collected data if the user then picks
	 * another path.
	 */
	public void backPressed() {
		removeAMessageKey("dbType");
		reportMessages();
		removeDataFromDataModel(getWidgetDataKey(dbUserName_text));
		removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
		removeDataFromDataModel(getWidgetDataKey(dbJDBC_text));
		removeDataFromDataModel(getWidgetDataKey(dbHost_text));
		removeDataFromDataModel(getWidgetDataKey(dbSchema_text));
		removeDataFromDataModel(getWidgetDataKey(dbPort_text));
		removeDataFromDataModel(getWidgetDataKey(dbConnectionLoc_text));
		removeDataFromDataModel(getWidgetDataKey(dbStorageGroup_text));
		super.backPressed();
	}
	
	
}
