package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.MoveReferenceCommand;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.List;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Moves the selected reference one place up in its reference set.
 */
public class MoveReferenceUpAction extends SCDLAbstractAction {

	public MoveReferenceUpAction(IWorkbenchPart part) {
		super(part);
		setId("move_reference_up"); //$NON-NLS-1$
		setText(Messages.getString("MoveReferenceUpAction.TITLE")); //$NON-NLS-1$
	}

	/** The selected reference, or null. */
	protected Reference getReference() {
		// Requires exactly one selected reference.
		if (getSelectedObjects().size() != 1 || !(getSingleSelectedEObject() instanceof Reference))
			return null;
		Reference ref = (Reference) getSingleSelectedEObject();
		// A reference outside a reference set cannot move.
		return ref.getReferenceSet() == null ? null : ref;
	}

	/** The place the reference moves to (the index it is put before), or -1 where it cannot move. */
	protected int getNewIndex(List references, int index) {
		// In [A, B, C], B at 1 gives 0 and is put before A. The first reference gives -1.
		return index > 0 ? index - 1 : -1;
	}

	protected boolean calculateEnabled() {
		Reference ref = getReference();
		// Enabled only when getNewIndex, which the down action overrides, finds a place.
		return ref != null && getNewIndex(ref.getReferenceSet().getReferences(), ref.getReferenceSet().getReferences().indexOf(ref)) >= 0;
	}

	public void run() {
		Reference ref = getReference();
		ReferenceSet set = ref.getReferenceSet();
		List references = set.getReferences();
		int newIndex = getNewIndex(references, references.indexOf(ref));
		// A new index equal to the list size means the end, so there is no reference to put it
		// before.
		Reference after = newIndex < references.size() ? (Reference) references.get(newIndex) : null;
		execute(new MoveReferenceCommand(set, ref, after));
	}
}
