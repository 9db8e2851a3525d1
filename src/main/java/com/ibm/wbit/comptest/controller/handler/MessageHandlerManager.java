package com.ibm.wbit.comptest.controller.handler;

/**
 * Entry point through which SCA messages are passed to the test controller's
 * message handlers.
 * <p>
 * {@link com.ibm.wbit.comptest.controller.handler.impl.MessageHandlerManagerImpl MessageHandlerManagerImpl}
 */
public interface MessageHandlerManager {

    /**
     * Processes the given message. The manager may return either the same
     * message it was given or a different one.
     * 
     * @param message Message
     * @return Message
     */
    public com.ibm.wsspi.sca.message.Message processMessage(com.ibm.wsspi.sca.message.Message message);

}
