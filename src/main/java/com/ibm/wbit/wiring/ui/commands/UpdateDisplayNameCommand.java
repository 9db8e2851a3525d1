/*
 * Keeps the part, the new name and, after execute, the former name, which undo writes back. redo
 * sets the new name without reading the former one again.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wsspi.sca.scdl.Part;

import org.eclipse.gef.commands.Command;

/**
 * Sets the display name of a part. Undo puts the former one back.
 */
public class UpdateDisplayNameCommand extends Command {

	protected Part part;
	protected String displayName;
	protected String oldDisplayName;

	public UpdateDisplayNameCommand(Part part, String displayName) {
		super(Messages.getString("UpdateDisplayNameCommand.TITLE")); //$NON-NLS-1$
		this.part = part;
		this.displayName = displayName;
	}

	public boolean canExecute() {
		return part != null;
	}

	public void execute() {
		// The former name is read when the command runs, not when it is built.
		oldDisplayName = part.getDisplayName();
		part.setDisplayName(displayName);
	}

	public void undo() {
		part.setDisplayName(oldDisplayName);
	}

	public void redo() {
		part.setDisplayName(displayName);
	}
}
