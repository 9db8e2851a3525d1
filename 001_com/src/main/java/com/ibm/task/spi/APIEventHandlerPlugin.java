package com.ibm.task.spi;

import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.TaskTemplate;

import java.io.Serializable;

/**
 * The system plugin API event handler plugin interface with plugin signatures for
 * the pair: pre-<apiname> and post-<apiname>.
 * <p>
 * The plugin methods are called before and after the corresponding task API call.
 * A pre-<apiname> method may throw an {@link ApplicationVetoException}; the post-<apiname>
 * method receives the {@link TaskException} of the call, if any.
 * @see APIEventHandlerPlugin2
 */
public interface APIEventHandlerPlugin {
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n"; 
   
   /**
    * Throwing ApplicationVetoException from a pre-method is the only way a plugin can refuse the
    * call. The matching post-method gets failures only through its TaskException parameter.
    */
   public abstract void preCallTask(Task task, Serializable inputMessage)
         throws ApplicationVetoException;
   
   public abstract void postCallTask(Task task, Serializable inputMessage,
         Serializable outputMessage, TaskException createException);

   public abstract void preCancelClaim(Task task) throws ApplicationVetoException;

   public abstract void postCancelClaim(Task task, TaskException createException);

   public abstract void preClaim(Task task) throws ApplicationVetoException;

   /**
    * This overload takes Object. APIEventHandlerPlugin2 adds a Serializable overload of the same
    * name.
    */
   public abstract void postClaim(Task task, Object authenticatedUser, TaskException createException);

   public abstract void preComplete(Task task) throws ApplicationVetoException;

   /**
    * The state of the completed task is passed as a String.
    */
   public abstract void postComplete(Task task, Serializable inputMessage, 
                                     String state, Serializable outputMessage,
                                     TaskException createException);

   public abstract void preCompleteWithFollowOnTask(Task task, Task followOnTask) throws ApplicationVetoException;

   public abstract void postCompleteWithFollowOnTask(Task task, Task followOnTask, 
                                                     TaskException createException);

   /**
    * The task being completed comes last here, while model and template describe the follow-on
    * task still to be created.
    */
   public abstract void preCompleteWithNewFollowOnTask(TaskModel model, TaskTemplate tt, Task task)
         throws ApplicationVetoException;

   public abstract void postCompleteWithNewFollowOnTask(Task task, TaskModel followOnTaskModel,
                                                        TaskTemplate followOnTaskTemplate, Task followOnTask,
                                                        Serializable inputMessage, TaskException createException);

   /**
    * No Task parameter exists yet. The post-method receives the created task first.
    */
   public abstract void preCreateAndCallTask(TaskModel model, TaskTemplate tt, Serializable inputMessage)
         throws ApplicationVetoException;
   
   public abstract void postCreateAndCallTask(Task task, TaskModel tm, TaskTemplate tt,
                                              Serializable inputMessage, TaskException createException);

   public abstract void preCreateAndStartTask(TaskModel model, TaskTemplate tt, Serializable inputMessage,
         ReplyHandler rh)
         throws ApplicationVetoException;
   
   public abstract void postCreateAndStartTask(Task task, TaskModel tm, TaskTemplate tt,
                                               Serializable inputMessage, ReplyHandler rh,
                                               TaskException createException);

   public abstract void preCreateAndStartTaskAsSubTask(TaskModel model, TaskTemplate tt, Task parentTask,
         Serializable inputMessage)
         throws ApplicationVetoException;

   public abstract void postCreateAndStartTaskAsSubTask(Task task, TaskModel tm, TaskTemplate tt,
                                                        Task parentTask, Serializable inputMessage, TaskException createException);

   public abstract void preCreateTask(TaskModel model, TaskTemplate tt, Serializable inputMessage, ReplyHandler rh)
         throws ApplicationVetoException;
   
   public abstract void postCreateTask(Task task, TaskModel tm, TaskTemplate tt,
                                       Serializable inputMessage, ReplyHandler rh, TaskException createException);

   /**
    * workItemType is passed as a plain int, so callers and plugins must agree on the numbering.
    */
   public abstract void preCreateWorkItem(Task task, int workItemType, String workBasketId)
         throws ApplicationVetoException;

   public abstract void postCreateWorkItem(Task task, int workItemType, String workBasketId,
                                           TaskException createException);

   public abstract void preDeleteTask(Task task) throws ApplicationVetoException;

   public abstract void postDeleteTask(Task task, TaskException createException);

   public abstract void preDeleteWorkItem(Task task, int workItemType, String workBasketId)
         throws ApplicationVetoException;

   public abstract void postDeleteWorkItem(Task task, int workItemType, String workBasketId,
                                           TaskException createException);

   public abstract void preReplaceWorkItem(Task task, int workItemType, String newWorkBasketId)
         throws ApplicationVetoException;

   public abstract void postReplaceWorkItem(Task task, int workItemType, String newWorkBasketId,
                                            TaskException createException);

   public abstract void preRestartTask(Task task) throws ApplicationVetoException;
   
   public abstract void postRestartTask(Task task, TaskException createException);

   public abstract void preResumeTask(Task task) throws ApplicationVetoException;
   
   public abstract void postResumeTask(Task task, TaskException createException);
   
   /**
    * In this form a binary property is identified by namespace plus name. APIEventHandlerPlugin2
    * adds forms that take a BinaryCustomProperty.
    */
   public abstract void preSetBinaryCustomProperty(Task task, String namespace, String name,
         Serializable object) throws ApplicationVetoException;
   
   public abstract void postSetBinaryCustomProperty(Task task, String namespace, String name,
                                                    Serializable object, TaskException createException);

   public abstract void preSetCustomProperty(Task task, String name, String value) throws ApplicationVetoException;

   public abstract void postSetCustomProperty(Task task, String name, String value, TaskException createException);

   /**
    * Plugin entry point, called before a set fault message API call will be done on a task instance.
    * <p>
    * @param task task instance on which the set fault message call will be done.
    * @param faultName is the name of the fault message.
    * @param structuredFaultMessage is the concrete object of the fault message.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preSetFaultMessage(Task task, String faultName, Serializable structuredFaultMessage)
         throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after a set fault message API call was done on a task instance.
    * <p>
    * @param task task instance on which the set fault message call was done.
    * @param faultName is the name of the fault message.
    * @param structuredFaultMessage is the concrete object of the fault message.
    * @param createException the exception of the call, if any.
    */
   public abstract void postSetFaultMessage(Task task, String faultName, Serializable structuredFaultMessage,
                                            TaskException createException);

   public abstract void preSetOutputMessage(Task task, Serializable message) throws ApplicationVetoException;

   public abstract void postSetOutputMessage(Task task, Serializable message, TaskException createException);

   public abstract void preStartTask(Task task, Serializable inputMessage, ReplyHandler rh)
         throws ApplicationVetoException;
   
   public abstract void postStartTask(Task task, Serializable inputMessage, ReplyHandler rh,
                                      TaskException createException);

   public abstract void preStartTaskAsSubTask(Task task, Task parentTask, Serializable inputMessage)
         throws ApplicationVetoException;

   public abstract void postStartTaskAsSubTask(Task task, Task parentTask, Serializable inputMessage,
                                               TaskException createException);

   public abstract void preSuspendTask(Task task) throws ApplicationVetoException;
   
   public abstract void postSuspendTask(Task task, TaskException createException);

   public abstract void preTerminateTask(Task task) throws ApplicationVetoException;

   public abstract void postTerminateTask(Task task, TaskException createException);

   public abstract void preTransferWorkItem(Task task, int workItemType, String fromWorkBasketId,
         String toWorkBasketId) throws ApplicationVetoException;
   
   public abstract void postTransferWorkItem(Task task, int workItemType,
                                             String fromWorkBasketId, String toWorkBasketId,
                                             TaskException createException);

   public abstract void preUpdateTask(Task task) throws ApplicationVetoException;

   public abstract void postUpdateTask(Task task, TaskException createException);

   /**
    * Only the pre-method receives the TaskModel.
    */
   public abstract void preUpdateInactiveTask(Task task, TaskModel model, Serializable inputMessage,
         ReplyHandler rh) throws ApplicationVetoException;

   public abstract void postUpdateInactiveTask(Task task, Serializable inputMessage,
                                               ReplyHandler rh, TaskException createException);
}
