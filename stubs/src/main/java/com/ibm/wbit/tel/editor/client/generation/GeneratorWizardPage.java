// Stand-in for the IDE's human-task editor client generation (com.ibm.wbit.tel.editor.client.generation): a generator's wizard page, knowing the tasks selected for generation.
package com.ibm.wbit.tel.editor.client.generation;

import com.ibm.wbit.tel.client.generation.model.HumanTask;

import org.eclipse.jface.wizard.WizardPage;

public abstract class GeneratorWizardPage extends WizardPage {

	private HumanTask[] selectedHumanTasks = new HumanTask[0];

	protected GeneratorWizardPage(String pageName) {
		super(pageName);
	}

	public HumanTask[] getSelectedHumanTasks() {
		return selectedHumanTasks;
	}

	public void setSelectedHumanTasks(HumanTask[] tasks) {
		selectedHumanTasks = tasks;
	}
}
