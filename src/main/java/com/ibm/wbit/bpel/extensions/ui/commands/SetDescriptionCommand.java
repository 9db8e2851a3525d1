/*
 * Sets the description text, which is held in a Description extension of the target. get and set
 * read and write the extension's string value.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.Description;

import org.eclipse.emf.ecore.EObject;

public class SetDescriptionCommand extends SetExtensionCommand {
	private final static String copyright = "Licensed Material - Property of Northwind Labs <<PART NUMBER - 5724-D15>> (C) Copyright Northwind Labs 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	public SetDescriptionCommand(EObject target, String description) {
		super(target, BPELPlusPackage.eINSTANCE.getDescription(), description);
	}

	public String getDefaultLabel() {
		return IBPELUIConstants.CMD_EDIT_DESCRIPTION;
	}

	public Object get() {
		return ((Description)targetExt).getValue();
	}
	
	public void set(Object obj) {
		((Description)targetExt).setValue((String)obj);
	}

	/**
	 * Both null and the empty string count as unused, so "" clears the extension's use, while a
	 * single space " " has length 1 and is kept.
	 */
	public boolean isTargetExtensionUnused() {
		return newValue == null || ((String)newValue).length() == 0;
	}
}
