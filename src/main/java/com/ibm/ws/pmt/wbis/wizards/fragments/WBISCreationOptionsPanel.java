/*
 * Extends the generic creation-options page for this product: after the base page builds its
 * typical and advanced controls, their description texts are replaced with product-specific
 * strings. Non-stand-alone templates also get a third deployment-environment radio option with its
 * own description. Resource keys are built from the template type tag, with the product id added
 * for stand-alone templates. nextPressed records "ndtopology" as true only when that third option
 * exists and is selected, and launch focuses it when it is selected.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws.pmt.wizards.fragments.CreationOptionsPanel;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * 
 * This is the CreationOptions panel for WBI. It extends the PMT
 * CreationOptionsPanel and adds an additional radio button allowing you to
 * select a ND topology for the WBI product.
 * 
 */
public class WBISCreationOptionsPanel extends CreationOptionsPanel {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2009.";
	/**
	 * templateType, productId and productShortName are filled in createPanelControl after super
	 * runs, and they feed the description keys.
	 */
	private String templateType;
	private String productId;
	private String productShortName;
	/**
	 * Same layout values as the augmentation page: two columns, a 20 pixel radio indent and a 250
	 * pixel description width.
	 */
	private int ncol = 2;
	private int h_indent = 20;
	private int w_hint = 250;

	/**
	 * Null for stand-alone templates, which is why nextPressed and launch test
	 * isStandAloneTemplate before reading it.
	 */
	Button devEnvironment_radio;

	/**
	 * 
	 * Instance constructor
	 * 
	 */
	public WBISCreationOptionsPanel() {
		this("WBISCreationOptionsPanel");
	}

	/**
	 * 
	 * @param pageName
	 */
	public WBISCreationOptionsPanel(String pageName) {
		super(pageName);
	}

	/**
	 * 
	 * @param pageName
	 * @param title
	 * @param titleImage
	 */
	protected WBISCreationOptionsPanel(String pageName, String title,
			ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}

	/**
	 * 
	 * Loads the options from super and creates a new radio button and label for
	 * ND environment
	 * 
	 * @param parent
	 */
	@Override
	public void createPanelControl(Composite parent) {
		// The base controls must exist first, since setTypicalLabelText and setAdvancedLabelText
		// overwrite their text.
		super.createPanelControl(parent);
		// The template type comes from the bundle tag helper here, not from the template's getType
		// as on the augmentation page.
		templateType = UIUtilities.getTemplateTypeResourceBundleTag();
		productId = PMTWizardPageManager.getCurrentTemplate().getProductId();
		productShortName = WBISUIUtilities.getProductShortName();
		setTypicalLabelText();
		setAdvancedLabelText();
		// The extra option is appended after the base controls, so it appears last on the page.
		if (!UIUtilities.isStandAloneTemplate()) {
			UIUtilities
					.addSpaceFiller(parent, 0, 1, 1, ncol, 1, false, false);
			createDevEnvironmentRadioButton(parent);
			createDevEnvironmentLabel(parent);
		}
	}

	private void setTypicalLabelText() {
		String stringIdTyp = "";
		String typicalDescriptionText = "";
		// Stand-alone keys add the product id, e.g. type tag T and product P give
		// create.options.typical.descr.T.P.
		if (UIUtilities.isStandAloneTemplate()) {
			stringIdTyp = "create.options.typical.descr." + templateType + "."
					+ productId;
			typicalDescriptionText = WBISResourceBundleUtils.getLocaleString(
					stringIdTyp, productShortName);

		} else {
			stringIdTyp = "create.options.typical.descr." + templateType;
			typicalDescriptionText = WBISResourceBundleUtils.getLocaleString(
					stringIdTyp, productShortName);
		}
		// Set with setText directly rather than through UIUtilities.setStyledText, which the added
		// description uses.
		getTypical_st().setText(typicalDescriptionText);
	}

	private void setAdvancedLabelText() {
		String stringIdAdv = "";
		String advancedDescriptionText = "";
		if (UIUtilities.isStandAloneTemplate()) {
			stringIdAdv = "create.options.advanced.descr." + templateType + "."
					+ productId;
			advancedDescriptionText = WBISResourceBundleUtils.getLocaleString(
					stringIdAdv, productShortName);
		} else {
			stringIdAdv = "create.options.advanced.descr." + templateType;
			advancedDescriptionText = WBISResourceBundleUtils.getLocaleString(
					stringIdAdv, productShortName);
		}
		getAdvanced_st().setText(advancedDescriptionText);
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
		devEnvironment_radio = new Button(parent, SWT.RADIO);
		devEnvironment_radio.setText(WBISResourceBundleUtils
				.getLocaleString("create.options.nd.title"));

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
		StyledText typical_st_3 = new StyledText(parent, SWT.WRAP);
		typical_st_3.setLayoutData(nd_typDescriptionGridData);
		// Looked up without productShortName, unlike the typical and advanced descriptions.
		String stringId = "create.options.nd.descr." + templateType;
		String descriptionText = WBISResourceBundleUtils
				.getLocaleString(stringId);
		UIUtilities.setStyledText(descriptionText, typical_st_3);
		typical_st_3.setBackground(parent.getBackground());
		typical_st_3.setEnabled(false);
		typical_st_3.setEditable(false);
	}

	/**
	 * 
	 * Sets 'ndtopology' in the data model: true if the selected template is
	 * not a SA template and ND is selected, false otherwise.
	 * 
	 */
	@Override
	public void nextPressed() {
		// Short-circuit evaluation keeps devEnvironment_radio from being read when it was never
		// created.
		if (!UIUtilities.isStandAloneTemplate()
				&& devEnvironment_radio.getSelection())
			addDataToDataModel("ndtopology", "true");
		else
			addDataToDataModel("ndtopology", "false");
		// ndtopology is written before the base class handles the page change.
		super.nextPressed();
	}

	/**
	 * 
	 * Sets the focus if we're not a SA template
	 * 
	 */
	@Override
	public void launch() {
		// Focus moves to the added option only when it exists and is selected.
		if (!UIUtilities.isStandAloneTemplate()) {
			if (devEnvironment_radio.getSelection()) {
				devEnvironment_radio.setFocus();
			}
		}
		super.launch();
	}
}
