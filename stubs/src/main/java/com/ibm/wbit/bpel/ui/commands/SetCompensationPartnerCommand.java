// Stand-in for the process editor's commands (com.ibm.wbit.bpel.ui.commands): sets the partner link of an activity's compensation (undo) extension.
package com.ibm.wbit.bpel.ui.commands;

import org.eclipse.emf.ecore.EObject;

import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.Undo;

public class SetCompensationPartnerCommand extends SetExtensionCommand {

	public SetCompensationPartnerCommand(EObject target, PartnerLink partner) {
		super(target, BPELPlusPackage.eINSTANCE.getUndo(), partner);
	}

	public Object get() {
		return targetExt == null ? null : ((Undo) targetExt).getPartnerLink();
	}

	public void set(Object partner) {
		((Undo) targetExt).setPartnerLink(partner);
	}
}
