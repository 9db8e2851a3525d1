package com.ibm.task.api;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Remote service interface for human tasks. Every method declares java.rmi.RemoteException and
 * javax.ejb.EJBException, so every caller has to handle transport and container failures on top of
 * the checked task exceptions. Most operations come in pairs: one takes a String id, the other a
 * typed id such as TKIID, TKTID or ESIID. The String forms also declare IdWrongTypeException,
 * because only they can receive an id that parses but names the wrong kind of object.
 */
public interface HumanTaskManagerService 
{
	
  /**
   * A field in an interface is implicitly public, static and final, so every implementing class
   * and caller inherits this constant. Its value starts with two newlines.
   */
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Sample Vendor 2005.\n\n";

  /**
   * callTask
   * Calls the human task with the specified id, passing an input message. Only simple tasks can be called.
   * When this method is called, the work item associated to the task is created and the start task event
   * on the task is fired.
   * @param id the task id
   * @param inputMessage the input message of the task
   * @return the wrapped result message of the called task
   *
   * @throws AdministratorCannotBeResolvedException if the workItemManager fails to resolve
   * the administrator of the workitem.
   * @throws ApplicationVetoException if an event application veto was launched
   * @throws CannotCreateWorkItemException if the work item could not be created.
   * @throws FaultReplyException The called service returned with a fault. The information about 
   * the fault is stored in the task as a fault message.
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is right format, but of the wrong type.
   * The id must specify a simple task.
   * @throws InvalidLengthException if the given input message is not valid.
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not a task instance creator or 
   * task instance potential owner or part of any role defined on the human task.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws SCAServiceAccessFailureException The human task manager could not access the
   * service which backs the task and therefore has not processed the service response.
   * @throws SCAServiceResultErrorException The human task manager received a service result which was not in accordance to its
   * WSDL description and therefore could not interpret it.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongMessageTypeException if the input message is not of the same type as declared in
   * the service interface of the task.
   * @throws WrongStateException if the task is not in one of the states ready, claimed or failed.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public ClientObjectWrapper callTask(String id, ClientObjectWrapper inputMessage) 
                throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
                       CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, 
                       IdWrongTypeException, InvalidLengthException, NotAuthorizedException, 
                       ObjectDoesNotExistException, SCAServiceAccessFailureException, 
                       SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, 
                       WrongStateException, UnexpectedFailureException, 
                       java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * Same as callTask(String, ClientObjectWrapper) but uses a TKIID
   *
   * @throws AdministratorCannotBeResolvedException if the workItemManager fails to resolve
   * the administrator of the workitem.
   * @throws ApplicationVetoException if an event application veto was launched
   * @throws CannotCreateWorkItemException if the work item could not be created.
   * @throws FaultReplyException The called service returned with a fault. The information about 
   * the fault is stored in the task as a fault message.
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws InvalidLengthException if the given input message is not valid.
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not a task instance creator or 
   * task instance potential owner or part of any role defined on the human task.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws SCAServiceAccessFailureException The human task manager could not access the
   * service which backs the task and therefore has not processed the service response.
   * @throws SCAServiceResultErrorException The human task manager received a service result which was not in accordance to its
   * WSDL description and therefore could not interpret it.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongMessageTypeException if the input message is not of the same type as declared in
   * the service interface of the task.
   * @throws WrongStateException if the task is not in one of the states ready, claimed or failed.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public ClientObjectWrapper callTask(TKIID id, ClientObjectWrapper inputMessage) 
                throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
                       CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, 
                       InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, 
                       SCAServiceAccessFailureException, SCAServiceResultErrorException, 
                       WrongKindException, WrongMessageTypeException, WrongStateException, 
                       UnexpectedFailureException, 
                       java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * cancelClaim
   * Cancels the claim on the task with the specified id. Only simple tasks can be cancelled.
   * The task has to be in state claimed and the current user has to be the actual owner.
   * The claim is cancelled by deleting the workitem of state potential owner and not resuming the suspended mirror workitem anymore.
   * @param id the task id of the task which claim is cancelled
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * The input must specify a simple task id.
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not actual owner of the item.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in required state. This method is valid only on tasks in CLAIMED state.
   * @throws UnexpectedFailureException if an internal error occurs.
   */
  public void cancelClaim(String id) 
               throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
               ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, 
               java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Same as cancelClaim(String) but uses a TKIID
   *
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not actual owner of the item.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if not in state CLAIMED
   * @throws UnexpectedFailureException if an internal error occurs.
   */
  public void cancelClaim(TKIID id) 
               throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException,
               ObjectDoesNotExistException, WrongKindException, WrongStateException, 
               UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * The input must specify a simple task id.
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not actual owner of the item.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in required state. This method is valid only on tasks in CLAIMED state.
   * @throws UnexpectedFailureException if an internal error occurs.
   */
  public void cancelClaim(String id, boolean forceUnassignWorkItems)
               throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
               ObjectDoesNotExistException, WrongKindException, WrongStateException, 
               UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;
  
  /**
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not actual owner of the item.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if not in state CLAIMED
   * @throws UnexpectedFailureException if an internal error occurs.
   */
  public void cancelClaim(TKIID id, boolean forceUnassignWorkItems)
               throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, 
               ObjectDoesNotExistException, WrongKindException, WrongStateException, 
	            UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * claim
   * claims a task with the id specified
   * When the task instantiation is asynchronous, the claiming user can be reserved for claiming the task only
   * Claim deletes the potential owner workitem and resumes the mirror workitem in the appropriate administrator component
   *
   * @param id the id of the task to be claimed
   *
   * @throws ApplicationVetoException if an application veto was launched
   * @throws CannotCreateWorkItemException if the workItem could not be created.
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * The input must specify a simple task id.
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not a task instance creator or 
   * task instance potential owner or part of any role defined on the human task.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in required state. This method is valid only on tasks
   * in READY state.
   * @throws UnexpectedFailureException if an internal error occurs.
   * @return the claimed task
   */
  public ClientObjectWrapper claim(String id)
                  throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, 
                         IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, 
                         WrongKindException, WrongStateException, UnexpectedFailureException, 
                         java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * @throws ApplicationVetoException if an application veto was launched
   * @throws CannotCreateWorkItemException if the workItem could not be created.
   * @throws IdWrongFormatException if the id is not of the right format
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not a task instance creator or 
   * task instance potential owner or part of any role defined on the human task.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if not in state READY
   * @throws UnexpectedFailureException if an internal error occurs.
   * @return the claimed task
   */
  public ClientObjectWrapper claim(TKIID id)
                  throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, 
                         NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, 
                         WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                         javax.ejb.EJBException;

  /**
   * Claims a task selected by the given filter and sort options.
   *
   * @throws CannotCreateWorkItemException if the workItem could not be created.
   * @throws WorkItemManagerException if the work item manager can't be accessed or returns an unexpected result
   * @throws UnexpectedFailureException if an internal error occurs.
   * @return the claimed task
   */
  public Task claim(String filter, String sortOptions, java.util.TimeZone timeZone)
                  throws CannotCreateWorkItemException, WorkItemManagerException, UnexpectedFailureException, 
                         java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Completes the task with the specified id.
   */
  public void complete(String id)
                throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, 
                       NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, 
                       WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                       javax.ejb.EJBException;

  /**
   * TKIID form of complete(String). The typed id already fixes the kind of object, so
   * IdWrongTypeException is not declared.
   */
  public void complete(TKIID id)
                throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, 
                       ObjectDoesNotExistException, WrongKindException, WrongStateException, 
                       UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Completes the task with the specified id and sets its output message.
   */
  public void complete(String id, ClientObjectWrapper outputMessage)
                throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, 
                       NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
                       WrongKindException, WrongMessageTypeException, WrongStateException, 
                       UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * TKIID form of completing with an output message. ParameterNullException and
   * WrongMessageTypeException apply to the output message.
   */
  public void complete(TKIID id, ClientObjectWrapper outputMessage)
                throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, 
                       ObjectDoesNotExistException, ParameterNullException, WrongKindException, 
                       WrongMessageTypeException, WrongStateException, UnexpectedFailureException, 
                       java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Completes the task with the specified id with the given fault.
   */
  public void complete(String id, String faultName, ClientObjectWrapper faultMessage)
                throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, 
                       InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, 
                       ParameterNullException, WrongKindException, WrongMessageTypeException, 
                       WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                       javax.ejb.EJBException;

  /**
   * TKIID form of completing with a fault. The faultName string must be a valid QName, otherwise
   * InvalidQNameException is thrown.
   */
  public void complete(TKIID id, String faultName, ClientObjectWrapper faultMessage)
                throws ApplicationVetoException, IdWrongFormatException, InvalidQNameException, 
                       NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
                       WrongKindException, WrongMessageTypeException, WrongStateException, 
                       UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Completes the task and starts the given follow-on task with the input message.
   */
  public void completeWithFollowOnTask(String id, String followOnTaskId, ClientObjectWrapper inputMessage)
                throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
                       CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException, 
                       FollowOnTasksNotSupportedException, IdWrongFormatException, IdWrongTypeException, 
                       InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, 
                       OutputMessageDefinitionDoesNotMatchException, SCAServiceAccessFailureException, 
                       SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, 
                       WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                       javax.ejb.EJBException;

  /**
   * Here both the completed task and the follow-on task are TKIIDs. IdWrongTypeException can
   * therefore not occur for either of them.
   */
  public void completeWithFollowOnTask(TKIID id, TKIID followOnTaskId, ClientObjectWrapper inputMessage)
                throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
                       CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException, 
                       FollowOnTasksNotSupportedException, IdWrongFormatException, 
                       InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, 
                       OutputMessageDefinitionDoesNotMatchException, SCAServiceAccessFailureException, 
                       SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, 
                       WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                       javax.ejb.EJBException;

  /**
   * Completes the task and creates and starts a new follow-on task from the given task template.
   */
  public void completeWithNewFollowOnTask(String id, String taskTemplateName, String templateValue, ClientObjectWrapper inputMessage)
                throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
                       CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException, 
                       FollowOnTasksNotSupportedException, IdWrongFormatException, IdWrongTypeException, 
                       InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, 
                       ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException, 
                       ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, 
                       WrongKindException, WrongMessageTypeException, WrongStateException, 
                       UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * TKIID form of completing with a new follow-on task from a template name and value. It also
   * declares InvalidApplicationStateException, which the task-model variants do not.
   */
  public void completeWithNewFollowOnTask(TKIID id, String taskTemplateName, String templateValue, ClientObjectWrapper inputMessage)
                throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
                       CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException, 
                       FollowOnTasksNotSupportedException, IdWrongFormatException, 
                       InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, 
                       ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException, 
                       ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, 
                       WrongKindException, WrongMessageTypeException, WrongStateException, 
                       UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Completes the task and creates and starts a new follow-on task from the given task model.
   */
  public void completeWithNewFollowOnTask(String id, TaskModel forTaskModel, String name, ClientObjectWrapper inputMessage)
                throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
                       CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException, 
                       FollowOnTasksNotSupportedException, IdWrongFormatException, IdWrongTypeException, 
                       InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, 
                       OutputMessageDefinitionDoesNotMatchException, ParameterNullException, 
                       TaskDeploymentException, TELValidationException, WrongKindException, 
                       WrongMessageTypeException, WrongStateException, UnexpectedFailureException, 
                       java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * TKIID form of completing with a follow-on task built from a TaskModel. Deploying the model can
   * fail with TaskDeploymentException or TELValidationException.
   */
  public void completeWithNewFollowOnTask(TKIID id, TaskModel forTaskModel, String name, ClientObjectWrapper inputMessage)
                throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
                       CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException, 
                       FollowOnTasksNotSupportedException, IdWrongFormatException, 
                       InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, 
                       OutputMessageDefinitionDoesNotMatchException, ParameterNullException, 
                       TaskDeploymentException, TELValidationException, WrongKindException, 
                       WrongMessageTypeException, WrongStateException, UnexpectedFailureException, 
                       java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Creates a task instance from the given task template and calls it synchronously.
   * @return the wrapped result message of the called task
   */
  public ClientObjectWrapper createAndCallTask(String taskTemplateName, String templateValue, ClientObjectWrapper inputMessage)
                throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
                       CannotCreateWorkItemException, FaultReplyException, InvalidApplicationStateException, 
                       InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, 
                       ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, 
                       WrongKindException, WrongMessageTypeException, WrongStateException, 
                       UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * createAndStartTaskAsSubTask
   * Creates a new sub-task for a parent task id.
   * An empty task instance is created.
   * When this call is synchronous, execution of the new task will be started immediately, blocking until a reply is received.
   * When there is no reply handler registered for the asynchronous call and the task returned with a fault message, the task remains in the 'failed' state.
   * When there is no reply handler registered for the asynchronous call and the task returned with a regular reply, the task remains in the 'claimed' state.
   *
   * @param name the name which the task gets
   * @param value the internal value which the HumanTaskManagerService gives to the task to register the task template (the same template used in the parent task)
   * @param parentTaskId the id of the parent task for which the subtask should be created.
   * @param inputMessage the input data of the task as a ClientObjectWrapper
   *
   * @return the task id of the sub-task
   *
   * @throws AdministratorCannotBeResolvedException If an EverybodyWorkItem is created but it is not possible to retrieve its associated administrators.
   * @throws ApplicationVetoException The application, according to the defined registered language, vetoed the operation
   * @throws CannotCreateWorkItemException     The human task manager was not able to create a work item for the task at hand on the task at hand.
   * @throws IdWrongFormatException
   *  if the given id can not be parsed to a [deTKTID | ClientIDs] object
   * @throws IdWrongTypeException
   *  if the given id does not belong to a TKTID (e.g. a TKIID is passed)
   * @throws InvalidApplicationStateException
   *  If the necessary data is not available to create a user task object (e.g. listener).
   * @throws InvalidLengthException if the length of the specified string is 0
   * @throws NotAuthorizedException if the current caller does not have administrator role
   * @throws ObjectDoesNotExistException if the object with the specified id doesn't exist
   * @throws ParameterNullException if any of the specified parameters is null
   * @throws SCAServiceAccessFailureException If the called service is a SCA component and an error occurred on the communication layer.
   * @throws SCAServiceResultErrorException If the called service is a SCA component and an error occurred on the service user level.
   * @throws SubTasksNotSupportedException if the given parent task does not support sub tasks or is not in one of the states ready, claimed or failed.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongMessageTypeException if the task message is not of the right type.
   * @throws WrongStateException if the task is not in required state; i.e. STARTING or STARTED.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public TKIID createAndStartTaskAsSubTask(String value, String name, String parentTaskId, ClientObjectWrapper inputMessage)
                    throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException,
                           IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException,
                           InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
                           ParameterNullException, SCAServiceAccessFailureException, 
                           SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException,
                           WrongMessageTypeException, WrongStateException, UnexpectedFailureException, 
                           java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * @param parentTaskId the id of the parent task for which the subtask should be created.
   * @throws AdministratorCannotBeResolvedException If an EverybodyWorkItem is created but it is not possible to retrieve its associated administrators.
   * @throws ApplicationVetoException The application, according to the defined registered language, vetoed the operation
   * @throws CannotCreateWorkItemException     The human task manager was not able to create a work item for the task at hand on the task at hand.
   * @throws IdWrongFormatException
   *  if the given id can not be parsed to a [deTKTID | ClientIDs] object
   * @throws InvalidApplicationStateException
   *  If the necessary data is not available to create a user task object (e.g. listener).
   * @throws InvalidLengthException if the length of the specified string is 0
   * @throws NotAuthorizedException if the current caller does not have administrator role
   * @throws ObjectDoesNotExistException if the object with the specified id doesn't exist
   * @throws ParameterNullException if any of the specified parameters is null
   * @throws SCAServiceAccessFailureException If the called service is a SCA component and an error occurred on the communication layer.
   * @throws SCAServiceResultErrorException If the called service is a SCA component and an error occurred on the service user level.
   * @throws SubTasksNotSupportedException if the given parent task does not support sub tasks or is not in one of the states ready, claimed or failed.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in required state; i.e. STARTING or STARTED.
   * @throws WrongMessageTypeException if the task message is not of the right type.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public TKIID createAndStartTaskAsSubTask(String value, String name, TKIID parentTaskId, ClientObjectWrapper inputMessage)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException,
               IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException,
               NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
               SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException,
               WrongKindException, WrongStateException, WrongMessageTypeException, UnexpectedFailureException,
               java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * @param parentTaskId the id of the parent task for which the subtask should be created.
   * @throws AdministratorCannotBeResolvedException If an EverybodyWorkItem is created but it is not possible to retrieve its associated administrators.
   * @throws ApplicationVetoException The application, according to the defined registered language, vetoed the operation
   * @throws CannotCreateWorkItemException     The human task manager was not able to create a work item for the task at hand on the task at hand.
   * @throws IdWrongFormatException
   *  if the given id can not be parsed to a [deTKTID | ClientIDs] object
   * @throws IdWrongTypeException
   *  if the given id does not belong to a TKTID (e.g. a TKIID is passed)
   * @throws InvalidLengthException if the length of the specified string is 0
   * @throws NotAuthorizedException if the current caller does not have administrator role
   * @throws ObjectDoesNotExistException if the object with the specified id doesn't exist
   * @throws ParameterNullException if any of the specified parameters is null
   * @throws SCAServiceAccessFailureException If the called service is a SCA component and an error occurred on the communication layer.
   * @throws SCAServiceResultErrorException If the called service is a SCA component and an error occurred on the service user level.
   * @throws SubTasksNotSupportedException if the given parent task does not support sub tasks or is not in one of the states ready, claimed or failed.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in required state; i.e. STARTING or STARTED.
   * @throws WrongMessageTypeException if the task message is not of the right type.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public TKIID createAndStartTaskAsSubTask(TaskModel forTaskModel, String name, String parentTaskId, ClientObjectWrapper inputMessage)
    throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException,
           IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
           ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException,
           TaskDeploymentException, TELValidationException, WrongMessageTypeException, WrongKindException, WrongStateException,
           UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;
  
  /**
   * @throws AdministratorCannotBeResolvedException If an EverybodyWorkItem is created but it is not possible to retrieve its associated administrators.
   * @throws ApplicationVetoException The application, according to the defined registered language, vetoed the operation
   * @throws CannotCreateWorkItemException     The human task manager was not able to create a work item for the task at hand on the task at hand.
   * @throws IdWrongFormatException
   *  if the given id can not be parsed to a [deTKTID | ClientIDs] object
   * @throws InvalidLengthException if the length of the specified string is 0
   * @throws NotAuthorizedException if the current caller does not have administrator role
   * @throws ObjectDoesNotExistException if the object with the specified id doesn't exist
   * @throws ParameterNullException if any of the specified parameters is null
   * @throws SCAServiceAccessFailureException If the called service is a SCA component and an error occurred on the communication layer.
   * @throws SCAServiceResultErrorException If the called service is a SCA component and an error occurred on the service user level.
   * @throws SubTasksNotSupportedException if the given parent task does not support sub tasks or is not in one of the states ready, claimed or failed.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in required state; i.e. STARTING or STARTED.
   * @throws WrongMessageTypeException if the task message is not of the right type.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public TKIID createAndStartTaskAsSubTask(TaskModel forTaskModel, String name, TKIID parentTaskId, ClientObjectWrapper inputMessage)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException,
               IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
               ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException,
               TaskDeploymentException, TELValidationException, WrongMessageTypeException, WrongKindException, WrongStateException,
               UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Create a task instance from a given task template and starts this task instance.
   * When the call for starting the instance is asynchronous and there is no reply handler registered which processes the returning reply
   * and the service client of the task encounters a fault, the task remains in state 'failed'.
   *
   * @param taskTemplateName
   * <br/>Name of a task template to create a task for.
   *
   * @return
   * <br/>Id of the new task instance.
   *
   * @throws AdministratorCannotBeResolvedException
   * <br/>If an EverybodyWorkItem is created but it is not possible to retrieve its associated administrators.
   * @throws ApplicationVetoException
   * <br/>The application, according to the defined registered language, vetoed the operation
   * @throws CannotCreateWorkItemException
   * <br/>The human task manager was not able to create a work item for the task at hand on the task at hand.
   * @throws InvalidApplicationStateException
   * <br/>If the necessary data is not available to create a user task object (e.g. listener).
   * @throws InvalidLengthException
   * <br/>Given taskTemplateName is an empty string.
   * @throws NotAuthorizedException
   * <br/>The caller does not have a creator role on the task template
   * @throws ObjectDoesNotExistException
   * <br/>A task template with specified task template name does not exist for the given value.
   * @throws ParameterNullException
   * <br/>Given taskTemplateName or templateValue is a null reference.
   * @throws SCAServiceAccessFailureException If the called service is a SCA component and an error occurred on the communication layer.
   * @throws SCAServiceResultErrorException If the called service is a SCA component and an error occurred on the service user level.
   * @throws WrongKindException
   * <br/>Given task template name does not identify a task template, but e.g. an escalation template
   * @throws WrongStateException
   * <br/>A task template with specified task template name different to STARTED exists for the given value.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   **/
  public TKIID createAndStartTask(String taskTemplateName, String templateValue, ClientObjectWrapper taskInput, ReplyHandlerWrapper replyHandler)
                                                    throws AdministratorCannotBeResolvedException, ApplicationVetoException,
                                                           CannotCreateWorkItemException, InvalidApplicationStateException,
                                                           InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
                                                           ParameterNullException, SCAServiceAccessFailureException, 
                                                           SCAServiceResultErrorException, WrongKindException, WrongStateException,
                                                           WrongMessageTypeException, UnexpectedFailureException, 
                                                           java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Create a task instance from a given task model and starts this task instance.
   * When the call for starting the instance is asynchronous and there is no reply handler registered which processes the returning reply
   * and the service client of the task encounters a fault, the task remains in state 'failed'.
   *
   * @throws AdministratorCannotBeResolvedException
   * <br/>If an EverybodyWorkItem is created but it is not possible to retrieve its associated administrators.
   * @throws ApplicationVetoException
   * <br/>The application, according to the defined registered language, vetoed the operation
   * @throws CannotCreateWorkItemException
   * <br/>The human task manager was not able to create a work item for the task at hand on the task at hand.
   * @throws IdWrongTypeException
   * <br/>If the given id does not belong to a deTKTID (e.g. a TKID is passed)
   * @throws InvalidLengthException
   * <br/>If the length of the specified string is 0
   * @throws NotAuthorizedException
   * <br/>If the current caller does not have administrator role
   * @throws ObjectDoesNotExistException
   * <br/>If an object with the specified id does not exist or the object can not be instantiated with the given value or type
   * @throws ParameterNullException
   * <br/>If the task template, name or value are null reference.
   * @throws WrongMessageTypeException
   * <br/>If the task input message is not of type 'input'.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public TKIID createAndStartTask(TaskModel forTaskModel, String taskTemplateName, String templateValue, ClientObjectWrapper taskInput, ReplyHandlerWrapper replyHandler)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
               CannotCreateWorkItemException, IdWrongTypeException, InvalidLengthException,
               NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
               WrongMessageTypeException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, java.rmi.RemoteException, 
               javax.ejb.EJBException;

  /**
   * Creates a fault message of the given fault name for the task.
   */
  public ClientObjectWrapper createFaultMessage(String id, String faultName)
                                       throws IdWrongFormatException, IdWrongTypeException, InvalidQNameException, 
                                              NotAuthorizedException, ObjectDoesNotExistException, 
                                              ParameterNullException, WrongKindException, WrongStateException, 
                                              UnexpectedFailureException, java.rmi.RemoteException, 
                                              javax.ejb.EJBException;

  /**
   * TKIID form of createFaultMessage. The fault name must be a valid QName, otherwise
   * InvalidQNameException is thrown.
   */
  public ClientObjectWrapper createFaultMessage(TKIID id, String faultName)
                                       throws IdWrongFormatException, InvalidQNameException, NotAuthorizedException, 
                                              ObjectDoesNotExistException, ParameterNullException, 
                                              WrongKindException, WrongStateException, UnexpectedFailureException, 
                                              java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Creates an empty input message for the task or task template.
   */
  public ClientObjectWrapper createInputMessage(String id)
                                       throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
                                              ObjectDoesNotExistException, WrongKindException, WrongStateException, 
                                              UnexpectedFailureException, java.rmi.RemoteException, 
                                              javax.ejb.EJBException;

  /**
   * TKIID form of createInputMessage, for a task instance.
   */
  public ClientObjectWrapper createInputMessage(TKIID id)
                                       throws IdWrongFormatException, NotAuthorizedException, 
                                              ObjectDoesNotExistException, WrongKindException, WrongStateException, 
                                              UnexpectedFailureException, java.rmi.RemoteException, 
                                              javax.ejb.EJBException;

  /**
   * TKTID form of createInputMessage. It creates the input message from a task template rather
   * than from a task instance.
   */
  public ClientObjectWrapper createInputMessage(TKTID id)
                                       throws IdWrongFormatException, NotAuthorizedException, 
                                              ObjectDoesNotExistException, WrongKindException, WrongStateException, 
                                              UnexpectedFailureException, java.rmi.RemoteException, 
                                              javax.ejb.EJBException;

  /**
   * Creates a message of the given message type for the task.
   */
  public ClientObjectWrapper createMessage(String id, String messageTypeName)
                                       throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
                                              ObjectDoesNotExistException, ParameterNullException, 
                                              UnexpectedFailureException, java.rmi.RemoteException, 
                                              javax.ejb.EJBException;

  /**
   * TKIID form of createMessage. It does not declare WrongKindException or WrongStateException,
   * unlike the input and output message variants.
   */
  public ClientObjectWrapper createMessage(TKIID id, String messageTypeName)
                                       throws IdWrongFormatException, NotAuthorizedException, 
                                              ObjectDoesNotExistException, ParameterNullException, 
                                              UnexpectedFailureException, java.rmi.RemoteException, 
                                              javax.ejb.EJBException;

  /**
   * Creates an empty output message for the task.
   */
  public ClientObjectWrapper createOutputMessage(String id)
                                       throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
                                              ObjectDoesNotExistException, WrongKindException, WrongStateException, 
                                              UnexpectedFailureException, java.rmi.RemoteException, 
                                              javax.ejb.EJBException;

  /**
   * TKIID form of createOutputMessage.
   */
  public ClientObjectWrapper createOutputMessage(TKIID id)
                                       throws IdWrongFormatException, NotAuthorizedException, 
                                              ObjectDoesNotExistException, WrongKindException, WrongStateException, 
                                              UnexpectedFailureException, java.rmi.RemoteException, 
                                              javax.ejb.EJBException;

  /**
   * stored queries
   * creates a query stored under the given name.
   */
  public void createStoredQuery(String name, String attributeNames, String sortOptions, String filter, 
                                Integer threshold, java.util.TimeZone timeZone)
                         throws InvalidLengthException, NotAuthorizedException, ParameterNullException, 
                                StoredQueryNameNotUniqueException, UnexpectedFailureException, 
                                java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Unlike the six-argument form, this overload does not declare NotAuthorizedException. It
   * declares InvalidParameterException for the parameter list and query kind instead. The
   * parameters List is raw.
   */
  public void createStoredQuery(String name, String attributeNames, String sortOptions, String filter, 
                                Integer threshold, java.util.TimeZone timeZone, List parameters, String queryKind)
                         throws InvalidLengthException, InvalidParameterException, ParameterNullException, 
                                StoredQueryNameNotUniqueException, UnexpectedFailureException, 
                                java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Same as the overload above, but the query is stored for the given owner. Because a caller may
   * store a query for someone else, this form declares NotAuthorizedException as well as
   * InvalidParameterException.
   */
  public void createStoredQuery(String owner, String name, String attributeNames, String sortOptions, String filter, 
                                Integer threshold, java.util.TimeZone timeZone, List parameters, String queryKind)
                         throws InvalidLengthException, InvalidParameterException, NotAuthorizedException, 
                                ParameterNullException, StoredQueryNameNotUniqueException, UnexpectedFailureException, 
                                java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Creates a task instance from a given task template without starting it.
   *
   * @throws ApplicationVetoException The application, according to the defined registered language, vetoed the operation
   * @throws CannotCreateWorkItemException     The human task manager was not able to create a work item for the task at hand on the task at hand.
   * @throws InvalidApplicationStateException If the necessary data is not available to create a user task object (e.g. listener).
   * @throws InvalidLengthException if the length of the specified string is 0
   * @throws NotAuthorizedException if the current caller does not have administrator role
   * @throws ObjectDoesNotExistException if the object with the specified id doesn't exist
   * @throws ParameterNullException if any of the specified parameters is null
   * @throws WrongKindException if the given name does not identify a task template
   * @throws WrongStateException if the task template is not in state STARTED.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */

  public TKIID createTask(String taskTemplateName, String templateValue)
                     throws ApplicationVetoException, CannotCreateWorkItemException, 
                            InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
                            ObjectDoesNotExistException, ParameterNullException, WrongKindException,
                            WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                            javax.ejb.EJBException;


  /**
   * @throws ApplicationVetoException The application, according to the defined registered language, vetoed the operation
   * @throws CannotCreateWorkItemException     The human task manager was not able to create a work item for the task at hand on the task at hand.
   * @throws InvalidApplicationStateException If the necessary data is not available to create a user task object (e.g. listener).
   * @throws InvalidLengthException if the length of the specified string is 0
   * @throws NotAuthorizedException  If the current caller does not have administrator role
   * @throws ObjectDoesNotExistException if the object with the specified id doesn't exist
   * @throws ParameterNullException if any of the specified parameters is null
   * @throws WrongKindException
   *  if the given id identifies a TKIID, but no TKTID (e.g. a TKIID is passed)
   * @throws WrongStateException  if the task template identified by the given id is not in state STARTED.
   * @throws UnexpectedFailureException if an internal error occurs.
   */


  public TKIID createTask(String taskTemplateName, String templateValue, ClientObjectWrapper inputMessage)
                 throws ApplicationVetoException, CannotCreateWorkItemException, 
                        InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
                        ObjectDoesNotExistException, ParameterNullException, WrongKindException, 
                        WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                        javax.ejb.EJBException;

  /**
   * @throws ApplicationVetoException The application, according to the defined registered language, vetoed the operation
   * @throws CannotCreateWorkItemException     The human task manager was not able to create a work item for the task at hand on the task at hand.
   * @throws IdWrongTypeException If the given id does not belong to a deTKTID (e.g. a TKIID is passed)
   * @throws InvalidLengthException if the length of the specified string is 0
   * @throws NotAuthorizedException  If the current caller does not have administrator role
   * @throws ObjectDoesNotExistException if the object with the specified id doesn't exist
   * @throws ParameterNullException if any of the specified parameters is null
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
 
  public TKIID createTask(TaskModel forTaskModel, String specificValue, String valuePropertyName)
                      throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongTypeException, InvalidLengthException,
                             NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
                             UnexpectedFailureException, TaskDeploymentException, TELValidationException, java.rmi.RemoteException, 
                             javax.ejb.EJBException;

 
  /**
   * @throws ApplicationVetoException The application, according to the defined registered language, vetoed the operation
   * @throws CannotCreateWorkItemException     The human task manager was not able to create a work item for the task at hand on the task at hand.
   * @throws IdWrongTypeException If the given id does not belong to a deTKTID (e.g. a TKIID is passed)
   * @throws InvalidLengthException if the length of the specified string is 0
   * @throws NotAuthorizedException  If the current caller does not have administrator role
   * @throws ObjectDoesNotExistException if the object with the specified id doesn't exist
   * @throws ParameterNullException if any of the specified parameters is null
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */


  public TKIID createTask(TaskModel forTaskModel, String specificValue, String valuePropertyName, ClientObjectWrapper inputMessage)
	throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongTypeException, InvalidLengthException,
               NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongMessageTypeException,
               UnexpectedFailureException, TaskDeploymentException, TELValidationException, java.rmi.RemoteException, 
               javax.ejb.EJBException;


  /**
   * Creates a task template from a given task/task template model.
   *
   * @throws ApplicationVetoException The application, according to the defined registered language, vetoed the operation
   * @throws InvalidLengthException if the length of the specified string is 0
   * @throws NotAuthorizedException - the current caller does not have administrator role
   * @throws ObjectDoesNotExistException if the object with the specified id doesn't exist
   * @throws ParameterNullException - if any of the specified parameters is null
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */



  public TKTID createTaskTemplate(TaskModel forTaskModel, String newTemplateName)
                        throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException,
                               ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException,
                               TaskDeploymentException, TELValidationException, java.rmi.RemoteException, 
                               javax.ejb.EJBException;

  /**
   * Creates a work item of the given type for the target user.
   */
  public void createWorkItem(String id, int workItemType, String targetUser)
                throws GroupWorkItemException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException,
                       InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, 
                       UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, 
                       TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, 
                       WrongStateException, UnexpectedFailureException, 
                       java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * TKIID form of createWorkItem. The int workItemType selects which kind of work item is created
   * for targetUser.
   */
  public void createWorkItem(TKIID id, int workItemType, String targetUser)
                throws GroupWorkItemException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException,
                       InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, 
                       UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, 
                       TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, 
                       WrongStateException, UnexpectedFailureException, 
                       java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * ESIID form of createWorkItem. It creates the work item on an escalation rather than on a task.
   */
  public void createWorkItem(ESIID id, int workItemType, String targetUser)
                throws GroupWorkItemException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException,
                       InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, 
                       UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, 
                       TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, 
                       WrongStateException, UnexpectedFailureException, 
                       java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * deletes a task without reason.
   * @param id the id of the task to be deleted
   * @throws ApplicationVetoException the application vetoed the deletion of the task
   * @throws ChildTaskInstanceActiveException if the task has an active child task
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * The input must specify a simple task id.
   * @throws IsNotTopLevelTaskException if the task with the id specified is not a top level task
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not a task instance manager or 
   * task instance creator or part of any role defined on the human task.
   * @throws WrongKindException if the task id passed in is not associated to a task instance, but to a task template.
   * @throws WrongStateException if the task is not in one of the states FINISHED,
   * FAILED, COMPLETED, TERMINATED.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */


  public void delete(String id)
              throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException, 
                     IsNotTopLevelTaskException, NotAuthorizedException, WrongKindException, WrongStateException, 
                     UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * deletes a task without reason.
   * @param id the id of the task to delete
   * @throws ApplicationVetoException the application vetoed the deletion of the task
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IsNotTopLevelTaskException if the task with the id specified is not a top level task
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not a task instance manager or 
   * task instance creator or part of any role defined on the human task.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in one of the states FINISHED,
   * FAILED, COMPLETED, TERMINATED.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */


  public void delete(TKIID id)
              throws ApplicationVetoException, IdWrongFormatException, IsNotTopLevelTaskException, 
                     NotAuthorizedException, WrongKindException, WrongStateException, 
                     UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;


 
  /**
   * delete deletes a task template with the specified name.
   *
   * @throws ApplicationVetoException the application vetoed the deletion of the task template
   * @throws ChildTaskInstanceActiveException if the task template has an active child task
   * Only in case the flag deleteRunningInstances is set to false.
   * @throws IdWrongFormatException if the name of the task template does not comply with a valid QName
   * @throws IdWrongTypeException if the id is not a TKTID.
   * @throws IsNotAdHocException if the task template has not the property adHoc=true
   * @throws NotAuthorizedException if the caller does not have a task administrator role on the task template
   * @throws ObjectDoesNotExistException if an object with the specified value does not exist.
   * @throws RunningInstancesException if there are already instances running for this task template.
   * Only in case the flag deleteRunningInstances is set to false.
   * @throws WrongKindException if the id does not identify a task template, but a task instance.
   * @throws WrongStateException if the task is not in state STOPPED.
   * @throws UnexpectedFailureException if an internal error occurs.
   */

  public void delete(String name,boolean deleteRunningInstances)
                throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, 
                       IdWrongTypeException, IsNotAdHocException, NotAuthorizedException, 
                       ObjectDoesNotExistException, RunningInstancesException, WrongKindException, 
                       WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                       javax.ejb.EJBException;


  /**
   * delete deletes a task template with the specified id.
   *
   * @throws ApplicationVetoException the application vetoed the deletion of the task template
   * @throws ChildTaskInstanceActiveException if the task template has an active child task.
   * Only in case the flag deleteRunningInstances is set to false
   * @throws IdWrongFormatException if the name of the task template does not comply with a valid QName
   * @throws IsNotAdHocException if the task template has not the property adHoc=true
   * @throws NotAuthorizedException - the caller does not have a task administrator role on the task template
   * @throws ObjectDoesNotExistException if an object with the specified id does not exist.
   * @throws RunningInstancesException if there are already instances running for this task template.
   * Only in case the flag deleteRunningInstances is set to false.
   * @throws WrongKindException - the id does not identify a task template, but a task instance.
   * @throws WrongStateException - the task is not in state STOPPED.
   * @throws UnexpectedFailureException if an internal error occurs.
   */

  public void delete(TKTID id, boolean deleteRunningInstances)
                throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, 
                       IsNotAdHocException, NotAuthorizedException, ObjectDoesNotExistException, 
                       RunningInstancesException, WrongKindException, WrongStateException, 
                       UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * stored queries
   * delete a query specified by name.
   * @param name the name of the query to be deleted
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not authorised to access this query.
   * @throws ParameterNullException if the query name is null
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */


  public void deleteStoredQuery(String name)
                         throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, 
                                java.rmi.RemoteException, javax.ejb.EJBException;
                                    

  /**
   * stored queries
   * delete a query specified by name and owner.
   * @param name the name of the query to be deleted
   * @param owner the owner of the query that should be deleted
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not authorised to access this query.
   * @throws ParameterNullException if the query name or the owner name is null
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */

  public void deleteStoredQuery(String name, String owner)
                         throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, 
                                java.rmi.RemoteException, javax.ejb.EJBException; 

  /**
   * Besides the failures of createWorkItem, deleting can fail because the work item does not exist
   * (WorkItemDoesNotExistException). It can also fail with LastAdminWorkItemException, which
   * appears only on the delete overloads.
   */
  public void deleteWorkItem(String id, int workItemType, String targetUser)
                throws GroupWorkItemException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException,
                       InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, 
                       NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, 
                       ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, 
                       WrongKindException, WrongStateException, UnexpectedFailureException, 
                       java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * TKIID form of deleteWorkItem. It declares the same failures as the String form except
   * IdWrongTypeException.
   */
  public void deleteWorkItem(TKIID id, int workItemType, String targetUser)
                throws GroupWorkItemException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException,
                       InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, 
                       NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, 
                       ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, 
                       WrongKindException, WrongStateException, UnexpectedFailureException, 
                       java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * ESIID form of deleteWorkItem. It targets a work item through an escalation id rather than a
   * task id.
   */
  public void deleteWorkItem(ESIID id, int workItemType, String targetUser)
                throws GroupWorkItemException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException,
                       InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, 
                       NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, 
                       ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, 
                       WrongKindException, WrongStateException, UnexpectedFailureException, 
                       java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Gets a list of the actions executable on the item
   * @param id the task id
   *
   * @return an array of integers specifying the available actions
   *
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public int[] getAvailableActions(String id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, 
             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Gets a list of the actions executable on the item
   * @param id the task id
   *
   * @return an array of integers specifying the available actions
   *
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public int[] getAvailableActions(TKIID id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Batch form that takes an array of String ids and returns a two-dimensional boolean array.
   * Because the ids are untyped, any one of them can raise IdWrongTypeException.
   */
  public boolean[][] getAvailableActionFlags(String[] id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
             ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Typed batch form of the method above. It declares no IdWrongTypeException, because every
   * element is already a TKIID.
   */
  public boolean[][] getAvailableActionFlags(TKIID[] id)
      throws IdWrongFormatException, NotAuthorizedException, 
             ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * @param id deTKID the task id of the task for the ApplicationComponent
   * @return the appClientComponentCustom the associated ApplicationComponent of the task
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   */
  public ApplicationComponent getApplicationComponent(java.lang.String id)
                                               throws IdWrongFormatException, IdWrongTypeException, 
                                                      NotAuthorizedException, ObjectDoesNotExistException, 
                                                      UnexpectedFailureException, java.rmi.RemoteException, 
                                                      javax.ejb.EJBException;

  /**
   * @return the appClientComponentCustom the associated ApplicationComponent of the task
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   */
  public ApplicationComponent getApplicationComponent(ACOID acoid)
                                               throws IdWrongFormatException, NotAuthorizedException,
                                                      ObjectDoesNotExistException, UnexpectedFailureException, 
                                                      java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * Get the value of a custom property specified by name.
   * @param id deTKID the task id of the task for the custom property
   * @param name the property name
   * @return the property value
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws ParameterNullException if the parameter is null.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in one of the required state.
   * @throws UnexpectedFailureException if an internal error occurs
   *
   */
  public String getCustomProperty(String id, String name)
                       throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
                              ObjectDoesNotExistException, ParameterNullException, WrongKindException, 
                              WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                              javax.ejb.EJBException;

  /**
   * @param id the task template id for the custom property
   * @param name the property name
   * @return the property value
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws ParameterNullException if the parameter is null.
   * @throws UnexpectedFailureException if an internal error occurs
   *
   */
  public String getCustomProperty(TKTID id, String name)
                       throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                              ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, 
                              javax.ejb.EJBException;

  /**
   * @param id deTKID the task id of the task for the custom property
   * @param name the property name
   * @return the property value
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws ParameterNullException if the parameter is null.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in one of the states ready or claimed.
   * @throws UnexpectedFailureException if an internal error occurs
   *
   */
  public String getCustomProperty(TKIID id, String name)
                       throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                              ParameterNullException, WrongKindException, WrongStateException, 
                              UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * Get the names of custom properties.
   *
   * @param id deTKID the task id of the task for the list of custom properties
   * @return a list of property names
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public java.util.List getCustomPropertyNames(String id)
                                        throws IdWrongFormatException, IdWrongTypeException, 
                                               NotAuthorizedException, ObjectDoesNotExistException, 
                                               UnexpectedFailureException, java.rmi.RemoteException, 
                                               javax.ejb.EJBException;

  /**
   * @param id the task template id for the list of custom properties
   * @return a list of property names
   * @throws NotAuthorizedException if the current person is not a task instance manager or
   *  task instance creator on the human task identified by the specified id.
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public java.util.List getCustomPropertyNames(TKTID id)
                                        throws NotAuthorizedException, IdWrongFormatException, 
                                               ObjectDoesNotExistException, UnexpectedFailureException, 
                                               java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * @param id deTKID the task id of the task for the list of custom properties
   * @return a list of property names
   * @throws NotAuthorizedException if the current person is not a task instance manager or
   *  task instance creator on the human task identified by the specified id.
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public java.util.List getCustomPropertyNames(TKIID id)
                                        throws NotAuthorizedException, IdWrongFormatException, 
                                               ObjectDoesNotExistException, UnexpectedFailureException, 
                                               java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Get the names and values (as strings) of custom properties in the format String[]{String propertyName, String propertyValue}.
   *
   * @param id deTKID the task id of the task for the list of custom properties
   * @return a list of property names and values
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public java.util.List getCustomProperties(String id)
                                     throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
                                      ObjectDoesNotExistException, UnexpectedFailureException, 
                                      java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * @param id the task template id for the list of custom properties
   * @return a list of property names and values
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public java.util.List getCustomProperties(TKTID id)
                                     throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                                      UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * @param id deTKID the task id of the task for the list of custom properties
   * @return a list of property names and values
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public java.util.List getCustomProperties(TKIID id)
                                     throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                                      UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * binary custom properties
   * getBinaryCustomProperty
   * @param id the id of the task.
   * @param propertyName the name of the property.
   * @return the BinaryCustomProperty object specified by id and property name.
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws ParameterNullException if the property name is null
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public BinaryCustomProperty getBinaryCustomProperty(String id, String propertyName)
                                               throws IdWrongFormatException, IdWrongTypeException, 
                                                      NotAuthorizedException, ObjectDoesNotExistException, 
                                                      ParameterNullException, UnexpectedFailureException, 
                                                      java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * binary custom properties
   * getBinaryCustomProperty
   * @param id the id of the task.
   * @param propertyName the name of the property.
   * @return the BinaryCustomProperty object specified by id and property name.
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws ParameterNullException if the property name is null
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public BinaryCustomProperty getBinaryCustomProperty(TKIID id, String propertyName)
                                               throws IdWrongFormatException, NotAuthorizedException,
                                                      ObjectDoesNotExistException, ParameterNullException, 
                                                      UnexpectedFailureException, java.rmi.RemoteException, 
                                                      javax.ejb.EJBException;

  /**
   * binary custom properties
   * getBinaryCustomPropertyNames
   * @param id the id of the task.
   * @return a list of property names
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public java.util.List getBinaryCustomPropertyNames(String id)
                                              throws IdWrongFormatException, IdWrongTypeException, 
                                                     NotAuthorizedException, ObjectDoesNotExistException, 
                                                     UnexpectedFailureException, java.rmi.RemoteException, 
                                                     javax.ejb.EJBException;

  /**
   * binary custom properties
   * getBinaryCustomPropertyNames
   * @param id the id of the task.
   * @return a list of property names
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public java.util.List getBinaryCustomPropertyNames(TKIID id)
                                              throws IdWrongFormatException, NotAuthorizedException, 
                                                     ObjectDoesNotExistException, UnexpectedFailureException, 
                                                     java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * String form of getDocumentation. The parameter named local is a java.util.Locale. The id can
   * name any of the typed kinds below, hence IdWrongTypeException.
   */
  public String getDocumentation(String id, java.util.Locale local)
                          throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
                                 ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, 
                                 javax.ejb.EJBException;

  /**
   * Documentation of an escalation instance.
   */
  public String getDocumentation(ESIID id, java.util.Locale local)
                          throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                                 UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * Documentation of an escalation template.
   */
  public String getDocumentation(ESTID id, java.util.Locale local)
                          throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                                 UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * Documentation of a task instance.
   */
  public String getDocumentation(TKIID id, java.util.Locale local)
                          throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                                 UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Documentation of a task template.
   */
  public String getDocumentation(TKTID id, java.util.Locale local)
                          throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                                 UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Get an escalation with the specified id from the work item manager.
   *  @param id The id of the escalation.
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public Escalation getEscalation(String id)
                           throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
                                  ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, 
                                  javax.ejb.EJBException;

  /**
   * Get an escalation with the specified id from the work item manager.
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public Escalation getEscalation(ESIID id)
                           throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                                  UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Get an escalation template for the specified id from the work item manager.
   *
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public EscalationTemplate getEscalationTemplate(String id)
                                           throws IdWrongFormatException, IdWrongTypeException, 
                                                  NotAuthorizedException, ObjectDoesNotExistException, 
                                                  UnexpectedFailureException, java.rmi.RemoteException, 
                                                  javax.ejb.EJBException;

  /**
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public EscalationTemplate getEscalationTemplate(ESTID id)
                                           throws IdWrongFormatException, NotAuthorizedException, 
                                                  ObjectDoesNotExistException, UnexpectedFailureException, 
                                                  java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * String form of getFaultMessage. It declares DataHandlingException because reading the stored
   * message data can fail.
   */
  public ClientObjectWrapper getFaultMessage(String id)
                                       throws DataHandlingException, IdWrongFormatException, IdWrongTypeException,
                                              NotAuthorizedException, ObjectDoesNotExistException, 
                                              WrongKindException, WrongStateException, UnexpectedFailureException,
                                              java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * TKIID form of getFaultMessage.
   */
  public ClientObjectWrapper getFaultMessage(TKIID id)
                                       throws DataHandlingException, IdWrongFormatException, NotAuthorizedException,
                                              ObjectDoesNotExistException, WrongKindException, WrongStateException, 
                                              UnexpectedFailureException, java.rmi.RemoteException, 
                                              javax.ejb.EJBException;
  /**
	 * Returns a list containing all of the fault names on the specified task.
	 * @throws IdWrongFormatException
	 * if the id is not of the right format
	 * @throws IdWrongTypeException
	 * if the id is not a TKIID.
	 * @throws NotAuthorizedException
	 * if the current caller needs to be a work item participant or the service interface
   * can not be retrieved
	 * @throws ObjectDoesNotExistException
	 * if the task with the specified id does not exist
	 * @throws WrongKindException
	 * if the task id passed in is not associated to a task instance,
   * but to a task template
	 * @throws WrongStateException
	 * if the task is not in a state where fault messages exist; 
   * FAILED or TERMINATED
   * @throws UnexpectedFailureException if an internal error occurs.
	 */

  public List getFaultNames(String id) 
                      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
                             ObjectDoesNotExistException, WrongKindException, WrongStateException, 
                             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
	 * Returns a list containing all of the fault names on the specified task.
	 * @throws IdWrongFormatException
	 * if the id is not a TKIID
	 * @throws NotAuthorizedException
	 * if the current caller needs to be a work item participant or the service interface
   * can not be retrieved
	 * @throws ObjectDoesNotExistException
	 * if the task with the specified id does not exist
	 * @throws WrongKindException
	 * if the task id passed in is not associated to a task instance,
   * but to a task template
	 * @throws WrongStateException
	 * if the task is not in a state where fault messages exist; 
   * FAILED or TERMINATED
   * @throws UnexpectedFailureException if an internal error occurs.
	 */
  public List getFaultNames(TKIID id)                                      
                      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                             WrongKindException, WrongStateException, UnexpectedFailureException, 
                             java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * String form of getInputMessage. It declares DataHandlingException for the same reason as
   * getFaultMessage.
   */
  public ClientObjectWrapper getInputMessage(String id)
                                       throws DataHandlingException, IdWrongFormatException, IdWrongTypeException,
                                              NotAuthorizedException, ObjectDoesNotExistException, 
                                              WrongKindException, WrongStateException, UnexpectedFailureException,
                                              java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * TKIID form of getInputMessage.
   */
  public ClientObjectWrapper getInputMessage(TKIID id)
                                       throws DataHandlingException, IdWrongFormatException, 
                                              NotAuthorizedException, ObjectDoesNotExistException, 
                                              WrongKindException, WrongStateException, UnexpectedFailureException,
                                              java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Looks up the message text of an exception by its name for the given locale, using the data
   * array as the message inserts. It declares ParameterNullException for null input and
   * ObjectDoesNotExistException when nothing matches the name.
   */
  public String getMessageTextOfException(java.util.Locale locale, String exceptionName, Object[] data) 
                                    throws ParameterNullException, ObjectDoesNotExistException, 
                                           UnexpectedFailureException, java.rmi.RemoteException, 
                                           javax.ejb.EJBException;

  /**
   * Get the output message of the task.
   * @param
   * taskId the id of the task
   * @return
   * the wrapped output message object
   * @throws
   * DataHandlingException if the access to the data or the invocation of the application code that
   * discovers the message type failed
   * @throws
   * IdWrongFormatException
   * if the id does not identify a proper task id
   * @throws
   * IdWrongTypeException
   * if the id does not identify  a proper simple task id
   * @throws
   * NotAuthorizedException
   * if the caller does not have a task participation role for the task.
   * @throws
   * ObjectDoesNotExistException
   * if the task does not exist.
   * @throws
   * WrongKindException
   * if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws
   * WrongStateException
   * if the task is not in an applicable state.
   * @throws
   * UnexpectedFailureException
   * if an internal error occurs
   */
  public ClientObjectWrapper getOutputMessage(String taskId)
                                        throws DataHandlingException, IdWrongFormatException, 
                                               IdWrongTypeException, NotAuthorizedException,
                                               ObjectDoesNotExistException, WrongKindException, 
                                               WrongStateException, UnexpectedFailureException, 
                                               java.rmi.RemoteException, javax.ejb.EJBException;
  /**
   * Get the output message of the task.
   * @param
   * taskId the id of the task
   * @return
   * the wrapped output message object
   * @throws
   * DataHandlingException if the access to the data or the invocation of the application code that
   * discovers the message type failed
   * @throws
   * IdWrongFormatException
   * if the id does not identify a proper task id
   * @throws
   * NotAuthorizedException
   * if the caller does not have a task participation role for the task.
   * @throws
   * ObjectDoesNotExistException
   * if the task does not exist.
   * @throws
   * WrongKindException
   * if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws
   * WrongStateException
   * if the task is not in an applicable state.
   * @throws
   * UnexpectedFailureException
   * if an internal error occurs
   */
  public ClientObjectWrapper getOutputMessage(TKIID taskId)
                                        throws DataHandlingException, IdWrongFormatException, 
                                               NotAuthorizedException, ObjectDoesNotExistException, 
                                               WrongKindException, WrongStateException, 
                                               UnexpectedFailureException, java.rmi.RemoteException, 
                                               javax.ejb.EJBException;

  /**
   * stored queries
   * getStoredQuery returns a stored query specified by query name
   * @param name the name of the query to retrieve
   *
   * @throws ObjectDoesNotExistException if a query with the specified name does not exist.
   * @throws ParameterNullException if the name is null
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */


  public StoredQuery getStoredQuery(String name)
                             throws ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, 
                                    java.rmi.RemoteException, javax.ejb.EJBException;
                                            

  /**
   * stored queries
   * getStoredQuery returns a stored query specified by query name and owner name
   * @param name the name of the query to retrieve
   * @param owner the owner name of the query to retrieve
   *
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not authorised to access this query.
   * @throws ObjectDoesNotExistException if a query with the specified name and owner does not exist.
   * @throws ParameterNullException if either the name or the owner name is null
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */

  public StoredQuery getStoredQuery(String name, String owner)
                             throws NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
                                    UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * stored queries
   * getStoredQuery returns a stored query specified by query name and owner external id
   * @param validOwnerId the owner external id of the query to retrieve
   * @param name the name of the query to retrieve
   *
   * @throws InvalidParameterException if the specified owner external id does not exist in the target user registry.
   * @throws ObjectDoesNotExistException if a query with the specified name and owner external id does not exist.
   * @throws ParameterNullException if either the name or the owner external id is null
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */

  public StoredQuery getStoredQuery(int validOwnerId, String name)
                             throws InvalidParameterException, ObjectDoesNotExistException, ParameterNullException, 
                                    UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * stored queries
   * getStoredQueryNames returns the stored queries for the caller
   * or an empty array if no queries exist for the caller.
   *
   * @throws WorkItemManagerException if the work item manager can't be accessed or returns an unexpected result
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public String[] getStoredQueryNames()
                                throws WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, 
                                       javax.ejb.EJBException;
  /**
   * stored queries
   * getStoredQueryNames returns the stored queries for the owner
   * or an empty array if no queries exist for the owner.
   * @param owner the name of the owner for which the queries should be returned
   *
   * @throws NotAuthorizedException if the current person is not allowed to view all stored queries
   *         of the specified owner.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public String[] getStoredQueryNames(String owner)
                                throws NotAuthorizedException, UnexpectedFailureException, java.rmi.RemoteException, 
                                       javax.ejb.EJBException;

  /**
   * stored queries
   * getStoredQueryNames returns the stored queries for the owner external id
   * or an empty array if no queries exist for the external id.
   * @param id the external id of the owner
   *
   * @throws InvalidParameterException if the owner external id does not exist in the target user registry
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public String[] getStoredQueryNames(int id)
                                throws InvalidParameterException, UnexpectedFailureException, java.rmi.RemoteException, 
                                       javax.ejb.EJBException;

 
  /**
   * Returns the ids of the sub-tasks as a raw List, so callers must cast each element themselves.
   */
  public java.util.List getSubTaskIDs(String id)
                               throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
                                      ObjectDoesNotExistException, UnexpectedFailureException, 
                                      java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * TKIID form of getSubTaskIDs. It also returns a raw List.
   */
  public java.util.List getSubTaskIDs(TKIID id)
                               throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                                      UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;
  /**
   * get task return a task specified by id.
   * @param id deTKID the task id of the task to return
   * @return the found task
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public Task getTask(String id)
               throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
                      ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, 
                      javax.ejb.EJBException;

  /**
   * TKIID form of getTask.
   */
  public Task getTask(TKIID id)
               throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                      UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * Returns a task template named by a String id. A String that parses to some other id type
   * raises IdWrongTypeException.
   */
  public TaskTemplate getTaskTemplate(String id)
                               throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
                                      ObjectDoesNotExistException, UnexpectedFailureException, 
                                      java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * TKTID form of getTaskTemplate.
   */
  public TaskTemplate getTaskTemplate(TKTID id)
                               throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                                      UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /** 
   * get the custom UI Settings for the specified object
   * @param id the task object /template's id
   * @return the CustomClientSettings object specified by the task/task template id
   * @throws IdWrongFormatException if the object id has a wrong format
   * @throws IdWrongTypeException if the id does not refer to an instance of the specified type
   * @throws NotAuthorizedException if the current user is not authorised to view the object specified by the id
   * @throws ObjectDoesNotExistException If an object with the specified id does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   * @throws WrongKindException if the given id identifies a TKIID, but no TKTID (e.g. a TKIID is passed)
   *
   */

  public CustomClientSettings getUISettings(String id)
                              throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
                                     ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, 
	                                   java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * TKTID form of getUISettings. It still declares WrongKindException even though the id type is
   * fixed.
   */
  public CustomClientSettings getUISettings(TKTID id)
                              throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                                     UnexpectedFailureException, WrongKindException, java.rmi.RemoteException, 
                                     javax.ejb.EJBException;

  /**
   * TKIID form of getUISettings. It reads the settings of a task instance rather than of a
   * template, and also declares WrongKindException.
   */
  public CustomClientSettings getUISettings(TKIID id)
                              throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, 
                                     UnexpectedFailureException, WrongKindException, java.rmi.RemoteException, 
                                     javax.ejb.EJBException;




  /**
   * Get user task instance attributes people assignment information which have a specified type.
   *
   * @throws NotAuthorizedException if the current person is not a task administrator on the human
   *  task identified by the specified id
   * @throws IdWrongFormatException if the id does not identify a valid id.
   * @throws IdWrongTypeException if the id does not identify an id of that type.
   * @throws InvalidAssignmentReasonException if the assignment information can't be returned as invalid value for the attribute
   * was used
   * @throws ObjectDoesNotExistException if an object with the specified id does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   * @throws WorkItemManagerException if the work item manager can't be accessed or returns an unexpected result
   *
   */
  public StaffResultSet getUsersInRole(String id, int workItemType)
                                 throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, 
                                        NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, 
                                        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Get user task instance's attributes people assignment information which have a specified type
   *
   * @throws NotAuthorizedException if the current person is not a task administrator on the human task identified by the specified id
   * @throws IdWrongFormatException if the id does not identify a valid id.
   * @throws InvalidAssignmentReasonException if the assignment information can't be returned as invalid value for the attribute
   * was used
   * @throws ObjectDoesNotExistException if an object with the specified id does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   * @throws WorkItemManagerException if the work item manager can't be accessed or returns an unexpected result
   *
   */
  public StaffResultSet getUsersInRole(TKTID id, int workItemType)
                                throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, 
                                       ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, 
                                       java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   *
   * Get user task instance's attributes people assignment information which have a specified type
   *
   * @throws NotAuthorizedException if the current person is not a task administrator on the human
   *  task that the task instance is an instance of
   * @throws IdWrongFormatException if the id does not identify a valid id.
   * @throws InvalidAssignmentReasonException if the assignment information can't be returned as invalid value for the attribute
   * was used.
   * @throws ObjectDoesNotExistException if an object with the specified id does not exist.
   * @throws UnexpectedFailureException if an internal error occurs.
   * @throws WorkItemManagerException if the work item manager can't be accessed or returns an unexpected result
   *
   */
  public StaffResultSet getUsersInRole(TKIID id, int workItemType)
                                throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, 
                                       ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, 
                                       java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * is-methods for management roles
   * isSystemAdministrator checks if the current user is a system administrator.
   * @return true if the current caller is a system administrator, false otherwise.
   *
   */
  public boolean isSystemAdministrator()
                                 throws java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * is-methods for management roles
   * isSystemMonitor checks if the current user is a system monitor.
   * @return true if the current caller is a system monitor, false otherwise.
   *
   */
  public boolean isSystemMonitor()
                           throws java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Get user task instance's attributes people assignment information on the specified type
   *
   * @throws NotAuthorizedException if the current person is not a task administrator on the human
   *  task identified by the specified id
   * @throws IdWrongFormatException if the id does not identify a valid id.
   * @throws IdWrongTypeException if the id does not identify an id of that type.
   * @throws InvalidAssignmentReasonException if the assignment information can't be returned as invalid value for the
   * attribute was used
   * @throws ObjectDoesNotExistException if an object with the specified id does not exist.
   * @throws ParameterNullException if either the id or the user is null
   * @throws WorkItemManagerException if the work item manager can't be accessed or return an unexpected result
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public boolean isUserInRole(String id, String user, int assignmentType)
                       throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, 
                              NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
                              UserRegistryException, WorkItemManagerException, UnexpectedFailureException, 
                              java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Get user task instance's attributes people assignment information on the specified type.
   *
   * <br/>Throws NotAuthorizedException if the current person is not a task administrator on the human
   *  task identified by the specified id
   * <br/>Throws IdWrongFormatException if the id does not identify a valid id.
   * <br/>Throws InvalidAssignmentReasonException if the assignment information can't be returned as invalid value for the attribute
   * was used.
   * <br/>Throws ObjectDoesNotExistException if an object with the specified id does not exist.
   * <br/>Throws ParameterNullException if either the id or the user is null
   * <br/>Throws WorkItemManagerException if the work item manager can't be accessed or returns an unexpected result
   * <br/>Throws UnexpectedFailureException if an internal error occurs.
   *
   *  @param id the id of the task template.
   *  @param user the user to check the assignment type
   *  @param assignmentType The assignment type.
   *  @return true if the user is in the role, otherwise false.
   *
   */
  public boolean isUserInRole(TKTID id, String user, int assignmentType)
                       throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, 
                              ObjectDoesNotExistException, ParameterNullException, UserRegistryException, 
                              WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, 
                              javax.ejb.EJBException;

  /**
   * Get user task instance's attributes people assignment information on the specified type.
   * <br/>Throws NotAuthorizedException if the current user is not a task administrator on the human
   *  task that the task instance identified by the specified id is instance to
   * <br/>Throws IdWrongFormatException if the id does not identify a valid id.
   * <br/>Throws InvalidAssignmentReasonException if the assignment information can't be returned as invalid value for the attribute
   * was used.
   * <br/>Throws ObjectDoesNotExistException if an object with the specified id does not exist.
   * <br/>Throws ParameterNullException if either the id or the user is null
   * <br/>Throws WorkItemManagerException if the work item manager can't be accessed or returns an unexpected result
   * <br/>Throws UnexpectedFailureException if an internal error occurs.
   *
   *  @param id The task instance id.
   *  @param user The user that shall be controlled for being in the role.
   *  @param assignmentType The assignment type.
   *  @return true if the user has this assignment type, otherwise false.
   *
   */
  public boolean isUserInRole(TKIID id, String user, int assignmentType)
                       throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, 
                              ObjectDoesNotExistException, ParameterNullException, UserRegistryException, 
                              WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, 
                              javax.ejb.EJBException;

  /**
   * query:
   * Delegates the query to the work item manager, the only visibility influence is the caller's identity.
   * The filter will follow this syntax:
   * <br/>column&#60;operator&#62;value
   * Whereas
   * <br/>- a conjunction can be specified by ","(comma), a disjunction by "|"(vertical bar)
   * <br/>- operator can be one of the following: = (equal) &#62; (greater than) &#60; (less than)
   *   !&#62; (not greater than) !&#60; (not less than) !=  (not equal)
   * @param attributeNames the columns that shall be returned.
   * @param sortOptions the columns to sort the result by.
   * @param filter The filter as a composition of column, operator and value as described above.
   * @param rowCounts How many rows should be returned.
   * @param timeZone the time zone used for the returned table records.
   * @return The task records of the query.
   *
   * @throws ParameterNullException if any of the specified parameters is null
   * @throws UnexpectedFailureException if an internal error occurs.
   * @throws WorkItemManagerException if the work item manager can't be accessed or returned an unexpected result
   *
   */
  public QueryResultSet query(String attributeNames, String sortOptions, String filter, Integer rowCounts, java.util.TimeZone timeZone)
                       throws ParameterNullException, UnexpectedFailureException, WorkItemManagerException, 
                              java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Same as query(String, String, String, Integer, TimeZone) but skips the given number of rows first.
   */
  public QueryResultSet query(String attributeNames, String sortOptions, String filter, Integer skipTuples, Integer rowCounts, java.util.TimeZone timeZone)
                       throws ParameterNullException, UnexpectedFailureException, WorkItemManagerException, 
                              java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Runs the stored query with the given name.
   */
  public QueryResultSet query(String storedQueryName, Integer skipTuples)
                       throws QueryCannotJoinException, IdWrongFormatException, ObjectDoesNotExistException, ParameterNullException, 
                              QueryInvalidOperandException, QueryInvalidTimestampException, 
                              QueryUndefinedParameterException, QueryUnknownColumnException, 
                              QueryUnknownOperatorException, QueryUnknownTableException, 
                              UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * This overload and the next one differ only in whether the third parameter is a List or an
   * Integer. A call such as query(name, skip, null) matches both and does not compile. Cast the
   * null to List or to Integer to pick one.
   */
  public QueryResultSet query(String storedQueryName, Integer skipTuples, List parameters)
                       throws QueryCannotJoinException, IdWrongFormatException, InvalidStoredQueryParametersException, 
                              ObjectDoesNotExistException, ParameterNullException, 
                              QueryInvalidOperandException, QueryInvalidTimestampException, 
                              QueryUndefinedParameterException, QueryUnknownColumnException, 
                              QueryUnknownOperatorException, QueryUnknownTableException, 
                              UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * This is the Integer threshold form of the pair above. It does not declare
   * InvalidStoredQueryParametersException, because it takes no parameter list.
   */
  public QueryResultSet query(String storedQueryName, Integer skipTuples, Integer threshold)
                       throws QueryCannotJoinException, IdWrongFormatException, ObjectDoesNotExistException, ParameterNullException, 
                              QueryInvalidOperandException, QueryInvalidTimestampException, 
                              QueryUndefinedParameterException, QueryUnknownColumnException, 
                              QueryUnknownOperatorException, QueryUnknownTableException, 
                              UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * This form takes both a threshold and a parameter list, so it has none of the ambiguity of the
   * three-argument pair. The List is raw, so the compiler does not check its element type.
   */
  public QueryResultSet query(String storedQueryName, Integer skipTuples, Integer threshold, List parameters)
                       throws QueryCannotJoinException, IdWrongFormatException, InvalidStoredQueryParametersException, 
                              ObjectDoesNotExistException, ParameterNullException, 
                              QueryInvalidOperandException, QueryInvalidTimestampException, 
                              QueryUndefinedParameterException, QueryUnknownColumnException, 
                              QueryUnknownOperatorException, QueryUnknownTableException, 
                              UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Runs the stored query with the given name of the given owner.
   */
  public QueryResultSet query(String storedQueryName, String owner, Integer skipTuples, Integer threshold, List parameters)
                       throws QueryCannotJoinException, IdWrongFormatException, InvalidStoredQueryParametersException, 
                              NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
                              QueryInvalidOperandException, QueryInvalidTimestampException, 
                              QueryUndefinedParameterException, QueryUnknownColumnException, 
                              QueryUnknownOperatorException, QueryUnknownTableException, 
                              UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Runs the stored query with the given name of the owner with the given external id.
   */
  public QueryResultSet query(int ownerId, String storedQueryName, Integer skipTuples, Integer threshold, List parameters)
                       throws QueryCannotJoinException, IdWrongFormatException, InvalidParameterException, 
                              InvalidStoredQueryParametersException, ObjectDoesNotExistException, 
                              ParameterNullException, QueryInvalidOperandException, 
                              QueryInvalidTimestampException, QueryUndefinedParameterException, 
                              QueryUnknownColumnException, QueryUnknownOperatorException, 
                              QueryUnknownTableException, UnexpectedFailureException, 
                              java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * queryAll:
   * <br/>Delegates the query to the work item manager.
   *
   * @param attributeNames sets the columns that shall be tabulated when a hit is found.
   * These columns may be concatenated with a comma.
   *
   * @param sortOptions specifies a comma separated list of columns to sort the resulting tasks.
   *
   * @param filter specifies a simple table query whose format is described in the query method.
   *
   * @param skipTuples specifies how many rows are skipped.
   *
   * @param rowCounts specifies the number of rows that the resulting table may have at the most.
   *
   * @param timeZone specifies the time zone used for the returned records.
   *
   * @return The task records of the query.
   *
   * @throws NotAuthorizedException if the current person is not allowed to query all tasks.
   * @throws ParameterNullException If any of the specified parameters is null.
   * @throws UnexpectedFailureException if an internal error occurs.
   * @throws WorkItemManagerException if the work item manager can't be accessed or returns an unexpected result
   *
   */
  public QueryResultSet queryAll(String attributeNames, String sortOptions, String filter, Integer skipTuples, Integer rowCounts, java.util.TimeZone timeZone)
                          throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, 
                                 WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Queries task templates.
   *
   * @return the task templates found
   *
   * @throws IdWrongFormatException if the name does not identify a valid id
   * @throws QueryInvalidOperandException if one operand in an expression has a wrong type
   * @throws QueryInvalidTimestampException if a timestamp is in the resulting where clause but is not in proper format
   * @throws QueryUndefinedParameterException if a used parameter has not been defined
   * @throws QueryUnknownColumnException if a column in the generated where clause is not defined in a table involved in the query
   * @throws QueryUnknownOperatorException if an unknown operator is used
   * @throws QueryUnknownTableException if a table in the from statement can not be found
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public TaskTemplate[] queryTaskTemplates(java.lang.String name, java.lang.String filter, Integer numberOfRows, java.util.TimeZone locale)
                                                           throws QueryCannotJoinException, IdWrongFormatException, QueryInvalidOperandException, 
                                                                  QueryInvalidTimestampException, QueryUndefinedParameterException, 
                                                                  QueryUnknownColumnException, QueryUnknownOperatorException, 
                                                                  QueryUnknownTableException, UnexpectedFailureException, 
                                                                  java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * resume:
   * Allows to resume a task that was previously suspended.
   * The task has to be in state SUSPENDED.
   *
   * @param id the task to resume
   *
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * The input must specify a simple task id.
   * @throws NotAuthorizedException
   * This exception occurs if the current person is neither a task administrator nor the actual owner of the item.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in required state. This method is valid only on tasks in SUSPENDED state
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */

  public void resume(String id)
              throws ApplicationVetoException,IdWrongFormatException,IdWrongTypeException,
                     NotAuthorizedException,ObjectDoesNotExistException,WrongKindException,
                     WrongStateException,UnexpectedFailureException, java.rmi.RemoteException, 
                     javax.ejb.EJBException;

  /**
   * Same as resume(String) but uses a TKIID
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * @throws NotAuthorizedException
   * This exception occurs if the current person is neither a task administrator nor the actual owner of the item.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in required state. This method is valid only on tasks in SUSPENDED state
   * @throws UnexpectedFailureException if an internal error occurs.
   */
  public void resume(TKIID id)
              throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, 
                     ObjectDoesNotExistException, WrongKindException, WrongStateException, 
                     UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Set custom property
   * @param id the id of the task.
   * @param name the property name.
   * @param value the property value.
   * @throws ApplicationVetoException if an exception is vetoed by a ApplicationConfiguration
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * The input must specify a simple task id.
   * @throws InvalidLengthException if the property name or value has an invalid length
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not at least work item reader in the
   * actually valid participation roles.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws ParameterNullException if the property name, value is null
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public void setCustomProperty(String id, String name, String value)
                         throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, 
                                InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, 
                                ParameterNullException, WrongKindException, UnexpectedFailureException, 
                                java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Set custom property
   * @param id the id of the task.
   * @param name the property name.
   * @param value the property value.
   * @throws ApplicationVetoException if an exception is vetoed by a ApplicationConfiguration
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws InvalidLengthException if the property name or value is too long
   * @throws NotAuthorizedException if the current caller does not have a task participation role for the task.
   * @throws ObjectDoesNotExistException if a task with the specified id does not exist.
   * @throws ParameterNullException if the property name, or value is null
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public void setCustomProperty(TKIID id, String name, String value)
                         throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, 
                                NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
                                WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, 
                                javax.ejb.EJBException;

  /**
   * binary custom properties
   * setBinaryCustomProperty
   * @param id the id of the task to set the property on.
   * @param property the BinaryCustomProperty object to set (requires a data handler).
   * @throws ApplicationVetoException if an exception is vetoed by a ApplicationConfiguration
   * @throws IdWrongFormatException if the task id does not have an implemented format.
   * @throws IdWrongTypeException if the id is right an implemented format, but not the supported one.
   * @throws InvalidLengthException if the length of the property value exceeds the maximal length
   * @throws NotAuthorizedException if the caller has not actual owner rights
   * @throws ObjectDoesNotExistException if the temporary file does not reside on the server
   *         To check if this exception occurred one can execute a getBinaryCustomProperty operation on the task.
   * @throws ParameterNullException if the property, the referenced file or the DataHandler is null
   * @throws UnexpectedFailureException if an internal error occurs
   *
   */
  public void setBinaryCustomProperty(String id, BinaryCustomProperty property)
                               throws ApplicationVetoException, IdWrongFormatException, 
                                      IdWrongTypeException, InvalidLengthException, 
                                      NotAuthorizedException, ObjectDoesNotExistException, 
                                      ParameterNullException, UnexpectedFailureException, 
                                      java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * binary custom properties
   * setBinaryCustomProperty
   * @param id the id of the task to set the property on.
   * @param property the BinaryCustomProperty object to set
   * @throws ApplicationVetoException if an exception is vetoed by a ApplicationConfiguration
   * @throws IdWrongFormatException if the task id does not have an implemented format.
   * @throws InvalidLengthException if the length of the property value exceeds the maximal length
   * @throws NotAuthorizedException if the caller has not actual owner rights
   * @throws ObjectDoesNotExistException if the temporary file does not reside on the server
   *         To check if this exception occurred one can execute a getBinaryCustomProperty operation on the task.
   * @throws ParameterNullException if the property, the referenced file or the DataHandler is null
   * @throws UnexpectedFailureException if an internal error occurs
   *
   */
  public void setBinaryCustomProperty(TKIID id, BinaryCustomProperty property)
                               throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, 
                                      NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
                                      UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   *
   * @param id the id of the task.
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws InvalidQNameException,if the fault name is not a valid QName
   * @throws NotAuthorizedException if the current person is not part of any role of the
   *  task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws ParameterNullException, if the fault or the qName is null
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in one of the states FAILED, FAILING, or TERMINATED
   * @throws UnexpectedFailureException if an internal error occurs.
   * @throws WrongMessageTypeException if the given message is the wrong java client data object for its message type
   */
  public void setFaultMessage(String id, String qName, ClientObjectWrapper fault)
                       throws IdWrongFormatException, IdWrongTypeException, InvalidQNameException, 
                              NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
                              WrongKindException,WrongStateException,WrongMessageTypeException, UnexpectedFailureException, 
                              java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   *
   * @param id the id of the task.
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws InvalidQNameException,if the qName is not a valid QName
   * @throws NotAuthorizedException if the current person is not part of any role of the
   * 	task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws ParameterNullException, if the fault or the qName is null
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in one of the states FAILED, FAILING, or TERMINATED
   * @throws UnexpectedFailureException if an internal error occurs.
   * @throws WrongMessageTypeException if the given message is the wrong java client data object for its message type
   */
  public void setFaultMessage(TKIID id, String qName, ClientObjectWrapper fault)
                       throws IdWrongFormatException, InvalidQNameException, NotAuthorizedException, 
                              ObjectDoesNotExistException, ParameterNullException, WrongKindException, 
                              WrongStateException, WrongMessageTypeException, UnexpectedFailureException, 
                              java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Sets the output message of the task.
   * @param id id of the simple task.
   * @param output the wrapped output message of the task.
   * @throws DataHandlingException
   * if the access to the data or the invocation of the application code that
   * discovers the message type failed
   * @throws IdWrongFormatException
   * if the id is not of the right format.
   * @throws IdWrongTypeException
   * if the id is the right format, but of the wrong type.
   * @throws NotAuthorizedException
   * if the current person is not part of any role of the
   * task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException
   * if the object does not exist.
   * @throws ParameterNullException
   * The specified output parameter is null.
   * @throws WrongKindException
   * if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongMessageTypeException
   * If the output parameter is of the wrong java client data object for its defined message type.
   * @throws WrongStateException
   * if the state of the task is not applicable for creating the output message.
   * @throws UnexpectedFailureException
   * if an unexpected failure occurs.
   */
  public void setOutputMessage(String id, ClientObjectWrapper output)
                        throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, 
                               NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
                               WrongKindException, WrongMessageTypeException, WrongStateException, 
                               UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Sets the output message of the task.
   * @param id id of the simple task.
   * @param output the wrapped output message of the task.
   * @throws DataHandlingException
   *     if the access to the data or the invocation of the application code that
   *     discovers the message type failed
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws NotAuthorizedException
   * if the current person is not part of any role of the
   * task instance or work item on the task instance.
   * @throws ObjectDoesNotExistException
   * if the object does not exist.
   * @throws ParameterNullException
   * The specified output parameter is null.
   * @throws WrongKindException
   * if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongMessageTypeException
   * If the output parameter is of the wrong java client data object for its defined message type.
   * @throws WrongStateException
   * if the state of the task is not applicable for creating the output message.
   * @throws UnexpectedFailureException if an unexpected failure occurs.
   */
  public void setOutputMessage(TKIID id, ClientObjectWrapper output)
                        throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, 
                               ObjectDoesNotExistException, ParameterNullException, WrongKindException, 
                               WrongMessageTypeException, WrongStateException, UnexpectedFailureException, 
                               java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * startTask
   * Starts a task with the specified id. The task must be of type simple task.
   * When the call for starting the instance is asynchronous and there is no reply handler registered which processes the returning reply
   * and the service client of the task encounters a fault, the task remains in state 'failed'.
   *
   * @param id the task id of the task to start
   * @param inputMessage the optional input message of the simple task
   *
   * @throws AdministratorCannotBeResolvedException if the workItemManager fails to resolve
   * the administrator of the workitem.
   * @throws ApplicationVetoException if an application/administration veto was launched
   * @throws CannotCreateWorkItemException if the work item could not be created.
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * The input must specify a simple task id.
   * @throws InvalidLengthException if the given input message is not valid.
   * @throws NotAuthorizedException if an administration veto occurs
   * @throws ObjectDoesNotExistException if the object with the specified id does not exist.
   * @throws SCAServiceAccessFailureException The human task manager could not access the
   * service which backs the task and therefore has not processed the service response.
   * @throws SCAServiceResultErrorException the human task manager received a service result which was not in accordance to its
   * WSDL description and therefore could not interpret it.
   * @throws WrongMessageTypeException if the task message is not of the right type.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in one of the states ready, claimed or failed.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public void startTask(String id, ClientObjectWrapper inputMessage, ReplyHandlerWrapper replyHandler) 
                  throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException,
                         IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
                         ObjectDoesNotExistException, SCAServiceAccessFailureException, 
                         SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException,
                         WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                         javax.ejb.EJBException;

  /**
   * @throws AdministratorCannotBeResolvedException if the workItemManager fails to resolve
   * the administrator of the workitem.
   * @throws ApplicationVetoException if an application/administration veto was launched
   * @throws CannotCreateWorkItemException if the work item could not be created.
   * @throws IdWrongFormatException if the id is not of the right format.
   * @throws InvalidLengthException if the given input message is not valid.
   * @throws NotAuthorizedException if an administration veto occurs
   * @throws ObjectDoesNotExistException if the object with the specified id does not exist.
   * @throws SCAServiceAccessFailureException The human task manager could not access the
   * service which backs the task and therefore has not processed the service response.
   * @throws SCAServiceResultErrorException the human task manager received a service result which was not in accordance to its
   * WSDL description and therefore could not interpret it.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in one of the required states.
   * @throws UnexpectedFailureException if an internal error occurs.
   * @throws WrongMessageTypeException if the task message is not of the right type.
   */
  public void startTask(TKIID id, ClientObjectWrapper inputMessage, ReplyHandlerWrapper replyHandler) 
                  throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException,
                         IdWrongFormatException, InvalidLengthException, NotAuthorizedException, 
                         ObjectDoesNotExistException, SCAServiceAccessFailureException, 
                         SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, 
                         WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                         javax.ejb.EJBException;

  /**
   * startTaskAsSubtask
   * Starts a sub task which has been created for a parent task with a specified id.
   * A work item is created for the associated users.
   *
   * @param id the subtask id of the subtask to start
   * @param parentId the id of the parent task which created the subtask
   * @param inputMessage the passed-in message
   *
   * @throws AdministratorCannotBeResolvedException If the administrator for the work item cannot be resolved.
   * @throws ApplicationVetoException The application, according to the defined registered language, vetoed the operation
   * @throws CannotCreateWorkItemException If a required work item cannot be created.
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * The id must specify a simple task.
   * @throws InvalidApplicationStateException Necessary data is not available to create a user task object.
   * @throws InvalidLengthException if the length of the specified string is 0.
   * @throws NotAuthorizedException if the caller does not have a task administrator role on the task.
   * @throws ObjectDoesNotExistException if the specified id does not exist.
   * @throws SCAServiceAccessFailureException The human task manager could not access the
   * service which backs the task and therefore has not processed the service response.
   * @throws SCAServiceResultErrorException The human task manager received a service result which was not in accordance to its
   * WSDL description and therefore could not interpret it.
   * @throws SubTasksNotSupportedException if the given parent task does not support sub tasks or is not in one of the states ready, claimed or failed.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongMessageTypeException if the task message is not of the right type.
   * @throws WrongStateException if the task is not in one of the required states.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public void startTaskAsSubTask(String id, String parentId, ClientObjectWrapper inputMessage) 
	throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException,
               IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException,
               InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, 
               SCAServiceAccessFailureException, SCAServiceResultErrorException, 
               SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException,
               WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   *
   * @throws AdministratorCannotBeResolvedException If the administrator for the work item cannot be resolved.
   * @throws ApplicationVetoException The application, according to the defined registered language, vetoed the operation
   * @throws CannotCreateWorkItemException If a required work item cannot be created.
   * @throws IdWrongFormatException if the id is not of the right format
   * @throws InvalidApplicationStateException Necessary data is not available to create a user task object.
   * @throws InvalidLengthException if the length of the specified string is 0.
   * @throws NotAuthorizedException if the caller does not have a task administrator role on the task.
   * @throws ObjectDoesNotExistException if the specified id does not exist.
   * @throws SCAServiceAccessFailureException The human task manager could not access the
   * service which backs the task and therefore has not processed the service response.
   * @throws SCAServiceResultErrorException The human task manager received a service result which was not in accordance to its
   * WSDL description and therefore could not interpret it.
   * @throws SubTasksNotSupportedException if the given parent task does not support sub tasks or is not in one of the states ready, claimed or failed.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongMessageTypeException if the task message is not of the right type.
   * @throws WrongStateException if the parent task is not in one of the required states.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public void startTaskAsSubTask(TKIID id, TKIID parentId, ClientObjectWrapper inputMessage)
                          throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
                                 CannotCreateWorkItemException, IdWrongFormatException, 
                                 InvalidApplicationStateException, InvalidLengthException, 
                                 NotAuthorizedException, ObjectDoesNotExistException, 
                                 SCAServiceAccessFailureException, SCAServiceResultErrorException, 
                                 SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException,
                                 WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                                 javax.ejb.EJBException;

  /**
   * startTaskTemplate:
   * Allows to start a task template that was previously created or stopped.
   *
   * @throws ApplicationVetoException
   * <br/>The application, according to the defined registered language, vetoed the operation
   * @throws IdWrongFormatException
   * <br/>If the specified id can not be parsed to a valid TKTID
   * @throws IdWrongTypeException
   * <br/>If the specified id can not be parsed to a valid TKTID but to another id type
   * @throws NotAuthorizedException
   * <br/>The caller does not have a task administrator role on the task template.
   * @throws ObjectDoesNotExistException
   * <br/>If the specified id does not exist.
   * @throws WrongKindException
   * <br/>If the specified id is associated to a task instead a task template.
   * @throws WrongStateException
   * <br/>If the task template is not in one of the required states.
   * @throws UnexpectedFailureException
   * <br/>If an internal error occurs.
   */
  public void startTaskTemplate(String id) throws ApplicationVetoException,
                   IdWrongFormatException, IdWrongTypeException,
                   NotAuthorizedException, ObjectDoesNotExistException, 
                   WrongKindException,
                   WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * @throws ApplicationVetoException The application, according to the defined registered language, vetoed the operation
   * @throws IdWrongFormatException if the id is not of the right format
   * @throws NotAuthorizedException if the caller does not have a task administrator role on the task template.
   * @throws ObjectDoesNotExistException if the specified id does not exist.
   * @throws WrongKindException if the specified id is associated to a task instead a task template.
   * @throws WrongStateException if the task template is not in one of the required states.
   * @throws UnexpectedFailureException if an internal error occurs.
   */
  public void startTaskTemplate(TKTID id) throws ApplicationVetoException, 
                   IdWrongFormatException, 
                   NotAuthorizedException, ObjectDoesNotExistException, 
                   WrongKindException,  
                   WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                   javax.ejb.EJBException;



  /**
   * stopTaskTemplate:
   * Ensures that a task template is not available for instantiation. If a task template is "stopped" additional instances cannot be started. 
   * Only a task that is in state STARTED can be stopped.
   * @param id the task template id to stop.
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is invalid
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not a task administrator for the template to be stopped
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task template,
   * but to a task instance.
   * @throws WrongStateException if the task is not in required state: STARTED
   * @throws UnexpectedFailureException if an internal error occurs.
   */

  public void stopTaskTemplate(String id)
                        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, 
                               NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, 
                               WrongStateException, UnexpectedFailureException, 
                               java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * stopTaskTemplate:
   * Ensures that a task template is not available for instantiation
   * @param id the task template id to stop.
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is invalid
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not a task administrator for the template to be stopped
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task template,
   * but to a task instance.
   * @throws WrongStateException if the task is not in required state: STARTED
   * @throws UnexpectedFailureException if an internal error occurs.
   */

  public void stopTaskTemplate(TKTID id)
                        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, 
                               ObjectDoesNotExistException, WrongKindException, WrongStateException, 
                               UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * suspend:
   * Allows to suspend a task.
   * The task has to be in claimed or ready state.
   * Suspended tasks can be resumed.
   *
   * @param id the task id of the task which shall be suspended.
   *
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * The id must specify a simple task.
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not actual owner of the item.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in one of the states CLAIMED, READY.
   * @throws UnexpectedFailureException if an internal error occurs.
   */

  public void suspend(String id)
               throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, 
                      NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, 
                      WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                      javax.ejb.EJBException;

  /**
   * Same as suspend(String) but uses a TKIID
   * 
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not actual owner of the item.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if not in state CLAIMED or READY
   * @throws UnexpectedFailureException if an internal error occurs.
   */

  public void suspend(TKIID id)
               throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException,
                      ObjectDoesNotExistException, WrongKindException, WrongStateException, 
                      UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   *
   * @param id the task id.
   * @param suspendReason the suspend reason.
   *
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * The id must specify a simple task.
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not actual owner of the item.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws ParameterNullException if the taskId or suspendReason is null
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in one of the states CLAIMED, READY.
   * @throws UnexpectedFailureException if an internal error occurs.
   */

  public void suspend(String id, String suspendReason)
               throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, 
                      NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
                      WrongKindException, WrongStateException, UnexpectedFailureException, 
                      java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not actual owner of the item.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws ParameterNullException if the taskId or suspendReason is null
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if not in state CLAIMED or READY
   * @throws UnexpectedFailureException if an internal error occurs.
   */

  public void suspend(TKIID id, String suspendReason)
               throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, 
                      ObjectDoesNotExistException, ParameterNullException, WrongKindException, 
                      WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                      javax.ejb.EJBException;

  /**
   * Allows to suspend a task but also cancels the claim.
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * The id must specify a simple task.
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not actual owner of the item or a task administrator.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws ParameterNullException if the id is null.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in one of the states CLAIMED, READY.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public void suspendAndCancelClaim(String id, String suspendReason, boolean forceUnassignWorkItems)
                             throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, 
                                    NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
                                    WrongKindException, WrongStateException, UnexpectedFailureException, 
                                    java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not actual owner of the item or a task administrator.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws ParameterNullException if the id is null.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in one of the states CLAIMED, READY.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public void suspendAndCancelClaim(TKIID id, String suspendReason, boolean forceUnassignWorkItems)throws ApplicationVetoException, IdWrongFormatException, 
               NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
               WrongKindException, WrongStateException, UnexpectedFailureException, 
               java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * terminate
   * Stops the task execution and sets the state to TERMINATED. All associated work items are deleted. 
   * A terminated task can not be resumed.
   * @param id the task id of the task which shall be terminated.
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * The id must specify a simple task.
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not a task administrator.
   * @throws ObjectDoesNotExistException if the object with the specified id does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in one of the states CREATED READY, CLAIMED or FAILED.
   * @throws UnexpectedFailureException if an internal error occurs.
   *
   */
  public void terminate(String id)
               throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, 
                      NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, 
                      WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, 
                      javax.ejb.EJBException;

  /**
   * @throws ApplicationVetoException because this yields to deletion of work items which can be vetoed
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws NotAuthorizedException
   * This exception occurs if the current person is not a task administrator.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if not in state CREATED, READY, CLAIMED or FAILED
   * @throws UnexpectedFailureException if an internal error occurs.
   */
  public void terminate(TKIID id)
               throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException,
                      ObjectDoesNotExistException, WrongKindException, WrongStateException, 
                      UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;



  /**
   * @throws EverybodyWorkItemException if the work item targetUser is the id Everybody
   */
  public void transferWorkItem(String id, int workItemType, String reason, String targetUser)
                throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException,
                       IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, 
                       NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, 
                       ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, 
                       WorkItemManagerException, WrongKindException, WrongStateException,
                       UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * TKIID form of transferWorkItem. Transferring to the Everybody id raises
   * EverybodyWorkItemException, as stated for the String form.
   */
  public void transferWorkItem(TKIID id, int workItemType, String reason, String targetUser)
                throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, 
                       InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, 
                       UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, 
                       ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, 
                       WrongKindException, WrongStateException, UnexpectedFailureException, 
                       java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * ESIID form of transferWorkItem. It transfers a work item on an escalation rather than on a
   * task.
   */
  public void transferWorkItem(ESIID id, int workItemType, String reason, String targetUser)
                throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException,
                       InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, 
                       UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, 
                       ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException,
                       WrongKindException, WrongStateException, UnexpectedFailureException, 
                       java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * update a task with the specified arguments.
   * @param task the managed task bean
   * @throws ApplicationVetoException if an exception is vetoed by a ApplicationConfiguration
   * @throws InvalidLengthException if a value set is too long
   * @throws NotAuthorizedException if the current caller has not the role of a process administrator and is no responsible or actual owner.
   * @throws ObjectDoesNotExistException if the taskTemplate does not exist or query table record for the task instance does not exist.
   * @throws ParameterNullException if one of the parameters is null
   * @throws PropertyVetoException in property change
   * @throws UnexpectedFailureException if an unexpected failure occurs like the repository.
   *
   */
  public void update(Task task)
               throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, 
                      ObjectDoesNotExistException, ParameterNullException, PropertyVetoException, 
                      WrongKindException, WrongStateException, UnexpectedFailureException, 
                      java.rmi.RemoteException, javax.ejb.EJBException;


  /**
   * update a task with the specified arguments.
   * @throws ApplicationVetoException if an exception is vetoed by a ApplicationConfiguration
   * @throws CannotCreateWorkItemException     The human task manager was not able to create a work item for the task at hand on the task at hand.
   * @throws IdWrongFormatException if the id is not of the right format
   * (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws InvalidLengthException if a value set is too long
   * @throws NotAuthorizedException if the current caller has not the role of a process administrator and is no responsible or actual owner.
   * @throws ObjectDoesNotExistException if the object does not exist.
   * @throws ParameterNullException if the task or the task template is null
   * @throws WrongKindException if the task id passed in is not associated to a task instance,
   * but to a task template.
   * @throws WrongStateException if the task is not in required state: READY
   * @throws WrongMessageTypeException if the task message is not of the right type.
   * @throws UnexpectedFailureException if an internal error occurs.
   * @throws TaskDeploymentException if the server side of the task can not updated.
   * @throws TELValidationException if the new definition fails a TEL check
   *
   */
  public void update(String id, TaskModel task, String queryTableName, String arrivalState, ClientObjectWrapper inputMessage)
               throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, 
                      IdWrongTypeException, InvalidLengthException, NotAuthorizedException, 
                      ObjectDoesNotExistException, ParameterNullException, WrongKindException, 
                      WrongMessageTypeException, WrongStateException, UnexpectedFailureException, 
                      TaskDeploymentException, TELValidationException, java.rmi.RemoteException, 
                      javax.ejb.EJBException;
    
  /**
   * update the specified task instance.
   *
   * @param id the task id to update.
   * @param task the additionally updated TaskModel (optional can be null)
   * @param queryTableName the additionally updated query table name (optional can be null)
   * @param arrivalState the additionally updated arrival state (optional can be null)
   * @param inputMessage the new Input message of the task (optional can be null)
   * @throws ApplicationVetoException if an exception is vetoed by a ApplicationConfiguration
   * @throws CannotCreateWorkItemException If a required work item cannot be created.
   * @throws IdWrongFormatException if the id is not of the right format (see also Task.getId())
   * @throws IdWrongTypeException if the id is the right format, but of the wrong type.
   * @throws InvalidLengthException if a value set is too long
   * @throws NotAuthorizedException if the current caller has not the permission to update the task.
   * @throws ObjectDoesNotExistException if the task does not exist.
   * @throws ParameterNullException if the task id is null
   * @throws WrongKindException if the task id passed in is not associated to a task instance, but to a task template.
   * @throws WrongStateException if the task is not in required state: EXECUTING or READY
   * @throws WrongMessageTypeException if the task message is not of the right type.
   * @throws UnexpectedFailureException if an internal error occurs.
   * @throws TaskDeploymentException if the server side of the task can not updated.
   * @throws TELValidationException if the new definition fails a TEL check
   *
   */
  public void update(TKIID id, TaskModel task, String queryTableName, String arrivalState, ClientObjectWrapper inputMessage)
    throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
           NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException,
           WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, java.rmi.RemoteException,
           javax.ejb.EJBException;

    /**
     * Typed bulk form for task instances. It declares the same exceptions as the ESIID overload,
     * which keeps the two typed forms interchangeable for callers.
     */
    public List bulkTransferWorkItem(TKIID[] taskIDArray,
                                     int workItemType,
                                     String groupIdentifier,
                                     String substituteUser)
       throws IdWrongFormatException,
              InvalidAssignmentReasonException,
              ParameterNullException,
              UserDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              java.rmi.RemoteException, javax.ejb.EJBException;

    /**
     * Typed bulk cancelClaim. Only format and unexpected failures are declared, so callers must
     * inspect the returned List instead of catching per-task exceptions.
     */
    public List cancelClaim(TKIID[] taskIDArray)
       throws IdWrongFormatException,
              UnexpectedFailureException,
              java.rmi.RemoteException, javax.ejb.EJBException;

    /**
     * Typed bulk claim. Same contract as the string array form without IdWrongTypeException.
     */
    public List claim(TKIID[] taskIDArray)
       throws CannotCreateWorkItemException,
              IdWrongFormatException,
              SchedulingFailedException,
              UnexpectedFailureException,
              java.rmi.RemoteException, javax.ejb.EJBException;

    /**
     * Escalation form of getAllWorkItems.
     */
    public WorkItem[] getAllWorkItems(ESIID escalatedTaskID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              java.rmi.RemoteException, javax.ejb.EJBException;

    /**
     * Typed-instance form of getAllWorkItems.
     */
    public WorkItem[] getAllWorkItems(TKIID taskID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              java.rmi.RemoteException, javax.ejb.EJBException;

    /**
     * Available actions for a task template.
     */
    public int[] getAvailableActions(TKTID taskTemplateID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              java.rmi.RemoteException, javax.ejb.EJBException;

    /**
     * Escalation form of getWorkItems.
     */
    public WorkItem[] getWorkItems(ESIID escalatedTaskID)
       throws IdWrongFormatException,              
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              java.rmi.RemoteException, javax.ejb.EJBException;

    /**
     * Restarts a task with new input. The boolean decides whether template ID adaption is forced.
     */
    public void restart(String taskID,
                        ClientObjectWrapper inputMessage,
                        boolean forceTaskTemplateIDAdaption)
       throws AdministratorCannotBeResolvedException,
              ApplicationVetoException,
              CannotCreateWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
              InvalidApplicationStateException,
              InvalidLengthException,
              NotAuthorizedException,
              UserDoesNotExistException,
              ObjectDoesNotExistException,
              ParallelRoutingTaskException,
              SCAServiceAccessFailureException,
              SCAServiceResultErrorException,
              SchedulingFailedException,
              WrongKindException,
              WrongMessageTypeException,
              WrongStateException,
              UnexpectedFailureException,
              java.rmi.RemoteException, javax.ejb.EJBException;

    /**
     * Escalation form of setCustomProperty.
     */
    public void setCustomProperty(ESIID escalatedTaskID,
                                  String propertyName,
                                  String value)
       throws ApplicationVetoException,
              IdWrongFormatException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,   
              UnexpectedFailureException,
              java.rmi.RemoteException, javax.ejb.EJBException;

    /**
     * Suspends for an int duration. An invalid value raises InvalidParameterException.
     */
    public void suspend(String taskID, int duration)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              InvalidParameterException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              java.rmi.RemoteException, javax.ejb.EJBException;

    /**
     * Suspends until a Calendar time. A null time is rejected.
     */
    public void suspend(String taskID, Calendar expirationTime)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              java.rmi.RemoteException, javax.ejb.EJBException;

    /**
     * Queries entities by query name with filter and sort options.
     */
    public EntityResultSet queryEntities(String queryName, FilterOptions filterOptions, 
    		AuthorizationOptions authOptions, List sortKeys)
       throws InvalidParameterException,
              NotAuthorizedException,
              ParameterNullException,
              TaskException,
              UnexpectedFailureException,
              UserDoesNotExistException,
              UserRegistryException,
              java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Creates and starts a task instance of the task template with the given ID.
   */
  public TKIID createAndStartTask(TKTID taskTemplateID, ClientObjectWrapper taskInput, ReplyHandlerWrapper replyHandler)
    throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException,
           CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException,
           NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
           SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException,
           WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  /**
   * Creates a task instance of the task template with the given ID, with the given input message.
   */
  public TKIID createTask(TKTID taskTemplateID, ClientObjectWrapper inputMessage)
    throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
           IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
           ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException,
           UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

    /**
     * Metadata of one query table in a locale.
     */
    public QueryTableMetaData getQueryTableMetaData(String name, Locale locale) 
    	throws ParameterNullException, TaskException,
    	       UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  // As on HumanTaskManagerDelegate (HumanTaskManagerDelegateImpl calls them on the service bean).
  List bulkTransferWorkItem(String[] inIds, int inIdentifierType, String inPersonId, String inTargetPersonId)
        throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, ParameterNullException,
        UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List bulkTransferWorkItem(ESIID[] iESIIDs, int inIdentifierType, String inPersonId, String inTargetPersonId)
        throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException,
        WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List cancelClaim(String[] iTaskIDs) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException;

  ClaimResult claim(String iTKTID, FilterOptions iFilterOptions, AuthorizationOptions iAuthorizationOptions, List iSortDefinition, int resultThreshold) 
		throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
		InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
		SchedulingFailedException, WrongKindException, UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException;

  List claim(String[] iClaimTaskIDs) throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException,
        SchedulingFailedException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List complete(String[] iTaskIDs) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, ParallelRoutingTaskException,
        SchedulingFailedException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List complete(TKIID[] iTKIIDs) throws ArchiveUnsupportedOperationException, IdWrongFormatException, ParallelRoutingTaskException, SchedulingFailedException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  ClientObjectWrapper createAndCallTask(String inTKIID, ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
        ArchiveUnsupportedOperationException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, IdWrongTypeException,
        InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  ClientObjectWrapper createAndCallTask(TKTID inTemplateTKTID, ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException,
        InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  TKIID createAndStartTask(String inTKTID, ClientObjectWrapper inputMessage, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException,
        InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException,
        SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException,
        WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  TKIID createAndStartTaskAsSubTask(String inTKTID, String inParentTKIID, ClientObjectWrapper iInputMessage) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException,
        InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException,
        SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException,
        WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  TKIID createAndStartTaskAsSubTask(TKTID inTKTID, TKIID inParentTKIID, ClientObjectWrapper iInputMessage) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException,
        InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException,
        WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  ClientObjectWrapper createFaultMessage(TKTID inTaskTemplateID, String inFaultName) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  ClientObjectWrapper createOutputMessage(TKTID inTaskTemplateID) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  TKIID createTask(String inTKTID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  boolean getAbsence() throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException,
        UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  boolean getAbsence(String inUserName) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List getAllCustomProperties(String inTaskTemplateID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List getAllCustomProperties(TKTID inTemplateTKTID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException;

  List getAllCustomProperties(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException;

  WorkItem[] getAllWorkItems(String inTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  boolean[][] getAvailableActionFlags(ESIID[] iIdsToInstantiate) throws IdWrongFormatException,
	NotAuthorizedException, ObjectDoesNotExistException,
	UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  int[] getAvailableActions(ESTID iESTID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException;

  int[] getAvailableActions(ESIID iESIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException;

  String getCustomProperty(ESTID inESTID, String iPropertyName) throws IdWrongFormatException,
	NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
	UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  String getCustomProperty(ESIID inESIID, String iPropertyName) throws IdWrongFormatException,
	NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
	UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List getCustomPropertyInfo(int inIdentifierType, String inTaskTemplateId, Integer iKind) throws InvalidParameterException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List getCustomPropertyNames(ESTID inESTID) throws NotAuthorizedException,  IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List getCustomPropertyNames(ESIID inESIID) throws NotAuthorizedException,  IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List getCustomProperties(ESTID inESTID) throws IdWrongFormatException,
	NotAuthorizedException, ObjectDoesNotExistException,
	UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List getCustomProperties(ESIID inESIID) throws IdWrongFormatException,
	NotAuthorizedException, ObjectDoesNotExistException,
	UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  BinaryCustomProperty getBinaryCustomProperty(ESIID inESIID, String inPropertyName) throws IdWrongFormatException,
	NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List getBinaryCustomPropertyNames(ESIID inESIID) throws IdWrongFormatException, NotAuthorizedException,  ObjectDoesNotExistException,
	UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  Escalation getEscalation(String inParentTKTID, String iName) throws EscalationDoesNotExistException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  Escalation getEscalation(TKIID inTKIID, String iName) throws EscalationDoesNotExistException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  EscalationInfo getEscalationInfo(String inTKTID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  EscalationInfo getEscalationInfo(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException;

  List getFaultNames(TKTID inTK) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List getGroupDetails(String[] inGroups, String[] inAttributes, String[] inAdditionalUserData, 
            String[] inVisibledGroups, Integer iEntryNumberThreshold) throws ParameterNullException, 
            StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  String[] getGroupNames() throws UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  HtmConfiguration getHtmConfiguration() throws java.rmi.RemoteException, javax.ejb.EJBException;

  InlineCustomProperty getInlineCustomProperty(String inTaskTemplateId, String inPropertyName) throws IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException;

  InlineCustomProperty getInlineCustomProperty(TKTID inTaskTemplateId, String iPropertyName) throws IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  InlineCustomProperty getInlineCustomProperty(TKIID inTKIID, String iPropertyName) throws IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  int getOperationMode() throws java.rmi.RemoteException, javax.ejb.EJBException;

  List getSubstitutes() throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException,
        UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List getSubstitutes(String inUserName) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  Task getTaskAndMarkRead(String inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  Task getTaskAndMarkRead(TKIID inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List getTaskHistory(String inTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List getTaskHistory(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  boolean getTaskRead(String iTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
    UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  boolean getTaskRead(TKIID iTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  AIID getActivityID(String inTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  AIID getActivityID(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException;

  PIID getProcessID(String inTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  PIID getProcessID(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException;

  List getUserDetails(String[] inUsers, String[] inAttributes) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  UserSubstitutionDetail getUserSubstitutionDetail() throws NotAuthorizedException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  UserSubstitutionDetail getUserSubstitutionDetail(String inUserName) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  WorkItem[] getWorkItems(String iESTID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  WorkItem[] getWorkItems(TKIID iTaskInstanceID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  StaffResultSet resolveStaffQuery(String iQueryName, String iActualOwnerID, int inIdentifierType, Map iAdditionalBindings) throws InvalidParameterException,
        ParameterNullException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void restart(TKIID inTKIID, ClientObjectWrapper inputMessage, boolean inSetPriority) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
        ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException,
        NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException;

  List searchGroupDetails(String inSearchFilter, String[] inAttributes, String[] inAdditionalUserData,
            String[] inVisibledGroups, Integer iEntryNumberThreshold) throws ParameterNullException, 
            StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List searchUserDetails(String inSearchFilter, String[] inAttributes, Integer inEntryNumberThreshold) throws ParameterNullException, StaffServiceCannotAccessVMMException,
        StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setAbsence(boolean inAbsent) throws ArchiveUnsupportedOperationException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setAbsence(String inUserName, boolean inAbsent) throws ArchiveUnsupportedOperationException, NotAuthorizedException, ParameterNullException,
        StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List setCustomProperty(String[] iTaskIDs, String inPropertyName, String inValue) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        IdWrongTypeException, InvalidLengthException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List setCustomProperty(TKIID[] iTKIIDs, String inPropertyName, String inValue) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        InvalidLengthException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setCustomProperties(String inTaskTemplateID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setCustomProperties(TKIID inTKIID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setBinaryCustomProperty(ESIID inESIID, BinaryCustomProperty inBinaryProperty) throws ApplicationVetoException,
	ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
	ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setInlineCustomProperties(String inTaskTemplateID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setInlineCustomProperties(TKIID inTKIID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setInlineCustomProperty(String inTaskTemplateID, InlineCustomProperty iProperty) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setInlineCustomProperty(TKIID inTKIID, InlineCustomProperty iProperty) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List setInlineCustomProperty(String[] iTaskIDs, InlineCustomProperty iProperty) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List setInlineCustomProperty(TKIID[] iTKIIDs, InlineCustomProperty iProperty) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setInputMessage(String inTaskTemplateID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException,
        IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
        WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setInputMessage(TKIID inTKIID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException,
        IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException,
        WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setSubstitutes(List inSubstitutes) throws ArchiveUnsupportedOperationException, ParameterNullException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setSubstitutes(String inUserName, List inSubstitutes) throws ArchiveUnsupportedOperationException, NotAuthorizedException, ParameterNullException,
        StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException,
        UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setTaskRead(String iTKIID, boolean isRead) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
        ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setTaskRead(TKIID iTKIID, boolean isRead) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setUserSubstitutionDetail(UserSubstitutionDetail iDetails) throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException,
        UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void setUserSubstitutionDetail(String inUserName, UserSubstitutionDetail details) throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException,
        UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void suspend(TKIID inTKIID, int iSuspendFor) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidParameterException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void suspend(TKIID inTKIID, Calendar iSuspendUntil) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void suspendAndCancelClaim(String inTKIID, int iSuspendFor, boolean inForce) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException;

  void suspendAndCancelClaim(TKIID inTKIID, int iSuspendFor, boolean inForce) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidParameterException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void suspendAndCancelClaim(String inTKIID, Calendar iSuspendUntil, boolean inForce) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException;

  void suspendAndCancelClaim(TKIID inTKIID, Calendar iSuspendUntil, boolean inForce) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List transferToWorkBasket(String[] inTKIDs, String inWorkbasketName) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        InvalidLengthException, InvalidParameterException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List transferToWorkBasket(TKIID[] inTKIDs, String inWorkbasketName) throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException,
        InvalidParameterException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List transferWorkItem(String[] inTKIDs, int inIdentifierType, String inFromPersonId, String inTargetPersonId) throws ArchiveUnsupportedOperationException,
        IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException,
        WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List transferWorkItem(ESIID[] iESIIDs, int inIdentifierType, String inFromPersonId, String inTargetPersonId) throws ArchiveUnsupportedOperationException,
        IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException,
        WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  List transferWorkItem(TKIID[] inTKIDs, int inIdentifierType, String inFromPersonId, String inTargetPersonId) throws ArchiveUnsupportedOperationException,
        IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException,
        WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void triggerEscalation(String inESTID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, EscalationNotificationException,
        IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongStateException,
        UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  void triggerEscalation(ESIID iESIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, EscalationNotificationException,
        IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongStateException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException;

  void update(Escalation inEscalation) throws ApplicationVetoException, ArchiveUnsupportedOperationException, InvalidLengthException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, PropertyVetoException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

  public List findQueryTableMetaData(MetaDataOptions metaDataOptions) throws UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException;

  public int queryEntityCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException;

  public RowResultSet queryRows(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException;

  public int queryRowCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException;
}
