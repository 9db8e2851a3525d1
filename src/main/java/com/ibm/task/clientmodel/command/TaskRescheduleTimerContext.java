package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.CommandContext;
import com.ibm.task.clientmodel.util.TaskTimer;

/**
 *
 * Command context needed to reschedule the timers of a task.
 *
 * @see com.ibm.task.clientmodel.command.TaskRescheduleTimerCommand
 */
public interface TaskRescheduleTimerContext extends CommandContext {

    /**
     * Constant kept as a readable marker in the compiled class.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Corporation 2009.\n\n";

    /**
     * Returns the timer of the task to reschedule (due, expiration or deletion timer), holding the
     * new time.
     *
     * @return The task timer to update.
     */
    public TaskTimer getTaskTimer();
}
