/*
 * Makes a component's newly added implementation undoable. Execute and redo re-fire the
 * component's implementation setting and link the component to its first implementation file in
 * the editor's component tracker. Undo reverses the framework context and drops that link. Undo
 * keeps the detached implementation in a field so that redo can restore it.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;

import org.eclipse.core.resources.IFile;
import org.eclipse.gef.commands.Command;

public class AddImplementationCommand extends Command {
	protected ISCDLRootEditPart root;
	protected Component component;
	protected ICreateImplementationContext context;
	protected Implementation implementation;
	/**
	 * When false, undo removes the implementation from the component and redo puts it back; when
	 * true, the implementation object is left in place.
	 */
	protected boolean regenerate;

	public AddImplementationCommand(ISCDLRootEditPart root, Component component, ICreateImplementationContext context, boolean regenerate) {
		super(Messages.getString("AddImplementationCommand.TITLE")); //$NON-NLS-1$

		this.root = root;
		this.component = component;
		this.context = context;
		this.regenerate = regenerate;
	}

	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		refresh();
		IFile impl = getImplementation();
		if (impl!=null) {
			root.getEditor().getComponentTracker().associate(component, impl);				
		}
	}

	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		try {
			if (context != null)
				IComponentManager.INSTANCE.undo(context);
			if (!regenerate) {
				implementation = component.getImplementation();
				component.setImplementation(null);
			}
			refresh();
			root.getEditor().getComponentTracker().dissociate(component);	
		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), 
					Messages.getString("AddImplementationCommand.TITLE"), e); //$NON-NLS-1$
		}
	}

	/**
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		try {
			if (!regenerate)
				component.setImplementation(implementation);
			if (context != null)
				context = IComponentManager.INSTANCE.redo(context);
			refresh();
			IFile impl = getImplementation();
			if (impl!=null) {
				root.getEditor().getComponentTracker().associate(component, impl);				
			}
		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), 
					Messages.getString("AddImplementationCommand.TITLE"), e); //$NON-NLS-1$
		}
	}


	protected IFile getImplementation() {
		try {
			IFile[] file = IComponentManager.INSTANCE.getImplementationFor(component);
			// Only the first file counts. A null or empty array, or a null first entry, gives
			// null, and the tracker is then left unchanged.
			if (file!=null && file.length>0 && file[0]!=null) {
				return file[0];
			}
		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), 
					Messages.getString("AddImplementationCommand.TITLE"), e); //$NON-NLS-1$
		}
		return null;
	}
	
	/**
	 * Refresh the node
	 */		
	protected void refresh() {
		// refresh the node
		Implementation impl = component.getImplementation();
		// Clearing and then resetting the same value makes the implementation feature report
		// changes even though its final value is the same.
		component.setImplementation(null);
		component.setImplementation(impl);
	}		
}
