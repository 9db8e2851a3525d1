package com.ibm.wbit.comptest.controller.framework;

import com.ibm.wsspi.sca.message.Message;

/**
 * Selects the context handler for a given SCA message, letting different message kinds carry
 * context in different ways.
 */
public interface IContextHandlerFactory 
{
    public final static String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft.".intern(); //$NON-NLS-1$

    /**
     * Retrieves a context handler suitable for the given message.
     * @return The context handler.
     */
    public IContextHandler getContextHandler(Message msg);
}
