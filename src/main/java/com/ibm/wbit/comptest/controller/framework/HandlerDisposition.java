/*
 * Holds one mutable flag that the handler interfaces in this package receive as an extra argument,
 * so a handler can report whether it handled the message; the flag starts false.
 */
package com.ibm.wbit.comptest.controller.framework;

public class HandlerDisposition 
{
    public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft.".intern(); //$NON-NLS-1$
	
    // true if the handler handled the message
    private boolean _handled;

    public boolean isHandled() {
        return _handled;
    }
    /**
     * A plain setter with no checks, so a later call overwrites an earlier one.
     */
    public void setHandled(boolean handled) {
        _handled = handled;
    }
}
