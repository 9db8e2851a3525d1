/*
 * Builds a wizard page that collects a dmgr host, port and admin credentials, with a checkbox to
 * defer federation. createPanelControl lays out the widgets, binds each text field to a data-model
 * key and routes their edits to modifyText, which keeps the credential pair consistent and
 * revalidates the host field. launch calls initialize, which shows or hides the deferral option
 * from the collected "ndtopology" value and refreshes the validator inputs. The dmgr validators on
 * the "dmgrHost" key stay omitted while the user types. They are switched on only inside run(),
 * which nextPressed executes under a busy cursor, and then omitted again.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;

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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Serves as the checkbox's SelectionListener and as the Runnable given to BusyIndicator.
 * addModifyListener(this) compiles only if the superclass makes this a ModifyListener, and
 * modifyText below overrides that handler.
 */
public class WBISFederatePanel extends WizardFragment implements
        SelectionListener, Runnable {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2009.";

    /**
     * Uses "WBISFederatePanel" as the page name.
     */
    public WBISFederatePanel() {
        this("WBISFederatePanel"); //$NON-NLS-1$
    }

    public WBISFederatePanel(String pageName) {
        super(pageName);
    }

    protected WBISFederatePanel(String pageName, String title, ImageDescriptor titleImage) {
        super(pageName, title, titleImage);
    }

    private Label hostName_label;

    private Label portValue_label;

    private Text hostName_text;

    private Text portValue_text;

    private Label userName_label;

    private Label password_label;

    private Text userName_text;

    private Text password_pwd;

    private Button federateLater_check;

    /**
     * Kept as a field, like the other gd_ layout data, so initialize can flip exclude and take the
     * row out of the grid, not just hide it.
     */
    private GridData gd_federateLater_check;

    private StyledText caseTitle_st;

    private Label caseOne_label;

    private Label caseTwo_label;

    private GridData gd_caseTitle_st;

    private GridData gd_caseOne_label;

    private GridData gd_caseTwo_label;

    /**
     * Holds only the host and port fields and is null until setDefaulterDependancies runs, so
     * setDefaults must come after it.
     */
    private Vector<Text> defaultableWidgets;

    /**
     * Lays out a two-column grid with four parts: caption, host row, port row, an authentication
     * group, then the deferral checkbox with its notes. The dmgr validators are omitted first so
     * nothing built here triggers a connection check.
     */
    public void createPanelControl(Composite parent) {
        // Horizontal indent in pixels, applied to the credential rows in the group and to the two
        // case labels.
        int indent = 20;
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 2;
        parent.setLayout(gridLayout);

        // Done before any field exists, so neither default values nor early typing can start the
        // dmgr connection check; run() is the only place that lifts this.
        enableDmgrConnectionValidation(false);
        setTitle(ResourceBundleUtils.getLocaleString("FederatePanel.title")); //$NON-NLS-1$
// ////////Federate panel description
// get the background color of the parent composite and set the text area background to match
        final StyledText styledText = new StyledText(parent, SWT.WRAP);
        UIUtilities.setStyledText(ResourceBundleUtils
                .getLocaleString("FederatePanel.caption"), styledText); //$NON-NLS-1$
        styledText.setBackground(parent.getBackground());

        GridData gridData11 = new GridData();
        gridData11.horizontalAlignment = GridData.FILL;
        gridData11.verticalAlignment = GridData.FILL;
        gridData11.grabExcessHorizontalSpace = true;
        gridData11.grabExcessVerticalSpace = false;
        gridData11.widthHint = 350; // to not expand the wizard page
        gridData11.horizontalSpan = 2;
        styledText.setLayoutData(gridData11);
        // Made read-only and disabled so the caption acts as static wrapped text; its background
        // was matched to the parent above.
        styledText.setEditable(false);
        styledText.setEnabled(false);
        // /////////////// spacefiller
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false);

        hostName_label = new Label(parent, SWT.NONE);
        hostName_label.setText(ResourceBundleUtils
                .getLocaleString("FederatePanel.host.title")); //$NON-NLS-1$
        hostName_label.setBackground(parent.getBackground());
        GridData gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan = 2;
        hostName_label.setLayoutData(gridData2);

        // Spans one of the two columns, so the host entry does not stretch across the full row.
        hostName_text = new Text(parent, SWT.BORDER | SWT.SINGLE);
        GridData gridData3 = new GridData();
        gridData3.horizontalAlignment = GridData.FILL;
        gridData3.verticalAlignment = GridData.BEGINNING;
        gridData3.grabExcessHorizontalSpace = true;
        gridData3.grabExcessVerticalSpace = false;
        gridData3.horizontalSpan = 1;
        hostName_text.setLayoutData(gridData3);
        // ///////////////
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2 / 2, 1, false, false);

        portValue_label = new Label(parent, SWT.NONE);
        portValue_label.setText(ResourceBundleUtils
                .getLocaleString("FederatePanel.port.title")); //$NON-NLS-1$
        portValue_label.setBackground(parent.getBackground());
        gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan =2; // items in this row now span 2
        portValue_label.setLayoutData(gridData2);

        portValue_text = new Text(parent, SWT.BORDER | SWT.SINGLE);
        gridData3 = new GridData();
        gridData3.horizontalAlignment = GridData.FILL;
        gridData3.verticalAlignment = GridData.BEGINNING;
        gridData3.grabExcessHorizontalSpace = true;
        gridData3.grabExcessVerticalSpace = false;
        gridData3.horizontalSpan = 1;
        portValue_text.setLayoutData(gridData3);
        // ///////////////
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2 / 2, 1, false, false);

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 2, false, false);

        // //////////// Authentication group on a 2 column grid
        final int groupColumns = 2;
        // The group's own grid uses groupColumns, the same value used for the group's span, so the
        // spans inside it line up with its width.
        GridLayout gridLayout2 = new GridLayout();
        gridLayout2.numColumns = groupColumns;
        Group group = new Group(parent, SWT.SHADOW_ETCHED_OUT);
        group.setLayout(gridLayout2);
        group
                .setText(ResourceBundleUtils
                        .getLocaleString("FederatePanel.dmgr.auth.title")); //$NON-NLS-1$
        GridData gridData6 = new GridData();
        gridData6.grabExcessHorizontalSpace = true;
        gridData6.grabExcessVerticalSpace = false;
        gridData6.horizontalAlignment = GridData.FILL;
        gridData6.verticalAlignment = GridData.FILL;
        gridData6.horizontalSpan = groupColumns;
        gridData6.widthHint = 350; // to not expand the wizard page
        group.setLayoutData(gridData6);
        final StyledText styledText1 = new StyledText(group, SWT.WRAP);
        UIUtilities.setStyledText(ResourceBundleUtils
                .getLocaleString("FederatePanel.dmgr.auth.description"), styledText1); //$NON-NLS-1$

        styledText1.setBackground(parent.getBackground());
        GridData gridData7 = new GridData();
        gridData7.horizontalAlignment = GridData.FILL;
        gridData7.verticalAlignment = GridData.FILL;
        gridData7.grabExcessHorizontalSpace = true;
        gridData7.grabExcessVerticalSpace = false;
        gridData7.horizontalSpan = groupColumns;
        styledText1.setLayoutData(gridData7);
        styledText1.setEditable(false);
        styledText1.setEnabled(false);

        userName_label = new Label(group, SWT.NONE);

        userName_label.setText(ResourceBundleUtils
                .getLocaleString("FederatePanel.dmgr.auth.username")); //$NON-NLS-1$
        userName_label.setBackground(parent.getBackground());
        GridData gridData8 = new GridData();
        gridData8.horizontalAlignment = GridData.BEGINNING;
        gridData8.verticalAlignment = GridData.BEGINNING;
        gridData8.grabExcessHorizontalSpace = true;
        gridData8.grabExcessVerticalSpace = false;
        // Integer arithmetic gives 2/2*2 = 1*2 = 2, so the label spans both group columns.
        gridData8.horizontalSpan = 2/2 * 2; // span the grp
                                                  // width
        gridData8.horizontalIndent = indent;
        userName_label.setLayoutData(gridData8);

        userName_text = new Text(group, SWT.BORDER | SWT.SINGLE);
        GridData gridData9 = new GridData();
        gridData9.horizontalAlignment = GridData.FILL;
        gridData9.verticalAlignment = GridData.BEGINNING;
        gridData9.grabExcessHorizontalSpace = true;
        gridData9.grabExcessVerticalSpace = false;
        // 2/2 evaluates to 1, so the user-name entry takes one of the two group columns.
        gridData9.horizontalSpan = 2/2;
        gridData9.horizontalIndent = indent;
        userName_text.setLayoutData(gridData9);
        // /////////////
        UIUtilities.addSpaceFiller(group, 0, 1, 1, groupColumns / 2, 1, false,
                false);

        password_label = new Label(group, SWT.NONE);
        password_label
                .setText(ResourceBundleUtils.getLocaleString("FederatePanel.dmgr.auth.password")); //$NON-NLS-1$
        password_label.setBackground(parent.getBackground());
        gridData8 = new GridData();
        gridData8.horizontalAlignment = GridData.BEGINNING;
        gridData8.verticalAlignment = GridData.BEGINNING;
        gridData8.grabExcessHorizontalSpace = true;
        gridData8.grabExcessVerticalSpace = false;
        gridData8.horizontalSpan = 2/2 * 2;
        gridData8.horizontalIndent = indent;
        password_label.setLayoutData(gridData8);

        // SWT.PASSWORD masks the typed characters; unlike the other entries, no SWT.SINGLE flag is
        // passed.
        password_pwd = new Text(group, SWT.BORDER | SWT.PASSWORD);
        gridData9 = new GridData();
        gridData9.horizontalAlignment = GridData.FILL;
        gridData9.verticalAlignment = GridData.BEGINNING;
        gridData9.grabExcessHorizontalSpace = true;
        gridData9.grabExcessVerticalSpace = false;
        gridData9.horizontalSpan = 2/2;
        gridData9.horizontalIndent = indent;
        password_pwd.setLayoutData(gridData9);
        // /////////////////
        UIUtilities.addSpaceFiller(group, 0, 1, 1, 2/2, 1, false, false);

        UIUtilities.addSpaceFiller(group, 0, 1, 1, 2, 1, false, false);
        // /////////////
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false);

        // //////////// Checkbox
        federateLater_check = new Button(parent, SWT.CHECK);
        federateLater_check
                .setText(ResourceBundleUtils.getLocaleString("FederatePanel.option.title")); //$NON-NLS-1$
        gd_federateLater_check = new GridData();
        gd_federateLater_check.horizontalAlignment = GridData.FILL;
        gd_federateLater_check.verticalAlignment = GridData.BEGINNING;
        gd_federateLater_check.grabExcessHorizontalSpace = true;
        gd_federateLater_check.grabExcessVerticalSpace = false;
        gd_federateLater_check.horizontalSpan = 2;
        federateLater_check.setLayoutData(gd_federateLater_check);
        // initialize adds or removes this listener again, depending on "ndtopology", each time the
        // page is launched.
        federateLater_check.addSelectionListener(this);

        // ////////Case 1 case 2
        caseTitle_st = new StyledText(parent, SWT.WRAP);
        UIUtilities.setStyledText(ResourceBundleUtils
                .getLocaleString("FederatePanel.footnote"), caseTitle_st); //$NON-NLS-1$

        caseTitle_st.setBackground(parent.getBackground());
        gd_caseTitle_st = new GridData();
        gd_caseTitle_st.horizontalAlignment = GridData.FILL;
        gd_caseTitle_st.verticalAlignment = GridData.FILL;
        gd_caseTitle_st.grabExcessHorizontalSpace = true;
        gd_caseTitle_st.grabExcessVerticalSpace = false;
        gd_caseTitle_st.widthHint = 350; // to not expand the wizard page
        gd_caseTitle_st.horizontalSpan = 2;
        caseTitle_st.setLayoutData(gd_caseTitle_st);
        caseTitle_st.setEditable(false);
        caseTitle_st.setEnabled(false);

        // The two case labels use the same indent as the credential rows, so they read as items
        // under the footnote text.
        caseOne_label = new Label(parent, SWT.NONE);
        caseOne_label
                .setText(ResourceBundleUtils.getLocaleString("FederatePanel.option.case.one")); //$NON-NLS-1$


        gd_caseOne_label = new GridData();
        gd_caseOne_label.horizontalAlignment = GridData.BEGINNING;
        gd_caseOne_label.verticalAlignment = GridData.BEGINNING;
        gd_caseOne_label.grabExcessHorizontalSpace = true;
        gd_caseOne_label.grabExcessVerticalSpace = false;
        gd_caseOne_label.horizontalSpan = 2; // span the grp width
        gd_caseOne_label.horizontalIndent = indent;
        caseOne_label.setLayoutData(gd_caseOne_label);

        caseTwo_label = new Label(parent, SWT.NONE);
        gd_caseTwo_label = new GridData();
        caseTwo_label
                .setText(ResourceBundleUtils.getLocaleString("FederatePanel.option.case.two")); //$NON-NLS-1$
        gd_caseTwo_label.horizontalAlignment = GridData.BEGINNING;
        gd_caseTwo_label.verticalAlignment = GridData.BEGINNING;
        gd_caseTwo_label.grabExcessHorizontalSpace = true;
        gd_caseTwo_label.grabExcessVerticalSpace = false;
        gd_caseTwo_label.horizontalSpan = 2;
        gd_caseTwo_label.horizontalIndent = indent;
        caseTwo_label.setLayoutData(gd_caseTwo_label);
        // META NAME AND DATAMODEL KEY SETTING
        setWidgetDataKey(hostName_text, "dmgrHost");
        setWidgetDataKey(portValue_text, "dmgrPort");
        setWidgetDataKey(userName_text, "dmgrAdminUserName");
        setWidgetDataKey(password_pwd, "dmgrAdminPassword");
        setWidgetMetaName(hostName_text, UIUtilities.formatStringAsMetaName(hostName_label
                .getText()));
        setWidgetMetaName(portValue_text, UIUtilities.formatStringAsMetaName(portValue_label
                .getText()));
        setWidgetMetaName(userName_text, UIUtilities.formatStringAsMetaName(userName_label
                .getText()));

        // All four fields report edits to modifyText below, which decides what to validate and
        // store.
        hostName_text.addModifyListener(this);
        portValue_text.addModifyListener(this);
        userName_text.addModifyListener(this);
        password_pwd.addModifyListener(this);

        // /////////////////////////////////////////////////////////
        setDefaulterDependancies();
        // Must follow setDefaulterDependancies, because that call creates the vector passed on
        // here.
        setDefaults();
    }

    /**
     * Gives the host and port defaulters the profileName from the collected wizard data, plus both
     * federateLater flags fixed at "false", so defaults are worked out as if federating now. Each
     * call builds a new table and a new vector.
     */
    public void setDefaulterDependancies() {
        Hashtable<String, String> defaulterDependancies = new Hashtable<String, String>();
        defaulterDependancies.put("profileName", (String) PMTWizardDataCollector.collectData() //$NON-NLS-1$
                .get("profileName")); //$NON-NLS-1$
        defaulterDependancies.put("federateLaterWESB", "false"); //$NON-NLS-1$
        defaulterDependancies.put("federateLaterProcServer", "false"); //$NON-NLS-1$
        setWidgetDefaulterDependancies(hostName_text, defaulterDependancies);
        setWidgetDefaulterDependancies(portValue_text, defaulterDependancies);
        // ////////////////////////
        defaultableWidgets = new Vector<Text>();

        defaultableWidgets.add(hostName_text);
        defaultableWidgets.add(portValue_text);
    }

    /**
     * Asks the superclass to fill default values for host and port only; the credential fields get
     * no defaults.
     */
    private void setDefaults() {
        // /////////////////////////////////////////////////////
        setWidgetDefaultValues(defaultableWidgets);
        // ////////////////////////////////////////////////////////
    }

    /**
     * Builds two input maps for the validators. The host field gets the fuller set, including port
     * and both credentials, because the dmgr checks run against the host key. "ndtopology" is
     * added only when present. The port field gets just the two flags. Both flags always carry the
     * same checkbox state, e.g. "false" and "false" when unchecked. The values are read when this
     * method runs, which in the shown code is from initialize.
     */
    public void updateValidatorDependancies() {
        // /////////////////////////////////////////////////////////
        Hashtable<String, String> federateLaterValidatorDependancies = new Hashtable<String, String>();
        Hashtable<String, String> validatorDependancies = new Hashtable<String, String>();

        Map dataMap = PMTWizardDataCollector.collectData();
        String ndtopology = (String) dataMap.get("ndtopology"); //$NON-NLS-1$
        if (ndtopology != null) {
            validatorDependancies.put("ndtopology", ndtopology); //$NON-NLS-1$
        }
        validatorDependancies.put("profileName", (String) dataMap
                .get("profileName")); //$NON-NLS-1$
        validatorDependancies.put("federateLaterWESB", Boolean
                .toString(federateLater_check.getSelection()));
        validatorDependancies.put("federateLaterProcServer", Boolean
                .toString(federateLater_check.getSelection()));
        validatorDependancies.put("dmgrPort", //$NON-NLS-1$
                this.portValue_text.getText());
        validatorDependancies.put("dmgrAdminUserName", this.userName_text.getText()); //$NON-NLS-1$
        validatorDependancies.put("dmgrAdminPassword", this.password_pwd.getText()); //$NON-NLS-1$
        federateLaterValidatorDependancies.put("federateLaterWESB", Boolean //$NON-NLS-1$
                .toString(federateLater_check.getSelection()));
        federateLaterValidatorDependancies.put("federateLaterProcServer", Boolean //$NON-NLS-1$
                .toString(federateLater_check.getSelection()));
        // ////////////////////////////////
        setWidgetValidatorDependancies(hostName_text, validatorDependancies);
        setWidgetValidatorDependancies(this.portValue_text, federateLaterValidatorDependancies);
    }


    /**
     * This method is called for the federateLater_check.
     * 
     */
    public void widgetDefaultSelected(SelectionEvent event) {
        widgetSelected(event);
    }

    /**
     * Checked: clears pending messages for all four keys and reports, so no stale errors stay on
     * disabled fields, then drops their data and disables them. Unchecked: only host and port
     * values are written back directly. enableAll(true) then rewrites each field's own text, and
     * SWT raises a modify event for setText, so modifyText runs again and restores the credential
     * data and checks.
     */
    public void widgetSelected(SelectionEvent event) {
        // Checkbox was selected
        if (event.getSource() == federateLater_check) {
            if (federateLater_check.getSelection()) {
                removeAMessageKey(getWidgetDataKey(hostName_text));
                removeAMessageKey(getWidgetDataKey(portValue_text));
                removeAMessageKey(getWidgetDataKey(userName_text));
                removeAMessageKey(getWidgetDataKey(password_pwd));
                reportMessages();
                removeDataFromDataModel(getWidgetDataKey(hostName_text));
                removeDataFromDataModel(getWidgetDataKey(portValue_text));
                removeDataFromDataModel(getWidgetDataKey(userName_text));
                removeDataFromDataModel(getWidgetDataKey(password_pwd));

                enableAll(false);
            } else {
                addDataToDataModel(hostName_text, hostName_text.getText());
                addDataToDataModel(portValue_text, portValue_text.getText());
                enableAll(true);
            }
        }
    }
    /**
     * Exactly one filled credential, e.g. user "admin" with an empty password, records an error on
     * the user-name key, marks the page incomplete and still stores both values. Both filled
     * clears the error and stores them. Both empty clears the error and removes both entries.
     * Credential edits never pass their own event to the superclass, only the synthetic host
     * event. A port edit is validated itself and then the host is revalidated; a host edit goes
     * straight to the superclass.
     */
    public void modifyText(ModifyEvent e) {
        if (e.getSource() == password_pwd || e.getSource() == userName_text) { 
            if (password_pwd.getText().equals("") && !userName_text.getText().equals("")) {
                addAMessageKey(getWidgetDataKey(userName_text),
                        ResourceBundleUtils.getLocaleString("FederatePanel.error.usernameorpassword")); 
                reportMessages();
                setComplete(false);
                updateButtons();
                addDataToDataModel(userName_text, userName_text.getText());
                addDataToDataModel(password_pwd, password_pwd.getText());
            } else if (!password_pwd.getText().equals("") && userName_text.getText().equals("")){
                addAMessageKey(getWidgetDataKey(userName_text),
                        ResourceBundleUtils.getLocaleString("FederatePanel.error.usernameorpassword")); 
                reportMessages();
                setComplete(false);
                updateButtons();
                addDataToDataModel(userName_text, userName_text.getText());
                addDataToDataModel(password_pwd, password_pwd.getText());
            } else {
                removeAMessageKey(getWidgetDataKey(userName_text));
                reportMessages();
                if (!password_pwd.getText().equals("") && !userName_text.getText().equals("")) {
                    addDataToDataModel(userName_text, userName_text.getText());
                    addDataToDataModel(password_pwd, password_pwd.getText());
                } else {
                    removeDataFromDataModel(getWidgetDataKey(userName_text));
                    removeDataFromDataModel(getWidgetDataKey(password_pwd));                    
                }
            }
            //revalidate the host name, since the dmgr validation depends on the credentials
            super.modifyText(generateDmgrHostEvent());
        } else {
            if (e.getSource() == portValue_text) {
                super.modifyText(e);
                //if the port is changed, the host must be revalidated as well,
                //because the dmgr validation runs on the host name field
                super.modifyText(generateDmgrHostEvent()); 
            } else {
                //the host name was changed
            super.modifyText(e);
            }
        }
    }

    /**
     * Wraps a bare SWT Event whose widget is the host field, so the superclass treats it as a host
     * edit; ModifyEvent takes its source from that widget. Other event fields stay at their
     * defaults.
     */
    private ModifyEvent generateDmgrHostEvent(){
        Event event = new Event();
        //the event always comes from the host name field, whatever widget was changed
        event.widget = hostName_text;
        return new ModifyEvent(event);
    }
    /**
     * When federating now, BusyIndicator.showWhile with a null display shows a busy cursor while
     * run() executes on this thread. It then checks the collected error messages. With no errors
     * it advances; otherwise it shows a message box and re-enables Next. Either way the dmgr
     * validators are omitted again afterwards. When deferring, it advances without any dmgr check.
     */
    public void nextPressed() {

        if (!federateLater_check.getSelection()) {
            // dmgr connection validation may take a while, so show a busy
            // indicator to the user while it runs
            BusyIndicator.showWhile(null, this);

            if (getWizardFragmentErrorMessages().isEmpty()) {
                super.nextPressed();
                enableDmgrConnectionValidation(false);

            } else {
                // The cast below requires the container to be a PMTWizardDialog; Next is turned
                // back on so the user can correct the fields and retry.
                messageBox(ResourceBundleUtils
                        .getLocaleString("FederatePanel.error.msgbox.title"), //$NON-NLS-1$
                        ResourceBundleUtils.getLocaleString("FederatePanel.error.msgbox.message"), //$NON-NLS-1$
                        SWT.CANCEL);
                enableDmgrConnectionValidation(false);
                ((PMTWizardDialog) getContainer()).setEnableNextButton(true);
            }

        } else {

            super.nextPressed();
        }
    }

    /**
     * "dmgrHost" is the host field's data key, so any dmgr error raised by a Next attempt is
     * cleared before leaving backwards.
     */
    public void backPressed() {
        removeAMessageKey("dmgrHost"); //$NON-NLS-1$
        reportMessages();
        super.backPressed();

    }

    /**
     * true takes the three dmgr validator names off the omit list for "dmgrHost"; false adds them
     * back. The three names are always added or removed together.
     */
    private void enableDmgrConnectionValidation(boolean shouldValidateDMGROnMove) {

        // if shouldValidateDmgrOnMove is true, the dmgr validators are no longer
        // omitted for the host name; otherwise they are omitted
        if (shouldValidateDMGROnMove) {
            EnvironmentUtilities.removeOmitValidationArgumentValue("dmgrHost",
                    "wbiDmgrConnectionValidator");
            EnvironmentUtilities.removeOmitValidationArgumentValue("dmgrHost",
            "dmgrTopologyValidator");
            EnvironmentUtilities.removeOmitValidationArgumentValue("dmgrHost",
                    "dmgrConnectionValidator");
        } else {
            EnvironmentUtilities.addOmitValidationArgumentValue("dmgrHost",
                    "wbiDmgrConnectionValidator");
            EnvironmentUtilities.addOmitValidationArgumentValue("dmgrHost",
            "dmgrTopologyValidator");
            EnvironmentUtilities.addOmitValidationArgumentValue("dmgrHost",
                    "dmgrConnectionValidator");

        }
    }
    
    /**
     * initialize must run before super.launch so visibility, exclusion and validator inputs match
     * the current "ndtopology" value.
     */
    public void launch() {
        initialize();
        // To have the hostName text box selected and ready to be overwritten
        hostName_text.setFocus();
        super.launch();
    }

    /**
     * When "ndtopology" is not "true", the deferral checkbox and its notes are shown. Otherwise
     * federation is mandatory, so the option is hidden and excluded from layout, its data is
     * removed, and the inputs are forced on. A missing "ndtopology" value is treated as not
     * "true".
     */
    private void initialize() {
        // The wizard data is read again on every launch, so a topology choice changed on an
        // earlier page is reflected when this page is shown again. The exclude flags affect only
        // later layouts.
        if (!"true".equalsIgnoreCase((String) PMTWizardDataCollector.collectData()//$NON-NLS-1$
                .get("ndtopology"))) {//$NON-NLS-1$
            federateLater_check.addSelectionListener(this);
            federateLater_check.setVisible(true);
            gd_federateLater_check.exclude = false;
            caseTitle_st.setVisible(true);
            gd_caseTitle_st.exclude = false;
            caseOne_label.setVisible(true);
            gd_caseOne_label.exclude = false;
            caseTwo_label.setVisible(true);
            gd_caseTwo_label.exclude = false;
        } else {
            federateLater_check.removeSelectionListener(this);
            federateLater_check.setSelection(false);
            removeDataFromDataModel(getWidgetDataKey(federateLater_check));
            federateLater_check.setVisible(false);
            gd_federateLater_check.exclude = true;
            caseTitle_st.setVisible(false);
            gd_caseTitle_st.exclude = true;
            caseOne_label.setVisible(false);
            gd_caseOne_label.exclude = true;
            caseTwo_label.setVisible(false);
            gd_caseTwo_label.exclude = true;
            // Also rewrites each field's text, which reruns modifyText and so rebuilds credential
            // data and host validation for a page where federation is required.
            enableAll(true);
        }

        //Force the creation of the dependency data that probably wasn't set yet
        updateValidatorDependancies();

    }

    /**
     * With true, each field is first given its own text again to re-fire modify handling, then all
     * four labels and entries are enabled. With false they are only disabled and their text stays
     * as it is.
     */
    private void enableAll(boolean setAllToEnable) {
        if (setAllToEnable) {
            userName_text.setText(userName_text.getText());
            hostName_text.setText(hostName_text.getText());
            portValue_text.setText(portValue_text.getText());
            password_pwd.setText(password_pwd.getText());
        }
        userName_label.setEnabled(setAllToEnable);
        password_label.setEnabled(setAllToEnable);
        userName_text.setEnabled(setAllToEnable);
        password_pwd.setEnabled(setAllToEnable);
        portValue_label.setEnabled(setAllToEnable);
        hostName_label.setEnabled(setAllToEnable);
        hostName_text.setEnabled(setAllToEnable);
        portValue_text.setEnabled(setAllToEnable);
    }

    /**
     * Runs only through nextPressed's busy indicator. The synthetic host event makes the
     * now-enabled dmgr validators run even when no field changed, and nextPressed reads their
     * error messages afterwards.
     */
    public void run() {
        // ///////////////////////////////////////////
        // since we need to perform the federation validations,
        // enable the dmgr validators for the hostname field
        enableDmgrConnectionValidation(true);

        // ///////////////////////////////////////////////////////////////
        // The dmgr value may not have changed, so trigger the hostname
        // modify handling in order to run the dmgr validations.
        super.modifyText(generateDmgrHostEvent());
    }
}
