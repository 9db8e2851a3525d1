package com.ibm.ws.pmt.bpm.wizards.fragments;

import com.ibm.ws.pmt.bpm.resourcebundle.BPMResourceBundleUtils;
import com.ibm.ws.pmt.bpm.uiutilities.BPMUIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.fragments.OptionalFeaturesPanel;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * 
 * This is the Optional Features panel shown on the create wizard only if the advanced
 * button was pressed and the profile is not created in a deployment environment.
 *
 */
public class BPMOptionalFeaturesPanel extends OptionalFeaturesPanel{

	public static final String COPYRIGHT =  "(C) Copyright IBM Corporation 2009, 2010."; //$NON-NLS-1$
	
	/**
	 * The number of columns in the table layout.
	 */
	private int ncol = 1;
	
    /**
     * Constructor
     */
	public BPMOptionalFeaturesPanel() {
		this("BPMOptionalFeaturesPanel"); //$NON-NLS-1$
	}

	/**
	 * 
	 * @param pageName The page name.
	 */
	public BPMOptionalFeaturesPanel(String pageName) {
		super(pageName);
	}

	/**
	 * 
	 * @param pageName
	 * @param title
	 * @param titleImage
	 */
	protected BPMOptionalFeaturesPanel(String pageName, String title,
			ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}

	@Override
	public void createPanelControl(Composite page) {
		// The base panel builds its controls first, then the title is replaced with the BPM
		// resource bundle text.
		super.createPanelControl(page);
		this.setTitle(BPMResourceBundleUtils.getLocaleString(
				"OptionalFeatures.title"));
	}
	/**
	 * This is the description label on the top of the page.
	 * @param iParent The parent composite it should be added to.
	 */
	protected void createDescriptionLabel(Composite iParent) {
		
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		// Spanning all ncol columns keeps the label on its own row; with ncol at 1 this is a
		// single column.
		gridData.horizontalSpan = ncol;
		// The width hint lets the SWT.WRAP label wrap at about 350 pixels instead of stretching to
		// one long line.
		gridData.widthHint = 350;
	
		// Create an explanatory label
		Label description = new Label(iParent, SWT.WRAP);
		description.setLayoutData(gridData);
		description.setText(BPMResourceBundleUtils.getLocaleString(
				"OptionalFeatures.description",
				BPMUIUtilities.getProductName()));
		// Force the label widget to use the same background color as
		// the parent composite.
		description.setBackground(iParent.getBackground());
	}
	
	/**
	 * For BPM, optional features is shown only if the advanced button was pressed and
	 * the profile is not created in a deployment environment.
	 */
	public boolean hasComposite(){
		// Both conditions must hold: the wizard is in advanced mode and the profile is not in a
		// deployment environment. Otherwise the panel reports no composite.
		if(PMTWizard.getCurrentPMTWizard().getAdvanced() && !BPMUIUtilities.isDeploymentEnvironment()){
			return true;
		}else{
			return false;
		}
	}

}
