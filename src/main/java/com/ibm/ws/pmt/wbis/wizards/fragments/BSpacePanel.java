package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizard.WizardFragmentDataModel;
import com.ibm.ws.pmt.wizards.PMTWizard;

import java.util.Hashtable;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * Wizard fragment for configuring a business space.
 */
public class BSpacePanel extends WizardFragment implements SelectionListener {

	public static final String COPYRIGHT = "Copyright Sample Vendor 2008."; //$NON-NLS-1$;

	private Button enable_check;

	/**
	 * Creates a generic wizard fragment
	 */
	public BSpacePanel() {
		this("BSpacePanel"); //$NON-NLS-1$
	}

	/**
	 * Creates a generic wizard fragment
	 * 
	 * @param name
	 *          The fragment's name
	 */
	public BSpacePanel(String name) {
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
	protected BSpacePanel(String name, String title, ImageDescriptor description) {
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

		layout.numColumns = 2;
		parent.setLayout(layout);

		setTitle(WBISResourceBundleUtils.getLocaleString("BSpace.title"));

		StyledText styledText = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("BSpace.caption"), styledText);

		styledText.setBackground(parent.getBackground());
		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		data.verticalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		data.widthHint = 350;
		data.horizontalSpan = 2;
		styledText.setLayoutData(data);
		styledText.setEditable(false);
		styledText.setEnabled(false);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false);

		styledText = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("BSpace.note"), styledText);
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
		enable_check.setText(WBISResourceBundleUtils.getLocaleString("BSpace.check"));
		data = new GridData();
		data.horizontalAlignment = GridData.BEGINNING;
		data.verticalAlignment = GridData.BEGINNING;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		data.horizontalSpan = 2;
		enable_check.setLayoutData(data);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false);

		styledText = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("BSpace.footnote"), styledText);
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

		Hyperlink link = new Hyperlink(parent, SWT.NONE);
		link.setText(ResourceBundleUtils.getLocaleString("info.center.name"));
		link.setHref(WBISResourceBundleUtils.getLocaleString("info.center.hyperlink.bspace"));
		link.setForeground(this.getShell().getDisplay().getSystemColor(SWT.COLOR_BLUE));
		// The panel itself handles hyperlink activation, which the superclass is expected to
		// accept.
		link.addHyperlinkListener(this);

		setWidgetDataKey(enable_check, "configureBSpace"); //$NON-NLS-1$

		// Defaults are applied after the data key is set and before the listener is attached, so
		// setting the initial selection raises no selection event.
		setDefaults();

		enable_check.addSelectionListener(this);

	}

	/**
	 * Set the default values presented to the user.
	 */
	public void setDefaults() {

		// The default is computed from the latest dependencies; anything other than "true", in any
		// case, leaves the box unchecked.
		String enableBSValue = WSProfileUtilities.getDefaultValue("configureBSpace", WBISUIUtilities.getLatestDependencies());

		if (enableBSValue.equalsIgnoreCase("true")) {
			enable_check.setSelection(true);
		} else
			enable_check.setSelection(false);

	}

	/**
	 * Treats a default selection like a normal selection.
	 */
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}

	/**
	 * Passes the selection on to the superclass.
	 */
	public void widgetSelected(SelectionEvent e) {
		// Selection changes do no validation here; the superclass handles them and the value is
		// recorded on Next.
		super.widgetSelected(e);
	}

	/**
	 * Updates the data model with the response to the next button being pressed
	 */
	public void nextPressed() {
		// The check box value is written to the data model only when Next is pressed, as "true" or
		// "false", before the superclass moves on.
		addDataToDataModel(enable_check, enable_check.getSelection() + "");
		super.nextPressed();
	}

	public void launch() {
		enable_check.setFocus();
		super.launch();
	}

	/**
	 * Shows the panel only in advanced mode when the business space is not yet configured.
	 */
	public boolean hasComposite() {

		WizardFragmentDataModel dm = this.getWizardFragmentDataModel();
		// Dependencies are fetched even in basic mode, though only the advanced branch uses them.
		Hashtable dependencies = WBISUIUtilities.getLatestDependencies();
		// Outside advanced mode the panel is hidden and bspaceAlreadyConfigured is not written to
		// the data model.
		if (!PMTWizard.getCurrentPMTWizard().getAdvanced())

			return false;

		else {
			// Both branches record bspaceAlreadyConfigured as "true" or "false", so later steps
			// can read it whenever the panel is considered in advanced mode.
			String bspaceValue = WSProfileUtilities.getDefaultValue("bspaceAlreadyConfigured", dependencies);
			if (bspaceValue.equalsIgnoreCase("true")) {

				dm.putObject("bspaceAlreadyConfigured", "true");
				return false;

			} else {

				dm.putObject("bspaceAlreadyConfigured", "false");
				return true;

			}

		}

	}
}
