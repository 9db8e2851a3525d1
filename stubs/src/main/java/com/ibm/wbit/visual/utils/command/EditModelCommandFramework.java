// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.command): the command framework over a command stack.
package com.ibm.wbit.visual.utils.command;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;

import com.ibm.wbit.visual.utils.details.IOngoingChange;

public class EditModelCommandFramework implements ICommandFramework {

	private final CommandStack commandStack;

	private IOngoingChange currentChange;

	public EditModelCommandFramework(CommandStack commandStack) {
		this.commandStack = commandStack;
	}

	public void execute(Command command) {
		commandStack.execute(command);
	}

	public void notifyChangeInProgress(IOngoingChange change) {
		if (currentChange != null && currentChange != change) {
			notifyChangeDone(currentChange);
		}
		currentChange = change;
	}

	/** Applies the change: its command runs on the stack; with no command, its old state comes back. */
	public void notifyChangeDone(IOngoingChange change) {
		if (change != currentChange) {
			return;
		}
		currentChange = null;
		Command command = change.createApplyCommand();
		if (command != null && command.canExecute()) {
			execute(command);
		} else {
			change.restoreOldState();
		}
	}

	public void applyCurrentChange() {
		if (currentChange != null) {
			notifyChangeDone(currentChange);
		}
	}
}
