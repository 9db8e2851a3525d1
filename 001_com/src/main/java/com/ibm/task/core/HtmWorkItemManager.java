package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationResult;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.LocalServiceManager;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

public class HtmWorkItemManager {

	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2008, 2010.\n\n"; //$NON-NLS-1$

	/**
	 * Transfers a bulk of work items to a target user.
	 * 
	 * @param inTKIIDs
	 *            task instance ids to get task instances
	 * @param inReason
	 *            predefined assignment reason of the work item
	 * @param inFromID
	 *            current responsible user id
	 * @param inToID
	 *            target user id
	 * @param inContext
	 *            call context
	 * @return list of work items as {TaskResult}, which could not be transfered
	 * @throws UnexpectedFailureException
	 *             unexpected failure
	 * @throws WorkItemManagerException
	 *             WIM internal error has occurred
	 * @throws UserDoesNotExistException
	 *             one the user ids is not contained in the user registry
	 */
	public static List<TaskResult> bulkTransferWorkItem(TKIID[] inTKIIDs,
			int inReason,
			String inFromID,
			String inToID,
			CallContext inContext)
			throws UnexpectedFailureException, WorkItemManagerException, UserDoesNotExistException {

		if (inTKIIDs == null) {
			Assert.precondition(inTKIIDs != null, "tkiid[] is null"); //$NON-NLS-1$
		}

		// Sized for the worst case in which every id fails; only ids whose transfer reports a
		// TaskException are added, so an empty list means every work item was transferred.
		List<TaskResult> _resultList = new ArrayList<TaskResult>(inTKIIDs.length);
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}

			// convert general exception into TaskException
			LocalServiceManager _serviceManager = HTMEnvironment.getServiceBean(false);
			try {
				for (TKIID _tkiid : inTKIIDs) {
					TaskResult _taskResult = null;
					try {
						// Each id is transferred in its own transaction, so a failure for one id
						// is reported in its TaskResult and does not roll back the ids already
						// transferred.
						_taskResult = _serviceManager.transferWIInTransaction(_tkiid, inReason,
								inFromID,
								inToID,
								inContext);
					} catch (EJBException _ex1) {
						// re-get the service bean and retry
						_serviceManager = HTMEnvironment.getServiceBean(true);
						// The refreshed bean stays in use for all remaining ids; it is not
						// refetched per id.
						_taskResult = _serviceManager.transferWIInTransaction(_tkiid, inReason,
								inFromID,
								inToID,
								inContext);
					}
					// A null result from the service bean would fail here with a
					// NullPointerException, which the generic catch below wraps as
					// UnexpectedFailureException.
					if (_taskResult.getTaskException() != null) {
						_resultList.add(_taskResult);
					}
				}
			} catch (UnexpectedFailureException _exception) {
				throw _exception;
			} catch (WorkItemManagerException _exception) {
				throw _exception;
			} catch (UserDoesNotExistException _exception) {
				throw _exception;
			} catch (Exception _exception) {
				throw new UnexpectedFailureException(null, _exception);
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
		return _resultList;
	}

	/**
	 * Transfers a bulk of work items to a target user.
	 * 
	 * @param inEscIIDs
	 *            escalation instance ids to get escalation instances
	 * @param inReason
	 *            predefined assignment reason of the work item
	 * @param inFromID
	 *            current responsible user id
	 * @param inToID
	 *            target user id
	 * @param inContext
	 *            call context
	 * @return list of work items as {EscalationResult}, which could not be
	 *         transfered
	 * @throws UnexpectedFailureException
	 *             unexpected failure
	 * @throws WorkItemManagerException
	 *             WIM internal error has occurred
	 * @throws UserDoesNotExistException
	 *             one the user ids is not contained in the user registry
	 */
	public static List<EscalationResult> bulkTransferWorkItem(ESIID[] inEscIIDs,
			int inReason,
			String inFromID,
			String inToID,
			CallContext inContext)
			throws UnexpectedFailureException, WorkItemManagerException, UserDoesNotExistException {

		if (inEscIIDs == null) {
			Assert.precondition(false, "esiid[] is null"); //$NON-NLS-1$
		}
		// Same contract as the task variant: only escalation results that carry a TaskException
		// are returned, and an empty list means full success.
		List<EscalationResult> _resultList = new ArrayList<EscalationResult>(inEscIIDs.length);
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}
			// convert general exception into TaskException
			LocalServiceManager _serviceManager = HTMEnvironment.getServiceBean(false);
			try {
				for (ESIID _escIID : inEscIIDs) {
					EscalationResult _escResult = null;
					try {
						_escResult = _serviceManager.transferWIInTransaction(_escIID, inReason,
								inFromID,
								inToID,
								inContext);
					} catch (EJBException _ex1) {
						// re-get the service bean and retry
						_serviceManager = HTMEnvironment.getServiceBean(true);
						_escResult = _serviceManager.transferWIInTransaction(_escIID, inReason,
								inFromID,
								inToID,
								inContext);
					}
					if (_escResult.getTaskException() != null) {
						_resultList.add(_escResult);
					}
				}
			} catch (UnexpectedFailureException _exception) {
				throw _exception;
			} catch (WorkItemManagerException _exception) {
				throw _exception;
			} catch (UserDoesNotExistException _exception) {
				throw _exception;
			} catch (Exception _exception) {
				throw new UnexpectedFailureException(null, _exception);
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
		return _resultList;
	}

	/**
	 * Creates a new WorkItem for an escalation instance. The caller is
	 * responsible for giving a valid reason.
	 * 
	 * @param inEscID
	 *            escalation instance id
	 * @param inReason
	 *            predefined assignment reason
	 * @param inUserID
	 *            user to add this WorkItem to
	 * @param inContext
	 *            the call context
	 * @throws ApplicationVetoException
	 *             a business application has vetoed
	 * @throws EverybodyWorkItemException
	 *             the request is not allowed for EVERYBODY work items
	 * @throws InvalidLengthException
	 *             one of the input lengths is invalid
	 * @throws ObjectDoesNotExistException
	 *             escalation does not exist in the given state
	 * @throws TaskDelegationNotSupportedException
	 *             the delegation condition is not supported
	 * @throws UserDoesNotExistException
	 *             user does not exist in the user registry
	 * @throws UnexpectedFailureException
	 *             unexpected failure
	 * @throws WorkItemManagerException
	 *             WIM internal error has occurred
	 * @throws WrongStateException
	 *             escalation is in wrong state
	 * @throws NotAuthorizedException
	 *             caller is not authorized for this API call
	 */
	public static void createWorkItem(ESIID inEscID,
			int inReason,
			String inUserID,
			CallContext inContext) throws ApplicationVetoException,
			EverybodyWorkItemException, GroupWorkItemException,
			InvalidLengthException, NotAuthorizedException,
			ObjectDoesNotExistException, TaskDelegationNotSupportedException,
			UserDoesNotExistException, UnexpectedFailureException,
			WorkItemManagerException, WrongStateException {

		// The whole precondition block is skipped on the common path; inside it, the first failing
		// assertion reports which argument was invalid.
		if (inEscID == null || inUserID == null || inUserID.length() == 0 || inContext == null) {
			Assert.precondition(inEscID != null, "esiid != null"); //$NON-NLS-1$
			Assert.precondition((inUserID != null && inUserID.length() > 0) , "userID == null || userID.length() == 0"); //$NON-NLS-1$
			Assert.precondition(inContext != null, "context != null"); //$NON-NLS-1$
		}

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry("ESIID = " + inEscID + " - userID = " + inUserID + " - Reason = " + WorkItem.getReasonAsString(inReason)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
			EscalationInstance _escInst = CoreHelper.escalationMethodBegin(inEscID,
					10401,
					CoreHelper.DONT_CHECK_REQUEST,
					CoreHelper.SETUP_CLASSPATH,
					inContext);
			//
			// validate the request
			//
			RequestChecker.validateRequestForCreateWI(_escInst, EAssignmentReason.valueOf(inReason), inContext);
			//
			// local task delegation check - is the task processed in the correct task processing module
			//
			CoreHelper.checkTaskDelegation(_escInst,
					null, // => escalation instance is given
					inContext.getTom());
			//
			// check the user
			//
			try {
				// User registry validation is skipped under JUnit, so in tests any non-empty user
				// id is accepted.
				if (!inContext.runsInJUnitEnvironment()) {
					if (!UserRegistryProxy.validateUser(inUserID, false)) {
						throw new UserDoesNotExistException(new Object[] { inUserID });
					}
				}
			} catch (UserRegistryException _exception) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".createWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception,
						METHOD_NAME,
						"377", //$NON-NLS-1$
						new Object[] { inEscID, WorkItem.getReasonAsString(inReason), inUserID, inContext });
				// A registry failure is reported to the caller as an unknown user, with the
				// registry exception kept as the cause.
				throw new UserDoesNotExistException(new Object[] { inUserID }, _exception);
			}
			//
			// process WorkItem operation
			//
			EventManager.APIEventPreData _eventPreData = EventManager.getInstance()
					.handleAPIEventPreCreateWorkItem(_escInst, inReason, inUserID, inContext);
			try {
				AssignmentHandler.createEscalationWorkItem4API(_escInst, inReason, inUserID, inContext);
			} catch (CannotCreateWorkItemException _exception1) {
				// take the working item manager exception
				WorkItemManagerException _tmpTaskException = new WorkItemManagerException("Error: Cannot create WorkItem", _exception1); //$NON-NLS-1$
				EventManager.getInstance().handleAPIEventPostCreateWorkItem(inReason, inUserID,
						_tmpTaskException,
						_eventPreData,
						inContext);
				throw _tmpTaskException;
			} catch (RuntimeException _exception2) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".createWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception2,
						METHOD_NAME,
						"403", //$NON-NLS-1$
						_escInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inUserID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: escalation work item could not be created"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception2);
				}
				// Runtime exceptions and Errors are wrapped in a TaskException only for the
				// post-event; the original throwable is rethrown unchanged.
				EventManager.getInstance().handleAPIEventPostCreateWorkItem(inReason, inUserID,
						new TaskException(null, _exception2), _eventPreData,
						inContext);
				throw _exception2;
			} catch (Error _exception3) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".createWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception3,
						METHOD_NAME,
						"417", //$NON-NLS-1$
						_escInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inUserID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: escalation work item could not be created"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception3);
				}
				EventManager.getInstance().handleAPIEventPostCreateWorkItem(inReason, inUserID,
						new TaskException(null, _exception3), _eventPreData,
						inContext);
				throw _exception3;
			}
			EventManager.getInstance().handleAPIEventPostCreateWorkItem(inReason, inUserID, null, _eventPreData,
					inContext);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(inEscID);
			}
		}
	}

	/**
	 * Creates a new WorkItem for a task instance. Caller is responsible for
	 * giving a valid reason; the assignment reasons 4, 6, 9 and 11 are
	 * rejected.
	 * 
	 * @param inTKIID
	 *            task instance id
	 * @param inReason
	 *            predefined assignment reason
	 * @param inFromID
	 *            user to add this WorkItem to
	 * @param inContext
	 *            the call context
	 * @throws ApplicationVetoException
	 *             a business application has vetoed
	 * @throws EverybodyWorkItemException
	 *             the request is not allowed for EVERYBODY work items
	 * @throws InvalidLengthException
	 *             one of the input lengths is invalid
	 * @throws InvalidAssignmentReasonException
	 *             the assignment reason is not valid for this API
	 * @throws ObjectDoesNotExistException
	 *             task does not exist in the given state
	 * @throws TaskDelegationNotSupportedException
	 *             the delegation condition is not supported
	 * @throws UserDoesNotExistException
	 *             user does not exist in the user registry
	 * @throws UnexpectedFailureException
	 *             unexpected failure
	 * @throws WorkItemManagerException
	 *             WIM internal error has occurred
	 * @throws WrongTaskStateException
	 *             task instance is in wrong state
	 * @throws WrongTaskKindException
	 *             task instance is not at the right level
	 * @throws NotAuthorizedException
	 *             caller is not authorized for this API call
	 */
	public static void createWorkItem(TKIID inTKIID,
			int inReason,
			String inFromID,
			CallContext inContext) throws ApplicationVetoException,
			EverybodyWorkItemException, GroupWorkItemException,
			InvalidAssignmentReasonException, InvalidLengthException,
			ObjectDoesNotExistException,
			TaskDelegationNotSupportedException, NotAuthorizedException,
			UserDoesNotExistException, UnexpectedFailureException,
			WorkItemManagerException, WrongTaskKindException,
			WrongTaskStateException {

		if (inTKIID == null || inFromID == null || inFromID.length() == 0 || inContext == null) {
			Assert.precondition(inTKIID != null, "tkiid != null"); //$NON-NLS-1$
			Assert.precondition((inFromID != null && inFromID.length() > 0), "userID == null || userID.length() == 0"); //$NON-NLS-1$
			Assert.precondition(inContext != null, "context != null"); //$NON-NLS-1$
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { inTKIID, WorkItem.getReasonAsString(inReason), inFromID });
		}

		// Creating a work item for reasons 4, 6, 9 or 11 is rejected before the task is loaded, so
		// no task lookup or authorization check happens for these reasons.
		if (inReason == 4
				|| inReason == 6
				|| inReason == 9
				|| inReason == 11) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Create WI with assignment reason " //$NON-NLS-1$
						+ WorkItem.getReasonAsString(inReason) + " is invalid"); //$NON-NLS-1$
			throw new InvalidAssignmentReasonException(new Object[0]);
		}

		try {
			TaskInstance _taskInst = null;
			try {
				// DONT_CHECK_REQUEST means the inline and top-level checks are not meant to fire
				// here, so the catches below treat them as impossible paths and assert.
				_taskInst = CoreHelper.taskMethodBegin(inTKIID,
						ETaskInstanceAction.CREATEWORKITEM,
						true, // throw WrongTaskKindException
						CoreHelper.DONT_CHECK_REQUEST,
						CoreHelper.SETUP_CLASSPATH,
						inContext);
			} catch (IsInlineException _exception) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".createWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception,
						METHOD_NAME,
						"515", //$NON-NLS-1$
						_taskInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inFromID });
				// If assertions do not throw, execution continues with _taskInst still null.
				Assert.assertion(false, "invalid code path - DONT_CHECK_REQUEST"); //$NON-NLS-1$
			} catch (IsNotTopLevelTaskException _exception) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".createWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception,
						METHOD_NAME,
						"520", //$NON-NLS-1$
						_taskInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inFromID });
				Assert.assertion(false, "invalid code path - DONT_CHECK_REQUEST"); //$NON-NLS-1$
			}
			//
			// local task delegation check - is the task processed in the right task processing module
			//
			CoreHelper.checkTaskDelegation(null, // => task instance is given
					_taskInst,
					inContext.getTom());
			//
			// check the user
			//
			try {
				// Unlike the escalation variant, the user is checked before request validation,
				// and a registry failure is not sent to FFDC.
				if (!inContext.runsInJUnitEnvironment()) {
					if (!UserRegistryProxy.validateUser(inFromID, false)) {
						throw new UserDoesNotExistException(new Object[] { inFromID });
					}
				}
			} catch (UserRegistryException _exception) {
				throw new UserDoesNotExistException(new Object[] { inFromID }, _exception);
			}
			//
			// validate the request
			//
			RequestChecker.validateRequestForCreateWI(_taskInst, EAssignmentReason.valueOf(inReason), inContext);
			//
			// process WorkItem operation
			//
			EventManager.APIEventPreData _eventPreData = EventManager.getInstance().handleAPIEventPreCreateWorkItem(_taskInst,
					inReason,
					inFromID,
					inContext);
			try {
				AssignmentHandler.createWorkItem(_taskInst, inReason, inFromID, inContext);
			} catch (CannotCreateWorkItemException _exception1) {
				WorkItemManagerException _tmpTaskException = new WorkItemManagerException("Error: Cannot create WorkItem", _exception1); //$NON-NLS-1$
				EventManager.getInstance().handleAPIEventPostCreateWorkItem(inReason, inFromID,
						_tmpTaskException,
						_eventPreData,
						inContext);
				throw _tmpTaskException;
			} catch (RuntimeException _exception2) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".createWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception2,
						METHOD_NAME,
						"575", //$NON-NLS-1$
						_taskInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inFromID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work item could not be created"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception2);
				}
				EventManager.getInstance().handleAPIEventPostCreateWorkItem(inReason, inFromID,
						new TaskException(null, _exception2), _eventPreData,
						inContext);
				throw _exception2;
			} catch (Error _exception3) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".createWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception3,
						METHOD_NAME,
						"589", //$NON-NLS-1$
						_taskInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inFromID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work item could not be created"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception3);
				}
				EventManager.getInstance().handleAPIEventPostCreateWorkItem(inReason, inFromID,
						new TaskException(null, _exception3),
						_eventPreData,
						inContext);
				throw _exception3;
			}
			EventManager.getInstance().handleAPIEventPostCreateWorkItem(inReason, inFromID, null, _eventPreData,
					inContext);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(inTKIID);
			}
		}
	}

	/**
	 * Deletes a WorkItem. This matches a WorkItem assigned to a user. It
	 * verifes that the WorkItem exists and has been assigned to the user.
	 * 
	 * @param inTKIID
	 *            the task instance id
	 * @param inReason
	 *            predefined assignment reason of the work item
	 * @param inFromID
	 *            user that this task has been assigned
	 * @param inContext
	 *            the call context
	 * @throws ObjectDoesNotExistException
	 *             task does not exist
	 * @throws EverybodyWorkItemException
	 *             the request is not allowed for EVERYBODY work items
	 * @throws LastAdminWorkItemException
	 *             last admin work item
	 * @throws NotAuthorizedException
	 *             not authorized
	 * @throws UnexpectedFailureException
	 *             unexpected failure
	 * @throws WorkItemManagerException
	 *             WIM internal error has occurred
	 * @throws WrongStateException
	 *             task instance is in wrong state
	 */
	public static void deleteWorkItem(TKIID inTKIID,
			int inReason,
			String inFromID,
			CallContext inContext) throws ApplicationVetoException,
			EverybodyWorkItemException, GroupWorkItemException,
			InvalidAssignmentReasonException, InvalidLengthException,
			LastAdminWorkItemException,
			NotAuthorizedException, ObjectDoesNotExistException,
			TaskDelegationNotSupportedException, UnexpectedFailureException,
			WorkItemManagerException, WrongKindException, WrongStateException {
		if (inTKIID == null || inFromID == null || inFromID.length() == 0 || inContext == null) {
			Assert.precondition(inTKIID != null, "tkiid != null"); //$NON-NLS-1$
			Assert.precondition((inFromID != null && inFromID.length() > 0), "userID != null || userID.length() > 0"); //$NON-NLS-1$
			Assert.precondition(inContext != null, "context != null"); //$NON-NLS-1$
		}

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { inTKIID, WorkItem.getReasonAsString(inReason), inFromID });

		// Deleting a work item is rejected for the same reasons that createWorkItem rejects: 4, 6,
		// 9 and 11.
		if (inReason == 4
				|| inReason == 6
				|| inReason == 9
				|| inReason == 11) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Delete WI with assignment reason " + WorkItem.getReasonAsString(inReason) + " is invalid"); //$NON-NLS-1$ //$NON-NLS-2$
			throw new InvalidAssignmentReasonException(new Object[0]);
		}

		try {
			TaskInstance _taskInst = null;
			try {
				_taskInst = CoreHelper.taskMethodBegin(inTKIID, ETaskInstanceAction.DELETEWORKITEM,
						true, // throw WrongTaskKindException
						CoreHelper.DONT_CHECK_REQUEST,
						CoreHelper.SETUP_CLASSPATH, inContext);
			} catch (IsInlineException _exception) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".deleteWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception,
						METHOD_NAME,
						"699", //$NON-NLS-1$
						_taskInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inFromID });
				Assert.assertion(false, "invalid code path - DONT_CHECK_REQUEST"); //$NON-NLS-1$
			} catch (IsNotTopLevelTaskException _exception) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".deleteWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception,
						METHOD_NAME,
						"703", //$NON-NLS-1$
						_taskInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inFromID });
				Assert.assertion(false, "invalid code path - DONT_CHECK_REQUEST"); //$NON-NLS-1$
			}
			//
			// local task delegation check - is the task processed in the correct task processing module
			//
			CoreHelper.checkTaskDelegation(null, // => task instance is given
					_taskInst,
					inContext.getTom());
			//
			// validate request
			//
			RequestChecker.validateRequestForDeleteWI(_taskInst, EAssignmentReason.valueOf(inReason), inFromID, inContext);
			//
			// delete work item by assignment reason and delegate user id
			//
			EventManager.APIEventPreData _eventPreData = EventManager.getInstance().handleAPIEventPreDeleteWorkItem(_taskInst,
					inReason,
					inFromID,
					inContext);
			try {
				// Only InvalidLengthException and WorkItemDoesNotExistException are reported to
				// the post-event as they are; other checked exceptions from the handler propagate
				// without any post-event being sent.
				AssignmentHandler.deleteTaskWorkItem(_taskInst, inReason, inFromID, inContext);
			} catch (InvalidLengthException _exception1) {
				EventManager.getInstance().handleAPIEventPostDeleteWorkItem(inReason, inFromID, _exception1,
						_eventPreData,
						inContext);
				throw _exception1;
			} catch (WorkItemDoesNotExistException _exception2) {
				EventManager.getInstance().handleAPIEventPostDeleteWorkItem(inReason, inFromID, _exception2,
						_eventPreData,
						inContext);
				throw _exception2;
			} catch (RuntimeException _exception3) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".deleteWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception3,
						METHOD_NAME,
						"733", //$NON-NLS-1$
						_taskInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inFromID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work item could not be deleted"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception3);
				}
				EventManager.getInstance().handleAPIEventPostDeleteWorkItem(inReason, inFromID,
						new TaskException(null, _exception3), _eventPreData,
						inContext);
				throw _exception3;
			} catch (Error _exception4) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".deleteWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception4,
						METHOD_NAME,
						"746", //$NON-NLS-1$
						_taskInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inFromID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work item could not be deleted"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception4);
				}
				EventManager.getInstance().handleAPIEventPostDeleteWorkItem(inReason, inFromID,
						new TaskException(null, _exception4), _eventPreData, inContext);
				throw _exception4;
			}

			EventManager.getInstance().handleAPIEventPostDeleteWorkItem(inReason, inFromID, null, _eventPreData,
					inContext);
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit(inTKIID);
		}
	}

	/**
	 * Deletes a WorkItem. This matches a WorkItem assigned to a user. It
	 * verifes that the WorkItem exists and has been assigned to the user.
	 * 
	 * @param inESIID
	 *            the ID of the escalation instance
	 * @param inReason
	 *            predefined assignment reason of the work item
	 * @param inUserID
	 *            user that this task has been assigned
	 * @param inContext
	 *            the call context
	 * @throws ObjectDoesNotExistException
	 *             escalation does not exist in the given state
	 * @throws EverybodyWorkItemException
	 *             the request is not allowed for EVERYBODY work items
	 * @throws LastAdminWorkItemException
	 *             last admin work item
	 * @throws NotAuthorizedException
	 *             caller is not authorized for this API call
	 * @throws UnexpectedFailureException
	 *             unexpected failure
	 * @throws WorkItemManagerException
	 *             WIM internal error has occurred
	 * @throws WrongStateException
	 *             escalation is in wrong state
	 */
	public static void deleteWorkItem(ESIID inESIID,
			int inReason,
			String inUserID,
			CallContext inContext)
			throws ApplicationVetoException, GroupWorkItemException, EverybodyWorkItemException, InvalidLengthException, LastAdminWorkItemException,
			NotAuthorizedException, ObjectDoesNotExistException, TaskDelegationNotSupportedException, UnexpectedFailureException,
			WorkItemManagerException, WrongStateException {

		if (inESIID == null || inUserID == null || inUserID.length() == 0 || inContext == null) {
			Assert.precondition(inESIID != null, "esiid != null"); //$NON-NLS-1$
			Assert.precondition((inUserID != null && inUserID.length() > 0), "userID != null || userID.length() > 0"); //$NON-NLS-1$
			Assert.precondition(inContext != null, "context != null"); //$NON-NLS-1$
		}

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry("ESIID = " + inESIID + " - UId = " + inUserID + " - Reason = " + WorkItem.getReasonAsString(inReason)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
			EscalationInstance _escInst = CoreHelper.escalationMethodBegin(inESIID,
					10412,
					CoreHelper.DONT_CHECK_REQUEST,
					CoreHelper.SETUP_CLASSPATH,
					inContext);
			//
			// local task delegation check - is the task processed in the correct task processing module
			//
			CoreHelper.checkTaskDelegation(_escInst,
					null, // => escalation instance is given
					inContext.getTom());
			//
			// validate the request
			//
			RequestChecker.validateRequestForDeleteWI(_escInst, EAssignmentReason.valueOf(inReason), inUserID, inContext);
			//
			// delete work item by assignment reason and delegate user id
			//
			EventManager.APIEventPreData _eventPreData = EventManager.getInstance()
					.handleAPIEventPreDeleteWorkItem(_escInst, inReason, inUserID, inContext);
			try {
				AssignmentHandler.deleteEscalationWorkItem(_escInst, inReason, inUserID, inContext);
			} catch (WorkItemManagerException _exception1) {
				EventManager.getInstance().handleAPIEventPostDeleteWorkItem(inReason, inUserID, _exception1,
						_eventPreData, inContext);
				throw _exception1;
			} catch (WorkItemDoesNotExistException _exception2) {
				EventManager.getInstance().handleAPIEventPostDeleteWorkItem(inReason, inUserID, _exception2,
						_eventPreData, inContext);
				throw _exception2;
			} catch (InvalidLengthException _exception) {
				EventManager.getInstance().handleAPIEventPostDeleteWorkItem(inReason, inUserID, _exception,
						_eventPreData, inContext);
				throw _exception;
			} catch (RuntimeException _exception3) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".deleteWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception3,
						METHOD_NAME,
						"828", //$NON-NLS-1$
						_escInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inUserID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: escalation work item could not be deleted"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception3);
				}
				EventManager.getInstance().handleAPIEventPostDeleteWorkItem(inReason, inUserID,
						new TaskException(null, _exception3), _eventPreData,
						inContext);
				throw _exception3;
			} catch (Error _exception4) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".deleteWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception4,
						METHOD_NAME,
						"840", //$NON-NLS-1$
						_escInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inUserID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: escalation work item could not be deleted"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception4);
				}
				EventManager.getInstance().handleAPIEventPostDeleteWorkItem(inReason, inUserID,
						new TaskException(null, _exception4), _eventPreData, inContext);
				throw _exception4;
			}

			EventManager.getInstance().handleAPIEventPostDeleteWorkItem(inReason, inUserID, null, _eventPreData,
					inContext);
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit(inESIID);
		}
	}

	/**
	 * Gets all WorkItems for a given ESIID.
	 * 
	 * @param inESIID
	 *            the escalation instance id
	 * @param inContext
	 *            the call context
	 * @return Array of WorkItems
	 * @throws EscalationDoesNotExistException
	 *             escalation does not exist in the given state
	 * @throws NotAuthorizedException
	 *             caller is not authorized for this API call
	 * @throws WorkItemManagerException
	 *             WIM internal error has occurred
	 */
	public static com.ibm.task.api.WorkItem[] getAllWorkItems(ESIID inESIID,
			CallContext inContext)
			throws EscalationDoesNotExistException,
			NotAuthorizedException,
			WorkItemManagerException {
		if (inESIID == null || inContext == null) {
			Assert.precondition(inESIID != null, "tkiid != null"); //$NON-NLS-1$
			Assert.precondition(inContext != null, "context != null"); //$NON-NLS-1$
		}

		com.ibm.task.api.WorkItem[] _wItemArr = null;
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(inESIID);
			try {
				// CHECK_REQUEST is used here, and a WrongStateException is treated as an
				// impossible path rather than reported to the caller.
				CoreHelper.escalationMethodBegin(inESIID,
						10415,
						CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, inContext);
			} catch (WrongStateException _exception1) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".getAllWorkItems"; //$NON-NLS-1$
				FFDCFilter.processException(_exception1,
						METHOD_NAME,
						"911", //$NON-NLS-1$
						new Object[] { inESIID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: escalation work items could not retrieved."); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception1);
				}
				Assert.assertion(false, "Invalid exception"); //$NON-NLS-1$
			}
			// Auth filter 7 is used for escalations and 5 for tasks. With null query parameters no
			// user filter is applied, which differs from getWorkItems.
			_wItemArr = CoreHelper.getWorkItems(inESIID, // ESIID
					7, // auth filter
					null, // query params
					inContext.getWIM()); // WIM service
		} finally {
			// The exit trace logs the number of work items, or "null" when an exception left the
			// array unset.
			if (TraceLog.isTracing)
				if (_wItemArr != null)
					TraceLog.exit("the number of workitems = " + _wItemArr.length);//$NON-NLS-1$
				else
					TraceLog.exit("the number of workitems = null");//$NON-NLS-1$
		}
		return _wItemArr;
	}

	/**
	 * Gets all WorkItems for a given TKIID.
	 * 
	 * @param inTKIID
	 *            the task instance ID
	 * @param inContext
	 *            the call context
	 * @return Array of WorkItems
	 * @throws NotAuthorizedException
	 *             caller is not authorized for this API call
	 * @throws TaskDoesNotExistException
	 *             task does not exist in the given state
	 * @throws WorkItemManagerException
	 *             WIM internal error has occurred
	 */
	public static com.ibm.task.api.WorkItem[] getAllWorkItems(TKIID inTKIID,
			CallContext inContext)
			throws NotAuthorizedException,
			TaskDoesNotExistException,
			WorkItemManagerException {
		if (inTKIID == null || inContext == null) {
			Assert.precondition(inTKIID != null, "tkiid != null"); //$NON-NLS-1$
			Assert.precondition(inContext != null, "context != null"); //$NON-NLS-1$
		}

		com.ibm.task.api.WorkItem[] _wItemArr = null;
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(inTKIID);
			try {
				CoreHelper.taskMethodBegin(inTKIID, 3060,
						CoreHelper.CHECK_REQUEST,
						CoreHelper.SETUP_CLASSPATH, inContext);
			} catch (WrongKindException _exception1) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".getAllWorkItems"; //$NON-NLS-1$
				FFDCFilter.processException(_exception1,
						METHOD_NAME,
						"992", //$NON-NLS-1$
						new Object[] { inTKIID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work items could not retrieved."); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception1);
				}
				Assert.assertion(false, "Invalid exception"); //$NON-NLS-1$
			} catch (WrongStateException _exception2) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".getAllWorkItems"; //$NON-NLS-1$
				FFDCFilter.processException(_exception2,
						METHOD_NAME,
						"1236", //$NON-NLS-1$
						new Object[] { inTKIID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work items could not retrieved."); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception2);
				}
				Assert.assertion(false, "Invalid exception"); //$NON-NLS-1$
			}

			// obtain the work items from the WIM
			_wItemArr = CoreHelper.getWorkItems(inTKIID, // TKIID
					5, // auth filter
					null, // query params
					inContext.getWIM());
		} finally {
			if (TraceLog.isTracing)
				if (_wItemArr != null)
					TraceLog.exit("the number of workitems = " + _wItemArr.length);//$NON-NLS-1$
				else
					TraceLog.exit("the number of workitems = null");//$NON-NLS-1$
		}
		return _wItemArr;
	}

	/**
	 * Gets WorkItems for a given ESIID.
	 * 
	 * @param inESIID
	 *            the system escalation instance id
	 * @param inContext
	 *            the call context
	 * @return Array of WorkItems
	 * @throws EscalationDoesNotExistException
	 *             escalation does not exist in the given state
	 * @throws NotAuthorizedException
	 *             caller is not authorized for this API call
	 * @throws WorkItemManagerException
	 *             WIM internal error has occurred
	 */
	public static com.ibm.task.api.WorkItem[] getWorkItems(ESIID inESIID,
			CallContext inContext)
			throws EscalationDoesNotExistException,
			NotAuthorizedException,
			WorkItemManagerException {
		if (inESIID == null || inContext == null) {
			Assert.precondition(inESIID != null, "tkiid != null"); //$NON-NLS-1$
			Assert.precondition(inContext != null, "context != null"); //$NON-NLS-1$
		}

		com.ibm.task.api.WorkItem[] _wItemArr = null;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(inESIID);
			}
			try {
				CoreHelper.escalationMethodBegin(inESIID,
						10415,
						CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, inContext);
			} catch (WrongStateException _exception1) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".getWorkItems"; //$NON-NLS-1$
				FFDCFilter.processException(_exception1,
						METHOD_NAME,
						"1065", //$NON-NLS-1$
						new Object[] { inESIID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: escalation work items could not retrieved."); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception1);
				}
				Assert.assertion(false, "Invalid exception"); //$NON-NLS-1$
			}
			// Passing the caller's user information restricts the result to that user, unlike
			// getAllWorkItems, which passes null.
			_wItemArr = CoreHelper.getWorkItems(inESIID, // ESIID
					7, // authentication filter
					inContext.getUserInformation(), // query parameters
					inContext.getWIM()); // WIM service
		} finally {
			if (TraceLog.isTracing) {
				if (_wItemArr != null) {
					TraceLog.exit("the number of workitems = " + _wItemArr.length); //$NON-NLS-1$
				} else {
					TraceLog.exit("the number of workitems = null"); //$NON-NLS-1$
				}
			}
		}
		return _wItemArr;
	}

	/**
	 * Gets WorkItems for a given TKIID.
	 * 
	 * @param inTKIID
	 *            the task instance ID
	 * @param inContext
	 *            the call context
	 * @return Array of WorkItems
	 * @throws NotAuthorizedException
	 *             caller is not authorized for this API call
	 * @throws TaskDoesNotExistException
	 *             task does not exist in the given state
	 * @throws WorkItemManagerException
	 *             WIM internal error has occurred
	 */
	public static com.ibm.task.api.WorkItem[] getWorkItems(TKIID inTKIID,
			CallContext inContext)
			throws NotAuthorizedException, TaskDoesNotExistException,
			WorkItemManagerException {
		if (inTKIID == null || inContext == null) {
			Assert.precondition(inTKIID != null, "tkiid != null"); //$NON-NLS-1$
			Assert.precondition(inContext != null, "context != null"); //$NON-NLS-1$
		}

		com.ibm.task.api.WorkItem[] _wItemArr = null;
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(inTKIID);
			try {
				CoreHelper.taskMethodBegin(inTKIID, 3060,
						CoreHelper.CHECK_REQUEST,
						CoreHelper.SETUP_CLASSPATH, inContext);
			} catch (WrongKindException _exception1) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".getWorkItems"; //$NON-NLS-1$
				FFDCFilter.processException(_exception1,
						METHOD_NAME,
						"1137", //$NON-NLS-1$
						new Object[] { inTKIID });
				Assert.assertion(false, "Invalid exception"); //$NON-NLS-1$
			} catch (WrongStateException _exception2) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".getWorkItems"; //$NON-NLS-1$
				FFDCFilter.processException(_exception2,
						METHOD_NAME,
						"1142", //$NON-NLS-1$
						new Object[] { inTKIID });
				Assert.assertion(false, "Invalid exception"); //$NON-NLS-1$
			}

			// try to obtain object from the WIM
			_wItemArr = CoreHelper.getWorkItems(inTKIID, // TKIID
					5, // authentication filter
					inContext.getUserInformation(), // query parameters
					inContext.getWIM()); // service
		} finally {
			if (TraceLog.isTracing) {
				if (_wItemArr != null) {
					TraceLog.exit("the number of workitems = " + _wItemArr.length); //$NON-NLS-1$
				} else {
					TraceLog.exit("the number of workitems = null"); //$NON-NLS-1$
				}
			}
		}
		return _wItemArr;
	}

	/**
	 * Transfers a WorkItem to an other user based on the ESIID. It verifies
	 * that the WorkItem exists and has been assigned to the user.
	 * 
	 * @param inESIID
	 *            the ID of the escalation instance
	 * @param inReason
	 *            predefined assignment reason of the work item
	 * @param inFromID
	 *            current user
	 * @param inToID
	 *            target user
	 * @param inContext
	 *            the call context
	 * @throws EscalationDoesNotExistException
	 *             escalation does not exist in the given state
	 * @throws EverybodyWorkItemException
	 *             the request is not allowed for EVERYBODY work items
	 * @throws InvalidLengthException
	 *             one of the input parameters is wrong
	 * @throws NotAuthorizedException
	 *             caller is not authorized for this API call
	 * @throws TaskDelegationNotSupportedException
	 *             the delegation condition is not supported
	 * @throws UserDoesNotExistException
	 *             the inToID user does not exist
	 * @throws WorkItemDoesNotExistException
	 *             work item of inFromID and inReason does not exist
	 * @throws UnexpectedFailureException
	 *             unexpected failure
	 * @throws WorkItemManagerException
	 *             WIM internal error has occurred
	 * @throws WrongStateException
	 *             escalation is in wrong state
	 */
	public static void transferWorkItem(ESIID inESIID,
			int inReason,
			String inFromID,
			String inToID,
			CallContext inContext)
			throws EscalationDoesNotExistException,
			EverybodyWorkItemException, ApplicationVetoException,
			InvalidLengthException, NotAuthorizedException,
			UserDoesNotExistException, TaskDelegationNotSupportedException,
			UserDoesNotExistException, WorkItemDoesNotExistException,
			UnexpectedFailureException, WorkItemManagerException,
			WrongStateException {
		if (inESIID == null || inFromID == null || inFromID.length() == 0 || inToID == null || inToID.length() == 0
				|| inContext == null) {
			Assert.precondition(inESIID != null, "esiid != null"); //$NON-NLS-1$
			Assert.precondition((inFromID != null && inFromID.length() > 0), "fromID == null || fromID.length() == 0"); //$NON-NLS-1$
			Assert.precondition((inToID != null && inToID.length() > 0), "toID == null || toID.length() == 0"); //$NON-NLS-1$
			Assert.precondition(inContext != null, "context != null"); //$NON-NLS-1$
		}

		if (TraceLog.isTracing)
			TraceLog.entry("ESIID = " + inESIID + " - fromUId = " + inFromID + " - toUId = " + inToID + " - Reason = " + WorkItem.getReasonAsString(inReason)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		try {
			// The request check is deferred to validateRequestForTransferWI, which, according to
			// the comment below, also guarantees that the from-user's work item exists.
			EscalationInstance _escInst = CoreHelper.escalationMethodBegin(inESIID,
					10414,
					CoreHelper.DONT_CHECK_REQUEST,
					CoreHelper.SETUP_CLASSPATH, inContext);
			//
			// local task delegation check - is the task processed in the correct task processing module
			//
			CoreHelper.checkTaskDelegation(_escInst,
					null, // => escalation instance is given
					inContext.getTom());
			//
			// validate the request
			//
			RequestChecker.validateRequestForTransferWI(_escInst, EAssignmentReason.valueOf(inReason), inFromID, inToID,
					inContext);
			//
			// check if the work item is existent
			// -> validateRequestForTransferWI checked already, that the work item for the inFromID exists
			//
			WorkItem _tmp = AssignmentHandler.getEscalationWorkItem(inESIID,
					inReason, true, // throwException
					inContext);
			Assert.assertion(_tmp != null, "A single work item in list expected, other combinations should have been eliminated by request check"); //$NON-NLS-1$
			//
			// validate the target user only if no group work item is transferred
			//
			if (_tmp.getGroupName() == null) {
				try {
					// only validate if no JUnit is running
					if (!inContext.runsInJUnitEnvironment())
						if (!UserRegistryProxy.validateUser(inToID, false))
							throw new UserDoesNotExistException(new Object[] { inToID });
				} catch (UserRegistryException _exception) {
					throw new UserDoesNotExistException(new Object[] { inToID }, _exception);
				}
			}
			//
			// process WorkItem operation
			//
			TaskException _taskException = null;
			EventManager.APIEventPreData _eventPreData = EventManager.getInstance().handleAPIEventPreTransferWorkItem(_escInst,
					inReason,
					inFromID,
					inToID,
					inContext);
			try {
				AssignmentHandler.transferWorkItem(_escInst, inReason, inFromID, inToID, inContext);
			} catch (WorkItemManagerException _exception1) {
				_taskException = _exception1;
				EventManager.getInstance().handleAPIEventPostTransferWorkItem(_escInst,
						inReason,
						inFromID, inToID,
						_taskException,
						_eventPreData,
						inContext);
				// Unlike the task variant, a WorkItemManagerException is reported to the
				// post-event as it is, but the caller receives it wrapped in an
				// UnexpectedFailureException.
				throw new UnexpectedFailureException(new Object[0], _exception1);
			} catch (InvalidLengthException _exception2) {
				_taskException = _exception2;
				EventManager.getInstance().handleAPIEventPostTransferWorkItem(_escInst,
						inReason,
						inFromID, inToID,
						_taskException,
						_eventPreData,
						inContext);
				throw _exception2;
			} catch (WorkItemDoesNotExistException _exception3) {
				_taskException = _exception3;
				EventManager.getInstance()
						.handleAPIEventPostTransferWorkItem(_escInst, inReason,
								inFromID, inToID,
								_taskException,
								_eventPreData,
								inContext);
				throw _exception3;
			} catch (RuntimeException _exception4) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".transferWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception4,
						METHOD_NAME,
						"1424", //$NON-NLS-1$
						_escInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inFromID, inToID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: escalation work item could not be transferred"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception4);
				}
				_taskException = new TaskException(null, _exception4);
				EventManager.getInstance().handleAPIEventPostTransferWorkItem(_escInst,
						inReason,
						inFromID,
						inToID,
						_taskException,
						_eventPreData,
						inContext);
				throw _exception4;
			} catch (Error _exception5) {
				final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".transferWorkItem"; //$NON-NLS-1$
				FFDCFilter.processException(_exception5,
						METHOD_NAME,
						"1438", //$NON-NLS-1$
						_escInst,
						new Object[] { WorkItem.getReasonAsString(inReason), inFromID, inToID });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: escalation work item could not be transferred"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, _exception5);
				}
				_taskException = new TaskException(null, _exception5);
				EventManager.getInstance().handleAPIEventPostTransferWorkItem(_escInst,
						inReason,
						inFromID,
						inToID,
						_taskException,
						_eventPreData,
						inContext);
				throw _exception5;
			}
			// On success _taskException is still null, so this is the post-event for the success
			// case.
			EventManager.getInstance().handleAPIEventPostTransferWorkItem(_escInst, inReason, inFromID, inToID,
					_taskException, _eventPreData,
					inContext);
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit(inESIID);
		}
	}

	/**
	 * Transfers a WorkItem to an other user. It verifes that the WorkItem
	 * exists and has been assigned to the user.
	 * 
	 * @param inTKIID
	 *            the task instance id
	 * @param inReason
	 *            predefined assignment reason of the work item
	 * @param inFromID
	 *            current user
	 * @param inToID
	 *            target user
	 * @param inContext
	 *            the call context
	 * @throws TaskDoesNotExistException
	 *             task does not exist
	 * @throws InvalidLengthException
	 *             one of the input parameters is wrong
	 * @throws NotAuthorizedException
	 *             caller is not authorized for this API call
	 * @throws TaskDelegationNotSupportedException
	 *             the delegation condition is not supported
	 * @throws UserDoesNotExistException
	 *             the inToID user does not exist
	 * @throws WorkItemDoesNotExistException
	 *             work item of inFromID and inReason does not exist
	 * @throws UnexpectedFailureException
	 *             unexpected failure
	 * @throws WorkItemManagerException
	 *             WIM internal error has occurred
	 * @throws WrongKindException
	 *             task is on wrong kind level
	 * @throws WrongStateException
	 *             task is in wrong state
	 */
	public static void transferWorkItem(TKIID inTKIID,
			int inReason,
			String inFromID,
			String inToID,
			CallContext inContext)
			throws ApplicationVetoException, EverybodyWorkItemException,
			InvalidAssignmentReasonException,
			InvalidLengthException, NotAuthorizedException,
			TaskDelegationNotSupportedException, TaskDoesNotExistException,
			UserDoesNotExistException, UnexpectedFailureException,
			WorkItemDoesNotExistException, WorkItemManagerException,
			WrongKindException, WrongStateException {
		if (inTKIID == null || inFromID == null || inFromID.length() == 0 || inToID == null || inToID.length() == 0
				|| inContext == null) {
			Assert.precondition(inTKIID != null, "tkiid != null"); //$NON-NLS-1$
			Assert.precondition((inFromID != null && inFromID.length() > 0), "fromID == null || fromID.length() == 0"); //$NON-NLS-1$
			Assert.precondition((inToID != null && inToID.length() > 0), "toID == null || toID.length() == 0"); //$NON-NLS-1$
			Assert.precondition(inContext != null, "context != null"); //$NON-NLS-1$
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { inTKIID, WorkItem.getReasonAsString(inReason), inFromID, inToID });
		}

		// For transfers, only reason 11 is rejected. Reasons 4, 6 and 9 are allowed here and
		// additionally update the task's owner, starter or originator in the switch below.
		if (inReason == 11) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE,
						"A PotentialInstanceCreator assignment reason is invalid for task instance(s) => transfer is invalid"); //$NON-NLS-1$
			}
			throw new InvalidAssignmentReasonException(new Object[0]);
		} else {
			try {
				TaskInstance _taskInst = null;
				try {
					_taskInst = CoreHelper.taskMethodBegin(inTKIID, ETaskInstanceAction.TRANSFERWORKITEM,
							true, // throw WrongTaskKindException
							CoreHelper.DONT_CHECK_REQUEST,
							CoreHelper.SETUP_CLASSPATH, inContext);
				} catch (IsInlineException _exception) {
					final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".transferWorkItem"; //$NON-NLS-1$
					FFDCFilter.processException(_exception,
							METHOD_NAME,
							"1415", //$NON-NLS-1$
							inTKIID);
					throw new UnexpectedFailureException(new Object[0], _exception);
				} catch (IsNotTopLevelTaskException _exception) {
					final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".transferWorkItem"; //$NON-NLS-1$
					FFDCFilter.processException(_exception,
							METHOD_NAME,
							"1418", //$NON-NLS-1$
							inTKIID);
					throw new UnexpectedFailureException(new Object[0], _exception);
				}
				//
				// local task delegation check - is the task processed in the right task processing module
				//
				CoreHelper.checkTaskDelegation(null, // => task instance is given
						_taskInst,
						inContext.getTom());
				// 
				// validate the request
				//
				WorkItemManager _wim = inContext.getWIM();
				RequestChecker.validateRequestForTransferWI(_taskInst, EAssignmentReason.valueOf(inReason), inFromID, inToID,
						inContext);
				//
				// check if the work item is existent
				// -> validateRequestForTransferWI checked already, that the work item for the inFromID exists
				//
				List _tmp = _wim.getWorkItems(5, inTKIID, inReason, true);
				Assert.assertion(_tmp.size() == 1,
						"A single work item in list expected, other combinations should have been eliminated by request check"); //$NON-NLS-1$
				WorkItem _wi = (WorkItem) _tmp.get(0);
				//
				// validate the target user only if no group work item is transferred
				//
				if (_wi.getGroupName() == null) {
					try {
						// only validate if no JUnit is running
						if (!inContext.runsInJUnitEnvironment())
							if (!UserRegistryProxy.validateUser(inToID, false))
								throw new UserDoesNotExistException(new Object[] { inToID });
					} catch (UserRegistryException _exception) {
						final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".transferWorkItem"; //$NON-NLS-1$
						FFDCFilter.processException(_exception,
								METHOD_NAME,
								"1456", //$NON-NLS-1$
								new Object[] { inTKIID, WorkItem.getReasonAsString(inReason), inToID, inContext });
						throw new UserDoesNotExistException(new Object[] { inToID }, _exception);
					}
				}
				//
				// process WorkItem operation
				//
				EventManager.APIEventPreData _eventPreData = EventManager
						.getInstance()
						.handleAPIEventPreTransferWorkItem(_taskInst,
								inReason,
								inFromID,
								inToID,
								inContext);
				//
				// transfer the work item and, depending on the reason, update
				// the owner, starter or originator to toID
				//
				try {
					AssignmentHandler.transferWorkItem(_taskInst,
							inReason,
							inFromID,
							inToID,
							inContext);
					// The task fields are updated only after the work item transfer has succeeded.
					// Reason 4 goes through CoreHelper.setOwner, while reasons 6 and 9 set the
					// field directly and stamp the last modification time themselves.
					switch (inReason) {
						case 4:
							CoreHelper.setOwner(_taskInst,
									inToID,
									inContext);
							break;
						case 6:
							_taskInst.setStarter(inToID);
							// set last modification time
							_taskInst.setLastModificationTime(new UTCDate());
							break;
						case 9:
							_taskInst.setOriginator(inToID);
							// set last modification time
							_taskInst.setLastModificationTime(new UTCDate());
							break;
						default:
							break;
					}
					// notify observers
					EventManager.getInstance().handleObserverEventTaskWorkItemTransferred(_taskInst, inContext, inReason,
							inFromID, inToID);
				} catch (InvalidLengthException _exception1) {
					EventManager.getInstance().handleAPIEventPostTransferWorkItem(_taskInst, inReason, inFromID,
							inToID,
							_exception1,
							_eventPreData,
							inContext);
					throw _exception1;
				} catch (WorkItemDoesNotExistException _exception2) {
					EventManager.getInstance().handleAPIEventPostTransferWorkItem(_taskInst, inReason, inFromID,
							inToID,
							_exception2,
							_eventPreData,
							inContext);
					throw _exception2;
				} catch (WorkItemManagerException _exception3) {
					EventManager.getInstance().handleAPIEventPostTransferWorkItem(_taskInst, inReason, inFromID,
							inToID,
							_exception3,
							_eventPreData,
							inContext);
					throw _exception3;
				} catch (UnexpectedFailureException _exception4) {
					EventManager.getInstance().handleAPIEventPostTransferWorkItem(_taskInst, inReason, inFromID,
							inToID,
							_exception4,
							_eventPreData,
							inContext);
					throw _exception4;
				} catch (com.ibm.bpe.api.InvalidLengthException _exception6) {
					InvalidLengthException _wrappingException = new InvalidLengthException(_exception6.getMessageVariables(),
							_exception6);
					EventManager.getInstance().handleAPIEventPostTransferWorkItem(_taskInst, inReason, inFromID,
							inToID,
							_wrappingException,
							_eventPreData,
							inContext);
					throw _wrappingException;
				} catch (RuntimeException _exception7) {
					final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".transferWorkItem"; //$NON-NLS-1$
					FFDCFilter.processException(_exception7,
							METHOD_NAME,
							"1562", //$NON-NLS-1$
							_taskInst,
							new Object[] { WorkItem.getReasonAsString(inReason), inFromID, inToID });
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work item could not be transferred"); //$NON-NLS-1$
						TraceLog.trace(TraceLogger.LEVEL_FINE, _exception7);
					}
					EventManager.getInstance().handleAPIEventPostTransferWorkItem(_taskInst, inReason, inFromID,
							inToID,
							new TaskException(null, _exception7),
							_eventPreData,
							inContext);
					throw _exception7;
				} catch (Error _exception8) {
					final String METHOD_NAME = HtmWorkItemManager.class.getName() + ".transferWorkItem"; //$NON-NLS-1$
					FFDCFilter.processException(_exception8,
							METHOD_NAME,
							"1575", //$NON-NLS-1$
							_taskInst,
							new Object[] { WorkItem.getReasonAsString(inReason), inFromID, inToID });
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work item could not be transferred"); //$NON-NLS-1$
						TraceLog.trace(TraceLogger.LEVEL_FINE, _exception8);
					}
					EventManager.getInstance().handleAPIEventPostTransferWorkItem(_taskInst, inReason, inFromID,
							inToID,
							new TaskException(null, _exception8),
							_eventPreData,
							inContext);
					throw _exception8;
				}
				EventManager.getInstance().handleAPIEventPostTransferWorkItem(_taskInst, inReason, inFromID, inToID,
						null, _eventPreData,
						inContext);
			} finally {
				if (TraceLog.isTracing) {
					TraceLog.exit(inTKIID);
				}
			}
		}
	}
}
