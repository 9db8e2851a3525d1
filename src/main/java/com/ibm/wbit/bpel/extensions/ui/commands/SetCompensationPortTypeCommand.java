/*
 * Sets the compensation port type stored in the Undo extension of the target. It is the companion
 * of SetCompensationOperationCommand on the same extension, and both reading and writing go
 * through ModelHelper instead of the extension's own accessors.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.Undo;

import org.eclipse.emf.ecore.EObject;

public class SetCompensationPortTypeCommand extends SetExtensionCommand {
	private final static String copyright = "Licensed Material - Property of Northwind Labs <<PART NUMBER - 5724-D15>> (C) Copyright Northwind Labs 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	public SetCompensationPortTypeCommand(EObject target, PortType compensationPortType) {
		super(target, BPELPlusPackage.eINSTANCE.getUndo(), compensationPortType);
	}

	public String getDefaultLabel() {
		return IBPELUIConstants.CMD_SELECT_PORTTYPE;
	}

	public Object get() {
		return ModelHelper.getCompensationPortType(targetExt);
	}
	
	/**
	 * The cast requires a PortType or null, matching the constructor's parameter type.
	 */
	public void set(Object obj) {
		ModelHelper.setCompensationPortType(((Undo)targetExt), (PortType)obj);
	}
}
