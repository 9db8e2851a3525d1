/*
 * Sets the autonomy of the target object, which is held in an Autonomy extension. Values travel as
 * strings: get returns the stored enum literal's name, and set hands a name back to the extension.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.Autonomy;
import com.ibm.wbit.bpelpp.BPELPlusPackage;

import org.eclipse.emf.ecore.EObject;

public class SetAutonomyCommand extends SetExtensionCommand {
	private final static String copyright = "Licensed Material - Property of Northwind Labs <<PART NUMBER - 5724-D15>> (C) Copyright Northwind Labs 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	public SetAutonomyCommand(EObject target, String autonomy) {
		super(target, BPELPlusPackage.eINSTANCE.getAutonomy(), autonomy);
	}

	public String getDefaultLabel() {
		return IBPELUIConstants.CMD_SELECT_AUTONOMY;
	}

	public Object get() {
		// Returns null when nothing is stored, otherwise the literal's name, for example the
		// string that set received.
		return ((Autonomy)targetExt).getAutonomy() == null ? null : ((Autonomy)targetExt).getAutonomy().getName();
	}
	
	public void set(Object obj) {
		((Autonomy)targetExt).setAutonomy((String)obj);
	}

	/**
	 * A null new value marks the Autonomy extension as unused, so clearing the setting reports the
	 * extension as no longer needed.
	 */
	public boolean isTargetExtensionUnused() {
		return newValue == null;
	}
}
