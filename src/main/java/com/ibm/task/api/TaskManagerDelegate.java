package com.ibm.task.api;

import java.util.List;
import java.util.TimeZone;

/**
 * The methods provided by this interface form the Human Task Manager API. 
 * An instance of this interface is obtained from the
 * TaskManagerDelegateFactory class by calling the getTaskManagerDelegate() method.
 */

public interface

  TaskManagerDelegate

{

  /**
   * Withdraw a claim on a work item.
   * The work item must be in the CLAIMED state. You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @exception ApplicationVetoException
   * @exception ObjectDoesNotExistException
   */

  void

    cancelClaim (String workItemId)

    throws
             ApplicationVetoException,
             com.ibm.task.api.IdWrongFormatException,
             com.ibm.task.api.IdWrongTypeException,
             com.ibm.task.api.NotAuthorizedException,
             com.ibm.task.api.ObjectDoesNotExistException,
             com.ibm.task.api.WrongKindException,
             com.ibm.task.api.WrongStateException,
             com.ibm.task.api.UnexpectedFailureException,
             com.ibm.task.api.CommunicationException;

  /**
   * Withdraw a claim on a work item.
   * The work item must be in the CLAIMED state. You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @exception ApplicationVetoException
   * @exception ObjectDoesNotExistException
   */

  void

    cancelClaim (TKIID workItemId)

    throws
             ApplicationVetoException,
             com.ibm.task.api.IdWrongFormatException,
             com.ibm.task.api.NotAuthorizedException,
             com.ibm.task.api.ObjectDoesNotExistException,
             com.ibm.task.api.WrongKindException,
             com.ibm.task.api.WrongStateException,
             com.ibm.task.api.UnexpectedFailureException,
             com.ibm.task.api.CommunicationException;

  /**
   * Request ownership (claim) of a work item that is not yet claimed by a participant.
   * The work item must be in the READY state.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return The input message of the work item
   * @exception ApplicationVetoException
   * @exception CannotCreateWorkItemException
   * @exception ObjectDoesNotExistException
   */

  ClientObjectWrapper

    claim(String workItemId)

    throws
             ApplicationVetoException,
             CannotCreateWorkItemException,
             com.ibm.task.api.IdWrongFormatException,
             com.ibm.task.api.IdWrongTypeException,
             com.ibm.task.api.NotAuthorizedException,
             com.ibm.task.api.ObjectDoesNotExistException,
             com.ibm.task.api.WrongKindException,
             com.ibm.task.api.WrongStateException,
             com.ibm.task.api.UnexpectedFailureException,
             com.ibm.task.api.CommunicationException;

  /**
   * Request ownership (claim) of a work item that is not yet claimed by a participant.
   * The work item must be in the READY state.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return The input message of the work item
   * @exception ApplicationVetoException
   * @exception CannotCreateWorkItemException
   * @exception ObjectDoesNotExistException
   */

  ClientObjectWrapper

    claim(TKIID workItemId)

    throws
             ApplicationVetoException,
             CannotCreateWorkItemException,
             com.ibm.task.api.IdWrongFormatException,
             com.ibm.task.api.NotAuthorizedException,
             com.ibm.task.api.ObjectDoesNotExistException,
             com.ibm.task.api.WrongKindException,
             com.ibm.task.api.WrongStateException,
             com.ibm.task.api.UnexpectedFailureException,
             com.ibm.task.api.CommunicationException;

  /**
   * Complete a work item that requires no output values.
   * The work item must be in the CLAIMED state.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @exception ApplicationVetoException
   * @exception ObjectDoesNotExistException
   */

  void

    complete (String workItemId)

    throws
             ApplicationVetoException,
             com.ibm.task.api.IdWrongFormatException,
             com.ibm.task.api.IdWrongTypeException,
             com.ibm.task.api.NotAuthorizedException,
             com.ibm.task.api.ObjectDoesNotExistException,
             com.ibm.task.api.WrongKindException,
             com.ibm.task.api.WrongStateException,
             com.ibm.task.api.UnexpectedFailureException,
             com.ibm.task.api.CommunicationException;

  /**
   * Complete a work item that requires no output values.
   * The work item must be in the CLAIMED state.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @exception ApplicationVetoException
   * @exception ObjectDoesNotExistException
   */

  void

    complete (TKIID workItemId)

    throws
             ApplicationVetoException,
             com.ibm.task.api.IdWrongFormatException,
             com.ibm.task.api.NotAuthorizedException,
             com.ibm.task.api.ObjectDoesNotExistException,
             com.ibm.task.api.WrongKindException,
             com.ibm.task.api.WrongStateException,
             com.ibm.task.api.UnexpectedFailureException,
             com.ibm.task.api.CommunicationException;

  /**
   * Complete a work item that requires an output message and produces no
   * fault messages.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @param message Output message
   * @exception ApplicationVetoException
   * @exception ObjectDoesNotExistException
   * @exception ParameterNullException
   * @exception WrongMessageTypeException
   */

  void

    complete (String workItemId, ClientObjectWrapper message)

    throws
             ApplicationVetoException,
             com.ibm.task.api.IdWrongFormatException,
             com.ibm.task.api.IdWrongTypeException,
             com.ibm.task.api.NotAuthorizedException,
             com.ibm.task.api.ObjectDoesNotExistException,
             com.ibm.task.api.ParameterNullException,
             com.ibm.task.api.WrongKindException,
             com.ibm.task.api.WrongMessageTypeException,
             com.ibm.task.api.WrongStateException,
             com.ibm.task.api.UnexpectedFailureException,
             com.ibm.task.api.CommunicationException;

  /**
   * Complete a work item that requires an output message and produces no
   * fault messages.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @param message Output message
   * @exception ApplicationVetoException
   * @exception ObjectDoesNotExistException
   * @exception ParameterNullException
   * @exception WrongMessageTypeException
   */

  void

    complete (TKIID workItemId, ClientObjectWrapper message)

    throws
             ApplicationVetoException,
             com.ibm.task.api.IdWrongFormatException,
             com.ibm.task.api.NotAuthorizedException,
             com.ibm.task.api.ObjectDoesNotExistException,
             com.ibm.task.api.ParameterNullException,
             com.ibm.task.api.WrongKindException,
             com.ibm.task.api.WrongMessageTypeException,
             com.ibm.task.api.WrongStateException,
             com.ibm.task.api.UnexpectedFailureException,
             com.ibm.task.api.CommunicationException;

  /**
   * Complete a work item with a fault message.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @param faultName The fault name
   * @param message Fault message
   * @exception ApplicationVetoException
   * @exception InvalidQNameException
   * @exception ObjectDoesNotExistException
   * @exception ParameterNullException
   * @exception WrongMessageTypeException
   */

  void

    complete (String workItemId, String faultName, ClientObjectWrapper message)

    throws
             ApplicationVetoException,
             com.ibm.task.api.IdWrongFormatException,
             com.ibm.task.api.IdWrongTypeException,
             com.ibm.task.api.InvalidQNameException,
             com.ibm.task.api.NotAuthorizedException,
             com.ibm.task.api.ObjectDoesNotExistException,
             com.ibm.task.api.ParameterNullException,
             com.ibm.task.api.WrongKindException,
             com.ibm.task.api.WrongMessageTypeException,
             com.ibm.task.api.WrongStateException,
             com.ibm.task.api.UnexpectedFailureException,
             com.ibm.task.api.CommunicationException;

  /**
   * Complete a work item with a fault message.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @param faultName The fault name
   * @param message Fault message
   * @exception ApplicationVetoException
   * @exception InvalidQNameException
   * @exception ObjectDoesNotExistException
   * @exception ParameterNullException
   * @exception WrongMessageTypeException
   */

  void

    complete (TKIID workItemId, String faultName, ClientObjectWrapper message)

    throws
             ApplicationVetoException,
             com.ibm.task.api.IdWrongFormatException,
             com.ibm.task.api.InvalidQNameException,
             com.ibm.task.api.NotAuthorizedException,
             com.ibm.task.api.ObjectDoesNotExistException,
             com.ibm.task.api.ParameterNullException,
             com.ibm.task.api.WrongKindException,
             com.ibm.task.api.WrongMessageTypeException,
             com.ibm.task.api.WrongStateException,
             com.ibm.task.api.UnexpectedFailureException,
             com.ibm.task.api.CommunicationException;

  /**
   * 
   * Create an empty message that can be used to pass input data to
   * and from a task.
   *
   * @param containerObject Container object
   * @param fullyQualifiedName Fully qualified message name
   * @return The message
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception IdWrongTypeException Work item number does not correspond to a work item
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception ParameterNullException Input parameters cannot be null
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   * 
   */

  ClientObjectWrapper

    createMessage (String containerObject, String fullyQualifiedName)

    throws
             com.ibm.task.api.IdWrongFormatException,
             com.ibm.task.api.IdWrongTypeException,
             com.ibm.task.api.NotAuthorizedException,
             com.ibm.task.api.ObjectDoesNotExistException,
             com.ibm.task.api.ParameterNullException,
             com.ibm.task.api.UnexpectedFailureException,
             com.ibm.task.api.CommunicationException;

  /**
   * 
   * Create an empty message that can be used to pass input data to
   * and from a task.
   *
   * @param containerObject Container object
   * @param fullyQualifiedName Fully qualified message name
   * @return The message
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception ParameterNullException Input parameters cannot be null
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   * 
   */

  ClientObjectWrapper

    createMessage (TKIID containerObject, String fullyQualifiedName)

    throws
             com.ibm.task.api.IdWrongFormatException,
             com.ibm.task.api.NotAuthorizedException,
             com.ibm.task.api.ObjectDoesNotExistException,
             com.ibm.task.api.ParameterNullException,
             com.ibm.task.api.UnexpectedFailureException,
             com.ibm.task.api.CommunicationException;

	/**
	* 
	* Create an ad hoc work item.
	* 
	* @param workItemId The work item number.
	* @param nature The work item nature.
	* @param reason Description of the reason for the ad hoc work item.
	* 
	* @exception ApplicationVetoException
	* @exception com.ibm.task.api.EverybodyWorkItemException Cannot delegate an Admin work item - Everyone has already been assigned this role.
	* @exception com.ibm.task.api.IdWrongFormatException Work item number is not in the correct format.
	* @exception com.ibm.task.api.IdWrongTypeException Work item number does not correspond to a work item.
	* @exception InvalidAssignmentReasonException Reason is not valid.
	* @exception InvalidLengthException Reason is too long. 
	* @exception com.ibm.task.api.NotAuthorizedException Client session is not authorized to complete this operation.
	* @exception com.ibm.task.api.ObjectDoesNotExistException Work item does not exist.
	* @exception com.ibm.task.api.ParameterNullException Input parameter cannot be null.
	* @exception com.ibm.task.api.TaskDelegationNotSupportedException Delegation of the work item is not permitted.
	* @exception WorkItemManagerException
	* @exception com.ibm.task.api.WrongKindException Operation not allowed on this type of work item.
	* @exception com.ibm.task.api.WrongStateException Operation not allowed on this work item state.
	* @exception com.ibm.task.api.UnexpectedFailureException Unexpected failure has occurred.
	* @exception com.ibm.task.api.CommunicationException Communication exception has occurred.
	* 
	*/

	void
		
		createWorkItem(String workItemId, int nature, String reason)
		
		throws
			ApplicationVetoException,
			com.ibm.task.api.EverybodyWorkItemException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.IdWrongTypeException,
			InvalidAssignmentReasonException,
			InvalidLengthException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.TaskDelegationNotSupportedException,
			WorkItemManagerException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException,
			com.ibm.task.api.CommunicationException;
			
	/**
	* 
	* Create an ad hoc work item.
	* 
	* @param workItemId The work item number.
	* @param nature The work item nature.
	* @param reason Description of the reason for the ad hoc work item.
	* 
	* @exception ApplicationVetoException
	* @exception com.ibm.task.api.EverybodyWorkItemException Cannot delegate an Admin work item - Everyone has already been assigned this role.
	* @exception com.ibm.task.api.IdWrongFormatException Work item number is not in the correct format.
	* @exception InvalidAssignmentReasonException Reason is not valid.
	* @exception InvalidLengthException Reason is too long. 
	* @exception com.ibm.task.api.NotAuthorizedException Client session is not authorized to complete this operation.
	* @exception com.ibm.task.api.ObjectDoesNotExistException Work item does not exist.
	* @exception com.ibm.task.api.ParameterNullException Input parameter cannot be null.
	* @exception com.ibm.task.api.TaskDelegationNotSupportedException Delegation of the work item is not permitted.
	* @exception WorkItemManagerException
	* @exception com.ibm.task.api.WrongKindException Operation not allowed on this type of work item.
	* @exception com.ibm.task.api.WrongStateException Operation not allowed on this work item state.
	* @exception com.ibm.task.api.UnexpectedFailureException Unexpected failure has occurred.
	* @exception com.ibm.task.api.CommunicationException Communication exception has occurred.
	* 
	*/

	void
		
		createWorkItem(TKIID workItemId, int nature, String reason)
		
		throws
			ApplicationVetoException,
			com.ibm.task.api.EverybodyWorkItemException,
			com.ibm.task.api.IdWrongFormatException,
			InvalidAssignmentReasonException,
			InvalidLengthException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.TaskDelegationNotSupportedException,
			WorkItemManagerException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException,
			com.ibm.task.api.CommunicationException;
			
  /**
  * 
  * Delete an ad hoc work item.
  * 
  * @param workItemId The work item number.
  * @param nature The work item nature.
  * @param reason Description of the reason for the ad hoc work item.
  * 
  * @exception ApplicationVetoException
  * @exception com.ibm.task.api.EverybodyWorkItemException Cannot delegate an Admin work item - Everyone has already been assigned this role.
  * @exception com.ibm.task.api.IdWrongFormatException Work item number is not in the correct format.
  * @exception com.ibm.task.api.IdWrongTypeException Work item number does not correspond to a work item.
  * @exception InvalidAssignmentReasonException Reason is not valid.
  * @exception InvalidLengthException Reason is too long. 
  * @exception LastAdminWorkItemException Cannot delete the specified ad hoc work item
  * @exception com.ibm.task.api.NotAuthorizedException Client session is not authorized to complete this operation.
  * @exception WorkItemDoesNotExistException A work item with the specified nature does not exist.
  * @exception com.ibm.task.api.ObjectDoesNotExistException Work item does not exist.
  * @exception com.ibm.task.api.ParameterNullException Input parameter cannot be null.
  * @exception com.ibm.task.api.TaskDelegationNotSupportedException Delegation of the work item is not permitted.
  * @exception WorkItemManagerException
  * @exception com.ibm.task.api.WrongKindException Operation not allowed on this type of work item.
  * @exception com.ibm.task.api.WrongStateException Operation not allowed on this work item state.
  * @exception com.ibm.task.api.UnexpectedFailureException Unexpected failure has occurred.
  * @exception com.ibm.task.api.CommunicationException Communication exception has occurred.
  * 
  */

  void
  		
  		deleteWorkItem(String workItemId, int nature, String reason)
  		
  		throws
		  ApplicationVetoException,
		  com.ibm.task.api.EverybodyWorkItemException,
		  com.ibm.task.api.IdWrongFormatException,
		  com.ibm.task.api.IdWrongTypeException,
		  InvalidAssignmentReasonException,
		  InvalidLengthException,
		  LastAdminWorkItemException,
		  com.ibm.task.api.NotAuthorizedException,
		  WorkItemDoesNotExistException,
		  com.ibm.task.api.ObjectDoesNotExistException,
		  com.ibm.task.api.ParameterNullException,
		  com.ibm.task.api.TaskDelegationNotSupportedException,
		  WorkItemManagerException,
		  com.ibm.task.api.WrongKindException,
		  com.ibm.task.api.WrongStateException,
		  com.ibm.task.api.UnexpectedFailureException,
		  com.ibm.task.api.CommunicationException;

  /**
  * 
  * Delete an ad hoc work item.
  * 
  * @param workItemId The work item number.
  * @param nature The work item nature.
  * @param reason Description of the reason for the ad hoc work item.
  * 
  * @exception ApplicationVetoException
  * @exception com.ibm.task.api.EverybodyWorkItemException Cannot delegate an Admin work item - Everyone has already been assigned this role.
  * @exception com.ibm.task.api.IdWrongFormatException Work item number is not in the correct format.
  * @exception InvalidAssignmentReasonException Reason is not valid.
  * @exception InvalidLengthException Reason is too long. 
  * @exception LastAdminWorkItemException Cannot delete the specified ad hoc work item
  * @exception com.ibm.task.api.NotAuthorizedException Client session is not authorized to complete this operation.
  * @exception WorkItemDoesNotExistException A work item with the specified nature does not exist.
  * @exception com.ibm.task.api.ObjectDoesNotExistException Work item does not exist.
  * @exception com.ibm.task.api.ParameterNullException Input parameter cannot be null.
  * @exception com.ibm.task.api.TaskDelegationNotSupportedException Delegation of the work item is not permitted.
  * @exception WorkItemManagerException
  * @exception com.ibm.task.api.WrongKindException Operation not allowed on this type of work item.
  * @exception com.ibm.task.api.WrongStateException Operation not allowed on this work item state.
  * @exception com.ibm.task.api.UnexpectedFailureException Unexpected failure has occurred.
  * @exception com.ibm.task.api.CommunicationException Communication exception has occurred.
  * 
  */

  void
  		
  		deleteWorkItem(TKIID workItemId, int nature, String reason)
  		
  		throws
		  ApplicationVetoException,
		  com.ibm.task.api.EverybodyWorkItemException,
		  com.ibm.task.api.IdWrongFormatException,
		  InvalidAssignmentReasonException,
		  InvalidLengthException,
		  LastAdminWorkItemException,
		  com.ibm.task.api.NotAuthorizedException,
		  WorkItemDoesNotExistException,
		  com.ibm.task.api.ObjectDoesNotExistException,
		  com.ibm.task.api.ParameterNullException,
		  com.ibm.task.api.TaskDelegationNotSupportedException,
		  WorkItemManagerException,
		  com.ibm.task.api.WrongKindException,
		  com.ibm.task.api.WrongStateException,
		  com.ibm.task.api.UnexpectedFailureException,
		  com.ibm.task.api.CommunicationException;


    /**
   * 
   * Get the available actions for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return The available actions
   * @exception IdWrongFormatException Work item identifier not in correct format
   * @exception IdWrongTypeException Work item identifier does not correspond to a work item
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  int[]

    getAvailableActions(String workItemId)

    throws com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * 
   * Get the available actions for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return The available actions
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  int[]

    getAvailableActions(TKIID workItemId)

    throws com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Get a custom property for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @param name The name of the custom property
   * @return The value of the custom property
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception IdWrongTypeException Work item number does not correspond to a work item
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception ParameterNullException Input parameters cannot be null
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  String

    getCustomProperty(String workItemId, String name)

    throws com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.ParameterNullException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Get a custom property for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @param name The name of the custom property
   * @return The value of the custom property
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception ParameterNullException Input parameters cannot be null
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  String

    getCustomProperty(TKIID workItemId, String name)

    throws com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.ParameterNullException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * 
   * Get the fault message.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return The fault message
   * @exception DataHandlingException Error occured while retrieving work item data
   * @exception IdWrongFormatException Work item identifier not in correct format
   * @exception IdWrongTypeException Work item identifier does not correspond to a work item
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  ClientObjectWrapper

    getFaultMessage(String workItemId)

    throws
           com.ibm.task.api.DataHandlingException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * 
   * Get the fault message.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return The fault message
   * @exception DataHandlingException Error occured while retrieving work item data
   * @exception IdWrongFormatException Work item identifier not in correct format
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  ClientObjectWrapper

    getFaultMessage(TKIID workItemId)

    throws
           com.ibm.task.api.DataHandlingException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Get the names of the faults that a work item can produce.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return List of fault names
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception IdWrongTypeException Work item number does not correspond to a work item
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  List

    getFaultNames (String workItemId)

    throws
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Get the names of the faults that a work item can produce.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return List of fault names
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  List

    getFaultNames (TKIID workItemId)

    throws
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Get the input message for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return The input message of the work item
   * @exception DataHandlingException Error occured during data handling
   * @exception IdWrongFormatException Work item identifier not in correct format
   * @exception IdWrongTypeException Work item identifier does not correspond to a work item
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  ClientObjectWrapper

    getInputMessage(String workItemId)

    throws
           com.ibm.task.api.DataHandlingException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Get the input message for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return The input message of the work item
   * @exception DataHandlingException Error occured during data handling
   * @exception IdWrongFormatException Work item identifier not in correct format
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  ClientObjectWrapper

    getInputMessage(TKIID workItemId)

    throws
           com.ibm.task.api.DataHandlingException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Get the output message for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return The output message of the work item
   * @exception DataHandlingException Error occured while retrieving work item data
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception IdWrongTypeException Work item number does not correspond to a work item
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  ClientObjectWrapper

    getOutputMessage(String workItemId)

    throws
           com.ibm.task.api.DataHandlingException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Get the output message for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return The output message of the work item
   * @exception DataHandlingException Error occured while retrieving work item data
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  ClientObjectWrapper

    getOutputMessage(TKIID workItemId)

    throws
           com.ibm.task.api.DataHandlingException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Get the task.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return The task
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception IdWrongTypeException Work item number does not correspond to a work item
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  Task

    getTask(String workItemId)

    throws
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Get the task.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @return The task
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  Task

    getTask(TKIID workItemId)

    throws
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;


  /**
   * Get UI settings for a task.
   *
   * @param workItemId The work item identifier.
   * @return Task UI settings.
   * @exception IdWrongFormatException Work item number not in correct format.
   * @exception IdWrongTypeException Work item number does not correspond to a work item.
   * @exception NotAuthorizedException Client session not authorized for this operation.
   * @exception ObjectDoesNotExistException Work item does not exist.
   * @exception UnexpectedFailureException Unexpected failure.
   * @exception CommunicationException Error occured while communicating with the Human Task Manager.
   * @exception WrongKindException
   */

  CustomClientSettings

    getUISettings(String workItemId)

    throws
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;


  /**
   * Get UI settings for a task.
   *
   * @param workItemId The work item identifier.
   * @return Task UI settings.
   * @exception IdWrongFormatException Work item number not in correct format.
   * @exception NotAuthorizedException Client session not authorized for this operation.
   * @exception ObjectDoesNotExistException Work item does not exist.
   * @exception UnexpectedFailureException Unexpected failure.
   * @exception CommunicationException Error occured while communicating with the Human Task Manager.
   * @exception WrongKindException
   */

  CustomClientSettings

    getUISettings(TKIID workItemId)

    throws
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.UnexpectedFailureException,
		   com.ibm.task.api.WrongKindException,
           com.ibm.task.api.CommunicationException;

  /**
   * Query for work items.
   * 
   * @param queryTable Name of table to query on.
   *            
   * @param sqlPredicate Value is a valid SQL where clause.
   *            
   * @param orderByColumn Value is a valid SQL order by clause.
   * 
   * @param maxResults Maximum number of work items to return in the result set.
   *            
   * @param timeZone Time zone used to format dates in the returned result set.
   *            
   * @return QueryResultSet object holding the query results.
   */

  QueryResultSet

	  query  (String queryTable, String sqlPredicate, String orderByColumn, Integer maxResults, TimeZone timeZone)

	  throws com.ibm.task.api.ParameterNullException,
	  com.ibm.task.api.UnexpectedFailureException,
	  com.ibm.task.api.WorkItemManagerException,
	  com.ibm.task.api.CommunicationException;

  /**
   * Set a custom property for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @param name The name of the custom property
   * @param value The value of the custom property
   * @exception ApplicationVetoException
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception IdWrongTypeException Work item number does not correspond to a work item
   * @exception InvalidLengthException Name is too long
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception ParameterNullException Input parameters cannot be null
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  void

    setCustomProperty(String workItemId, String name, String value)

    throws ApplicationVetoException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.InvalidLengthException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.ParameterNullException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Set a custom property for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @param name The name of the custom property
   * @param value The value of the custom property
   * @exception ApplicationVetoException
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception InvalidLengthException Name is too long
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception ParameterNullException Input parameters cannot be null
   * @exception UnexpectedFailureException Unexpected failure
   * @exception CommunicationException Error occured while communicating with the Human Task Manager
   */

  void

    setCustomProperty(TKIID workItemId, String name, String value)

    throws ApplicationVetoException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.InvalidLengthException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.ParameterNullException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Set the output message for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @param outputMessage The message
   * @exception IdWrongFormatException Work item identifier not in correct format
   * @exception IdWrongTypeException Work item identifier does not correspond to a work item
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception ParameterNullException Input parameters cannot be null
   * @exception UnexpectedFailureException Unexpected failure
   * @exception WrongMessageTypeException Wrong message type
   * @exception WrongStateException Work item in wrong state
   */

  void

    setOutputMessage(String workItemId, ClientObjectWrapper outputMessage)

    throws com.ibm.task.api.DataHandlingException,
    com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.ParameterNullException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongMessageTypeException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Set the output message for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @param outputMessage Output message
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception ParameterNullException Input parameters cannot be null
   * @exception UnexpectedFailureException Unexpected failure
   * @exception WrongMessageTypeException Wrong message type
   * @exception WrongStateException Work item in wrong state
   */

  void

    setOutputMessage(TKIID workItemId, ClientObjectWrapper outputMessage)

    throws com.ibm.task.api.DataHandlingException,
    com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.ParameterNullException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongMessageTypeException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Set a fault message for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @param faultName The name of the fault
   * @param faultMessage The message
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception IdWrongTypeException Work item number does not correspond to a work item
   * @exception InvalidQNameException
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception ParameterNullException Input parameters cannot be null
   * @exception UnexpectedFailureException Unexpected failure
   * @exception WrongMessageTypeException Wrong message type
   * @exception WrongStateException Work item in wrong state
   */

  void

    setFaultMessage(String workItemId, String faultName, ClientObjectWrapper faultMessage)

    throws
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.InvalidQNameException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.ParameterNullException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongMessageTypeException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;

  /**
   * Set a fault message for a work item.
   * You must be authorized to carry out this operation.
   *
   * @param workItemId The work item identifier
   * @param faultName The name of the fault
   * @param faultMessage The message
   * @exception IdWrongFormatException Work item number not in correct format
   * @exception InvalidQNameException
   * @exception NotAuthorizedException Client session not authorized for this operation
   * @exception ObjectDoesNotExistException Work item does not exist
   * @exception ParameterNullException Input parameters cannot be null
   * @exception UnexpectedFailureException Unexpected failure
   * @exception WrongMessageTypeException Wrong message type
   * @exception WrongStateException Work item in wrong state
   */

  void

    setFaultMessage(TKIID workItemId, String faultName, ClientObjectWrapper faultMessage)

    throws
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.InvalidQNameException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.ParameterNullException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongMessageTypeException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.CommunicationException;
		
  /**
  * 
  * Transfer an ad hoc work item.
  * 
  * @param workItemId The work item number.
  * @param nature The work item nature.
  * @param reason Description of the reason for the ad hoc work item.
  * @param target The target of the transfer.
  * 
  * @exception ApplicationVetoException
  * @exception com.ibm.task.api.EverybodyWorkItemException Cannot transfer an Admin work item - Everyone has already been assigned this role.
  * @exception com.ibm.task.api.IdWrongFormatException Work item number is not in the correct format.
  * @exception com.ibm.task.api.IdWrongTypeException Work item number does not correspond to a work item.
  * @exception InvalidAssignmentReasonException Reason is not valid.
  * @exception InvalidLengthException Reason is too long. 
  * @exception com.ibm.task.api.NotAuthorizedException Client session is not authorized to complete this operation.
  * @exception WorkItemDoesNotExistException A work item with the specified nature does not exist.
  * @exception com.ibm.task.api.ObjectDoesNotExistException Work item does not exist.
  * @exception com.ibm.task.api.ParameterNullException Input parameter cannot be null.
  * @exception com.ibm.task.api.TaskDelegationNotSupportedException Delegation of the work item is not permitted.
  * @exception WorkItemManagerException
  * @exception com.ibm.task.api.WrongKindException Operation not allowed on this type of work item.
  * @exception com.ibm.task.api.WrongStateException Operation not allowed on this work item state.
  * @exception com.ibm.task.api.UnexpectedFailureException Unexpected failure has occurred.
  * @exception com.ibm.task.api.CommunicationException Communication exception has occurred.
  * 
  */

  void
  		
  		transferWorkItem(String workItemId, int nature, String reason, String target)
  		
  		throws
		  ApplicationVetoException,
		  com.ibm.task.api.EverybodyWorkItemException,
		  com.ibm.task.api.IdWrongFormatException,
		  com.ibm.task.api.IdWrongTypeException,
		  InvalidAssignmentReasonException,
		  InvalidLengthException,
		  com.ibm.task.api.NotAuthorizedException,
		  WorkItemDoesNotExistException,
		  com.ibm.task.api.ObjectDoesNotExistException,
		  com.ibm.task.api.ParameterNullException,
		  com.ibm.task.api.TaskDelegationNotSupportedException,
		  WorkItemManagerException,
		  com.ibm.task.api.WrongKindException,
		  com.ibm.task.api.WrongStateException,
		  com.ibm.task.api.UnexpectedFailureException,
		  com.ibm.task.api.CommunicationException;

  /**
  * 
  * Transfer an ad hoc work item.
  * 
  * @param workItemId The work item number.
  * @param nature The work item nature.
  * @param reason Description of the reason for the ad hoc work item.
  * @param target The target of the transfer.
  * 
  * @exception ApplicationVetoException
  * @exception com.ibm.task.api.EverybodyWorkItemException Cannot transfer an Admin work item - Everyone has already been assigned this role.
  * @exception com.ibm.task.api.IdWrongFormatException Work item number is not in the correct format.
  * @exception InvalidAssignmentReasonException Reason is not valid.
  * @exception InvalidLengthException Reason is too long. 
  * @exception com.ibm.task.api.NotAuthorizedException Client session is not authorized to complete this operation.
  * @exception WorkItemDoesNotExistException A work item with the specified nature does not exist.
  * @exception com.ibm.task.api.ObjectDoesNotExistException Work item does not exist.
  * @exception com.ibm.task.api.ParameterNullException Input parameter cannot be null.
  * @exception com.ibm.task.api.TaskDelegationNotSupportedException Delegation of the work item is not permitted.
  * @exception WorkItemManagerException
  * @exception com.ibm.task.api.WrongKindException Operation not allowed on this type of work item.
  * @exception com.ibm.task.api.WrongStateException Operation not allowed on this work item state.
  * @exception com.ibm.task.api.UnexpectedFailureException Unexpected failure has occurred.
  * @exception com.ibm.task.api.CommunicationException Communication exception has occurred.
  * 
  */

  void
  		
  		transferWorkItem(TKIID workItemId, int nature, String reason, String target)
  		
  		throws
		  ApplicationVetoException,
		  com.ibm.task.api.EverybodyWorkItemException,
		  com.ibm.task.api.IdWrongFormatException,
		  InvalidAssignmentReasonException,
		  InvalidLengthException,
		  com.ibm.task.api.NotAuthorizedException,
		  WorkItemDoesNotExistException,
		  com.ibm.task.api.ObjectDoesNotExistException,
		  com.ibm.task.api.ParameterNullException,
		  com.ibm.task.api.TaskDelegationNotSupportedException,
		  WorkItemManagerException,
		  com.ibm.task.api.WrongKindException,
		  com.ibm.task.api.WrongStateException,
		  com.ibm.task.api.UnexpectedFailureException,
		  com.ibm.task.api.CommunicationException;


}
