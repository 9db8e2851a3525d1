package com.ibm.task.spi;

import com.ibm.task.api.EscalationServerData;
import com.ibm.task.api.StateObserverEvent;
import com.ibm.task.api.TaskServerData;
import com.ibm.task.api.TaskTemplateServerData;

/**
 * This plugin is called on state changes of the
 * corresponding object.
 *
 */
public interface StateObserverPlugin 
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";
    
    /**
     * This method is called on task state transitions.
     * Each task state change is distinguished by a {@link StateObserverEvent}.
     *  
     * @param parTaskData the task data
     * @param parEvent the event type
     * @param parContext is used to transfer additional data to and from the plugin  
     */
    public void processTaskEvent(TaskServerData parTaskData, StateObserverEvent parEvent, StateObserverContext parContext);

    /**
     * This method is called on task template state transitions.
     * Each task template state change is distinguished by a {@link StateObserverEvent}.
     *  
     * @param parTaskTemplateData the task template data
     * @param parEvent the event type
     * @param parContext is used to transfer additional data to and from the plugin  
     */
    public void processTaskTemplateEvent(TaskTemplateServerData parTaskTemplateData, StateObserverEvent parEvent, StateObserverContext parContext);
    
    /**
     * This method is called on escalation state transitions.
     * Each escalation state change is distinguished by a {@link StateObserverEvent}.
     *  
     * @param parEscalationData the escalation data
     * @param parEvent the event type
     * @param parContext is used to transfer additional data to and from the plugin  
     */
    public void processEscalationEvent(EscalationServerData parEscalationData, StateObserverEvent parEvent, StateObserverContext parContext);

}
