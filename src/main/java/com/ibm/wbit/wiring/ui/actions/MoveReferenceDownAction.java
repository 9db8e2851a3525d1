package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;

import java.util.List;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Moves the selected reference one place down in its reference set.
 */
public class MoveReferenceDownAction extends MoveReferenceUpAction {

	public MoveReferenceDownAction(IWorkbenchPart part) {
		super(part);
		setId("move_reference_down"); //$NON-NLS-1$
		setText(Messages.getString("MoveReferenceDownAction.TITLE")); //$NON-NLS-1$
	}

	/** Put before the reference after the next one (or at the end). */
	protected int getNewIndex(List references, int index) {
		// The index is the place the reference is put before, so down is index + 2. In [A, B, C],
		// B at 1 gives 3, the end. The last reference gives -1.
		return index >= 0 && index < references.size() - 1 ? index + 2 : -1;
	}
}
