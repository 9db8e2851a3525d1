package com.ibm.task.spi;

import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;

import java.util.List;

/**
 * The system plugin API event handler plugin interface with additional plugin signatures
 * 
 * @see com.ibm.task.spi.APIEventHandlerPlugin4
 */
public interface APIEventHandlerPlugin5 extends APIEventHandlerPlugin4 {

   /**
    * This is the last interface in the chain, and APIEventHandler implements it together with all
    * its ancestors. Adding a method here requires a matching empty method there, or subclasses
    * stop compiling.
    */
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; 

   /**
    * Plugin entry point, called before a get task and mark as read call
    * will be done on a single task instance.
    * <p>
    * @param task task instance on which the get task and mark as read call will be done.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preGetTaskAndMarkRead(Task task)
      throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after a get task and mark as read call was done on 
    * a task instance.
    * <p>
    * @param task task instance for which the get task and mark as read API call was done.
    * @param createException the exception of the call, if any.
    */
   public abstract void postGetTaskAndMarkRead(Task task, 
                                                         TaskException createException);

   /**
    * Plugin entry point, called before custom properties will be set on a single task.
    * <p>
    * @param task task instance on which the custom properties will be set. 
    * @param values is the list of custom property values.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preSetCustomProperties(Task task, 
         List values)
      throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after custom properties were set on a single task.
    * <p>
    * @param task task instance on which the custom properties were set. 
    * @param values is the list of custom property values.
    * @param createException the exception of the call, if any.
    */
   public abstract void postSetCustomProperties(Task task, 
                                              List values, 
                                              TaskException createException);
   
   /**
    * Plugin entry point, called before the read flag of a single task will be set.
    * <p>
    * @param task task instance to set read flag. 
    * @param flag is the new read flag for the task.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preSetTaskRead(Task task, boolean flag) 
      throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after the read flag of a single task was set.
    * <p>
    * @param task task instance to set read flag. 
    * @param flag is the new read flag for the task.
    * @param createException the exception of the call, if any.
    */
   public abstract void postSetTaskRead(Task task, boolean flag, 
                                                         TaskException createException);
   
   /**
    * Plugin entry point, called before a transfer to work basket API call will be done to a task instance.
    * <p>
    * @param task task instance on which the transfer to work basket call will be done.
    * @param toWorkBasketId is the work basket id as the new destination for the task.
    * @param setRead indicates whether to set the read flag or not.  
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preTransferToWorkBasket(Task task, String toWorkBasketId, 
                                                boolean setRead)
         throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after a transfer to work basket API call was done to a task instance.
    * <p>
    * @param task task instance on which the transfer to work basket call was done.
    * @param toWorkBasketId is the work basket id as the new destination for the task.
    * @param setRead indicates whether to set the read flag or not.  
    * @param createException the exception of the call, if any.
    */
   public abstract void postTransferToWorkBasket(Task task, String toWorkBasketId, 
                                                 boolean setRead, 
                                                 TaskException createException);

   /**
    * Plugin entry point, called before an escalation will be triggered.
    * <p>
    * @param escalation escalation instance that will become triggered.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preTriggerEscalation(Escalation escalation)  
   throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after an escalation was triggered.
    * <p>
    * @param escalation escalation instance that has become triggered.
    * @param createException the exception of the call, if any.
    */
   public abstract void postTriggerEscalation(Escalation escalation, TaskException createException);
}
