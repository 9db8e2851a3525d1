package com.ibm.task.api;
import com.ibm.task.plugins.TELValidationException;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/**
 * The class HumanTaskManagerDelegateImpl forwards calls of the
 * "Human Task Manager" API to the task manager service. When the service
 * reference is no longer valid, the service is recreated and the call is
 * retried once. Remote and EJB failures are reported as
 * {@link CommunicationException}.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate {
	/*
	 * The runtime reference to the TaskManager service.
	 * The service is recreated when it is no longer available. 
	 */
	private HumanTaskManagerService _taskManager = null;
	/**
	 * Completes the task identified by a TKIID with an output message. It follows the same
	 * retry-once pattern as every other method in this class.
	 */
	public void complete(TKIID taskId, ClientObjectWrapper outputMsg)
	throws ApplicationVetoException, ArchiveUnsupportedOperationException,
	IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
	ParallelRoutingTaskException, ParameterNullException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		// The outer try exists because each retry runs inside a catch block of the inner try, and
		// a Java catch block is not covered by its sibling handlers. A second failure from the
		// retry therefore lands in the outer handlers and is wrapped instead of retried again, so
		// each call recovers at most once.
		try {

			// Only a stale service reference is retried. NoSuchObjectException is a
			// RemoteException and NoSuchObjectLocalException an EJBException, so they must be
			// caught here before the more general outer handlers see them. Every other
			// RemoteException or EJBException skips these handlers and is wrapped without a retry.
			try {

				_taskManager.complete(taskId, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				// The retry sends the same arguments to the newly created reference. If it fails
				// again, even with another stale reference, the outer catch wraps that failure.
				// recreateHumanTaskManager also runs inside this catch block, so a RemoteException
				// or EJBException raised while recreating goes to the outer handlers as well.
				_taskManager.complete(taskId, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.complete(taskId, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			// Only RemoteException, EJBException and their subclasses become
			// CommunicationException. Other exceptions from the service call are not caught in
			// this method. The caught exception is passed to the new exception, so the original
			// failure is still reachable from the caller.
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Completes the task with a fault instead of an output message. The id is a String, so this
	 * form also declares IdWrongTypeException, which the TKIID form does not.
	 */
	public void complete(String idOfTask, String faultName, ClientObjectWrapper faultMgs)
	throws ApplicationVetoException, ArchiveUnsupportedOperationException,
	IdWrongFormatException, IdWrongTypeException, InvalidQNameException,
	NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException,
	ParameterNullException, SchedulingFailedException, WrongKindException,
	WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
	CommunicationException {

		try {

			try {

				// On the retry paths below, the fault name and fault message objects are passed
				// again unchanged.
				_taskManager.complete(idOfTask, faultName, faultMgs);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.complete(idOfTask, faultName, faultMgs);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.complete(idOfTask, faultName, faultMgs);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKIID form of completing with a fault. Apart from the id type, it behaves like
	 * the String overload above.
	 */
	public void complete(TKIID idOfTask, String faultName, ClientObjectWrapper faultMgs)
	throws ApplicationVetoException, ArchiveUnsupportedOperationException,
	IdWrongFormatException, InvalidQNameException, NotAuthorizedException,
	ObjectDoesNotExistException, ParallelRoutingTaskException, ParameterNullException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				_taskManager.complete(idOfTask, faultName, faultMgs);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.complete(idOfTask, faultName, faultMgs);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.complete(idOfTask, faultName, faultMgs);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Completes several tasks in one service call and returns the List produced by the service.
	 * After a stale reference the whole array is sent again, not only the entries that remain.
	 */
	public List complete(String[] taskIds)
	throws ArchiveUnsupportedOperationException, IdWrongFormatException,
	IdWrongTypeException, ParallelRoutingTaskException, SchedulingFailedException,
	UnexpectedFailureException, CommunicationException {

		try {

			try {

				// The value comes straight from the service. The retry branches return their own
				// call's result, so the method has no path that ends without a return or a throw.
				return _taskManager.complete(taskIds);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.complete(taskIds);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.complete(taskIds);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKIID form of the batch completion. Its retry rule is the same: the whole array
	 * is sent once more after a stale reference.
	 */
	public List complete(TKIID[] taskIds)
	throws ArchiveUnsupportedOperationException, IdWrongFormatException,
	ParallelRoutingTaskException, SchedulingFailedException, UnexpectedFailureException,
	CommunicationException {

		try {

			try {

				return _taskManager.complete(taskIds);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.complete(taskIds);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.complete(taskIds);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Completes the task and names a follow-on task template by String id. The follow-on related
	 * exceptions in the throws clause all come from the service call.
	 */
	public void completeWithFollowOnTask(String taskId, String taskTemplateID, ClientObjectWrapper outputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException,
	IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
	NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
	OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException,
	SCAServiceAccessFailureException, SCAServiceResultErrorException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				_taskManager.completeWithFollowOnTask(taskId, taskTemplateID, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithFollowOnTask(taskId, taskTemplateID, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithFollowOnTask(taskId, taskTemplateID, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKIID form of completion with a follow-on task. The second TKIID names the
	 * follow-on template.
	 */
	public void completeWithFollowOnTask(TKIID taskId, TKIID followOnTaskTemplateId, ClientObjectWrapper outputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException,
	IdWrongFormatException, InvalidLengthException, NotAuthorizedException,
	UserDoesNotExistException, ObjectDoesNotExistException,
	OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException,
	SCAServiceAccessFailureException, SCAServiceResultErrorException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				_taskManager.completeWithFollowOnTask(taskId, followOnTaskTemplateId, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithFollowOnTask(taskId, followOnTaskTemplateId, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithFollowOnTask(taskId, followOnTaskTemplateId, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Completes the task and starts a follow-on task from a template given by name and namespace.
	 * Both strings are passed to the service as they are, on the first attempt and on the retry.
	 */
	public void completeWithNewFollowOnTask(String taskId, String newFollowOnTaskTemplateName,
	String newFollowOnTaskTemplateNamespace, ClientObjectWrapper outputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException,
	IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException,
	InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
	ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException,
	ParallelRoutingTaskException, ParameterNullException,
	SCAServiceAccessFailureException, SCAServiceResultErrorException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				_taskManager.completeWithNewFollowOnTask(taskId, newFollowOnTaskTemplateName,
				newFollowOnTaskTemplateNamespace, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, newFollowOnTaskTemplateName,
				newFollowOnTaskTemplateNamespace, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, newFollowOnTaskTemplateName,
				newFollowOnTaskTemplateNamespace, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKIID form of the name and namespace variant. Its declared exceptions match the
	 * String form except for IdWrongTypeException.
	 */
	public void completeWithNewFollowOnTask(TKIID taskId, String newFollowOnTaskTemplateName,
	String newFollowOnTaskTemplateNamespace, ClientObjectWrapper outputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException,
	IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException,
	NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
	OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException,
	ParameterNullException, SCAServiceAccessFailureException,
	SCAServiceResultErrorException, SchedulingFailedException, WrongKindException,
	WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
	CommunicationException {

		try {

			try {

				_taskManager.completeWithNewFollowOnTask(taskId, newFollowOnTaskTemplateName,
				newFollowOnTaskTemplateNamespace, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, newFollowOnTaskTemplateName,
				newFollowOnTaskTemplateNamespace, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, newFollowOnTaskTemplateName,
				newFollowOnTaskTemplateNamespace, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Completes the task and uses a TaskModel together with an application name for the follow-on
	 * task. This is why this form declares TaskDeploymentException and TELValidationException
	 * rather than the SCA service exceptions.
	 */
	public void completeWithNewFollowOnTask(String taskId, TaskModel followOnTaskTemplateModel,
	String followOnTaskTemplateApplicationName, ClientObjectWrapper outputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException,
	IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
	NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
	OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException,
	ParameterNullException, SchedulingFailedException, com.ibm.task.plugins.TaskDeploymentException,
	TELValidationException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				_taskManager.completeWithNewFollowOnTask(taskId, followOnTaskTemplateModel,
				followOnTaskTemplateApplicationName, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, followOnTaskTemplateModel,
				followOnTaskTemplateApplicationName, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, followOnTaskTemplateModel,
				followOnTaskTemplateApplicationName, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKIID form of the TaskModel variant. The same model object is passed again on
	 * the retry.
	 */
	public void completeWithNewFollowOnTask(TKIID taskId, TaskModel followOnTaskTemplateModel,
	String followOnTaskTemplateApplicationName, ClientObjectWrapper outputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException,
	IdWrongFormatException, InvalidLengthException, NotAuthorizedException,
	UserDoesNotExistException, ObjectDoesNotExistException,
	OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException,
	ParameterNullException, SchedulingFailedException, com.ibm.task.plugins.TaskDeploymentException,
	TELValidationException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				_taskManager.completeWithNewFollowOnTask(taskId, followOnTaskTemplateModel,
				followOnTaskTemplateApplicationName, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, followOnTaskTemplateModel,
				followOnTaskTemplateApplicationName, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, followOnTaskTemplateModel,
				followOnTaskTemplateApplicationName, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Creates a task from a template given by String id and returns the wrapper produced by the
	 * call. After a stale reference the create request is sent once more with the same input
	 * message.
	 */
	public ClientObjectWrapper createAndCallTask(String tkTemplateId, ClientObjectWrapper inputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultReplyException, IdWrongFormatException, IdWrongTypeException,
	InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
	ObjectDoesNotExistException, SCAServiceAccessFailureException,
	SCAServiceResultErrorException, SchedulingFailedException, WrongKindException,
	WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
	CommunicationException {

		try {

			try {

				return _taskManager.createAndCallTask(tkTemplateId, inputMsg);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndCallTask(tkTemplateId, inputMsg);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndCallTask(tkTemplateId, inputMsg);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKTID form of createAndCallTask. The template is identified by a TKTID rather
	 * than a String.
	 */
	public ClientObjectWrapper createAndCallTask(TKTID tkTemplateId, ClientObjectWrapper inputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultReplyException, IdWrongFormatException, InvalidApplicationStateException,
	InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
	SCAServiceAccessFailureException, SCAServiceResultErrorException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				return _taskManager.createAndCallTask(tkTemplateId, inputMsg);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndCallTask(tkTemplateId, inputMsg);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndCallTask(tkTemplateId, inputMsg);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Here the template is identified by name and namespace. Unlike the id forms, this overload
	 * declares ParameterNullException and no id format exceptions.
	 */
	public ClientObjectWrapper createAndCallTask(String tkTemplateName, String tkTemplateNamespace, ClientObjectWrapper inputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultReplyException, InvalidApplicationStateException, InvalidLengthException,
	NotAuthorizedException, ObjectDoesNotExistException,
	ParameterNullException, SCAServiceAccessFailureException,
	SCAServiceResultErrorException, SchedulingFailedException, WrongKindException,
	WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
	CommunicationException {

		try {

			try {

				return _taskManager.createAndCallTask(tkTemplateName, tkTemplateNamespace, inputMsg);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndCallTask(tkTemplateName, tkTemplateNamespace, inputMsg);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndCallTask(tkTemplateName, tkTemplateNamespace, inputMsg);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Creates and starts a task and returns its TKIID. The same ReplyHandlerWrapper instance is
	 * passed to the service on the first attempt and on the retry.
	 */
	public TKIID createAndStartTask(String tkTemplateId, ClientObjectWrapper inputMsg, ReplyHandlerWrapper handler)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException,
	InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
	ParallelRoutingTaskException, SCAServiceAccessFailureException,
	SCAServiceResultErrorException, SchedulingFailedException, WrongKindException,
	WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
	CommunicationException {

		try {

			try {

				return _taskManager.createAndStartTask(tkTemplateId, inputMsg, handler);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndStartTask(tkTemplateId, inputMsg, handler);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndStartTask(tkTemplateId, inputMsg, handler);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKTID form of createAndStartTask. It has the same retry and wrapping rules as
	 * the String form.
	 */
	public TKIID createAndStartTask(TKTID tkTemplateId, ClientObjectWrapper inputMsg, ReplyHandlerWrapper handler)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException,
	NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException,
	SCAServiceAccessFailureException, SCAServiceResultErrorException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				return _taskManager.createAndStartTask(tkTemplateId, inputMsg, handler);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndStartTask(tkTemplateId, inputMsg, handler);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndStartTask(tkTemplateId, inputMsg, handler);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Here the template is named by name and namespace. Of the three createAndStartTask overloads,
	 * only this one declares UserDoesNotExistException and ParameterNullException.
	 */
	public TKIID createAndStartTask(String tkTemplateName, String tkTemplateNamespace, ClientObjectWrapper inputMsg, ReplyHandlerWrapper handler)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
	UserDoesNotExistException, ObjectDoesNotExistException,
	ParallelRoutingTaskException, ParameterNullException,
	SCAServiceAccessFailureException, SCAServiceResultErrorException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				return _taskManager.createAndStartTask(tkTemplateName, tkTemplateNamespace, inputMsg, handler);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndStartTask(tkTemplateName, tkTemplateNamespace, inputMsg, handler);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndStartTask(tkTemplateName, tkTemplateNamespace, inputMsg, handler);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

}
