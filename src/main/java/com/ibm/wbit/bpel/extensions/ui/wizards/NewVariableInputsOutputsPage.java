package com.ibm.wbit.bpel.extensions.ui.wizards;

import com.ibm.wbit.bomap.ui.wizard.NewBOMapInputsOutputsWizardPage;
import com.ibm.wbit.bomap.ui.wizard.NewBOMapWizardPage;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Inputs and outputs page for creating a BOMap from variables.
 */
public class NewVariableInputsOutputsPage extends NewBOMapInputsOutputsWizardPage {

	/**
	 * Constructs the page.
	 * @param page Mapping settings page.
	 */
	public NewVariableInputsOutputsPage(NewBOMapWizardPage page) {
		super(page);
	}

	/**
	 * Creates the widgets on the page.
	 * @param composite Composite to create the widgets on.
	 */
	protected void createWidgets(Composite composite) {
		// Both fields take the page so they can reach the process through getProcess when they
		// build their variable lists.
		fInputBOs = new VariableSelectionField(this);
		fInputBOs.createControls(composite);
		fInputBOs.setLabelText(Messages.getString("NewVariableInputsOutputsPage.Input_Variables_1")); //$NON-NLS-1$
		fOutputBOs = new VariableSelectionField(this);
		fOutputBOs.createControls(composite);
		fOutputBOs.setLabelText(Messages.getString("NewVariableInputsOutputsPage.Output_Variables_1")); //$NON-NLS-1$
	}

	/**
	 * Gets the process to use for this page.
	 * @return Process to use for this page.
	 */
	protected com.ibm.wbit.bpel.Process getProcess() {
		// Works only while the page belongs to a NewVariableMapWizard; in any other wizard the
		// cast fails.
		return ((NewVariableMapWizard)getWizard()).getProcess();
	}

	/**
	 * Gets the business objects of the selected input variables.
	 * @return Business objects of the selected input variables.
	 */
	public ArtifactElement[] getInputBOs() {
		return extractBOsFromVariables(super.getInputBOs());
	}

	/**
	 * Gets the business objects of the selected output variables.
	 * @return Business objects of the selected output variables.
	 */
	public ArtifactElement[] getOutputBOs() {
		return extractBOsFromVariables(super.getOutputBOs());
	}
	
	/**
	 * Helper function that extracts the <code>ArtifactElement</code>s
	 * inside <code>VariableArtifactElement</code> inputs and outputs.
	 * @param variables Variables to extract <code>ArtifactElement</code>s from.
	 * @return Corresponding <code>ArtifactElement</code>s.
	 */
	protected ArtifactElement[] extractBOsFromVariables(ArtifactElement[] variables) {
		// A null selection passes through as null rather than becoming an empty array.
		if (variables == null)
			return null;
		List elements = new ArrayList();

		for (int i=0; i<variables.length; i++) {
			// Every selected item must be a VariableArtifactElement, which holds only when the
			// fields are VariableSelectionFields; any other element fails the cast with a
			// ClassCastException.
			VariableArtifactElement variableElement = (VariableArtifactElement)variables[i];
			elements.add(variableElement.getElement());
		}

		// The result keeps the order and length of the selection, so the nth business object
		// belongs to the nth variable.
		return (ArtifactElement[])elements.toArray(new ArtifactElement[elements.size()]);
	}
	
	/**
	 * Gets the selected input variables.
	 * @return Selected input variables.
	 */
	public VariableArtifactElement[] getInputVariables() {
		// Unlike getInputBOs, this keeps the wrapper elements so the BPEL variables stay
		// reachable; the copy into a typed array fails if the superclass ever returns null.
		List variables = Arrays.asList(super.getInputBOs());
		return (VariableArtifactElement[])variables.toArray(new VariableArtifactElement[variables.size()]);
	}

	/**
	 * Gets the selected output variables.
	 * @return Selected output variables.
	 */
	public VariableArtifactElement[] getOutputVariables() {
		List variables = Arrays.asList(super.getOutputBOs());
		return (VariableArtifactElement[])variables.toArray(new VariableArtifactElement[variables.size()]);
	}
	
	/**
	 * Creates the control on the page, using a layout of four columns.
	 */
	public void createControl(Composite parent) {
		fPageComposite = new Composite(parent, SWT.NONE);

		// Four equal columns match the horizontal span of 4 that each VariableSelectionField sets,
		// so every field fills one full row.
		GridLayout pageLayout = new GridLayout(4, true);
		fPageComposite.setLayout(pageLayout);

		GridData gridData = new GridData(GridData.FILL_BOTH);
		fPageComposite.setLayoutData(gridData);

		createWidgets(fPageComposite);
		initializeWidgets();
		attachListeners();
		
		setControl(fPageComposite);
		// The page starts incomplete until validatePage sees at least one input and one output
		// selected.
		setPageComplete(false);
	}
	
	/**
	 * Ensure that at least one input and one output variable are selected.
	 * @see com.ibm.wbit.bomap.ui.wizard.NewBOMapInputsOutputsWizardPage#validatePage()
	 */
	protected boolean validatePage() {
		if (!super.validatePage())
			return false;
		// Beyond the base checks, an empty input or output list keeps the page from completing.
		if (fInputBOs.getAllSelections().length <= 0 || fOutputBOs.getAllSelections().length <= 0)
			return false;
		return true;
	}
}
