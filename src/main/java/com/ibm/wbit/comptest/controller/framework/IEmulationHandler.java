package com.ibm.wbit.comptest.controller.framework;

import com.ibm.wbit.comptest.common.models.context.Context;

/**
 * Emulation handler: for each message, either emulates it or patches it; the two methods are meant
 * for opposite cases.
 */
public interface IEmulationHandler 
{
    public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft.".intern(); //$NON-NLS-1$

    /**
     * Emulates the message if it should be emulated by this handler.
     */
    public IRuntimeMessage emulateIfNeeded(IRuntimeMessage msg, Context ctx, HandlerDisposition hd);

    /**
     * Only patch a message if it should NOT be emulated.
     */
    public IRuntimeMessage patchIfNeeded(IRuntimeMessage msg, Context ctx, HandlerDisposition hd);
}
