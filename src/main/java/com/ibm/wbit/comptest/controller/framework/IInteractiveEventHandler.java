/*
 * Declares a handler that takes an interactive event and a HandlerDisposition it may mark, and
 * returns an event.
 */
package com.ibm.wbit.comptest.controller.framework;

import com.ibm.wbit.comptest.common.models.event.InteractiveEvent;

public interface IInteractiveEventHandler 
{
    /**
     * Processes an interactive event. 
     */
    public InteractiveEvent processEvent(InteractiveEvent e, HandlerDisposition hd);
}
