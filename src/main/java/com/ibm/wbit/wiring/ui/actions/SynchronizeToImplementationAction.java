package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.SynchronizeToImplementationCommand;
import com.ibm.wsspi.sca.scdl.Component;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Updates the selected component's implementation from its interfaces and references.
 */
public class SynchronizeToImplementationAction extends MergeImplementationAction {

	public SynchronizeToImplementationAction(IWorkbenchPart part) {
		super(part);
		setId("synchronize_to_implementation"); //$NON-NLS-1$
		setText(Messages.getString("SynchronizeToImplementationAction.TITLE")); //$NON-NLS-1$
	}

	public void run() {
		try {
			// This class adds no enablement check of its own. The single selected object must be a
			// Component here, or the cast throws.
			exec(new SynchronizeToImplementationCommand(getRootEditPart(), (Component) getSingleSelectedEObject()));
		} catch (InterruptedException e) {
			// cancelled by the user
		}
	}
}
