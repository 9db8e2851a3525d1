/*
 * Wraps a component's type change and implementation change, already held as component framework
 * contexts, as one undoable editor command. execute does nothing. redo replays the type context
 * before the implementation context and stores the contexts the manager returns, and undo reverses
 * them in the opposite order. Framework failures are shown in an error dialog rather than thrown.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.context.ISetComponentTypeContext;
import com.ibm.wbit.component.context.ISetImplementationContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wsspi.sca.scdl.Component;

import org.eclipse.gef.commands.Command;

public class SetImplementationCommand extends Command {
	protected ISCDLRootEditPart root;
	protected Component component;
	protected ISetComponentTypeContext setTypeContext;
	protected ISetImplementationContext setImplementationContext;
	
	public SetImplementationCommand(ISCDLRootEditPart root, 
			Component component, ISetComponentTypeContext setTypeContext,
			ISetImplementationContext setImplementationContext) 
	{
		super(Messages.getString("SetImplementationCommand.TITLE"));
		this.root = root;
		this.component = component;
		this.setTypeContext = setTypeContext;
		this.setImplementationContext = setImplementationContext;
	}
	
	public void execute() {
	}
	
	public void redo() {
		try {
			// Both contexts must be present; if either is null, redo and undo do nothing.
			if (setTypeContext != null && setImplementationContext != null) {
				// The returned contexts replace the stored ones, so the next undo works on the
				// result of this redo.
				setTypeContext = IComponentManager.INSTANCE.redo(setTypeContext);
				setImplementationContext = IComponentManager.INSTANCE.redo(setImplementationContext);
			}
		}
		catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), Messages.getString("SetImplementationCommand.TITLE"), e);
		}
	}
	
	public void undo() {
		try {
			if (setTypeContext != null && setImplementationContext != null) {
				IComponentManager.INSTANCE.undo(setImplementationContext);
				IComponentManager.INSTANCE.undo(setTypeContext);
			}
		}
		catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), Messages.getString("SetImplementationCommand.TITLE"), e);
		}
	}
}
