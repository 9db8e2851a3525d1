/*
 * Asks the component manager to synchronize a component's implementation from the component, with
 * a conversation callback built from the editor's shell and dialog factory. All work happens in
 * validate; execute is empty and the command cannot be undone.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wsspi.sca.scdl.Component;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.widgets.Shell;

public class SynchronizeToImplementationCommand extends Command implements IShellCommand {
	protected ISCDLRootEditPart root;
	protected Component component;
	
	public SynchronizeToImplementationCommand(ISCDLRootEditPart root, Component component) {
		super(Messages.getString("SynchronizeToImplementationAction.DIALOG_TITLE"));
		this.root = root;
		this.component = component;
	}
	
	public void execute() {}

	public boolean validate(Shell shell) {
		try {
			IComponentManager.INSTANCE.synchronizeToImplementationFrom(component,
					new SCDLConversationCallback(root.getShell(), root.getEditor().getDialogFactory()));
		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), getLabel(), e);
		} catch (InterruptedException e) {
			return false;
		}
		return true;
	}

	public boolean canUndo() {
		return false;
	}
}
