/*
 * Sets the allow-optimization flag, which is held in an AllowOptimization extension of the target
 * object. get and set read and write the Boolean on that extension, and a null value is passed
 * through unchanged.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.AllowOptimization;
import com.ibm.wbit.bpelpp.BPELPlusPackage;

import org.eclipse.emf.ecore.EObject;

public class SetAllowOptimizationCommand extends SetExtensionCommand {
	private final static String copyright = "Licensed Material - Property of Northwind Labs <<PART NUMBER - 5724-D15>> (C) Copyright Northwind Labs 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	public SetAllowOptimizationCommand(EObject target, Boolean allowOptimization) {
		super(target, BPELPlusPackage.eINSTANCE.getAllowOptimization(), allowOptimization);
	}

	public String getDefaultLabel() {
		return IBPELUIConstants.CMD_SELECT_ALLOWOPTIMIZATION;
	}

	public Object get() {
		return ((AllowOptimization)targetExt).getAllowOptimization();
	}
	
	/**
	 * The cast requires a Boolean or null, and any other value type throws ClassCastException.
	 */
	public void set(Object obj) {
		((AllowOptimization)targetExt).setAllowOptimization((Boolean)obj);
	}
}
