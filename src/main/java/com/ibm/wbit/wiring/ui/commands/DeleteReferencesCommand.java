/*
 * Combines one delete command per reference of the bundle into a single undoable step, so the
 * deletions run, undo and redo together.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.scdl.ext.ReferenceBundle;
import com.ibm.wbit.wiring.ui.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Deletes all the references of a bundle (with their wires).
 */
public class DeleteReferencesCommand extends CompoundCommand {

	public DeleteReferencesCommand(final IWorkbenchPart part, final ReferenceBundle bundle) {
		super(Messages.getString("DeleteReferencesCommand.TITLE")); //$NON-NLS-1$
		// The loop walks a copy of the bundle's reference list.
		List references = new ArrayList(bundle.getReferences());
		// Adds the deletions last to first: for references a, b, c the compound deletes c, b, then
		// a.
		for (int i = references.size() - 1; i >= 0; i--)
			add(new DeleteReferenceCommand(part, (com.ibm.wsspi.sca.scdl.Reference) references.get(i)));
	}
}
