// Stand-in for the IDE's human-task editor components (com.ibm.wbit.tel.editor.component): makes the client generation model of a task.
package com.ibm.wbit.tel.editor.component;

import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.client.generation.model.HumanTask;

public interface IHumanTaskFactory {

	HumanTask create(TTask task);
}
