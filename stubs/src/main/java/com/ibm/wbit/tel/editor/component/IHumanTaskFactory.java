// Stand-in for the IDE's human-task editor components (com.ibm.wbit.tel.editor.component): makes the client generation model of a task.
package com.ibm.wbit.tel.editor.component;

import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.client.generation.model.HumanTask;

import org.eclipse.core.resources.IFile;

public interface IHumanTaskFactory {

	HumanTask create(TTask task);

	/** The model of the task in the file, or null where the file holds no task. */
	HumanTask create(IFile taskFile);
}
