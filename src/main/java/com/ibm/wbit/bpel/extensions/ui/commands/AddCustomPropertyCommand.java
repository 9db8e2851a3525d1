/*
 * Undoable command that adds a CustomProperty to a process. It inserts the property into the
 * process's extensibility elements list, the same list that holds the process's other extension
 * elements.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.AddToListCommand;
import com.ibm.wbit.bpelpp.CustomProperty;

import java.util.List;

public class AddCustomPropertyCommand extends AddToListCommand {
	private final static String copyright = "Licensed Material - Property of Northwind Labs <<PART NUMBER - 5724-D15>> (C) Copyright Northwind Labs 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	public AddCustomPropertyCommand(Process process, CustomProperty customProperty) {
		super(process, customProperty, IBPELUIConstants.CMD_ADD_CUSTOM_PROPERTY);
	}

	/**
	 * The cast relies on the command having been built with a Process, which the constructor's
	 * parameter type enforces.
	 */
	protected List getList() {
		return ((Process)target).getExtensibilityElements();
	}
}
