// Stand-in for the IDE's human-task editor components (com.ibm.wbit.tel.editor.component): the client generation the actions start; the IDE opens its generation wizard on the tasks and containers, here they are kept for the caller.
package com.ibm.wbit.tel.editor.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClientGenerationManager {

	private List<?> selection = Collections.emptyList();

	/** Starts the generation for human tasks or containers; null when the selection gave none. */
	public void generate(List<?> tasksOrContainers) {
		selection = tasksOrContainers == null ? Collections.emptyList() : new ArrayList<Object>(tasksOrContainers);
	}

	/** The human tasks or containers of the last generation started. */
	public List<?> getSelection() {
		return selection;
	}
}
