/*
 * Renames a CustomProperty. Unlike the extension commands, it edits the property object itself
 * through SetCommand, and get and set read and write its name.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetCommand;
import com.ibm.wbit.bpelpp.CustomProperty;

public class SetCustomPropertyNameCommand extends SetCommand {
	private final static String copyright = "Licensed Material - Property of Northwind Labs <<PART NUMBER - 5724-D15>> (C) Copyright Northwind Labs 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	public SetCustomPropertyNameCommand(CustomProperty target, String name) {
		super(target, name);
	}

	public String getDefaultLabel() {
		return IBPELUIConstants.CMD_EDIT_CUSTOM_PROPERTY_NAME;
	}

	public Object get() {
		return ((CustomProperty)target).getName();
	}
	
	/**
	 * The cast requires a String or null.
	 */
	public void set(Object obj) {
		((CustomProperty)target).setName((String)obj);
	}
}
