// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils): a change that runs a runnable when it is performed.
package com.ibm.wbit.refactor.utils;

import org.eclipse.core.runtime.IProgressMonitor;

import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;

/**
 * Performing runs the runnable only when one was given, and returns null, so LTK records no undo
 * change.
 */
public class RunnableChange extends Change {

	private final String description;

	private final String details;

	private final Runnable runnable;

	private final ChangeArguments arguments;

	public RunnableChange(String description, String details, Runnable runnable, ChangeArguments arguments) {
		this.description = description;
		this.details = details;
		this.runnable = runnable;
		this.arguments = arguments;
	}

	public String getChangeDescription() {
		return description;
	}

	public String getChangeDetails() {
		return details;
	}

	public ChangeArguments getChangeArguments() {
		return arguments;
	}

	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) {
		if (runnable != null) {
			runnable.run();
		}
		return null;
	}
}
