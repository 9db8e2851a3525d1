/*
 * Builds and drives one wizard page that collects common database settings for the "Oracle"
 * database type: database location, user ids and passwords for business space, CEI, the common
 * database and a system administrator, plus JDBC location, driver type, host and port.
 * createPanelControl builds the widgets, binds them to data-model keys, seeds dependencies and
 * defaults, and only then registers modify listeners. Each launch re-reads the shared wizard data
 * (template kind, dbDelayConfig, configureBSpace) to show or hide field groups and reseed the data
 * model. Edits go through modifyText, which routes password pairs to a confirmation check and
 * other fields to base validation. nextPressed writes the values, may run a blocking database
 * check through run(), and backPressed removes the same keys; dbDependencies, defaultDriver and
 * the isBSpaceEnabled flag are the state these methods share.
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
 * This class represents the first panel in the Common DB Oracle database configuration.
 */

public class CommonDBOracleExecutePanel extends WizardFragment implements SelectionListener, Runnable {

    public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2006, 2010.";

    // The main description of the panel.
    private StyledText description_st;

    // The database location labels, text field, and browse button.
    private Label dbLoc_label;
    /**
     * The location text is bound to the "dbLocation" key and is the only field whose edits refresh
     * dbDependencies before validation.
     */
    private Text dbLoc_text;
    private Button dbLoc_browse;
    /**
     * The location row's GridData objects are kept as fields so updateDBLocFields can flip their
     * exclude flags when the row is hidden or shown.
     */
    private GridData gd_dbLoc_label;
    private GridData gd_dbLoc_text;
    private GridData gd_dbLoc_browse;

    // The business space database user id and password
    private Label dbBSpaceUser_label;
    private Label dbBSpacePwd_label;
    private Label dbConfirmBSpacePwd_label;
    /**
     * Kept as fields so updateBSpaceFields can exclude these rows from layout; the business space
     * fields are always created and only hidden afterwards.
     */
    private GridData gd_dbBSpaceUser_label;
    private GridData gd_dbBSpacePwd_label;
    private GridData gd_dbConfirmBSpacePwd_label;

    /**
     * Cached result of the last isBSpaceEnabled() call. nextPressed and backPressed read this
     * field directly instead of re-querying the data model, so they see the value computed during
     * the latest initialize.
     */
    private boolean isBSpaceEnabled = false;

    private Text dbBSpaceUser_text;
    private Text dbBSpacePwd_pwd;
    private Text dbConfirmBSpacePwd_pwd;
    private GridData gd_dbBSpaceUser_text;
    private GridData gd_dbBSpacePwd_pwd;
    private GridData gd_dbConfirmBSpacePwd_pwd;

    // The Common Event Infastructure user id and password
    private Label dbCEIUser_label;
    private Label dbCEIUserPwd_label;
    private Label dbConfirmCEIUserPwd_label;
    /**
     * Kept as fields so updateCEIFields can exclude the CEI rows when the template is not
     * stand-alone.
     */
    private GridData gd_dbCEIUser_label;
    private GridData gd_dbCEIUserPwd_label;
    private GridData gd_dbConfirmCEIUserPwd_label;

    private Text dbCEIUser_text;
    private Text dbCEIUserPwd_pwd;
    private Text dbConfirmCEIUserPwd_pwd;
    private GridData gd_dbCEIUser_text;
    private GridData gd_dbCEIUserPwd_pwd;
    private GridData gd_dbConfirmCEIUserPwd_pwd;

    // The common database user id and password
    private Label dbCommonUser_label;
    private Label dbCommonUserPwd_label;
    private Label dbConfirmCommonUserPwd_label;
    private GridData gd_dbCommonUser_label;
    private GridData gd_dbCommonUserPwd_label;
    private GridData gd_dbConfirmCommonUserPwd_label;

    private Text dbCommonUser_text;
    private Text dbCommonUserPwd_pwd;
    private Text dbConfirmCommonUserPwd_pwd;
    private GridData gd_dbCommonUser_text;
    private GridData gd_dbCommonUserPwd_pwd;
    private GridData gd_dbConfirmCommonUserPwd_pwd;

    // The sys admin db user id and password
    private Label dbSysAdmin_label;
    private Label dbSysAdminPwd_label;
    private Label dbConfirmSysAdminPwd_label;
    /**
     * Kept as fields so updateSysAdminFields can exclude the system administrator rows when
     * dbDelayConfig is "true".
     */
    private GridData gd_dbSysAdmin_label;
    private GridData gd_dbSysAdminPwd_label;
    private GridData gd_dbConfirmSysAdminPwd_label;

    private Text dbSysAdmin_text;
    private Text dbSysAdminPwd_pwd;
    private Text dbConfirmSysAdminPwd_pwd;
    private GridData gd_dbSysAdmin_text;
    private GridData gd_dbSysAdminPwd_pwd;
    private GridData gd_dbConfirmSysAdminPwd_pwd;

    // The Oracle jdbc location text field, browse button, and
    // driver type radio buttons.
    private Text dbJDBC_text;
    private Button dbJDBC_browse;

    /**
     * Driver type taken from the profile defaults in setDefaults; getDriverType falls back to it
     * if neither radio button is selected.
     */
    private String defaultDriver;

    private Button oci_radio;
    private Button thin_radio;

    private Text dbHost_text;
    private Text dbPort_text;

    /**
     * With two columns and nearly every control spanning both, each label and each field sits on
     * its own row; the spacers use ncol / 2, which is one column.
     */
    private int ncol = 2;

    /**
     * Dependency table shared with defaulters, validators and run(). updateDependencies replaces
     * it with a freshly fetched table, so anything put into it earlier is lost unless it is put
     * again afterwards.
     */
    private Hashtable<String, String> dbDependencies;

    /**
     * The default constructor.
     */

    public CommonDBOracleExecutePanel() {
        // Delegates with the fixed page name "CommonDBOraclePanel".
        this("CommonDBOraclePanel");
    }

    /**
     * This constructor is used by subclasses to indicate an alternate name.
     */

    public CommonDBOracleExecutePanel(String name) {
        super(name);
    }

    /**
     * Lets a subclass supply its own name, translated title and title image to the base fragment.
     */
    protected CommonDBOracleExecutePanel(String name, String translatedTitle, ImageDescriptor titleImage) {
        super(name, translatedTitle, titleImage);
    }

    /**
     * Builds the page in a fixed order: widgets, data keys, meta names, dependencies, defaults,
     * listeners. setTitle joins two localized strings with a space.
     */
    public void createPanelControl(Composite parent) {

        GridData gd = null;
        GridLayout gl = new GridLayout();
        int indent = 20;

        gl.numColumns = ncol;
        parent.setLayout(gl);

        setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title") + " " + WBISResourceBundleUtils.getLocaleString("commonDBValues.part2"));

        // Add the description. StyledText is used so that the color can match the background.

        description_st = new StyledText(parent, SWT.WRAP);
        // StyledText does not take on the parent's background by itself, so it is copied to make
        // the description look like plain text.
        description_st.setBackground(parent.getBackground());

        DatabaseNameLookupImpl dbnl = new DatabaseNameLookupImpl();
        // The localized description has a placeholder that is filled with the display name
        // returned by the database name lookup for "Oracle".
        UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", dbnl.getDatabaseName("Oracle")), description_st);

        gd = new GridData();
        gd.horizontalAlignment = GridData.FILL;
        gd.verticalAlignment = GridData.FILL;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        // The width hint makes the wrapped description break at about 350 pixels instead of asking
        // for one long line.
        gd.widthHint = 350;
        gd.horizontalSpan = ncol;
        description_st.setLayoutData(gd);
        description_st.setEditable(false);
        // Read-only and disabled so the description behaves as static text rather than an editable
        // field.
        description_st.setEnabled(false);

        // Add some spacing.

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);

        // Add the database location label, text field, and browse button.

        gd_dbLoc_label = createLabelGridData();
        dbLoc_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.dbLocation"), gd_dbLoc_label);

        gd_dbLoc_text = createTextGridData();
        dbLoc_text = createText(parent, gd_dbLoc_text);
        // The browse button spans both columns with END alignment, so it sits right-aligned on its
        // own row under the location field.
        createDBLocBrowseButton(parent);

        // Add the bspace database user id label and text field
        
        gd_dbBSpaceUser_label = createLabelGridData();
        // Business space fields are always created; whether they are shown is decided on each
        // launch by updateBSpaceFields.
        dbBSpaceUser_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.bspace.username"), gd_dbBSpaceUser_label);

        gd_dbBSpaceUser_text = createTextGridData();
        dbBSpaceUser_text = createText(parent, gd_dbBSpaceUser_text);

        // Add the bspace database password labels & text fields

        gd_dbBSpacePwd_label = createLabelGridData();
        dbBSpacePwd_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.bspace.password"), gd_dbBSpacePwd_label);

        gd_dbBSpacePwd_pwd = createTextGridData();
        dbBSpacePwd_pwd = createPassword(parent, gd_dbBSpacePwd_pwd);

        gd_dbConfirmBSpacePwd_label = createLabelGridData();
        dbConfirmBSpacePwd_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.bspace.confirmPassword"), gd_dbConfirmBSpacePwd_label);

        gd_dbConfirmBSpacePwd_pwd = createTextGridData();
        dbConfirmBSpacePwd_pwd = createPassword(parent, gd_dbConfirmBSpacePwd_pwd);

        // Add some spacing.
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // Add the CEI database user id and password labels and text fields.
        
        gd_dbCEIUser_label = createLabelGridData();
        dbCEIUser_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.cei.username"), gd_dbCEIUser_label);

        gd_dbCEIUser_text = createTextGridData();
        dbCEIUser_text = createText(parent, gd_dbCEIUser_text);

        gd_dbCEIUserPwd_label = createLabelGridData();
        dbCEIUserPwd_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.cei.password"), gd_dbCEIUserPwd_label);

        gd_dbCEIUserPwd_pwd = createTextGridData();
        dbCEIUserPwd_pwd = createPassword(parent, gd_dbCEIUserPwd_pwd);

        gd_dbConfirmCEIUserPwd_label = createLabelGridData();
        dbConfirmCEIUserPwd_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.cei.confirmPassword"), gd_dbConfirmCEIUserPwd_label);

        gd_dbConfirmCEIUserPwd_pwd = createTextGridData();
        dbConfirmCEIUserPwd_pwd = createPassword(parent, gd_dbConfirmCEIUserPwd_pwd);

        // Add some spacing.
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // Add the common database user id label and text field
        
        gd_dbCommonUser_label = createLabelGridData();
        dbCommonUser_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.common.username"), gd_dbCommonUser_label);

        gd_dbCommonUser_text = createTextGridData();
        dbCommonUser_text = createText(parent, gd_dbCommonUser_text);

        // Add the common database password labels & text fields

        gd_dbCommonUserPwd_label = createLabelGridData();
        dbCommonUserPwd_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.common.password"), gd_dbCommonUserPwd_label);

        gd_dbCommonUserPwd_pwd = createTextGridData();
        dbCommonUserPwd_pwd = createPassword(parent, gd_dbCommonUserPwd_pwd);

        gd_dbConfirmCommonUserPwd_label = createLabelGridData();
        dbConfirmCommonUserPwd_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.common.confirmPassword"), gd_dbConfirmCommonUserPwd_label);

        gd_dbConfirmCommonUserPwd_pwd = createTextGridData();
        dbConfirmCommonUserPwd_pwd = createPassword(parent, gd_dbConfirmCommonUserPwd_pwd);

        // Add some spacing.
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // Add the jdbc jar file location label and text field.

        Label jdbcLocation_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.jdbc.location"));
        // JDBC, host and port fields use throwaway GridData from createText because they are never
        // hidden.
        dbJDBC_text = createText(parent);
        createJDBCBrowseButton(parent);

        // Add the driver type label and radio buttons.

        createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcDriverType"));

        // Both radio buttons share one parent, so SWT keeps them mutually exclusive; each spans
        // the full row with a 20-pixel indent.
        oci_radio = new Button(parent, SWT.RADIO);
        oci_radio.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcOCIDriver"));
        gd = new GridData();
        gd.horizontalAlignment = SWT.BEGINNING;
        gd.verticalAlignment = SWT.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = ncol;
        gd.horizontalIndent = indent;
        gd.verticalSpan = 2;
        oci_radio.setLayoutData(gd);
        // Radio selections reach widgetSelected, which passes anything that is not a browse button
        // to the base class.
        oci_radio.addSelectionListener(this);

        thin_radio = new Button(parent, SWT.RADIO);
        thin_radio.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcThinDriver"));

        gd = new GridData();
        gd.horizontalAlignment = SWT.BEGINNING;
        gd.verticalAlignment = SWT.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = ncol;
        gd.verticalSpan = 2;
        gd.horizontalIndent = indent;
        thin_radio.setLayoutData(gd);
        thin_radio.addSelectionListener(this);

        // Add some spacing.
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // Add the hostname and port number labels and text fields.

        Label hostname_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.hostname.oracle"));
        dbHost_text = createText(parent);

        Label port_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.server.port"));
        dbPort_text = createText(parent);

        // Add some spacing.
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // Add the sys admin database user id and password labels and text fields.
        
        gd_dbSysAdmin_label = createLabelGridData();
        // System administrator fields are always created; updateSysAdminFields later hides them
        // and detaches their listeners when configuration is delayed.
        dbSysAdmin_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.sysAdmin.username"), gd_dbSysAdmin_label);

        gd_dbSysAdmin_text = createTextGridData();
        dbSysAdmin_text = createText(parent, gd_dbSysAdmin_text);

        gd_dbSysAdminPwd_label = createLabelGridData();
        dbSysAdminPwd_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.sysAdmin.password"), gd_dbSysAdminPwd_label);

        gd_dbSysAdminPwd_pwd = createTextGridData();
        dbSysAdminPwd_pwd = createPassword(parent, gd_dbSysAdminPwd_pwd);

        gd_dbConfirmSysAdminPwd_label = createLabelGridData();
        dbConfirmSysAdminPwd_label = createLabel(parent, WBISResourceBundleUtils.getLocaleString("commonDBValues.sysAdmin.confirmPassword"), gd_dbConfirmSysAdminPwd_label);

        gd_dbConfirmSysAdminPwd_pwd = createTextGridData();
        dbConfirmSysAdminPwd_pwd = createPassword(parent, gd_dbConfirmSysAdminPwd_pwd);

        // Keys used by the wizard validation framework

        setWidgetDataKey(dbLoc_text, "dbLocation");
        // These keys name the data-model entries written by addDataToDataModel and removed through
        // getWidgetDataKey. Confirmation fields get no key, so their text never enters the data
        // model and is only compared in checkPasswordAndConfirmPassword.
        setWidgetDataKey(dbBSpaceUser_text, "dbBSpaceUserId");
        setWidgetDataKey(dbBSpacePwd_pwd, "dbBSpacePassword");
        setWidgetDataKey(dbCEIUser_text, "dbCeiUserId");
        setWidgetDataKey(dbCEIUserPwd_pwd, "dbCeiPassword");
        setWidgetDataKey(dbCommonUser_text, "dbCommonUserId");
        setWidgetDataKey(dbCommonUserPwd_pwd, "dbCommonPassword");

        setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");

        setWidgetDataKey(dbHost_text, "dbHostName");
        setWidgetDataKey(dbPort_text, "dbServerPort");

        setWidgetDataKey(dbSysAdmin_text, "dbSysUserId");
        setWidgetDataKey(dbSysAdminPwd_pwd, "dbSysPassword");

        // Set the appropriate names to use for logging errors.

        setWidgetMetaName(dbLoc_text, UIUtilities.formatStringAsMetaName(dbLoc_label.getText()));
        // Meta names come from each label's localized text and are set only for the non-password
        // fields.
        setWidgetMetaName(dbBSpaceUser_text, UIUtilities.formatStringAsMetaName(dbBSpaceUser_label.getText()));
        setWidgetMetaName(dbCEIUser_text, UIUtilities.formatStringAsMetaName(dbCEIUser_label.getText()));
        setWidgetMetaName(dbCommonUser_text, UIUtilities.formatStringAsMetaName(dbCommonUser_label.getText()));
        setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(jdbcLocation_label.getText()));
        setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(hostname_label.getText()));
        setWidgetMetaName(dbPort_text, UIUtilities.formatStringAsMetaName(port_label.getText()));
        setWidgetMetaName(dbSysAdmin_text, UIUtilities.formatStringAsMetaName(dbSysAdmin_label.getText()));

        // setDependencies must run before setDefaults, which reads dbDependencies for the driver
        // default. Both run before the listeners below are added, so text placed by
        // setWidgetDefaultValue does not trigger modifyText.
        setDependencies();
        setDefaults();

        // Listen for changes so that required fields are validated and the passwords
        // are checked against their confirmation fields.

        dbLoc_text.addModifyListener(this);

        // Each of the twelve user id and password fields is listened to, including the
        // confirmation fields, so a change on either side of a pair re-runs the match check.
        dbCEIUser_text.addModifyListener(this);
        dbCEIUserPwd_pwd.addModifyListener(this);
        dbConfirmCEIUserPwd_pwd.addModifyListener(this);

        dbBSpaceUser_text.addModifyListener(this);
        dbBSpacePwd_pwd.addModifyListener(this);
        dbConfirmBSpacePwd_pwd.addModifyListener(this);

        dbCommonUser_text.addModifyListener(this);
        dbCommonUserPwd_pwd.addModifyListener(this);
        dbConfirmCommonUserPwd_pwd.addModifyListener(this);

        // Listening to JDBC, host and port sends their edits to base validation through the final
        // branch of modifyText.
        dbJDBC_text.addModifyListener(this);

        dbHost_text.addModifyListener(this);
        dbPort_text.addModifyListener(this);

        dbSysAdmin_text.addModifyListener(this);
        dbSysAdminPwd_pwd.addModifyListener(this);
        dbConfirmSysAdminPwd_pwd.addModifyListener(this);
    }

    /**
     * Creates the jdbc location browse button.
     */

    protected void createJDBCBrowseButton(Composite parent) {
        // Uses a different localized label key from the location browse button.
        dbJDBC_browse = new Button(parent, SWT.PUSH);
        dbJDBC_browse.setText(WBISResourceBundleUtils.getLocaleString("commonValues.browse.part2"));
        // Presses go to widgetSelected, which opens a directory dialog for the JDBC text field.
        dbJDBC_browse.addSelectionListener(this);

        GridData gd = new GridData();
        gd.horizontalAlignment = GridData.END;
        gd.verticalAlignment = SWT.BEGINNING;
        gd.grabExcessHorizontalSpace = false;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = ncol;
        dbJDBC_browse.setLayoutData(gd);
    }

    /**
     * public Button getJDBCBrowseButton() Gets the button that opens a directory dialog to allow
     * the user to select the location of the jdbc driver.
     * 
     * @return The jdbc location browse button.
     */

    public Button getJDBCBrowseButton() {
        return dbJDBC_browse;
    }

    /**
     * Creates the database location browse button.
     */

    protected void createDBLocBrowseButton(Composite parent) {
        dbLoc_browse = new Button(parent, SWT.PUSH);
        dbLoc_browse.setText(WBISResourceBundleUtils.getLocaleString("commonValues.browse"));
        dbLoc_browse.addSelectionListener(this);

        // Stored as a field so updateDBLocFields can hide the button together with the location
        // field.
        gd_dbLoc_browse = new GridData();
        gd_dbLoc_browse.horizontalAlignment = GridData.END;
        gd_dbLoc_browse.verticalAlignment = SWT.BEGINNING;
        gd_dbLoc_browse.grabExcessHorizontalSpace = false;
        gd_dbLoc_browse.grabExcessVerticalSpace = false;
        gd_dbLoc_browse.horizontalSpan = ncol;
        dbLoc_browse.setLayoutData(gd_dbLoc_browse);
    }

    /**
     * public Button getDBLocBrowseButton() Gets the button that opens a directory dialog to
     * allow the user to select the location of the database.
     * 
     * @return The database location browse button.
     */

    public Button getDBLocBrowseButton() {
        return dbLoc_browse;
    }

    /**
     * Called once while the page is built. It fetches the latest dependencies, forces dbType to
     * "Oracle", and hands the table to the defaulters.
     */
    public void setDependencies() {
        dbDependencies = WBISUIUtilities.getLatestDependencies();
        dbDependencies.put("dbType", "Oracle");
        setDefaulterDependencies();
    }

    /**
     * Re-fetches the table, replacing the one built earlier, then adds the current driver type and
     * hands it to the validators. It runs on each location edit, on each launch and before the
     * database check in nextPressed.
     */
    public void updateDependencies() {
        dbDependencies = WBISUIUtilities.getLatestDependencies();
        updateValidatorDependencies();
    }

    /**
     * Assigns the current values to any fields using a defaulter if one is available.
     */

    private void setDefaulterDependencies() {

        // Seven fields get defaulter dependencies; the business space fields and all password
        // fields get none.
        setWidgetDefaulterDependancies(dbLoc_text, dbDependencies);

        setWidgetDefaulterDependancies(dbCEIUser_text, dbDependencies);

        setWidgetDefaulterDependancies(dbCommonUser_text, dbDependencies);

        setWidgetDefaulterDependancies(dbJDBC_text, dbDependencies);

        setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
        setWidgetDefaulterDependancies(dbPort_text, dbDependencies);
        setWidgetDefaulterDependancies(dbSysAdmin_text, dbDependencies);
    }

    /**
     * Assigns the current values to any fields using a validator if one is available.
     */

    private void updateValidatorDependencies() {

        // The driver type is put first so that every validator below sees the current radio
        // selection, or defaultDriver if neither is selected.
        dbDependencies.put("dbDriverType", getDriverType());

        // Eight fields get validator dependencies; password fields are checked only by
        // checkPasswordAndConfirmPassword and the database check in run().
        setWidgetValidatorDependancies(dbLoc_text, dbDependencies);

        setWidgetValidatorDependancies(dbBSpaceUser_text, dbDependencies);
        setWidgetValidatorDependancies(dbCEIUser_text, dbDependencies);
        setWidgetValidatorDependancies(dbCommonUser_text, dbDependencies);

        setWidgetValidatorDependancies(dbJDBC_text, dbDependencies);

        setWidgetValidatorDependancies(dbHost_text, dbDependencies);
        setWidgetValidatorDependancies(dbPort_text, dbDependencies);
        setWidgetValidatorDependancies(dbSysAdmin_text, dbDependencies);
    }

    /**
     * private void updateDatabaseValidatorDependencies() Sets dependencies needed for the database
     * validation logic.
     */

    private void updateDatabaseValidatorDependencies() {
        // updateDependencies replaces the table, so it must come first. Putting the field values
        // before it would lose them.
        updateDependencies();

        // Set the field values from this panel.

        dbDependencies.put("dbLocation", dbLoc_text.getText());

        dbDependencies.put("dbBSpaceUserId", dbBSpaceUser_text.getText());
        dbDependencies.put("dbBSpacePassword", dbBSpacePwd_pwd.getText());

        dbDependencies.put("dbCeiUserId", dbCEIUser_text.getText());
        dbDependencies.put("dbCeiPassword", dbCEIUserPwd_pwd.getText());

        dbDependencies.put("dbCommonUserId", dbCommonUser_text.getText());
        dbDependencies.put("dbCommonPassword", dbCommonUserPwd_pwd.getText());

        dbDependencies.put("dbJDBCClasspath", dbJDBC_text.getText());

        dbDependencies.put("dbHostName", dbHost_text.getText());
        dbDependencies.put("dbServerPort", dbPort_text.getText());

        dbDependencies.put("dbSysUserId", dbSysAdmin_text.getText());
        dbDependencies.put("dbSysPassword", dbSysAdminPwd_pwd.getText());
    }

    /**
     * Selects the default driver type and assigns the default values to the fields.
     */

    private void setDefaults() {

        // Reads the profile default for the driver type using the dependencies prepared by
        // setDependencies.
        defaultDriver = WSProfileUtilities.getDefaultValue("dbDriverType", dbDependencies);

        // The comparison ignores case: a default of "oracle_thin" selects the thin button, and any
        // other value, such as "ORACLE_OCI", selects OCI.
        if (defaultDriver.equalsIgnoreCase("ORACLE_THIN")) {
            thin_radio.setSelection(true);
        } else {
            oci_radio.setSelection(true);
        }

        // The chosen driver is stored and the defaulters are given the table again, so the
        // defaults computed below see the driver type.
        dbDependencies.put("dbDriverType", defaultDriver);
        setDefaulterDependencies();

        // Five fields get default values; the business space, CEI and common user ids and all
        // passwords start empty.
        setWidgetDefaultValue(dbLoc_text);

        setWidgetDefaultValue(dbJDBC_text);

        setWidgetDefaultValue(dbHost_text);
        setWidgetDefaultValue(dbPort_text);
        setWidgetDefaultValue(dbSysAdmin_text);
    }

    /**
     * Used to open the dialog associated with the browse button when the return key is pressed on
     * the button, instead of pressing the next button.
     */

    public void widgetDefaultSelected(SelectionEvent e) {
        widgetSelected(e);
    }

    /**
     * Used when the user presses a button.
     */

    public void widgetSelected(SelectionEvent e) {
        // Sources are compared by identity, so only the two browse buttons open a dialog; radio
        // selections fall through to the base class.
        if (e.getSource() == dbLoc_browse) {
            directoryDialog(dbLoc_text);
        } else if (e.getSource() == dbJDBC_browse) {
            directoryDialog(dbJDBC_text);
        } else {
            super.widgetSelected(e);
        }
    }

    /**
     * Puts up the directory dialog to select the desired directory when the user presses the
     * browse button.
     */

    private void directoryDialog(Text text) {
        // An empty field gives "", and new File("") does not exist, so the dialog then starts at
        // UIUtilities.getLocation() instead.
        String startPath = text.getText();

        // Make sure that a directory dialog is not opened with a location that does
        // not exist.

        File f = new File(startPath);

        if (!f.exists()) {
            startPath = UIUtilities.getLocation();
        }

        DirectoryDialog myDirectoryDialog = new DirectoryDialog(getShell());
        myDirectoryDialog.setFilterPath(startPath);

        // open() returns null when the dialog is cancelled, leaving the field unchanged. A chosen
        // path is set with setText, which fires modifyText through the listener.
        String selectedDirectory = myDirectoryDialog.open();
        if (selectedDirectory != null) {
            text.setText(selectedDirectory);
        }
    }

    /**
     * This method is called whenever any of the controls are changed. It is responsible for
     * enabled/disabling the 'Next' button. It is also responsible for maintaining the list of
     * widgets that have changed (dirty widgets).
     * 
     * @param event
     *            the modify event
     */

    public void modifyText(ModifyEvent event) {

        // Any edit clears the "dbType" message that nextPressed records after a failed database
        // check, so the error stops showing once the user changes something.
        removeAMessageKey("dbType");
        reportMessages();

        if (event.getSource() == dbLoc_text) {

            // Dependencies are refreshed before base validation so the location validator sees the
            // latest wizard data.
            updateDependencies();
            super.modifyText(event);

        }

        else if ((event.getSource() == dbBSpacePwd_pwd) || (event.getSource() == dbConfirmBSpacePwd_pwd)) {
            // Password branches do not call super.modifyText; completion and data-model updates
            // for these fields come only from checkPasswordAndConfirmPassword.
            checkPasswordAndConfirmPassword(dbBSpacePwd_pwd, dbConfirmBSpacePwd_pwd);

        }

        else if ((event.getSource() == dbCEIUserPwd_pwd) || (event.getSource() == dbConfirmCEIUserPwd_pwd)) {
            checkPasswordAndConfirmPassword(dbCEIUserPwd_pwd, dbConfirmCEIUserPwd_pwd);
        }

        else if ((event.getSource() == dbCommonUserPwd_pwd) || (event.getSource() == dbConfirmCommonUserPwd_pwd)) {
            checkPasswordAndConfirmPassword(dbCommonUserPwd_pwd, dbConfirmCommonUserPwd_pwd);
        }

        else if ((event.getSource() == dbSysAdminPwd_pwd) || (event.getSource() == dbConfirmSysAdminPwd_pwd)) {
            checkPasswordAndConfirmPassword(dbSysAdminPwd_pwd, dbConfirmSysAdminPwd_pwd);
        }
        else if (event.getSource() == dbHost_text) {
            // After normal host validation, when dbDelayConfig is "false" the location field is
            // validated again through a synthetic event carrying dbLoc_text as its source.
            super.modifyText(event);

            Map map = PMTWizardDataCollector.collectData();
            String delayConfig = (String) map.get("dbDelayConfig");

            if (delayConfig.equalsIgnoreCase("false")) {
                super.modifyText(generateOracleLocEvent());
            }
        } else {

            // User ids, JDBC and port edits go straight to base validation.
            super.modifyText(event);
        }
    }

    /**
     * ModifyEvent takes its source from Event.widget, so base validation treats this event as an
     * edit of the location field.
     */
    private ModifyEvent generateOracleLocEvent() {
        Event e = new Event();
        e.widget = dbLoc_text;

        return (new ModifyEvent(e));
    }

    /**
     * Compares a password with its confirmation and records the outcome under the password's data
     * key, so errors for one pair never clear another pair's message. Example: password "abc" with
     * confirm "ab" hits the mismatch branch, shows the mismatch error and writes "" to the model.
     */
    private void checkPasswordAndConfirmPassword(Text password, Text confirmPassword) {

        // If both fields have no data, throw no errors. User may not have yet
        // started to fill data.

        if (confirmPassword.getText().equals("") && password.getText().equals("")) {

            // Nothing typed yet: no error is shown, but the page stays incomplete and any earlier
            // message for this pair is removed. The value written below is the empty string.
            setComplete(false);
            updateButtons();

            String pKey = getWidgetDataKey(password);
            removeAMessageKey(pKey);
            reportMessages();

            super.addDataToDataModel(password, password.getText());
        }

        // If just the confirm field has no data, throw an error. User had possibly
        // started filling data and then accidentally deleted the confirmation field
        // entirely.

        else if (confirmPassword.getText().equals("")) {

            // A filled password with an empty confirmation adds the "confirm" error and stores ""
            // rather than the unconfirmed password.
            addAMessageKey(getWidgetDataKey(password), WBISResourceBundleUtils.getLocaleString("commonDBValues.error.confirm"));

            reportMessages();

            setComplete(false);
            updateButtons();

            super.addDataToDataModel(password, "");
        }

        else if (!confirmPassword.getText().equals(password.getText())) {

            // This branch also covers an empty password with a filled confirmation, since the two
            // texts differ.
            addAMessageKey(getWidgetDataKey(password), WBISResourceBundleUtils.getLocaleString("commonDBValues.error.mismatch"));

            reportMessages();

            setComplete(false);
            updateButtons();

            super.addDataToDataModel(password, "");
        }

        else {

            String pKey = getWidgetDataKey(password);
            removeAMessageKey(pKey);
            reportMessages();
            // The page becomes complete only if no error message from any field remains, so a
            // match here does not override errors from other fields.
            setComplete(getWizardFragmentErrorMessages().isEmpty());
            updateButtons();

            // Only a matching password is stored with its real text.
            super.addDataToDataModel(password, password.getText());
        }
    }

    /**
     * Adds or modifies the data model before the next panel is advanced to.
     */

    public void nextPressed() {

        // Writes the page's values into the data model, then may check the database connection
        // before leaving the page.
        Map map = PMTWizardDataCollector.collectData();

        // Business space and CEI values are written only for a stand-alone template, matching
        // where updateBSpaceFields and updateCEIFields show them; business space also needs the
        // cached flag.
        if (UIUtilities.isStandAloneTemplate()) {
            if (isBSpaceEnabled) {
                super.addDataToDataModel(dbBSpaceUser_text, dbBSpaceUser_text.getText());
                super.addDataToDataModel(dbBSpacePwd_pwd, dbBSpacePwd_pwd.getText());
            }
            super.addDataToDataModel(dbCEIUser_text, dbCEIUser_text.getText());
            super.addDataToDataModel(dbCEIUserPwd_pwd, dbCEIUserPwd_pwd.getText());
        }

        super.addDataToDataModel(dbCommonUser_text, dbCommonUser_text.getText());
        super.addDataToDataModel(dbCommonUserPwd_pwd, dbCommonUserPwd_pwd.getText());

        super.addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());

        // The driver type has no widget, so it is stored under the literal key "dbDriverType" from
        // the radio state.
        if (oci_radio.getSelection())
            super.addDataToDataModel("dbDriverType", "ORACLE_OCI");
        else
            super.addDataToDataModel("dbDriverType", "ORACLE_THIN");

        super.addDataToDataModel(dbHost_text, dbHost_text.getText());
        super.addDataToDataModel(dbPort_text, dbPort_text.getText());

        String delayConfig = (String)map.get("dbDelayConfig");

        // System administrator values are written only when dbDelayConfig is "false", the same
        // case in which updateSysAdminFields shows those fields.
        if (delayConfig.equalsIgnoreCase("false")) {
            super.addDataToDataModel(dbSysAdmin_text, dbSysAdmin_text.getText());
            super.addDataToDataModel(dbSysAdminPwd_pwd, dbSysAdminPwd_pwd.getText());
        }

        // The database check and the advance to the next page happen only for a management
        // template or when WBISUIUtilities.isME() is false.
        if(UIUtilities.isManagementTemplate() || !WBISUIUtilities.isME()){

        // Fills dbDependencies with the current field values before run() reads it.
        updateDatabaseValidatorDependencies ();

        // BusyIndicator runs run() on this thread with a busy cursor; a null display means the
        // current display is used.
        BusyIndicator.showWhile(null, this);

        // Errors from the check are read back by argument name; run() itself returns nothing.
        Vector<String> msgs = (Vector<String>) WSProfileUtilities.getErrorMessagesForArgument("dbType");
        if (msgs != null && !msgs.isEmpty()) {
            for (int i = 0; i < msgs.size(); i++) {
                // Each message is formatted with "Oracle" as its substitution argument.
                msgs.set(i, UIUtilities.formatMessage(msgs.get(i), new String[] {"Oracle"}));
            }
            // The messages are stored under "dbType", the key that modifyText and backPressed
            // clear.
            addAMessageKey("dbType", msgs);

            setComplete(false);
            updateButtons();
            // Only the first message appears in the message box; all of them are reported to the
            // page.
            messageBox(WBISResourceBundleUtils.getLocaleString("commonDBPanel.error.msgbox.title"), msgs.get(0), SWT.CANCEL);
            reportMessages();

            ((PMTWizardDialog) getContainer()).setEnableNextButton(true);
            // Both outcomes re-add the omit entry that run() removed, so the connection validator
            // is left out except while this check runs.
            EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");

            // Returning without super.nextPressed keeps the wizard on this page, with Next enabled
            // again so the user can retry.
            return;
        } else {
            removeAMessageKey("dbType");
            reportMessages();
            // A check with no errors clears any old "dbType" message and lets the base class
            // advance.
            super.nextPressed();
            EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
        }

        }

    }

    /**
     * Most controls built for this wizard panel require more than one column, and so most have
     * gridData spanning the number of columns of the panel.
     */

    protected GridData createLabelGridData() {
        // Spans all columns with BEGINNING alignment, so every label takes a full row and sits
        // left.
        GridData gd = new GridData();
        gd.horizontalAlignment = SWT.BEGINNING;
        gd.verticalAlignment = SWT.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = ncol;
        return gd;
    }

    /**
     * This method is used to create a label.
     */

    protected Label createLabel(Composite parent, String name, GridData gd) {
        // The parent's background is copied so the label blends with the page.
        Label label = new Label(parent, SWT.NONE);
        label.setText(name);
        label.setBackground(parent.getBackground());
        label.setLayoutData(gd);

        return label;
    }

    /**
     * This method is used to create a label.
     */

    protected Label createLabel(Composite parent, String name) {
        // Uses a fresh GridData that is not kept, so labels made this way cannot be excluded
        // later.
        return createLabel(parent, name, createLabelGridData());
    }

    /**
     * Most controls built for this wizard panel require more than one column, and so most have
     * gridData spanning the number of columns of the panel.
     */

    protected GridData createTextGridData() {
        // FILL alignment with horizontal grab stretches the field across the full row width.
        GridData gd = new GridData();
        gd.horizontalAlignment = SWT.FILL;
        gd.verticalAlignment = SWT.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = ncol;
        return gd;
    }

    /**
     * This method is used to create a text field.
     */

    protected Text createText(Composite parent, GridData gd) {
        Text text_w = new Text(parent, SWT.BORDER);
        text_w.setLayoutData(gd);

        return text_w;
    }

    /**
     * This method is used to create a text field.
     */

    protected Text createText(Composite parent) {
        return createText(parent, createTextGridData());
    }

    /**
     * This method is used to create a password field.
     */

    protected Text createPassword(Composite parent, GridData gd) {
        // SWT.PASSWORD masks the typed characters.
        Text password_w = new Text(parent, SWT.PASSWORD | SWT.BORDER);
        password_w.setLayoutData(gd);

        return password_w;
    }

    /**
     * This method is used to create a password field.
     */

    protected Text createPassword(Composite parent) {
        return createPassword(parent, createTextGridData());
    }

    @Override
    public void launch() {
        // initialize runs before the base launch, so field visibility and data-model entries are
        // refreshed each time the page is entered.
        initialize();
        super.launch();
    }

    /**
     * Sets the defaults and updates the dirty list.
     */

    private void initialize() {

        // Refreshes dependencies first, so the system administrator default below and the host
        // validation at the end use current wizard data.
        updateDependencies();

        // An empty system administrator id is filled from the profile default; text the user
        // already entered is kept.
        if (dbSysAdmin_text.getText().equalsIgnoreCase(null) || dbSysAdmin_text.getText().equalsIgnoreCase("")) {
            String defaultSysAdmin = WSProfileUtilities.getDefaultValue("dbSysUserId", dbDependencies);
            dbSysAdmin_text.setText(defaultSysAdmin);
        }

        // Every field is written to the data model first, and the update methods below then remove
        // the keys of hidden fields. Reversing the order would put hidden fields' values back.
        super.addDataToDataModel(dbLoc_text, dbLoc_text.getText());
        super.addDataToDataModel(dbBSpaceUser_text, dbBSpaceUser_text.getText());
        super.addDataToDataModel(dbBSpacePwd_pwd, dbBSpacePwd_pwd.getText());

        super.addDataToDataModel(dbCEIUser_text, dbCEIUser_text.getText());
        super.addDataToDataModel(dbCEIUserPwd_pwd, dbCEIUserPwd_pwd.getText());

        super.addDataToDataModel(dbCommonUser_text, dbCommonUser_text.getText());
        super.addDataToDataModel(dbCommonUserPwd_pwd, dbCommonUserPwd_pwd.getText());

        super.addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());

        super.addDataToDataModel(dbHost_text, dbHost_text.getText());
        super.addDataToDataModel(dbPort_text, dbPort_text.getText());
        super.addDataToDataModel(dbSysAdmin_text, dbSysAdmin_text.getText());
        super.addDataToDataModel(dbSysAdminPwd_pwd, dbSysAdminPwd_pwd.getText());

        updateDBLocFields();
        updateBSpaceFields();
        updateCEIFields();
        updateSysAdminFields();
        // Calls super.modifyText directly with a host-field event, so the host is validated on
        // launch without the location re-check that this class's modifyText adds.
        super.modifyText(generateDbHostEvent());
    }

    /**
     * The event's source is the host field because ModifyEvent takes it from Event.widget.
     */
    private ModifyEvent generateDbHostEvent() {
        Event e = new Event();
        e.widget = dbHost_text;

        return (new ModifyEvent(e));
    }

    protected void updateBSpaceFields() {

        // The business space fields are shown only for a stand-alone template with
        // business space configured.

        if (isBSpaceEnabled() && UIUtilities.isStandAloneTemplate()) {
            // Arguments are (exclude, visible, removeFieldData): shown with data kept only when
            // business space is enabled and the template is stand-alone; otherwise hidden and
            // removed from the model.
            updateBSpaceFields(false, true, false);
        } else {
            updateBSpaceFields(true, false, true);
        }
    }

    /**
     * This method manages exclusion of the business space panel fields.
     * 
     * @param exclude
     *            - Sets the layouts to be excluded or included depending on whether true or false is
     *            passed.
     * @param visible
     *            - Sets the control to be visible or not visible. Note: If the layouts are excluded,
     *            they must not be visible.
     * @param removeFieldData
     *            - When removeFieldData is true, the field values are removed from the data model.
     */
    protected void updateBSpaceFields(boolean exclude, boolean visible, boolean removeFieldData) {

        // The exclude flag only affects placement when the parent is laid out again. The
        // confirmation field has no data key, so only the user id and password entries are
        // removed.
        dbBSpaceUser_label.setVisible(visible);
        gd_dbBSpaceUser_label.exclude = exclude;
        if (removeFieldData)
            super.removeDataFromDataModel(getWidgetDataKey(dbBSpaceUser_text));
        dbBSpaceUser_text.setVisible(visible);
        gd_dbBSpaceUser_text.exclude = exclude;

        dbBSpacePwd_label.setVisible(visible);
        gd_dbBSpacePwd_label.exclude = exclude;
        if (removeFieldData)
            super.removeDataFromDataModel(getWidgetDataKey(dbBSpacePwd_pwd));
        dbBSpacePwd_pwd.setVisible(visible);
        gd_dbBSpacePwd_pwd.exclude = exclude;
        dbConfirmBSpacePwd_label.setVisible(visible);
        gd_dbConfirmBSpacePwd_label.exclude = exclude;
        dbConfirmBSpacePwd_pwd.setVisible(visible);
        gd_dbConfirmBSpacePwd_pwd.exclude = exclude;
    }

    private void updateCEIFields() {

        // Outside a stand-alone template the CEI rows are hidden and their two keys removed.
        // Showing them again does not write data here; initialize already did that.
        if (!UIUtilities.isStandAloneTemplate()) {
            dbCEIUser_label.setVisible(false);
            gd_dbCEIUser_label.exclude = true;
            super.removeDataFromDataModel(getWidgetDataKey(dbCEIUser_text));
            dbCEIUser_text.setVisible(false);
            gd_dbCEIUser_text.exclude = true;

            dbCEIUserPwd_label.setVisible(false);
            gd_dbCEIUserPwd_label.exclude = true;
            super.removeDataFromDataModel(getWidgetDataKey(dbCEIUserPwd_pwd));
            dbCEIUserPwd_pwd.setVisible(false);
            gd_dbCEIUserPwd_pwd.exclude = true;
            dbConfirmCEIUserPwd_label.setVisible(false);
            gd_dbConfirmCEIUserPwd_label.exclude = true;
            dbConfirmCEIUserPwd_pwd.setVisible(false);
            gd_dbConfirmCEIUserPwd_pwd.exclude = true;
        }

        else {
            dbCEIUser_label.setVisible(true);
            gd_dbCEIUser_label.exclude = false;
            dbCEIUser_text.setVisible(true);
            gd_dbCEIUser_text.exclude = false;

            dbCEIUserPwd_label.setVisible(true);
            gd_dbCEIUserPwd_label.exclude = false;
            dbCEIUserPwd_pwd.setVisible(true);
            gd_dbCEIUserPwd_pwd.exclude = false;
            dbConfirmCEIUserPwd_label.setVisible(true);
            gd_dbConfirmCEIUserPwd_label.exclude = false;
            dbConfirmCEIUserPwd_pwd.setVisible(true);
            gd_dbConfirmCEIUserPwd_pwd.exclude = false;
        }
    }

    private void updateDBLocFields() {

        // Reads dbDelayConfig from the shared wizard data on each launch.
        Map map = PMTWizardDataCollector.collectData();
        String delayConfig = (String)map.get("dbDelayConfig");

        // Only "true", in any case, hides the location row and removes its key; any other value,
        // such as "false", shows it.
        if (delayConfig.equalsIgnoreCase("true")) {
            dbLoc_label.setVisible(false);
            gd_dbLoc_label.exclude = true;
            super.removeDataFromDataModel(getWidgetDataKey(dbLoc_text));
            dbLoc_text.setVisible(false);
            gd_dbLoc_text.exclude = true;
            dbLoc_browse.setVisible(false);
            gd_dbLoc_browse.exclude = true;

        }

        else {

            dbLoc_label.setVisible(true);
            gd_dbLoc_label.exclude = false;
            dbLoc_text.setVisible(true);
            gd_dbLoc_text.exclude = false;
            dbLoc_browse.setVisible(true);
            gd_dbLoc_browse.exclude = false;

        }

    }

    private void updateSysAdminFields() {

        Map map = PMTWizardDataCollector.collectData();
        String delayConfig = (String)map.get("dbDelayConfig");

        // When configuration is delayed, the system administrator rows are hidden, their data
        // removed, and their modify listeners detached so they no longer trigger validation.
        if (delayConfig.equalsIgnoreCase("true")) {
            dbSysAdmin_label.setVisible(false);
            gd_dbSysAdmin_label.exclude = true;
            dbSysAdmin_text.removeModifyListener(this);
            super.removeDataFromDataModel(getWidgetDataKey(dbSysAdmin_text));
            dbSysAdmin_text.setVisible(false);
            gd_dbSysAdmin_text.exclude = true;

            dbSysAdminPwd_label.setVisible(false);
            gd_dbSysAdminPwd_label.exclude = true;
            dbSysAdminPwd_pwd.removeModifyListener(this);
            super.removeDataFromDataModel(getWidgetDataKey(dbSysAdminPwd_pwd));
            dbSysAdminPwd_pwd.setVisible(false);
            gd_dbSysAdminPwd_pwd.exclude = true;
            dbConfirmSysAdminPwd_label.setVisible(false);
            gd_dbConfirmSysAdminPwd_label.exclude = true;
            dbConfirmSysAdminPwd_pwd.removeModifyListener(this);
            dbConfirmSysAdminPwd_pwd.setVisible(false);
            gd_dbConfirmSysAdminPwd_pwd.exclude = true;

        }

        else {

            dbSysAdmin_label.setVisible(true);
            gd_dbSysAdmin_label.exclude = false;
            // Showing the rows registers this page as a modify listener on the three system
            // administrator fields again.
            dbSysAdmin_text.addModifyListener(this);
            dbSysAdmin_text.setVisible(true);
            gd_dbSysAdmin_text.exclude = false;

            dbSysAdminPwd_label.setVisible(true);
            gd_dbSysAdminPwd_label.exclude = false;
            dbSysAdminPwd_pwd.addModifyListener(this);
            dbSysAdminPwd_pwd.setVisible(true);
            gd_dbSysAdminPwd_pwd.exclude = false;
            dbConfirmSysAdminPwd_label.setVisible(true);
            gd_dbConfirmSysAdminPwd_label.exclude = false;
            dbConfirmSysAdminPwd_pwd.addModifyListener(this);
            dbConfirmSysAdminPwd_pwd.setVisible(true);
            gd_dbConfirmSysAdminPwd_pwd.exclude = false;
        }
    }

    // Returns the driver type of the selected radio button, or the default driver
    // type if neither is selected.

    private String getDriverType() {

        String dbDriverType = defaultDriver;

        if (oci_radio.getSelection()) {
            dbDriverType = "ORACLE_OCI";
        }

        else if (thin_radio.getSelection()) {

            dbDriverType = "ORACLE_THIN";
        }

        return dbDriverType;
    }

    public boolean hasComposite() {

        // Decides whether the page takes part in the wizard. Example: dbDesignEnabled "true" hides
        // it whatever the database type; otherwise it is shown only for the "Oracle" type outside
        // a deployment environment.
        Map dataModel = PMTWizardDataCollector.collectData();
        String designEnabled = (String) dataModel.get("dbDesignEnabled");

        if (designEnabled != null && designEnabled.equalsIgnoreCase("true"))
            return false;

        if (WBISUIUtilities.isDatabaseType("Oracle")) {
            if (WBISUIUtilities.isDeploymentEnvironment())
                return false;
            else
                return true;
        } else {
            return false;
        }

    }

    private boolean isBSpaceEnabled() {

        // A missing or non-"true" configureBSpace value gives false. The result is also cached in
        // the field for nextPressed and backPressed.
        Map map = PMTWizardDataCollector.collectData();

        String bspaceConfig = (String)map.get("configureBSpace");

        if (bspaceConfig != null && bspaceConfig.equalsIgnoreCase("true")) {
            isBSpaceEnabled = true;
        } else {
            isBSpaceEnabled = false;

        }

        return isBSpaceEnabled;
    }

    /**
     * Runs under BusyIndicator from nextPressed. It removes the omit entry so the connection
     * availability validator takes part, then validates dbType "Oracle" against dbDependencies and
     * the current template's location. Errors are collected by WSProfileUtilities and not
     * returned.
     */
    public void run() {
        Template wizard = PMTWizardPageManager.getCurrentTemplate();
        EnvironmentUtilities.removeOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
        WBISWSProfileUtilities.isArgumentValueValid("dbType", "Oracle", dbDependencies, wizard.getLocation());
    }

    public void backPressed() {
        // Clears the database check error, then removes the data-model keys written by nextPressed
        // and initialize so the previous page does not see this page's values.
        removeAMessageKey("dbType");
        reportMessages();

        super.removeDataFromDataModel(getWidgetDataKey(dbLoc_text));

        // Business space and CEI keys are removed under the same conditions nextPressed used to
        // write them, including the cached business space flag.
        if (UIUtilities.isStandAloneTemplate()) {
            if (isBSpaceEnabled) {
                super.removeDataFromDataModel(getWidgetDataKey(dbBSpaceUser_text));
                super.removeDataFromDataModel(getWidgetDataKey(dbBSpacePwd_pwd));
            }
            super.removeDataFromDataModel(getWidgetDataKey(dbCEIUser_text));
            super.removeDataFromDataModel(getWidgetDataKey(dbCEIUserPwd_pwd));
        }

        super.removeDataFromDataModel(getWidgetDataKey(dbCommonUser_text));
        super.removeDataFromDataModel(getWidgetDataKey(dbCommonUserPwd_pwd));

        super.removeDataFromDataModel(getWidgetDataKey(dbJDBC_text));

        super.removeDataFromDataModel(getWidgetDataKey(dbHost_text));
        super.removeDataFromDataModel(getWidgetDataKey(dbPort_text));
        // System administrator keys are removed whatever dbDelayConfig holds.
        super.removeDataFromDataModel(getWidgetDataKey(dbSysAdmin_text));
        super.removeDataFromDataModel(getWidgetDataKey(dbSysAdminPwd_pwd));
        
        // The driver type was stored under a literal key, so it is removed by that key rather than
        // through a widget.
        super.removeDataFromDataModel("dbDriverType");
        
        super.backPressed();
    }

}
