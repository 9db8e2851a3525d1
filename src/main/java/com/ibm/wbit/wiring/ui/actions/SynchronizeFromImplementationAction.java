package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Updates the selected component's interfaces and references from its implementation.
 */
public class SynchronizeFromImplementationAction extends MergeImplementationAction {

	/**
	 * Behaves as MergeImplementationAction; only the id and the title are set here.
	 */
	public SynchronizeFromImplementationAction(IWorkbenchPart part) {
		super(part);
		setId("synchronize_from_implementation"); //$NON-NLS-1$
		setText(Messages.getString("SynchronizeFromImplementationAction.TITLE")); //$NON-NLS-1$
	}
}
