package com.ibm.task.core.scheduler;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;

/**
 * Interface for timer policy implementations.
 */
public interface TimerPolicy
{
  public final static String COPYRIGHT = 
    "\n" +
    "\n(C) Copyright IBM Corporation 2010.\n" +
    "\n";

  /**
   * Runs the timer policy.
   * 
   * @param task the task representing this timer 
   * @param context the call context
   */
  public abstract void run(TaskInstance task, CallContext context) throws SchedulingFailedException, UnexpectedFailureException;
  
  /**
   * Returns a string representation of this object.
   */
  public abstract String toString();
}
