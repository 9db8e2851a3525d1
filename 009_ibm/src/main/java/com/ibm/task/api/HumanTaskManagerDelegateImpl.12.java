package com.ibm.task.api;
import com.ibm.task.plugins.TELValidationException;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/*
 * Delegate methods that forward calls to the task manager service and, when the remote reference has
 * gone stale, rebuild it and retry the call.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate
{
	/**
	 * Every method calls through this field with no null check. It starts as null, so it has to be
	 * assigned before the first call. A NullPointerException is neither a RemoteException nor an
	 * EJBException, so it reaches the caller unwrapped. Each retry reads the field again after
	 * recreateHumanTaskManager, so it uses whatever reference the field holds at that point.
	 */
	private HumanTaskManagerService _taskManager = null;

	/**
	 * Moves the tasks named by string ids to the named work basket and returns the list produced
	 * by the service. Besides IdWrongFormatException, string ids can also fail with
	 * IdWrongTypeException.
	 */
	public List transferToWorkBasket(String[] tkiids, String workBasketName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
			InvalidLengthException, InvalidParameterException, UnexpectedFailureException, CommunicationException {
		try {
			// NoSuchObjectException is a RemoteException and NoSuchObjectLocalException is an
			// EJBException, so both must be caught in this inner try. If the outer catches saw
			// them first, a stale reference would be reported as a CommunicationException with no
			// retry. Every method in this class uses the same nesting.
			try {
				return _taskManager.transferToWorkBasket(tkiids, workBasketName);
			} catch (NoSuchObjectException ex) {
				// The retry runs inside the catch block, so anything it throws escapes the inner
				// try. A second NoSuchObjectException goes to the outer catch and becomes a
				// CommunicationException, so each call is retried exactly once.
				recreateHumanTaskManager();
				// The same arguments are sent again. The caller gets the retry's result, because
				// the failed first attempt returned nothing.
				return _taskManager.transferToWorkBasket(tkiids, workBasketName);
			} catch (NoSuchObjectLocalException ex) {
				// The local-interface form of a stale reference gets the same single retry. It
				// arrives as an unchecked EJBException subclass rather than a RemoteException.
				recreateHumanTaskManager();
				return _taskManager.transferToWorkBasket(tkiids, workBasketName);
			}
		} catch (RemoteException ex) {
			// Any other remote failure, from the first attempt or the retry, is wrapped with the
			// original exception passed as the cause argument. Declared service exceptions, such
			// as IdWrongFormatException, are not caught anywhere here and reach the caller
			// unchanged.
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			// EJBException is unchecked. Wrapping it means callers see container and transport
			// failures only as the checked CommunicationException.
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Typed-id form of the work basket transfer. Its declared exceptions omit
	 * IdWrongTypeException.
	 */
	public List transferToWorkBasket(TKIID[] tkiids, String workBasketName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException,
			InvalidParameterException, UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.transferToWorkBasket(tkiids, workBasketName);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferToWorkBasket(tkiids, workBasketName);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferToWorkBasket(tkiids, workBasketName);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Transfers one work item identified by a string id. There is no result, so a successful retry
	 * simply ends the method. If both attempts fail, the second failure is the one reported.
	 */
	public void transferWorkItem(String identifier, int assignmentReason, String fromOwner, String toOwner)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, EverybodyWorkItemException,
			IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException,
			NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException,
			ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException,
			WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				_taskManager.transferWorkItem(identifier, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.transferWorkItem(identifier, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.transferWorkItem(identifier, assignmentReason, fromOwner, toOwner);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Transfers one work item identified by an ESIID, with the same single retry.
	 */
	public void transferWorkItem(ESIID esiid, int assignmentReason, String fromOwner, String toOwner)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, EverybodyWorkItemException,
			IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
			UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException,
			ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException,
			WrongStateException, UnexpectedFailureException, CommunicationException {
		try {
			try {
				_taskManager.transferWorkItem(esiid, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.transferWorkItem(esiid, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.transferWorkItem(esiid, assignmentReason, fromOwner, toOwner);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Transfers one work item identified by a TKIID, with the same single retry.
	 */
	public void transferWorkItem(TKIID tkiid, int assignmentReason, String fromOwner, String toOwner)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, EverybodyWorkItemException,
			IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
			UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException,
			ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException,
			WrongStateException, UnexpectedFailureException, CommunicationException {
		try {
			try {
				_taskManager.transferWorkItem(tkiid, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.transferWorkItem(tkiid, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.transferWorkItem(tkiid, assignmentReason, fromOwner, toOwner);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Bulk transfer by string ids. It declares WorkItemNotFoundException rather than the
	 * single-item WorkItemDoesNotExistException, and returns the service's list as is.
	 */
	public List transferWorkItem(String[] identifiers, int assignmentReason, String fromOwner, String toOwner)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
			InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException,
			WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.transferWorkItem(identifiers, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferWorkItem(identifiers, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferWorkItem(identifiers, assignmentReason, fromOwner, toOwner);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Bulk transfer by ESIID array. It returns the service's list from whichever attempt
	 * succeeded.
	 */
	public List transferWorkItem(ESIID[] esiids, int assignmentReason, String fromOwner, String toOwner)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidAssignmentReasonException,
			InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.transferWorkItem(esiids, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferWorkItem(esiids, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferWorkItem(esiids, assignmentReason, fromOwner, toOwner);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Bulk transfer by TKIID array. It returns the service's list from whichever attempt
	 * succeeded.
	 */
	public List transferWorkItem(TKIID[] tkiids, int assignmentReason, String fromOwner, String toOwner)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidAssignmentReasonException,
			InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.transferWorkItem(tkiids, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferWorkItem(tkiids, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferWorkItem(tkiids, assignmentReason, fromOwner, toOwner);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Triggers an escalation named by a string id. Unlike the ESIID overload, this one can also
	 * fail with IdWrongTypeException.
	 */
	public void triggerEscalation(String esiid)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
			EscalationNotificationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
			ObjectDoesNotExistException, SchedulingFailedException, WrongStateException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				_taskManager.triggerEscalation(esiid);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.triggerEscalation(esiid);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.triggerEscalation(esiid);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Triggers an escalation by typed id. Any exception from the service other than the two
	 * stale-reference types is handled exactly as in the string overload.
	 */
	public void triggerEscalation(ESIID esiid) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
			CannotCreateWorkItemException, EscalationNotificationException, IdWrongFormatException,
			NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongStateException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				_taskManager.triggerEscalation(esiid);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.triggerEscalation(esiid);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.triggerEscalation(esiid);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Sends a changed Task object to the service. PropertyVetoException passes through to the
	 * caller unwrapped.
	 */
	public void update(Task task)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, InvalidLengthException,
			NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, PropertyVetoException,
			WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
		try {
			try {
				_taskManager.update(task);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.update(task);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.update(task);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Updates a task from a TaskModel. TaskDeploymentException and TELValidationException are
	 * declared here and pass through unwrapped like the other service exceptions.
	 */
	public void update(String tkiid, TaskModel taskModel, String applicationName, String parentContext,
			ClientObjectWrapper input)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
			IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
			ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException,
			WrongStateException, UnexpectedFailureException, com.ibm.task.plugins.TaskDeploymentException,
			TELValidationException, CommunicationException {
		try {
			try {
				_taskManager.update(tkiid, taskModel, applicationName, parentContext, input);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.update(tkiid, taskModel, applicationName, parentContext, input);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.update(tkiid, taskModel, applicationName, parentContext, input);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * TKIID form of the TaskModel update. It has the same declared exceptions and the same single
	 * retry.
	 */
	public void update(TKIID tkiid, TaskModel taskModel, String applicationName, String parentContext,
			ClientObjectWrapper input)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
			IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
			ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException,
			WrongStateException, UnexpectedFailureException, com.ibm.task.plugins.TaskDeploymentException,
			TELValidationException, CommunicationException {
		try {
			try {
				_taskManager.update(tkiid, taskModel, applicationName, parentContext, input);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.update(tkiid, taskModel, applicationName, parentContext, input);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.update(tkiid, taskModel, applicationName, parentContext, input);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Sends a changed Escalation object to the service. It has the same single retry as
	 * update(Task).
	 */
	public void update(Escalation escalation)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, InvalidLengthException,
			NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, PropertyVetoException,
			WrongStateException, UnexpectedFailureException, CommunicationException {
		try {
			try {
				_taskManager.update(escalation);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.update(escalation);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.update(escalation);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Lists query table metadata selected by the options. TaskException is declared, so the
	 * service can raise it alongside the wrapped communication failures.
	 */
	public List findQueryTableMetaData(MetaDataOptions metaDataOptions)
			throws UnexpectedFailureException, TaskException, CommunicationException {
		try {
			try {
				return _taskManager.findQueryTableMetaData(metaDataOptions);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.findQueryTableMetaData(metaDataOptions);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.findQueryTableMetaData(metaDataOptions);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Looks up metadata for one query table in the given locale.
	 */
	public QueryTableMetaData getQueryTableMetaData(String queryTableName, Locale locale)
			throws ParameterNullException, UnexpectedFailureException, TaskException, CommunicationException {
		try {
			try {
				return _taskManager.getQueryTableMetaData(queryTableName, locale);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.getQueryTableMetaData(queryTableName, locale);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.getQueryTableMetaData(queryTableName, locale);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * The four query methods share one parameter list and one exception list; only the service
	 * method and the result type differ. This one returns the entity result set.
	 */
	public EntityResultSet queryEntities(String queryTableName, FilterOptions filterOptions,
			AuthorizationOptions authorizationOptions, List parameters)
			throws InvalidParameterException, NotAuthorizedException, ParameterNullException,
			UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException,
			CommunicationException {
		try {
			try {
				return _taskManager.queryEntities(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryEntities(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryEntities(queryTableName, filterOptions, authorizationOptions, parameters);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * The count comes from whichever attempt succeeded. A failed first attempt contributes nothing
	 * to it.
	 */
	public int queryEntityCount(String queryTableName, FilterOptions filterOptions,
			AuthorizationOptions authorizationOptions, List parameters)
			throws InvalidParameterException, NotAuthorizedException, ParameterNullException,
			UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException,
			CommunicationException {
		try {
			try {
				return _taskManager.queryEntityCount(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryEntityCount(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryEntityCount(queryTableName, filterOptions, authorizationOptions, parameters);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Row-based counterpart of queryEntities. It takes the same parameters and retries the same
	 * way.
	 */
	public RowResultSet queryRows(String queryTableName, FilterOptions filterOptions,
			AuthorizationOptions authorizationOptions, List parameters)
			throws InvalidParameterException, NotAuthorizedException, ParameterNullException,
			UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException,
			CommunicationException {
		try {
			try {
				return _taskManager.queryRows(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryRows(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryRows(queryTableName, filterOptions, authorizationOptions, parameters);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Row count counterpart of queryEntityCount. The int is returned from the successful attempt
	 * only.
	 */
	public int queryRowCount(String queryTableName, FilterOptions filterOptions,
			AuthorizationOptions authorizationOptions, List parameters)
			throws InvalidParameterException, NotAuthorizedException, ParameterNullException,
			UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException,
			CommunicationException {
		try {
			try {
				return _taskManager.queryRowCount(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryRowCount(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryRowCount(queryTableName, filterOptions, authorizationOptions, parameters);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}
}
