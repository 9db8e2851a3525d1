package com.ibm.wbit.comptest.controller.framework;

/**
 * Handles a runtime message and returns the message to use afterwards, reporting handling through
 * the disposition.
 */
public interface IRuntimeMessageHandler 
{
    /**
     * Processes an incoming message and creates a message.
     *  
     * @param msgIn A message to be processed.
     * @return The return message.
     */
    public IRuntimeMessage processMessage(IRuntimeMessage msgIn, HandlerDisposition msgDisposition);
}
