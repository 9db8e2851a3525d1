// Stand-in for the IDE's human-task editor client generation (com.ibm.wbit.tel.editor.client.generation): a client generator the generation wizard runs.
package com.ibm.wbit.tel.editor.client.generation;

import com.ibm.wbit.tel.client.generation.model.HumanTask;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.wizard.IWizardPage;

public interface IGenerator {

	/** Takes the settings of the generator's wizard pages. */
	void init(IWizardPage[] pages, IProgressMonitor progressMonitor);

	void generateArtifacts(HumanTask[] humanTasks) throws ClientGenerationException;

	void performFinish() throws ClientGenerationException;

	boolean isActive();

	IStatus isValidSelection(HumanTask[] humanTasks);

	boolean isSupported(HumanTask task);

	String getCompletionMessage();

	IStatus getOverallStatus(HumanTask[] humanTasks);
}
