// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.command): runs an editor's commands and applies the user's ongoing changes.
package com.ibm.wbit.visual.utils.command;

import org.eclipse.gef.commands.Command;

import com.ibm.wbit.visual.utils.details.IOngoingChange;

public interface ICommandFramework {

	void execute(Command command);

	void notifyChangeInProgress(IOngoingChange change);

	void notifyChangeDone(IOngoingChange change);

	/** Applies the change in progress, if any. */
	void applyCurrentChange();
}
