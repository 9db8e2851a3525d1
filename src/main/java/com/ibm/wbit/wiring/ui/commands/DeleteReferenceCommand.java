/*
 * Removes a reference from its set, remembering the set and the index it held, and reinserts it
 * there on undo. After each change it asks the model manager to refresh the visuals of the set's
 * top object, or of the set itself when there is none.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Deletes a reference (with its wires) from its reference set. Undo puts it back at its place.
 */
public class DeleteReferenceCommand extends Command {

	protected IWorkbenchPart _workbenchPart;
	protected Reference reference;
	protected ReferenceSet referenceSet;
	protected int index;

	public DeleteReferenceCommand(final IWorkbenchPart part, final Reference reference) {
		super(Messages.getString("DeleteReferenceCommand.TITLE")); //$NON-NLS-1$
		_workbenchPart = part;
		this.reference = reference;
	}

	protected SCDLModelManager getSCDLModelManager() {
		return ((SCDLGraphicalEditor) _workbenchPart).getSCDLModelManager();
	}

	public boolean canExecute() {
		return reference != null && reference.getReferenceSet() != null;
	}

	public void execute() {
		referenceSet = reference.getReferenceSet();
		// The index is recorded before removal; for example, deleting the second of three
		// references stores 1.
		index = referenceSet.getReferences().indexOf(reference);
		referenceSet.getReferences().remove(reference);
		update();
	}

	public void undo() {
		// Math.min keeps the index inside a list that has since shrunk: with index 3 and two
		// references, the reference is appended at position 2.
		referenceSet.getReferences().add(Math.min(index, referenceSet.getReferences().size()), reference);
		update();
	}

	public void redo() {
		execute();
	}

	protected void update() {
		// Visual updates are skipped unless the part is the graphical editor that
		// getSCDLModelManager casts to.
		if (_workbenchPart instanceof SCDLGraphicalEditor) {
			EObject top = SCDLModelUtils.getTopEObject(referenceSet);
			getSCDLModelManager().updateVisuals(top != null ? top : referenceSet);
		}
	}
}
