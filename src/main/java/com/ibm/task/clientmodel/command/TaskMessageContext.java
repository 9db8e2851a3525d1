package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.MessageContext;

/**
 * This interface provides extension points to allow transfer of more supporting
 * information for task list commands.
 */
public interface TaskMessageContext extends MessageContext {

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2005, 2008.\n" + "\n";

    /**
     * Indicates to a command that result messages of a given task
     * should be kept.
     * 
     * @return <code>true</code> indicates that result messages should be
     * kept, otherwise returns <code>false</code>.
     */
    public boolean isKeepResultMessages();

    /**
     * Tells the command which api call to make: create the task, create and
     * start the task, or start the task.
     * 
     * @return the call mode, one of the <code>SubmitTaskInputMessageCommand</code>
     * constants <code>CREATE_TASK</code>, <code>CREATE_AND_START_TASK</code>
     * or <code>START_TASK</code>.
     */
    public int getCallMode();
}
