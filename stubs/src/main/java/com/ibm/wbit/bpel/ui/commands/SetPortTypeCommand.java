// Stand-in for the process editor's commands (com.ibm.wbit.bpel.ui.commands): sets the port type of a messaging activity.
package com.ibm.wbit.bpel.ui.commands;

import org.eclipse.emf.ecore.EObject;

public class SetPortTypeCommand extends SetCommand {

	public SetPortTypeCommand(EObject target, Object portType) {
		super(target, portType);
	}

	public String getDefaultLabel() {
		return com.ibm.wbit.bpel.ui.IBPELUIConstants.CMD_SELECT_PORTTYPE;
	}

	public Object get() {
		return target.eGet(target.eClass().getEStructuralFeature("portType")); //$NON-NLS-1$
	}

	public void set(Object value) {
		target.eSet(target.eClass().getEStructuralFeature("portType"), value); //$NON-NLS-1$
	}
}
