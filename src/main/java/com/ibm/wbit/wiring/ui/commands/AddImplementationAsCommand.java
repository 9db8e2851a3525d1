/*
 * Adds type bookkeeping to the implementation-adding command: after execute and redo the model
 * manager takes the component's type from its current type descriptor, and after undo it returns
 * to the default component handler.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wsspi.sca.scdl.Component;

public class AddImplementationAsCommand extends AddImplementationCommand {
	public AddImplementationAsCommand(ISCDLRootEditPart part, Component component, ICreateImplementationContext context) {
		// Passing false for regenerate makes the parent's undo detach the implementation and its
		// redo reattach it.
		super(part, component, context, false);
		setLabel(Messages.getString("AddImplementationAsCommand.TITLE")); //$NON-NLS-1$
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		super.execute();
		root.getSCDLModelManager().setType(component, SCDLComponentFwUtils.getTypeDescriptor(component).getType());
	}

	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		super.undo();
		root.getSCDLModelManager().setType(component, SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT);
	}

	public void redo() {
		super.redo();
		root.getSCDLModelManager().setType(component, SCDLComponentFwUtils.getTypeDescriptor(component).getType());
	}
}
