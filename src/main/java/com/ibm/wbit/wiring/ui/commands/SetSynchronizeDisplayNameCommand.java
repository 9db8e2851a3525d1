/*
 * Turns the synchronize-display-name flag of a part's NodeExtension on or off. When turning it on,
 * it also sets the display name from the part name through an UpdateDisplayNameCommand. The
 * previous flag is kept for undo, and the nested command is undone and redone along with the flag.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wsspi.sca.scdl.Part;

import org.eclipse.gef.commands.Command;

public class SetSynchronizeDisplayNameCommand extends Command implements ITriggerAutoLayoutCommand {
	protected SCDLModelManager modelManager;
	protected Object element;
	protected boolean synchronizeDisplayName;
	protected boolean oldSynchronizeValue;
	protected UpdateDisplayNameCommand updateDisplayNameCommand;
	
	public SetSynchronizeDisplayNameCommand(SCDLModelManager modelManager,
			Object element, boolean synchronizeDisplayName) {
		super(Messages.getString("SynchronizeDisplayNameCommand.TITLE"));
		this.modelManager = modelManager;
		this.element = element;
		this.synchronizeDisplayName = synchronizeDisplayName;
	}
	
	/**
	 * Only Part elements qualify, since execute casts the element to Part.
	 */
	public boolean canExecute()
	{
		if (element instanceof Part)
			return true;
		return false;
	}
	
	public void execute() {
		NodeExtension ext = (NodeExtension)modelManager.getVisualExtension(element);
		oldSynchronizeValue = ext.isSynchronizeDisplayName();
		ext.setSynchronizeDisplayName(synchronizeDisplayName);
		// Turning the flag off leaves the display name as it is and creates no nested command, so
		// undo and redo then touch only the flag.
		if (synchronizeDisplayName) {
			String pivotDisplayName = RenamePartCommand.extractFileName(((Part)element).getName());
			updateDisplayNameCommand = new UpdateDisplayNameCommand((Part)element, pivotDisplayName);
			if (updateDisplayNameCommand.canExecute())
				updateDisplayNameCommand.execute();
		}
	}
	
	/**
	 * Undo restores the flag first, then reverts the display name.
	 */
	public void undo() {
		NodeExtension ext = (NodeExtension)modelManager.getVisualExtension(element);
		ext.setSynchronizeDisplayName(oldSynchronizeValue);
		if (updateDisplayNameCommand != null && updateDisplayNameCommand.canUndo())
			updateDisplayNameCommand.undo();
	}
	
	public void redo() {
		NodeExtension ext = (NodeExtension)modelManager.getVisualExtension(element);
		ext.setSynchronizeDisplayName(synchronizeDisplayName);
		if (updateDisplayNameCommand != null)
			updateDisplayNameCommand.redo();
	}
}
