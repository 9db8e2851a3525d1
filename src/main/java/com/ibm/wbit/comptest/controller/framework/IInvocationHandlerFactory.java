package com.ibm.wbit.comptest.controller.framework;

import com.ibm.wbit.comptest.common.models.context.Context;

/**
 * Picks the invocation handler for the invocation context currently being processed.
 */
public interface IInvocationHandlerFactory 
{
    /**
     * Returns an invocation handler suitable for the currently processed invocation context
     * @param invocationContext
     */
    public IInvocationHandler getInvocationHandler(Context invocationContext);
}
