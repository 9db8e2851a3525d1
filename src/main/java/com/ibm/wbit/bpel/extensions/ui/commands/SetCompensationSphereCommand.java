/*
 * Sets the compensation sphere, which is held in a CompensationSphere extension of the target.
 * Values travel as strings: get returns the stored enum literal's name, and set passes a name back
 * to the extension.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.CompensationSphere;

import org.eclipse.emf.ecore.EObject;

public class SetCompensationSphereCommand extends SetExtensionCommand {
	private final static String copyright = "Licensed Material - Property of Northwind Labs <<PART NUMBER - 5724-D15>> (C) Copyright Northwind Labs 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	public SetCompensationSphereCommand(EObject target, String compSphere) {
		super(target, BPELPlusPackage.eINSTANCE.getCompensationSphere(), compSphere);
	}

	public String getDefaultLabel() {
		return IBPELUIConstants.CMD_SELECT_COMPSPHERE;
	}

	public Object get() {
		// Returns null when no sphere is stored, otherwise its literal's name.
		return ((CompensationSphere)targetExt).getCompensationSphere() == null ? null : ((CompensationSphere)targetExt).getCompensationSphere().getName();
	}
	
	public void set(Object obj) {
		((CompensationSphere)targetExt).setCompensationSphere((String)obj);
	}

	/**
	 * A null new value marks the extension as unused, so clearing the sphere reports the
	 * CompensationSphere extension as no longer needed.
	 */
	public boolean isTargetExtensionUnused() {
		return newValue == null;
	}
	
}
