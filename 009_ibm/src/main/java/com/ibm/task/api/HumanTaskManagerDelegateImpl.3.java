package com.ibm.task.api;
import com.ibm.task.plugins.TELValidationException;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/**
 * This class is an implementation of the HumanTaskManagerDelegate interface. It includes as instance member the
 * <code>HumanTaskManagerService</code> interface; this interface is used to delegate the calls from applications
 * to the HumanTaskManager EJB, deployed in the server.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate
{

	/**
	 * HumanTaskManagerService interface used to delegate calls to the HumanTaskManager EJB.
	 */
	private HumanTaskManagerService _taskManager = null;

	// ----------------------------------------------------------------
	// Implementation of the HumanTaskManagerDelegate interface
	// ----------------------------------------------------------------

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTask(com.ibm.task.api.TaskModel, java.lang.String,
	 * java.lang.String, com.ibm.task.api.ClientObjectWrapper,
	 * com.ibm.task.api.ReplyHandlerWrapper)
	 */
	@Override
	public TKIID createAndStartTask(TaskModel taskModel, String applicationName, String parentContext,
			ClientObjectWrapper input, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException,
			ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
			IdWrongTypeException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
			ObjectDoesNotExistException, ParallelRoutingTaskException, ParameterNullException,
			SchedulingFailedException, WrongMessageTypeException, UnexpectedFailureException,
			com.ibm.task.plugins.TaskDeploymentException, TELValidationException, CommunicationException
	{
		// The outer try encloses the inner one so that a RemoteException or EJBException thrown by
		// the retry inside a catch block is still turned into a CommunicationException. A catch on
		// the same try as the first call would not cover code in its sibling catch blocks.
		try
		{
			// The narrower catches need their own nested try. NoSuchObjectException is a
			// RemoteException and NoSuchObjectLocalException is an EJBException. On one shared
			// try, placing them after the broad catches would make them unreachable, which the
			// compiler rejects. Placing them first would leave the retry's failures unwrapped.
			try
			{
				// Declared application exceptions pass through unchanged; only RemoteException,
				// EJBException and their subclasses are converted. A NullPointerException from an
				// unset _taskManager is neither of these and is not caught here.
				return _taskManager.createAndStartTask(taskModel, applicationName, parentContext, input, replyHandler);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				// The recreate must run before the retry, because the retry reads _taskManager
				// again and would otherwise reuse the stale reference.
				recreateHumanTaskManager();
				// Only one retry is made. If this call fails again, even with another
				// NoSuchObjectException, the failure goes to the outer catch and becomes a
				// CommunicationException. The task creation is requested a second time with the
				// same arguments.
				return _taskManager.createAndStartTask(taskModel, applicationName, parentContext, input, replyHandler);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				// The same one-retry rule holds for the local view: a second
				// NoSuchObjectLocalException is an EJBException and ends in the outer catch.
				recreateHumanTaskManager();
				return _taskManager.createAndStartTask(taskModel, applicationName, parentContext, input, replyHandler);
			}
		}
		catch (RemoteException ex)
		{
			// Callers see transport failures only as CommunicationException, built with the caught
			// exception as the second argument. The first argument is null in every wrapper of
			// this class.
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			// EJBException is unchecked, so without this catch it would leave the method
			// undeclared. Wrapping it gives callers one checked type for both remote and local
			// transport failures.
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see
	 * com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTaskAsSubTask(java.lang.String,
	 * java.lang.String, com.ibm.task.api.ClientObjectWrapper)
	 */
	@Override
	public TKIID createAndStartTaskAsSubTask(String tktid, String parentTaskID, ClientObjectWrapper input)
			throws AdministratorCannotBeResolvedException, ApplicationVetoException,
			ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
			IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
			ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
			SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException,
			WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
			CommunicationException
	{
		// This follows the same recreate-once-then-retry pattern as createAndStartTask. Both ids
		// are forwarded as strings with no parsing in this class, so a malformed id only surfaces
		// as an exception from _taskManager.
		try
		{
			try
			{
				return _taskManager.createAndStartTaskAsSubTask(tktid, parentTaskID, input);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(tktid, parentTaskID, input);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(tktid, parentTaskID, input);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see
	 * com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTaskAsSubTask(com.ibm.task.api.TKTID,
	 * com.ibm.task.api.TKIID, com.ibm.task.api.ClientObjectWrapper)
	 */
	@Override
	public TKIID createAndStartTaskAsSubTask(TKTID tktid, TKIID parentTaskID, ClientObjectWrapper input)
			throws AdministratorCannotBeResolvedException, ApplicationVetoException,
			ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
			InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
			ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
			SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException,
			WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
			CommunicationException
	{
		// This is the typed-id overload. Unlike the String forms, it does not declare
		// IdWrongTypeException. After recreation the retry passes the same TKTID and TKIID objects
		// again.
		try
		{
			try
			{
				return _taskManager.createAndStartTaskAsSubTask(tktid, parentTaskID, input);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(tktid, parentTaskID, input);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(tktid, parentTaskID, input);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see
	 * com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTaskAsSubTask(java.lang.String, java.lang.String,
	 * java.lang.String, com.ibm.task.api.ClientObjectWrapper)
	 */
	@Override
	public TKIID createAndStartTaskAsSubTask(String name, String nameSpace, String parentTaskID,
			ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
			ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
			IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
			UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
			ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
			SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException,
			WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// The arguments go through unchanged, and a null name or namespace is not checked here.
		// Any ParameterNullException comes from _taskManager and reaches the caller unwrapped.
		try
		{
			try
			{
				return _taskManager.createAndStartTaskAsSubTask(name, nameSpace, parentTaskID, input);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(name, nameSpace, parentTaskID, input);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(name, nameSpace, parentTaskID, input);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see
	 * com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTaskAsSubTask(java.lang.String, java.lang.String,
	 * com.ibm.task.api.TKIID, com.ibm.task.api.ClientObjectWrapper)
	 */
	@Override
	public TKIID createAndStartTaskAsSubTask(String name, String nameSpace, TKIID parentTaskID,
			ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
			ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
			InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
			UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
			ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
			SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException,
			WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// This works like the name-and-namespace overload but takes a TKIID parent. A failed retry
		// is not retried again; it becomes a CommunicationException.
		try
		{
			try
			{
				return _taskManager.createAndStartTaskAsSubTask(name, nameSpace, parentTaskID, input);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(name, nameSpace, parentTaskID, input);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(name, nameSpace, parentTaskID, input);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see
	 * com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTaskAsSubTask(com.ibm.task.api.TaskModel,
	 * java.lang.String, java.lang.String, com.ibm.task.api.ClientObjectWrapper)
	 */
	@Override
	public TKIID createAndStartTaskAsSubTask(TaskModel taskModel, String applicationName, String parentTaskID,
			ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
			ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
			IdWrongTypeException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
			ObjectDoesNotExistException, ParallelRoutingTaskException, ParameterNullException,
			SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException,
			SubTasksNotSupportedException, com.ibm.task.plugins.TaskDeploymentException, TELValidationException,
			WrongMessageTypeException, WrongKindException, WrongStateException, UnexpectedFailureException,
			CommunicationException
	{
		// The same TaskModel object is forwarded on both attempts. TaskDeploymentException and
		// TELValidationException from _taskManager are passed through, never wrapped.
		try
		{
			try
			{
				return _taskManager.createAndStartTaskAsSubTask(taskModel, applicationName, parentTaskID, input);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(taskModel, applicationName, parentTaskID, input);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(taskModel, applicationName, parentTaskID, input);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see
	 * com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTaskAsSubTask(com.ibm.task.api.TaskModel,
	 * java.lang.String, com.ibm.task.api.TKIID, com.ibm.task.api.ClientObjectWrapper)
	 */
	@Override
	public TKIID createAndStartTaskAsSubTask(TaskModel taskModel, String applicationName, TKIID parentTaskID,
			ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
			ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
			InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
			ParallelRoutingTaskException, ParameterNullException, SCAServiceAccessFailureException,
			SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException,
			com.ibm.task.plugins.TaskDeploymentException, TELValidationException, WrongMessageTypeException,
			WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// This is the TKIID-parent counterpart of the TaskModel overload. On a stale reference the
		// whole model is sent again after recreation, not just the ids.
		try
		{
			try
			{
				return _taskManager.createAndStartTaskAsSubTask(taskModel, applicationName, parentTaskID, input);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(taskModel, applicationName, parentTaskID, input);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(taskModel, applicationName, parentTaskID, input);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createFaultMessage(java.lang.String, java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createFaultMessage(String identifier, String faultName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
			InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
			WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// The returned wrapper is whatever _taskManager returns, from either the first call or the
		// single retry. Nothing is built or cached in this class.
		try
		{
			try
			{
				return _taskManager.createFaultMessage(identifier, faultName);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createFaultMessage(identifier, faultName);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createFaultMessage(identifier, faultName);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createFaultMessage(com.ibm.task.api.TKTID, java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createFaultMessage(TKTID taskTemplateID, String faultName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, ObjectDoesNotExistException,
			ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException,
			CommunicationException
	{
		// Unlike the String and TKIID variants, this template-id variant declares neither
		// NotAuthorizedException nor InvalidQNameException, so its callers need not handle them.
		try
		{
			try
			{
				return _taskManager.createFaultMessage(taskTemplateID, faultName);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createFaultMessage(taskTemplateID, faultName);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createFaultMessage(taskTemplateID, faultName);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createFaultMessage(com.ibm.task.api.TKIID, java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createFaultMessage(TKIID taskInstanceID, String faultName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidQNameException,
			NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
			WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// The instance-id variant uses the same single retry. Exceptions other than
		// RemoteException and EJBException pass straight through.
		try
		{
			try
			{
				return _taskManager.createFaultMessage(taskInstanceID, faultName);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createFaultMessage(taskInstanceID, faultName);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createFaultMessage(taskInstanceID, faultName);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createInputMessage(java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createInputMessage(String identifier) throws ArchiveUnsupportedOperationException,
			IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
			WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// Nothing in this class changes state around the call, so repeating it after recreation
		// only asks for the input message again.
		try
		{
			try
			{
				return _taskManager.createInputMessage(identifier);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createInputMessage(identifier);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createInputMessage(identifier);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createInputMessage(com.ibm.task.api.TKIID)
	 */
	@Override
	public ClientObjectWrapper createInputMessage(TKIID taskTKIID) throws ArchiveUnsupportedOperationException,
			IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
			WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// The TKIID variant follows the same pattern. A null id is forwarded as is, since this
		// overload declares no ParameterNullException of its own.
		try
		{
			try
			{
				return _taskManager.createInputMessage(taskTKIID);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createInputMessage(taskTKIID);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createInputMessage(taskTKIID);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createInputMessage(com.ibm.task.api.TKTID)
	 */
	@Override
	public ClientObjectWrapper createInputMessage(TKTID taskTKTID) throws ArchiveUnsupportedOperationException,
			IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
			WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// The TKTID variant declares exactly the same checked exceptions as the TKIID variant, so
		// callers can treat the two alike.
		try
		{
			try
			{
				return _taskManager.createInputMessage(taskTKTID);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createInputMessage(taskTKTID);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createInputMessage(taskTKTID);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createMessage(java.lang.String, java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createMessage(String taskInstanceIdentifier, String messageTypeName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
			NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException,
			CommunicationException
	{
		// Both strings are forwarded unchanged on both attempts. IdWrongTypeException is declared
		// only for this String form, not for the TKIID form below.
		try
		{
			try
			{
				return _taskManager.createMessage(taskInstanceIdentifier, messageTypeName);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createMessage(taskInstanceIdentifier, messageTypeName);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createMessage(taskInstanceIdentifier, messageTypeName);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createMessage(com.ibm.task.api.TKIID, java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createMessage(TKIID taskInstanceID, String messageTypeName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
			ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException
	{
		// The TKIID form follows the same recreate-once-then-retry pattern. It declares
		// ParameterNullException but not IdWrongTypeException.
		try
		{
			try
			{
				return _taskManager.createMessage(taskInstanceID, messageTypeName);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createMessage(taskInstanceID, messageTypeName);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createMessage(taskInstanceID, messageTypeName);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createOutputMessage(java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createOutputMessage(String identifier) throws ArchiveUnsupportedOperationException,
			IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
			WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// Output message by String identifier, forwarded unchanged. A second stale-reference
		// failure ends as a CommunicationException.
		try
		{
			try
			{
				return _taskManager.createOutputMessage(identifier);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage(identifier);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage(identifier);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createOutputMessage(com.ibm.task.api.TKTID)
	 */
	@Override
	public ClientObjectWrapper createOutputMessage(TKTID taskTKTID) throws ArchiveUnsupportedOperationException,
			IdWrongFormatException, ObjectDoesNotExistException, WrongKindException, WrongStateException,
			UnexpectedFailureException, CommunicationException
	{
		// Unlike the String and TKIID forms, this TKTID form declares no NotAuthorizedException.
		try
		{
			try
			{
				return _taskManager.createOutputMessage(taskTKTID);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage(taskTKTID);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage(taskTKTID);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createOutputMessage(com.ibm.task.api.TKIID)
	 */
	@Override
	public ClientObjectWrapper createOutputMessage(TKIID taskTKIID) throws ArchiveUnsupportedOperationException,
			IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
			WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// The TKIID form follows the same pattern, and its checked exceptions match the TKIID
		// input-message call.
		try
		{
			try
			{
				return _taskManager.createOutputMessage(taskTKIID);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage(taskTKIID);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage(taskTKIID);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createStoredQuery(java.lang.String,java.lang.String,
	 * java.lang.String, java.lang.String, java.lang.Integer, java.util.TimeZone)
	 */
	@Override
	public void createStoredQuery(String storedQueryName, String selectClause, String whereClause,
			String orderByClause, Integer threshold, TimeZone timeZone) throws InvalidLengthException,
			NotAuthorizedException, ParameterNullException, StoredQueryNameNotUniqueException,
			UnexpectedFailureException, CommunicationException
	{
		// Each branch returns right after its call. The retry runs only when the first call threw
		// NoSuchObjectException or NoSuchObjectLocalException. A null threshold or timeZone is
		// forwarded without a check.
		try
		{
			try
			{
				_taskManager.createStoredQuery(storedQueryName, selectClause, whereClause, orderByClause,
						threshold, timeZone);
				return;
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				_taskManager.createStoredQuery(storedQueryName, selectClause, whereClause, orderByClause,
						threshold, timeZone);
				return;
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				_taskManager.createStoredQuery(storedQueryName, selectClause, whereClause, orderByClause,
						threshold, timeZone);
				return;
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createStoredQuery(java.lang.String,java.lang.String,
	 * java.lang.String, java.lang.String, java.lang.Integer, java.util.TimeZone, java.util.List,
	 * java.lang.String)
	 */
	@Override
	public void createStoredQuery(String storedQueryName, String selectClause, String whereClause,
			String orderByClause, Integer threshold, TimeZone timeZone, List storedQueryProperties, String clientType)
			throws InvalidLengthException, InvalidParameterException, ParameterNullException,
			StoredQueryNameNotUniqueException, UnexpectedFailureException, CommunicationException
	{
		// In this extended overload the raw storedQueryProperties list is forwarded as is, and the
		// same list object is used on both attempts. It declares InvalidParameterException but not
		// NotAuthorizedException.
		try
		{
			try
			{
				_taskManager.createStoredQuery(storedQueryName, selectClause, whereClause, orderByClause,
						threshold, timeZone, storedQueryProperties, clientType);
				return;
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				_taskManager.createStoredQuery(storedQueryName, selectClause, whereClause, orderByClause,
						threshold, timeZone, storedQueryProperties, clientType);
				return;
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				_taskManager.createStoredQuery(storedQueryName, selectClause, whereClause, orderByClause,
						threshold, timeZone, storedQueryProperties, clientType);
				return;
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}


}
