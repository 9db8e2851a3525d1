/*
 * CompoundCommand marked with ITriggerAutoLayoutCommand. The single-command constructor adds that
 * command and reuses its label as the compound's label.
 */
package com.ibm.wbit.wiring.ui.commands;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

public class TriggerLayoutCompoundCommand extends CompoundCommand implements ITriggerAutoLayoutCommand {
	public TriggerLayoutCompoundCommand() {
		super();
	}
	
	public TriggerLayoutCompoundCommand(String label) {
		super(label);
	}

	public TriggerLayoutCompoundCommand(Command command) {
		super(command.getLabel());
		add(command);
	}
}
