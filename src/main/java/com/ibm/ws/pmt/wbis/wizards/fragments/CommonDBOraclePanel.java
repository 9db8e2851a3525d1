/*
 * Builds and runs a wizard page that collects Oracle database settings: the database password and
 * its confirmation, the JDBC driver directory, the OCI or thin driver type, the host and port, and
 * a system user and password. createPanelControl builds the widgets and binds each one to a
 * data-model key, then setDependencies and setDefaults fill in defaults from the shared
 * dbDependencies table. launch calls initialize, which reloads the dependencies and shows or hides
 * the system-user rows depending on dbDelayConfig. nextPressed pushes the field values into the
 * model and runs run() under a busy cursor to validate the database connection; any errors keep
 * the page from advancing. hasComposite must run before nextPressed, because it is the only place
 * that sets dbType, which both run and nextPressed's error formatting read.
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Implements Runnable so nextPressed can pass this object to BusyIndicator, which then calls
 * run(). The SelectionListener methods handle the browse button and the two driver radio buttons.
 */
public class CommonDBOraclePanel extends WizardFragment implements SelectionListener, Runnable {
	public final static String COPYRIGHT = "\ufffd Copyright IBM Corporation 2006, 2009.";
    /**
     * Read-only, wrapping description whose text initialize fills in with the database name looked
     * up for the collected dbType.
     */
    private StyledText description_st;

    /**
     * Set only in hasComposite, from the collected "dbType" value. It is null until hasComposite
     * has been called.
     */
    private String dbType;

    private Text dbPwd_pwd;
    private Text dbConfirmPwd_pwd;

    private Text dbAdminUserName_text;
    private Text dbAdminPwd_pwd;
    private Text dbConfirmAdminPwd_pwd;

    private Label dbAdminUserName_label;
    private Label dbAdminPwd_label;
    private Label dbConfirmAdminPwd_label;

    /**
     * Kept as fields, unlike the other GridData objects, so initialize can flip their exclude
     * flags and take the system-user rows out of the layout.
     */
    private GridData gd_dbAdminUserName_text, gd_dbAdminPwd_pwd, gd_dbConfirmAdminPwd_pwd, gd_dbAdminUserName_label,
            gd_dbAdminPwd_label, gd_dbConfirmAdminPwd_label;

    private Text dbJDBC_text;
    private Button dbJDBC_browse;

    /**
     * Default driver type read from the dependencies in setDefaults. getDriverType falls back to
     * it when neither radio button is selected.
     */
    private String defaultDriver;
    private Button oci_radio, thin_radio;
    private Text dbHost_text, dbPort_text;
    /**
     * Dependency table shared by the defaulters, the validators and run(). setDependencies and
     * updateDependencies replace it with whatever WBISUIUtilities.getLatestDependencies returns.
     */
    private Hashtable<String, String> dbDependencies;

    /**
     * Uses the class name as the fragment ID.
     */
    public CommonDBOraclePanel() {
        this("CommonDBOraclePanel");
    }

    public CommonDBOraclePanel(String fragmentID) {
        super(fragmentID);
    }

    protected CommonDBOraclePanel(String fragmentID, String title, ImageDescriptor image) {
        super(fragmentID, title, image);
    }

    /**
     * Lays the widgets out on a two-column grid. Each label spans both columns, and each input
     * takes the first column with a filler in the second. It then binds data keys and meta names,
     * loads dependencies and defaults, and only then attaches modify listeners.
     */
    public void createPanelControl(Composite panelComp) {
        GridLayout gridLayout = new GridLayout();
        // numOfColumns / 2 is 1, so every input field takes exactly one column.
        int numOfColumns = 2;
        int horizontalIndent = 20;
        gridLayout.numColumns = numOfColumns;
        panelComp.setLayout(gridLayout);

        setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title") + " "
                + WBISResourceBundleUtils.getLocaleString("commonDBValues.part2"));

        description_st = new StyledText(panelComp, SWT.WRAP);
        description_st.setBackground(panelComp.getBackground());
        GridData gridData = new GridData();
        gridData.horizontalAlignment = SWT.FILL;
        gridData.verticalAlignment = SWT.FILL;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        // Gives the wrapping text a preferred width of 350 pixels, so it has a width to wrap
        // against before the shell is sized.
        gridData.widthHint = 350;
        gridData.horizontalSpan = numOfColumns;
        description_st.setLayoutData(gridData);
        description_st.setEditable(false);
        // Disabled as well as non-editable, so the description cannot take focus or a caret.
        description_st.setEnabled(false);

        UIUtilities.addSpaceFiller(panelComp, 0, 1, 1, numOfColumns, 1, false, false);

        Label dbPwd_label = new Label(panelComp, SWT.NONE);
        dbPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.password.part2"));
        dbPwd_label.setBackground(panelComp.getBackground());
        gridData = new GridData();
        gridData.horizontalAlignment = SWT.BEGINNING;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = numOfColumns;
        dbPwd_label.setLayoutData(gridData);

        dbPwd_pwd = new Text(panelComp, SWT.PASSWORD | SWT.BORDER);
        gridData = new GridData();
        gridData.horizontalAlignment = SWT.FILL;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = numOfColumns / 2;
        dbPwd_pwd.setLayoutData(gridData);
        dbPwd_pwd.addFocusListener(this);

        // The filler takes the second column next to the field, so the following label starts on a
        // new row.
        UIUtilities.addSpaceFiller(panelComp, 0, 1, 1, numOfColumns / 2, 1, false, false);

        Label dbConfirmPwd_label = new Label(panelComp, SWT.NONE);
        dbConfirmPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonValues.password.confirm"));
        dbConfirmPwd_label.setBackground(panelComp.getBackground());
        gridData = new GridData();
        gridData.horizontalAlignment = SWT.BEGINNING;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = numOfColumns;
        dbConfirmPwd_label.setLayoutData(gridData);

        dbConfirmPwd_pwd = new Text(panelComp, SWT.PASSWORD | SWT.BORDER);
        gridData = new GridData();
        gridData.horizontalAlignment = SWT.FILL;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = numOfColumns / 2;
        dbConfirmPwd_pwd.setLayoutData(gridData);
        dbConfirmPwd_pwd.addFocusListener(this);

        UIUtilities.addSpaceFiller(panelComp, 0, 1, 1, numOfColumns / 2, 1, false, false);

        Label dbJDBC_label = new Label(panelComp, SWT.NONE);
        dbJDBC_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.jdbc.location")); //$NON-NLS-1$
        dbJDBC_label.setBackground(panelComp.getBackground());
        gridData = new GridData();
        gridData.horizontalAlignment = SWT.BEGINNING;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = numOfColumns;
        dbJDBC_label.setLayoutData(gridData);

        dbJDBC_text = new Text(panelComp, SWT.SINGLE | SWT.BORDER);
        gridData = new GridData();
        gridData.horizontalAlignment = SWT.FILL;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = numOfColumns / 2;
        dbJDBC_text.setLayoutData(gridData);
        // The text field also gets a verify listener from this fragment, on top of the modify
        // listener added later.
        dbJDBC_text.addVerifyListener(this);
        dbJDBC_browse = new Button(panelComp, SWT.PUSH);
        dbJDBC_browse.setText(WBISResourceBundleUtils.getLocaleString("commonValues.browse")); //$NON-NLS-1$
        dbJDBC_browse.addSelectionListener(this);
        gridData = new GridData();
        gridData.horizontalAlignment = GridData.END;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = false;
        gridData.grabExcessVerticalSpace = false;
        // A span of 2 does not fit in the one column left beside the text field, so GridLayout
        // wraps the button onto its own row, and END pushes it to the right edge.
        gridData.horizontalSpan = numOfColumns;
        dbJDBC_browse.setLayoutData(gridData);

        Label dbDriverType_label = new Label(panelComp, SWT.NONE);
        dbDriverType_label.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcDriverType")); //$NON-NLS-1$
        dbDriverType_label.setBackground(panelComp.getBackground());
        gridData = new GridData();
        gridData.horizontalAlignment = SWT.BEGINNING;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = numOfColumns;
        dbDriverType_label.setLayoutData(gridData);

        oci_radio = new Button(panelComp, SWT.RADIO);
        oci_radio.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcOCIDriver"));
        gridData = new GridData();
        gridData.horizontalAlignment = SWT.BEGINNING;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = numOfColumns;
        // Indents the radio buttons 20 pixels under the driver-type label.
        gridData.horizontalIndent = horizontalIndent;
        gridData.verticalSpan = 2;
        oci_radio.setLayoutData(gridData);
        oci_radio.addSelectionListener(this);

        thin_radio = new Button(panelComp, SWT.RADIO);
        thin_radio.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcThinDriver"));
        gridData = new GridData();
        gridData.horizontalAlignment = SWT.BEGINNING;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = numOfColumns;
        gridData.verticalSpan = 2;
        gridData.horizontalIndent = horizontalIndent;
        thin_radio.setLayoutData(gridData);
        thin_radio.addSelectionListener(this);

        Label dbHost_label = new Label(panelComp, SWT.NONE);
        dbHost_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.hostname")); //$NON-NLS-1$
        dbHost_label.setBackground(panelComp.getBackground());
        gridData = new GridData();
        gridData.horizontalAlignment = SWT.BEGINNING;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = numOfColumns;
        dbHost_label.setLayoutData(gridData);

        dbHost_text = new Text(panelComp, SWT.BORDER);
        gridData = new GridData();
        gridData.horizontalAlignment = SWT.FILL;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = numOfColumns / 2;
        dbHost_text.setLayoutData(gridData);

        UIUtilities.addSpaceFiller(panelComp, 0, 1, 1, numOfColumns / 2, 1, false, false);

        Label dbPort_label = new Label(panelComp, SWT.NONE);
        dbPort_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.server.port"));
        dbPort_label.setBackground(panelComp.getBackground());
        gridData = new GridData();
        gridData.horizontalAlignment = SWT.BEGINNING;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = numOfColumns;
        dbPort_label.setLayoutData(gridData);

        dbPort_text = new Text(panelComp, SWT.BORDER);
        gridData = new GridData();
        gridData.horizontalAlignment = SWT.FILL;
        gridData.verticalAlignment = SWT.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = numOfColumns / 2;
        dbPort_text.setLayoutData(gridData);

        UIUtilities.addSpaceFiller(panelComp, 0, 1, 1, numOfColumns / 2, 1, false, false);

        // The system user name, password and confirmation rows use the GridData fields, so
        // initialize can hide them together when dbDelayConfig is "true".
        dbAdminUserName_label = new Label(panelComp, SWT.NONE);
        dbAdminUserName_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sys.username.part2"));
        dbAdminUserName_label.setBackground(panelComp.getBackground());
        gd_dbAdminUserName_label = new GridData();
        gd_dbAdminUserName_label.horizontalAlignment = SWT.BEGINNING;
        gd_dbAdminUserName_label.verticalAlignment = SWT.BEGINNING;
        gd_dbAdminUserName_label.grabExcessHorizontalSpace = true;
        gd_dbAdminUserName_label.grabExcessVerticalSpace = false;
        gd_dbAdminUserName_label.horizontalSpan = numOfColumns;
        dbAdminUserName_label.setLayoutData(gd_dbAdminUserName_label);

        dbAdminUserName_text = new Text(panelComp, SWT.BORDER);
        gd_dbAdminUserName_text = new GridData();
        gd_dbAdminUserName_text.horizontalAlignment = SWT.FILL;
        gd_dbAdminUserName_text.verticalAlignment = SWT.BEGINNING;
        gd_dbAdminUserName_text.grabExcessHorizontalSpace = true;
        gd_dbAdminUserName_text.grabExcessVerticalSpace = false;
        gd_dbAdminUserName_text.horizontalSpan = numOfColumns / 2;
        dbAdminUserName_text.setLayoutData(gd_dbAdminUserName_text);

        UIUtilities.addSpaceFiller(panelComp, 0, 1, 1, numOfColumns / 2, 1, false, false);

        dbAdminPwd_label = new Label(panelComp, SWT.NONE);
        dbAdminPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sys.password.part2"));
        dbAdminPwd_label.setBackground(panelComp.getBackground());
        gd_dbAdminPwd_label = new GridData();
        gd_dbAdminPwd_label.horizontalAlignment = SWT.BEGINNING;
        gd_dbAdminPwd_label.verticalAlignment = SWT.BEGINNING;
        gd_dbAdminPwd_label.grabExcessHorizontalSpace = true;
        gd_dbAdminPwd_label.grabExcessVerticalSpace = false;
        gd_dbAdminPwd_label.horizontalSpan = numOfColumns;
        dbAdminPwd_label.setLayoutData(gd_dbAdminPwd_label);

        dbAdminPwd_pwd = new Text(panelComp, SWT.PASSWORD | SWT.BORDER);
        gd_dbAdminPwd_pwd = new GridData();
        gd_dbAdminPwd_pwd.horizontalAlignment = SWT.FILL;
        gd_dbAdminPwd_pwd.verticalAlignment = SWT.BEGINNING;
        gd_dbAdminPwd_pwd.grabExcessHorizontalSpace = true;
        gd_dbAdminPwd_pwd.grabExcessVerticalSpace = false;
        gd_dbAdminPwd_pwd.horizontalSpan = numOfColumns / 2;
        dbAdminPwd_pwd.setLayoutData(gd_dbAdminPwd_pwd);
        dbAdminPwd_pwd.addFocusListener(this);

        UIUtilities.addSpaceFiller(panelComp, 0, 1, 1, numOfColumns / 2, 1, false, false);

        dbConfirmAdminPwd_label = new Label(panelComp, SWT.NONE);
        dbConfirmAdminPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sys.password.confirm"));
        dbConfirmAdminPwd_label.setBackground(panelComp.getBackground());
        gd_dbConfirmAdminPwd_label = new GridData();
        gd_dbConfirmAdminPwd_label.horizontalAlignment = SWT.BEGINNING;
        gd_dbConfirmAdminPwd_label.verticalAlignment = SWT.BEGINNING;
        gd_dbConfirmAdminPwd_label.grabExcessHorizontalSpace = true;
        gd_dbConfirmAdminPwd_label.grabExcessVerticalSpace = false;
        gd_dbConfirmAdminPwd_label.horizontalSpan = numOfColumns;
        dbConfirmAdminPwd_label.setLayoutData(gd_dbConfirmAdminPwd_label);

        dbConfirmAdminPwd_pwd = new Text(panelComp, SWT.PASSWORD | SWT.BORDER);
        gd_dbConfirmAdminPwd_pwd = new GridData();
        gd_dbConfirmAdminPwd_pwd.horizontalAlignment = SWT.FILL;
        gd_dbConfirmAdminPwd_pwd.verticalAlignment = SWT.BEGINNING;
        gd_dbConfirmAdminPwd_pwd.grabExcessHorizontalSpace = true;
        gd_dbConfirmAdminPwd_pwd.grabExcessVerticalSpace = false;
        gd_dbConfirmAdminPwd_pwd.horizontalSpan = numOfColumns / 2;
        dbConfirmAdminPwd_pwd.setLayoutData(gd_dbConfirmAdminPwd_pwd);
        dbConfirmAdminPwd_pwd.addFocusListener(this);

        // The data keys are the names under which addDataToDataModel and removeDataFromDataModel
        // store values. The two confirmation fields get no key, so they are only compared against
        // their partners and never stored.
        setWidgetDataKey(dbPwd_pwd, "dbPassword");
        setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");
        setWidgetDataKey(dbHost_text, "dbHostName"); //$NON-NLS-1$
        setWidgetDataKey(dbPort_text, "dbServerPort"); //$NON-NLS-1$
        setWidgetDataKey(dbAdminUserName_text, "dbSysUserId"); //$NON-NLS-1$
        setWidgetDataKey(dbAdminPwd_pwd, "dbSysPassword"); //$NON-NLS-1$

        // Meta names come from the label text after UIUtilities.formatStringAsMetaName. None of
        // the password fields get one.
        setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(dbJDBC_label.getText()));
        setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(dbHost_label.getText())); //$NON-NLS-1$
        setWidgetMetaName(dbPort_text, UIUtilities.formatStringAsMetaName(dbPort_label.getText())); //$NON-NLS-1$
        setWidgetMetaName(dbAdminUserName_text, UIUtilities.formatStringAsMetaName(dbAdminUserName_label.getText())); //$NON-NLS-1$

        // Must run in this order: setDefaults reads dbDependencies to find the default driver
        // type, and setDependencies is what loads that table.
        setDependencies();
        setDefaults();

        // register modify listeners so that edits revalidate the fields and password pairs
        dbPwd_pwd.addModifyListener(this);
        // These listeners are attached after setDefaults, so modifyText only sees changes made
        // from this point on.
        dbConfirmPwd_pwd.addModifyListener(this);
        dbJDBC_text.addModifyListener(this);
        dbHost_text.addModifyListener(this);
        dbPort_text.addModifyListener(this);
        dbAdminUserName_text.addModifyListener(this);
        dbAdminPwd_pwd.addModifyListener(this);
        dbConfirmAdminPwd_pwd.addModifyListener(this);

        return;
    }

    /**
     * Loads the latest dependencies, forces dbType to "Oracle" so the defaulters compute Oracle
     * values, and hands the table to the defaulters of the JDBC, host, port and system-user
     * fields.
     */
    public void setDependencies() {
        dbDependencies = WBISUIUtilities.getLatestDependencies();
        dbDependencies.put("dbType", "Oracle");
        setDefaulterDependencies();
        return;
    }

    /**
     * Reloads the dependencies and hands them to the validators of the same four fields, together
     * with the driver type currently chosen.
     */
    public void updateDependencies() {
        dbDependencies = WBISUIUtilities.getLatestDependencies();
        updateValidatorDependencies();
        return;
    }

    private void setDefaulterDependencies() {
        setWidgetDefaulterDependancies(dbJDBC_text, dbDependencies);
        setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
        setWidgetDefaulterDependancies(dbPort_text, dbDependencies);
        setWidgetDefaulterDependancies(dbAdminUserName_text, dbDependencies);
        return;
    }

    private void updateValidatorDependencies() {
        // Puts the radio choice into the table, so validation sees ORACLE_OCI or ORACLE_THIN as
        // the user currently has it rather than the default.
        dbDependencies.put("dbDriverType", getDriverType());
        setWidgetValidatorDependancies(dbJDBC_text, dbDependencies);
        setWidgetValidatorDependancies(dbHost_text, dbDependencies);
        setWidgetValidatorDependancies(dbPort_text, dbDependencies);
        setWidgetValidatorDependancies(dbAdminUserName_text, dbDependencies);
        return;
    }

    /**
     * Refreshes the dependencies, then overlays the current text of six fields under the same keys
     * used as their data keys. run() passes this table to the dbType validation, so the validation
     * sees exactly what is on screen.
     */
    private void updateDatabaseValidatorDependencies() {
        updateDependencies();
        dbDependencies.put("dbSysUserId", dbAdminUserName_text.getText());
        dbDependencies.put("dbSysPassword", dbAdminPwd_pwd.getText());
        dbDependencies.put("dbPassword", dbPwd_pwd.getText());
        dbDependencies.put("dbJDBCClasspath", dbJDBC_text.getText());
        dbDependencies.put("dbHostName", dbHost_text.getText());
        dbDependencies.put("dbServerPort", dbPort_text.getText());
        return;
    }

    /**
     * Selects a radio button from the default driver type. The comparison ignores case, so
     * "oracle_thin" selects thin, while "ORACLE_OCI" or any other value selects OCI.
     */
    private void setDefaults() {
        defaultDriver = WSProfileUtilities.getDefaultValue("dbDriverType",
                dbDependencies);
        if (defaultDriver.equalsIgnoreCase("ORACLE_THIN")) {
            thin_radio.setSelection(true);
        } else {
            oci_radio.setSelection(true);
        }
        // Stores the default back into the table, so the defaulters that are reattached next see
        // the driver type when the four field defaults are set.
        dbDependencies.put("dbDriverType", defaultDriver);

        setDefaulterDependencies();
        setWidgetDefaultValue(dbAdminUserName_text);
        setWidgetDefaultValue(dbJDBC_text);
        setWidgetDefaultValue(dbHost_text);
        setWidgetDefaultValue(dbPort_text);
    }

    /**
     * Treats a default selection (for example, Enter on a button) the same as a normal selection.
     */
    public void widgetDefaultSelected(SelectionEvent e) {
        widgetSelected(e);
        return;
    }

    @Override
    public void widgetSelected(SelectionEvent e) {
        // The browse button opens a directory chooser for the JDBC field. The radio buttons and
        // any other source go to the inherited handler.
        if (e.getSource() == dbJDBC_browse) {
            directoryDialog(dbJDBC_text);
        } else {
            super.widgetSelected(e);
        }
        return;
    }

	/**
	 * Starts the directory chooser at the path already typed if that path exists on disk,
	 * otherwise at UIUtilities.getLocation(). If the user cancels, the field keeps its text.
	 */
	private void directoryDialog(Text widget) {
		String path = widget.getText();
		// Breaking out of the labelled block skips the fallback, so an existing typed path is kept
		// as the starting folder.
		close: {
			File test = new File(path);
			if (test.exists()) {
				break close;
			}
			path = UIUtilities.getLocation();
		}
		DirectoryDialog dlg = new DirectoryDialog(this.getShell());
		dlg.setFilterPath(path);
		// DirectoryDialog.open returns null when the dialog is cancelled, which is why only a
		// non-null result is written back.
		path = dlg.open();
		if (path != null) {
			widget.setText(path);
		}
		return;
	}

    /**
     * Every edit first clears the dbType message that a failed connection check in nextPressed
     * left behind, because changed values make that result stale.
     */
    @Override
    public void modifyText(ModifyEvent e) {
    	removeAMessageKey("dbType");
    	reportMessages();
        // Each password pair is checked here against its own confirmation. Edits to any other
        // field, including the JDBC, host, port and system-user fields, go to the inherited
        // handler.
        if (e.getSource() == dbPwd_pwd || e.getSource() == dbConfirmPwd_pwd) {
            checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
        } else if (e.getSource() == dbAdminPwd_pwd || e.getSource() == dbConfirmAdminPwd_pwd) {
            checkPasswordAndConfirmPassword(dbAdminPwd_pwd, dbConfirmAdminPwd_pwd);
        } else {
            super.modifyText(e);
        }
        return;
    }

    /**
     * Checks a password against its confirmation in four cases. Both empty: the page is
     * incomplete, no message is shown, and an empty value is stored. Confirmation empty: a
     * "confirm" error. The two differ: a "mismatch" error. The two match: the message is cleared
     * and the password is stored. For example, "abc" against "ab" stores "" under dbPassword and
     * shows the mismatch error. Messages are keyed by the first field's data key, so the admin
     * pair reports under dbSysPassword.
     */
    private void checkPasswordAndConfirmPassword(Text pass, Text confirmPass) {
        if (confirmPass.getText().equals("") && pass.getText().equals("")) {
            setComplete(false);
            updateButtons();
            removeAMessageKey(getWidgetDataKey(pass));
            reportMessages();
            // pass.getText() is "" in this branch, so this stores an empty value under the
            // password's key.
            addDataToDataModel(pass, pass.getText());
        } else if (confirmPass.getText().equals("")) {
            addAMessageKey(getWidgetDataKey(pass),
                    WBISResourceBundleUtils.getLocaleString("commonDBValues.error.confirm")); //$NON-NLS-1$
            reportMessages();
            setComplete(false);
            updateButtons();
            // Stores an empty string rather than a half-confirmed password, so the model never
            // holds a value the user has not confirmed.
            addDataToDataModel(pass, "");
        } else if (!confirmPass.getText().equals(pass.getText())) {
            addAMessageKey(getWidgetDataKey(pass),
                    WBISResourceBundleUtils.getLocaleString("commonDBValues.error.mismatch")); //$NON-NLS-1$
            reportMessages();
            setComplete(false);
            updateButtons();
            addDataToDataModel(pass, "");
        } else {
            removeAMessageKey(getWidgetDataKey(pass));
            reportMessages();
            // The page is marked complete only if no error from any other field remains once this
            // pair's message is removed.
            setComplete(getWizardFragmentErrorMessages().isEmpty());
            updateButtons();
            addDataToDataModel(pass, pass.getText());
        }
        return;
    }

    @Override
    public void nextPressed() {
        // The system user and password are stored only when dbDelayConfig equals "false" (ignoring
        // case). Otherwise they stay out of the model, matching how initialize hides them.
        if (((String) PMTWizardDataCollector.collectData().get("dbDelayConfig")).equalsIgnoreCase(
                "false")) {
            addDataToDataModel(dbAdminUserName_text, dbAdminUserName_text.getText());
            addDataToDataModel(dbAdminPwd_pwd, dbAdminPwd_pwd.getText());
        }

        addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
        addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
        addDataToDataModel(dbHost_text, dbHost_text.getText());
        addDataToDataModel(dbPort_text, dbPort_text.getText());

        // Stores the radio choice: ORACLE_OCI when OCI is selected, ORACLE_THIN otherwise.
        if (oci_radio.getSelection()) {
            addDataToDataModel("dbDriverType", "ORACLE_OCI");
        } else {
            addDataToDataModel("dbDriverType", "ORACLE_THIN");
        }
        // Refreshes the dependencies and copies the field values into them, because run()
        // validates against this table.
        updateDatabaseValidatorDependencies();

        // verify the database settings while showing the busy cursor
        BusyIndicator.showWhile(null, this);

        // Reads the errors recorded for dbType by the validation in run(). Each error is formatted
        // in place with dbType as its argument, and this value comes from the last hasComposite
        // call.
        List<String> errors = (Vector<String>) WSProfileUtilities
                .getErrorMessagesForArgument("dbType");
        if (errors != null && !errors.isEmpty()) {
        	for (int i = 0; i < errors.size(); i++) {
				String error = errors.get(i);
				errors.set(i,
						UIUtilities.formatMessage(error, new String[] { dbType }));
			}
            // Storing the errors under "dbType" lets modifyText and backPressed clear them with a
            // single key.
            addAMessageKey("dbType", errors);
            setComplete(false);
            updateButtons();
            // Only the first error goes into the message box. All of them are reported through the
            // fragment's messages.
            messageBox(WBISResourceBundleUtils.getLocaleString("commonDBPanel.error.msgbox.title"), //$NON-NLS-1$
                    errors.get(0), SWT.CANCEL);
            reportMessages();
            ((PMTWizardDialog) getContainer()).setEnableNextButton(true);
            // run() removes this omission before it validates. Both exit paths put it back, so the
            // connection-availability validator stays omitted for dbType outside run().
            EnvironmentUtilities.addOmitValidationArgumentValue("dbType",
            	"dbConnectionAvailabilityValidator");
            return;
        } else {
            removeAMessageKey("dbType");
            reportMessages();
        }
        // The inherited Next handling is reached only when the connection check produced no
        // errors.
        super.nextPressed();
        EnvironmentUtilities.addOmitValidationArgumentValue("dbType",
        	"dbConnectionAvailabilityValidator");
        return;
    }

    /**
     * initialize runs before the inherited launch, so the description, defaults and visible rows
     * are in place when the page is shown.
     */
    @Override
    public void launch() {
        initialize();
        super.launch();
        return;
    }

    /**
     * Refreshes the page each time it is launched: it sets the description text, reloads the
     * dependencies, recomputes the system user default and pushes the current field values into
     * the model.
     */
    private void initialize() {
        Map widgets = PMTWizardDataCollector.collectData();
        final String value = (String) widgets.get("dbType");
        // The description is formatted with the database name that DatabaseNameLookupImpl returns
        // for the collected dbType.
        UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2",
                new DatabaseNameLookupImpl().getDatabaseName(value)), description_st);
        updateDependencies();
        // Recomputed from the freshly loaded dependencies. Setting it replaces any user name that
        // was typed before.
        final String username = WSProfileUtilities
                .getDefaultValue("dbSysUserId", dbDependencies);
        dbAdminUserName_text.setText(username);

        // Puts every field's current value into the model, so the model holds them even if the
        // user never edits a field.
        addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
        addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
        addDataToDataModel(dbHost_text, dbHost_text.getText());
        addDataToDataModel(dbPort_text, dbPort_text.getText());
        addDataToDataModel(dbAdminUserName_text, dbAdminUserName_text.getText());
        addDataToDataModel(dbAdminPwd_pwd, dbAdminPwd_pwd.getText());

        // When dbDelayConfig is "true", the three system rows are made invisible and excluded, so
        // GridLayout gives them no space. Their modify listeners are detached and the user and
        // password keys are taken out of the model. Otherwise everything is restored.
        if (((String) widgets.get("dbDelayConfig")).equalsIgnoreCase("true")) {
            dbAdminUserName_label.setVisible(false);
            gd_dbAdminUserName_label.exclude = true;
            dbAdminUserName_text.removeModifyListener(this);
            // Only the user name and password have data keys to remove. The confirmation field
            // never had one.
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
        return;
    }

    /**
     * Returns the selected radio's driver type. If neither radio is selected, it falls back to the
     * default read in setDefaults.
     */
    private String getDriverType() {
        String driver = this.defaultDriver;
        if (oci_radio.getSelection()) {
            driver = "ORACLE_OCI";
        } else if (thin_radio.getSelection()) {
            driver = "ORACLE_THIN";
        }
        return driver;
    }

    /**
     * Besides deciding whether the page appears, this caches dbType for nextPressed and run(). It
     * returns true only when dbType is "Oracle", ndtopology is not "true" and dbDelayConfig is
     * "true", all compared ignoring case. For example, "oracle", no ndtopology and "TRUE" gives
     * true, while "false" for dbDelayConfig gives false.
     */
    public boolean hasComposite() {
        final Map widgets = PMTWizardDataCollector.collectData();
        dbType = (String) widgets.get("dbType");
        String dbDelay = (String) widgets.get("dbDelayConfig");
        String profile =(String) widgets.get("ndtopology");

        if (dbType != null) {
	        if (dbType.equalsIgnoreCase("Oracle")) {
	        	// The check for ndtopology comes before dbDelayConfig, so an ndtopology of "true"
	        	// hides the page whatever the delay setting is.
	        	if (profile != null && profile.equalsIgnoreCase("true"))
	        		return false;
	            if (dbDelay != null && dbDelay.equalsIgnoreCase("true")) {
	            	return true;
	            }
	            else {
	            	return false;
	            }
	        }
        }
        return false;
    }

    /**
     * Called through BusyIndicator from nextPressed. It lifts the omission of the
     * connection-availability validator for dbType, then validates dbType against dbDependencies
     * using the current template's location. The boolean result is ignored; nextPressed reads the
     * recorded errors afterwards.
     */
    public void run() {
    	Template template = PMTWizardPageManager.getCurrentTemplate();
    	EnvironmentUtilities.removeOmitValidationArgumentValue("dbType",
        		"dbConnectionAvailabilityValidator");
        WBISWSProfileUtilities.isArgumentValueValid("dbType", dbType,
                dbDependencies, template.getLocation());
    }

    /**
     * Clears the connection error and removes this page's six data keys and the driver type, so
     * after going back the model holds no values from this page.
     */
    @Override
    public void backPressed() {
        removeAMessageKey("dbType");
        reportMessages();
        removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
        removeDataFromDataModel(getWidgetDataKey(dbJDBC_text));
        removeDataFromDataModel(getWidgetDataKey(dbHost_text));
        removeDataFromDataModel(getWidgetDataKey(dbPort_text));
        removeDataFromDataModel(getWidgetDataKey(dbAdminUserName_text));
        removeDataFromDataModel(getWidgetDataKey(dbAdminPwd_pwd));

        removeDataFromDataModel("dbDriverType");

        super.backPressed();
        return;
    }

}
