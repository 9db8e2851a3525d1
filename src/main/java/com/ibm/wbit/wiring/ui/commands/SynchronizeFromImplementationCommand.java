/*
 * Updates a component from its implementation through the component manager, then deletes the
 * wires targeting the component that the update made unwirable. The work happens in validate;
 * execute is empty and the command cannot be undone. validate first records the wirable wires,
 * then runs the synchronization with a conversation callback, then compares that record against
 * the wires that are no longer wirable.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.widgets.Shell;

public class SynchronizeFromImplementationCommand extends Command implements IShellCommand {
	protected ISCDLRootEditPart root;
	protected Component component;
	
	public SynchronizeFromImplementationCommand(ISCDLRootEditPart root, Component component) {
		super(Messages.getString("SynchronizeFromImplementationAction.DIALOG_TITLE"));
		this.root = root;
		this.component = component;
	}
	
	public void execute() {}
	
	public boolean validate(Shell shell) {
		try {
			// The record must be taken before synchronizing, because afterwards the wirability
			// checks reflect the updated component.
			List validWireList = getValidWires();
			IComponentManager.INSTANCE.synchronizeFromImplementationTo(component,
					new SCDLConversationCallback(root.getShell(), root.getEditor().getDialogFactory()));
			
			List invalidWireList = getInvalidWires();
			CompoundCommand cmd = new CompoundCommand();
			for (int i=0; i<invalidWireList.size(); i++) {
				Wire wire = (Wire)invalidWireList.get(i);
				// Only wires that were wirable before and are not now are deleted; a wire that was
				// already unwirable stays. For example, if wires A and B are valid before and B
				// and C are invalid after, only B is removed.
				if (validWireList.contains(wire))
					cmd.add(new DeleteWireObjectCommand(root.getEditor(), wire));
			}
			
			if (!cmd.isEmpty())
				cmd.execute();
		}
		catch (ComponentFrameworkException e) {
			// A framework error is shown but validate still returns true; only an interrupted
			// conversation returns false.
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), getLabel(), e);
		} catch (InterruptedException e) {
			return false;
		}
		return true;
	}
	
	public boolean canUndo() {
		return false;
	}
	
	/*
	 * Gets list of wires whose reference/interface types are currently
	 * valid for the component
	 */
	protected List getValidWires() {
		SCDLModelManager manager = root.getSCDLModelManager();
		List revert = new ArrayList();
		List wires = manager.getHelper().getTargetWires(component);
		for (int i=0; i<wires.size(); i++) {
			Wire wire = (Wire)wires.get(i);
			Reference reference = manager.getHelper().getReference(wire);
			// A wire with neither a source reference nor an Export source is never added, so it
			// appears in neither list and the synchronization never deletes it.
			if (reference != null) {
				if (IComponentManager.INSTANCE.isWirable(reference, component))
					revert.add(wire);
			}
			else {
				Object source = manager.getHelper().getSource(wire);
				if (source instanceof Export) {
					if (IComponentManager.INSTANCE.isWirable((Export)source, component))
						revert.add(wire);
				}
			}
		}
		return revert;
	}
	
	/*
	 * Gets list of wires that will have invalid reference/interface types
	 * after synchronize
	 */
	protected List getInvalidWires() {
		SCDLModelManager manager = root.getSCDLModelManager();
		List revert = new ArrayList();
		List wires = manager.getHelper().getTargetWires(component);
		for (int i=0; i<wires.size(); i++) {
			Wire wire = (Wire)wires.get(i);
			Reference reference = manager.getHelper().getReference(wire);
			if (reference != null) {
				if (!IComponentManager.INSTANCE.isWirable(reference, component))
					revert.add(wire);
			}
			else {
				Object source = manager.getHelper().getSource(wire);
				if (source instanceof Export) {
					if (!IComponentManager.INSTANCE.isWirable((Export)source, component))
						revert.add(wire);
				}
			}
		}
		return revert;
	}
}
