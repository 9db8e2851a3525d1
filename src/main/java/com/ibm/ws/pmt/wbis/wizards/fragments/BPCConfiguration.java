/*
 * Builds a wizard page with a wrapped caption, a note and a single check box whose true/false
 * choice is kept under the "configureBPC" data key. launch applies defaults, focuses the box, runs
 * the superclass launch and then validates, so the page's completion state matches the box before
 * the user clicks it. Each toggle revalidates in the same way. Validation refreshes the shared
 * dependency table and checks the value against it, then either reports formatted error messages
 * and marks the page incomplete, or writes the value into the data model and clears the messages.
 * hasComposite hides the page outside advanced mode, and also when the profile has the
 * augment-default.bpc template, in which case it stores "false".
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Hashtable;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class BPCConfiguration extends WizardFragment implements SelectionListener {

	private Button enable_check;

	/**
	 * Refreshed from WBISUIUtilities on every validation, and null until updateDependencies first
	 * runs.
	 */
	private Hashtable<String, String> dependencies;

	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2009."; //$NON-NLS-1$;

	/**
	 * Creates a generic wizard fragment
	 */
	public BPCConfiguration() {
		this("BPCConfiguration"); //$NON-NLS-1$
	}

	/**
	 * Creates a generic wizard fragment
	 * 
	 * @param name
	 *          The fragment's name
	 */
	public BPCConfiguration(String name) {
		super(name);
	}

	/**
	 * Creates a generic wizard fragment with the specified name, title, and image
	 * 
	 * @param name
	 *          The fragment's name
	 * @param title
	 *          The fragment's title
	 * @param description
	 *          The fragment's image
	 */
	protected BPCConfiguration(String name, String title, ImageDescriptor description) {
		super(name, title, description);
	}

	/**
	 * Creates the panel's control.
	 * 
	 * @param parent
	 *          The panel's parent
	 */
	public void createPanelControl(Composite parent) {


		/* Create the main content pane */
		GridLayout layout = new GridLayout();

		// Two columns, which the text blocks and the check box fill by spanning both.
		layout.numColumns = 2;
		parent.setLayout(layout);

		setTitle(WBISResourceBundleUtils.getLocaleString("BPCConfig.title"));

		StyledText styledText = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("BPCConfig.caption"), styledText);
		// Using the parent's background makes the read-only text read as a label rather than an
		// input field.
		styledText.setBackground(parent.getBackground());
		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		data.verticalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		// widthHint gives the wrapped text a preferred width of 350, so SWT.WRAP breaks lines
		// instead of asking for the whole text on one line.
		data.widthHint = 350;
		data.horizontalSpan = 2;
		styledText.setLayoutData(data);
		styledText.setEditable(false);
		// Disabled as well as non-editable, so the text takes no focus or selection.
		styledText.setEnabled(false);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false);

		styledText = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("BPCConfig.note"), styledText);
		styledText.setBackground(parent.getBackground());
		data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		data.verticalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		data.widthHint = 350;
		data.horizontalSpan = 2;
		styledText.setLayoutData(data);
		styledText.setEditable(false);
		styledText.setEnabled(false);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false);

		enable_check = new Button(parent, SWT.CHECK);
		enable_check.setText(WBISResourceBundleUtils.getLocaleString("BPCConfig.check"));
		data = new GridData();
		data.horizontalAlignment = GridData.BEGINNING;
		data.verticalAlignment = GridData.BEGINNING;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		data.horizontalSpan = 2;
		enable_check.setLayoutData(data);
		// Every toggle of the box goes through widgetSelected and so through validateBPCcheck.
		enable_check.addSelectionListener(this);

		// Ties the box to the "configureBPC" key that validation, defaulting and the data model
		// all use.
		setWidgetDataKey(enable_check, "configureBPC"); //$NON-NLS-1$ 

	}

	/**
	 * Set the default values presented to the user.
	 */
	public void setDefaults() {

		// This local table hides the field and holds only the admin security value.
		Hashtable dependencies = new Hashtable();

		String adminSecurityValue = (String) PMTWizardDataCollector.collectData().get("enableAdminSecurity");

		// With no admin security value collected, the method returns before any dependency or
		// default is set, so the box keeps its current state.
		if (adminSecurityValue == null)
			return;

		dependencies.put("enableAdminSecurity", adminSecurityValue);

		// The same one-entry table serves both for defaulting and for validating the box.
		setWidgetDefaulterDependancies(enable_check, dependencies);
		setWidgetValidatorDependancies(enable_check, dependencies);

		// If input data value is null, use the default value instead
		if (getWizardFragmentDataModel().getObject("configureBPC") == null)
			setWidgetDefaultValue(enable_check);

	}

	/**
	 * Treats a default selection like a normal selection.
	 */
	public void widgetDefaultSelected(SelectionEvent event) {
		// Default selection is routed through the normal selection handler.
		widgetSelected(event);
	}

	/**
	 * Validates the check box whenever the user checks or unchecks it.
	 */
	public void widgetSelected(SelectionEvent e) {
		validateBPCcheck();
	}

	public void updateDependencies() {
		dependencies = WBISUIUtilities.getLatestDependencies();

	}

	/**
	 * Validates the check box value and stores it in the data model when valid.
	 */
	private void validateBPCcheck() {
		updateDependencies();

		String key = getWidgetDataKey(enable_check);
		// Concatenation turns the boolean into "true" or "false", the string form the validator
		// and the data model take.
		String value = enable_check.getSelection() + "";

		if (!WSProfileUtilities.isArgumentValueValid(key, value, dependencies)) {
			List messages = WSProfileUtilities.getErrorMessagesForArgument(key);
			addAMessageKey(key, messages);
			for (int i = 0; i < messages.size(); i++) {
				if (widgetHasMetaName(enable_check)) {
					// Each message is filled with the widget's meta name when it has one,
					// otherwise with the value string.
					messages.set(i, UIUtilities.formatMessage((String) messages.get(i), new String[] { getWidgetMetaName(enable_check) }));
				} else {
					messages.set(i, UIUtilities.formatMessage((String) messages.get(i), new String[] { value }));
				}
			}
			reportMessages();
			// Marking the page incomplete and refreshing the buttons keeps the user from moving on
			// with an invalid choice.
			setComplete(false);
			updateButtons();
			return;
		}
		
		// Only a value that passed validation reaches the data model, and its error key is then
		// cleared.
		addDataToDataModel(enable_check, value);
		removeAMessageKey(key);
		reportMessages();
		setComplete(true);
		updateButtons();
	}

	public void launch() {
		// Defaults are applied first so that the validation at the end checks the defaulted state.
		setDefaults();
		enable_check.setFocus();
		super.launch();
		// Validating after the superclass launch sets the complete flag for the starting state.
		this.validateBPCcheck();
	}

	public boolean hasComposite() {

		if (!PMTWizard.getCurrentPMTWizard().getAdvanced())
			return false;

		if (WBISUIUtilities.profileHasAugmentingTemplate("augment-default.bpc")) {
			// The page is skipped, but the data model still receives an explicit "false" for the
			// key.
			this.getWizardFragmentDataModel().putObject("configureBPC", "false");
			return false;
		} else {
			return true;
		}

	}
}
