/*
 * Creates a single BaseContextHandler the first time it is asked and returns that same instance on
 * every later call, whatever the message. The method is synchronized so that two first calls at
 * once cannot create two handlers.
 */
package com.ibm.wbit.comptest.controller.context.impl;

import com.ibm.wbit.comptest.controller.framework.IContextHandler;
import com.ibm.wbit.comptest.controller.framework.IContextHandlerFactory;
import com.ibm.wsspi.sca.message.Message;

/**
 *
 * This is the base context factory, default implementation of IContextHandlerFactory.
 * 
 *
 */
public class BaseContextHandlerFactory implements IContextHandlerFactory {

    /**
     * Lazily set and then reused, so one handler's in-memory cache serves every caller.
     */
    private IContextHandler _handler = null;

    /*
     * @see com.ibm.wbit.comptest.controller.framework.IContextHandlerFactory#getContextHandler(com.ibm.wsspi.sca.message.Message)
     */
    public synchronized IContextHandler getContextHandler(Message msg) {

        if (_handler == null)
            _handler = new BaseContextHandler();

        return _handler;
    }

}
