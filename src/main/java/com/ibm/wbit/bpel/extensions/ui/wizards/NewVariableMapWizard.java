package com.ibm.wbit.bpel.extensions.ui.wizards;

import com.ibm.wbit.bomap.ui.wizard.NewBOMapWizard;
import com.ibm.wbit.bomap.ui.wizard.NewBOMapWizardPage;
import com.ibm.wbit.index.IIndexManager;

/**
 * Wizard for creating a BOMap from a variable selection.
 */
public class NewVariableMapWizard extends NewBOMapWizard {

	/** Process to use for this wizard. */
	protected com.ibm.wbit.bpel.Process process;

	/** Input variables. */
	protected VariableArtifactElement[] inputVariables;

	/** Output variables. */
	protected VariableArtifactElement[] outputVariables;


	/**
	 * Adds the pages to the wizard.
	 */
	public void addPages() {
		fMappingPage = new NewBOMapWizardPage();

		if (selection != null) {
			fMappingPage.setSelection(selection);
		}

		addPage(fMappingPage);

		// The inputs/outputs page is handed the mapping page so both draw on the same mapping
		// settings.
		fInputsOutputsPage = new NewVariableInputsOutputsPage(fMappingPage);
		if (selection != null) {
			fInputsOutputsPage.setSelection(selection);
		}

		addPage(fInputsOutputsPage);
	}

	/**
	 * Gets the current BPEL process.
	 * @return Current BPEL process.
	 */
	public com.ibm.wbit.bpel.Process getProcess() {
		// Stays null until setProcess is called, so callers must set it before the selection
		// fields list their variables.
		return process;
	}
	
	/**
	 * Sets the current BPEL process.
	 * @param process Process to use for this wizard.
	 */
	public void setProcess(com.ibm.wbit.bpel.Process process) {
		this.process = process;
	}
	
	/**
	 * Stores the selected variables, finishes the wizard and adds
	 * the new mapping file to the index.
	 */
	public boolean performFinish() {
		// The variables are read before super.performFinish so they are already stored while the
		// base wizard finishes.
		NewVariableInputsOutputsPage inputsOutputsPage = (NewVariableInputsOutputsPage)fInputsOutputsPage;
		inputVariables = inputsOutputsPage.getInputVariables();
		outputVariables = inputsOutputsPage.getOutputVariables();
		boolean result = super.performFinish();

		// Indexing happens even when super.performFinish returns false, and its result is still
		// passed back unchanged.
		IIndexManager.INSTANCE.addFileToIndex(getMappingFile(), null);

		return result;
	}
	
	/**
	 * Gets the input variables.
	 * @return Input variables.
	 */
	public VariableArtifactElement[] getInputVariables() { return inputVariables; }
	/**
	 * Gets the output variables.
	 * @return Output variables.
	 */
	public VariableArtifactElement[] getOutputVariables() { return outputVariables; }
}
