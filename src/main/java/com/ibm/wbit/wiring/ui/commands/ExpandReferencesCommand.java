package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;

/**
 * Shows the references of a node one by one again, moving the nodes below it down.
 */
public class ExpandReferencesCommand extends CollapseReferencesCommand {

	public ExpandReferencesCommand(final ISCDLRootEditPart root, final Object source) {
		super(root, source);
		setLabel(Messages.getString("ExpandReferencesCommand.TITLE")); //$NON-NLS-1$
	}

	/**
	 * Everything else is inherited from CollapseReferencesCommand; this flag alone makes it
	 * expand.
	 */
	protected boolean isExpanded() {
		return true;
	}
}
