/*
 * Sets the compensation operation stored in the Undo extension of the target. It shares that
 * extension with SetCompensationPortTypeCommand, and the value is read back through ModelHelper.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.etools.wsdl.Operation;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpel.ui.util.BundlingUtils;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.Undo;

import org.eclipse.emf.ecore.EObject;

public class SetCompensationOperationCommand extends SetExtensionCommand {
	private final static String copyright = "Licensed Material - Property of Northwind Labs <<PART NUMBER - 5724-D15>> (C) Copyright Northwind Labs 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	public SetCompensationOperationCommand(EObject target, Operation compensationOperation) {
		super(target, BPELPlusPackage.eINSTANCE.getUndo(), compensationOperation);
	}

	public String getDefaultLabel() {
		return IBPELUIConstants.CMD_SELECT_OPERATION;
	}

	public Object get() {
		return ModelHelper.getCompensationOperation(targetExt);
	}
	
	/**
	 * The operation is stored first, because the bundling update that follows reads the extension
	 * and must see the new operation.
	 */
	public void set(Object obj) {
		((Undo)targetExt).setOperation(obj);
		
		// Recomputes the bundling parameters of the owning target from its updated Undo extension.
		BundlingUtils.updateBundlingParameters(this.targetExt, target);
	}
}
