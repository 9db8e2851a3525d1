package com.ibm.wbit.comptest.controller.framework;

import com.ibm.wbit.comptest.common.models.context.Context;

/**
 * Runs an invocation context and reports through the disposition whether it was handled.
 */
public interface IInvocationHandler 
{
    /**
     * Invokes the context along and returns the invocation context of either the called reference
     * or the calling component.
     */
    public Context invoke(Context ctx, HandlerDisposition hd);
}
