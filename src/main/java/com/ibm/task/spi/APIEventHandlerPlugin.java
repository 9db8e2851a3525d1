package com.ibm.task.spi;

import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.TaskTemplate;

import java.io.Serializable;

/**
 * Definition of the extension point for plugging in an event handler, which is invoked
 * during the lifecycle of various task API operations.
 *  
 * @ibm-spi
 * 
 */
public interface APIEventHandlerPlugin {
  
  /** Copyright string */
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
  
  /**
   * @see {@link Task#call}
   * Invoked before call on the task instance is running
   * @param task posted task instance
   * @param inputMessage posted input message
   * @throws ApplicationVetoException
   */
  public void preCallTask(Task task, Serializable inputMessage) throws ApplicationVetoException;
  
  /**
   * @see {@link Task#call}
   * Invoked after call on the task instance has terminated, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param inputMessage posted input message
   * @param outputMessage returned output message
   * @param taskException exception returned if the operation was not successful
   */  
  public void postCallTask(Task task, Serializable inputMessage, Serializable outputMessage, TaskException taskException);   
  
  /**
   * @see {@link Task#cancelClaim}
   * Invoked before cancelClaim operation on the task instance is running
   * @param task posted task instance
   * @throws ApplicationVetoException
   */
  public void preCancelClaim(Task task) throws ApplicationVetoException;
  
  /**
   * @see {@link Task#cancelClaim}
   * Invoked after cancelClaim on the task instance has terminated, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param taskException exception returned if the operation was not successful
   */  
  public void postCancelClaim(Task task, TaskException taskException);

  /**
   * @see {@link Task#claim}
   * Invoked before claim operation on the task instance is running
   * @param task posted task instance
   * @throws ApplicationVetoException
   */
  public void preClaim(Task task) throws ApplicationVetoException;
  
  /**
   * @see {@link Task#claim}
   * Invoked after claim on the task instance has terminated, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param output returned output value
   * @param taskException exception returned if the operation was not successful
   */  
  public void postClaim(Task task, java.lang.Object output, TaskException taskException);     
  
  /**
   * @see {@link Task#complete}
   * Invoked before complete operation on the task instance is running
   * @param task posted task instance
   * @throws ApplicationVetoException
   */
  public void preComplete(Task task) throws ApplicationVetoException;
  
  /**
   * @see {@link Task#complete}
   * Invoked after complete on the task instance has terminated, either
   * regularly or due to an exception.
   * For exceptional completion, faultName and faultMessage parameters will be set.
   * @param task posted task instance
   * @param outputMessage posted output message
   * @param faultName posted fault name
   * @param faultMessage posted fault message
   * @param taskException exception returned if the operation was not successful
   */  
  public void postComplete(Task task, Serializable outputMessage,
      String faultName, Serializable faultMessage, TaskException taskException);
  
  /**
   * @see {@link Task#completeWithFollowOnTask}
   * Invoked before completeWithFollowOnTask operation on the task instance is running
   * @param task posted task instance
   * @param followOnTask follow-on task
   * @throws ApplicationVetoException
   */
  public void preCompleteWithFollowOnTask(Task task, Task followOnTask) throws ApplicationVetoException;
  
  /**
   * @see {@link Task#completeWithFollowOnTask}
   * Invoked after completeWithFollowOnTask on the task instance has terminated, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param followOnTask follow-on task
   * @param taskException exception returned if the operation was not successful
   */  
  public void postCompleteWithFollowOnTask(Task task, Task followOnTask, TaskException taskException);   
  
  /**
   * @see {@link Task#completeWithNewFollowOnTask}
   * Invoked before completeWithNewFollowOnTask operation on the task instance is running
   * @param taskModel posted taskModel
   * @param taskTemplate posted task template
   * @param followOnParentTask new follow on task to be created based on task template in task model
   * @throws ApplicationVetoException
   */
  public void preCompleteWithNewFollowOnTask(TaskModel taskModel, TaskTemplate taskTemplate, Task followOnParentTask) throws ApplicationVetoException;
  
  /**
   * @see {@link Task#completeWithNewFollowOnTask}
   * Invoked after completeWithNewFollowOnTask on the task instance has terminated, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param taskModel posted taskModel
   * @param taskTemplate posted task template
   * @param followOnTask new follow-on task
   * @param outputMessage posted output message
   * @param taskException exception returned if the operation was not successful
   */  
  public void postCompleteWithNewFollowOnTask(Task task, TaskModel taskModel, TaskTemplate taskTemplate, Task followOnTask, Serializable outputMessage, TaskException taskException);     
  
  /**
   * @see {@link TaskFactory#newAndCallTask}
   * Invoked before newAndCallTask operation on the task model instance is running
   * @param taskModel posted taskModel
   * @param taskTemplate posted task template
   * @param inputMessage posted input message
   * @throws ApplicationVetoException
   */
  public void preCreateAndCallTask(TaskModel taskModel, TaskTemplate taskTemplate, Serializable inputMessage) throws ApplicationVetoException;

  /**
   * @see {@link TaskFactory#newAndCallTask}
   * Invoked after newAndCallTask on the task model instance has terminated, either
   * regularly or due to an exception.
   * @param task new started synchronous task
   * @param taskModel posted taskModel
   * @param taskTemplate posted task template
   * @param inputMessage posted input message
   * @param taskException exception returned if the operation was not successful
   */  
  public void postCreateAndCallTask(Task task, TaskModel taskModel, TaskTemplate taskTemplate, Serializable inputMessage, TaskException taskException);   
  
  /**
   * @see {@link TaskFactory#newAndStartTask}
   * Invoked before newAndStartTask operation on the task model instance is running
   * @param taskModel posted taskModel
   * @param taskTemplate posted task template
   * @param inputMessage posted input message
   * @param replyHandler posted reply handler
   * @throws ApplicationVetoException
   */
  public void preCreateAndStartTask(TaskModel taskModel, TaskTemplate taskTemplate, Serializable inputMessage, ReplyHandler replyHandler) throws ApplicationVetoException;
  
  /**
   * @see {@link TaskFactory#newAndStartTask}
   * Invoked after newAndStartTask on the task model instance has terminated, either
   * regularly or due to an exception.
   * @param task new started task
   * @param taskModel posted taskModel
   * @param taskTemplate posted task template
   * @param inputMessage posted input message
   * @param replyHandler posted reply handler
   * @param taskException exception returned if the operation was not successful
   */  
  public void postCreateAndStartTask(Task task, TaskModel taskModel, TaskTemplate taskTemplate, Serializable inputMessage, ReplyHandler replyHandler, TaskException taskException);   
  
  /**
   * @see {@link TaskFactory#newAndStartTaskAsSubTask}
   * Invoked before newAndStartTaskAsSubTask operation on the task model instance is running
   * @param taskModel posted taskModel
   * @param taskTemplate posted taskTemplate
   * @param superTask task which will be the parent of the task which is created
   * @param inputMessage posted input Message
   * @throws ApplicationVetoException
   */
  public void preCreateAndStartTaskAsSubTask(TaskModel taskModel, TaskTemplate taskTemplate, Task superTask, Serializable inputMessage) throws ApplicationVetoException;
  
  /**
   * @see {@link TaskFactory#newAndStartTaskAsSubTask}
   * Invoked after newAndStartTaskAsSubTask on the task model instance has terminated, either
   * regularly or due to an exception.
   * @param task new started task
   * @param taskModel posted taskModel
   * @param taskTemplate posted taskTemplate
   * @param superTask task which is the parent of the task which is created
   * @param inputMessage posted input message
   * @param taskException exception returned if the operation was not successful
   */  
  public void postCreateAndStartTaskAsSubTask(Task task, TaskModel taskModel, TaskTemplate taskTemplate, Task superTask, Serializable inputMessage, TaskException taskException);   
  
  /**
   * @see {@link TaskFactory#newTask}
   * Invoked before newTask operation on the task model instance is running
   * @param taskModel posted taskModel
   * @param taskTemplate posted task template
   * @param inputMessage posted input Message
   * @param replyHandler posted reply handler
   * @throws ApplicationVetoException
   */
  public void preCreateTask(TaskModel taskModel, TaskTemplate taskTemplate, Serializable inputMessage, ReplyHandler replyHandler) throws ApplicationVetoException;
  
  /**
   * @see {@link TaskFactory#newTask}
   * Invoked after newTask on the task model instance has terminated, either
   * regularly or due to an exception.
   * @param task new started task
   * @param taskModel posted taskModel
   * @param taskTemplate posted task template
   * @param inputMessage posted input message
   * @param replyHandler posted reply handler
   * @param taskException exception returned if the operation was not successful
   */  
  public void postCreateTask(Task task, TaskModel taskModel, TaskTemplate taskTemplate, Serializable inputMessage, ReplyHandler replyHandler, TaskException taskException);
  
  /**
   * @see {@link Task#createWorkItem(TaskUserType, String)}
   * Invoked before createWorkitem is called on the task instance is running
   * @param task        applicable task
   * @param expirationOrder    applicable expirationOrder
   * @param userID      applicable userID
   */
  public void preCreateWorkItem(Task task, int expirationOrder, String userID) throws ApplicationVetoException;

  /**
   * @see {@link Task#createWorkItem(TaskUserType, String)}
   * Invoked after createWorkitem is called only on the task instance is running
   * @param task        applicable task
   * @param expirationOrder    applicable expirationOrder
   * @param userID      applicable userID
   * @param taskException exception returned if the operation was not successful
   */  
  public void postCreateWorkItem(Task task, int expirationOrder, String userID, TaskException taskException);
  
  /**
   * @see {@link Task#deleteWorkItem(TaskUserType, String)}
   * Invoked before deleteWorkItem is called on the task instance is running
   * @param task        applicable task
   * @param expirationOrder    applicable expirationOrder
   * @param userID      applicable userID
   */
  public void preDeleteWorkItem(Task task, int expirationOrder, String userID) throws ApplicationVetoException;

  /**
   * @see {@link Task#deleteWorkItem(TaskUserType, String)}
   * Invoked after deleteWorkItem is called on the task instance is running
   * @param task        applicable task
   * @param expirationOrder    applicable expirationOrder
   * @param userID      applicable userID
   * @param taskException exception returned if the operation was not successful
   */  
  public void postDeleteWorkItem(Task task, int expirationOrder, String userID, TaskException taskException);
  
  /**
   * @see {@link Task#replaceWorkItem(TaskUserType, String)}
   * Invoked before replaceWorkItem is called on the task instance is running
   * @param task applicable task
   * @param expirationOrder applicable expirationOrder
   * @param userID applicable userID
   */
  public void preReplaceWorkItem(Task task, int expirationOrder, String userID) throws ApplicationVetoException;

  /**
   * @see {@link Task#replaceWorkItem(TaskUserType, String)}
   * Invoked after replaceWorkItem is called only on the task instance is running
   * @param task applicable task
   * @param expirationOrder applicable expirationOrder
   * @param userID applicable userID
   * @param taskException exception returned if the operation was not successful
   */  
  public void postReplaceWorkItem(Task task, int expirationOrder, String userID, TaskException taskException);
  
  /**
   * @see {@link Task#delete}
   * Invoked before delete operation on the task instance is running
   * @param task posted task instance
   * @throws ApplicationVetoException
   */
  public void preDeleteTask(Task task) throws ApplicationVetoException;

  /**
   * @see {@link Task#delete}
   * Invoked after delete operation on the task instance has occurred, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param taskException exception returned if the operation was not successful
   */
  public void postDeleteTask(Task task, TaskException taskException);
  
  /**
   * @see {@link Task#update}
   * Invoked before update operation on the task instance is running
   * @param task posted task instance
   * @throws ApplicationVetoException
   */
  public void preUpdateTask(Task task) throws ApplicationVetoException;
  
  /**
   * @see {@link Task#update}
   * Invoked after update operation has occurred, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param taskException exception returned if the operation was not successful
   */
  public void postUpdateTask(Task task, TaskException taskException);
    
  /**
   * @see {@link Task#restart}
   * Invoked before restart operation on the task instance is running
   * @param task posted task instance
   * @throws ApplicationVetoException
   */
  public void preRestartTask(Task task) throws ApplicationVetoException;

  /**
   * @see {@link Task#restart}
   * Invoked after restart operation on the task instance has occurred, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param taskException exception returned if the operation was not successful
   */
  public void postRestartTask(Task task, TaskException taskException); 
  
  /**
   * @see {@link Task#resume}
   * Invoked before resume operation on the task instance is running
   * @param task posted task instance
   * @throws ApplicationVetoException
   */
  public void preResumeTask(Task task) throws ApplicationVetoException;

  /**
   * @see {@link Task#resume}
   * Invoked after resume operation has occurred, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param taskException exception returned if the operation was not successful
   */
  public void postResumeTask(Task task, TaskException taskException);

  /**
   * Invoked before setBinaryCustomProperty is called on the task instance is running
   * @param task        applicable task
   * @param mimeType    applicable mimeType
   * @param encodig     applicable encoding
   * @param data        applicable data
   */
  public void preSetBinaryCustomProperty(Task task, java.lang.String mimeType,
      java.lang.String encodig, Serializable data) throws ApplicationVetoException;

  /**
   * Invoked after setBinaryCustomProperty is called only on the task instance is running
   * @param task        applicable task
   * @param mimeType    applicable mimeType
   * @param encodig     applicable encoding
   * @param data        applicable data
   * @param taskException exception returned if the operation was not successful
   */  
  public void postSetBinaryCustomProperty(Task task, java.lang.String mimeType,
      java.lang.String encodig, Serializable data, TaskException taskException);
  
  /**
   * @see {@link Task#setCustomProperty}
   * Invoked before setCustomProperty operation on the task instance is running
   * @param task posted task instance
   * @param name posted name
   * @param mimeType posted mime type
   * @throws ApplicationVetoException
   */
  public void preSetCustomProperty(Task task, java.lang.String name, java.lang.String mimeType) throws ApplicationVetoException;

  /**
   * @see {@link Task#setCustomProperty}
   * Invoked after setCustomProperty on the task instance has terminated, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param name posted name
   * @param mimeType posted mime type
   * @param taskException exception returned if the operation was not successful
   */  
  public void postSetCustomProperty(Task task, java.lang.String name,
      java.lang.String mimeType, TaskException taskException);   
  
  /**
   * @see {@link Task#setFaultMessage}
   * Invoked before setFaultMessage operation on the task instance is running
   * @param task posted task instance
   * @param faultName posted fault name
   * @param faultMessage posted fault message
   * @throws ApplicationVetoException
   */
  public void preSetFaultMessage(Task task, java.lang.String faultName, Serializable faultMessage) throws ApplicationVetoException;

  /**
   * @see {@link Task#setFaultMessage}
   * Invoked after setFaultMessage on the task instance has terminated, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param faultName posted fault name
   * @param faultMessage posted fault message
   * @param taskException exception returned if the operation was not successful
   */  
  public void postSetFaultMessage(Task task, java.lang.String faultName,
      Serializable faultMessage, TaskException taskException);    

  /**
   * @see {@link Task#setOutputMessage}
   * Invoked before setOutputMessage operation on the task instance is running
   * @param task posted task instance
   * @param outputMessage posted output message
   * @throws ApplicationVetoException
   */
  public void preSetOutputMessage(Task task, Serializable outputMessage) throws ApplicationVetoException;

  /**
   * @see {@link Task#setOutputMessage}
   * Invoked after setOutputMessage on the task instance has terminated, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param outputMessage posted output message
   * @param taskException exception returned if the operation was not successful
   */  
  public void postSetOutputMessage(Task task, Serializable outputMessage, TaskException taskException);  

  /**
   * @see {@link Task#start}
   * Invoked before start operation on the task instance is running
   * @param task posted task instance
   * @param inputMessage posted input message
   * @param replyHandler posted reply handler
   * @throws ApplicationVetoException
   */
  public void preStartTask(Task task, Serializable inputMessage, ReplyHandler replyHandler) throws ApplicationVetoException;
  
  /**
   * @see {@link Task#start}
   * Invoked after start on the task instance has terminated, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param inputMessage posted input message
   * @param replyHandler posted reply handler
   * @param taskException exception returned if the operation was not successful
   */  
  public void postStartTask(Task task, Serializable inputMessage, ReplyHandler replyHandler, TaskException taskException);   
  
  /**
   * @see {@link Task#startTaskAsSubTask}
   * Invoked before startTaskAsSubTask operation on the task instance is running
   * @param task posted task instance
   * @param superTask task which will be the parent of the task which is created
   * @param inputMessage posted input Message
   * @throws ApplicationVetoException
   */
  public void preStartTaskAsSubTask(Task task, Task superTask, Serializable inputMessage) throws ApplicationVetoException;
  
  /**
   * @see {@link Task#startTaskAsSubTask}
   * Invoked after startTaskAsSubTask on the task instance has terminated, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param superTask task which is the parent of the task which is created
   * @param inputMessage posted input message
   * @param taskException exception returned if the operation was not successful
   */  
  public void postStartTaskAsSubTask(Task task, Task superTask, Serializable inputMessage, TaskException taskException);   
  
  /**
   * @see {@link Task#suspend}
   * Invoked before suspend operation on the task instance is running
   * @param task posted task instance
   * @throws ApplicationVetoException
   */
  public void preSuspendTask(Task task) throws ApplicationVetoException;

  /**
   * @see {@link Task#suspend}
   * Invoked after suspend operation on the task instance has occurred, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param taskException exception returned if the operation was not successful
   */
  public void postSuspendTask(Task task, TaskException taskException);
  
  /**
   * @see {@link Task#terminate}
   * Invoked before terminate operation on the task instance is running
   * @param task posted task instance
   * @throws ApplicationVetoException
   */
  public void preTerminateTask(Task task) throws ApplicationVetoException;

  /**
   * @see {@link Task#terminate}
   * Invoked after terminate operation on the task instance has occurred, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param taskException exception returned if the operation was not successful
   */
  public void postTerminateTask(Task task, TaskException taskException); 

  /**
   * Invoked before a work item of the task instance is transferred.
   * @param task task instance
   * @param workItemType reason (type) of the work item
   * @param fromUserId user the work item is transferred from
   * @param toUserId user the work item is transferred to
   * @throws ApplicationVetoException if the transfer must not take place
   */
  public void preTransferWorkItem(Task task, int workItemType, String fromUserId,
                                  String toUserId) throws ApplicationVetoException;

  /**
   * Invoked after a work item of the task instance has been transferred, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param workItemType reason (type) of the work item
   * @param fromUserId user the work item was transferred from
   * @param toUserId user the work item was transferred to
   * @param taskException exception returned if the operation was not successful
   */
  public void postTransferWorkItem(Task task, int workItemType, String fromUserId,
                                   String toUserId, TaskException taskException);
  
  /**
   * @see {@link Task#update(TaskModel, Serializable, ReplyHandler)}
   * Invoked before update operation on the task instance is running
   * @param task posted task instance
   * @param newTaskModel new task model passed in to the update operation
   * @param newTaskInput new task input passed in to the update operation
   * @param newReplyHandler new reply handler passed in to the update operation
   * @throws ApplicationVetoException
   */
  public void preUpdateInactiveTask(Task task, TaskModel newTaskModel,
      Serializable newTaskInput, ReplyHandler newReplyHandler) throws ApplicationVetoException;

  /**
   * @see {@link Task#update(TaskModel, Serializable, ReplyHandler)}
   * Invoked after update operation has occurred, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param newTaskInput new task input passed in to the update operation
   * @param newReplyHandler new reply handler passed in to the update operation
   * @param taskException exception returned if the operation was not successful
   */
  public void postUpdateInactiveTask(Task task, Serializable newTaskInput,
      ReplyHandler newReplyHandler, TaskException taskException);
}
