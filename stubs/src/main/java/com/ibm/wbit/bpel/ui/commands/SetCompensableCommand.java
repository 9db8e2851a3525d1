// Stand-in for the process editor's commands (com.ibm.wbit.bpel.ui.commands): sets whether a scope is compensable (its compensable extension).
package com.ibm.wbit.bpel.ui.commands;

import org.eclipse.emf.ecore.EObject;

import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.Compensable;

public class SetCompensableCommand extends SetExtensionCommand {

	public SetCompensableCommand(EObject target, Boolean compensable) {
		super(target, BPELPlusPackage.eINSTANCE.getCompensable(), compensable);
	}

	public String getDefaultLabel() {
		return com.ibm.wbit.bpel.ui.IBPELUIConstants.CMD_SELECT_COMPENSABLE;
	}

	public Object get() {
		return Boolean.valueOf(((Compensable) targetExt).getCompensable());
	}

	public void set(Object value) {
		((Compensable) targetExt).setCompensable(Boolean.TRUE.equals(value));
	}
}
