/*
 * A Business Space configuration page for the profile wizard, built on WizardFragment. It offers a
 * main checkbox and, for some product templates, a nested web-form group with an HTTP location
 * field and an install directory field that has a directory browser. createPanelControl builds the
 * widgets and binds them to data-model keys, then loads the dependency matrix, applies defaults
 * and only then attaches listeners. widgetSelected turns the web-form widgets on and off and adds
 * or removes their values and validation messages in the data model, and nextPressed writes the
 * final values. launch shows or hides the web-form group by product id, and hasComposite decides
 * whether the page appears at all, recording the result under "bspaceAlreadyConfigured".
 */
package com.ibm.ws.pmt.bpm.wizards.fragments;

import com.ibm.ws.pmt.bpm.resourcebundle.BPMResourceBundleUtils;
import com.ibm.ws.pmt.bpm.uiutilities.BPMUIUtilities;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizard.WizardFragmentDataModel;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.io.File;
import java.util.Hashtable;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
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
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * This is the wizard page for configuring Business Space.
 * 
 * 
 */
public class BSpacePanel extends WizardFragment implements SelectionListener {
	public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2009.";

    /**
     * Field declarations.
     */
    private Button enable_check;
    /**
     * Nested checkbox for web forms; widgetSelected enables it only while enable_check is
     * selected.
     */
    private Button configureWebForm_check;
    private Button webformLoc_browse;
    /**
     * The GridData objects are kept as fields so that launch can change their exclude flags after
     * the widgets exist.
     */
    private GridData gd_configureWebForm_check;
    private GridData gd_webformLoc_browse;
    private Text webformLoc_text;
    private Text webformHTTP_text;
    private GridData gd_webformHTTP_label;
    private GridData gd_webformHTTP_text;
    private GridData gd_webformLoc_label;
    private GridData gd_webformLoc_text;
    /**
     * The note is shown only when launch finds a product template that supports the web-form
     * group.
     */
    private StyledText note_st;
    private GridData gd_note_st;
    private Label webformHTTP_label;
    private Label webformLoc_label;
    /**
     * Left indent in pixels: the web-form checkbox is indented 20 and the web-form labels and
     * texts 2 * 20 = 40, so the nesting shows.
     */
    private int h_indent = 20;
    /**
     * Dependency matrix loaded by setDependencies or updateDependencies; setDefaults reads
     * "webFormConfig" from it, so it must be loaded before defaults are applied.
     */
    private Hashtable<String, String> dbDependencies;


    /**
     * Constructor.
     */
    public BSpacePanel() {
        // Uses "BSpacePanel" as the page name.
        this("BSpacePanel");
    }

    /**
     * Constructor for BSpacePanel.
     * 
     * @param pageName
     */
    public BSpacePanel(String pageName) {
        super(pageName);
    }

    /**
     * Constructor for BSpacePanel.
     * 
     * @param arg0
     * @param arg1
     * @param arg2
     */
    protected BSpacePanel(String arg0, String arg1, ImageDescriptor arg2) {
        super(arg0, arg1, arg2);
    }

    /**
     * This is where we create the GUI.
     * 
     * @param composite
     */
    public void createPanelControl(Composite composite) {

        // Two columns; rows meant to take the full width use horizontalSpan 2.
        GridLayout thisLayout = new GridLayout();
        thisLayout.numColumns = 2;
        composite.setLayout(thisLayout);

        this.setTitle(BPMResourceBundleUtils.getLocaleString("BSpace.title"));

        // With SWT.WRAP and a widthHint of 350, the caption wraps instead of widening the page.
        StyledText caption_st = new StyledText(composite, SWT.WRAP);
        UIUtilities.setStyledText(BPMResourceBundleUtils.getLocaleString("BSpace.caption"), caption_st);
        caption_st.setBackground(composite.getBackground());
        GridData gd_caption_st = new GridData();
        gd_caption_st.horizontalAlignment = GridData.FILL;
        gd_caption_st.verticalAlignment = GridData.FILL;
        gd_caption_st.grabExcessHorizontalSpace = true;
        gd_caption_st.grabExcessVerticalSpace = false;
        gd_caption_st.widthHint = 350;
        gd_caption_st.horizontalSpan = 2;
        caption_st.setLayoutData(gd_caption_st);
        // Make Read-Only
        caption_st.setEditable(false);
        caption_st.setEnabled(false);
        
        
        UIUtilities.addSpaceFiller(composite, 0, 1, 1, 2, 1, false, false);

        note_st = new StyledText(composite, SWT.WRAP);
        // The product name is passed to the resource string as a parameter, so the note text names
        // the current product.
        UIUtilities.setStyledText(BPMResourceBundleUtils.getLocaleString("BSpace.note", BPMUIUtilities.getProductName()), note_st);
        note_st.setBackground(composite.getBackground());
        gd_note_st = new GridData();
        gd_note_st.horizontalAlignment = GridData.FILL;
        gd_note_st.verticalAlignment = GridData.FILL;
        gd_note_st.grabExcessHorizontalSpace = true;
        gd_note_st.grabExcessVerticalSpace = false;
        gd_note_st.widthHint = 350;
        gd_note_st.horizontalSpan = 2;
        note_st.setLayoutData(gd_note_st);
        // Make Read-Only
        note_st.setEditable(false);
        note_st.setEnabled(false);

        UIUtilities.addSpaceFiller(composite, 0, 1, 1, 1, 1, false, false);

        enable_check = new Button(composite, SWT.CHECK);
        enable_check.setText(BPMResourceBundleUtils.getLocaleString("BSpace.check"));
        GridData gd_enable_check = new GridData();
        gd_enable_check.horizontalAlignment = GridData.BEGINNING;
        gd_enable_check.verticalAlignment = GridData.BEGINNING;
        gd_enable_check.grabExcessHorizontalSpace = true;
        gd_enable_check.grabExcessVerticalSpace = false;
        gd_enable_check.horizontalSpan = 2;
        enable_check.setLayoutData(gd_enable_check);

        UIUtilities.addSpaceFiller(composite, 0, 1, 1, 1, 1, false, false);

        configureWebForm_check = new Button(composite, SWT.CHECK);
        configureWebForm_check.setText(BPMResourceBundleUtils.getLocaleString("BSpace.webforms.configure"));
        gd_configureWebForm_check = new GridData();
        gd_configureWebForm_check.horizontalAlignment = GridData.BEGINNING;
        gd_configureWebForm_check.verticalAlignment = GridData.BEGINNING;
        gd_configureWebForm_check.grabExcessHorizontalSpace = true;
        gd_configureWebForm_check.grabExcessVerticalSpace = false;
        gd_configureWebForm_check.horizontalSpan = 2;
        // The checkbox claims two grid rows as well as both columns.
        gd_configureWebForm_check.verticalSpan = 2;
        // GridData is held by reference, so the indent set after this call still applies the next
        // time the layout runs.
        configureWebForm_check.setLayoutData(gd_configureWebForm_check);
        // Set Left Indent
        gd_configureWebForm_check.horizontalIndent = h_indent;

        webformHTTP_label = new Label(composite, SWT.WRAP);
        webformHTTP_label.setText(BPMResourceBundleUtils.getLocaleString("BSpace.webforms.httplocation"));
        webformHTTP_label.setBackground(composite.getBackground());
        gd_webformHTTP_label = new GridData();
        gd_webformHTTP_label.horizontalAlignment = GridData.BEGINNING;
        gd_webformHTTP_label.verticalAlignment = GridData.BEGINNING;
        gd_webformHTTP_label.grabExcessHorizontalSpace = true;
        gd_webformHTTP_label.grabExcessVerticalSpace = false;
        gd_webformHTTP_label.horizontalSpan = 2;
        webformHTTP_label.setLayoutData(gd_webformHTTP_label);
        // Set Left Indent
        gd_webformHTTP_label.horizontalIndent = (2 * h_indent);

        webformHTTP_text = new Text(composite, SWT.BORDER);
        gd_webformHTTP_text = new GridData();
        gd_webformHTTP_text.horizontalAlignment = GridData.FILL;
        gd_webformHTTP_text.verticalAlignment = GridData.BEGINNING;
        gd_webformHTTP_text.grabExcessHorizontalSpace = true;
        gd_webformHTTP_text.grabExcessVerticalSpace = false;
        // 2 / 2 is integer division and gives 1, so the text takes one of the two columns.
        gd_webformHTTP_text.horizontalSpan = 2 / 2;
        webformHTTP_text.setLayoutData(gd_webformHTTP_text);
        // Set Left Indent
        gd_webformHTTP_text.horizontalIndent = (2 * h_indent);

        webformLoc_label = new Label(composite, SWT.WRAP);
        webformLoc_label.setText(BPMResourceBundleUtils.getLocaleString("BSpace.webform.location"));
        webformLoc_label.setBackground(composite.getBackground());
        gd_webformLoc_label = new GridData();
        gd_webformLoc_label.horizontalAlignment = GridData.BEGINNING;
        gd_webformLoc_label.verticalAlignment = GridData.BEGINNING;
        gd_webformLoc_label.grabExcessHorizontalSpace = true;
        gd_webformLoc_label.grabExcessVerticalSpace = false;
        gd_webformLoc_label.horizontalSpan = 2;
        webformLoc_label.setLayoutData(gd_webformLoc_label);
        // Set Left Indent
        gd_webformLoc_label.horizontalIndent = (2 * h_indent);

        webformLoc_text = new Text(composite, SWT.BORDER);
        gd_webformLoc_text = new GridData();
        gd_webformLoc_text.horizontalAlignment = GridData.FILL;
        gd_webformLoc_text.verticalAlignment = GridData.BEGINNING;
        gd_webformLoc_text.grabExcessHorizontalSpace = true;
        gd_webformLoc_text.grabExcessVerticalSpace = false;
        gd_webformLoc_text.horizontalSpan = 2 / 2;
        webformLoc_text.setLayoutData(gd_webformLoc_text);
        // Set Left Indent
        gd_webformLoc_text.horizontalIndent = (2 * h_indent);

        webformLoc_browse = new Button(composite, SWT.PUSH);
        webformLoc_browse.setText(BPMResourceBundleUtils.getLocaleString("button.browse"));
        // A click on Browse reaches widgetSelected, which opens directoryDialog for the location
        // text.
        webformLoc_browse.addSelectionListener(this);
        gd_webformLoc_browse = new GridData();
        gd_webformLoc_browse.horizontalAlignment = GridData.END;
        gd_webformLoc_browse.verticalAlignment = GridData.BEGINNING;
        gd_webformLoc_browse.grabExcessHorizontalSpace = false;
        gd_webformLoc_browse.grabExcessVerticalSpace = false;
        gd_webformLoc_browse.horizontalSpan = 2;
        webformLoc_browse.setLayoutData(gd_webformLoc_browse);
        

        UIUtilities.addSpaceFiller(composite, 0, 1, 1, 2, 1, false, false);

        StyledText footnote_st = new StyledText(composite, SWT.WRAP);
        UIUtilities.setStyledText(BPMResourceBundleUtils.getLocaleString("BSpace.footnote"), footnote_st);
        footnote_st.setBackground(composite.getBackground());
        GridData gd_footnote_st = new GridData();
        gd_footnote_st.horizontalAlignment = GridData.FILL;
        gd_footnote_st.verticalAlignment = GridData.FILL;
        gd_footnote_st.grabExcessHorizontalSpace = true;
        gd_footnote_st.grabExcessVerticalSpace = false;
        gd_footnote_st.widthHint = 350;
        gd_footnote_st.horizontalSpan = 2;
        footnote_st.setLayoutData(gd_footnote_st);
        
        // Make Read-Only
        footnote_st.setEditable(false);
        footnote_st.setEnabled(false);
        
        // The panel acts as the hyperlink listener. The class itself declares only
        // SelectionListener, so it takes this role from WizardFragment.
        Hyperlink hyperlink = new Hyperlink(composite, 0);
        hyperlink.setText(ResourceBundleUtils.getLocaleString("info.center.name"));
        hyperlink.setHref(BPMResourceBundleUtils.getLocaleString("info.center.hyperlink.bspace"));
        hyperlink.setForeground(getShell().getDisplay().getSystemColor(SWT.COLOR_BLUE));
        hyperlink.addHyperlinkListener(this);

        /**
         * Set the WidgetDataKey for each field in this pane.
         */
        setWidgetDataKey(enable_check, "configureBSpace");
        // These keys name the widgets' entries in the data model and in the message list that
        // widgetSelected later clears.
        setWidgetDataKey(configureWebForm_check, "webFormConfig");
        setWidgetDataKey(webformLoc_text, "webFormInstallRoot");
        setWidgetDataKey(webformHTTP_text, "webFormHTTP");

        // The meta names come from the label texts, so they must be set after the labels receive
        // their strings.
        setWidgetMetaName(webformLoc_text, UIUtilities.formatStringAsMetaName(webformLoc_label.getText()));
        setWidgetMetaName(webformHTTP_text, UIUtilities.formatStringAsMetaName(webformHTTP_label.getText()));

        // The matrix has to be loaded before setDefaults reads it. The listeners are attached
        // after the defaults, so putting default text into the fields does not send modify events
        // to this panel.
        setDependencies();      
        setDefaults();

        // Both checkboxes go through widgetSelected. Text edits go to the modify listener that
        // this panel takes from WizardFragment.
        enable_check.addSelectionListener(this);
        configureWebForm_check.addSelectionListener(this);
        webformLoc_text.addModifyListener(this);
        webformHTTP_text.addModifyListener(this);

    }


    /**
     * This method apply default values for the input widgets.
     */
    public void setDefaults() {
        // Any value other than "true" (ignoring case) leaves the web-form widgets disabled.
        String value = WSProfileUtilities.getDefaultValue("webFormConfig", dbDependencies);

        // Each widget gets its default through the data key set in createPanelControl.
        setWidgetDefaultValue(enable_check);
        setWidgetDefaultValue(configureWebForm_check);
        setWidgetDefaultValue(webformLoc_text);
        setWidgetDefaultValue(webformHTTP_text);

        if (value.equalsIgnoreCase("true"))
            enableScriptWidgets(true);
        else
            enableScriptWidgets(false);
    }

    /**
     * This method loads the latest dependency matrix and uses it to set up the defaulter and
     * validator dependencies of the input widgets.
     */
    public void setDependencies() {
        // Reloads the matrix each time it is called, so the defaulters and validators are built
        // from the current values.
        dbDependencies = BPMUIUtilities.getLatestDependencies();
        @SuppressWarnings("unused")
        String profileEnabled = WSProfileUtilities.getDefaultValue("configureBSpace", dbDependencies);
        // Defaulter dependencies are set only here; updateDependencies refreshes the validators
        // alone.
        setDefaulterDependencies();
        updateValidatorDependencies();
    }

    /**
     * This method reloads the dependency matrix and updates the validator dependencies with its
     * values.
     */
    public void updateDependencies() {
        // Only the validators are refreshed from the reloaded matrix. The defaulter dependencies
        // keep whatever matrix setDependencies used.
        dbDependencies = BPMUIUtilities.getLatestDependencies();
        // Configure the validator for each required field
        updateValidatorDependencies();
    }

    /**
     * This method will populate the defaulter dependencies with the values provided from the
     * dependency matrix.
     */
    private void setDefaulterDependencies() {
        setWidgetDefaulterDependancies(enable_check, dbDependencies);
        setWidgetDefaulterDependancies(configureWebForm_check, dbDependencies);
        setWidgetDefaulterDependancies(webformLoc_text, dbDependencies);
        setWidgetDefaulterDependancies(webformHTTP_text, dbDependencies);
    }


    /**
     * This method will populate the validator dependencies with the values provided from the
     * dependency matrix.
     */
    private void updateValidatorDependencies() {
        setWidgetValidatorDependancies(enable_check, dbDependencies);
        setWidgetValidatorDependancies(configureWebForm_check, dbDependencies);
        setWidgetValidatorDependancies(webformLoc_text, dbDependencies);
        setWidgetValidatorDependancies(webformHTTP_text, dbDependencies);
    }

    /**
     * This method enables or disables the WebForm widgets.
     * 
     * @param value
     */
    private void enableScriptWidgets(boolean value) {
        // Changes the labels, both texts and the Browse button. configureWebForm_check itself is
        // left as it is.
        webformHTTP_label.setEnabled(value);
        webformHTTP_text.setEnabled(value);
        webformLoc_label.setEnabled(value);
        webformLoc_text.setEnabled(value);
        webformLoc_browse.setEnabled(value);
    }

    public void widgetDefaultSelected(SelectionEvent e) {
        // A default selection, such as pressing Enter on a button, is handled the same way as a
        // normal selection.
        widgetSelected(e);
    }

    /**
     * This method will generate an instance of a ModifyEvent Object using the
     * configureWebForm_check as the source.
     * 
     * @return the generated ModifyEvent
     */
    private ModifyEvent generateConfigureWebFormEvent() {
        Event event = new Event();
        ModifyEvent modifyEvent = null;
        event.widget = configureWebForm_check;
        modifyEvent = new ModifyEvent(event);
        event = null;
        return modifyEvent;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    @Override
    public void widgetSelected(SelectionEvent e) {

        // Clearing enable_check disables configureWebForm_check, which then drops the web-form
        // messages and data even if that box stays selected. Checking it again brings the web-form
        // widgets and data back only if configureWebForm_check is still selected.
        if (e.getSource() == enable_check) 
        {
        	configureWebForm_check.setEnabled(enable_check.getSelection());
        	if (!configureWebForm_check.isEnabled()) {
        		/*
        		 * Remove any Error Verifications
        		 */
        		removeAMessageKey(this.getWidgetDataKey(webformHTTP_text));
        		removeAMessageKey(this.getWidgetDataKey(webformLoc_text));
        		/*
        		 * Clean out the Data Model
        		 */
        		removeDataFromDataModel(this.getWidgetDataKey(webformHTTP_text));
        		removeDataFromDataModel(this.getWidgetDataKey(webformLoc_text));
        		// Called after both removals so the shown messages match the reduced set.
        		super.reportMessages();
        		enableScriptWidgets(false);
        	} else if (configureWebForm_check.getSelection()) 
        	{
        		enableScriptWidgets(true);
        		// Pushes the current texts back into the model, which restores values that were
        		// removed when the group was turned off.
        		addDataToDataModel(webformHTTP_text, webformHTTP_text.getText());
    			addDataToDataModel(webformLoc_text, webformLoc_text.getText());
        	}
        }

        // Kept as a separate check. The sources are different widgets, so only one of these blocks
        // acts on any one event.
        if (e.getSource() == configureWebForm_check) {
            if (configureWebForm_check.getSelection()) {
                enableScriptWidgets(true);
                addDataToDataModel(webformHTTP_text, webformHTTP_text.getText());
    			addDataToDataModel(webformLoc_text, webformLoc_text.getText());
                
            } else {
                // Same cleanup as when enable_check is cleared: messages and model data for both
                // texts go first, then messages are reported and the widgets are disabled.
                removeAMessageKey(this.getWidgetDataKey(webformHTTP_text));
                removeAMessageKey(this.getWidgetDataKey(webformLoc_text));
                removeDataFromDataModel(this.getWidgetDataKey(webformHTTP_text));
                removeDataFromDataModel(this.getWidgetDataKey(webformLoc_text));
                super.reportMessages();
                enableScriptWidgets(false);
            }
        }

        if (e.getSource() == webformLoc_browse) {
            directoryDialog(webformLoc_text);
        }

        // The superclass handler runs for every source, after the panel's own handling.
        super.widgetSelected(e);
    }

    /**
     * This method opens a DirectoryDialog
     * 
     * @param text
     */
    private void directoryDialog(Text text) {
        // The dialog starts at the path already typed when that path exists; otherwise it starts
        // at UIUtilities.getLocation().
        String defaultPath = text.getText();
        File profile_location = new File(defaultPath);
        if (!profile_location.exists())
            defaultPath = UIUtilities.getLocation();
        DirectoryDialog dialog = new DirectoryDialog(getShell());
        dialog.setFilterPath(defaultPath);
        // open returns null on Cancel, which leaves the text unchanged. A chosen path set into the
        // text fires a modify event to the listener attached in createPanelControl.
        String path = dialog.open();
        if (path != null)
            text.setText(path);
    }
    
    public void nextPressed() {
        // Booleans are stored as the strings "true" or "false".
        addDataToDataModel(enable_check, enable_check.getSelection()+"");
        // Example: the web-form box is selected but disabled because enable_check was cleared, so
        // the value is false && ... and "false" is written.
        boolean configureWebForm = configureWebForm_check.getSelection() && configureWebForm_check.isEnabled();
        addDataToDataModel(configureWebForm_check, configureWebForm+"");
        // The web form texts are written only while the web form box is selected and enabled. A
        // cleared or disabled box leaves them out of the data model.
        if (configureWebForm) {
            addDataToDataModel(webformHTTP_text, webformHTTP_text.getText());
            addDataToDataModel(webformLoc_text, webformLoc_text.getText());
        }
        // Called after all values are written, so the superclass sees the final data model.
        super.nextPressed();

    }
    public void launch() {
        enable_check.setFocus();
        // The product id is compared, ignoring case, with three ids that support web forms; any
        // other id hides the group.
        String profileType = PMTWizardPageManager.getCurrentTemplate().getProductId();
        if (profileType.equalsIgnoreCase("wps") || profileType.equalsIgnoreCase("wbsf") ||
        		profileType.equalsIgnoreCase("wdpe") ) {
            // exclude tells GridLayout to skip the widget, so a hidden group leaves no gap.
            // setVisible is also needed, because an excluded widget is not hidden on its own.
            gd_webformHTTP_label.exclude = false;
            gd_webformHTTP_text.exclude = false;
            webformHTTP_text.setVisible(true);
            webformHTTP_label.setVisible(true);

            gd_webformLoc_label.exclude = false;
            gd_webformLoc_text.exclude = false;
            webformLoc_text.setVisible(true);
            webformLoc_label.setVisible(true);

            gd_configureWebForm_check.exclude = false;
            configureWebForm_check.setVisible(true);

            gd_webformLoc_browse.exclude = false;
            webformLoc_browse.setVisible(true);
            
            gd_note_st.exclude = false;
            note_st.setVisible(true);


        } else {
            gd_webformHTTP_label.exclude = true;
            gd_webformHTTP_text.exclude = true;
            webformHTTP_text.setVisible(false);
            webformHTTP_label.setVisible(false);

            gd_webformLoc_label.exclude = true;
            gd_webformLoc_text.exclude = true;
            webformLoc_text.setVisible(false);
            webformLoc_label.setVisible(false);

            gd_configureWebForm_check.exclude = true;
            configureWebForm_check.setVisible(false);

            gd_webformLoc_browse.exclude = true;
            webformLoc_browse.setVisible(false);
            
            gd_note_st.exclude = true;
            note_st.setVisible(false);
        }
        // Called after the visibility changes, so the superclass launch works with the final set
        // of shown widgets.
        super.launch();
    }

	@Override
	public boolean hasComposite() {
		
        // Decides whether the wizard shows this page. While deciding, it records whether Business
        // Space is already configured.
        WizardFragmentDataModel dataModel = getWizardFragmentDataModel();

        // This local matrix shadows the dbDependencies field, so the field is not changed here.
        Hashtable dbDependencies = null;
		dbDependencies = BPMUIUtilities.getLatestDependencies();
		
		// Outside advanced mode the method returns before reading the matrix, and
		// "bspaceAlreadyConfigured" is not written.
		if (!PMTWizard.getCurrentPMTWizard().getAdvanced()) {
        	// If we are not in advanced mode, just drop this page.
        	return false;
		}
		
		String determinator = WSProfileUtilities.getDefaultValue("bspaceAlreadyConfigured", dbDependencies);

		// Only "true" (ignoring case) counts as already configured.
		if (determinator.equalsIgnoreCase("true")) {
			// Already configured, no need for the BSpace Panel.
			dataModel.putObject("bspaceAlreadyConfigured", "true");
			return false;
		}

		// If we get to this point, then means that currently BSpace has not yet been configured, so present the panel to configure.
		dataModel.putObject("bspaceAlreadyConfigured", "false");
		return true;
	}

}
