package com.ibm.task.spi;

import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;

import java.io.Serializable;

/**
 * Extension of {@link APIEventHandlerPlugin} with further operations, among them
 * escalation related ones.
 * 
 * @ibm-spi
 */
public interface APIEventHandlerPlugin2 extends APIEventHandlerPlugin {

  /** Copyright string */
  public final static String COPYRIGHT =
   "\n\n(C) Copyright IBM Corporation 2006.\n\n";
  
  /**
   * @see {@link Task#claim}
   * Invoked after claim on the task instance has terminated, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param output returned output value
   * @param taskException exception returned if the operation was not successful
   */  
  public void postClaim(Task task, Serializable output, TaskException taskException);     
  
  /**
   * @see {@link Task#createWorkItem(TaskUserType, String)}
   * Invoked before createWorkitem is called on the escalation instance is running
   * @param escalation  applicable escalation
   * @param expirationOrder    applicable expirationOrder
   * @param userID      applicable userID
   */
  public void preCreateWorkItem(Escalation escalation, int expirationOrder, String userID) throws ApplicationVetoException;

  /**
   * @see {@link Task#createWorkItem(TaskUserType, String)}
   * Invoked after createWorkitem is called ony on the escalation instance is running
   * @param escalation  applicable escalation
   * @param expirationOrder    applicable expirationOrder
   * @param userID      applicable userID
   * @param taskException exception returned if the operation was not successful
   */  
  public void postCreateWorkItem(Escalation escalation, int expirationOrder, String userID, TaskException taskException);
  
  /**
   * @see {@link Task#deleteWorkItem(TaskUserType, String)}
   * Invoked before deleteWorkItem is called on the escalation instance is running
   * @param escalation  applicable escalation
   * @param expirationOrder    applicable expirationOrder
   * @param userID      applicable userID
   */
  public void preDeleteWorkItem(Escalation escalation, int expirationOrder, String userID) throws ApplicationVetoException;

  /**
   * @see {@link Task#deleteWorkItem(TaskUserType, String)}
   * Invoked after deleteWorkItem is called on the escalation instance is running
   * @param escalation  applicable escalation
   * @param expirationOrder    applicable expirationOrder
   * @param userID      applicable userID
   * @param taskException exception returned if the operation was not successful
   */  
  public void postDeleteWorkItem(Escalation escalation, int expirationOrder, String userID, TaskException taskException);
  
  /**
   * Invoked before setBinaryCustomProperty is called on the escalation instance
   * @param escalation  applicable escalation
   * @param binaryCustomProperty property information
   */
  public void preSetBinaryCustomProperty(Escalation escalation,
      BinaryCustomProperty binaryCustomProperty) throws ApplicationVetoException;

  /**
   * Invoked after setBinaryCustomProperty is called ony on the escalation instance is running
   * @param escalation  applicable escalation
   * @param binaryCustomProperty property information
   * @param taskException exception returned if the operation was not successful
   */  
  public void postSetBinaryCustomProperty(Escalation escalation,
      BinaryCustomProperty binaryCustomProperty, TaskException taskException);
  
  /**
   * Invoked before setBinaryCustomProperty is called on the task instance is running
   * @param task        applicable task
   * @param binaryCustomProperty property information
   */
  public void preSetBinaryCustomProperty(Task task,
      BinaryCustomProperty binaryCustomProperty) throws ApplicationVetoException;

  /**
   * Invoked after setBinaryCustomProperty is called ony on the task instance is running
   * @param task        applicable task
   * @param binaryCustomProperty property information
   * @param taskException exception returned if the operation was not successful
   */  
  public void postSetBinaryCustomProperty(Task task,
      BinaryCustomProperty binaryCustomProperty, TaskException taskException);
  
  /**
   * @see {@link Task#suspendUntil}
   * Invoked before suspendUntil operation on the task instance is running
   * @param task posted task instance
   * @param until posted until value
   * @throws ApplicationVetoException
   */
  public void preSuspendTaskUntil(Task task, String until) throws ApplicationVetoException;

  /**
   * @see {@link Task#suspendUntil}
   * Invoked after suspendUntil operation on the task instance has occurred, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param until posted until value
   * @param taskException exception returned if the operation was not successful
   */
  public void postSuspendTaskUntil(Task task, String until, TaskException taskException); 
  
  /**
   * Invoked before cancelClaimSuspendUntil operation on the task instance is running
   * @param task posted task instance
   * @param until posted until value
   * @throws ApplicationVetoException
   */
  public void preSuspendTaskWithCancelClaim(Task task, String until) throws ApplicationVetoException;

  /**
   * Invoked after cancelClaimSuspendUntil operation on the task instance has occurred, either
   * regularly or due to an exception.
   * @param task posted task instance
   * @param until posted until value
   * @param taskException exception returned if the operation was not successful
   */
  public void postSuspendTaskWithCancelClaim(Task task, String until, TaskException taskException);

  /**
   * @see {@link Task#transferWorkItem(TaskUserType, String, String)}
   * Invoked before transferWorkItem is called on the escalation instance is running
   * @param escalation     applicable escalation
   * @param expirationOrder       applicable expirationOrder
   * @param fromUserID     applicable fromUserID     
   * @param toUserID       applicable toUserID
   */
  public void preTransferWorkItem(Escalation escalation, int expirationOrder, String fromUserID, String toUserID) throws ApplicationVetoException;

  /**
   * @see {@link Task#transferWorkItem(TaskUserType, String, String)}
   * Invoked after transferWorkItem is called ony on the escalation instance is running
   * @param escalation     applicable escalation
   * @param expirationOrder       applicable expirationOrder
   * @param fromUserID     applicable fromUserID     
   * @param toUserID       applicable toUserID
   * @param taskException exception returned if the operation was not successful
   */  
  public void postTransferWorkItem(Escalation escalation, int expirationOrder, String fromUserID, String toUserID, TaskException taskException);

  
}
