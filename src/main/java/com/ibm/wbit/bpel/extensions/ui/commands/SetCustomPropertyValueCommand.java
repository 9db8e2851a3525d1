/*
 * Changes the value of a CustomProperty. It edits the property object directly through SetCommand,
 * and get and set read and write its value string.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetCommand;
import com.ibm.wbit.bpelpp.CustomProperty;

public class SetCustomPropertyValueCommand extends SetCommand {
	private final static String copyright = "Licensed Material - Property of Northwind Labs <<PART NUMBER - 5724-D15>> (C) Copyright Northwind Labs 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	public SetCustomPropertyValueCommand(CustomProperty target, String value) {
		super(target, value);
	}

	public String getDefaultLabel() {
		return IBPELUIConstants.CMD_EDIT_CUSTOM_PROPERTY_VALUE;
	}

	public Object get() {
		return ((CustomProperty)target).getValue();
	}
	
	/**
	 * The cast requires a String or null.
	 */
	public void set(Object obj) {
		((CustomProperty)target).setValue((String)obj);
	}
}
