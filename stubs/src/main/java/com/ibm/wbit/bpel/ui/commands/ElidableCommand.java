// Stand-in for the process editor's command base (com.ibm.wbit.bpel.ui.commands): a command run only when it can run, left out (elided) of a compound command otherwise.
package com.ibm.wbit.bpel.ui.commands;

import org.eclipse.gef.commands.Command;

public class ElidableCommand extends Command {

	private final Command command;

	private boolean executed;

	public ElidableCommand(Command command) {
		super(command.getLabel());
		this.command = command;
	}

	public void execute() {
		executed = command.canExecute();
		if (executed)
			command.execute();
	}

	public void undo() {
		if (executed)
			command.undo();
	}

	public void redo() {
		if (executed)
			command.redo();
	}
}
