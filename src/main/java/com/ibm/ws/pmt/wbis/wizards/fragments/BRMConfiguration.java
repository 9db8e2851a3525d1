/*
 * Builds a page with a wrapped, read-only caption, a spacer and a check box bound to the data key
 * configureBRM. Each selection and each launch checks the box's value, the string "true" or
 * "false", against the template's validators with the latest dependencies. A failure records the
 * formatted messages under the key and marks the page incomplete; a success stores the value,
 * drops the key's messages and marks the page complete. Launch first applies the default only when
 * the data model holds nothing under the key.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;

import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Business rules manager configuration panel: whether the profile configures the business rules
 * manager (configureBRM, which the profile summary shows), in the form of the business process
 * container panel.
 */
public class BRMConfiguration extends WizardFragment {

	private Button enable_check;

	public BRMConfiguration() {
		this("BRMConfiguration"); //$NON-NLS-1$
	}

	public BRMConfiguration(String name) {
		super(name);
	}

	protected BRMConfiguration(String name, String title, ImageDescriptor description) {
		super(name, title, description);
	}

	public void createPanelControl(Composite parent) {
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		parent.setLayout(layout);

		setTitle(WBISResourceBundleUtils.getLocaleString("BRMConfig.title"));

		StyledText styledText = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("BRMConfig.caption"), styledText);
		styledText.setBackground(parent.getBackground());
		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.widthHint = 350;
		data.horizontalSpan = 2;
		styledText.setLayoutData(data);
		styledText.setEditable(false);
		styledText.setEnabled(false);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false);

		enable_check = new Button(parent, SWT.CHECK);
		enable_check.setText(WBISResourceBundleUtils.getLocaleString("BRMConfig.check"));
		data = new GridData();
		data.horizontalSpan = 2;
		enable_check.setLayoutData(data);
		// The panel receives the box's selection events, so widgetSelected reruns the validation
		// on every toggle.
		enable_check.addSelectionListener(this);

		setWidgetDataKey(enable_check, "configureBRM"); //$NON-NLS-1$
	}

	/**
	 * Shows the template's default unless the wizard's data already holds a choice.
	 */
	public void setDefaults() {
		if (getWizardFragmentDataModel().getObject("configureBRM") == null)
			setWidgetDefaultValue(enable_check);
	}

	public void widgetSelected(SelectionEvent e) {
		validateBRMcheck();
	}

	/**
	 * Validates the check box value with the template's validators and stores it when valid.
	 */
	private void validateBRMcheck() {
		String key = getWidgetDataKey(enable_check);
		// Appending an empty string turns the boolean into "true" or "false", the form both the
		// validators and the data model get.
		String value = enable_check.getSelection() + "";

		if (!WSProfileUtilities.isArgumentValueValid(key, value, WBISUIUtilities.getLatestDependencies())) {
			List messages = WSProfileUtilities.getErrorMessagesForArgument(key);
			// Each message is formatted with the value as its argument, so a {0} in it reads
			// "false" for an unchecked box; set writes the result back into the list
			// getErrorMessagesForArgument returned.
			for (int i = 0; i < messages.size(); i++) {
				messages.set(i, UIUtilities.formatMessage((String) messages.get(i), new String[] { value }));
			}
			// On failure the value is not stored, so the data model keeps whatever it held before,
			// and the page is marked incomplete before the buttons are refreshed.
			addAMessageKey(key, messages);
			reportMessages();
			setComplete(false);
			updateButtons();
			return;
		}

		// Only a valid value reaches the data model; the key's messages from an earlier failure
		// are removed before the messages are reported again.
		addDataToDataModel(enable_check, value);
		removeAMessageKey(key);
		reportMessages();
		setComplete(true);
		updateButtons();
	}

	public void launch() {
		// Defaults come first so the final validation sees the default or the stored choice;
		// validating after super.launch sets the page's completeness from the box's state even if
		// the user never clicks it.
		setDefaults();
		enable_check.setFocus();
		super.launch();
		validateBRMcheck();
	}

	public boolean hasComposite() {
		// as the business process container panel: shown in advanced mode only
		return PMTWizard.getCurrentPMTWizard().getAdvanced();
	}
}
