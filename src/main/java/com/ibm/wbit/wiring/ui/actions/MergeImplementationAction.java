package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.SynchronizeFromImplementationCommand;
import com.ibm.wsspi.sca.scdl.Component;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Merges the interfaces and references of the selected component's implementation into the
 * component.
 */
public class MergeImplementationAction extends SCDLAbstractAction {

	public MergeImplementationAction(IWorkbenchPart part) {
		super(part);
		setId("merge_implementation"); //$NON-NLS-1$
		setText(Messages.getString("MergeImplementationAction.TITLE")); //$NON-NLS-1$
	}

	protected boolean calculateEnabled() {
		// Requires exactly one selected component that has an implementation.
		return getSelectedObjects().size() == 1 && getSingleSelectedEObject() instanceof Component
				&& ((Component) getSingleSelectedEObject()).getImplementation() != null;
	}

	public void run() {
		try {
			// exec throws InterruptedException when the user cancels. Then nothing changes and
			// nothing is logged.
			exec(new SynchronizeFromImplementationCommand(getRootEditPart(), (Component) getSingleSelectedEObject()));
		} catch (InterruptedException e) {
			// cancelled by the user
		}
	}
}
