package com.ibm.task.spi;

import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;

import java.util.Calendar;

/**
 * The system plugin API event handler plugin interface with plugin signatures for
 * suspending a task for a number of seconds or until a calendar time, with or
 * without cancelling the claim.
 */
public interface APIEventHandlerPlugin3 extends APIEventHandlerPlugin2 {

   /**
    * These int and Calendar overloads sit beside the String forms from APIEventHandlerPlugin2.
    * Each form of the suspend call reaches only its own pair of methods.
    */
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";
   
   /**
    * Plugin entry point, called before a task will be suspended.
    * <p>
    * @param task task instance on which the suspend API call will be done.
    * @param inSeconds is the suspension time in seconds.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preSuspendTaskUntil(Task task, int inSeconds) throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after a task was suspended.
    * <p>
    * @param task task instance for which the suspend API call was done.
    * @param inSeconds is the suspension time in seconds.
    * @param createException the exception of the call, if any.
    */
   public abstract void postSuspendTaskUntil(Task task, int inSeconds, TaskException createException);

   /**
    * Plugin entry point, called before a task will be suspended.
    * <p>
    * @param task task instance on which the suspend API call will be done.
    * @param until is the calendar time until which the task is suspended.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preSuspendTaskUntil(Task task, Calendar until)
      throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after a task was suspended.
    * <p>
    * @param task task instance for which the suspend API call was done.
    * @param until is the calendar time until which the task is suspended.
    * @param createException the exception of the call, if any.
    */
   public abstract void postSuspendTaskUntil(Task task, Calendar until, TaskException createException);

   /**
    * Plugin entry point, called before a task will be suspended with its claim cancelled.
    * <p>
    * @param task task instance on which the suspend API call will be done.
    * @param inSeconds is the suspension time in seconds.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preSuspendTaskWithCancelClaim(Task task, int inSeconds)
      throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after a task was suspended with its claim cancelled.
    * <p>
    * @param task task instance for which the suspend API call was done.
    * @param inSeconds is the suspension time in seconds.
    * @param createException the exception of the call, if any.
    */
   public abstract void postSuspendTaskWithCancelClaim(Task task, int inSeconds, 
                                                         TaskException createException);

   /**
    * Plugin entry point, called before a task will be suspended with its claim cancelled.
    * <p>
    * @param task task instance on which the suspend API call will be done.
    * @param until is the calendar time until which the task is suspended.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preSuspendTaskWithCancelClaim(Task task, Calendar until)
      throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after a task was suspended with its claim cancelled.
    * <p>
    * @param task task instance for which the suspend API call was done.
    * @param until is the calendar time until which the task is suspended.
    * @param createException the exception of the call, if any.
    */
   public abstract void postSuspendTaskWithCancelClaim(Task task, Calendar until, 
                                                         TaskException createException);
}
