package com.ibm.wbit.comptest.controller.framework;

import com.ibm.wbit.comptest.common.models.event.InteractiveEvent;

/**
 * Maps an interactive event to the handler that will process it.
 */
public interface IInteractiveEventHandlerFactory 
{
    /**
     * Retrieves an interactive event handler suitable for the given event.
     * @return The event handler.
     */
    public IInteractiveEventHandler getInteractiveEventHandler(InteractiveEvent event);
}
