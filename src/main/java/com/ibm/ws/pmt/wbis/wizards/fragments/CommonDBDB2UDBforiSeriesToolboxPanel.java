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
 * Wizard page that collects the connection values for the DB2UDBISERIES_TOOLBOX database type. It
 * implements Runnable so that nextPressed() can run the database check through run() under a busy
 * indicator.
 */
public class CommonDBDB2UDBforiSeriesToolboxPanel extends WizardFragment implements SelectionListener, Runnable {

    public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2006, 2009.";

    private Text dbUserName_text;

    private Text dbPwd_pwd;

    private Text dbConfirmPwd_pwd;

    private Button dbJDBC_browse;

    private Text dbJDBC_text;

    private Text dbHost_text;

    private Text dbSchema_text;

    // Number of columns specified to all components, except the text widgets
    private int ncol = 2;

    private Hashtable<String, String> dbDependencies;

    public CommonDBDB2UDBforiSeriesToolboxPanel() {
        this("CommonDBDB2UDBforiSeriesToolboxPanel");
    }

    public CommonDBDB2UDBforiSeriesToolboxPanel(String name) {
        super(name);
    }

    protected CommonDBDB2UDBforiSeriesToolboxPanel(String name, String title, ImageDescriptor titleImage) {
        super(name, title, titleImage);
    }

    public void createPanelControl(Composite parent) {

        GridLayout layout = new GridLayout();
        layout.numColumns = ncol;
        parent.setLayout(layout);

        // set the title of the panel
        setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title")
                + " " + WBISResourceBundleUtils.getLocaleString("commonDBValues.part2"));

        // add descriptive label for the panel
        StyledText stext1 = new StyledText(parent, SWT.WRAP);
        String text = WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", new DatabaseNameLookupImpl().getDatabaseName("DB2UDBISERIES_TOOLBOX"));
        UIUtilities.setStyledText(text, stext1);
        stext1.setBackground(parent.getBackground());

        GridData stext1d = new GridData();
        stext1d.horizontalAlignment = SWT.FILL;
        stext1d.verticalAlignment = SWT.FILL;
        stext1d.grabExcessHorizontalSpace = true;
        stext1d.grabExcessVerticalSpace = false;
        stext1d.widthHint = 350;
        stext1d.horizontalSpan = ncol;
        stext1.setLayoutData(stext1d);
        stext1.setEditable(false);
        stext1.setEnabled(false);

        // spacer
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);

        // USERNAME
        Label dbUserName_lbl = new Label(parent, SWT.NONE);
        dbUserName_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.username.part2"));
        dbUserName_lbl.setBackground(parent.getBackground());
        GridData dbUserName_lbld = new GridData();
        dbUserName_lbld.horizontalAlignment = SWT.BEGINNING;
        dbUserName_lbld.verticalAlignment = SWT.BEGINNING;
        dbUserName_lbld.grabExcessHorizontalSpace = true;
        dbUserName_lbld.grabExcessVerticalSpace = false;
        dbUserName_lbld.horizontalSpan = ncol;
        dbUserName_lbl.setLayoutData(dbUserName_lbld);

        dbUserName_text = new Text(parent, SWT.BORDER);
        GridData dbUserName_textd = new GridData();
        dbUserName_textd.horizontalAlignment = SWT.FILL;
        dbUserName_textd.verticalAlignment = SWT.BEGINNING;
        dbUserName_textd.grabExcessHorizontalSpace = true;
        dbUserName_textd.grabExcessVerticalSpace = false;
        // With ncol at 2, ncol / 2 is 1, so the text field takes one cell and the spacer that
        // follows fills the other. Changing ncol changes every field row in the same way.
        dbUserName_textd.horizontalSpan = ncol / 2;
        dbUserName_text.setLayoutData(dbUserName_textd);
        dbUserName_text.addFocusListener(this);

        // spacer
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // PASSWORD
        Label dbPwd_lbl = new Label(parent, SWT.NONE);
        dbPwd_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.password.part2"));
        dbPwd_lbl.setBackground(parent.getBackground());
        GridData dbPwd_lbld = new GridData();
        dbPwd_lbld.horizontalAlignment = SWT.BEGINNING;
        dbPwd_lbld.verticalAlignment = SWT.BEGINNING;
        dbPwd_lbld.grabExcessHorizontalSpace = true;
        dbPwd_lbld.grabExcessVerticalSpace = false;
        dbPwd_lbld.horizontalSpan = ncol;
        dbPwd_lbl.setLayoutData(dbPwd_lbld);

        dbPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
        GridData dbPwd_pwdd = new GridData();
        dbPwd_pwdd.horizontalAlignment = SWT.FILL;
        dbPwd_pwdd.verticalAlignment = SWT.BEGINNING;
        dbPwd_pwdd.grabExcessHorizontalSpace = true;
        dbPwd_pwdd.grabExcessVerticalSpace = false;
        dbPwd_pwdd.horizontalSpan = ncol / 2;
        dbPwd_pwd.setLayoutData(dbPwd_pwdd);
        dbPwd_pwd.addFocusListener(this);

        // spacer
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // CONFIRM PASSWORD
        Label dbConfirmPwd_lbl = new Label(parent, SWT.NONE);
        dbConfirmPwd_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonValues.password.confirm"));
        dbConfirmPwd_lbl.setBackground(parent.getBackground());
        GridData dbConfirmPwd_lbld = new GridData();
        dbConfirmPwd_lbld.horizontalAlignment = SWT.BEGINNING;
        dbConfirmPwd_lbld.verticalAlignment = SWT.BEGINNING;
        dbConfirmPwd_lbld.grabExcessHorizontalSpace = true;
        dbConfirmPwd_lbld.grabExcessVerticalSpace = false;
        dbConfirmPwd_lbld.horizontalSpan = ncol;
        dbConfirmPwd_lbl.setLayoutData(dbConfirmPwd_lbld);

        dbConfirmPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
        GridData dbConfirmPwd_pwdd = new GridData();
        dbConfirmPwd_pwdd.horizontalAlignment = SWT.FILL;
        dbConfirmPwd_pwdd.verticalAlignment = SWT.BEGINNING;
        dbConfirmPwd_pwdd.grabExcessHorizontalSpace = true;
        dbConfirmPwd_pwdd.grabExcessVerticalSpace = false;
        dbConfirmPwd_pwdd.horizontalSpan = ncol / 2;
        dbConfirmPwd_pwd.setLayoutData(dbConfirmPwd_pwdd);
        dbConfirmPwd_pwd.addFocusListener(this);

        // spacer
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 2, false, false);

        // JDBC location
        Label dbjdbc_lbl = new Label(parent, SWT.NONE);
        dbjdbc_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.jdbc.location"));
        dbjdbc_lbl.setBackground(parent.getBackground());
        GridData dbjdbc_lbld = new GridData();
        dbjdbc_lbld.horizontalAlignment = SWT.BEGINNING;
        dbjdbc_lbld.verticalAlignment = SWT.BEGINNING;
        dbjdbc_lbld.grabExcessHorizontalSpace = true;
        dbjdbc_lbld.grabExcessVerticalSpace = false;
        dbjdbc_lbld.horizontalSpan = ncol;
        dbjdbc_lbl.setLayoutData(dbjdbc_lbld);

        dbJDBC_text = new Text(parent, SWT.BORDER | SWT.SINGLE);
        GridData dbjdbc_textd = new GridData();
        dbjdbc_textd.horizontalAlignment = SWT.FILL;
        dbjdbc_textd.verticalAlignment = SWT.BEGINNING;
        dbjdbc_textd.grabExcessHorizontalSpace = true;
        dbjdbc_textd.grabExcessVerticalSpace = false;
        dbjdbc_textd.horizontalSpan = ncol / 2;
        dbJDBC_text.setLayoutData(dbjdbc_textd);
        // The JDBC location field gets a verify listener, which the other fields do not.
        dbJDBC_text.addVerifyListener(this);

        // The browse button is created here so that it comes straight after the JDBC text field in
        // the grid.
        createJDBCBrowseButton(parent);

        // DB Host
        Label dbHost_lbl = new Label(parent, SWT.NONE);
        dbHost_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.hostname"));
        dbHost_lbl.setBackground(parent.getBackground());
        GridData dbHost_lbld = new GridData();
        dbHost_lbld.horizontalAlignment = SWT.BEGINNING;
        dbHost_lbld.verticalAlignment = SWT.BEGINNING;
        dbHost_lbld.grabExcessHorizontalSpace = true;
        dbHost_lbld.grabExcessVerticalSpace = false;
        dbHost_lbld.horizontalSpan = ncol;
        dbHost_lbl.setLayoutData(dbHost_lbld);

        dbHost_text = new Text(parent, SWT.BORDER);
        GridData dbHost_textd = new GridData();
        dbHost_textd.horizontalAlignment = SWT.FILL;
        dbHost_textd.verticalAlignment = SWT.BEGINNING;
        dbHost_textd.grabExcessHorizontalSpace = true;
        dbHost_textd.grabExcessVerticalSpace = false;
        dbHost_textd.horizontalSpan = ncol / 2;
        dbHost_text.setLayoutData(dbHost_textd);

        // Schema
        Label dbSchema_lbl = new Label(parent, SWT.NONE);
        dbSchema_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.schema"));
        dbSchema_lbl.setBackground(parent.getBackground());
        GridData dbSchema_lbld = new GridData();
        dbSchema_lbld.horizontalAlignment = SWT.BEGINNING;
        dbSchema_lbld.verticalAlignment = SWT.BEGINNING;
        dbSchema_lbld.grabExcessHorizontalSpace = true;
        dbSchema_lbld.grabExcessVerticalSpace = false;
        dbSchema_lbld.horizontalSpan = ncol;
        dbSchema_lbl.setLayoutData(dbSchema_lbld);

        dbSchema_text = new Text(parent, SWT.BORDER);
        GridData dbSchema_textd = new GridData();
        dbSchema_textd.horizontalAlignment = SWT.FILL;
        dbSchema_textd.verticalAlignment = SWT.BEGINNING;
        dbSchema_textd.grabExcessHorizontalSpace = true;
        dbSchema_textd.grabExcessVerticalSpace = false;
        dbSchema_textd.horizontalSpan = ncol / 2;
        dbSchema_text.setLayoutData(dbSchema_textd);

        StyledText schemaInfo = new StyledText(parent, SWT.WRAP);
        text = WBISResourceBundleUtils.getLocaleString("commonDbPanel.schema.note");
        UIUtilities.setStyledText(text, schemaInfo);
        schemaInfo.setBackground(parent.getBackground());

        GridData schemaInfod = new GridData();
        schemaInfod.horizontalAlignment = SWT.FILL;
        schemaInfod.verticalAlignment = SWT.FILL;
        schemaInfod.grabExcessHorizontalSpace = true;
        schemaInfod.grabExcessVerticalSpace = false;
        schemaInfod.widthHint = 350;
        schemaInfod.horizontalSpan = ncol;
        schemaInfo.setLayoutData(schemaInfod);
        schemaInfo.setEditable(false);
        schemaInfo.setEnabled(false);

        // spacer
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        /*
         * Now, link the model (setWidgetDataKey) and the view
         */

        // -------------------- Database Panel --------------------

        // Set the dataKey associated with each of the widgets for this page.
        // The dataKey is also used by the UI infrastructure to provide error messages per field (argument)
        setWidgetDataKey(dbUserName_text, "dbUserId");
        // The confirm password field gets no data key, so only the main password reaches the data
        // model.
        setWidgetDataKey(dbPwd_pwd, "dbPassword");
        setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");
        setWidgetDataKey(dbHost_text, "dbHostName");
        setWidgetDataKey(dbSchema_text, "cdbSchemaName");

        // Set the meta-names (short names) of individual fields
        setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(dbUserName_lbl.getText()));
        // The password fields get no meta name. Only these four fields are named in messages.
        setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(dbjdbc_lbl.getText()));
        setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(dbHost_lbl.getText()));
        setWidgetMetaName(dbSchema_text, UIUtilities.formatStringAsMetaName(dbSchema_lbl.getText()));

        // Establish the dependencies (dynamic defaults and validation)
        setDependencies();

        // Set Database Defaults
        setDefaults();

        // Add a handler for changes to all fields.
        dbUserName_text.addModifyListener(this);
        // Modify listeners are attached only after setDefaults(), so filling in the defaults does
        // not fire modifyText() and its validation.
        dbPwd_pwd.addModifyListener(this);
        dbConfirmPwd_pwd.addModifyListener(this);
        dbJDBC_text.addModifyListener(this);
        dbHost_text.addModifyListener(this);
        dbSchema_text.addModifyListener(this);

        // END Database Panel

    }

    /**
     * Create the browse button widget
     * 
     * @param parent
     */
    protected void createJDBCBrowseButton(Composite parent) {
        dbJDBC_browse = new Button(parent, SWT.PUSH);
        dbJDBC_browse.setText(WBISResourceBundleUtils.getLocaleString("commonValues.browse"));
        dbJDBC_browse.addSelectionListener(this);

        GridData dbJDBC_browsed = new GridData();
        dbJDBC_browsed.horizontalAlignment = GridData.END;
        dbJDBC_browsed.verticalAlignment = SWT.BEGINNING;
        dbJDBC_browsed.grabExcessHorizontalSpace = false;
        dbJDBC_browsed.grabExcessVerticalSpace = false;
        dbJDBC_browsed.horizontalSpan = ncol;
        dbJDBC_browse.setLayoutData(dbJDBC_browsed);
    }

    /**
     * Helper to retrieve the browse button
     */
    public Button getJDBCBrowseButton() {
        return dbJDBC_browse;
    }

    /**
     * Get the latest dependencies from the data model for the basic properties and add in the component
     * specific ones, then set them in this components' defaulter and validator.
     */
    public void setDependencies() {
        // getLatestDependencies() replaces the whole table, so anything added earlier, such as
        // dbType, is lost unless it is put back after the call.
        dbDependencies = WBISUIUtilities.getLatestDependencies();
        // Set the database type handled by this panel
        dbDependencies.put("dbType", "DB2UDBISERIES_TOOLBOX");

        setDefaulterDependencies();
        updateValidatorDependencies();
    }

    /**
     * Get the latest dependencies from the data model for the basic properties, then set them in this
     * components' validator.
     */
    public void updateDependencies() {
        // Unlike setDependencies(), this does not add dbType and does not reset the defaulters.
        // Only the validators get the refreshed table.
        dbDependencies = WBISUIUtilities.getLatestDependencies();

        updateValidatorDependencies();
    }

    private void setDefaulterDependencies() {
        setWidgetDefaulterDependancies(dbUserName_text, dbDependencies);
        setWidgetDefaulterDependancies(dbJDBC_text, dbDependencies);
        setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
        setWidgetDefaulterDependancies(dbSchema_text, dbDependencies);
    }

    private void updateValidatorDependencies() {
        setWidgetValidatorDependancies(dbUserName_text, dbDependencies);
        setWidgetValidatorDependancies(dbJDBC_text, dbDependencies);
        setWidgetValidatorDependancies(dbHost_text, dbDependencies);
        setWidgetValidatorDependancies(dbSchema_text, dbDependencies);
    }

    private void updateDatabaseValidatorDependencies() {

        // The table is refreshed first because the refresh replaces it. The current field values
        // written afterwards would otherwise be discarded.
        updateDependencies();

        // Add the current field values to the dependencies used for database validation
        dbDependencies.put("dbUserId", dbUserName_text.getText());
        // The password goes into the validation table here even though it has no defaulter or
        // validator dependency of its own.
        dbDependencies.put("dbPassword", dbPwd_pwd.getText());
        dbDependencies.put("dbJDBCClasspath", dbJDBC_text.getText());
        dbDependencies.put("dbHostName", dbHost_text.getText());
        dbDependencies.put("cdbSchemaName", dbSchema_text.getText());

    }

    /**
     * Sets the default values of the fields on this panel.
     */
    private void setDefaults() {

        setWidgetDefaultValue(dbUserName_text);
        setWidgetDefaultValue(dbJDBC_text);
        setWidgetDefaultValue(dbHost_text);
        setWidgetDefaultValue(dbSchema_text);

    }

    public void widgetDefaultSelected(SelectionEvent event) {
        widgetSelected(event);
    }

    @Override
    public void widgetSelected(SelectionEvent event) {

        // Only the browse button is handled here. Every other selection source goes to the
        // superclass.
        if (event.getSource() == dbJDBC_browse) {

            directoryDialog(dbJDBC_text);

        } else {
            super.widgetSelected(event);
        }
    }

    /**
     * Bring up the Directory Dialog
     * 
     * @param pathText
     *            A text field containing the default or initial path
     */
    private void directoryDialog(Text pathText) {
        File file = null;
        String path = pathText.getText();

        // See if the path already exists, if not, then set the default to the files location
        if ((file = new File(path)) == null || !file.exists())
            path = UIUtilities.getLocation();

        DirectoryDialog dialog = new DirectoryDialog(getShell());
        dialog.setFilterPath(path);
        String selectedPath = dialog.open();
        // open() returns null when the dialog is cancelled, and the field is then left unchanged.
        if (selectedPath != null) {
            pathText.setText(selectedPath);
        }
    }

    /**
     * Handle a change in any of the fields; the password fields are checked against each other.
     * 
     * @param event
     */
    @Override
    public void modifyText(ModifyEvent event) {
        // database validation must be re-performed on any change event;
        // otherwise, changing fields like Username or Password before hitting Next will not trigger re-validation
        removeAMessageKey("dbType");
        reportMessages();
        // check for password match if either of the password fields has changed
        if (event.getSource() == dbPwd_pwd || event.getSource() == dbConfirmPwd_pwd)
            checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
        // other fields are validated by the super class
        else
            super.modifyText(event);
    }

    private void checkPasswordAndConfirmPassword(Text pwd, Text confPwd) {

        // When both fields are empty, the page is marked incomplete but no error is shown. The
        // empty password is still stored.
        if (confPwd.getText().equals("") && pwd.getText().equals("")) {
            setComplete(false);
            updateButtons();
            removeAMessageKey(getWidgetDataKey(pwd));
            reportMessages();
            addDataToDataModel(pwd, pwd.getText());
        } else if (confPwd.getText().equals("")) {
            // When only the confirmation is empty, an empty string is stored, so the model never
            // holds an unconfirmed password.
            addAMessageKey(getWidgetDataKey(pwd), WBISResourceBundleUtils.getLocaleString("commonDBValues.error.confirm"));
            reportMessages();
            setComplete(false);
            updateButtons();
            addDataToDataModel(pwd, "");
        } else if (!confPwd.getText().equals(pwd.getText())) {
            addAMessageKey(getWidgetDataKey(pwd), WBISResourceBundleUtils.getLocaleString("commonDBValues.error.mismatch"));
            reportMessages();
            setComplete(false);
            updateButtons();
            addDataToDataModel(pwd, "");
        } else {
            // A match clears the error and stores the password; the page is complete when no
            // other message is left.
            removeAMessageKey(getWidgetDataKey(pwd));
            reportMessages();
            setComplete(getWizardFragmentErrorMessages().isEmpty());
            updateButtons();
            addDataToDataModel(pwd, pwd.getText());
        }
    }

    @Override
    public void nextPressed() {
        // add the data to the datamodel
        addDataToDataModel(dbUserName_text, dbUserName_text.getText());
        addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
        addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
        addDataToDataModel(dbHost_text, dbHost_text.getText());
        addDataToDataModel(dbSchema_text, dbSchema_text.getText());

        // update dependencies
        updateDatabaseValidatorDependencies();

        // Run the database validation (see run()) under a busy indicator
        BusyIndicator.showWhile(null, this);

        // Retrieve an error message, if any
        List vmsgs = (Vector) WSProfileUtilities.getErrorMessagesForArgument("dbType");

        // If the vmsg list is not empty, then display the error message
        if (vmsgs != null && !vmsgs.isEmpty()) {

            // Format the error message to substitute with the database name
            for (int i = 0; i < vmsgs.size(); i++) {
                // Each message is formatted with the database type as its substitution argument,
                // and the list is updated in place.
                vmsgs.set(i, UIUtilities.formatMessage((String) vmsgs.get(i), new String[] { "DB2UDBISERIES_TOOLBOX" }));
            }

            // indicate previous panel had errors
            addAMessageKey("dbType", vmsgs);
            setComplete(false);
            updateButtons();

            // Only the first message is shown in the box. All of them are reported under dbType.
            messageBox(WBISResourceBundleUtils.getLocaleString("commonDBPanel.error.msgbox.title"), (String) vmsgs.get(0), SWT.CANCEL);

            reportMessages();

            ((PMTWizardDialog) getContainer()).setEnableNextButton(true);

            // Do not re-run database connection validation when "next" is pressed again
            EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");

            // The superclass nextPressed() is not called, so the wizard stays on this page.
            return; // do not continue until successful db access
        }

        // no errors; proceed
        removeAMessageKey("dbType");
        reportMessages();
        super.nextPressed();

        // The omission is added after a success as well, so later validation of dbType does not
        // repeat the connection check.
        EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");

    }

    @Override
    public void launch() {
        // Dependencies and model values must be in place before the superclass launch step runs.
        initialize();
        super.launch();
    }

    /**
     * Updates the dependencies and validates default values
     */
    private void initialize() {
        // update dependencies
        updateDependencies();

        // Must explicitly add values to DataModel if they are set by the Composite
        addDataToDataModel(dbUserName_text, dbUserName_text.getText());
        // The password is stored as typed here, without the confirmation check.
        addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
        addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
        addDataToDataModel(dbHost_text, dbHost_text.getText());
        addDataToDataModel(dbSchema_text, dbSchema_text.getText());

        // fake modifyText so that db validation starts off
        super.modifyText(generateDbHostEvent());
    }

    /**
     * Generate and return a ModifyEvent needed to validate a default value
     * 
     * @return a ModifyEvent for the host name field
     */
    private ModifyEvent generateDbHostEvent() {
        Event fakeEvent = new Event();
        // Only the widget is set on the event. The superclass is expected to validate based on the
        // source widget alone.
        fakeEvent.widget = dbHost_text;
        ModifyEvent evt = new ModifyEvent(fakeEvent);
        return evt;
    }

    /**
     * The page is shown only when dbType is DB2UDBISERIES_TOOLBOX, compared without regard to
     * case, and dbDesignEnabled is not "true". A missing dbDesignEnabled counts as not enabled.
     */
    public boolean hasComposite() {
        Map hashtable = PMTWizardDataCollector.collectData();

        // This panel is not shown when design mode is enabled
        String wssDesignEnabled = (String) hashtable.get("dbDesignEnabled");
        if (wssDesignEnabled != null) {
            if (wssDesignEnabled.equalsIgnoreCase("true"))
                return false;
        }

        String dbType = (String) hashtable.get("dbType");
        if (dbType != null && dbType.equalsIgnoreCase("DB2UDBISERIES_TOOLBOX"))
            return true;

        return false;
    }

    /**
     * Runs the database validation; invoked under a busy indicator from nextPressed().
     */
    public void run() {
        Template t = PMTWizardPageManager.getCurrentTemplate();

        // Make sure the dbConnectionAvailabilityValidator is not skipped for this validation
        EnvironmentUtilities.removeOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");

        // The current template's location is passed to the validator. The template is assumed to
        // be non-null while the wizard is open.
        WBISWSProfileUtilities.isArgumentValueValid("dbType", "DB2UDBISERIES_TOOLBOX", dbDependencies, t.getLocation());
    }

    @Override
    public void backPressed() {
        // This has already been validated, so remove any messages.
        removeAMessageKey("dbType");
        reportMessages();

        // The values are removed from the model so that going back does not leave this page's
        // values behind if the database type is then changed.
        removeDataFromDataModel(getWidgetDataKey(dbUserName_text));
        removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
        removeDataFromDataModel(getWidgetDataKey(dbJDBC_text));
        removeDataFromDataModel(getWidgetDataKey(dbHost_text));
        removeDataFromDataModel(getWidgetDataKey(dbSchema_text));

        super.backPressed();
    }
}
