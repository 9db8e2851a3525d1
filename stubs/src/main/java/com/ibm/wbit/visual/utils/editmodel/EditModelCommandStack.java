// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.editmodel): the command stack the editors of an edit model share; tells its listeners after each execute, undo and redo.
package com.ibm.wbit.visual.utils.editmodel;

import java.util.EventObject;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackListener;

/**
 * Wraps each execute, undo and redo of the GEF stack in a pre and post
 * SharedCommandStackChangedEvent sent to every listener. It sets the modified flag on the
 * resources an IEditModelCommand names, on undo as well. A null or non-executable command fires
 * nothing.
 */
public class EditModelCommandStack extends CommandStack {

	public static final int PRE_EXECUTE = 1, POST_EXECUTE = 2, PRE_UNDO = 3, POST_UNDO = 4, PRE_REDO = 5, POST_REDO = 6;

	/** An event of the shared stack: what happened (POST_EXECUTE, ...) to which command. */
	public static class SharedCommandStackChangedEvent extends EventObject {

		private static final long serialVersionUID = 1L;

		private final int property;

		private final Command command;

		public SharedCommandStackChangedEvent(CommandStack stack, int property, Command command) {
			super(stack);
			this.property = property;
			this.command = command;
		}

		public int getProperty() {
			return property;
		}

		public Command getCommand() {
			return command;
		}
	}

	public void execute(Command command) {
		if (command == null || !command.canExecute()) {
			return;
		}
		fire(PRE_EXECUTE, command);
		super.execute(command);
		modified(command, true);
		fire(POST_EXECUTE, command);
	}

	public void undo() {
		Command command = getUndoCommand();
		fire(PRE_UNDO, command);
		super.undo();
		modified(command, true);
		fire(POST_UNDO, command);
	}

	public void redo() {
		Command command = getRedoCommand();
		fire(PRE_REDO, command);
		super.redo();
		modified(command, true);
		fire(POST_REDO, command);
	}

	private static void modified(Command command, boolean modified) {
		if (command instanceof IEditModelCommand) {
			Resource[] resources = ((IEditModelCommand) command).getModifiedResources();
			for (int i = 0; resources != null && i < resources.length; i++) {
				resources[i].setModified(modified);
			}
		}
	}

	private void fire(int property, Command command) {
		SharedCommandStackChangedEvent event = new SharedCommandStackChangedEvent(this, property, command);
		Object[] all = listeners.toArray();
		for (int i = 0; i < all.length; i++) {
			((CommandStackListener) all[i]).commandStackChanged(event);
		}
	}
}
