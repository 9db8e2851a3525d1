/*
 * Builds a wizard page for choosing how a profile is augmented: typical or advanced radio options,
 * plus a third deployment-environment option for managed templates, each followed by a read-only
 * wrapped description. createPanelControl fills a two-column grid from top to bottom, looking up
 * the description texts with resource keys built from the template type, and for stand-alone
 * templates the product id as well. launch focuses the selected option and may record a
 * deployment-manager server type. It then validates the augmentation, storing the profile path,
 * node and cell names or reporting an error. nextPressed maps the selection to the wizard's
 * advanced flag and the "ndtopology" data-model entry.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * The radio buttons are package-visible fields read by nextPressed and launch, so
 * createPanelControl must run before either; devEnvironment_radio stays null unless the template
 * is managed.
 */
public class WBISAugmentationOptionsPanel extends WizardFragment implements
		SelectionListener {

	public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2006, 2009.";
	private StyledText typical_st;
	private StyledText advanced_st;
	private StyledText description_st;
	Button typical_radio;
	Button advanced_radio;
	Button devEnvironment_radio;
	/**
	 * ncol is the grid's column count: radios and the page caption span all columns, while each
	 * option description spans ncol / 2, that is 1 of 2 columns.
	 */
	private int ncol = 2;
	/**
	 * Radio buttons are indented h_indent; option descriptions are indented h_indent + 15 = 35
	 * pixels so they sit under their radio label.
	 */
	private int h_indent = 20;
	/**
	 * Preferred width of the option descriptions, narrower than the 350 used for the caption and
	 * most radios.
	 */
	private int w_hint = 250;
	/**
	 * Set at the start of createPanelControl, before the label builders use it as part of their
	 * resource keys.
	 */
	private String templateType;
	/**
	 * Substitution argument passed with most description lookups.
	 */
	private String productShortName;

	/**
	 * 
	 * Create an instance of WBISAugmentationOptionsPanel
	 * 
	 */
	public WBISAugmentationOptionsPanel() {
		this("WBISAugmentationOptionsPanel");
	}

	/**
	 * 
	 * @param pageName
	 */
	public WBISAugmentationOptionsPanel(String pageName) {
		super(pageName);
	}

	/**
	 * 
	 * @param pageName
	 * @param title
	 * @param titleImage
	 */
	protected WBISAugmentationOptionsPanel(String pageName, String title,
			ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}

	/**
	 * Creates the <code>Composite</code> which will be inserted into the
	 * <code>PMTWizard</code>; populates it with one heading and two radio
	 * buttons (three for managed templates) and a label below each one
	 * 
	 * @param parent
	 *            The parent of the composite to be created
	 */
	@Override
	public void createPanelControl(Composite parent) {
		// The layout is set on parent before any child receives GridData.
		createGridLayout(parent);
		// templateType and productShortName are cached first because the label builders below read
		// them.
		templateType = PMTWizardPageManager.getCurrentTemplate().getType();
		productShortName = WBISUIUtilities.getProductShortName();
		String wizardTitle = WBISResourceBundleUtils
				.getLocaleString("augment.options.title");
		setTitle(wizardTitle);
		createDescriptionLabel(parent);
		// Full-width filler row separating the caption from the first option; the same filler
		// precedes each later option.
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);
		createTypicalRadioButton(parent);
		createTypicalLabel(parent);
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);
		createAdvancedRadioButton(parent);
		createAdvancedLabel(parent);
		// Only managed templates get the third option; otherwise devEnvironment_radio is never
		// created.
		if (UIUtilities.isManagedTemplate()) {
			UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);
			createDevEnvironmentRadioButton(parent);
			createDevEnvironmentLabel(parent);
		}

	}

	/**
	 * Creates the GridLayout which will contain the radio buttons
	 * 
	 * @param parent
	 *            The parent of the GridLayout
	 */
	protected void createGridLayout(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = ncol;
		parent.setLayout(gridLayout);
	}

	protected void createDescriptionLabel(Composite parent) {
		GridData displayGridData = new GridData();
		displayGridData.horizontalAlignment = GridData.FILL;
		displayGridData.verticalAlignment = GridData.FILL;
		displayGridData.grabExcessHorizontalSpace = true;
		displayGridData.grabExcessVerticalSpace = false;
		// The caption spans both columns with a 350 pixel preferred width, and FILL plus grabbing
		// horizontal space lets it widen with the page.
		displayGridData.widthHint = 350;
		displayGridData.horizontalSpan = ncol;

		description_st = new StyledText(parent, SWT.WRAP);
		String descriptionText = WBISResourceBundleUtils
				.getLocaleString("augment.options.caption");
		UIUtilities.setStyledText(descriptionText, description_st);
		// The background is copied from parent so the text blends in with the page.
		description_st.setBackground(parent.getBackground());
		description_st.setLayoutData(displayGridData);
		// Disabled and non-editable so the caption reads as static text.
		description_st.setEnabled(false);
		description_st.setEditable(false);
	}

	protected void createTypicalRadioButton(Composite parent) {
		GridData radioGridData = new GridData();
		radioGridData.horizontalAlignment = GridData.BEGINNING;
		radioGridData.verticalAlignment = GridData.BEGINNING;
		radioGridData.grabExcessHorizontalSpace = true;
		radioGridData.grabExcessVerticalSpace = false;
		radioGridData.horizontalSpan = ncol;
		radioGridData.widthHint = 350;
		radioGridData.horizontalIndent = h_indent;
		typical_radio = new Button(parent, SWT.RADIO);
		typical_radio.setText(WBISResourceBundleUtils
				.getLocaleString("augment.options.typical.title"));
		typical_radio.setLayoutData(radioGridData);
		// Typical is selected by default, so nextPressed yields advanced false and ndtopology
		// false unless the user changes it.
		typical_radio.setSelection(true);
	}

	protected void createTypicalLabel(Composite parent) {
		GridData typDescriptionGridData = new GridData();
		typDescriptionGridData.horizontalAlignment = GridData.FILL;
		typDescriptionGridData.verticalAlignment = GridData.FILL;
		typDescriptionGridData.grabExcessHorizontalSpace = true;
		typDescriptionGridData.grabExcessVerticalSpace = false;
		// Spans 1 of the 2 columns and wraps within w_hint.
		typDescriptionGridData.horizontalSpan = ncol / 2;
		typDescriptionGridData.widthHint = w_hint;
		typDescriptionGridData.horizontalIndent = h_indent + 15;
		typical_st = new StyledText(parent, SWT.WRAP);
		String stringIdTyp = "";
		String typicalDescriptionText = "";
		// stand alone versions of templates need to have different descriptions
		// so they display product-specific names
		String productId = PMTWizardPageManager.getCurrentTemplate()
				.getProductId();

		// Stand-alone templates append the product id to the key, e.g. type T and product P give
		// augment.options.typical.descr.T.P; other templates use only the type.
		if (UIUtilities.isStandAloneTemplate()) {
			stringIdTyp = "augment.options.typical.descr." + templateType + "."
					+ productId;
			typicalDescriptionText = WBISResourceBundleUtils.getLocaleString(
					stringIdTyp, productShortName);
		} else {
			stringIdTyp = "augment.options.typical.descr." + templateType;
			typicalDescriptionText = WBISResourceBundleUtils.getLocaleString(
					stringIdTyp, productShortName);
		}

		// The text found above is looked up again, used as a key, with productShortName as the
		// argument, and that result is what gets displayed.
		typicalDescriptionText = WBISResourceBundleUtils.getLocaleString(
				typicalDescriptionText, productShortName);
		UIUtilities.setStyledText(typicalDescriptionText, typical_st);
		typical_st.setBackground(parent.getBackground());
		typical_st.setLayoutData(typDescriptionGridData);
		typical_st.setEnabled(false);
		typical_st.setEditable(false);
	}

	/**
	 * No width hint is set here, unlike the typical and deployment-environment radios.
	 */
	protected void createAdvancedRadioButton(Composite parent) {
		GridData radioAdvancedGridData = new GridData();
		radioAdvancedGridData.horizontalAlignment = GridData.BEGINNING;
		radioAdvancedGridData.verticalAlignment = GridData.BEGINNING;
		radioAdvancedGridData.grabExcessHorizontalSpace = true;
		radioAdvancedGridData.grabExcessVerticalSpace = false;
		radioAdvancedGridData.horizontalSpan = ncol;
		radioAdvancedGridData.horizontalIndent = h_indent;
		advanced_radio = new Button(parent, SWT.RADIO);
		advanced_radio.setText(WBISResourceBundleUtils
				.getLocaleString("augment.options.advanced.title"));
		advanced_radio.setLayoutData(radioAdvancedGridData);
	}

	protected void createAdvancedLabel(Composite parent) {
		GridData advDescriptionGridData = new GridData();
		advDescriptionGridData.horizontalAlignment = GridData.FILL;
		advDescriptionGridData.verticalAlignment = GridData.FILL;
		advDescriptionGridData.grabExcessHorizontalSpace = true;
		advDescriptionGridData.grabExcessVerticalSpace = false;
		advDescriptionGridData.horizontalSpan = ncol / 2;
		advDescriptionGridData.widthHint = w_hint;
		advDescriptionGridData.horizontalIndent = h_indent + 15;
		advanced_st = new StyledText(parent, SWT.WRAP);
		String stringIdAdv = "";
		String advancedDescriptionText = "";
		// Same key scheme as the typical description, but the non-stand-alone branch looks the
		// text up without passing productShortName.
		if (UIUtilities.isStandAloneTemplate()) {
			String productId = PMTWizardPageManager.getCurrentTemplate()
					.getProductId();
			stringIdAdv = "augment.options.advanced.descr." + templateType
					+ "." + productId;
			advancedDescriptionText = WBISResourceBundleUtils.getLocaleString(
					stringIdAdv, productShortName);
		} else {
			stringIdAdv = "augment.options.advanced.descr." + templateType;
			advancedDescriptionText = WBISResourceBundleUtils
					.getLocaleString(stringIdAdv);
		}

		UIUtilities.setStyledText(advancedDescriptionText, advanced_st);
		advanced_st.setBackground(parent.getBackground());
		advanced_st.setLayoutData(advDescriptionGridData);
		advanced_st.setEnabled(false);
		advanced_st.setEditable(false);
	}

	protected void createDevEnvironmentRadioButton(Composite parent) {
		GridData radioGridData = new GridData();
		radioGridData.horizontalAlignment = GridData.BEGINNING;
		radioGridData.verticalAlignment = GridData.BEGINNING;
		radioGridData.grabExcessHorizontalSpace = true;
		radioGridData.grabExcessVerticalSpace = false;
		radioGridData.horizontalSpan = ncol;
		radioGridData.widthHint = 350;
		radioGridData.horizontalIndent = h_indent;
		// Third member of the radio group; it is not selected at creation, so typical remains the
		// default.
		devEnvironment_radio = new Button(parent, SWT.RADIO);
		devEnvironment_radio.setText(WBISResourceBundleUtils
				.getLocaleString("augment.options.nd.title"));
		devEnvironment_radio.setLayoutData(radioGridData);
	}

	protected void createDevEnvironmentLabel(Composite parent) {
		GridData nd_typDescriptionGridData = new GridData();
		nd_typDescriptionGridData.horizontalAlignment = GridData.FILL;
		nd_typDescriptionGridData.verticalAlignment = GridData.FILL;
		nd_typDescriptionGridData.grabExcessHorizontalSpace = true;
		nd_typDescriptionGridData.grabExcessVerticalSpace = false;
		nd_typDescriptionGridData.horizontalSpan = ncol / 2;
		nd_typDescriptionGridData.widthHint = w_hint;
		nd_typDescriptionGridData.horizontalIndent = h_indent + 15;
		// Kept in a local variable, so this description is not held in a field after creation.
		StyledText typical_st_3 = new StyledText(parent, SWT.WRAP);
		typical_st_3.setLayoutData(nd_typDescriptionGridData);
		// The key uses the template type only, never the product id.
		String stringIdTyp = "augment.options.nd.descr." + templateType;
		String descriptionText = WBISResourceBundleUtils.getLocaleString(
				stringIdTyp, productShortName);
		UIUtilities.setStyledText(descriptionText, typical_st_3);
		typical_st_3.setBackground(parent.getBackground());
		typical_st_3.setEnabled(false);
		typical_st_3.setEditable(false);
	}

	/**
	 * 
	 * Stores the selected option in the wizard and sets 'ndtopology' in the
	 * data model.
	 * 
	 */
	@Override
	public void nextPressed() {

		// Typical means a non-advanced run with no ND topology.
		if (typical_radio.getSelection()) {
			((PMTWizard) getWizard()).setAdvanced(false);
			addDataToDataModel("ndtopology", "false");
		} else {
			((PMTWizard) getWizard()).setAdvanced(true);
			// isManagedTemplate is checked first because devEnvironment_radio only exists for
			// managed templates; advanced alone gives ndtopology false, the deployment-environment
			// option gives true.
			if (UIUtilities.isManagedTemplate()
					&& devEnvironment_radio.getSelection())
				addDataToDataModel("ndtopology", "true");
			else
				addDataToDataModel("ndtopology", "false");
		}
		// The data-model entries are written before the base class handles the page change.
		super.nextPressed();
	}

	/**
	 * 
	 * Verifies that the current augmentation in the profile is supported by the
	 * current product. Uses WBISUIUtilities.validateAugmentation to do this.
	 * 
	 */
	private void initAugmentation() {
		// A non-null message means the profile's current augmentation is not supported; the page
		// is marked incomplete, the buttons are refreshed and nothing is stored.
		String message = WBISUIUtilities.validateAugmentation();
		if (message != null) {
			applyToStatusLine(new Status(Status.ERROR, "not_used", 0, message,
					null));
			setComplete(false);
			updateButtons();
			return;
		}
		// Reads the profileName gathered earlier by the wizard and derives path, cell and node
		// names from it; the boolean argument picks cell (true) or node (false).
		String profileName = (String) PMTWizardDataCollector.collectData().get(
				"profileName");
		String profilePath = WBISUIUtilities.getProfilePath(profileName);
		String cellName = WBISUIUtilities.getCellOrNodeName(profileName, true);
		String nodeName = WBISUIUtilities
				.getCellOrNodeName(profileName, false);
		addDataToDataModel("profilePath", profilePath);
		addDataToDataModel("nodeName", nodeName);
		addDataToDataModel("cellName", cellName);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ws.pmt.wizard.WizardFragment#launch()
	 */
	@Override
	public void launch() {

		// For managed templates, focus moves only when the deployment-environment option is
		// selected; otherwise it goes to whichever of typical or advanced is selected.
		if (UIUtilities.isManagedTemplate()) {
			if (devEnvironment_radio.getSelection()) {
				devEnvironment_radio.setFocus();
			}
		} else {
			if (typical_radio.getSelection()) {
				typical_radio.setFocus();
			} else {
				advanced_radio.setFocus();
			}
		}
		// Management templates record a deployment-manager server type each time the page is
		// launched.
		if (UIUtilities.isManagementTemplate()) {
			addDataToDataModel("serverType", "DEPLOYMENT_MANAGER");
		}

		super.launch();
		// Validation runs after the base class launch, each time the page is entered.
		initAugmentation();
	}
}
