package com.ibm.wbit.comptest.controller.framework;

/**
 * Selects the handler that will process a given runtime message.
 */
public interface IRuntimeMessageHandlerFactory 
{
    /**
     * Retrieves a message handler
     *  
     * @param msgIn The runtime message to act upon.
     * @return The runtime message handler which will do something with it.
     */
    public IRuntimeMessageHandler getMessageHandler (IRuntimeMessage msgIn);
}
