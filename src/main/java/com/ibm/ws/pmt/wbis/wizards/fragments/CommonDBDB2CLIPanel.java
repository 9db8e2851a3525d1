/*
 * Builds and drives a wizard page that collects DB2 CLI connection settings: user name, password
 * with confirmation, JDBC driver directory, host name, port and DB2 node name. createPanelControl
 * lays the widgets out in a two-column grid, binds the input fields to data-model keys, registers
 * defaulter and validator dependencies, fills in defaults, and only then attaches modify
 * listeners. The shared dbDependencies table is refreshed from WBISUIUtilities and overlaid with
 * dbType DB2_CLI or with the live field values. nextPressed stores the values, runs the connection
 * check in run() under a busy cursor and then either blocks with error messages or advances.
 * backPressed clears the messages and the stored values, and hasComposite shows the page only when
 * the collected dbType is DB2_CLI.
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 *  Wizard Fragment for setting common db values in DB2 CLI database type panel.
 * 
 */

public class CommonDBDB2CLIPanel extends WizardFragment implements
        SelectionListener, Runnable {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2008.";

    private Text dbUserName_text;

    private Text dbPwd_pwd;

    private Text dbConfirmPwd_pwd;

    private Button dbJDBC_browse;

    private Text dbJDBC_text;

    private Label dbDB2NodeName_label;

    private Text dbDB2NodeName_text;

    private Text dbHost_text;

    private Text dbPort_text;

    /**
     * Layout data for the node-name row is kept in fields rather than locals, unlike every other
     * row built in createPanelControl.
     */
    private GridData gd_dbDB2NodeName_label;

    private GridData gd_dbDB2NodeName_text;

    /**
     * setDependencies and updateDependencies replace this table outright rather than merging into
     * it. The dbType entry added in setDependencies is therefore not re-added when
     * updateDependencies later refreshes it.
     */
    private Hashtable<String, String> dbDependencies;

    public CommonDBDB2CLIPanel() {
        // Uses the class name as the fragment text.
        this("CommonDBDB2CLIPanel");
    }

    public CommonDBDB2CLIPanel(String text) {
        super(text);
    }

    protected CommonDBDB2CLIPanel(String text, java.lang.String description,
            ImageDescriptor image) {
        super(text, description, image);
    }


    /**
     * Each row puts a label across both columns, then a field in one column and a filler or button
     * beside it. Listeners are attached at the end, after defaults are filled in.
     */
    public void createPanelControl(Composite parent) {

        GridLayout layout = new GridLayout();
        // Labels span the full two columns and input fields span horizontalSpan / 2, which is one
        // column, leaving the second column for a space filler.
        int horizontalSpan = 2;
        layout.numColumns = horizontalSpan;
        parent.setLayout(layout);

        this.setTitle(WBISResourceBundleUtils
                .getLocaleString("commonDbPanel.title")
                + " " + WBISResourceBundleUtils.getLocaleString("commonDBValues.part2"));

        StyledText description = new StyledText(parent, SWT.WRAP);
        // The description text is formatted with the display name that DatabaseNameLookupImpl
        // returns for the DB2_CLI type, so the wording follows the selected database type.
        String text = WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2",
                (new DatabaseNameLookupImpl()).getDatabaseName("DB2_CLI"));
        UIUtilities.setStyledText(text, description);

        description.setBackground(parent.getBackground());
        GridData gd_description = new GridData();
        gd_description.horizontalAlignment = GridData.FILL;
        gd_description.verticalAlignment = GridData.FILL;
        gd_description.grabExcessHorizontalSpace = true;
        gd_description.grabExcessVerticalSpace = false;
        gd_description.widthHint = 350;
        gd_description.horizontalSpan = horizontalSpan;
        description.setLayoutData(gd_description);
        // Being both non-editable and disabled makes the description behave as read-only text that
        // cannot take input focus.
        description.setEditable(false);
        description.setEnabled(false);

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, horizontalSpan, 1, false,
                false);

        // dbUserName_text
        Label dbUserName_label = new Label(parent, SWT.NONE);
        dbUserName_label
                .setText(WBISResourceBundleUtils
                        .getLocaleString("commonDBValues.username.part2"));

        dbUserName_label.setBackground(parent.getBackground());
        GridData gd_dbUserId_label = new GridData();
        gd_dbUserId_label.horizontalAlignment = GridData.BEGINNING;
        gd_dbUserId_label.verticalAlignment = GridData.BEGINNING;
        gd_dbUserId_label.grabExcessHorizontalSpace = true;
        gd_dbUserId_label.grabExcessVerticalSpace = false;
        gd_dbUserId_label.horizontalSpan = horizontalSpan;
        dbUserName_label.setLayoutData(gd_dbUserId_label);

        dbUserName_text = new Text(parent, SWT.BORDER);
        GridData gd_dbUserId_text = new GridData();
        gd_dbUserId_text.horizontalAlignment = GridData.FILL;
        gd_dbUserId_text.verticalAlignment = GridData.BEGINNING;
        gd_dbUserId_text.grabExcessHorizontalSpace = true;
        gd_dbUserId_text.grabExcessVerticalSpace = false;
        gd_dbUserId_text.horizontalSpan = horizontalSpan / 2;
        dbUserName_text.setLayoutData(gd_dbUserId_text);
        dbUserName_text.addFocusListener(this);

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, horizontalSpan / 2, 1,
                false, false);

        // dbPwd_pwd
        Label dbPwd_label = new Label(parent, SWT.NONE);
        dbPwd_label.setText(WBISResourceBundleUtils
                .getLocaleString("commonDBValues.password.part2"));

        dbPwd_label.setBackground(parent.getBackground());
        GridData gd_dbPwd_label = new GridData();
        gd_dbPwd_label.horizontalAlignment = GridData.BEGINNING;
        gd_dbPwd_label.verticalAlignment = GridData.BEGINNING;
        gd_dbPwd_label.grabExcessHorizontalSpace = true;
        gd_dbPwd_label.grabExcessVerticalSpace = false;
        gd_dbPwd_label.horizontalSpan = horizontalSpan;
        dbPwd_label.setLayoutData(gd_dbPwd_label);

        // SWT.PASSWORD masks the typed characters. The confirmation field below uses the same
        // style.
        dbPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
        GridData gd_dbPwd_pwd = new GridData();
        gd_dbPwd_pwd.horizontalAlignment = GridData.FILL;
        gd_dbPwd_pwd.verticalAlignment = GridData.BEGINNING;
        gd_dbPwd_pwd.grabExcessHorizontalSpace = true;
        gd_dbPwd_pwd.grabExcessVerticalSpace = false;
        gd_dbPwd_pwd.horizontalSpan = horizontalSpan / 2;
        dbPwd_pwd.setLayoutData(gd_dbPwd_pwd);
        dbPwd_pwd.addFocusListener(this);

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, horizontalSpan / 2, 1,
                false, false);

        // dbConfirmPwd_pwd
        Label dbConfirmPwd_label = new Label(parent, SWT.NONE);
        dbConfirmPwd_label.setText(WBISResourceBundleUtils
                .getLocaleString("commonValues.password.confirm"));

        dbConfirmPwd_label.setBackground(parent.getBackground());
        GridData gd_dbConfirmPwd_label = new GridData();
        gd_dbConfirmPwd_label.horizontalAlignment = GridData.BEGINNING;
        gd_dbConfirmPwd_label.verticalAlignment = GridData.BEGINNING;
        gd_dbConfirmPwd_label.grabExcessHorizontalSpace = true;
        gd_dbConfirmPwd_label.grabExcessVerticalSpace = false;
        gd_dbConfirmPwd_label.horizontalSpan = horizontalSpan;
        dbConfirmPwd_label.setLayoutData(gd_dbConfirmPwd_label);

        dbConfirmPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
        GridData gd_dbConfirmPwd_pwd = new GridData();
        gd_dbConfirmPwd_pwd.horizontalAlignment = GridData.FILL;
        gd_dbConfirmPwd_pwd.verticalAlignment = GridData.BEGINNING;
        gd_dbConfirmPwd_pwd.grabExcessHorizontalSpace = true;
        gd_dbConfirmPwd_pwd.grabExcessVerticalSpace = false;
        gd_dbConfirmPwd_pwd.horizontalSpan = horizontalSpan / 2;
        dbConfirmPwd_pwd.setLayoutData(gd_dbConfirmPwd_pwd);
        dbConfirmPwd_pwd.addFocusListener(this);

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, horizontalSpan / 2, 2,
                false, false);

        // dbJDBC_text
        Label dbJDBC_label = new Label(parent, SWT.NONE);
        dbJDBC_label.setText(WBISResourceBundleUtils
                .getLocaleString("commonDBValues.jdbc.location"));

        dbJDBC_label.setBackground(parent.getBackground());
        GridData gd_dbJDBC_label = new GridData();
        gd_dbJDBC_label.horizontalAlignment = GridData.BEGINNING;
        gd_dbJDBC_label.verticalAlignment = GridData.BEGINNING;
        gd_dbJDBC_label.grabExcessHorizontalSpace = true;
        gd_dbJDBC_label.grabExcessVerticalSpace = false;
        gd_dbJDBC_label.horizontalSpan = horizontalSpan;
        dbJDBC_label.setLayoutData(gd_dbJDBC_label);

        dbJDBC_text = new Text(parent, SWT.BORDER | SWT.SINGLE);
        GridData gd_dbJDBC_text = new GridData();
        gd_dbJDBC_text.horizontalAlignment = GridData.FILL;
        gd_dbJDBC_text.verticalAlignment = GridData.BEGINNING;
        gd_dbJDBC_text.grabExcessHorizontalSpace = true;
        gd_dbJDBC_text.grabExcessVerticalSpace = false;
        gd_dbJDBC_text.horizontalSpan = horizontalSpan / 2;
        dbJDBC_text.setLayoutData(gd_dbJDBC_text);
        // The JDBC location field also gets a verify listener on this fragment. It is the only
        // field that receives one.
        dbJDBC_text.addVerifyListener(this);

        // dbJDBC_browse
        dbJDBC_browse = new Button(parent, SWT.PUSH);
        dbJDBC_browse.setText(WBISResourceBundleUtils
                .getLocaleString("commonValues.browse"));
        dbJDBC_browse.addSelectionListener(this);

        GridData gd_dbJDBC_browse = new GridData();
        // Spans both columns but is aligned to the end and does not grab space, so it sits at the
        // right edge.
        gd_dbJDBC_browse.horizontalAlignment = GridData.END;
        gd_dbJDBC_browse.verticalAlignment = GridData.BEGINNING;
        gd_dbJDBC_browse.grabExcessHorizontalSpace = false;
        gd_dbJDBC_browse.grabExcessVerticalSpace = false;
        gd_dbJDBC_browse.horizontalSpan = horizontalSpan;
        dbJDBC_browse.setLayoutData(gd_dbJDBC_browse);

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, horizontalSpan / 2, 1,
                false, false);

        // dbHost_text
        Label dbHost_label = new Label(parent, SWT.NONE);
        dbHost_label.setText(WBISResourceBundleUtils
                .getLocaleString("commonDBValues.hostname"));

        dbHost_label.setBackground(parent.getBackground());
        GridData gd_dbHost_label = new GridData();
        gd_dbHost_label.horizontalAlignment = GridData.BEGINNING;
        gd_dbHost_label.verticalAlignment = GridData.BEGINNING;
        gd_dbHost_label.grabExcessHorizontalSpace = true;
        gd_dbHost_label.grabExcessVerticalSpace = false;
        gd_dbHost_label.horizontalSpan = horizontalSpan;
        dbHost_label.setLayoutData(gd_dbHost_label);

        dbHost_text = new Text(parent, SWT.BORDER);
        GridData gd_dbHost_text = new GridData();
        gd_dbHost_text.horizontalAlignment = GridData.FILL;
        gd_dbHost_text.verticalAlignment = GridData.BEGINNING;
        gd_dbHost_text.grabExcessHorizontalSpace = true;
        gd_dbHost_text.grabExcessVerticalSpace = false;
        gd_dbHost_text.horizontalSpan = horizontalSpan / 2;
        dbHost_text.setLayoutData(gd_dbHost_text);

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, horizontalSpan / 2, 1,
                false, false);

        // dbPort_text
        Label dbPort_label = new Label(parent, SWT.NONE);
        dbPort_label.setText(WBISResourceBundleUtils
                .getLocaleString("commonDBValues.server.port"));

        dbPort_label.setBackground(parent.getBackground());
        GridData gd_dbPort_label = new GridData();
        gd_dbPort_label.horizontalAlignment = GridData.BEGINNING;
        gd_dbPort_label.verticalAlignment = GridData.BEGINNING;
        gd_dbPort_label.grabExcessHorizontalSpace = true;
        gd_dbPort_label.grabExcessVerticalSpace = false;
        gd_dbPort_label.horizontalSpan = horizontalSpan;
        dbPort_label.setLayoutData(gd_dbPort_label);

        dbPort_text = new Text(parent, SWT.BORDER);
        GridData gd_dbPort_text = new GridData();
        gd_dbPort_text.horizontalAlignment = GridData.FILL;
        gd_dbPort_text.verticalAlignment = GridData.BEGINNING;
        gd_dbPort_text.grabExcessHorizontalSpace = true;
        gd_dbPort_text.grabExcessVerticalSpace = false;
        gd_dbPort_text.horizontalSpan = horizontalSpan / 2;
        dbPort_text.setLayoutData(gd_dbPort_text);

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, horizontalSpan / 2, 1,
                false, false);

        // dbDB2NodeName_label
        this.dbDB2NodeName_label = new Label(parent, SWT.NONE);
        this.dbDB2NodeName_label.setText(WBISResourceBundleUtils
                .getLocaleString("CEI.DB2.nodename"));

        this.dbDB2NodeName_label.setBackground(parent.getBackground());
        gd_dbDB2NodeName_label = new GridData();
        gd_dbDB2NodeName_label.horizontalAlignment = GridData.BEGINNING;
        gd_dbDB2NodeName_label.verticalAlignment = GridData.BEGINNING;
        gd_dbDB2NodeName_label.grabExcessHorizontalSpace = true;
        gd_dbDB2NodeName_label.grabExcessVerticalSpace = false;
        gd_dbDB2NodeName_label.horizontalSpan = horizontalSpan;
        this.dbDB2NodeName_label.setLayoutData(gd_dbDB2NodeName_label);

        // dbDB2NodeName_text
        this.dbDB2NodeName_text = new Text(parent, SWT.BORDER);
        gd_dbDB2NodeName_text = new GridData();
        gd_dbDB2NodeName_text.horizontalAlignment = GridData.FILL;
        gd_dbDB2NodeName_text.verticalAlignment = GridData.BEGINNING;
        gd_dbDB2NodeName_text.grabExcessHorizontalSpace = true;
        gd_dbDB2NodeName_text.grabExcessVerticalSpace = false;
        gd_dbDB2NodeName_text.horizontalSpan = horizontalSpan / 2;
        this.dbDB2NodeName_text.setLayoutData(gd_dbDB2NodeName_text);

        // These keys are shared with updateDatabaseValidatorDependencies, which writes the live
        // text under the same names. The confirmation field gets no key, so it never enters the
        // data model; it is used only for comparison in checkPasswordAndConfirmPassword.
        setWidgetDataKey(dbUserName_text, "dbUserId");
        setWidgetDataKey(dbPwd_pwd, "dbPassword");
        setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");
        setWidgetDataKey(dbDB2NodeName_text, "ceiDbNodeName");
        setWidgetDataKey(dbHost_text, "dbHostName");
        setWidgetDataKey(dbPort_text, "dbServerPort");

        // Meta names are set for five inputs; the two password fields get none.
        setWidgetMetaName(dbUserName_text, UIUtilities
                .formatStringAsMetaName(dbUserName_label.getText()));
        setWidgetMetaName(dbJDBC_text, UIUtilities
                .formatStringAsMetaName(dbJDBC_label.getText()));
        setWidgetMetaName(dbDB2NodeName_text, UIUtilities
                .formatStringAsMetaName(this.dbDB2NodeName_label.getText()));
        setWidgetMetaName(dbHost_text, UIUtilities
                .formatStringAsMetaName(dbHost_label.getText()));
        setWidgetMetaName(dbPort_text, UIUtilities
                .formatStringAsMetaName(dbPort_label.getText()));

        // Dependencies are set before defaults so that the defaulter dependencies, including
        // dbType DB2_CLI, are already registered when setDefaults asks for default values.
        setDependencies();
        setDefaults();

        // Modify listeners are added only after defaults are filled in. Any text set during
        // setDefaults therefore does not reach modifyText, which would clear messages and re-run
        // the password check.
        dbUserName_text.addModifyListener(this);
        dbPwd_pwd.addModifyListener(this);
        dbConfirmPwd_pwd.addModifyListener(this);
        dbJDBC_text.addModifyListener(this);
        dbHost_text.addModifyListener(this);
        dbPort_text.addModifyListener(this);
        dbDB2NodeName_text.addModifyListener(this);

    }

    /**
     * Get the dependencies for the widgets.
     */
    public void setDependencies() {
        // Takes a fresh copy of the latest dependencies, pins dbType to DB2_CLI, and hands the
        // table to both the defaulters and the validators. The password fields are left out of
        // both registrations.
        dbDependencies = WBISUIUtilities.getLatestDependencies();
        dbDependencies.put("dbType", "DB2_CLI");

        setDefaulterDependencies();
        updateValidatorDependencies();
    }


    /**
     * Refresh the dependencies and pass them to the validators.
     */
    public void updateDependencies() {
        // Unlike setDependencies, this neither re-adds dbType nor touches the defaulters. It only
        // refreshes the table and passes it to the validators again.
        dbDependencies = WBISUIUtilities.getLatestDependencies();

        updateValidatorDependencies();
    }

    /**
     * Set the widget's dependants in the defaulter.
     * 
     */
    private void setDefaulterDependencies() {
        // Registers dbDependencies as defaulter input for the five non-password fields.
        setWidgetDefaulterDependancies(dbUserName_text, dbDependencies);
        setWidgetDefaulterDependancies(dbJDBC_text, dbDependencies);
        setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
        setWidgetDefaulterDependancies(dbPort_text, dbDependencies);
        setWidgetDefaulterDependancies(dbDB2NodeName_text, dbDependencies);
    }

    /**
     * Set the widget's dependants in the validators.
     * 
     */
    private void updateValidatorDependencies() {
        // Registers the same table as validator input for the same five fields.
        setWidgetValidatorDependancies(dbUserName_text, dbDependencies);
        setWidgetValidatorDependancies(dbJDBC_text, dbDependencies);
        setWidgetValidatorDependancies(dbHost_text, dbDependencies);
        setWidgetValidatorDependancies(dbPort_text, dbDependencies);
        setWidgetValidatorDependancies(dbDB2NodeName_text, dbDependencies);
    }


    /**
     * Set the common database values in dependencies for Validator
     */
    private void updateDatabaseValidatorDependencies() {
        // Refreshes the table first, so the values written below are not overwritten by the
        // refresh. It then overlays the current text of each field under its data key, so the
        // connection check in run() sees what the user typed. SWT Text.getText returns an empty
        // string rather than null, which keeps Hashtable.put from throwing.
        updateDependencies();
        dbDependencies.put("dbUserId", dbUserName_text.getText());
        dbDependencies.put("dbPassword", dbPwd_pwd.getText());
        dbDependencies.put("dbJDBCClasspath", dbJDBC_text.getText());
        dbDependencies.put("ceiDbNodeName", dbDB2NodeName_text.getText());
        dbDependencies.put("dbHostName", dbHost_text.getText());
        dbDependencies.put("dbServerPort", dbPort_text.getText());
    }


    /**
     * Set the defaults for the widgets.
     * 
     */
    private void setDefaults() {
        // Asks for defaults for the same five fields that receive defaulter dependencies; the
        // password fields get no default.
        setWidgetDefaultValue(dbUserName_text);
        setWidgetDefaultValue(dbJDBC_text);
        setWidgetDefaultValue(dbHost_text);
        setWidgetDefaultValue(dbPort_text);
        setWidgetDefaultValue(dbDB2NodeName_text);
    }

    public void widgetDefaultSelected(SelectionEvent event) {
        // Double-click or Enter on a widget is treated the same as a plain selection.
        widgetSelected(event);
    }

    public void widgetSelected(SelectionEvent event) {
        // Only the Browse button is handled here; every other selection goes to the superclass.
        if (event.getSource() == dbJDBC_browse) {
            directoryDialog(dbJDBC_text);
        } else {
            super.widgetSelected(event);
        }
    }

    /**
     * Show a directory dialog.
     * 
     */
    private void directoryDialog(Text text) {
        // The field's current text seeds the dialog. If no file or directory exists at that path,
        // the dialog starts at UIUtilities.getLocation() instead.
        String folder = text.getText();

        // If the input folder doesn't exist, use the default location
        File file = new File(folder);
        if (!file.exists()) {
            folder = UIUtilities.getLocation();
        }

        DirectoryDialog dd = new DirectoryDialog(getShell());
        dd.setFilterPath(folder);
        String dir = dd.open();
        // DirectoryDialog.open returns null when the user cancels, in which case the field keeps
        // its previous text.
        if (dir != null) {
            text.setText(dir);
        }
    }

    /**
     * Fires on every edit of the seven fields that got a modify listener.
     */
    public void modifyText(ModifyEvent event) {
        //remove any existing database Availability message and try to get a new
        //one when next or finish is hit
        removeAMessageKey("dbType");
        // Clearing the dbType message on each edit hides a stale connection error as soon as any
        // value changes. The check itself runs again only in nextPressed.
        this.reportMessages();

        // Either password field routes to the pair check; all other fields go to the superclass's
        // modify handling.
        if (event.getSource() == dbPwd_pwd
                || event.getSource() == dbConfirmPwd_pwd) {
            checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
        } else {
            super.modifyText(event);
        }
    }

    /**
     * This method check the consistency of the password and the confirm
     * password.
     * 
     * @param password
     * @param confirmPassword
     */
    private void checkPasswordAndConfirmPassword(Text password,
            Text confirmPassword) {
        // Four cases, checked in order. Both empty: the page is incomplete, no error is shown and
        // an empty password is stored. Confirmation empty only: a "confirm" error is shown and an
        // empty value is stored. The two differ: a mismatch error is shown and an empty value is
        // stored. Equal and non-empty: the error is removed.
        if (confirmPassword.getText().equals("") && password.getText().equals("")) {
            this.setComplete(false);
            this.updateButtons();

            this.removeAMessageKey(getWidgetDataKey(password));
            reportMessages();

            this.addDataToDataModel(password, password.getText());
        } else if (confirmPassword.getText().equals("")) {
            addAMessageKey(getWidgetDataKey(password),
                    WBISResourceBundleUtils
                            .getLocaleString("commonDBValues.error.confirm"));
            reportMessages();

            this.setComplete(false);
            this.updateButtons();

            this.addDataToDataModel(password, "");
        } else if (!confirmPassword.getText().equals(password.getText())){
            addAMessageKey(getWidgetDataKey(password),
                    WBISResourceBundleUtils
                            .getLocaleString("commonDBValues.error.mismatch"));
            reportMessages();

            this.setComplete(false);
            this.updateButtons();

            // An empty value is stored so that a half-confirmed password never reaches the data
            // model.
            this.addDataToDataModel(password, "");
        } else {
            this.removeAMessageKey(getWidgetDataKey(password));
            reportMessages();
            // A matching pair completes the page only if no other error message is still
            // registered for this fragment.
            this.setComplete(getWizardFragmentErrorMessages().isEmpty());
            this.updateButtons();

            this.addDataToDataModel(password, password.getText());
        }
    }


    public void nextPressed() {
        // The current values are pushed to the data model before the connection check, in case no
        // modify event has stored them.
        addDataToDataModel(dbUserName_text, dbUserName_text.getText());
        addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
        addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
        addDataToDataModel(dbHost_text, dbHost_text.getText());
        addDataToDataModel(dbPort_text, dbPort_text.getText());
        addDataToDataModel(dbDB2NodeName_text, dbDB2NodeName_text.getText());

        updateDatabaseValidatorDependencies();
        // BusyIndicator.showWhile runs this fragment's run() on the calling thread with a busy
        // cursor. The errors it leaves behind are read on the next line.
        BusyIndicator.showWhile(null, this);

        // Any error messages recorded for the dbType argument are the outcome of the availability
        // check.
        Vector<String> errorMessage = (Vector<String>) WSProfileUtilities
                .getErrorMessagesForArgument("dbType");

        // if an error message then stop processing nextPressed
        if (errorMessage != null && !errorMessage.isEmpty()) {
            // Each message is formatted with the single token DB2_CLI.
            for (int i = 0; i < errorMessage.size(); i++) {

                String msg = errorMessage.get(i);
                String arg = "DB2_CLI";
                String[] tokens = { arg };
                msg = UIUtilities.formatMessage(msg, tokens);

                errorMessage.set(i, msg);
            }

            addAMessageKey("dbType", errorMessage);
            this.setComplete(false);
            this.updateButtons();

            // Only the first message is shown in the dialog; all of them are registered under the
            // dbType key and reported on the page.
            messageBox(
                    WBISResourceBundleUtils
                            .getLocaleString("commonDBPanel.error.msgbox.title"),
                    errorMessage.get(0), SWT.CANCEL);
            this.reportMessages();

            // re-enable the next button so the validation can be retried
            PMTWizardDialog dialog = (PMTWizardDialog) getContainer();
            // Re-enabling Next lets the user fix a value and run the check again without leaving
            // the page.
            dialog.setEnableNextButton(true);

            // run() removes the omit entry for the availability validator before checking, and
            // both branches put it back. As a result, that validator is excluded except during the
            // explicit check in run().
            EnvironmentUtilities.addOmitValidationArgumentValue("dbType",
                    "dbConnectionAvailabilityValidator");
        } else {
            // clear the errorMessage widget and let the next panel do its work.
            removeAMessageKey("dbType");
            this.reportMessages();

            // With no errors, the page advances through the superclass.
            super.nextPressed();
            EnvironmentUtilities.addOmitValidationArgumentValue("dbType",
                    "dbConnectionAvailabilityValidator");
        }

    }

    public void launch() {
        // The values are stored before the superclass launch logic runs.
        initialize();

        super.launch();
    }

    /**
     * Refresh the dependencies and store this panel's values in the data
     * model.
     */
    private void initialize() {
        // Refreshes the validator dependencies, then writes the six keyed fields into the data
        // model. Values carried over from an earlier visit are stored again, even though
        // backPressed removed them.
        updateDependencies();
        addDataToDataModel(dbUserName_text, dbUserName_text.getText());
        addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
        addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
        addDataToDataModel(dbHost_text, dbHost_text.getText());
        addDataToDataModel(dbPort_text, dbPort_text.getText());
        addDataToDataModel(dbDB2NodeName_text, dbDB2NodeName_text.getText());
    }

    /**
     * The page is shown only when the collected dbType equals DB2_CLI, compared ignoring case,
     * e.g. "db2_cli". A missing dbType yields false.
     */
    public boolean hasComposite() {
        boolean returnVal = false;
        Hashtable<String, Object> dataModel = PMTWizardDataCollector
                .collectData();
        String dbType = (String) dataModel.get("dbType");

        // dbType may not be set yet
        if (dbType != null) {
            if (dbType.equalsIgnoreCase("DB2_CLI")) {
                returnVal = true;
            }
        }

        return returnVal;
    }

    public void run() {
        // Uses the current template's location for the check.
        Template template = PMTWizardPageManager.getCurrentTemplate();
        // The availability validator's omit entry is removed so that the isArgumentValueValid call
        // below includes it.
        EnvironmentUtilities.removeOmitValidationArgumentValue("dbType",
                "dbConnectionAvailabilityValidator");

        // Checks dbType DB2_CLI against the field values that nextPressed placed in
        // dbDependencies. nextPressed then reads the resulting error messages for dbType.
        WBISWSProfileUtilities.isArgumentValueValid(
                "dbType","DB2_CLI", dbDependencies, template.getLocation());
    }

    public void backPressed() {
        // must remove errors on every backPressed
        removeAMessageKey("dbType");
        this.reportMessages();

        // Drops the six keyed values from the data model when the user goes back. The confirmation
        // field was never stored, so there is nothing to remove for it.
        this.removeDataFromDataModel(this.getWidgetDataKey(dbUserName_text));
        this.removeDataFromDataModel(this.getWidgetDataKey(dbPwd_pwd));
        this.removeDataFromDataModel(this.getWidgetDataKey(dbJDBC_text));
        this.removeDataFromDataModel(this.getWidgetDataKey(dbHost_text));
        this.removeDataFromDataModel(this.getWidgetDataKey(dbPort_text));
        this.removeDataFromDataModel(this.getWidgetDataKey(dbDB2NodeName_text));

        super.backPressed();
    }
}
