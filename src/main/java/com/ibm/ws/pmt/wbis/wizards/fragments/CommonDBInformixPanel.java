/*
 * Builds and drives a wizard page that collects location, user ID, password, JDBC classpath, host,
 * port and instance for the database type "INFORMIX". createPanelControl lays out the widgets and
 * binds each field to a data-model key. It then loads dependencies and defaults, and only
 * afterwards attaches the modify listeners. Edits go through modifyText into the superclass
 * validation, except the two password fields, which are checked against each other here. On Next
 * the values are stored and a dbType connection check runs under a busy cursor through run, and
 * its error list decides whether the page advances; launch re-syncs the data model on entry and
 * backPressed removes this panel's keys.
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

public class CommonDBInformixPanel extends WizardFragment implements
		SelectionListener, Runnable {
	public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2006, 2009.";
	private Text dbLoc_text;
	private Text dbUserName_text;
	private Text dbPwd_pwd;
	private Text dbConfirmPwd_pwd;
	private Button dbLoc_browse;
	private Button dbJDBC_browse;
	private Text dbJDBC_text;
	private Text dbHost_text;
	private Text dbPort_text;
	private Text dbInstance_text;
	/**
	 * Grid column count. Fields span ncol / 2 (one column) and labels span ncol (two), so each
	 * label sits on its own row above its field.
	 */
	private int ncol = 2;
	/**
	 * Argument values handed to the defaulters and validators. The map is replaced whenever
	 * dependencies are refreshed, and only setDependencies puts dbType = "INFORMIX" into it.
	 */
	private Hashtable<String, String> dbDependencies;

	/**
	 * Uses the class name as the fragment id.
	 */
	public CommonDBInformixPanel() {
		this("CommonDBInformixPanel");
	}

	public CommonDBInformixPanel(String id) {
		super(id);
	}

	protected CommonDBInformixPanel(String id, String title,
	    ImageDescriptor image) {
		super(id, title, image);
	}

	public void createPanelControl(Composite parent) {
		GridLayout l = new GridLayout();
		l.numColumns = ncol;
		parent.setLayout(l);
		setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title")
		    + " "
		    + WBISResourceBundleUtils.getLocaleString("commonDBValues.part2"));

		// Read-only, disabled description across both columns; its text is formatted with the
		// display name looked up for the "INFORMIX" key.
		StyledText descr = new StyledText(parent, SWT.WRAP);

		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString(
		    "commonDBValues.descr.part2", new DatabaseNameLookupImpl()
		        .getDatabaseName("INFORMIX")), descr);
		descr.setBackground(parent.getBackground());
		GridData gd1 = new GridData();
		gd1.horizontalAlignment = SWT.FILL;
		gd1.verticalAlignment = SWT.FILL;
		gd1.grabExcessHorizontalSpace = true;
		gd1.grabExcessVerticalSpace = false;
		// Width hint for the wrapped text, so the page width does not follow the full length of
		// the description.
		gd1.widthHint = 350;
		gd1.horizontalSpan = ncol;
		descr.setLayoutData(gd1);
		descr.setEditable(false);
		descr.setEnabled(false);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);

		Label dbLoc_label = new Label(parent, SWT.NONE);
		dbLoc_label.setText(WBISResourceBundleUtils
		    .getLocaleString("commonDBValues.dbLocation"));

		dbLoc_label.setBackground(parent.getBackground());
		GridData gd2 = new GridData();
		gd2.horizontalAlignment = SWT.BEGINNING;
		gd2.verticalAlignment = SWT.BEGINNING;
		gd2.grabExcessHorizontalSpace = true;
		gd2.grabExcessVerticalSpace = false;
		gd2.horizontalSpan = ncol;
		dbLoc_label.setLayoutData(gd2);

		dbLoc_text = new Text(parent, SWT.BORDER | SWT.SINGLE);
		GridData gd3 = new GridData();
		gd3.horizontalAlignment = SWT.FILL;
		gd3.verticalAlignment = SWT.BEGINNING;
		gd3.grabExcessHorizontalSpace = true;
		gd3.grabExcessVerticalSpace = false;
		// One column for the field; the second column on this row is left to a filler or to the
		// wrap of the next control.
		gd3.horizontalSpan = ncol / 2;
		dbLoc_text.setLayoutData(gd3);
		// Also registered as verify listener; modify listeners are attached only at the end of
		// this method.
		this.dbLoc_text.addVerifyListener(this);

		// Spans ncol, but only one column is left on the row, so the button wraps to a row of its
		// own and is right-aligned by END.
		dbLoc_browse = new Button(parent, SWT.PUSH);
		dbLoc_browse.setText(WBISResourceBundleUtils
		    .getLocaleString("commonValues.browse"));
		GridData gd9 = new GridData();
		gd9.horizontalAlignment = GridData.END;
		gd9.verticalAlignment = SWT.BEGINNING;
		gd9.grabExcessHorizontalSpace = false;
		gd9.grabExcessVerticalSpace = false;
		gd9.horizontalSpan = ncol;
		dbLoc_browse.setLayoutData(gd9);
		dbLoc_browse.addSelectionListener(this);

		// username
		Label dbUserName_label = new Label(parent, SWT.NONE);
		dbUserName_label.setText(WBISResourceBundleUtils
		    .getLocaleString("commonDBValues.username.part2"));
		dbUserName_label.setBackground(parent.getBackground());
		GridData gd4 = new GridData();
		gd4.horizontalAlignment = SWT.BEGINNING;
		gd4.verticalAlignment = SWT.BEGINNING;
		gd4.grabExcessHorizontalSpace = true;
		gd4.grabExcessVerticalSpace = false;
		gd4.horizontalSpan = ncol;
		dbUserName_label.setLayoutData(gd4);
		dbUserName_text = new Text(parent, SWT.BORDER);
		GridData gd5 = new GridData();
		gd5.horizontalAlignment = SWT.FILL;
		gd5.verticalAlignment = SWT.BEGINNING;
		gd5.grabExcessHorizontalSpace = true;
		gd5.grabExcessVerticalSpace = false;
		gd5.horizontalSpan = ncol / 2;
		dbUserName_text.setLayoutData(gd5);
		this.dbUserName_text.addFocusListener(this);

		// The filler takes the free second column so the next label starts a fresh row.
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// password
		Label dbPwd_label = new Label(parent, SWT.NONE);
		dbPwd_label.setText(WBISResourceBundleUtils
		    .getLocaleString("commonDBValues.password.part2"));
		dbPwd_label.setBackground(parent.getBackground());
		GridData gd6 = new GridData();
		gd6.horizontalAlignment = SWT.BEGINNING;
		gd6.verticalAlignment = SWT.BEGINNING;
		gd6.grabExcessHorizontalSpace = true;
		gd6.grabExcessVerticalSpace = false;
		gd6.horizontalSpan = ncol;
		dbPwd_label.setLayoutData(gd6);
		dbPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		GridData gd7 = new GridData();
		gd7.horizontalAlignment = SWT.FILL;
		gd7.verticalAlignment = SWT.BEGINNING;
		gd7.grabExcessHorizontalSpace = true;
		gd7.grabExcessVerticalSpace = false;
		gd7.horizontalSpan = ncol / 2;
		dbPwd_pwd.setLayoutData(gd7);
		this.dbPwd_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// confirm password
		Label dbConfirmPassword_label = new Label(parent, SWT.NONE);
		dbConfirmPassword_label.setText(WBISResourceBundleUtils
		    .getLocaleString("commonValues.password.confirm"));

		dbConfirmPassword_label.setBackground(parent.getBackground());
		GridData gd8 = new GridData();
		gd8.horizontalAlignment = SWT.BEGINNING;
		gd8.verticalAlignment = SWT.BEGINNING;
		gd8.grabExcessHorizontalSpace = true;
		gd8.grabExcessVerticalSpace = false;
		gd8.horizontalSpan = ncol;
		dbConfirmPassword_label.setLayoutData(gd8);
		dbConfirmPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		GridData gd10 = new GridData();
		gd10.horizontalAlignment = SWT.FILL;
		gd10.verticalAlignment = SWT.BEGINNING;
		gd10.grabExcessHorizontalSpace = true;
		gd10.grabExcessVerticalSpace = false;
		gd10.horizontalSpan = ncol / 2;
		dbConfirmPwd_pwd.setLayoutData(gd10);
		this.dbConfirmPwd_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 2, false, false);

		// jdbc location
		Label dbJDBC_label = new Label(parent, SWT.NONE);
		dbJDBC_label.setText(WBISResourceBundleUtils
		    .getLocaleString("commonDBValues.jdbc.location"));
		dbJDBC_label.setBackground(parent.getBackground());
		GridData gd12 = new GridData();
		gd12.horizontalAlignment = SWT.BEGINNING;
		gd12.verticalAlignment = SWT.BEGINNING;
		gd12.grabExcessHorizontalSpace = true;
		gd12.grabExcessVerticalSpace = false;
		gd12.horizontalSpan = ncol;
		dbJDBC_label.setLayoutData(gd12);

		dbJDBC_text = new Text(parent, SWT.BORDER | SWT.SINGLE);
		GridData gd11 = new GridData();
		gd11.horizontalAlignment = SWT.FILL;
		gd11.verticalAlignment = SWT.BEGINNING;
		gd11.grabExcessHorizontalSpace = true;
		gd11.grabExcessVerticalSpace = false;
		gd11.horizontalSpan = ncol / 2;
		dbJDBC_text.setLayoutData(gd11);
		this.dbJDBC_text.addVerifyListener(this);

		// JDBC browse button
		createJDBCBrowseButton(parent);

		// server host entry
		Label hostname_label = new Label(parent, SWT.NONE);
		hostname_label.setText(WBISResourceBundleUtils
		    .getLocaleString("commonDBValues.hostname"));
		hostname_label.setBackground(parent.getBackground());
		GridData gd13 = new GridData();
		gd13.horizontalAlignment = SWT.BEGINNING;
		gd13.verticalAlignment = SWT.BEGINNING;
		gd13.grabExcessHorizontalSpace = true;
		gd13.grabExcessVerticalSpace = false;
		gd13.horizontalSpan = ncol;
		hostname_label.setLayoutData(gd13);
		dbHost_text = new Text(parent, SWT.BORDER);
		GridData gd14 = new GridData();
		gd14.horizontalAlignment = SWT.FILL;
		gd14.verticalAlignment = SWT.BEGINNING;
		gd14.grabExcessHorizontalSpace = true;
		gd14.grabExcessVerticalSpace = false;
		gd14.horizontalSpan = ncol / 2;
		dbHost_text.setLayoutData(gd14);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// server host port
		Label port_label = new Label(parent, SWT.NONE);
		port_label.setText(WBISResourceBundleUtils
		    .getLocaleString("commonDBValues.server.port"));
		port_label.setBackground(parent.getBackground());
		GridData gd15 = new GridData();
		gd15.horizontalAlignment = SWT.BEGINNING;
		gd15.verticalAlignment = SWT.BEGINNING;
		gd15.grabExcessHorizontalSpace = true;
		gd15.grabExcessVerticalSpace = false;
		gd15.horizontalSpan = ncol;
		port_label.setLayoutData(gd15);
		dbPort_text = new Text(parent, SWT.BORDER);
		GridData gd16 = new GridData();
		gd16.horizontalAlignment = SWT.FILL;
		gd16.verticalAlignment = SWT.BEGINNING;
		gd16.grabExcessHorizontalSpace = true;
		gd16.grabExcessVerticalSpace = false;
		gd16.horizontalSpan = ncol / 2;
		dbPort_text.setLayoutData(gd16);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// DB instance
		Label dbInstance_label = new Label(parent, SWT.NONE);
		dbInstance_label.setText(WBISResourceBundleUtils
		    .getLocaleString("commonDBValues.dbInstance"));
		dbInstance_label.setBackground(parent.getBackground());
		GridData gd17 = new GridData();
		gd17.horizontalAlignment = SWT.BEGINNING;
		gd17.verticalAlignment = SWT.BEGINNING;
		gd17.grabExcessHorizontalSpace = true;
		gd17.grabExcessVerticalSpace = false;
		gd17.horizontalSpan = ncol;
		dbInstance_label.setLayoutData(gd17);
		dbInstance_text = new Text(parent, SWT.BORDER);
		GridData gd18 = new GridData();
		gd18.horizontalAlignment = SWT.FILL;
		gd18.verticalAlignment = SWT.BEGINNING;
		gd18.grabExcessHorizontalSpace = true;
		gd18.grabExcessVerticalSpace = false;
		gd18.horizontalSpan = ncol / 2;
		dbInstance_text.setLayoutData(gd18);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

		// setting the widget keys
		// this is used as location to save widget value into the env
		setWidgetDataKey(dbLoc_text, "dbLocation");
		setWidgetDataKey(dbUserName_text, "dbUserId");
		setWidgetDataKey(dbPwd_pwd, "dbPassword");
		setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");
		setWidgetDataKey(dbHost_text, "dbHostName");
		setWidgetDataKey(dbPort_text, "dbServerPort");
		setWidgetDataKey(dbInstance_text, "dbInstance");

		// setting the widget meta name
		setWidgetMetaName(dbLoc_text, UIUtilities
		    .formatStringAsMetaName(dbLoc_label.getText()));
		setWidgetMetaName(dbUserName_text, UIUtilities
		    .formatStringAsMetaName(dbUserName_label.getText()));
		setWidgetMetaName(dbJDBC_text, UIUtilities
		    .formatStringAsMetaName(dbJDBC_label.getText()));
		setWidgetMetaName(dbHost_text, UIUtilities
		    .formatStringAsMetaName(hostname_label.getText()));
		setWidgetMetaName(dbPort_text, UIUtilities
		    .formatStringAsMetaName(port_label.getText()));
		setWidgetMetaName(dbInstance_text, UIUtilities
		    .formatStringAsMetaName(dbInstance_label.getText()));

		// setting defaulters and validators
		setDependencies();
		setDefaults();

		// adding listeners
		this.dbLoc_text.addModifyListener(this);
		this.dbUserName_text.addModifyListener(this);
		this.dbPwd_pwd.addModifyListener(this);
		this.dbConfirmPwd_pwd.addModifyListener(this);
		this.dbJDBC_text.addModifyListener(this);
		this.dbHost_text.addModifyListener(this);
		this.dbPort_text.addModifyListener(this);
		this.dbInstance_text.addModifyListener(this);
	}

	/**
	 * Adds a browse button after the JDBC field; spanning ncol, it wraps to its own right-aligned
	 * row, like the location browse button.
	 */
	protected void createJDBCBrowseButton(Composite parent) {
		dbJDBC_browse = new Button(parent, SWT.PUSH);
		dbJDBC_browse.setText(WBISResourceBundleUtils
		    .getLocaleString("commonValues.browse"));
		dbJDBC_browse.addSelectionListener(this);
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.END;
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
	 * Called from createPanelControl: fetches fresh dependencies and marks dbType as "INFORMIX".
	 * The map is then registered with the defaulters and validators of the fields.
	 */
	public void setDependencies() {
		this.dbDependencies = WBISUIUtilities.getLatestDependencies();
		this.dbDependencies.put("dbType", "INFORMIX");
		setDefaulterDependencies();
		updateValidatorDependencies();
	}

	/**
	 * Replaces the map and re-registers it with the validators only. dbType is not put back, so it
	 * holds whatever getLatestDependencies returns.
	 */
	public void updateDependencies() {
		this.dbDependencies = WBISUIUtilities.getLatestDependencies();
		updateValidatorDependencies();
	}

	/**
	 * Registers the map with the defaulters of the user, JDBC, host, port and instance fields and
	 * with the validator of the location field.
	 */
	private void setDefaulterDependencies() {
		setWidgetValidatorDependancies(dbLoc_text, dbDependencies);
		setWidgetDefaulterDependancies(dbUserName_text, dbDependencies);
		setWidgetDefaulterDependancies(dbJDBC_text, dbDependencies);
		setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
		setWidgetDefaulterDependancies(dbPort_text, dbDependencies);
		setWidgetDefaulterDependancies(dbInstance_text, dbDependencies);

	}

	private void updateValidatorDependencies() {
		setWidgetValidatorDependancies(dbLoc_text, dbDependencies);
		setWidgetValidatorDependancies(dbUserName_text, dbDependencies);
		setWidgetValidatorDependancies(dbJDBC_text, dbDependencies);
		setWidgetValidatorDependancies(dbHost_text, dbDependencies);
		setWidgetValidatorDependancies(dbPort_text, dbDependencies);
		setWidgetValidatorDependancies(dbInstance_text, dbDependencies);

	}

	/**
	 * updateDependencies must come first because it replaces the map; the live text of each stored
	 * field is then laid over it under its data key. The check in run therefore sees what is on
	 * screen.
	 */
	private void updateDatabaseValidatorDependencies() {
		updateDependencies();
		dbDependencies.put("dbLocation", dbLoc_text.getText());
		dbDependencies.put("dbUserId", dbUserName_text.getText());
		dbDependencies.put("dbPassword", dbPwd_pwd.getText());
		dbDependencies.put("dbJDBCClasspath", dbJDBC_text
		    .getText());
		dbDependencies.put("dbHostName", dbHost_text.getText());
		dbDependencies.put("dbServerPort", dbPort_text.getText());
		dbDependencies.put("dbInstance", dbInstance_text.getText());
	}

	/**
	 * The two password fields get no default value.
	 */
	private void setDefaults() {
		setWidgetDefaultValue(dbLoc_text);
		setWidgetDefaultValue(dbUserName_text);
		setWidgetDefaultValue(dbJDBC_text);
		setWidgetDefaultValue(dbHost_text);
		setWidgetDefaultValue(dbPort_text);
		setWidgetDefaultValue(dbInstance_text);
	}

	/**
	 * A default selection, such as Enter, is handled like a click.
	 */
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}

	/**
	 * Only the two browse buttons are handled here; any other source goes to the superclass.
	 */
	public void widgetSelected(SelectionEvent event) {
		if (event.getSource() == dbLoc_browse) {
			directoryDialog(dbLoc_text);
		} else if (event.getSource() == dbJDBC_browse) {
			directoryDialog(dbJDBC_text);
		} else {
			super.widgetSelected(event);
		}
	}

	/**
	 * Opens at the field's path when it exists on disk, otherwise at UIUtilities.getLocation().
	 * For example, an empty field or a path that does not exist starts at that location. Cancel
	 * returns null and leaves the field as it is. A chosen directory is written into the field,
	 * which fires modifyText.
	 */
	private void directoryDialog(Text param) {
		String location = param.getText();
		if (!new File(location).exists()) {
			location = UIUtilities.getLocation();
		}

		DirectoryDialog dd = new DirectoryDialog(getShell());
		dd.setFilterPath(location);
		String dir = dd.open();
		if (dir != null)
			param.setText(dir);
	}

	/**
	 * The password and confirm password in those panel required special
	 * handling
	 */
	public void modifyText(ModifyEvent event) {
		// Any edit clears an earlier connection-check failure stored under dbType, because the
		// values it tested may have changed.
		removeAMessageKey("dbType");
		reportMessages();

		// Password edits skip the superclass; checkPasswordAndConfirmPassword decides what reaches
		// the data model.
		if (event.getSource() == dbPwd_pwd || event.getSource() == dbConfirmPwd_pwd) {
			this.checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
		} else if (event.getSource() == dbLoc_text) {
			// dependencies variables are reinitialized to set new DB location
			updateDependencies();

			// Validation runs after the map was refreshed by updateDependencies.
			super.modifyText(event);

		} else if (event.getSource() == dbHost_text) {
			super.modifyText(event);
			// A host change revalidates the location field as well, through a synthetic event
			// passed straight to the superclass.
			super.modifyText(generateInformixDirEvent());
		} else {
			super.modifyText(event);
		}
	}

	/**
	 * Only the widget is set on the event; every other field keeps its default.
	 */
	private ModifyEvent generateInformixDirEvent() {
		Event firingEvent = new Event();
		firingEvent.widget = dbLoc_text;
		ModifyEvent modifyEvent = new ModifyEvent(firingEvent);
		return modifyEvent;
	}

	/**
	 * Check the password and confirm password and set the appropriate error
	 * message
	 */
	private void checkPasswordAndConfirmPassword(Text pwd, Text confirmpwd) {

		// if the password and confirm password are both empty
		// set them in the env and set the panel to not complete
		if (confirmpwd.getText().equals("") && pwd.getText().equals("")) {
			// Both fields empty: no error message, but the page stays incomplete and an empty
			// password is stored.
			setComplete(false);
			updateButtons();

			removeAMessageKey(getWidgetDataKey(pwd));
			reportMessages();

			addDataToDataModel(pwd, pwd.getText());
			return;
		}

		// the password is set but the confirm password is empty
		if (confirmpwd.getText().equals("")) {
			// Password typed but confirm empty: an error goes under the password key and the
			// stored password is blanked, so no unconfirmed value stays in the data model.
			addAMessageKey(getWidgetDataKey(pwd),
			    WBISResourceBundleUtils
			        .getLocaleString("commonDBValues.error.confirm"));
			reportMessages();

			setComplete(false);
			updateButtons();
			// clear the entry space since they do not match
			addDataToDataModel(pwd, "");
			return;
		}

		// if the password and confirm password are not the same
		if (!confirmpwd.getText().equals(pwd.getText())) {
			// Mismatch, for example "abc" against "abd": error message, incomplete page and a
			// blank stored password.
			addAMessageKey(getWidgetDataKey(pwd),
			    WBISResourceBundleUtils
			        .getLocaleString("commonDBValues.error.mismatch"));
			reportMessages();
			setComplete(false);
			updateButtons();
			// clear the entry space since they do not match
			addDataToDataModel(pwd, "");
			return;
		}

		// The fields match and are not both empty. The message is cleared, and the page is
		// complete when no other message is left.
		removeAMessageKey(getWidgetDataKey(pwd));
		reportMessages();
		// Complete only if no other message is left. For example, a pending validator message on
		// the host field keeps the page incomplete even when the passwords match.
		setComplete(getWizardFragmentErrorMessages().isEmpty());
		updateButtons();
		// set the password in the data model.
		addDataToDataModel(pwd, pwd.getText());

	}

	public void nextPressed() {
		// Field values are written to the data model before the connection check.
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());

		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());
		addDataToDataModel(dbInstance_text, dbInstance_text.getText());

		// The map is built after those writes, so the check and the data model hold the same
		// values.
		updateDatabaseValidatorDependencies();

		// Calls run() on the current display's thread with a busy cursor and returns when it
		// finishes.
		BusyIndicator.showWhile(null, this);

		// Messages that the check recorded for dbType; each one is formatted with "INFORMIX" as
		// its argument.
		List<String> errors = (Vector<String>) WSProfileUtilities
		    .getErrorMessagesForArgument("dbType");

		if (errors != null && !errors.isEmpty()) {
			for (int i = 0; i < errors.size(); i++) {
				String errorStr = errors.get(i);
				errors.set(i, UIUtilities
				    .formatMessage(errorStr, new String[] { "INFORMIX" }));
			}

			// Failure: the page is marked incomplete and the first message is shown in a box. Next
			// is re-enabled and the connection validator is omitted again for dbType. The method
			// returns without super.nextPressed, so the page does not advance.
			addAMessageKey("dbType", errors);
			setComplete(false);
			updateButtons();

			messageBox(
			    WBISResourceBundleUtils
			        .getLocaleString("commonDBPanel.error.msgbox.title"),
			    errors.get(0), SWT.CANCEL);
			reportMessages();

			PMTWizardDialog dialog = (PMTWizardDialog) getContainer();

			dialog.setEnableNextButton(true);

			EnvironmentUtilities
			    .addOmitValidationArgumentValue("dbType",
			        "dbConnectionAvailabilityValidator");
			return;

		} else {
			// Success: the message is cleared and the page advances. The connection validator is
			// then marked as omitted for dbType; run() removes that mark before each check.
			removeAMessageKey("dbType");
			reportMessages();
			super.nextPressed();
			EnvironmentUtilities.addOmitValidationArgumentValue(
			    "dbType",
			    "dbConnectionAvailabilityValidator");
		}

	}

	/**
	 * Runs initialize first, so the data model and dependencies match the fields before the
	 * superclass launches the page.
	 */
	public void launch() {
		initialize();
		super.launch();
	}

	/**
	 * Re-stores every field on each entry, since backPressed removed these keys when the user went
	 * back.
	 */
	private void initialize() {
		// dependencies variables are reinitialized to set new DB location
		// on panel reentry
		updateDependencies();

		addDataToDataModel(dbLoc_text, dbLoc_text.getText());
		addDataToDataModel(dbLoc_text, dbLoc_text.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());

		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());
		addDataToDataModel(dbInstance_text, dbInstance_text.getText());

		// fire a modify event for the host name field
		super.modifyText(generateDbHostEvent());
	}

	private ModifyEvent generateDbHostEvent() {
		Event firingEvent = new Event();
		firingEvent.widget = dbHost_text;
		ModifyEvent modifyEvent = new ModifyEvent(firingEvent);
		return modifyEvent;

	}

	/**
	 * Shown only when dbType equals "INFORMIX" (any case) and dbDesignEnabled is not "true". For
	 * example, dbDesignEnabled = "TRUE" hides the page whatever dbType is, and a missing dbType
	 * hides it too.
	 */
	public boolean hasComposite() {
		Map argMap = PMTWizardDataCollector.collectData();

		String dbDesign = (String) argMap.get("dbDesignEnabled");
		if (dbDesign != null && dbDesign.equalsIgnoreCase("true")) {
			return false;
		}

		String value = (String) argMap.get("dbType");
		if (value != null) {
			if (value.equalsIgnoreCase("INFORMIX")) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Implement the runnable method
	 */
	public void run() {
		Template t = PMTWizardPageManager.getCurrentTemplate();

		EnvironmentUtilities
		    .removeOmitValidationArgumentValue("dbType",
		        "dbConnectionAvailabilityValidator");
		// check if the dbType is valid and that the type is supported.
		WBISWSProfileUtilities.isArgumentValueValid(
		    "dbType", "INFORMIX", dbDependencies,
		    t.getLocation());

	}

	/**
	 * Clears the dbType message and removes each key this panel stores, plus dbDriverType. No
	 * value from this panel stays in the data model after going back, and initialize restores them
	 * on re-entry.
	 */
	public void backPressed() {
		removeAMessageKey("dbType");
		reportMessages();
		/********************************************************************
		 * Clean the panel
		 * 
		 *******************************************************************/
		removeDataFromDataModel(getWidgetDataKey(dbUserName_text));
		removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
		removeDataFromDataModel(getWidgetDataKey(dbJDBC_text));
		removeDataFromDataModel(getWidgetDataKey(dbHost_text));
		removeDataFromDataModel(getWidgetDataKey(dbPort_text));
		removeDataFromDataModel(getWidgetDataKey(dbInstance_text));
		removeDataFromDataModel(getWidgetDataKey(dbLoc_text));
		removeDataFromDataModel("dbDriverType");
		super.backPressed();

	}

}
