package com.ibm.task.api;

import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/**
 * Client-side wrapper around HumanTaskManagerService that adds one reconnect-and-retry when the
 * server object behind the stub is gone. It also turns transport and container failures into
 * CommunicationException. Every public method follows the same two-level try shape, and any new
 * method should copy it exactly.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate
{
	/**
	 * Every call goes through this field, and each retry reads it again after
	 * recreateHumanTaskManager(). That method must therefore store the new service here, or the
	 * retry hits the same dead object. While it is still null, calls fail with a
	 * NullPointerException, which the catches below do not map.
	 */
	private HumanTaskManagerService		_taskManager	= null;
	
	/**
	 * Creates the input message for the task with this string id. It is the template for the retry
	 * and mapping rules the other methods repeat.
	 */
	public ClientObjectWrapper createInputMessage(String taskId)
	throws IdWrongFormatException, 
		   IdWrongTypeException, 
		   NotAuthorizedException, 
		   ObjectDoesNotExistException, 
		   WrongKindException, 
		   WrongStateException,
		   UnexpectedFailureException, 
		   CommunicationException
	{
		// The outer try maps whatever escapes the inner block, including anything thrown by the
		// retry call or by recreateHumanTaskManager() inside the inner catch blocks.
		try
		{
			// The split into two levels is required. NoSuchObjectException is a RemoteException
			// and NoSuchObjectLocalException is an EJBException, so flat catches listed after
			// their supertypes would not compile. Listed before them, a failing retry would not be
			// mapped.
			try
			{
				return _taskManager.createInputMessage(taskId);			
			}
			catch (NoSuchObjectException exc)
			{ 
				// reconnect with the server and try again
			   	recreateHumanTaskManager();
			   	// Exactly one retry. If this second call fails with NoSuchObjectException again,
			   	// that goes to the outer RemoteException catch and surfaces as
			   	// CommunicationException, so the method cannot loop.
			   	return _taskManager.createInputMessage(taskId); 
			}
			catch (NoSuchObjectLocalException exc)
			{ 
				// reconnect with the server and try again
			   	recreateHumanTaskManager();
			   	// This is the same single retry for the local-interface case. A repeated
			   	// NoSuchObjectLocalException reaches the outer EJBException catch.
			   	return _taskManager.createInputMessage(taskId); 
			} 			
		}
		catch (RemoteException exc)
		{
			// The message is null and the original exception is kept as the cause. Checked domain
			// exceptions such as NotAuthorizedException are not caught anywhere here, so they
			// reach the caller unchanged and are never retried.
			throw new CommunicationException(null, exc);
		}
		catch (EJBException exc)
		{
			// Container failures are reported to the caller as the same CommunicationException as
			// remote ones. Other unchecked exceptions are not caught and pass through as they are.
			throw new CommunicationException(null, exc);
		}
	}

	/**
	 * Overload keyed by a TKIID. It follows the same retry-once and mapping rules as the string-id
	 * version.
	 */
	public ClientObjectWrapper createInputMessage(TKIID itemId)
		throws IdWrongFormatException, NotAuthorizedException,
		ObjectDoesNotExistException, WrongKindException, WrongStateException,
		UnexpectedFailureException, CommunicationException {
			try { 
				try {
				    return _taskManager.createInputMessage(itemId );
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	return _taskManager.createInputMessage(itemId); 
				} catch (NoSuchObjectLocalException exc) { 
				   // reconnect with the server and try again
				   recreateHumanTaskManager();
				   return _taskManager.createInputMessage(itemId); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			}
	}

	/**
	 * Overload keyed by a template id. It creates the input message for that template under the
	 * same retry rules.
	 */
	public ClientObjectWrapper createInputMessage(TKTID templateId)
		throws IdWrongFormatException, NotAuthorizedException,
		ObjectDoesNotExistException, WrongKindException, WrongStateException,
		UnexpectedFailureException, CommunicationException {
			try { 
				try {
				    return _taskManager.createInputMessage( templateId);
				} catch (NoSuchObjectException exc) 
				    { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	return _taskManager.createInputMessage(templateId); 
				 } catch (NoSuchObjectLocalException exc)
				     { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
				 	return _taskManager.createInputMessage(templateId); 
			 	} 
			 } catch (RemoteException exc) 
			 { 
			       throw new CommunicationException(null, exc); 
			 } catch (EJBException exc) 
			 { 
			        throw new CommunicationException(null, exc); 
			 } 
	}
	
	/**
	 * Builds a message for the named part of the given task. Both arguments are passed through
	 * unchanged on the first call and on the retry.
	 */
	public ClientObjectWrapper createMessage(String taskId, String partName)
		throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
		ObjectDoesNotExistException, ParameterNullException,
		UnexpectedFailureException, CommunicationException {
		try { 
			try {
			    return _taskManager.createMessage( taskId,  partName);
			} catch (NoSuchObjectException exc)
			    { 
			   	// reconnect with the server and try again
			   	recreateHumanTaskManager();
			   	return _taskManager.createMessage(  taskId,  partName); 
			} catch (NoSuchObjectLocalException exc) 
			    { 
				// reconnect with the server and try again
				recreateHumanTaskManager();
			   	return _taskManager.createMessage( taskId,  partName); 
			}
		} catch (RemoteException exc) 
		{ 
		       throw new CommunicationException(null, exc); 
		} catch (EJBException exc) 
		{ 
		       throw new CommunicationException(null, exc); 
		} 
	}

	/**
	 * Part-message variant keyed by a TKIID, with the same single retry.
	 */
	public ClientObjectWrapper createMessage(TKIID itemId, String partName)
		throws IdWrongFormatException, NotAuthorizedException,
		ObjectDoesNotExistException, ParameterNullException,
		UnexpectedFailureException, CommunicationException {
			try { 
				try {
				    return _taskManager.createMessage( itemId,  partName);
				 } catch (NoSuchObjectException exc) 
				 { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	return _taskManager.createMessage(  itemId,  partName); 
			 	} catch (NoSuchObjectLocalException exc) 
				 { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
				 	return _taskManager.createMessage( itemId,  partName); 
			 	} 
			 } catch (RemoteException exc) 
			 { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			}
	}

	
	/**
	 * Creates the output message for the object with this string id. A second stale-object failure
	 * becomes CommunicationException.
	 */
	public ClientObjectWrapper createOutputMessage(String objectId)
		throws IdWrongFormatException, IdWrongTypeException,
		NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
		WrongStateException, UnexpectedFailureException, CommunicationException 
	{
		try { 
			try {
			    return _taskManager.createOutputMessage( objectId);
				} catch (NoSuchObjectException exc) 
				{ 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	return _taskManager.createOutputMessage( objectId); 
				} catch (NoSuchObjectLocalException exc) 
				{ 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					return _taskManager.createOutputMessage( objectId); 
			 	} 
		    } catch (RemoteException exc) 
		    { 
		       throw new CommunicationException(null, exc); 
		    } catch (EJBException exc) 
		    { 
		       throw new CommunicationException(null, exc); 
		    }
     }	

	/**
	 * Template-based output message. Its throws list has no NotAuthorizedException, unlike the
	 * id-based overloads.
	 */
	public ClientObjectWrapper createOutputMessage(TKTID templateId)
		throws IdWrongFormatException, ObjectDoesNotExistException,
	    WrongKindException, WrongStateException,  UnexpectedFailureException, CommunicationException
	{
		try { 
			try {
			    return _taskManager.createOutputMessage( templateId);
			} catch (NoSuchObjectException exc) 
			{ 
			   	// reconnect with the server and try again
			   	recreateHumanTaskManager();
			   	return _taskManager.createOutputMessage( templateId); 
		 	} catch (NoSuchObjectLocalException exc) 
			{ 
				// reconnect with the server and try again
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage( templateId); 
		 	} 
		} catch (RemoteException exc) 
		{ 
		       throw new CommunicationException(null, exc); 
		} catch (EJBException exc) 
		{ 
		       throw new CommunicationException(null, exc); 
		}
    }

	/**
	 * Output message for a TKIID, under the usual single retry.
	 */
	public ClientObjectWrapper createOutputMessage(TKIID itemId)
		throws IdWrongFormatException, NotAuthorizedException,
		ObjectDoesNotExistException, WrongKindException, WrongStateException,
		UnexpectedFailureException, CommunicationException 
	{
		try { 
			try {
			    return _taskManager.createOutputMessage( itemId);
			 } catch (NoSuchObjectException exc) 
			{ 
			   	// reconnect with the server and try again
			   	recreateHumanTaskManager();
			   	return _taskManager.createOutputMessage( itemId); 
		 	} catch (NoSuchObjectLocalException exc) 
			{ 
				// reconnect with the server and try again
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage( itemId); 
		 	} 
		} catch (RemoteException exc) 
		{ 
		       throw new CommunicationException(null, exc); 
		} catch (EJBException exc) 
		{ 
		       throw new CommunicationException(null, exc); 
		}
	}

	/**
	 * Stores a query for a given user. All nine arguments go through in the same order on both
	 * attempts, so a reordering must be made in all three calls.
	 */
	public void createStoredQuery(String name, String userId, String selectClause, String whereClause,
		String orderByClause, Integer maxRows, TimeZone timeZone, List parameters, String parmOrder)
		throws InvalidLengthException, InvalidParameterException,
		NotAuthorizedException, ParameterNullException,
		StoredQueryNameNotUniqueException, UnexpectedFailureException, CommunicationException  {
			try { 
				try {
				    _taskManager.createStoredQuery(name, userId, selectClause, whereClause, orderByClause, maxRows, timeZone,  parameters, parmOrder);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	_taskManager.createStoredQuery(name, userId, selectClause, whereClause, orderByClause, maxRows, timeZone,  parameters, parmOrder); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					_taskManager.createStoredQuery(name, userId, selectClause, whereClause, orderByClause, maxRows, timeZone,  parameters, parmOrder); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
	}

	/**
	 * Stored query without parameters or a user id. The three calls must stay identical.
	 */
	public void createStoredQuery(String name, String selectClause, String whereClause,
		String orderByClause, Integer maxRows, TimeZone timeZone)
		throws InvalidLengthException, NotAuthorizedException,
		ParameterNullException, StoredQueryNameNotUniqueException,
		UnexpectedFailureException, CommunicationException  {
		try { 
			try {
			    _taskManager.createStoredQuery(name, selectClause, whereClause, orderByClause, maxRows, timeZone );
			} catch (NoSuchObjectException exc) { 
			   	// reconnect with the server and try again
			   	recreateHumanTaskManager();
			   	_taskManager.createStoredQuery(name, selectClause, whereClause, orderByClause, maxRows, timeZone ); 
			} catch (NoSuchObjectLocalException exc) { 
				// reconnect with the server and try again
				recreateHumanTaskManager();
				_taskManager.createStoredQuery(name, selectClause, whereClause, orderByClause, maxRows, timeZone ); 
			} 
		} catch (RemoteException exc) { 
		       throw new CommunicationException(null, exc); 
		} catch (EJBException exc) { 
		       throw new CommunicationException(null, exc); 
		} 
	}

	/**
	 * Stored query with parameters and parmOrder but without a user id. The list is passed as the
	 * same reference to the retry.
	 */
	public void createStoredQuery(String name, String selectClause, String whereClause,
		String orderByClause, Integer maxRows, TimeZone timeZone, List parameters, String parmOrder)
	throws InvalidLengthException,
		InvalidParameterException, ParameterNullException,
		StoredQueryNameNotUniqueException, UnexpectedFailureException, CommunicationException  {
			try { 
				try {
				    _taskManager.createStoredQuery(name, selectClause, whereClause, orderByClause, maxRows, timeZone,  parameters, parmOrder);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	_taskManager.createStoredQuery(name, selectClause, whereClause, orderByClause, maxRows, timeZone,  parameters, parmOrder); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					_taskManager.createStoredQuery(name, selectClause, whereClause, orderByClause, maxRows, timeZone,  parameters, parmOrder); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
	}

	/**
	 * Starts a task and returns the server's new TKIID. If the retry also fails, only
	 * CommunicationException is seen and no id is returned.
	 */
	public TKIID createTask(String taskExtId, String startingTaskNodeName)
		throws ApplicationVetoException, CannotCreateWorkItemException,
		InvalidApplicationStateException, InvalidLengthException,
		NotAuthorizedException, ObjectDoesNotExistException,
		ParameterNullException, WrongKindException, WrongStateException,
		UnexpectedFailureException, CommunicationException {
			try { 
				try {
				    return _taskManager.createTask( taskExtId,  startingTaskNodeName);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	return _taskManager.createTask( taskExtId,  startingTaskNodeName); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					return _taskManager.createTask( taskExtId,  startingTaskNodeName); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
	}

	/**
	 * Same as the two-argument createTask, with an input message passed through to both attempts.
	 */
	public TKIID createTask(String taskExtId, String startingTaskNodeName,
		ClientObjectWrapper inputMessage) throws ApplicationVetoException,
		CannotCreateWorkItemException, InvalidApplicationStateException,
		InvalidLengthException, NotAuthorizedException,
		ObjectDoesNotExistException, ParameterNullException,
		WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException  {
			try { 
				try {
				    return _taskManager.createTask( taskExtId,  startingTaskNodeName, inputMessage);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	return _taskManager.createTask( taskExtId,  startingTaskNodeName, inputMessage); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					return _taskManager.createTask( taskExtId,  startingTaskNodeName, inputMessage); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
	}

	/**
	 * Creates a task from a TaskModel. TaskDeploymentException and TELValidationException come
	 * from the service and are not retried.
	 */
	public TKIID createTask(com.ibm.task.api.TaskModel taskModel, String manualTaskNodeName, String participantOverrides) throws ApplicationVetoException,
	CannotCreateWorkItemException, IdWrongTypeException, InvalidLengthException,
	NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
	UnexpectedFailureException, TaskDeploymentException, TELValidationException, CommunicationException{
			try { 
				try {
				    return _taskManager.createTask(taskModel, manualTaskNodeName, participantOverrides);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	return _taskManager.createTask(taskModel, manualTaskNodeName, participantOverrides); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					return _taskManager.createTask(taskModel, manualTaskNodeName, participantOverrides); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 

		
	}

	/**
	 * TaskModel variant with an input message. WrongMessageTypeException passes through untouched.
	 */
	public TKIID createTask(com.ibm.task.api.TaskModel taskModel, String manualTaskNodeName, String participantOverrides, ClientObjectWrapper inputMessage)
		throws ApplicationVetoException, CannotCreateWorkItemException,
		IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
		ObjectDoesNotExistException, ParameterNullException,
		WrongMessageTypeException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, CommunicationException  {
			try { 
				try {
				    return _taskManager.createTask(taskModel, manualTaskNodeName, participantOverrides, inputMessage);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	return _taskManager.createTask(taskModel, manualTaskNodeName, participantOverrides, inputMessage); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					return _taskManager.createTask(taskModel, manualTaskNodeName, participantOverrides, inputMessage); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
	}

	/**
	 * Creates a template from a TaskModel and returns its TKTID, under the same single retry.
	 */
	public TKTID createTaskTemplate(com.ibm.task.api.TaskModel taskModel, String startingTaskNodeName)
		throws ApplicationVetoException, InvalidLengthException,
		NotAuthorizedException, ObjectDoesNotExistException,
		ParameterNullException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, CommunicationException {
			try { 
				try {
				    return _taskManager.createTaskTemplate(taskModel, startingTaskNodeName);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	return _taskManager.createTaskTemplate(taskModel, startingTaskNodeName); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					return _taskManager.createTaskTemplate(taskModel, startingTaskNodeName); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
	}

	/**
	 * Adds a work item for userId in the given role. The int role is forwarded unchecked, so range
	 * checks rest with the service.
	 */
	public void createWorkItem(String taskId, int role, String userId)
		throws ApplicationVetoException, EverybodyWorkItemException,
		GroupWorkItemException, IdWrongFormatException, IdWrongTypeException,
		InvalidAssignmentReasonException, InvalidLengthException,
		NotAuthorizedException, UserDoesNotExistException,
		ObjectDoesNotExistException, ParameterNullException,
		TaskDelegationNotSupportedException, WorkItemManagerException,
		WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
			try { 
				try {
				    _taskManager.createWorkItem(taskId, role, userId);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	_taskManager.createWorkItem(taskId, role, userId); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					_taskManager.createWorkItem(taskId, role, userId); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
	}

	/**
	 * TKIID form of createWorkItem. Its throws list has no IdWrongTypeException because the id is
	 * already typed.
	 */
	public void createWorkItem(TKIID taskId, int role, String userId)
		throws ApplicationVetoException, EverybodyWorkItemException,
		GroupWorkItemException, IdWrongFormatException,
		InvalidAssignmentReasonException, InvalidLengthException,
		NotAuthorizedException, UserDoesNotExistException,
		ObjectDoesNotExistException, ParameterNullException,
		TaskDelegationNotSupportedException, WorkItemManagerException,
		WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
			try { 
				try {
					 _taskManager.createWorkItem(taskId, role, userId);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	_taskManager.createWorkItem( taskId , role, userId); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					_taskManager.createWorkItem(taskId , role, userId); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
		
	}

	/**
	 * Work item keyed by an ESIID. Otherwise it behaves like the other createWorkItem overloads.
	 */
	public void createWorkItem(ESIID activityInstanceId, int role,
		String userId) throws ApplicationVetoException,
		EverybodyWorkItemException, GroupWorkItemException,
		IdWrongFormatException, InvalidAssignmentReasonException,
		InvalidLengthException, NotAuthorizedException,
		UserDoesNotExistException, ObjectDoesNotExistException,
		ParameterNullException, TaskDelegationNotSupportedException,
		WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
			try { 
				try {
				    _taskManager.createWorkItem( activityInstanceId , role, userId);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	 _taskManager.createWorkItem(activityInstanceId , role, userId); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
				    _taskManager.createWorkItem(activityInstanceId , role, userId); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
	}

	/**
	 * Deletes the task with this string id. When the second attempt also fails, the caller cannot
	 * tell from the exception whether either attempt reached the server.
	 */
	public void delete(String taskId) throws ApplicationVetoException,
		ChildTaskInstanceActiveException, IdWrongFormatException,
		IdWrongTypeException, IsNotTopLevelTaskException,
		NotAuthorizedException, WrongKindException, WrongStateException,
		UnexpectedFailureException, CommunicationException {
			try { 
				try {
				    _taskManager.delete(taskId);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	_taskManager.delete(taskId); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					_taskManager.delete(taskId); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
	}

	/**
	 * Delete by TKIID with the same single retry.
	 */
	public void delete(TKIID itemId) throws ApplicationVetoException,
		IdWrongFormatException, IsNotTopLevelTaskException,
		NotAuthorizedException, WrongKindException, WrongStateException,
		UnexpectedFailureException, CommunicationException {
			try { 
				try {
				    _taskManager.delete(itemId);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	_taskManager.delete(itemId); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					_taskManager.delete(itemId); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
	}

	/**
	 * Deletes a template by string id. deleteInstances is forwarded unchanged to both attempts.
	 */
	public void delete(String templateId, boolean deleteInstances)
		throws ApplicationVetoException, ChildTaskInstanceActiveException,
		IdWrongFormatException, IdWrongTypeException, IsNotAdHocException,
		NotAuthorizedException, ObjectDoesNotExistException,
		RunningInstancesException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException  {
			try { 
				try {
					_taskManager.delete( templateId,  deleteInstances);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	_taskManager.delete( templateId,  deleteInstances); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					_taskManager.delete( templateId,  deleteInstances); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 

	}

	/**
	 * Template delete keyed by a TKTID, with the same retry and mapping as the string overload.
	 */
	public void delete(TKTID itemId, boolean deleteInstances)
		throws ApplicationVetoException, ChildTaskInstanceActiveException,
		IdWrongFormatException, IsNotAdHocException, NotAuthorizedException,
		ObjectDoesNotExistException, RunningInstancesException,
		WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
			try { 
				try {
					 _taskManager.delete( itemId,  deleteInstances);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	_taskManager.delete( itemId,  deleteInstances); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					_taskManager.delete( itemId,  deleteInstances); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 


	}

	/**
	 * Removes a stored query by name, retried once after a reconnect.
	 */
	public void deleteStoredQuery(String name) throws NotAuthorizedException,
		ParameterNullException, UnexpectedFailureException, CommunicationException 
		 {
			try { 
				try {
					 _taskManager.deleteStoredQuery(name);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				    _taskManager.deleteStoredQuery(name); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					_taskManager.deleteStoredQuery(name); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
	}

	/**
	 * Removes a user's work item in the given role. LastAdminWorkItemException and the other
	 * domain errors pass straight through.
	 */
	public void deleteWorkItem(String taskId, int role, String userId)
		throws ApplicationVetoException, EverybodyWorkItemException,
		GroupWorkItemException, IdWrongFormatException, IdWrongTypeException,
		InvalidAssignmentReasonException, InvalidLengthException,
		LastAdminWorkItemException, NotAuthorizedException,
		WorkItemDoesNotExistException, ObjectDoesNotExistException,
		ParameterNullException, TaskDelegationNotSupportedException,
		WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
			try { 
				try {
					 _taskManager.deleteWorkItem(taskId, role, userId);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	_taskManager.deleteWorkItem(taskId, role, userId); 
				} catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					_taskManager.deleteWorkItem(taskId, role, userId); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
	}

	/**
	 * Removes a stored query owned by userId, under the same single retry.
	 */
	public void deleteStoredQuery(String name, String userId)
		throws NotAuthorizedException, ParameterNullException,
		UnexpectedFailureException, CommunicationException  {
			try { 
				try {
					 _taskManager.deleteStoredQuery(name, userId);
				} catch (NoSuchObjectException exc) { 
				   	// reconnect with the server and try again
				   	recreateHumanTaskManager();
				   	_taskManager.deleteStoredQuery(name, userId); 
				}catch (NoSuchObjectLocalException exc) { 
					// reconnect with the server and try again
					recreateHumanTaskManager();
					_taskManager.deleteStoredQuery(name, userId); 
				} 
			} catch (RemoteException exc) { 
			       throw new CommunicationException(null, exc); 
			} catch (EJBException exc) { 
			       throw new CommunicationException(null, exc); 
			} 
	}
	
	
}
