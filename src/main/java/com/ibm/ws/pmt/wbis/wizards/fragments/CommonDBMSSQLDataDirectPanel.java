/*
 * Backs a wizard page that collects database credentials, a JDBC driver location, and the host,
 * server name and port for one fixed database type, and checks a live connection before the wizard
 * moves on. createPanelControl builds a two-column grid of label rows and field rows, tags each
 * field with a data-model key, fills defaults and only then attaches modify listeners. The shared
 * dbDependencies table is rebuilt from the wizard's latest values and handed to the per-widget
 * defaulters and validators. launch shows or hides the CEI and admin rows from the wizard state.
 * nextPressed pushes field values into the data model, runs the connection validator under a busy
 * cursor through run(), and either blocks with an error dialog or advances.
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Implements SelectionListener only for the JDBC browse button and Runnable only so nextPressed
 * can hand run() to BusyIndicator; focus, verify and modify listening rely on the WizardFragment
 * base type.
 */
public class CommonDBMSSQLDataDirectPanel extends WizardFragment implements SelectionListener, Runnable {


    /**
     * Constant holding copyright information.
     */
    public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2006, 2010.";

    /**
     * Widget references are fields because later methods (modifyText, nextPressed, initialize,
     * backPressed) read or hide them after createPanelControl returns.
     */
    private org.eclipse.swt.widgets.Text dbUserName_text;
    private org.eclipse.swt.widgets.Text dbPwd_pwd;
    private org.eclipse.swt.widgets.Text dbConfirmPwd_pwd;
    private org.eclipse.swt.widgets.Label dbCEIUser_label;
    private org.eclipse.swt.widgets.Label dbCEIPwd_label;
    private org.eclipse.swt.widgets.Label dbConfirmCEIPwd_label;
    private org.eclipse.swt.widgets.Text dbCEIUser_text;
    private org.eclipse.swt.widgets.Text dbCEIPwd_pwd;
    private org.eclipse.swt.widgets.Text dbConfirmCEIPwd_pwd;
    /**
     * GridData objects for the CEI rows are kept so updateCEIFields can flip their exclude flag;
     * with exclude true, GridLayout skips the control and leaves no gap.
     */
    private org.eclipse.swt.layout.GridData gd_dbCEIUser_text;
    private org.eclipse.swt.layout.GridData gd_dbCEIPwd_pwd;
    private org.eclipse.swt.layout.GridData gd_dbConfirmCEIPwd_pwd;
    private org.eclipse.swt.layout.GridData gd_dbCEIUser_label;
    private org.eclipse.swt.layout.GridData gd_dbCEIPwd_label;
    private org.eclipse.swt.layout.GridData gd_dbConfirmCEIPwd_label;
    private org.eclipse.swt.widgets.Label dbAdminUserName_label;
    private org.eclipse.swt.widgets.Label dbAdminPwd_label;
    private org.eclipse.swt.widgets.Label dbConfirmAdminPwd_label;
    private org.eclipse.swt.widgets.Text dbAdminUserName_text;
    private org.eclipse.swt.widgets.Text dbAdminPwd_pwd;
    private org.eclipse.swt.widgets.Text dbConfirmAdminPwd_pwd;
    /**
     * Kept for the same reason as the CEI layout data: initialize toggles exclude on these admin
     * rows depending on dbDelayConfig.
     */
    private org.eclipse.swt.layout.GridData gd_dbAdminUserName_text;
    private org.eclipse.swt.layout.GridData gd_dbAdminPwd_pwd;
    private org.eclipse.swt.layout.GridData gd_dbConfirmAdminPwd_pwd;
    private org.eclipse.swt.layout.GridData gd_dbAdminUserName_label;
    private org.eclipse.swt.layout.GridData gd_dbAdminPwd_label;
    private org.eclipse.swt.layout.GridData gd_dbConfirmAdminPwd_label;
    /**
     * Fields from here down are always shown; only the CEI and admin groups above ever get hidden.
     */
    private org.eclipse.swt.widgets.Text dbJDBC_text;
    private org.eclipse.swt.widgets.Button dbJDBC_browse;
    private org.eclipse.swt.widgets.Text dbHost_text;
    private org.eclipse.swt.widgets.Text dbPort_text;
    private org.eclipse.swt.widgets.Text dbServerName_text;

    /**
     * Column count of the grid. Labels span ncol and fields span ncol / 2, so with 2 columns each
     * label takes a full row and each field takes one cell next to a one-cell filler.
     */
    private int ncol = 2;
    /**
     * Name-to-value table passed to the widget defaulters and validators. setDependencies and
     * updateDependencies replace it wholesale, and updateDatabaseValidatorDependencies adds the
     * current field text before the connection check.
     */
    private Hashtable<String, String> dbDependencies;

    /**
     * Constructor for the MSSQL-specific panel used to enter
     * admin, user, and password information.
     */
    public CommonDBMSSQLDataDirectPanel()
    {
        // Uses the class's simple name as the fragment name.
        this("CommonDBMSSQLDataDirectPanel");
    }

    /**
     * Constructor for the MSSQL-specific panel used to enter
     * admin, user, and password information.
     * @param name of panel
     */
    public CommonDBMSSQLDataDirectPanel(String name)
    {
        super(name);
    }

    /**
     * Constructor for the MSSQL-specific panel used to enter
     * admin, user, and password information.
     * @param name of panel
     * @param title of panel
     * @param image of panel
     */
    protected CommonDBMSSQLDataDirectPanel(String name, String title, ImageDescriptor image)
    {
        super(name, title, image);
    }

    /**
     * @see com.ibm.ws.pmt.wizard.WizardFragment#createPanelControl(org.eclipse.swt.widgets.Composite)
     */
    public void createPanelControl(Composite parent) {
        // create a new layout
        org.eclipse.swt.layout.GridLayout gridLayout1 = new org.eclipse.swt.layout.GridLayout();
        // All rows are laid out against this column count, so changing ncol changes every span
        // computed below.
        gridLayout1.numColumns = ncol;
        parent.setLayout(gridLayout1);
        String panelTitleKey = "commonDbPanel.title";
        String panelTitle = WBISResourceBundleUtils.getLocaleString(panelTitleKey);
        String part2Title = WBISResourceBundleUtils.getLocaleString("commonDBValues.part2");
        // The page title joins two localized strings with one space, for example "Database" and
        // "Part 2" give "Database Part 2".
        String title = new StringBuilder(panelTitle).append(" ").append(part2Title).toString();
        this.setTitle(title);

        StyledText label = new StyledText(parent, SWT.WRAP);
        String labelText = "commonDBValues.descr.part2";
        // The description is a localized template filled with the display name looked up for this
        // panel's fixed database type.
        String panelDescription = WBISResourceBundleUtils.getLocaleString(labelText,
                                                                          new DatabaseNameLookupImpl()
                                                                                  .getDatabaseName("MSSQLSERVER_DataDirect"));
        UIUtilities.setStyledText(panelDescription, label);
        label.setBackground(parent.getBackground());
        org.eclipse.swt.layout.GridData gridData7 = new org.eclipse.swt.layout.GridData();
        gridData7.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData7.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData7.grabExcessHorizontalSpace = true;
        gridData7.grabExcessVerticalSpace = false;
        // widthHint caps the preferred width at 350 pixels so the wrapping description does not
        // stretch the wizard; it spans all columns.
        gridData7.widthHint = 350;
        gridData7.horizontalSpan = ncol;
        label.setLayoutData(gridData7);
        // Read-only and disabled, so the description cannot take focus or be edited.
        label.setEditable(false);
        label.setEnabled(false);

        // start next row...
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);

        // Each field follows the same pattern: a label row spanning every column, then the input
        // in one cell and a filler in the remaining cell.
        dbCEIUser_label = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
        dbCEIUser_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.cei.username"));
        dbCEIUser_label.setBackground(parent.getBackground());
        gd_dbCEIUser_label = new org.eclipse.swt.layout.GridData();
        gd_dbCEIUser_label.horizontalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbCEIUser_label.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbCEIUser_label.grabExcessHorizontalSpace = true;
        gd_dbCEIUser_label.grabExcessVerticalSpace = false;
        gd_dbCEIUser_label.horizontalSpan = ncol;
        dbCEIUser_label.setLayoutData(gd_dbCEIUser_label);

        dbCEIUser_text = new org.eclipse.swt.widgets.Text(parent, SWT.BORDER);
        gd_dbCEIUser_text = new org.eclipse.swt.layout.GridData();
        gd_dbCEIUser_text.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gd_dbCEIUser_text.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbCEIUser_text.grabExcessHorizontalSpace = true;
        gd_dbCEIUser_text.grabExcessVerticalSpace = false;
        // With ncol = 2 this is 1, so the input fills the first column and the filler added next
        // fills the second.
        gd_dbCEIUser_text.horizontalSpan = ncol / 2;
        dbCEIUser_text.setLayoutData(gd_dbCEIUser_text);
        dbCEIUser_text.addFocusListener(this);

        // finish row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // start next row...
        dbCEIPwd_label = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
        dbCEIPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.cei.password"));
        dbCEIPwd_label.setBackground(parent.getBackground());
        gd_dbCEIPwd_label = new org.eclipse.swt.layout.GridData();
        gd_dbCEIPwd_label.horizontalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbCEIPwd_label.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbCEIPwd_label.grabExcessHorizontalSpace = true;
        gd_dbCEIPwd_label.grabExcessVerticalSpace = false;
        gd_dbCEIPwd_label.horizontalSpan = ncol;
        dbCEIPwd_label.setLayoutData(gd_dbCEIPwd_label);

        // SWT.PASSWORD masks the typed characters; the confirm field below is compared against
        // this one in checkPasswordAndConfirmPassword.
        dbCEIPwd_pwd = new org.eclipse.swt.widgets.Text(parent, SWT.PASSWORD
                        | SWT.BORDER);
        gd_dbCEIPwd_pwd = new org.eclipse.swt.layout.GridData();
        gd_dbCEIPwd_pwd.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gd_dbCEIPwd_pwd.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbCEIPwd_pwd.grabExcessHorizontalSpace = true;
        gd_dbCEIPwd_pwd.grabExcessVerticalSpace = false;
        gd_dbCEIPwd_pwd.horizontalSpan = ncol / 2;
        dbCEIPwd_pwd.setLayoutData(gd_dbCEIPwd_pwd);
        dbCEIPwd_pwd.addFocusListener(this);

        // finish row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // start next row...
        dbConfirmCEIPwd_label = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
        dbConfirmCEIPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.cei.confirmPassword"));
        dbConfirmCEIPwd_label.setBackground(parent.getBackground());
        gd_dbConfirmCEIPwd_label = new org.eclipse.swt.layout.GridData();
        gd_dbConfirmCEIPwd_label.horizontalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbConfirmCEIPwd_label.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbConfirmCEIPwd_label.grabExcessHorizontalSpace = true;
        gd_dbConfirmCEIPwd_label.grabExcessVerticalSpace = false;
        gd_dbConfirmCEIPwd_label.horizontalSpan = ncol;
        dbConfirmCEIPwd_label.setLayoutData(gd_dbConfirmCEIPwd_label);

        // This confirm field has no data key, so its text never enters the data model on its own.
        dbConfirmCEIPwd_pwd = new org.eclipse.swt.widgets.Text(parent, SWT.PASSWORD | SWT.BORDER);
        gd_dbConfirmCEIPwd_pwd = new org.eclipse.swt.layout.GridData();
        gd_dbConfirmCEIPwd_pwd.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gd_dbConfirmCEIPwd_pwd.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbConfirmCEIPwd_pwd.grabExcessHorizontalSpace = true;
        gd_dbConfirmCEIPwd_pwd.grabExcessVerticalSpace = false;
        gd_dbConfirmCEIPwd_pwd.horizontalSpan = ncol / 2;
        dbConfirmCEIPwd_pwd.setLayoutData(gd_dbConfirmCEIPwd_pwd);
        dbConfirmCEIPwd_pwd.addFocusListener(this);

        // finish row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // start next row...
        Label label2 = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
        label2.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.common.username"));
        label2.setBackground(parent.getBackground());
        org.eclipse.swt.layout.GridData gridData3 = new org.eclipse.swt.layout.GridData();
        gridData3.horizontalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData3.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData3.grabExcessHorizontalSpace = true;
        gridData3.grabExcessVerticalSpace = false;
        gridData3.horizontalSpan = ncol;
        label2.setLayoutData(gridData3);

        // The main database user row; its text is stored under "dbUserId".
        dbUserName_text = new org.eclipse.swt.widgets.Text(parent, SWT.BORDER);
        org.eclipse.swt.layout.GridData gridData4 = new org.eclipse.swt.layout.GridData();
        gridData4.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData4.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData4.grabExcessHorizontalSpace = true;
        gridData4.grabExcessVerticalSpace = false;
        gridData4.horizontalSpan = ncol / 2;
        dbUserName_text.setLayoutData(gridData4);
        dbUserName_text.addFocusListener(this);

        // finish row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // start next row...
        Label label3 = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
        label3.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.common.password"));
        label3.setBackground(parent.getBackground());
        org.eclipse.swt.layout.GridData gridData5 = new org.eclipse.swt.layout.GridData();
        gridData5.horizontalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData5.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData5.grabExcessHorizontalSpace = true;
        gridData5.grabExcessVerticalSpace = false;
        gridData5.horizontalSpan = ncol;
        label3.setLayoutData(gridData5);

        // Password for the main user; mismatch errors for this pair are reported under this
        // widget's key "dbPassword".
        dbPwd_pwd = new org.eclipse.swt.widgets.Text(parent, SWT.PASSWORD
                        | SWT.BORDER);
        org.eclipse.swt.layout.GridData gridData6 = new org.eclipse.swt.layout.GridData();
        gridData6.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData6.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData6.grabExcessHorizontalSpace = true;
        gridData6.grabExcessVerticalSpace = false;
        gridData6.horizontalSpan = ncol / 2;
        dbPwd_pwd.setLayoutData(gridData6);
        dbPwd_pwd.addFocusListener(this);

        // finish row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // start next row...
        Label label6 = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
        label6.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.common.confirmPassword"));
        label6.setBackground(parent.getBackground());
        org.eclipse.swt.layout.GridData gridData8 = new org.eclipse.swt.layout.GridData();
        gridData8.horizontalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData8.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData8.grabExcessHorizontalSpace = true;
        gridData8.grabExcessVerticalSpace = false;
        gridData8.horizontalSpan = ncol;
        label6.setLayoutData(gridData8);
        org.eclipse.swt.widgets.Text confirmPwd_pwd = new org.eclipse.swt.widgets.Text(parent,
                                                                                       SWT.PASSWORD
                                                                                               | SWT.BORDER);
        // The widget is built through a local variable and then assigned to the field; later code
        // uses only the field.
        dbConfirmPwd_pwd = confirmPwd_pwd;
        org.eclipse.swt.layout.GridData gridData9 = new org.eclipse.swt.layout.GridData();
        gridData9.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData9.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData9.grabExcessHorizontalSpace = true;
        gridData9.grabExcessVerticalSpace = false;
        gridData9.horizontalSpan = ncol / 2;
        dbConfirmPwd_pwd.setLayoutData(gridData9);
        dbConfirmPwd_pwd.addFocusListener(this);

        // finish row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // start next row...
        Label label4 = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
        label4.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.jdbc.location"));
        label4.setBackground(parent.getBackground());
        org.eclipse.swt.layout.GridData gridData = new org.eclipse.swt.layout.GridData();
        gridData.horizontalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = ncol;
        label4.setLayoutData(gridData);

        // SWT.SINGLE restricts the JDBC location to one line of text.
        dbJDBC_text = new org.eclipse.swt.widgets.Text(parent, SWT.SINGLE
                        | SWT.BORDER);
        org.eclipse.swt.layout.GridData gridData5a = new org.eclipse.swt.layout.GridData();
        gridData5a.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData5a.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData5a.grabExcessHorizontalSpace = true;
        gridData5a.grabExcessVerticalSpace = false;
        gridData5a.horizontalSpan = ncol / 2;
        dbJDBC_text.setLayoutData(gridData5a);
        // Only the JDBC location gets a verify listener, which lets the base fragment inspect each
        // edit before it is applied.
        dbJDBC_text.addVerifyListener(this);

        // The browse button takes the place of the filler that ends the other field rows.
        createJDBCBrowseButton(parent);

        // start next row...
        Label hostName_label = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
        hostName_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.hostname"));
        hostName_label.setBackground(parent.getBackground());
        org.eclipse.swt.layout.GridData gridData62 = new org.eclipse.swt.layout.GridData();
        gridData62.horizontalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData62.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData62.grabExcessHorizontalSpace = true;
        gridData62.grabExcessVerticalSpace = false;
        gridData62.horizontalSpan = ncol;
        hostName_label.setLayoutData(gridData62);

        // The host field has no focus listener, but initialize uses it as the source of a
        // synthetic modify event that starts validation when the page is shown.
        dbHost_text = new org.eclipse.swt.widgets.Text(parent, SWT.BORDER);
        org.eclipse.swt.layout.GridData gridData72 = new org.eclipse.swt.layout.GridData();
        gridData72.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData72.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData72.grabExcessHorizontalSpace = true;
        gridData72.grabExcessVerticalSpace = false;
        gridData72.horizontalSpan = ncol / 2;
        dbHost_text.setLayoutData(gridData72);

        // finish row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // start next row...
        Label server_label = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
        server_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.server.name"));
        server_label.setBackground(parent.getBackground());
        org.eclipse.swt.layout.GridData gridData63a = new org.eclipse.swt.layout.GridData();
        gridData63a.horizontalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData63a.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData63a.grabExcessHorizontalSpace = true;
        gridData63a.grabExcessVerticalSpace = false;
        gridData63a.horizontalSpan = ncol;
        server_label.setLayoutData(gridData63a);

        // Server name is stored under "ceiDbServerName" in the data model.
        dbServerName_text = new org.eclipse.swt.widgets.Text(parent, SWT.BORDER);
        org.eclipse.swt.layout.GridData gridData73a = new org.eclipse.swt.layout.GridData();
        gridData73a.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData73a.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData73a.grabExcessHorizontalSpace = true;
        gridData73a.grabExcessVerticalSpace = false;
        gridData73a.horizontalSpan = ncol / 2;
        dbServerName_text.setLayoutData(gridData73a);

        // finish row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // start next row...
        Label port_label = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
        port_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.server.port"));
        port_label.setBackground(parent.getBackground());
        org.eclipse.swt.layout.GridData gridData64 = new org.eclipse.swt.layout.GridData();
        gridData64.horizontalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData64.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData64.grabExcessHorizontalSpace = true;
        gridData64.grabExcessVerticalSpace = false;
        gridData64.horizontalSpan = ncol;
        port_label.setLayoutData(gridData64);

        // Port is kept as raw text; no numeric parsing happens in this panel.
        dbPort_text = new org.eclipse.swt.widgets.Text(parent, SWT.BORDER);
        org.eclipse.swt.layout.GridData gridData74 = new org.eclipse.swt.layout.GridData();
        gridData74.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData74.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gridData74.grabExcessHorizontalSpace = true;
        gridData74.grabExcessVerticalSpace = false;
        gridData74.horizontalSpan = ncol / 2;
        dbPort_text.setLayoutData(gridData74);

        // finish row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // The three admin rows come last and are hidden by initialize when dbDelayConfig is
        // "true".
        dbAdminUserName_label = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
        dbAdminUserName_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sysAdmin.username"));
        dbAdminUserName_label.setBackground(parent.getBackground());
        gd_dbAdminUserName_label = new org.eclipse.swt.layout.GridData();
        gd_dbAdminUserName_label.horizontalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbAdminUserName_label.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbAdminUserName_label.grabExcessHorizontalSpace = true;
        gd_dbAdminUserName_label.grabExcessVerticalSpace = false;
        gd_dbAdminUserName_label.horizontalSpan = ncol;
        dbAdminUserName_label.setLayoutData(gd_dbAdminUserName_label);

        // The admin user field has no focus listener, unlike the admin password fields below it.
        dbAdminUserName_text = new org.eclipse.swt.widgets.Text(parent, SWT.BORDER);
        gd_dbAdminUserName_text = new org.eclipse.swt.layout.GridData();
        gd_dbAdminUserName_text.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gd_dbAdminUserName_text.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbAdminUserName_text.grabExcessHorizontalSpace = true;
        gd_dbAdminUserName_text.grabExcessVerticalSpace = false;
        gd_dbAdminUserName_text.horizontalSpan = ncol / 2;
        dbAdminUserName_text.setLayoutData(gd_dbAdminUserName_text);

        // finish row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // start next row...
        dbAdminPwd_label = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
        dbAdminPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sysAdmin.password"));
        dbAdminPwd_label.setBackground(parent.getBackground());
        gd_dbAdminPwd_label = new org.eclipse.swt.layout.GridData();
        gd_dbAdminPwd_label.horizontalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbAdminPwd_label.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbAdminPwd_label.grabExcessHorizontalSpace = true;
        gd_dbAdminPwd_label.grabExcessVerticalSpace = false;
        gd_dbAdminPwd_label.horizontalSpan = ncol;
        dbAdminPwd_label.setLayoutData(gd_dbAdminPwd_label);

        dbAdminPwd_pwd = new org.eclipse.swt.widgets.Text(parent, SWT.PASSWORD
                        | SWT.BORDER);
        gd_dbAdminPwd_pwd = new org.eclipse.swt.layout.GridData();
        gd_dbAdminPwd_pwd.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gd_dbAdminPwd_pwd.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbAdminPwd_pwd.grabExcessHorizontalSpace = true;
        gd_dbAdminPwd_pwd.grabExcessVerticalSpace = false;
        gd_dbAdminPwd_pwd.horizontalSpan = ncol / 2;
        dbAdminPwd_pwd.setLayoutData(gd_dbAdminPwd_pwd);
        dbAdminPwd_pwd.addFocusListener(this);

        // finish row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol / 2, 1, false, false);

        // start next row...
        dbConfirmAdminPwd_label = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);
        dbConfirmAdminPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sysAdmin.confirmPassword"));
        dbConfirmAdminPwd_label.setBackground(parent.getBackground());
        gd_dbConfirmAdminPwd_label = new org.eclipse.swt.layout.GridData();
        gd_dbConfirmAdminPwd_label.horizontalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbConfirmAdminPwd_label.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbConfirmAdminPwd_label.grabExcessHorizontalSpace = true;
        gd_dbConfirmAdminPwd_label.grabExcessVerticalSpace = false;
        gd_dbConfirmAdminPwd_label.horizontalSpan = ncol;
        dbConfirmAdminPwd_label.setLayoutData(gd_dbConfirmAdminPwd_label);


        // Last row of the grid, so no filler follows it.
        dbConfirmAdminPwd_pwd = new org.eclipse.swt.widgets.Text(parent, SWT.PASSWORD | SWT.BORDER);
        gd_dbConfirmAdminPwd_pwd = new org.eclipse.swt.layout.GridData();
        gd_dbConfirmAdminPwd_pwd.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gd_dbConfirmAdminPwd_pwd.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
        gd_dbConfirmAdminPwd_pwd.grabExcessHorizontalSpace = true;
        gd_dbConfirmAdminPwd_pwd.grabExcessVerticalSpace = false;
        gd_dbConfirmAdminPwd_pwd.horizontalSpan = ncol / 2;
        dbConfirmAdminPwd_pwd.setLayoutData(gd_dbConfirmAdminPwd_pwd);
        dbConfirmAdminPwd_pwd.addFocusListener(this);

        // Data keys link widgets to data-model entries and message keys. Confirm fields get no
        // key; the admin fields use the "ceiSa" keys here but are sent to the validator under
        // "dbSys" keys in updateDatabaseValidatorDependencies.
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

        // Meta names come from the visible label text, and only the non-password fields get one.
        setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(label2.getText()));
        setWidgetMetaName(dbCEIUser_text, UIUtilities.formatStringAsMetaName(dbCEIUser_label.getText()));
        setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(label4.getText()));
        setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(hostName_label.getText()));
        setWidgetMetaName(dbServerName_text, UIUtilities.formatStringAsMetaName(server_label.getText()));
        setWidgetMetaName(dbPort_text, UIUtilities.formatStringAsMetaName(port_label.getText()));
        setWidgetMetaName(dbAdminUserName_text, UIUtilities.formatStringAsMetaName(dbAdminUserName_label.getText()));

        // The dependency table is in place before setDefaults asks for default values, so every
        // defaulter reads a table where dbType is already set.
        setDependencies();
        setDefaults();

        // Listeners are attached only after defaults are filled in, so text set while defaulting
        // does not reach modifyText and cause early validation.
        dbUserName_text.addModifyListener(this);
        dbPwd_pwd.addModifyListener(this);
        dbConfirmPwd_pwd.addModifyListener(this);
        dbCEIUser_text.addModifyListener(this);
        dbCEIPwd_pwd.addModifyListener(this);
        dbJDBC_text.addModifyListener(this);
        dbHost_text.addModifyListener(this);
        dbServerName_text.addModifyListener(this);
        dbPort_text.addModifyListener(this);
        dbAdminUserName_text.addModifyListener(this);
        dbAdminPwd_pwd.addModifyListener(this);
        dbConfirmAdminPwd_pwd.addModifyListener(this);
    }

    /**
     * Creates the browse button for the JDBC driver location.
     * @param parent
     */
    protected void createJDBCBrowseButton(Composite parent) {
        // create browse button
        dbJDBC_browse = new Button(parent, SWT.PUSH);
        // The panel itself handles the click; widgetSelected tells this button apart by comparing
        // the event source.
        dbJDBC_browse.setText(WBISResourceBundleUtils.getLocaleString("commonValues.browse"));
        dbJDBC_browse.addSelectionListener(this);

        GridData gridData5 = new GridData();
        // END alignment with no extra space puts the button at the right edge of its cells.
        gridData5.horizontalAlignment = GridData.END;
        gridData5.verticalAlignment = GridData.BEGINNING;
        gridData5.grabExcessHorizontalSpace = false;
        gridData5.grabExcessVerticalSpace = false;
        // Spans the full grid width, ncol columns.
        gridData5.horizontalSpan = ncol;
        dbJDBC_browse.setLayoutData(gridData5);
    }

    /**
     * Lets code outside the panel reach the browse button, for example to change its state.
     */
    public Button getJDBCBrowseButton() {
        return dbJDBC_browse;
    }

    public void setDependencies()
    {
        // Starts from a fresh table of the wizard's latest values, then forces dbType to this
        // panel's type so the defaulters and validators behave as if that type were chosen.
        dbDependencies = WBISUIUtilities.getLatestDependencies();
        dbDependencies.put("dbType", "MSSQLSERVER_DataDirect");
        // Defaulters are set only here, once at creation. updateDependencies later refreshes only
        // the validators.
        setDefaulterDependencies();
        updateValidatorDependencies();
    }

    public void updateDependencies()
    {
        // Unlike setDependencies, this does not re-add dbType, so the table holds whatever dbType
        // the wizard currently reports.
        dbDependencies = WBISUIUtilities.getLatestDependencies();
        updateValidatorDependencies();
    }

    private void setDefaulterDependencies() {
        // Only the seven plain text fields get defaulters; password and confirm fields are left
        // empty.
        setWidgetDefaulterDependancies(dbUserName_text, dbDependencies);
        setWidgetDefaulterDependancies(dbCEIUser_text, dbDependencies);
        setWidgetDefaulterDependancies(dbJDBC_text, dbDependencies);
        setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
        setWidgetDefaulterDependancies(dbServerName_text, dbDependencies);
        setWidgetDefaulterDependancies(dbPort_text, dbDependencies);
        setWidgetDefaulterDependancies(dbAdminUserName_text, dbDependencies);
    }

    private void updateValidatorDependencies() {
        // Same seven widgets as the defaulters; each validator receives the same shared table
        // instance.
        setWidgetValidatorDependancies(dbUserName_text, dbDependencies);
        setWidgetValidatorDependancies(dbCEIUser_text, dbDependencies);
        setWidgetValidatorDependancies(dbJDBC_text, dbDependencies);
        setWidgetValidatorDependancies(dbHost_text, dbDependencies);
        setWidgetValidatorDependancies(dbServerName_text, dbDependencies);
        setWidgetValidatorDependancies(dbPort_text, dbDependencies);
        setWidgetValidatorDependancies(dbAdminUserName_text, dbDependencies);
    }

    /**
     * Use to update the validators and validate the database
     */
    private void updateDatabaseValidatorDependencies() {
        //get latest dependencies
        updateDependencies();
        //add user inputs to depends
        dbDependencies.put("dbUserId", dbUserName_text.getText());
        // Current field text overrides any value from the refreshed table, so the connection check
        // uses exactly what is on screen, including values from hidden rows.
        dbDependencies.put("dbPassword", dbPwd_pwd.getText());
        dbDependencies.put("dbCeiUserId", dbCEIUser_text.getText());
        dbDependencies.put("dbCeiPassword", dbCEIPwd_pwd.getText());
        dbDependencies.put("dbJDBCClasspath", dbJDBC_text.getText());
        dbDependencies.put("dbHostName", dbHost_text.getText());
        dbDependencies.put("ceiDbServerName", dbServerName_text.getText());
        dbDependencies.put("dbServerPort", dbPort_text.getText());
        // The admin values go in under "dbSysUserId" and "dbSysPassword", which differ from the
        // widgets' own data keys "ceiSaUser" and "ceiSaPassword".
        dbDependencies.put("dbSysUserId", dbAdminUserName_text.getText());
        dbDependencies.put("dbSysPassword", dbAdminPwd_pwd.getText());
    }

    private void setDefaults() {
        // Fills each plain text field from its defaulter, which uses the dependency table set just
        // before in setDependencies.
        setWidgetDefaultValue(dbUserName_text);
        setWidgetDefaultValue(dbCEIUser_text);
        setWidgetDefaultValue(dbJDBC_text);
        setWidgetDefaultValue(dbHost_text);
        setWidgetDefaultValue(dbServerName_text);
        setWidgetDefaultValue(dbPort_text);
        setWidgetDefaultValue(dbAdminUserName_text);
    }

    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetDefaultSelected(SelectionEvent e) {
        // Pressing Enter on a selectable control is treated the same as a click.
        widgetSelected(e);
    }

    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetSelected(SelectionEvent e) {
        // Source identity picks out the browse button; other selection events go to the base
        // fragment.
        if (e.getSource() == dbJDBC_browse) {
            directoryDialog(dbJDBC_text);
        }

        else
        {
            super.widgetSelected(e);
        }
    }

    /**
     * Lets the user pick a directory for the given text field.
     * @param text
     */
    private void directoryDialog(Text text) {
        // Starts the dialog at the current JDBC path if it exists; for an empty or nonexistent
        // path it falls back to UIUtilities.getLocation().
        String default_location = text.getText();
        File default_location_file = new File(default_location);
        if (! default_location_file.exists()) {
            default_location = UIUtilities.getLocation();
        }
        DirectoryDialog select = new DirectoryDialog(getShell());
        select.setFilterPath(default_location);
        // open() blocks until the dialog closes and returns null on cancel, in which case the
        // field is left unchanged.
        String selected = select.open();
        if (selected != null) {
            // setText fires a modify event, so a chosen directory is validated like typed input.
            text.setText(selected);
        }
    }

    /**
     * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
     */
    public void modifyText(ModifyEvent e) {
        // Any edit clears the connection error that nextPressed stored under "dbType", since the
        // values it tested have changed.
        removeAMessageKey("dbType");
        reportMessages();

        // Each password pair is checked by whichever side changed; for example, typing in the
        // confirm field re-checks it against the main password.
        if (e.getSource() == dbPwd_pwd || e.getSource() == dbConfirmPwd_pwd) {
            checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
        }

        else if (e.getSource() == dbCEIPwd_pwd || e.getSource() == dbConfirmCEIPwd_pwd) {
            checkPasswordAndConfirmPassword(dbCEIPwd_pwd, dbConfirmCEIPwd_pwd);
        }

        else if (e.getSource() == dbAdminPwd_pwd || e.getSource() == dbConfirmAdminPwd_pwd) {
            checkPasswordAndConfirmPassword(dbAdminPwd_pwd, dbConfirmAdminPwd_pwd);
        }
        else
        {
            // Password fields never reach the base handler; they are only checked for matching.
            // All other fields go to the base validation.
            super.modifyText(e);
        }
    }

    /**
     * Verify that the password and confirm password fields match.
     *
     * @param password
     * @param confirmPassword
     */
    private void checkPasswordAndConfirmPassword(Text password, Text confirmPassword)
    {
        // if both passwords are empty, clear errors but keep the page incomplete
        if ( (confirmPassword.getText().equals("")) && (password.getText().equals("")))
        {
            // Both empty: the page stays incomplete, but no error is shown, and an empty password
            // is stored.
            setComplete(false);
            updateButtons();
            removeAMessageKey(getWidgetDataKey(password));
            reportMessages();
            addDataToDataModel(password, password.getText());
        }

        // check to make sure 'confirm password' field is populated
        else if (confirmPassword.getText().equals(""))
        {
            // Confirm empty while the password is not, for example "abc" and "": the error goes
            // under the password's data key and an empty string replaces the stored password.
            addAMessageKey(getWidgetDataKey(password), WBISResourceBundleUtils.getLocaleString("commonDBValues.error.confirm"));
            reportMessages();
            setComplete(false);
            updateButtons();
            addDataToDataModel(password, "");
        }

        // check that password and confirm password match
        else if (!confirmPassword.getText().equals(password.getText()))
        {
            // Both filled but different, for example "abc" and "abd": a mismatch error is shown
            // and the stored password is cleared to "".
            addAMessageKey(getWidgetDataKey(password), WBISResourceBundleUtils.getLocaleString("commonDBValues.error.mismatch"));
            reportMessages();
            setComplete(false);
            updateButtons();
            addDataToDataModel(password, "");
        }

        // when everything looks good, remove error
        else
        {
            removeAMessageKey(getWidgetDataKey(password));
            reportMessages();
            // Match case: the page is marked complete only when no other error of this fragment
            // remains, so a host error, for example, still blocks Next.
            setComplete(getWizardFragmentErrorMessages().isEmpty());
            updateButtons();
            // Only a confirmed password, or one left empty on both sides, reaches the data model
            // with its real text.
            addDataToDataModel(password, password.getText());
        }
    }

    /**
     * The CEI fields are hidden and dropped from the data model unless the
     * current template is the standalone one; otherwise they are shown.
     */
    private void updateCEIFields() {
        // Hidden CEI values are also removed from the data model so they are not passed on; the
        // confirm field has no key, so there is nothing to remove for it.
        if (!UIUtilities.isStandAloneTemplate()) {
            dbCEIUser_label.setVisible(false);
            // exclude takes the control out of the grid layout as well as hiding it, so no blank
            // rows are left.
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
        }
        else {
            // Showing the rows again does not restore their data-model entries; those are added
            // again by nextPressed or initialize.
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
     * @see com.ibm.ws.pmt.wizard.WizardFragment#nextPressed()
     */
    public void nextPressed() {
        // Snapshot of the wizard data, used below to read "dbDelayConfig".
        Map map = PMTWizardDataCollector.collectData();

        /**
         * Add all the data from the page to the datamodel
         */
        if (UIUtilities.isStandAloneTemplate())
        {
            // CEI values are stored only for the standalone template, matching when
            // updateCEIFields shows those rows.
            addDataToDataModel(dbCEIUser_text, dbCEIUser_text.getText());
            addDataToDataModel(dbCEIPwd_pwd,dbCEIPwd_pwd.getText());
        }
        // Plain fields are stored even though the page may have shown validation errors; the
        // connection check below decides whether to advance.
        addDataToDataModel(dbUserName_text, dbUserName_text.getText());
        addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
        addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
        addDataToDataModel(dbHost_text, dbHost_text.getText());
        addDataToDataModel(dbServerName_text, dbServerName_text.getText());
        addDataToDataModel(dbPort_text, dbPort_text.getText());
        // Admin credentials are stored only when configuration is not delayed, which matches when
        // initialize shows the admin rows.
        if (((String)map.get("dbDelayConfig")).equalsIgnoreCase("false"))
        {
            addDataToDataModel(dbAdminUserName_text, dbAdminUserName_text.getText());
            addDataToDataModel(dbAdminPwd_pwd, dbAdminPwd_pwd.getText());
        }

        // important that the dependencies are up to date in the validator
        updateDatabaseValidatorDependencies();

        // validate the database
        BusyIndicator.showWhile(null, this);

        // error check
        List errorMessage = (Vector) WSProfileUtilities.getErrorMessagesForArgument("dbType");
        // The validator run by run() leaves its messages under the "dbType" argument; a null or
        // empty list means the connection check passed.
        if (errorMessage != null && !errorMessage.isEmpty()) {
            for (int i = 0; i < errorMessage.size(); i++)
            {
                String errorMessageString = (String) errorMessage.get(i);
                // Each message is treated as a template and filled with the database type, and the
                // list is updated in place.
                String newErrorMessageString = UIUtilities.formatMessage(errorMessageString, new String[] {"MSSQLSERVER_DataDirect"});
                errorMessage.set(i, newErrorMessageString);
            }
            // The whole list is stored under "dbType"; the next edit in any field clears it
            // through modifyText.
            addAMessageKey("dbType", errorMessage);
            setComplete(false);
            updateButtons();
            String title = WBISResourceBundleUtils.getLocaleString("commonDBPanel.error.msgbox.title");
            // Only the first message appears in the dialog; the full list is shown through
            // reportMessages.
            messageBox(title, (String)errorMessage.get(0), SWT.CANCEL);
            reportMessages();
            ((PMTWizardDialog) getContainer()).setEnableNextButton(true);

            /**
             * Even if it fails, this validator is skipped from now on
             */
            EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
            // The connection validator goes back on the omit list even after a failure, so
            // ordinary field validation does not retry the connection; only the next Next press
            // clears the omit list again in run().
            return;
        }

        // no errors, clear error reporting for this fragment
        removeAMessageKey("dbType");
        // Success clears any earlier connection error before the base class moves to the next
        // page.
        reportMessages();
        super.nextPressed();

        /**
         * Skip this validator from now on
         */
        EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");

    } // nextPressed()

    /**
     * @see com.ibm.ws.pmt.wizard.WizardFragment#launch()
     */
    public void launch() {
        // Widgets are refreshed and revalidated before the base class shows the fragment.
        initialize();
        super.launch();
    }

    /**
     * Need to trigger validations on the fields that are in the fragment
     * so that when the fragment is shown, the fields display error messages
     * and similar information if they need to.
     */
    private void initialize() {
        // Snapshot of the wizard data, used to decide whether the admin rows are shown.
        Map map = PMTWizardDataCollector.collectData();
        updateDependencies();
        // Every field, including CEI and admin ones, is pushed into the data model first;
        // updateCEIFields and the delay branch below then remove the values whose rows get hidden.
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

        // CEI rows follow the template type, and the admin rows below follow dbDelayConfig; the
        // two are independent.
        updateCEIFields();
        if ( ( (String)(map.get("dbDelayConfig"))).equalsIgnoreCase("true"))
        {
            dbAdminUserName_label.setVisible(false);
            gd_dbAdminUserName_label.exclude = true;
            // Hidden admin fields lose their modify listener so edits no longer run the
            // password-pair check or validation.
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
        else
        {
            dbAdminUserName_label.setVisible(true);
            gd_dbAdminUserName_label.exclude = false;
            // Re-adds the listener removed in the other branch. SWT does not reject duplicates, so
            // each launch with delay off registers the panel once more on these fields.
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

        // Calls the base handler directly, not this class's modifyText, so validation runs on the
        // host field without clearing the "dbType" message.
        super.modifyText(generateDbHostEvent());
    }

    /**
     * This is used to mimic a modify event on the host field. It can be used to
     * force the initial validation of the widget and display errors or warning
     * that may exist
     */
    private ModifyEvent generateDbHostEvent()
    {
        // ModifyEvent takes its source widget from Event.widget, so setting it to the host field
        // makes the event look like a host edit.
        Event evt = new Event();
        evt.widget = dbHost_text;
        return new ModifyEvent(evt);
    }


    public boolean hasComposite() {
        // Decides whether this page is part of the wizard, checking the collected data on each
        // call.
        Map map = PMTWizardDataCollector.collectData();
        String designEnabled = (String)map.get("dbDesignEnabled");
        // When "dbDesignEnabled" is "true" (in any letter case), the page is skipped whatever the
        // database type.
        if (designEnabled != null && designEnabled.equalsIgnoreCase("true"))
            return false;
        String dbType=(String)map.get("dbType");
       // Otherwise the page is shown only when the chosen dbType matches this panel's type,
       // ignoring case; a missing dbType hides it.
       if (dbType != null && dbType.equalsIgnoreCase("MSSQLSERVER_DataDirect"))
       {
		      return true;
       }
       else
       {
    	  return false;
       }
    }

    /**
     * Validates the database connection with the current dependencies.
     * @see java.lang.Runnable#run()
     */
    public void run()
    {
        // The current template's location is passed to the validator as its working location.
        Template template = PMTWizardPageManager.getCurrentTemplate();
        // Removes the connection validator from the omit list so this run actually tries to
        // connect; nextPressed adds it back afterwards.
        EnvironmentUtilities.removeOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");

        // The boolean result is ignored; nextPressed reads the outcome from the error messages
        // stored for "dbType".
        WBISWSProfileUtilities.isArgumentValueValid("dbType", "MSSQLSERVER_DataDirect",
                                                    dbDependencies,
                                                    template.getLocation());
    }

    /**
     * @see com.ibm.ws.pmt.wizard.WizardFragment#backPressed()
     */
    public void backPressed()
    {
        // Going back drops any connection error and every value this page put in the data model,
        // so an earlier page cannot see stale values.
        removeAMessageKey("dbType");
        reportMessages();
        removeDataFromDataModel(getWidgetDataKey(dbUserName_text));
        removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
        // CEI keys are removed only for the standalone template, matching when nextPressed adds
        // them.
        if (UIUtilities.isStandAloneTemplate())
        {
            removeDataFromDataModel(getWidgetDataKey(dbCEIUser_text));
            removeDataFromDataModel(getWidgetDataKey(dbCEIPwd_pwd));
        }
        removeDataFromDataModel(getWidgetDataKey(dbJDBC_text));
        removeDataFromDataModel(getWidgetDataKey(dbHost_text));
        removeDataFromDataModel(getWidgetDataKey(dbServerName_text));
        removeDataFromDataModel(getWidgetDataKey(dbPort_text));
        // Admin keys are removed unconditionally, including when delayed configuration kept them
        // out of the model.
        removeDataFromDataModel(getWidgetDataKey(dbAdminUserName_text));
        removeDataFromDataModel(getWidgetDataKey(dbAdminPwd_pwd));
        // Navigation happens only after the cleanup, so the previous page sees the reduced data
        // model.
        super.backPressed();
    }
}
