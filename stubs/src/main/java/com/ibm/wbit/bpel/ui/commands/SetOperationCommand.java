// Stand-in for the process editor's commands (com.ibm.wbit.bpel.ui.commands): sets the operation of a messaging activity.
package com.ibm.wbit.bpel.ui.commands;

import org.eclipse.emf.ecore.EObject;

public class SetOperationCommand extends SetCommand {

	public SetOperationCommand(EObject target, Object operation) {
		super(target, operation);
	}

	public String getDefaultLabel() {
		return com.ibm.wbit.bpel.ui.IBPELUIConstants.CMD_SELECT_OPERATION;
	}

	public Object get() {
		return target.eGet(target.eClass().getEStructuralFeature("operation")); //$NON-NLS-1$
	}

	public void set(Object value) {
		target.eSet(target.eClass().getEStructuralFeature("operation"), value); //$NON-NLS-1$
	}
}
