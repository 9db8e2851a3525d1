/*
 * Subclasses GEF's ComponentEditPolicy without overriding any behaviour, so delete requests reach
 * its default createDeleteCommand, which yields no command.
 */
package com.ibm.wbit.bomap.ui.internal.table;

import org.eclipse.gef.editpolicies.ComponentEditPolicy;

public class TransformComponentEditPolicy extends ComponentEditPolicy {
	
	/**
     * This is the statement which copyright information gets contributed
     */
	public static final String copyright = "Licensed Material - Property of Example Vendor "  
        + " 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007" + " - All Rights Reserved. Note to U.S. Government Users "
        + "Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	
	/**
	 * Takes no arguments, and the policy keeps no state of its own.
	 */
	public TransformComponentEditPolicy() {
		super();
	}

}
