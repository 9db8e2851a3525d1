// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring): the entry of the refactoring preview that a logical element moves to a folder (the move of its file is a change of its own).
package com.ibm.wbit.ui.refactoring;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.runtime.IProgressMonitor;

import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;

public class LogicalElementMoveChange extends Change {

	private final LogicalElementData data;

	private final IContainer newLocation;

	public LogicalElementMoveChange(LogicalElementData data, IContainer newLocation) {
		this.data = data;
		this.newLocation = newLocation;
	}

	public String getChangeDescription() {
		return "Move '" + data.getName().getLocalName() + "' to '" + newLocation.getFullPath() + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	public ChangeArguments getChangeArguments() {
		return new ElementLevelMoveArgument(data.element, newLocation);
	}

	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) {
		return null;
	}
}
