// Stand-in for the process editor's commands (com.ibm.wbit.bpel.ui.commands): sets the date a process is valid from (its valid-from extension; none when null).
package com.ibm.wbit.bpel.ui.commands;

import org.eclipse.emf.ecore.EObject;

import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.ValidFrom;

public class SetValidFromCommand extends SetExtensionCommand {

	public SetValidFromCommand(EObject target, String validFrom) {
		super(target, BPELPlusPackage.eINSTANCE.getValidFrom(), validFrom);
	}

	public String getDefaultLabel() {
		return com.ibm.wbit.bpel.ui.IBPELUIConstants.CMD_SELECT_DATEVALIDFROM;
	}

	public Object get() {
		return ((ValidFrom) targetExt).getValidFrom();
	}

	public void set(Object value) {
		((ValidFrom) targetExt).setValidFrom((String) value);
	}

	public boolean isTargetExtensionUnused() {
		return newValue == null;
	}
}
