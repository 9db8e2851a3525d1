/*
 * Sets the auto-delete setting, which is held in an AutoDelete extension of the target object.
 * Callers work in Booleans, while the extension stores an enum value.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.AutoDelete;
import com.ibm.wbit.bpelpp.BPELPlusPackage;

import org.eclipse.emf.ecore.EObject;

public class SetAutoDeleteCommand extends SetExtensionCommand {
	private final static String copyright = "Licensed Material - Property of Northwind Labs <<PART NUMBER - 5724-D15>> (C) Copyright Northwind Labs 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	public SetAutoDeleteCommand(EObject target, Boolean autoDelete) {
		super(target, BPELPlusPackage.eINSTANCE.getAutoDelete(), autoDelete);
	}

	public String getDefaultLabel() {
		return IBPELUIConstants.CMD_SELECT_AUTODELETE;
	}

	/**
	 * Maps the stored enum to a Boolean. No value gives null, NO_LITERAL gives FALSE, and any
	 * other literal gives TRUE. For example, a stored NO_LITERAL makes this return Boolean.FALSE.
	 */
	public Object get() {
		return ((AutoDelete)targetExt).getAutoDelete() == null ? null : Boolean.valueOf(((AutoDelete)targetExt).getAutoDelete() != com.ibm.wbit.wpc.AutoDeleteEnum.NO_LITERAL);
	}
	
	/**
	 * Passes the Boolean straight to the extension, which does the conversion back to its enum.
	 */
	public void set(Object obj) {
		((AutoDelete)targetExt).setAutoDelete((Boolean)obj);
	}
}
