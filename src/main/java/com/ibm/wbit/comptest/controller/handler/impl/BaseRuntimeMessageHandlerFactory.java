/*
 * Hands out one shared BaseRuntimeMessageHandler. It is created on the first request and returned
 * for every later message, whatever that message is.
 */
package com.ibm.wbit.comptest.controller.handler.impl;

import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessageHandler;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessageHandlerFactory;

/**
 * Creates an instance of a message handler
 *
 */
public class BaseRuntimeMessageHandlerFactory implements IRuntimeMessageHandlerFactory {

    BaseRuntimeMessageHandler _handler; 

    public BaseRuntimeMessageHandlerFactory() {
        super();
    }

    /**
     * Synchronized so that threads arriving together on the first call cannot each create their
     * own handler.
     */
    public synchronized IRuntimeMessageHandler getMessageHandler(IRuntimeMessage msg) {
        if ( _handler == null ) {
            _handler = new BaseRuntimeMessageHandler();
        }
        return _handler;
    }

}
