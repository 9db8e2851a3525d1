package com.ibm.bpe.database;

import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.task.core.CallContext;

/**
 * Interface that provides the capability to notify all the registered task state observers
 * that a task has been deleted.
 */
public interface TaskStateObserverWrapper
{
    public static final String COPYRIGHT =  "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n"; 
   
    /**
     * Runs for each deleted task; a failing observer stops the call with WorkItemManagerException.
     */
    public void taskDeleted( TaskInstance taskInstance, Tom tom ) throws WorkItemManagerException;

    /**
     * Gives the call context that the observer notifications run in.
     */
    public CallContext getCallContext();
}
