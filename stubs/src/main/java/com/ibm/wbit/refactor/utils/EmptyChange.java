// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils): a change that only shows in the preview (what another change does as a side effect) and performs nothing.
package com.ibm.wbit.refactor.utils;

import org.eclipse.core.runtime.IProgressMonitor;

import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;

public class EmptyChange extends Change {

	private final String description;

	private final String details;

	private final ChangeArguments arguments;

	public EmptyChange(String description, ChangeArguments arguments) {
		this(description, description, arguments);
	}

	public EmptyChange(String description, String details, ChangeArguments arguments) {
		this.description = description;
		this.details = details;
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
		return null;
	}
}
