package com.ibm.task.api;

import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Provides APIs that are available for processing to manage tasks.
 * This is the local interface of the task manager.
 */
public interface LocalTaskManager extends EJBLocalObject, LocalTaskManagerService {

    /** Method to remove the current user from the possible owners of the specified task.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception NotAuthorizedException is thrown if the caller is not the administrator of the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void cancelClaim(String id)
			throws ApplicationVetoException,
				   IdWrongFormatException,
				   IdWrongTypeException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to remove the current user from the possible owners of the specified task.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception NotAuthorizedException is thrown if the caller is not the administrator of the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void cancelClaim(TKIID id)
			throws ApplicationVetoException,
				   IdWrongFormatException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to claim a task, preventing other possible owners from claiming it.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @return the input message of the claimed task as {@link ClientObjectWrapper}.
     *  @exception CannotCreateWorkItemException is thrown if a work item cannot be created.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to claim the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public ClientObjectWrapper claim(String id)
    		throws ApplicationVetoException,
    		CannotCreateWorkItemException,
			IdWrongFormatException,
			IdWrongTypeException,
		   	NotAuthorizedException,
			ObjectDoesNotExistException,
			WrongKindException,
		   	WrongStateException,
		   	UnexpectedFailureException,
		   	EJBException;

    /** Method to claim a task, preventing other possible owners from claiming it.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @return the input message of the claimed task as {@link ClientObjectWrapper}.
     *  @exception CannotCreateWorkItemException is thrown if a work item cannot be created.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to claim the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public ClientObjectWrapper claim(TKIID id)
    		throws ApplicationVetoException,
    		CannotCreateWorkItemException,
			IdWrongFormatException,
		   	NotAuthorizedException,
			ObjectDoesNotExistException,
			WrongKindException,
		   	WrongStateException,
		   	UnexpectedFailureException,
		   	EJBException;

    /** Method to complete the specified task.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to complete the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void complete(String id)
			throws ApplicationVetoException,
				   IdWrongFormatException,
				   IdWrongTypeException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to complete the specified task.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to complete the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void complete(TKIID id)
			throws ApplicationVetoException,
				   IdWrongFormatException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to complete the specified task with the given output message.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @param outputMsg the output message as {@link ClientObjectWrapper}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to complete the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception ParameterNullException is thrown if a parameter is null.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongMessageTypeException is thrown if the message does not match the expected message type.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void complete(String id, ClientObjectWrapper outputMsg)
			throws ApplicationVetoException,
				   IdWrongFormatException,
				   IdWrongTypeException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
				   WrongKindException,
				   WrongMessageTypeException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to complete the specified task with the given output message.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @param outputMsg the output message as {@link ClientObjectWrapper}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to complete the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception ParameterNullException is thrown if a parameter is null.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongMessageTypeException is thrown if the message does not match the expected message type.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void complete(TKIID id, ClientObjectWrapper outputMsg)
			throws ApplicationVetoException,
				   IdWrongFormatException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
				   WrongKindException,
				   WrongMessageTypeException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to complete the specified task with the given fault.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @param faultName is the name of the fault to be used as {@link java.lang.String}.
     *  @param faultMsg the fault message as {@link ClientObjectWrapper}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception InvalidQNameException is thrown if the specified qualified name does not match for the message
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to complete the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception ParameterNullException is thrown if a parameter is null.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongMessageTypeException is thrown if the message does not match the expected message type.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void complete(String id, String faultName, ClientObjectWrapper faultMsg)
			throws ApplicationVetoException,
				   IdWrongFormatException,
				   IdWrongTypeException,
			   	   InvalidQNameException,
				   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
				   WrongKindException,
				   WrongMessageTypeException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to complete the specified task with the given fault.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @param faultName is the name of the fault to be used as {@link java.lang.String}.
     *  @param faultMsg the fault message as {@link ClientObjectWrapper}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception InvalidQNameException is thrown if the specified qualified name does not match for the message
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to complete the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception ParameterNullException is thrown if a parameter is null.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongMessageTypeException is thrown if the message does not match the expected message type.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void complete(TKIID id, String faultName, ClientObjectWrapper faultMsg)
			throws ApplicationVetoException,
				   IdWrongFormatException,
			   	   InvalidQNameException,
				   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
				   WrongKindException,
				   WrongMessageTypeException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method will create a business relevant data with the corresponding
     *  message type.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @param messageType is the qualified name of the message type.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to use this method.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception ParameterNullException is thrown if a parameter has been null.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public ClientObjectWrapper createMessage(String id, String messageType)
    		throws IdWrongFormatException,
    		       IdWrongTypeException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
					ParameterNullException,
				   UnexpectedFailureException,
				   EJBException;

    /** Method will create a business relevant data with the corresponding
     *  message type.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @param messageType is the qualified name of the message type.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to use this method.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception ParameterNullException is thrown if a parameter has been null.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public ClientObjectWrapper createMessage(TKIID id, String messageType)
			throws IdWrongFormatException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
					ParameterNullException,
				   UnexpectedFailureException,
				   EJBException;

    /** Method to create a new workitem for the specified task and task action.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @param action the identifier that is associated with the task action.
     *  @param reason the reason for the workitem creation as {@link java.lang.String}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception EverybodyWorkItemException is thrown if an everybody work item will be set.
     *  @exception InvalidAssignmentReasonException is thrown if a wrong assignment reason is provided.
     *  @exception InvalidLengthException is thrown if a string length is too long.
     *  @exception NotAuthorizedException is thrown if the caller is not the administrator of the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
	 *  @exception ParameterNullException is thrown if a parameter is null.
	 *  @exception TaskDelegationNotSupportedException is thrown if no work item can be assigned.
     *  @exception WorkItemManagerException is thrown if a problem occured with the work item management.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void createWorkItem(String id, int action, String reason)
			throws ApplicationVetoException,
				   EverybodyWorkItemException,
				   IdWrongFormatException,
				   IdWrongTypeException,
				   InvalidAssignmentReasonException,
				   InvalidLengthException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
					TaskDelegationNotSupportedException,
				   WorkItemManagerException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to create a new workitem for the specified task and task action.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @param action the identifier that is associated with the task action.
     *  @param reason the reason for the workitem creation as {@link java.lang.String}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception EverybodyWorkItemException is thrown if an everybody work item will be set.
     *  @exception InvalidAssignmentReasonException is thrown if a wrong assignment reason is provided.
     *  @exception InvalidLengthException is thrown if a string length is too long.
     *  @exception NotAuthorizedException is thrown if the caller is not the administrator of the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
	 *  @exception ParameterNullException is thrown if a parameter is null.
     *  @exception TaskDelegationNotSupportedException is thrown if no work item can be assigned.
     *  @exception WorkItemManagerException is thrown if a problem occured with the work item management.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void createWorkItem(TKIID id, int action, String reason)
			throws ApplicationVetoException,
				   EverybodyWorkItemException,
				   IdWrongFormatException,
				   InvalidAssignmentReasonException,
				   InvalidLengthException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
					TaskDelegationNotSupportedException,
				   WorkItemManagerException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to delete a workitem of the specified task for the specified task action.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @param action the identifier that is associated with the task action.
     *  @param reason the reason for the workitem deletion as {@link java.lang.String}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception EverybodyWorkItemException is thrown if an everybody work item will be set.
     *  @exception InvalidAssignmentReasonException is thrown if a wrong assignment reason is provided.
     *  @exception InvalidLengthException is thrown if a string length is too long.
     *  @exception LastAdminWorkItemException is thrown if the last admin work item would be deleted.
     *  @exception NotAuthorizedException is thrown if the caller is not the administrator of the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
	 *  @exception ParameterNullException is thrown if a parameter is null.
	 *  @exception TaskDelegationNotSupportedException is thrown if no work item can be assigned.
     *  @exception WorkItemDoesNotExistException is thrown if no workitem can be found.
     *  @exception WorkItemManagerException is thrown if a problem occured with the work item management.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void deleteWorkItem(String id, int action, String reason)
			throws ApplicationVetoException,
				   EverybodyWorkItemException,
				   IdWrongFormatException,
				   IdWrongTypeException,
				   InvalidAssignmentReasonException,
				   InvalidLengthException,
				   LastAdminWorkItemException,
			   	   NotAuthorizedException,
				   WorkItemDoesNotExistException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
					TaskDelegationNotSupportedException,
				   WorkItemManagerException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to delete a workitem of the specified task for the specified task action.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @param action the identifier that is associated with the task action.
     *  @param reason the reason for the workitem deletion as {@link java.lang.String}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception EverybodyWorkItemException is thrown if an everybody work item will be set.
     *  @exception InvalidAssignmentReasonException is thrown if a wrong assignment reason is provided.
     *  @exception InvalidLengthException is thrown if a string length is too long.
     *  @exception LastAdminWorkItemException is thrown if the last admin work item would be deleted.
     *  @exception NotAuthorizedException is thrown if the caller is not the administrator of the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
	 *  @exception ParameterNullException is thrown if a parameter is null.
	 *  @exception TaskDelegationNotSupportedException is thrown if no work item can be assigned.
     *  @exception WorkItemDoesNotExistException is thrown if no workitem can be found.
     *  @exception WorkItemManagerException is thrown if a problem occured with the work item management.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void deleteWorkItem(TKIID id, int action, String reason)
			throws ApplicationVetoException,
				   EverybodyWorkItemException,
				   IdWrongFormatException,
				   InvalidAssignmentReasonException,
				   InvalidLengthException,
				   LastAdminWorkItemException,
			   	   NotAuthorizedException,
				   WorkItemDoesNotExistException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
					TaskDelegationNotSupportedException,
				   WorkItemManagerException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to get the current available task actions for the specified task.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @return the task actions as <code>int[]</code>.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to get attributes.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public int[] getAvailableActions(String id)
			throws IdWrongFormatException,
				   IdWrongTypeException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   UnexpectedFailureException,
				   EJBException;

    /** Method to get the current available task actions for the specified task.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @return the task actions as <code>int[]</code>.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to get attributes.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public int[] getAvailableActions(TKIID id)
			throws IdWrongFormatException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   UnexpectedFailureException,
				   EJBException;

    /** Allows getting custom properties of a task.
     *
     * @param id the id of the specified task as {@link java.lang.String}.
     * The associated id will be validated and converted to TKIID implicitly.
     * @param propertyName is the name of the custom property on the task as {@link java.lang.String}.
     * @return value of the property with the name propertyName (or null if property has no value)
     * @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     * @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     * @exception NotAuthorizedException is thrown if the caller is unauthorized to use this method.
     * @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
	 * @exception ParameterNullException is thrown if a parameter is null.
     * @exception WrongKindException is thrown if a non human task is provided.
     * @exception WrongStateException is thrown if the task is in the wrong state.
     * @exception UnexpectedFailureException is thrown if an unexpected error condition occurs.
     * @exception EJBException is thrown if an unexpected exception occurs. */
    public String getCustomProperty(String id, String propertyName)
    	throws	IdWrongFormatException,
				IdWrongTypeException,
				NotAuthorizedException,
				ObjectDoesNotExistException,
				ParameterNullException,
			    WrongKindException,
			    WrongStateException,
			    UnexpectedFailureException,
			    EJBException;

    /** Allows getting custom properties of a task.
     *
     * @param id the id of the specified task as {@link TKIID} is required for
     * identification.
     * @param propertyName is the name of the custom property on the task as {@link java.lang.String}.
     * @return value of the property with the name propertyName (or null if property has no value)
     * @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     * @exception NotAuthorizedException is thrown if the caller is unauthorized to use this method.
     * @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
	 * @exception ParameterNullException is thrown if a parameter is null.
     * @exception WrongKindException is thrown if a non human task is provided.
     * @exception WrongStateException is thrown if the task is in the wrong state.
     * @exception UnexpectedFailureException is thrown if an unexpected error condition occurs.
     * @exception EJBException is thrown if an unexpected exception occurs. */
    public String getCustomProperty(TKIID id, String propertyName)
			throws  IdWrongFormatException,
					NotAuthorizedException,
					ObjectDoesNotExistException,
					ParameterNullException,
					WrongKindException,
					WrongStateException,
					UnexpectedFailureException,
					EJBException;

    /** Method to get the fault message of the specified task.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @return the fault message as {@link ClientObjectWrapper}.
     *  @exception DataHandlingException is thrown if an unexpected failure occured during data manipulation.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to get the message.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public ClientObjectWrapper getFaultMessage(String id)
			throws DataHandlingException,
				   IdWrongFormatException,
				   IdWrongTypeException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to get the fault message of the specified task.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @return the fault message as {@link ClientObjectWrapper}.
     *  @exception DataHandlingException is thrown if an unexpected failure occured during data manipulation.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to get the message.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public ClientObjectWrapper getFaultMessage(TKIID id)
			throws DataHandlingException,
				   IdWrongFormatException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to get the names of the fault messages of a task.
     *  For each returned String you can call setFaultMessage and getFaultMessage.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @return a List containing the fault names.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to use this method.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public List getFaultNames(String id)
			throws IdWrongFormatException,
				   IdWrongTypeException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
			   	   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to get the names of the fault messages of a task.
     *  For each returned String you can call setFaultMessage and getFaultMessage.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @return a List containing the fault names.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to use this method.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public List getFaultNames(TKIID id)
			throws IdWrongFormatException,
				   NotAuthorizedException,
				   ObjectDoesNotExistException,
			   	   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to get the input message of the specified task.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @return the input message as {@link ClientObjectWrapper}.
     *  @exception DataHandlingException is thrown if an unexpected failure occured during data manipulation.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to get the message.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public ClientObjectWrapper getInputMessage(String id)
			throws DataHandlingException,
				   IdWrongFormatException,
				   IdWrongTypeException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to get the input message of the specified task.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @return the input message as {@link ClientObjectWrapper}.
     *  @exception DataHandlingException is thrown if an unexpected failure occured during data manipulation.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to get the message.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public ClientObjectWrapper getInputMessage(TKIID id)
			throws DataHandlingException,
				   IdWrongFormatException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to get the output message of the specified task.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @return the output message as {@link ClientObjectWrapper}.
     *  @exception DataHandlingException is thrown if an unexpected failure occured during data manipulation.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to get the message.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public ClientObjectWrapper getOutputMessage(String id)
			throws DataHandlingException,
				   IdWrongFormatException,
				   IdWrongTypeException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to get the output message of the specified task.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @return the output message as {@link ClientObjectWrapper}.
     *  @exception DataHandlingException is thrown if an unexpected failure occured during data manipulation.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to get the message.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public ClientObjectWrapper getOutputMessage(TKIID id)
			throws DataHandlingException,
				   IdWrongFormatException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   WrongKindException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to get a task instance.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @return the task instance as {@link Task}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to get attributes.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public Task getTask(String id)
			throws IdWrongFormatException,
				   IdWrongTypeException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   UnexpectedFailureException,
				   EJBException;

    /** Method to get a task instance.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @return the task instance as {@link Task}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to get attributes.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public Task getTask(TKIID id)
			throws IdWrongFormatException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   UnexpectedFailureException,
				   EJBException;

    /** Method to get the custom client settings for the specified task.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
	 *  @return  the custom settings as {@link CustomClientSettings}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to get attributes.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception WrongKindException is thrown if a non human task is provided.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public CustomClientSettings getUISettings(String id)
			throws IdWrongFormatException,
				   IdWrongTypeException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   WrongKindException,
				   UnexpectedFailureException,
				   EJBException;

    /** Method to get the custom client settings for the specified task.
     *
     *  @param id the id for the specified task as {@link TKIID}.
	 *  @return the custom settings as {@link CustomClientSettings}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to get attributes.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public CustomClientSettings getUISettings(TKIID id)
			throws IdWrongFormatException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   UnexpectedFailureException,
				   WrongKindException,
				   EJBException;

    /** Method to query the database for all workitems that currently match the supplied conditions.
     *
     *  @param selectClause the specification of what information has to be retrieved.
     *  @param whereClause the specification of how information has to be selected (Do not prefix "WHERE").
     *  @param orderByClause the specification of the order of the result
     *  @param maxRows specifies the maximum number of return values
     *  @param timeZone the time zone used for the query.
     *  @return the result of the query executation as {@link QueryResultSet}.
	 *  @exception ParameterNullException is thrown if a parameter has been null.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs
     *  @exception WorkItemManagerException is thrown if a failure occured from the workitem
     *             management during query.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer maxRows, TimeZone timeZone)
			throws ParameterNullException,
					UnexpectedFailureException,
				    WorkItemManagerException,
				   EJBException;

    /** Allows setting custom properties of a task.
     *
     *  @param id the id of the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @param propertyName is the name of the custom property on the task as {@link java.lang.String}.
     *  @param propertyValue is the associated value, which will be stored for the property as {@link java.lang.String}.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception InvalidLengthException is thrown if the length of one parameter is invalid.
     *  @exception NotAuthorizedException is thrown if the caller is unauthorized to use this method.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception ParameterNullException is thrown if a parameter is null.
     *  @exception WrongKindException is thrown if a task of the wrong kind is given.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void setCustomProperty(String id, String propertyName, String propertyValue)
			throws ApplicationVetoException,
				   IdWrongFormatException,
				   IdWrongTypeException,
				   InvalidLengthException,
				   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
				   WrongKindException,
				   UnexpectedFailureException,
				   EJBException;

    /** Allows setting custom properties of a task.
     *
     *  @param id the id of the specified task as {@link TKIID} is required for
     *  identification.
     *  @param propertyName is the name of the custom property on the task as {@link java.lang.String}.
     *  @param propertyValue is the associated value, which will be stored for the property as {@link java.lang.String}.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception InvalidLengthException is thrown if the length of one parameter is invalid.
     *  @exception NotAuthorizedException is thrown if the caller is unauthorized to use this method.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception ParameterNullException is thrown if a parameter is null.
     *  @exception WrongKindException is thrown if a task of the wrong kind is given.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void setCustomProperty(TKIID id, String propertyName, String propertyValue)
			throws ApplicationVetoException,
				   IdWrongFormatException,
				   InvalidLengthException,
				   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
				   WrongKindException,
				   UnexpectedFailureException,
				   EJBException;

    /** Method to set the fault message of the specified task.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @param faultName is the name of the fault to be used as {@link java.lang.String}.
     *  @param faultMsg the fault message as {@link ClientObjectWrapper}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception InvalidQNameException is thrown if the specified qualified name does not match for the message
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to set the message.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception ParameterNullException is thrown if a parameter is null.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongMessageTypeException is thrown if the message does not match the expected message type.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void setFaultMessage(String id, String faultName, ClientObjectWrapper faultMsg)
			throws IdWrongFormatException,
				   IdWrongTypeException,
			   	   InvalidQNameException,
				   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
				   WrongKindException,
				   WrongMessageTypeException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to set the fault message of the specified task.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @param faultName is the name of the fault to be used as {@link java.lang.String}.
     *  @param faultMsg the fault message as {@link ClientObjectWrapper}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception InvalidQNameException is thrown if the specified qualified name does not match for the message
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to set the message.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception ParameterNullException is thrown if a parameter is null.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongMessageTypeException is thrown if the message does not match the expected message type.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void setFaultMessage(TKIID id, String faultName, ClientObjectWrapper faultMsg)
			throws IdWrongFormatException,
			   	   InvalidQNameException,
				   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
				   WrongKindException,
				   WrongMessageTypeException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to set the output message of the specified task.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @param outputMsg the output message as {@link ClientObjectWrapper}.
     *  @exception DataHandlingException is thrown if an unexpected failure occured during data manipulation.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to set the message.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception ParameterNullException is thrown if a parameter is null.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongMessageTypeException is thrown if the message does not match the expected message type.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void setOutputMessage(String id, ClientObjectWrapper outputMsg)
			throws DataHandlingException,
				   IdWrongFormatException,
				   IdWrongTypeException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
				   WrongKindException,
				   WrongMessageTypeException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to set the output message of the specified task.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @param outputMsg the output message as {@link ClientObjectWrapper}.
     *  @exception DataHandlingException is thrown if an unexpected failure occured during data manipulation.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception NotAuthorizedException is thrown if the caller is not authorized to set the message.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
     *  @exception ParameterNullException is thrown if a parameter is null.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongMessageTypeException is thrown if the message does not match the expected message type.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
	 *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void setOutputMessage(TKIID id, ClientObjectWrapper outputMsg)
			throws DataHandlingException,
				   IdWrongFormatException,
			   	   NotAuthorizedException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
				   WrongKindException,
				   WrongMessageTypeException,
			   	   WrongStateException,
			   	   UnexpectedFailureException,
			   	   EJBException;

    /** Method to transfer a workitem of the specified task for the specified task action
     *  from one possible owner to another possible owner.
     *
     *  @param id the id for the specified task as {@link java.lang.String}.
     *  The associated id will be validated and converted to TKIID implicitly.
     *  @param action the identifier that is associated with the task action.
     *  @param newPossibleOwner the user uniqueId of the new possible user as {@link java.lang.String}.
     *  @param oldPossibleOwner the user uniqueId of the old possible user as {@link java.lang.String}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception IdWrongTypeException is thrown if the task id is not identifying a task.
     *  @exception EverybodyWorkItemException is thrown if an everybody work item has been specified.
     *  @exception InvalidAssignmentReasonException is thrown if a wrong assignment reason is provided.
     *  @exception InvalidLengthException is thrown if a string length is too long.
     *  @exception NotAuthorizedException is thrown if the caller is not the administrator of the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
	 *  @exception ParameterNullException is thrown if a parameter is null.
	 *  @exception TaskDelegationNotSupportedException is thrown if no work item can be transferred.
     *  @exception WorkItemDoesNotExistException is thrown if a workitem is not existing.
     *  @exception WorkItemManagerException is thrown if a problem occured with the work item management.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void transferWorkItem(String id, int action, String newPossibleOwner, String oldPossibleOwner)
			throws ApplicationVetoException,
				   EverybodyWorkItemException,
				   IdWrongFormatException,
				   IdWrongTypeException,
				   InvalidAssignmentReasonException,
				   InvalidLengthException,
				   NotAuthorizedException,
				   WorkItemDoesNotExistException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
					TaskDelegationNotSupportedException,
				   WorkItemManagerException,
				   WrongKindException,
				   WrongStateException,
				   UnexpectedFailureException,
				   EJBException;

    /** Method to transfer a workitem of the specified task for the specified task action
     *  from one possible owner to another possible owner.
     *
     *  @param id the id for the specified task as {@link TKIID}.
     *  @param action the identifier that is associated with the task action.
     *  @param newPossibleOwner the user uniqueId of the new possible user as {@link java.lang.String}.
     *  @param oldPossibleOwner the user uniqueId of the old possible user as {@link java.lang.String}.
     *  @exception IdWrongFormatException is thrown if the task id is in a wrong format.
     *  @exception EverybodyWorkItemException is thrown if an everybody work item has been specified.
     *  @exception InvalidAssignmentReasonException is thrown if a wrong assignment reason is provided.
     *  @exception InvalidLengthException is thrown if a string length is too long.
     *  @exception NotAuthorizedException is thrown if the caller is not the administrator of the task.
     *  @exception ObjectDoesNotExistException is thrown if no task can be found with the given id on the server.
	 *  @exception ParameterNullException is thrown if a parameter is null.
	 *  @exception TaskDelegationNotSupportedException is thrown if no work item can be transferred.
     *  @exception WorkItemDoesNotExistException is thrown if a workitem is not existing.
     *  @exception WorkItemManagerException is thrown if a problem occured with the work item management.
     *  @exception WrongKindException is thrown if a non human task is provided.
     *  @exception WrongStateException is thrown if the task is in the wrong state.
     *  @exception ApplicationVetoException is thrown if an application exception is thrown during the method call.
     *  @exception UnexpectedFailureException is thrown if a unexpected error condition occurs.
     *  @exception EJBException is thrown if an unexpected exception occurs. */
    public void transferWorkItem(TKIID id, int action, String newPossibleOwner, String oldPossibleOwner)
			throws ApplicationVetoException,
				   EverybodyWorkItemException,
				   IdWrongFormatException,
				   InvalidAssignmentReasonException,
				   InvalidLengthException,
				   NotAuthorizedException,
				   WorkItemDoesNotExistException,
				   ObjectDoesNotExistException,
				   ParameterNullException,
					TaskDelegationNotSupportedException,
				   WorkItemManagerException,
				   WrongKindException,
				   WrongStateException,
				   UnexpectedFailureException,
				   EJBException;
}
