/*
 * Builds a wizard page with a wrapped, read-only caption across both grid columns and one labelled
 * text field bound to the data key appSchedulerServerName, with the panel itself listening for the
 * field's changes. On launch the field gets a default only when the wizard's data model holds
 * nothing under that key yet; then the field takes focus and the inherited launch runs.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Application scheduler panel: the name of the server the application scheduler is configured on
 * (appSchedulerServerName), defaulted and checked by the template's defaulter and validator.
 */
public class AppSchedulerPanel extends WizardFragment {

	private Text serverName_text;

	public AppSchedulerPanel() {
		this("AppSchedulerPanel"); //$NON-NLS-1$
	}

	public AppSchedulerPanel(String name) {
		super(name);
	}

	protected AppSchedulerPanel(String name, String title, ImageDescriptor description) {
		super(name, title, description);
	}

	public void createPanelControl(Composite parent) {
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		parent.setLayout(layout);

		setTitle(WBISResourceBundleUtils.getLocaleString("AppScheduler.title"));

		// A wrapping StyledText is used rather than a Label: widthHint 350 caps its preferred
		// width so long text wraps instead of widening the page, and horizontalSpan 2 lets it
		// cover both the label and the field columns.
		StyledText styledText = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("AppScheduler.caption"), styledText);
		styledText.setBackground(parent.getBackground());
		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.widthHint = 350;
		data.horizontalSpan = 2;
		styledText.setLayoutData(data);
		// Not editable and disabled, the caption takes no input; its background was set to the
		// parent's so it reads as plain page text.
		styledText.setEditable(false);
		styledText.setEnabled(false);

		new Label(parent, SWT.NONE).setText(WBISResourceBundleUtils.getLocaleString("AppScheduler.serverName"));
		serverName_text = new Text(parent, SWT.BORDER);
		serverName_text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The key ties the field to the data-model entry that launch checks, and
		// addModifyListener(this) hands each edit to the fragment's own modifyText handling.
		setWidgetDataKey(serverName_text, "appSchedulerServerName"); //$NON-NLS-1$
		serverName_text.addModifyListener(this);
	}

	public void launch() {
		// the template's default, unless the wizard's data already holds a name
		if (getWizardFragmentDataModel().getObject("appSchedulerServerName") == null)
			setWidgetDefaultValue(serverName_text);
		serverName_text.setFocus();
		super.launch();
	}
}
