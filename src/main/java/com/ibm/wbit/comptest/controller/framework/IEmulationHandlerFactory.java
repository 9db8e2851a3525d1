package com.ibm.wbit.comptest.controller.framework;

/**
 * Chooses the emulation handler for a runtime message; the caller then uses emulateIfNeeded or
 * patchIfNeeded on it.
 */
public interface IEmulationHandlerFactory 
{
    public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft.".intern(); //$NON-NLS-1$

    /**
     * Retrieves an emulation handler suitable for the given runtime message.
     * @return The emulation handler.
     */
    public IEmulationHandler getEmulationHandler(IRuntimeMessage msg);
}
