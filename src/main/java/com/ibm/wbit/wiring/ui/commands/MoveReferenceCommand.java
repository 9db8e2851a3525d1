/*
 * Reorders a reference within a reference set. execute removes the reference and reinserts it at
 * the index of after, or appends it when after is null or not in the list. undo puts it back at
 * its recorded index, and when reference equals after, both do nothing.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import org.eclipse.gef.commands.Command;

public class MoveReferenceCommand extends Command {

	protected Component component;

	protected ReferenceSet references;

	protected Reference reference;
	
	protected Reference after;
	
	protected int index;
	
	public MoveReferenceCommand(Component component, Reference reference, Reference after) {
		super(Messages.getString("MoveReferenceCommand.TITLE")); //$NON-NLS-1$
		this.component = component;
		this.references = component.getReferenceSet();
		this.reference = reference;
		this.after = after;
	}
	
	public MoveReferenceCommand(ReferenceSet references, Reference reference, Reference after) {
		super(Messages.getString("MoveReferenceCommand.TITLE")); //$NON-NLS-1$
		this.references = references;
		this.reference = reference;
		this.after = after;
	}
	
	public boolean canExecute() {
		if ((references==null)||(reference==null))
			return false;
		else
			return true;
	}
	
	public void execute() {
		if (reference.equals(after)) return;
		// The original index is recorded before removal and undo reinserts there, so the list must
		// be unchanged between execute and undo; e.g. [A,B,C] moving A with a null after gives
		// [B,C,A], and undo restores [A,B,C].
		index = references.getReferences().indexOf(reference);
		references.getReferences().remove(reference);
		int pos = -1;
		if (after!=null) {
			// Inserting at after's index places the reference in front of it; e.g. [A,B,C] moving
			// C with after A gives [C,A,B].
			pos = references.getReferences().indexOf(after);
		}
		if (pos>=0) {
			references.getReferences().add(pos,reference);
		} else {
			references.getReferences().add(reference);
		}
	}

	public void undo() {
		if (reference.equals(after)) return;
		references.getReferences().remove(reference);
		references.getReferences().add(index,reference);
	}
}
