package com.ibm.wps390.pmt.wbpm.v85.wizards.fragments;

import com.ibm.wps390.pmt.wbpm.v85.uiutilities.ZBPMWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws390.pmt.manager.ZProfileDefinitionInfo;

import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Description: This class is the fragment for providing information about and
 * editing the BPM Process Server .properties file.
 */
public class ZBPMPropertiesFilePanel extends ZWBPMWizardFragment {

	private static final String CLASS_NAME = ZBPMPropertiesFilePanel.class
			.getName();
	private static final Logger LOGGER = LoggerFactory
			.createLogger(ZBPMPropertiesFilePanel.class);

	public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2013.";

	/**
	 * Number of columns to be used in alayout.
	 */
	private int ncol = 2;

	private ZBPMWizardFragmentUtilities utils = new ZBPMWizardFragmentUtilities(
			this);

	/**
	 * A vector that has all widgets that need to be placed in a response file.
	 */
	private Vector<Control> dataWidgets = null;

	/**
	 * An object containing profile creation information.
	 */
	private ZProfileDefinitionInfo info = ZProfileDefinitionInfo.getInstance();

	/**
	 * Properties file fragment description text widget.
	 */
	private StyledText description_st;

	/**
	 * Properties file fragment note text widget.
	 */
	private StyledText fileLocation_st;

	/**
	 * Properties file fragment location label widget.
	 */
	private Label propertiesLocation_label;

	/**
	 * Properties file fragment location text widget.
	 */
	private Text propertiesLocation_text;

	/**
	 * Properties file fragment folder browse button widget.
	 */
	private Button propertiesLocation_browse;

	/**
	 * Properties file fragment create profile using template check widget.
	 */
	private Button useProvidedPropertiesTemplate_check;

	/**
	 * Empty Constructor.
	 */
	public ZBPMPropertiesFilePanel() {

		this("ZBPMPropertiesFilePanel");
	}

	/**
	 * Constructor
	 * 
	 * @param name
	 *            The name associated with this fragment.
	 */
	public ZBPMPropertiesFilePanel(String name) {
		super(name);
	}

	/**
	 * Constructor
	 * 
	 * @param name
	 *            The name associated with this fragment.
	 * @param title
	 *            The title of the wizard page.
	 * @param image
	 *            The image to show on the wizard fragment page.
	 */
	protected ZBPMPropertiesFilePanel(String name, String title,
			ImageDescriptor image) {
		super(name, title, image);
	}

	/**
	 * Creates and displays the wizard content
	 * <p>
	 * This method is called by the wizard to display the content of the
	 * fragment. Note: composite is a container of controls, and is not the
	 * actual control to be placed by createPanelControl(). For example
	 * composite.setLayoutData(new GridData(100,100), set size of the
	 * composite's cell, rather than one of its children.)
	 * </p>
	 * 
	 * @param composite
	 *            The composite that is parent to the actual control
	 * 
	 */
	public void createPanelControl(Composite composite) {

		LOGGER.entering(CLASS_NAME, "createPanelControl", composite);

		// Apply the layout to the composite
		GridLayout gl = new GridLayout();
		// Two columns; the location text takes ncol / 2 = 1 column, so the browse button sits
		// beside it on the same row.
		gl.numColumns = ncol;
		composite.setLayout(gl);

		// Set the wizard fragment's title
		setTitle(getValue("ZBPMPropertiesFilePanel.title"));

		GridData gd = new GridData();

		description_st = new StyledText(composite, SWT.WRAP);
		UIUtilities.setStyledText(
				getValue("ZBPMPropertiesFilePanel.description"),	description_st);
		description_st.setBackground(composite.getBackground());

		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.widthHint = 350;
		gd.horizontalSpan = ncol;
		description_st.setLayoutData(gd);
		description_st.setEditable(false);
		description_st.setEnabled(false);

		UIUtilities.addSpaceFiller(composite, 0, 1, 1, ncol, 1, false, false);

		// The template check box, location label, text field and browse button exist only outside
		// edit mode; in edit mode these fields stay null, so every later use of them sits behind
		// the same isEditMode check.
		if (!info.isEditMode()) {
			useProvidedPropertiesTemplate_check = new Button(composite,
					SWT.CHECK);
			useProvidedPropertiesTemplate_check.setText(getValue("ZBPMPropertiesFilePanel.useProvidedPropertiesTemplate"));
			gd = new GridData();
			gd.horizontalAlignment = GridData.BEGINNING;
			gd.verticalAlignment = GridData.BEGINNING;
			gd.grabExcessHorizontalSpace = true;
			gd.grabExcessVerticalSpace = false;
			gd.horizontalSpan = ncol;
			useProvidedPropertiesTemplate_check.setLayoutData(gd);

			// Create location label
			propertiesLocation_label = new Label(composite, SWT.WRAP);
			propertiesLocation_label.setText(getValue("ZBPMPropertiesFilePanel.location"));
			propertiesLocation_label.setBackground(composite.getBackground());
			gd = new GridData();
			gd.horizontalAlignment = GridData.BEGINNING;
			gd.verticalAlignment = GridData.BEGINNING;
			gd.grabExcessHorizontalSpace = true;
			gd.grabExcessVerticalSpace = false;
			gd.horizontalSpan = ncol;
			propertiesLocation_label.setLayoutData(gd);

			// Create location path field
			propertiesLocation_text = new Text(composite, SWT.BORDER);
			gd = new GridData();
			gd.horizontalAlignment = GridData.FILL;
			gd.verticalAlignment = GridData.BEGINNING;
			gd.grabExcessHorizontalSpace = true;
			gd.grabExcessVerticalSpace = false;
			// With ncol = 2 this is 1 column, leaving the other for the browse button; an odd ncol
			// would leave a cell unfilled.
			gd.horizontalSpan = (ncol / 2);
			propertiesLocation_text.setLayoutData(gd);

			// Create browse button
			createPropertiesBrowseButton(composite);
		}

		UIUtilities.addSpaceFiller(composite, 0, 1, 1, ncol, 1, false, false);

		gd = new GridData();
		fileLocation_st = new StyledText(composite, SWT.MULTI | SWT.WRAP);
		UIUtilities.setStyledText(getValue("ZBPMPropertiesFilePanel.note"), fileLocation_st);
		fileLocation_st.setBackground(composite.getBackground());
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		gd.widthHint = 350;
		gd.horizontalSpan = ncol;
		fileLocation_st.setLayoutData(gd);
		fileLocation_st.setEditable(false);
		fileLocation_st.setEnabled(true);

		if (!info.isEditMode()) {
			
			// Data keys must be assigned before setDefaults, because setWidgetDefaultValue and the
			// data model calls look the widgets up by these keys.
			setWidgetDataKey(useProvidedPropertiesTemplate_check, "bpmGenFromTemplate");
			setWidgetDataKey(propertiesLocation_text, "bpmPropertiesFilePath");
		}

		// Defaults are applied before the listeners are added below, so filling in the default
		// values does not fire modifyText or widgetSelected.
		setDefaults();

		// Gives the location validator the current templatePath; launch does not call this again,
		// so the value is the one collected when the controls were built.
		updateValidatorDependancies();

		if (!info.isEditMode()) {

			propertiesLocation_text.addModifyListener(this);
			useProvidedPropertiesTemplate_check.addSelectionListener(this);
		}

		// Collected after every widget exists, so the vector covers all controls this panel
		// created, including those inside the edit-mode branch.
		dataWidgets = utils.getDataWidgets(composite);
		utils.setToolTips(dataWidgets);

		LOGGER.exiting(CLASS_NAME, "createPanelControl", composite);

	}

	/**
	 * Creates browse button
	 * 
	 * @param parent
	 *            The parent composite used to create this button.
	 */
	protected void createPropertiesBrowseButton(Composite parent) {

		LOGGER.entering(CLASS_NAME, "createPropertiesBrowseButton", parent);

		propertiesLocation_browse = new Button(parent, SWT.PUSH);
		propertiesLocation_browse.setText(getValue("ZBPMPropertiesFilePanel.browse"));
		propertiesLocation_browse.addSelectionListener(this);

		GridData data = new GridData();
		data.horizontalAlignment = GridData.END;
		data.verticalAlignment = GridData.BEGINNING;
		data.grabExcessHorizontalSpace = false;
		data.grabExcessVerticalSpace = false;
		// With ncol = 2 the button asks for two columns while the text has taken one in the same
		// row, so GridLayout moves it to its own row; set this to 1 to keep it beside the text.
		data.horizontalSpan = ncol;
		propertiesLocation_browse.setLayoutData(data);

		LOGGER.exiting(CLASS_NAME, "createPropertiesBrowseButton", parent);
	}

	/**
	 * Get the Properties Browse button.
	 */
	public Button getPropertiesBrowseButton() {
		LOGGER.entering(CLASS_NAME, "getPropertiesBrowseButton");
		LOGGER.exiting(CLASS_NAME, "getPropertiesBrowseButton");
		return propertiesLocation_browse;
	}

	/**
	 * Sets the wizard fragment page fields
	 */
	private void setDefaults() {
		LOGGER.entering(CLASS_NAME, "setDefaults");

		if (!info.isEditMode()) {
			setWidgetDefaultValue(useProvidedPropertiesTemplate_check);
			setWidgetDefaultValue(propertiesLocation_text);
			// The path widgets are enabled only when the template check box is cleared, since a
			// checked box means the provided template path is used instead.
			enablePropertiesWidgets(useProvidedPropertiesTemplate_check
					.getSelection() == false);
		}

		LOGGER.exiting(CLASS_NAME, "setDefaults");
	}

	/**
	 * Passes the template path to the validator of the properties location
	 * field.
	 */
	public void updateValidatorDependancies() {
		LOGGER.entering(CLASS_NAME, "updateValidatorDependancies");
		if (!info.isEditMode()) {

			Hashtable<String, String> dependencyParms = new Hashtable<String, String>();

			dependencyParms.put(
					"templatePath",
					(String) PMTWizardDataCollector.collectData().get(
							"templatePath"));
			setWidgetValidatorDependancies(propertiesLocation_text,
					dependencyParms);
		}

		LOGGER.exiting(CLASS_NAME, "updateValidatorDependancies");
	}

	/**
	 * @param enabled
	 *            Pass a true or false on whether to enable the properties file
	 *            widgets.
	 */
	protected void enablePropertiesWidgets(boolean enabled) {
		LOGGER.entering(CLASS_NAME, "enablePropertiesWidgets", enabled);

		propertiesLocation_label.setEnabled(enabled);
		propertiesLocation_text.setEnabled(enabled);
		propertiesLocation_browse.setEnabled(enabled);

		LOGGER.exiting(CLASS_NAME, "enablePropertiesWidgets");
	}

	/**
	 * This method is called by the wizard to tell the wizard fragment to
	 * initialize itself. Eg: called the first time the page is shown.
	 */
	public void launch() {
		LOGGER.entering(CLASS_NAME, "launch");

		// The note is filled in here rather than in createPanelControl because the properties file
		// path depends on data gathered by earlier pages.
		UIUtilities.setStyledText(getValue("ZBPMPropertiesFilePanel.note", new String[]{ utils.getBPMPropertiesFilePath()}), fileLocation_st);

		// Response file values are loaded before addAllToDataModel so the data model stores the
		// loaded values rather than the defaults.
		utils.loadResponseFileValues(dataWidgets);

		addAllToDataModel();

		updateButtons();

		addDataToDataModel("bpmProfileName", utils.getBPMProfileName());

		// Replays a check box selection so the enabled state, data model entry and messages match
		// whatever value the response file loaded.
		widgetSelected(generateUseProvidedPropertiesTemplateEvent());

		LOGGER.exiting(CLASS_NAME, "launch");


	}

	/**
	 * Handler for widget selected events.
	 * 
	 * @param event
	 *            The SelectionEvent that occurred
	 */
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}

	/**
	 * Handler for widget selected events.
	 * 
	 * @param event
	 *            The SelectionEvent that occurred
	 */
	public void widgetSelected(SelectionEvent event) {
		
		LOGGER.entering(CLASS_NAME, "widgetSelected", event);

		if (!info.isEditMode()) {
			if (event.getSource() == propertiesLocation_browse) {
				fileDialog(propertiesLocation_text);
			}
		
			if (event.getSource() == useProvidedPropertiesTemplate_check) {
				
				if (!useProvidedPropertiesTemplate_check.getSelection()) {
					
					enablePropertiesWidgets(true);
					// The path is first cleared from the data model, then modifyText is replayed
					// so the typed text is validated again and its messages come back.
					addDataToDataModel(propertiesLocation_text, null);
					super.modifyText(generatePropertiesDirEvent());
					
				} else {
					
					// When the template is used, the validation message and the stored path for
					// the location field are dropped, so a blank or invalid path typed earlier
					// cannot block the page.
					removeAMessageKey(getWidgetDataKey(propertiesLocation_text));
					removeDataFromDataModel(getWidgetDataKey(propertiesLocation_text));
					reportMessages();
					
					enablePropertiesWidgets(false);
				}
			}
		}

		// Runs in edit mode as well, so the superclass still sees every selection.
		super.widgetSelected(event);
		
		LOGGER.exiting(CLASS_NAME, "widgetSelected", event);
		
	}

	    /**
	     * Builds a ModifyEvent whose widget is the location text, for replaying validation without
	     * the user typing.
	     */
	    private ModifyEvent generatePropertiesDirEvent() {
	        Event e             = new Event();
	        e.widget            = propertiesLocation_text;
	        ModifyEvent me      = new ModifyEvent(e);
	  
	        return me;
	    }
	    
	    /**
	     * Builds a SelectionEvent sourced from the check box; launch uses it to run the check box
	     * branch of widgetSelected.
	     */
	    private SelectionEvent generateUseProvidedPropertiesTemplateEvent() {
	        Event e                     = new Event();
	        e.widget                    = useProvidedPropertiesTemplate_check;
	        SelectionEvent se           = new SelectionEvent(e);
	  
	        return se;
	    }

	/**
	 * Prompts a file browser
	 * 
	 * @param target
	 *            The Text widget that will get updated with the value of the
	 *            selected file.
	 */
	private void fileDialog(Text target) {
		LOGGER.entering(CLASS_NAME, "fileDialog", target.getText());

		FileDialog fd = new FileDialog(getShell());
		String path = fd.open();

		// open() returns null when the dialog is cancelled; the field keeps its old text in that
		// case.
		if (path != null) {
			target.setText(path);
		}

		LOGGER.exiting(CLASS_NAME, "fileDialog");
	}

	/**
	 * Handles the pressing of the next button.
	 */
	@Override
	public void nextPressed() {
		LOGGER.entering(CLASS_NAME, "nextPressed");

		// Stores the current values before the superclass moves on, so the next page sees the
		// final check box state and path.
		addAllToDataModel();
		super.nextPressed();

		LOGGER.exiting(CLASS_NAME, "nextPressed");
	}

	/**
	 * <p>
	 * Handles the pressing of the back button. This method needs to be
	 * implemented by subclasses that need to do some work as the watched back
	 * is pressed. This method is called before the superclass allows the prev
	 * page to show itself.
	 * </p>
	 * <p>
	 * This method calls the removeDataFromDataModel method to remove all this
	 * fragments data from the data model
	 * </p>
	 */
	@Override
	public void backPressed() {
		LOGGER.entering(CLASS_NAME, "backPressed");

		if (!info.isEditMode()) {
			
			// Clears this page's entries so that going back and changing earlier pages does not
			// leave stale values behind.
			removeDataFromDataModel(getWidgetDataKey(useProvidedPropertiesTemplate_check));
			removeDataFromDataModel(getWidgetDataKey(propertiesLocation_text));
		}
		
		// Removed even in edit mode, since launch adds it in both modes.
		removeDataFromDataModel("bpmProfileName");
			
		super.backPressed();

		LOGGER.exiting(CLASS_NAME, "backPressed");
	}

	/**
	 * This method adds all fragment data to the data model.
	 */
	protected void addAllToDataModel() {
		LOGGER.entering(CLASS_NAME, "addAllToDataModel");

		if (!info.isEditMode()) {

			// When the template is used, the stored path is the template's path rather than the
			// field text, which may be disabled and out of date.
			if (useProvidedPropertiesTemplate_check.getSelection()) {
				
				addDataToDataModel(propertiesLocation_text, utils.getBPMPropertiesTemplateFilePath());
			
			} else {
				
				addDataToDataModel(propertiesLocation_text,	propertiesLocation_text.getText());
			}
			
			addDataToDataModel(useProvidedPropertiesTemplate_check,	Boolean.toString(useProvidedPropertiesTemplate_check.getSelection()));
		}
			
		LOGGER.exiting(CLASS_NAME, "addAllToDataModel");

	}

}
