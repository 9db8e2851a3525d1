package com.ibm.wbit.comptest.controller.framework;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wsspi.sca.message.Message;

/**
 * Reads, writes and removes test context carried on an SCA message.
 */
public interface IContextHandler 
{
    public final static String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft.".intern(); //$NON-NLS-1$

    /**
     * Retrieve context from the message
     * @param msg
     * @return context.
     */
    public Context getContext(Message msg);

    /**
     * Sets the context on the message.
     * @param msg The message to put the context data into.
     */
    public void setContext(Message msg, Context context);

    /**
     * Strips the context from the message, so a later getContext on it no longer sees the removed
     * data.
     */
    public void removeContext(Message msg);

}
