/*
 * Removes one wire through the editor's model manager and refreshes the visuals of the wire's
 * source. execute records the source and, for a plain wire with a source reference, the wire's
 * position in that reference's wire list, so undo can reinsert it there. Other wires go back
 * through the manager's addWire. redo reruns execute, recording both again.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.scdl.ext.ExWire;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.Wire;

import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Deletes a wire: a reference's wire, or an export's (its target). Undo puts it back at its place.
 */
public class DeleteWireObjectCommand extends Command {

	protected IWorkbenchPart _workbenchPart;
	protected Wire wire;
	protected Object source;
	protected int index;

	public DeleteWireObjectCommand(final IWorkbenchPart part, final Wire wire) {
		super(Messages.getString("DeleteWireObjectCommand.TITLE")); //$NON-NLS-1$
		_workbenchPart = part;
		this.wire = wire;
	}

	protected SCDLModelManager getSCDLModelManager() {
		return ((SCDLGraphicalEditor) _workbenchPart).getSCDLModelManager();
	}

	public boolean canExecute() {
		// getSCDLModelManager casts the part to the graphical editor, so a command without one
		// must not run.
		return wire != null && _workbenchPart instanceof SCDLGraphicalEditor;
	}

	public void execute() {
		SCDLModelManager manager = getSCDLModelManager();
		source = manager.getHelper().getSource(wire);
		if (!(wire instanceof ExWire) && wire.getSourceReference() != null)
			index = wire.getSourceReference().getWires().indexOf(wire);
		manager.removeWire(wire);
		manager.updateVisuals(source);
	}

	public void undo() {
		SCDLModelManager manager = getSCDLModelManager();
		// The saved position is clamped: with index 3 and two wires left, the wire is appended at
		// 2.
		if (source instanceof Reference && !(wire instanceof ExWire))
			((Reference) source).getWires().add(Math.min(index, ((Reference) source).getWires().size()), wire);
		else
			manager.addWire(source, wire);
		manager.updateVisuals(source);
	}

	public void redo() {
		execute();
	}
}
