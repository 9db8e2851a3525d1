/*
 * Builds and drives a wizard page that collects Oracle database settings: user name, password with
 * confirmation, JDBC driver directory, OCI or thin driver type, host and port. createPanelControl
 * lays out the widgets, then setDependencies and setDefaults fill the shared dbDependencies table
 * and the widgets' default values before modify listeners are attached. launch runs initialize,
 * which sets the description and the default user ID and copies the fields into the data model.
 * nextPressed stores the values, runs the connection check in run() under a busy cursor, and
 * either holds the page with an error or moves on. backPressed clears everything this page stored.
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
 * The panel passes itself as selection, focus, verify and modify listener, and implements Runnable
 * so nextPressed can hand run() to BusyIndicator.showWhile for the database connection check.
 */
public class CommonDBOracleDEPanel extends WizardFragment implements SelectionListener, Runnable {
	public static final String COPYRIGHT = "\ufffd Copyright Sample Vendor 2006, 2010."; //$NON-NLS-1$
	
	private StyledText description_st;
	/**
	 * Assigned only in hasComposite from the wizard data; run() validates it and nextPressed
	 * substitutes it into the connection error messages.
	 */
	private String dbType;	
	private Text dbUserName_text, dbPwd_pwd, dbConfirmPwd_pwd; 
	private Text dbJDBC_text;
	private Button dbJDBC_browse;
	/**
	 * Driver type read from the profile defaults in setDefaults; getDriverType falls back to it
	 * when neither radio button is selected.
	 */
	private String defaultDriver;
	private Button oci_radio, thin_radio;
	private Text dbHost_text, dbPort_text;
	/**
	 * With two columns, ncol/2 is 1, so each text field fills one cell and a space filler or the
	 * browse button takes the rest, while labels span both columns and sit on their own row.
	 */
	private int ncol = 2;
	/**
	 * Shared table of dependency values handed to the widget defaulters and validators; it is
	 * replaced with a fresh table by setDependencies and updateDependencies, so entries put into
	 * it earlier are not kept across those calls.
	 */
	private Hashtable<String, String> dbDependencies;
	
	public CommonDBOracleDEPanel() {
		// Uses the fragment name "CommonDBOraclePanel" when none is given.
		this("CommonDBOraclePanel"); //$NON-NLS-1$
	}
    
	public CommonDBOracleDEPanel(String name) {
		super(name);
	}

	protected CommonDBOracleDEPanel(String name, String title,ImageDescriptor img) {
		super(name, title, img);
	}
	
	/**
	 * Order matters here: setDependencies must fill dbDependencies before setDefaults reads it,
	 * and modify listeners are attached last so the defaults written by setDefaults do not reach
	 * modifyText.
	 */
	public void createPanelControl(Composite parent) {	

		GridLayout grid = new GridLayout();
		grid.numColumns = ncol;
		parent.setLayout(grid);

		// Horizontal indent in pixels applied to the two driver radio buttons so they sit under
		// their label.
		int indent = 20;
		
		setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title") + " " + WBISResourceBundleUtils.getLocaleString("commonDBValues.part2"));
	
		// Description
		description_st = new StyledText(parent, SWT.WRAP);
		description_st.setBackground(parent.getBackground());

		GridData description_gd = new GridData();
		description_gd.horizontalAlignment = GridData.FILL;
		description_gd.verticalAlignment = GridData.FILL;
		description_gd.grabExcessHorizontalSpace = true;
		description_gd.grabExcessVerticalSpace = false;
		description_gd.widthHint = 350;
		description_gd.horizontalSpan = ncol;
		description_st.setLayoutData(description_gd);
		// Read-only and disabled, so the description only shows text and takes no input or focus.
		description_st.setEditable(false);
		description_st.setEnabled(false);

		// Spans the full row (ncol columns), adding a blank row between the description and the
		// first field.
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, ncol, 1,false,false);

		Label dbUserName_label = new Label(parent, SWT.NONE);
		dbUserName_label.setText( WBISResourceBundleUtils.getLocaleString("commonDBValues.username.oracle.de") );
		dbUserName_label.setBackground(parent.getBackground());

		GridData text_gd = new GridData();
		text_gd.horizontalAlignment = GridData.BEGINNING;
		text_gd.verticalAlignment = GridData.BEGINNING;
		text_gd.grabExcessHorizontalSpace = true;
		text_gd.grabExcessVerticalSpace = false;
		text_gd.horizontalSpan = ncol;
		dbUserName_label.setLayoutData(text_gd);

		dbUserName_text = new Text(parent, SWT.BORDER);
		GridData text_gd1 = new GridData();
		text_gd1.horizontalAlignment = GridData.FILL;
		text_gd1.verticalAlignment = GridData.BEGINNING;
		text_gd1.grabExcessHorizontalSpace = true;
		text_gd1.grabExcessVerticalSpace = false;
		// ncol/2 is 1, leaving the second cell of the row free.
		text_gd1.horizontalSpan = ncol/2;		
		dbUserName_text.setLayoutData(text_gd1);
		dbUserName_text.addFocusListener(this);

		Label dbPwd_label = new Label(parent, SWT.NONE);
		dbPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.password.part2"));
		dbPwd_label.setBackground(parent.getBackground());

		text_gd = new GridData();
		text_gd.horizontalAlignment = GridData.BEGINNING;
		text_gd.verticalAlignment = GridData.BEGINNING;
		text_gd.grabExcessHorizontalSpace = true;
		text_gd.grabExcessVerticalSpace = false;
		text_gd.horizontalSpan = ncol;
		dbPwd_label.setLayoutData(text_gd);

		dbPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		text_gd1 = new GridData();
		text_gd1.horizontalAlignment = GridData.FILL;
		text_gd1.verticalAlignment = GridData.BEGINNING;
		text_gd1.grabExcessHorizontalSpace = true;
		text_gd1.grabExcessVerticalSpace = false;
		text_gd1.horizontalSpan = ncol/2;
		dbPwd_pwd.setLayoutData(text_gd1);			
		dbPwd_pwd.addFocusListener(this);

		// Fills the second cell of the password row so the next label starts on a new row.
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, ncol/2, 1,false,false);

		// Confirm Password
		Label dbConfirmPwd_label = new Label(parent, SWT.NONE);
		dbConfirmPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonValues.password.confirm"));
		dbConfirmPwd_label.setBackground(parent.getBackground());

		GridData textConfirm_gd = new GridData();
		textConfirm_gd.horizontalAlignment = GridData.BEGINNING;
		textConfirm_gd.verticalAlignment = GridData.BEGINNING;
		textConfirm_gd.grabExcessHorizontalSpace = true;
		textConfirm_gd.grabExcessVerticalSpace = false;			
		textConfirm_gd.horizontalSpan = ncol;
		dbConfirmPwd_label.setLayoutData(textConfirm_gd);

		// The confirmation field gets no data key; it is only compared with the password and never
		// stored.
		dbConfirmPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);		
		GridData  textConfirm_gd2 = new GridData();		
		textConfirm_gd2.horizontalAlignment = GridData.FILL;
		textConfirm_gd2.verticalAlignment = GridData.BEGINNING;
		textConfirm_gd2.grabExcessHorizontalSpace = true;
		textConfirm_gd2.grabExcessVerticalSpace = false;
		textConfirm_gd2.horizontalSpan = ncol/2;				
		dbConfirmPwd_pwd.setLayoutData(textConfirm_gd2);		
		dbConfirmPwd_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, ncol/2, 1,false,false);

		// JDBC Classpath
		Label dbJDBC_label = new Label(parent, SWT.NONE);
		dbJDBC_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.jdbc.location"));
		dbJDBC_label.setBackground(parent.getBackground());

		GridData jdbc_gd = new GridData();
		jdbc_gd.horizontalAlignment = GridData.BEGINNING;
		jdbc_gd.verticalAlignment = GridData.BEGINNING;
		jdbc_gd.grabExcessHorizontalSpace = true;
		jdbc_gd.grabExcessVerticalSpace = false;
		jdbc_gd.horizontalSpan = ncol;
		dbJDBC_label.setLayoutData(jdbc_gd);

		dbJDBC_text = new Text(parent, SWT.BORDER | SWT.SINGLE);
		GridData jdbc_gd1 = new GridData();
		jdbc_gd1.horizontalAlignment = GridData.FILL;
		jdbc_gd1.verticalAlignment = GridData.BEGINNING;
		jdbc_gd1.grabExcessHorizontalSpace = true;
		jdbc_gd1.grabExcessVerticalSpace = false;
		jdbc_gd1.horizontalSpan = ncol/2;
		dbJDBC_text.setLayoutData(jdbc_gd1);			
		// The verify listener is only on the JDBC field; the other fields rely on focus and modify
		// listeners.
		dbJDBC_text.addVerifyListener(this);

		// The browse button spans both columns, so it lands on its own row, right-aligned under
		// the JDBC field.
		createJDBCBrowseButton(parent);

		// Driver Type
		Label driverType_label = new Label(parent, SWT.NONE);
		driverType_label.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcDriverType"));
		driverType_label.setBackground(parent.getBackground());

		GridData driverLabel_gd = new GridData();
		driverLabel_gd.horizontalAlignment = GridData.BEGINNING;
		driverLabel_gd.verticalAlignment = GridData.BEGINNING;
		driverLabel_gd.grabExcessHorizontalSpace = true;
		driverLabel_gd.grabExcessVerticalSpace = false;
		driverLabel_gd.horizontalSpan = ncol;
		driverType_label.setLayoutData(driverLabel_gd);

		oci_radio = new Button(parent, SWT.RADIO);
		oci_radio.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcOCIDriver"));
		GridData oci_radio_gd = new GridData();
		oci_radio_gd.horizontalAlignment = GridData.BEGINNING;
		oci_radio_gd.verticalAlignment = GridData.BEGINNING;
		oci_radio_gd.grabExcessHorizontalSpace = true;
		oci_radio_gd.grabExcessVerticalSpace = false;
		oci_radio_gd.horizontalSpan = ncol;
		oci_radio_gd.horizontalIndent = indent;
		// Each radio spans two rows, adding vertical space between the driver choices.
		oci_radio_gd.verticalSpan = 2;
		oci_radio.setLayoutData(oci_radio_gd);
		oci_radio.addSelectionListener(this);

		thin_radio = new Button(parent, SWT.RADIO);
		thin_radio.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcThinDriver"));
		GridData thin_radio_gd = new GridData();
		thin_radio_gd.horizontalAlignment = GridData.BEGINNING;
		thin_radio_gd.verticalAlignment = GridData.BEGINNING;
		thin_radio_gd.grabExcessHorizontalSpace = true;
		thin_radio_gd.grabExcessVerticalSpace = false;
		thin_radio_gd.horizontalSpan = ncol;
		thin_radio_gd.verticalSpan = 2;
		thin_radio_gd.horizontalIndent = indent;
		thin_radio.setLayoutData(thin_radio_gd);
		thin_radio.addSelectionListener(this);		

		// HostName
		Label dbHost_label = new Label(parent, SWT.NONE);
		dbHost_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.hostname.oracle"));
		dbHost_label.setBackground(parent.getBackground());

		text_gd = new GridData();
		text_gd.horizontalAlignment = GridData.BEGINNING;
		text_gd.verticalAlignment = GridData.BEGINNING;
		text_gd.grabExcessHorizontalSpace = true;
		text_gd.grabExcessVerticalSpace = false;
		text_gd.horizontalSpan = ncol;
		dbHost_label.setLayoutData(text_gd);

		dbHost_text = new Text(parent, SWT.BORDER);
		GridData text_gd11 = new GridData();
		text_gd11.horizontalAlignment = GridData.FILL;
		text_gd11.verticalAlignment = GridData.BEGINNING;
		text_gd11.grabExcessHorizontalSpace = true;
		text_gd11.grabExcessVerticalSpace = false;
		text_gd11.horizontalSpan = ncol/2;		
		dbHost_text.setLayoutData(text_gd11);

		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, ncol/2, 1,false,false);

		// Port
		Label dbPort_label = new Label(parent, SWT.NONE);
		dbPort_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.server.port"));
		dbPort_label.setBackground(parent.getBackground());

		text_gd = new GridData();
		text_gd.horizontalAlignment = GridData.BEGINNING;
		text_gd.verticalAlignment = GridData.BEGINNING;
		text_gd.grabExcessHorizontalSpace = true;
		text_gd.grabExcessVerticalSpace = false;
		text_gd.horizontalSpan = ncol;
		dbPort_label.setLayoutData(text_gd);

		dbPort_text = new Text(parent, SWT.BORDER);
		GridData text_gd12 = new GridData();
		text_gd12.horizontalAlignment = GridData.FILL;
		text_gd12.verticalAlignment = GridData.BEGINNING;
		text_gd12.grabExcessHorizontalSpace = true;
		text_gd12.grabExcessVerticalSpace = false;
		text_gd12.horizontalSpan = ncol/2;		
		dbPort_text.setLayoutData(text_gd12);

		// Three fillers pad the bottom of the grid after the port field.
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, ncol/2, 1,false,false);
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, ncol/2, 1,false,false);
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, ncol/2, 1,false,false);

		// metanames for online help and documentation
		setWidgetDataKey(dbUserName_text, "dbUserId");
		setWidgetDataKey(dbPwd_pwd, "dbPassword");
		setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");
		setWidgetDataKey(dbHost_text, "dbHostName");
		setWidgetDataKey(dbPort_text, "dbServerPort");
		
		// Metanames are set only for the user name, JDBC and host fields.
		setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(dbUserName_label.getText()));
		setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(dbJDBC_label.getText()));
		setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(dbHost_label.getText()));
		
		// setDefaults reads dbDependencies, so setDependencies has to run first.
		setDependencies();
		setDefaults();

		// add listeners
		dbUserName_text.addModifyListener(this);
		dbPwd_pwd.addModifyListener(this);
		dbConfirmPwd_pwd.addModifyListener(this);
		dbJDBC_text.addModifyListener(this);
		dbHost_text.addModifyListener(this);
		dbPort_text.addModifyListener(this);
	}
	
	/**
	 * Protected so a subclass can place or replace the browse button; widgetSelected matches
	 * events against the dbJDBC_browse field, so a replacement must still assign it.
	 */
	protected void createJDBCBrowseButton(Composite parent) {
		dbJDBC_browse = new Button(parent, SWT.PUSH);
		dbJDBC_browse.setText(WBISResourceBundleUtils.getLocaleString("commonValues.browse"));
		dbJDBC_browse.addSelectionListener(this);
		GridData browse_gd = new GridData();
		browse_gd.horizontalAlignment = GridData.END;
		browse_gd.verticalAlignment = GridData.BEGINNING;
		browse_gd.grabExcessHorizontalSpace = false;
		browse_gd.grabExcessVerticalSpace = false;
		browse_gd.horizontalSpan = ncol;
		dbJDBC_browse.setLayoutData(browse_gd);
	}
	
	public Button getJDBCBrowseButton() {
		return dbJDBC_browse;
	}
	
	/**
	 * Takes the latest dependency table, forces "dbType" to Oracle, and registers the table with
	 * the defaulters of the four defaulted fields.
	 */
	public void setDependencies() {
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		dbDependencies.put("dbType", "Oracle");
		setDefaulterDependencies();
	}
	
	/**
	 * Refreshes the table and registers it with the field validators, adding the current driver
	 * type on the way.
	 */
	public void updateDependencies() {
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		updateValidatorDependencies();
	}
	
	private void setDefaulterDependencies() {
		setWidgetDefaulterDependancies(dbUserName_text, dbDependencies);
		setWidgetDefaulterDependancies(dbJDBC_text, dbDependencies);
		setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
		setWidgetDefaulterDependancies(dbPort_text, dbDependencies);
	}
	
	private void updateValidatorDependencies() {
		// Driver type follows the radio buttons, so validators see the current choice rather than
		// the default.
		dbDependencies.put("dbDriverType", getDriverType());
		setWidgetValidatorDependancies(dbUserName_text, dbDependencies);
		setWidgetValidatorDependancies(dbJDBC_text, dbDependencies);
		setWidgetValidatorDependancies(dbHost_text, dbDependencies);
		setWidgetValidatorDependancies(dbPort_text, dbDependencies);		
	}
	
	/**
	 * After refreshing, the current text of every field, password included, is added under its
	 * data key so the connection check in run() uses what the user typed rather than stored
	 * values.
	 */
	private void updateDatabaseValidatorDependencies() { 
		updateDependencies();
		dbDependencies.put("dbUserId", dbUserName_text.getText());
		dbDependencies.put("dbPassword", dbPwd_pwd.getText());
		dbDependencies.put("dbJDBCClasspath", dbJDBC_text.getText());
		dbDependencies.put("dbHostName", dbHost_text.getText());
		dbDependencies.put("dbServerPort", dbPort_text.getText());
	}
	
	/**
	 * The driver default comes from the profile defaults; it must not be null, as equalsIgnoreCase
	 * is called on it directly.
	 */
	private void setDefaults() {
		// driver type
		defaultDriver = WSProfileUtilities.getDefaultValue("dbDriverType", dbDependencies);		
		// Only "ORACLE_THIN", in any case, selects the thin driver; every other value selects OCI.
		if (defaultDriver.equalsIgnoreCase("ORACLE_THIN")) {
			thin_radio.setSelection(true);
		} else {		
			oci_radio.setSelection(true);  
		}
		// The chosen driver is put into the table and the defaulters are re-registered so the
		// defaults for the other fields are computed with the driver type known.
		dbDependencies.put("dbDriverType", defaultDriver);
	    setDefaulterDependencies();
		setWidgetDefaultValue(dbUserName_text);
		setWidgetDefaultValue(dbJDBC_text);
		setWidgetDefaultValue(dbHost_text);
		setWidgetDefaultValue(dbPort_text);
	}
	//
	// SelectionListener methods
	//
	public void widgetDefaultSelected(SelectionEvent se) {
		// Double-click or Enter selection is handled the same way as a plain selection.
		widgetSelected(se);
	}

	public void widgetSelected(SelectionEvent se) {
		// Only the browse button is handled here; the radio buttons go to the superclass.
		if (se.getSource() == dbJDBC_browse) {
			directoryDialog(dbJDBC_text);
		} else {
			super.widgetSelected(se);
		}
	}

	/**
	 * Opens a directory chooser for the given field; the chosen path replaces the text, which
	 * fires modifyText through the listener added in createPanelControl.
	 */
	private void directoryDialog(Text text) {
		String path = text.getText();
		// An empty or nonexistent path (new File("").exists() is false) makes the dialog start at
		// UIUtilities.getLocation() instead.
		if (!new File(path).exists())
			path = UIUtilities.getLocation();

		DirectoryDialog dialog = new DirectoryDialog(getShell());
		dialog.setFilterPath(path);
		String result = dialog.open();
		// open() returns null on cancel, leaving the field unchanged.
		if (result != null)
			text.setText(result);
	}
	
	public void modifyText(ModifyEvent e) {
        // Any edit clears a previous connection failure stored under "dbType", so the error does
        // not outlive the values it was about.
        removeAMessageKey("dbType");
        reportMessages();
		// Either password field triggers the pair check; all other fields go through the
		// superclass validation.
		if (e.getSource() == dbPwd_pwd ||
				e.getSource() == dbConfirmPwd_pwd) {
			checkPasswordAndConfirmPassword(dbPwd_pwd,
					dbConfirmPwd_pwd);
		} else {
			super.modifyText(e);
		}
	}
	
	/**
	 * Handles four cases: both empty, confirmation empty only, mismatch, and match. On error the
	 * data model gets "" for the password, so it never holds an unconfirmed value.
	 */
	private void checkPasswordAndConfirmPassword(Text passwordText,
			Text confirmPasswordText) {
		// Example: password "abc" with empty confirmation takes the else branch below and reports
		// the confirm error.
		if (confirmPasswordText.getText().equals(""))  //$NON-NLS-1$
		{
			/*
			 * Allow empty confirm text if the source text is empty.
			 */
			if (passwordText.getText().equals("")) //$NON-NLS-1$
			{
				// Allow synchronization of empty passwords.
				setComplete(false);
				updateButtons();
				// Both empty clears any error but still marks the page incomplete.
				this.removeAMessageKey(getWidgetDataKey(passwordText));
				reportMessages();
				addDataToDataModel(passwordText, passwordText.getText());
			}
			else
			{
				// Confirmation of nonempty password is required
				this.addAMessageKey(
					getWidgetDataKey(passwordText),
					WBISResourceBundleUtils.getLocaleString("commonDBValues.error.confirm"));
				reportMessages();
				setComplete(false);
				updateButtons();
				addDataToDataModel(passwordText, ""); //$NON-NLS-1$
			}
		} else {
			if (!confirmPasswordText.getText().equals(passwordText.getText())) {
				this.addAMessageKey(
					getWidgetDataKey(passwordText),
					WBISResourceBundleUtils.getLocaleString("commonDBValues.error.mismatch"));
				reportMessages();
				setComplete(false);
				updateButtons();
				addDataToDataModel(passwordText, ""); //$NON-NLS-1$
			} else {
				// Passwords match: the error is cleared and the typed password is stored; the
				// page is complete when no other message is left.
				this.removeAMessageKey(getWidgetDataKey(passwordText));
				reportMessages();
				// For example, with an open error on the port field, the page stays incomplete
				// even though the passwords match.
				setComplete(getWizardFragmentErrorMessages().isEmpty());
				updateButtons();
				addDataToDataModel(passwordText, passwordText.getText());
			}
		}
	}

	/**
	 * Stores the fields, then checks that the database can be reached before letting the wizard
	 * move on.
	 */
	public void nextPressed() {
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());
		// The driver value stored is "ORACLE_OCI" when the OCI radio is selected and "ORACLE_THIN"
		// otherwise.
		if (oci_radio.getSelection()) {
			addDataToDataModel("dbDriverType", "ORACLE_OCI");
		} else {
			addDataToDataModel("dbDriverType", "ORACLE_THIN");
		}
		updateDatabaseValidatorDependencies();
		// showWhile runs run() synchronously on this thread with a busy cursor, so the validation
		// results exist by the next line.
		BusyIndicator.showWhile(null, this);
		// check db connection availability
		List searchResults = (Vector)WSProfileUtilities.getErrorMessagesForArgument("dbType");
		if (searchResults != null && !searchResults.isEmpty()) {
			for (int i = 0; i < searchResults.size(); i++) {
				String msg = (String)searchResults.get(i);
				// Each message is formatted with the dbType field as argument and written back
				// into the same list in place.
				searchResults.set(i, UIUtilities.formatMessage(msg, new String[]{dbType}));
			}
			this.addAMessageKey("dbType", searchResults);
			setComplete(false);
			updateButtons();
			// Only the first message is shown in the box; the full list is kept under the "dbType"
			// key.
			this.messageBox(
					WBISResourceBundleUtils.getLocaleString("commonDBPanel.error.msgbox.title"),
					(String)searchResults.get(0),
					SWT.CANCEL);
			reportMessages();
			PMTWizardDialog dialog = (PMTWizardDialog)getContainer();
			// The page is marked incomplete but Next is enabled again, so the user can retry the
			// check after correcting values.
			dialog.setEnableNextButton(true);
			// Both paths end by adding the validator to the omit list; run() removes it again
			// before the next check.
			EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
			return;
		} else {
			this.removeAMessageKey("dbType");
			reportMessages();
		}

		super.nextPressed();
		EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
	}

	/**
	 * initialize must run before the superclass launch.
	 */
	public void launch() {
		initialize();
		super.launch();
	}
	
	private void initialize() {	
		Map wizardData = PMTWizardDataCollector.collectData();
		// This local dbType shadows the field; it feeds only the description text.
		String dbType = (String) wizardData.get("dbType");

		// Description
		DatabaseNameLookupImpl dbtest = new DatabaseNameLookupImpl();
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", dbtest.getDatabaseName(dbType)), description_st);
		
		// user ID default
		updateDependencies();
		// The default user ID is filled in only when the field is empty or holds the literal
		// "null", so a value the user typed survives returning to the page.
		if (dbUserName_text.getText().equalsIgnoreCase("") || dbUserName_text.getText() == null || dbUserName_text.getText().equalsIgnoreCase("null")) {  //$NON-NLS-1$ //$NON-NLS-2$
			String text = WSProfileUtilities.getDefaultValue("dbUserId", dbDependencies);
			dbUserName_text.setText(text);
		} 
		// set text fields in data model
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());

		// A synthetic modify event sourced from the host field runs the superclass handling as if
		// the host had just been edited.
		super.modifyText(generateDbHostEvent());
	}

	private ModifyEvent generateDbHostEvent() {
		Event event = new Event();
		event.widget = dbHost_text;
		return new ModifyEvent(event);
	}
	
	/**
	 * Returns "ORACLE_OCI" or "ORACLE_THIN" from the radios, or defaultDriver when neither is
	 * selected.
	 */
	private String getDriverType() {
		String funcReturn = defaultDriver;

		if (oci_radio.getSelection()) {
			funcReturn = "ORACLE_OCI";
		} else if (thin_radio.getSelection()) {
			funcReturn = "ORACLE_THIN";
		}
		return funcReturn;
	}
	
	/**
	 * Returns true only when dbType is "Oracle" and ndtopology is "true", both ignoring case; it
	 * also stores dbType in the field used by run() and nextPressed.
	 */
	public boolean hasComposite() {
		String ndTopology = null;
		Map wizardData = PMTWizardDataCollector.collectData();
		ndTopology = (String) wizardData.get("ndtopology");
		dbType = (String)wizardData.get("dbType");
		if (dbType != null && dbType.equalsIgnoreCase("Oracle")) {
			if (ndTopology != null && ndTopology.equalsIgnoreCase("true")) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Runs inside BusyIndicator.showWhile from nextPressed; the results are read afterwards
	 * through getErrorMessagesForArgument("dbType").
	 */
	public void run() {
		Template t = PMTWizardPageManager.getCurrentTemplate();
		// check db connection availability
		EnvironmentUtilities.removeOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
		WBISWSProfileUtilities.isArgumentValueValid("dbType", dbType, dbDependencies, t.getLocation());
	}
	
	/**
	 * Clears the connection error and every value this page put in the data model, including the
	 * driver type, before going back.
	 */
	public void backPressed() {
		this.removeAMessageKey("dbType");
		reportMessages();
		removeDataFromDataModel(getWidgetDataKey(dbUserName_text));
		removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
		removeDataFromDataModel(getWidgetDataKey(dbJDBC_text));
		removeDataFromDataModel(getWidgetDataKey(dbHost_text));
		removeDataFromDataModel(getWidgetDataKey(dbPort_text));
		removeDataFromDataModel("dbDriverType");
		super.backPressed();
	}
}
