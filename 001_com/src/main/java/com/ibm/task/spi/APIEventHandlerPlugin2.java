package com.ibm.task.spi;

import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;

import java.io.Serializable;

/**
 * The system plugin API event handler plugin interface with additional plugin signatures:
 * <ul>
 * <li> postClaim with a serializable user object.
 * <li> Escalation instance enablement for pre- and post-<apiname> methods for <apiname> =
 * createWorkItem, deleteWorkItem, transferWorkItem and setBinaryCustomProperty.
 * <li> setBinaryCustomProperty with a {@link BinaryCustomProperty} on a task instance.
 * <li> suspendTaskUntil and suspendTaskWithCancelClaim with a String until value.
 * </ul>
 * @see APIEventHandlerPlugin
 */
public interface APIEventHandlerPlugin2 extends APIEventHandlerPlugin {

   /**
    * This interface extends APIEventHandlerPlugin, so an implementer must provide every method of
    * both. Its additions are overloads, and the runtime calls whichever matches the argument
    * types.
    */
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";


  /**
    * Plugin entry point, called after a claim API call was done on a task instance.
    * <p>
    * @param task task instance on which the claim call was done.
    * @param authenticatedUser is the user object of the user who invoked the claim.
    * @param createException the exception of the call, if any.
    */
  public abstract void postClaim(Task task, Serializable authenticatedUser, TaskException createException);

   /**
    * Plugin entry point, called before a create work item API call will be done on an escalation instance.
    * <p>
    * @param escalation escalation instance on which the create work item call will be done.
    * @param workItemType is the number for the work item type.
    * @param workBasketId is the id of a work basket.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preCreateWorkItem(Escalation escalation, int workItemType, String workBasketId)
         throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after a create work item API call was done to an escalation instance.
    * <p>
    * @param escalation escalation instance on which the create work item call was done.
    * @param workItemType is the number for the work item type.
    * @param workBasketId is the id of a work basket.
    * @param createException the exception of the call, if any.
    */
   public abstract void postCreateWorkItem(Escalation escalation, int workItemType, String workBasketId,
                                           TaskException createException);
   
   /**
    * Plugin entry point, called before a delete work item API call will be done on an escalation instance.
    * <p>
    * @param escalation escalation instance on which the delete work item call will be done.
    * @param workItemType is the number for the work item type.
    * @param workBasketId is the id of a work basket.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preDeleteWorkItem(Escalation escalation, int workItemType, String workBasketId)
         throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after a delete work item API call was done to an escalation instance.
    * <p>
    * @param escalation escalation instance on which the delete work item call was done.
    * @param workItemType is the number for the work item type.
    * @param workBasketId is the id of a work basket.
    * @param createException the exception of the call, if any.
    */
   public abstract void postDeleteWorkItem(Escalation escalation, int workItemType, String workBasketId,
                                           TaskException createException);

   /**
    * Plugin entry point, called before a set binary custom property API call will be done.
    * <p>
    * @param escalation escalation instance on which the set binary custom property API call will be done.
    * @param cp the binary custom property to set.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preSetBinaryCustomProperty(Escalation escalation, BinaryCustomProperty cp)
         throws ApplicationVetoException;

   /**
    * Plugin entry point, called after a set binary custom property API call was done to an escalation instance.
    * <p>
    * @param escalation escalation instance on which the set binary custom property API call was done.
    * @param cp the binary custom property that was set.
    * @param createException the exception of the call, if any.
    */
   public abstract void postSetBinaryCustomProperty(Escalation escalation, BinaryCustomProperty cp,
                                                    TaskException createException);

   /**
    * Plugin entry point, called before a set binary custom property API call will be done on the task instance.
    * <p>
    * @param task task instance on which the set binary custom property API call will be done.
    * @param cp the binary custom property to set.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preSetBinaryCustomProperty(Task task, BinaryCustomProperty cp)
         throws ApplicationVetoException;

   /**
    * Plugin entry point, called after a set binary custom property API call was done on the task instance.
    * <p>
    * @param task task instance on which the set binary custom property API call was done.
    * @param cp the binary custom property that was set.
    * @param createException the exception of the call, if any.
    */
   public abstract void postSetBinaryCustomProperty(Task task, BinaryCustomProperty cp,
                                                    TaskException createException);

   /**
    * Plugin entry point, called before a task will be suspended until the given time.
    * <p>
    * @param task task instance on which the suspend API call will be done.
    * @param until is the until value for the suspension.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preSuspendTaskUntil(Task task, String until) throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after a task was suspended until the given time.
    * <p>
    * @param task task instance for which the suspend API call was done.
    * @param until is the until value for the suspension.
    * @param createException the exception of the call, if any.
    */
   public abstract void postSuspendTaskUntil(Task task, String until, TaskException createException);

   /**
    * Plugin entry point, called before a task will be suspended with its claim cancelled.
    * <p>
    * @param task task instance on which the suspend API call will be done.
    * @param until is the until value for the suspension.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preSuspendTaskWithCancelClaim(Task task, String until)
      throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after a task was suspended with its claim cancelled.
    * <p>
    * @param task task instance for which the suspend API call was done.
    * @param until is the until value for the suspension.
    * @param createException the exception of the call, if any.
    */
   public abstract void postSuspendTaskWithCancelClaim(Task task, String until, 
                                                         TaskException createException);

   /**
    * Plugin entry point, called before a transfer work item API call will be done to an escalation instance.
    * <p>
    * @param escalation escalation instance on which the transfer work item call will be done.
    * @param workItemType is the number for the work item type.
    * @param fromWorkBasketId is the id of the source work basket.
    * @param toWorkBasketId is the id of the target work basket.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preTransferWorkItem(Escalation escalation, int workItemType, String fromWorkBasketId,
         String toWorkBasketId) throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after a transfer work item API call was done to an escalation instance.
    * <p>
    * @param escalation escalation instance on which the transfer work item call was done.
    * @param workItemType is the number for the work item type.
    * @param fromWorkBasketId is the id of the source work basket.
    * @param toWorkBasketId is the id of the target work basket.
    * @param createException the exception of the call, if any.
    */
   public abstract void postTransferWorkItem(Escalation escalation, int workItemType,
                                             String fromWorkBasketId, String toWorkBasketId,
                                             TaskException createException);
}
