package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import java.util.List;

public class CallbackForBpelFlowManager
{
	/**
	 * Returns the list of users/groups (= staff query result) which are result of the evaluation of the role, which is specified by the
	 * assignment reason, for the business process instance, which is identified by the PIID.
	 * 
	 * @param piid
	 *            The PIID identifies the business process instance.
	 * @param assignmentReason
	 *            The assignment reason identifies the role for which to get the list of users/groups.
	 * @param context
	 *            The CallContext which provides the work item manager.
	 * 
	 * @return Returns the StaffResultSet 
	 */
    public static StaffResultSet getUsersInRole(PIID piid, int assignmentReason, CallContext context) {
    	// Refreshes the cached trace flags first, so the entry trace below follows the current
    	// settings.
    	TraceLog.refreshCachedSettings();
    	
        if (APIBasicTraceLogger.isTracing)
        	APIBasicTraceLogger.entry(piid, new Integer(assignmentReason));
        // A null argument fails the assertion. If assertions are turned off, the method returns
        // null and does not throw.
        if (piid == null || context == null) {
            Assert.assertion(piid != null, "piid != null");
            Assert.assertion(context != null, "context != null");
            return null;
        }
        
    	WorkItemManager wim = context.getWIM();
    	StaffResultSet result = null;

    	// object type 3 = process instance
    	result = wim.getUsersInRole(piid, 3, assignmentReason);

        if (APIBasicTraceLogger.isTracing)
        	APIBasicTraceLogger.exit(result);
    	
        return result;
	}
	
	/**
	 * Gets the list of users/group being in the requested role for the task template identified by the TKTID.
	 * 
	 * @param tktid
	 *            The TKTID identifies the task template for which to get the list of users/groups which are in the requested role.
	 * @param assignmentReason
	 *            The assignment reason identifies the role.
	 * @param context
	 *            The context
	 * 
	 * @return Returns a StaffResultSet object containing the names of the users and groups.
	 * 
	 * @throws WorkItemManagerException
	 *             Indicates that an error occured in the work item manager.
	 */
	public static StaffResultSet getUsersInRole(TKTID tktid, int assignmentReason, CallContext context) throws WorkItemManagerException {

		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(tktid, new Integer(assignmentReason));
		}
		if (tktid == null || context == null) {
			Assert.assertion(tktid != null, "tktid != null");
			Assert.assertion(context != null, "context != null");
			return null;
		}
		StaffResultSet result = null;

		try {
			// No request check is done, so authorization and state exceptions mean an internal
			// error. Each one is recorded for first-failure data capture with a distinct probe id,
			// then asserted.
			TaskTemplate template = CoreHelper.taskTemplateMethodBegin(tktid, ETaskTemplateAction.GETROLEINFO, CoreHelper.ECheckRequestType.NONE,
					CoreHelper.DONT_SETUP_CLASSPATH, context);

			com.ibm.task.api.StaffResultSet taskResult = CoreHelper.getUsersInRole(template, assignmentReason, context);
			// Turns the task API result set into the process API result set that the flow manager
			// expects. User IDs, group IDs and the result type are copied across unchanged.
			result = new StaffQueryResultImpl(taskResult.getUserIDs(), taskResult.getGroupIDs(), taskResult.getResultType());

		} catch (InvalidApplicationStateException e) {
			// not expected here
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getUsersInRole", "3520", CallbackForBpelFlowManager.class,
					new Object[] { tktid, context });
			Assert.assertion(false, "Invalid exception");
		} catch (WrongKindException e) {
			// not expected here
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getUsersInRole", "3536", CallbackForBpelFlowManager.class, new Object[] {
					tktid, context });
			Assert.assertion(false, "Invalid exception");
		} catch (WrongStateException e) {
			// not expected here
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getUsersInRole", "3544", CallbackForBpelFlowManager.class, new Object[] {
					tktid, context });
			Assert.assertion(false, "Invalid exception");
		} catch (NotAuthorizedException e) {
			// not expected here, no request check is performed
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getUsersInRole", "3552", CallbackForBpelFlowManager.class, new Object[] {
					tktid, context });
			Assert.assertion(false, "Invalid exception");
		} catch (InvalidAssignmentReasonException e) {
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getUsersInRole", "3560", CallbackForBpelFlowManager.class, new Object[] {
					tktid, context });
			Assert.assertion(false, "Invalid assignment reason");
		} catch (TaskTemplateDoesNotExistException e) {
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getUsersInRole", "3568", CallbackForBpelFlowManager.class, new Object[] {
					tktid, context });
			// If assertions do not throw, the method returns null for an unknown template or
			// assignment reason.
			Assert.assertion(false, "Task template not found.");
		}
		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.exit(result);
		return result;
	}

	/**
	 * Returns an array of WorkItems which are associated with the specified activity instance and the specified user.
	 * 
	 * @param aiid
	 *            The AIID of the activity instance for which to get the associated work items.
	 * @param principal
	 *            The user for which to get the WorkItems.
	 * @param context
	 *            The context
	 * 
	 * @return WorkItemData[]
	 * 
	 */
	public static WorkItemData[] getWorkItems(AIID aiid, String principal, CallContext context) throws UserDoesNotExistException, UserRegistryException,
			WorkItemManagerException {
		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(aiid, principal);
		}
		if (aiid == null || context == null) {
			Assert.assertion(aiid != null, "aiid != null");
			Assert.assertion(context != null, "context != null");
			return null;
		}
		WorkItemManager wim = context.getWIM();
		// The principal is resolved to user information before the query. Unknown users or
		// registry failures show up as the declared exceptions and not as an empty array.
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);
		// object type 1 = activity instance
		WorkItemData[] workItems = wim.getWorkItems(1, aiid, userInfo);
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit();
		}
		return workItems;
	}

	/**
	 * Returns an array of WorkItem data that corresponds to the passed process instance and user.
	 * 
	 * @param piid
	 *            The PIID of the process instance
	 * @param principal
	 *            The user principal for which to get the WorkItem data.
	 * @param context
	 *            The context
	 * 
	 * 
	 * @return the WorkItem data.
	 * 
	 */
	public static WorkItemData[] getWorkItems(PIID piid, String principal, CallContext context) throws UserDoesNotExistException, UserRegistryException,
			WorkItemManagerException {
		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(piid, principal);
		}
		if (piid == null || context == null) {
			Assert.assertion(piid != null, "piid != null");
			Assert.assertion(context != null, "context != null");
			return null;
		}
		WorkItemManager wim = context.getWIM();
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);
		// object type 3 = process instance
		WorkItemData[] workItems = wim.getWorkItems(3, piid, userInfo);
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit();
		}
		return workItems;
	}

	/**
	 * Gets the parent WorkItem of the given TaskInstance/Assignment Reason if it matchs the given process. This is used when transferring.
	 * 
	 * @param piid
	 *            The process instance id
	 * @param tkiid
	 *            The task instance id, may be null
	 * @param assignmentReason
	 *            The assignment reason
	 * @param context
	 *            The context
	 * @throws TaskDelegationNotSupportedException
	 */
	private static WorkItem getWI4Transfer(PIID piid, TKIID tkiid, int assignmentReason, CallContext context) throws TaskDelegationNotSupportedException,
			TaskDoesNotExistException {
		// Uses TraceLog.isTracing without refreshing the settings, unlike the public callbacks;
		// the private helper relies on its caller's refresh.
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { piid, tkiid, WorkItem.getReasonAsString(assignmentReason), context });
		}

		// If assertions do not throw, a null argument makes the method return null and not a work
		// item.
		if (piid == null || context == null) {
			Assert.assertion(piid != null, "piid != null");
			Assert.assertion(context != null, "context != null");
			return null;
		}
		WorkItem retVal = null;

		Tom tom = context.getTom();
		WorkItemManager wim = context.getWIM();
		Assert.assertion(tom != null, "tom != null");
		Assert.assertion(wim != null, "wim != null");

		// The associated work items for the process instance decide the path. If there are any,
		// the transfer target is the parent of the first one, and this path needs a task instance.
		// If there are none, a given tkiid means the task has no matching work item, so the call
		// fails. Without a tkiid, the process instance's own parent work items are used.
		List<WorkItem> tmpWIAssocList = WorkItem.getAssociatedWorkByObjectIdReason(tom, piid, assignmentReason);

		if (tmpWIAssocList != null && tmpWIAssocList.size() > 0) {
			// This is a precondition and not an assertion: associated work items exist, so a null
			// tkiid here breaks the caller's contract.
			Assert.precondition(tkiid != null, "Process admin task is missing.");
			TaskInstance tmpTask = tom.getTaskInstance(tkiid, false);

			// if the task does not support delegation then throw an exception
			if (!tmpTask.getSupportsDelegation()) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Task '" + tmpTask.getName() + "/" + tkiid + "' (kind = " + tmpTask.getKindAsString()
							+ ") must not be delegated.");
				}
				// The check happens before the parent work item is read, so a task that does not
				// support delegation is never transferred, even when its parent work item exists.
				throw new TaskDelegationNotSupportedException(null);
			}

			WorkItem curAssocWI = tmpWIAssocList.get(0);
			// Only the first associated work item is used; all entries of the list are expected to
			// share the same parent.
			retVal = WorkItem.get(tom, curAssocWI.getParentWIID(), true);
		} else {
			if (tkiid != null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "createWorkItem(): PIID = " + piid + " - TKIID = " + tkiid + " - AssignmentReason = "
							+ assignmentReason);
				}

				TaskInstance tmpTask = tom.getTaskInstance(tkiid, false);
				// The task instance is loaded only to put its name into the exception message.
				throw new TaskDoesNotExistException(new Object[] { tmpTask.getName() });
			} else {

				// object type 3 = process instance
				List<WorkItem> tmpWiList = wim.getParentWorkItems(3, piid, assignmentReason, true);

				if (tmpWiList == null || tmpWiList.size() <= 0) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "getWI(): PIID = " + piid + " - TKIID = " + tkiid + " - AssignmentReason = " + assignmentReason);
					}
					// There is no task to name, so the message argument is the literal "<null>".
					throw new TaskDoesNotExistException(new Object[] { "<null>" });
				}

				// Uses the first parent work item only if none of the list is still being changed:
				// if removeInProgressWorkItemsIfNeeded drops any entry, or an asynchronous work
				// item update is running, the call fails instead of returning a work item that may
				// be out of date.
				if (wim.removeInProgressWorkItemsIfNeeded(tmpWiList).size() != tmpWiList.size() || wim.isAsyncWorkItemUpdateRunning()) {
					throw new RuntimeException("WorkItem update in progress");
				}

				retVal = tmpWiList.get(0);

			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(retVal);
		}

		return retVal;
	}

	/**
	 * Method that checks if groupWorkItems is enabled or not.
	 * 
	 * @return boolean value
	 */
	public static boolean isGroupWorkItemsEnabled() {
		return CommonHTMEnvironment.isGroupWorkItemsEnabled();
	}

	/**
	 * Checks if the task is in an end state of the state machine.
	 * 
	 * @param tkiid
	 *            is the unique identifier of the task.
	 * @param context
	 *            The context
	 * 
	 * @return <code>true</code>if the task is in an end state.
	 * 
	 * @exception TaskDoesNotExistException
	 *                Given task does not exist.
	 */
	public static boolean isInEndState(TKIID tkiid, CallContext context) throws TaskDoesNotExistException {
		// Precondition failures are expected to throw. If they did not, the code would go on and
		// fail when it first uses context.
		if (tkiid == null || context == null) {
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}

		TraceLog.refreshCachedSettings();

		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid);
		}

		boolean isInEndState = false;
		// The action is saved before taskMethodBegin, which may change it. The finally block
		// restores it, so the caller's context keeps its own action after this callback, even when
		// the lookup throws.
		int originalAction = context.getAction();
		try {
			TaskInstance taskInstance = null;

			try {
				taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETTASK, CoreHelper.ECheckRequestType.NONE,
						CoreHelper.DONT_SETUP_CLASSPATH, context);
			} catch (IsNotTopLevelTaskException e) {
				// not expected here
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".isInEndState", "3849", CallbackForBpelFlowManager.class, new Object[] {
						tkiid, context });
				Assert.assertion(false, "Invalid exception");
			} catch (NotAuthorizedException e) {
				// not expected here, no request check is performed
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".isInEndState", "3853", CallbackForBpelFlowManager.class, new Object[] {
						tkiid, context });
				Assert.assertion(false, "Invalid exception");
			} catch (WrongKindException e) {
				// not expected here
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".isInEndState", "3857", CallbackForBpelFlowManager.class, new Object[] {
						tkiid, context });
				Assert.assertion(false, "Invalid exception");
			} catch (WrongStateException e) {
				// not expected here
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".isInEndState", "3861", CallbackForBpelFlowManager.class, new Object[] {
						tkiid, context });
				Assert.assertion(false, "Invalid exception");
			} catch (TaskDoesNotExistException e) {
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".isInEndState", "3865", CallbackForBpelFlowManager.class, new Object[] {
						tkiid, context });
				// A missing task is treated as an internal error here and not passed on, even
				// though the method declares TaskDoesNotExistException.
				Assert.assertion(false, "Invalid exception");
			}

			// If an exception above was only recorded and the assertion did not throw,
			// taskInstance is still null when it reaches the state check.
			isInEndState = TaskStateManager.isTaskInEndState(taskInstance, context);
		} finally {
			((CallContextImpl)context).setAction(originalAction);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(isInEndState));
		}
		return isInEndState;
	}

	/**
	 * Checks whether the user has a work item for the activity instance with one of the given assignment reasons.
	 * 
	 * @param aiid
	 * @param principal
	 * @param assignmentReasons
	 * @param context
	 * @return A boolean indicating whether the user is in one of the roles for this activity.
	 * @throws WorkItemManagerException
	 */
	public static boolean isUserInRoles(AIID aiid, String principal, int[] assignmentReasons, CallContext context)
			throws UserDoesNotExistException, UserRegistryException, WorkItemManagerException {

		TraceLog.refreshCachedSettings();

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { aiid, principal, assignmentReasons });
		}

		// A null ID or context fails the assertion. If assertions are turned off, the answer is
		// false, so the user is treated as not in the role.
		if (aiid == null || context == null) {
			Assert.assertion(aiid != null, "aiid != null");
			Assert.assertion(context != null, "context != null");
			return false;
		}
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);

		// object type 1 = activity instance
		boolean isInRoles = context.getWIM().existWorkItem(1, aiid, userInfo, assignmentReasons);

		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(isInRoles));
		}
		return isInRoles;
	}

	/**
	 * Checks whether the user has a work item for the given EIID with one of the given assignment reasons.
	 */
	public static boolean isUserInRoles(EIID eiid, String principal, int[] assignmentReasons, CallContext context)
			throws UserDoesNotExistException, UserRegistryException, WorkItemManagerException {
		TraceLog.refreshCachedSettings();
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { eiid, principal, assignmentReasons });
		}
		if (eiid == null || context == null) {
			Assert.assertion(eiid != null, "eiid != null");
			Assert.assertion(context != null, "context != null");
			return false;
		}
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);
		// Object type 4 is used for event instance IDs, next to 1 for activity instances and 3 for
		// process instances.
		boolean isInRoles = context.getWIM().existWorkItem(4, eiid, userInfo, assignmentReasons);

		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(isInRoles));
		}
		return isInRoles;
	}

	/**
	 * Checks whether the user has a work item for the process instance with one of the given assignment reasons.
	 * 
	 * @param piid
	 * @param principal
	 * @param assignmentReasons
	 * @param context
	 * @return A boolean indicating whether the user is in one of the roles for this process.
	 * @throws WorkItemManagerException
	 */
	public static boolean isUserInRoles(PIID piid, String principal, int[] assignmentReasons, CallContext context)
			throws UserDoesNotExistException, UserRegistryException, WorkItemManagerException {

		TraceLog.refreshCachedSettings();

		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(new Object[] { piid, principal, assignmentReasons });
		}
		if (piid == null || context == null) {
			Assert.assertion(piid != null, "piid != null");
			Assert.assertion(context != null, "context != null");
			return false;
		}
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);
		// object type 3 = process instance
		boolean isInRoles = context.getWIM().existWorkItem(3, piid, userInfo, assignmentReasons);

		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit(Boolean.toString(isInRoles));
		}
		return isInRoles;
	}

	/**
	 * Checks whether the given user is in one of the given roles of the given inline task template.
	 * 
	 * @param tktid
	 *            the task template id
	 * @param principal
	 *            the user
	 * @param assignmentReasons
	 *            what types of assignment reason to check
	 * @param context
	 *            the call context
	 * 
	 * @return true if the user is at least in one assignment of the desired type
	 * 
	 */
	public static boolean isUserInRoles(TKTID tktid, String principal, int[] assignmentReasons, CallContext context)
			throws UserDoesNotExistException, UserRegistryException, WorkItemManagerException {
		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(new Object[] { tktid, principal, assignmentReasons });
		}
		if (tktid == null || context == null) {
			Assert.assertion(tktid != null, "tktid != null");
			Assert.assertion(context != null, "context != null");
			return false;
		}
		boolean result = false;
	
		TaskTemplate template = context.getTom().getTaskTemplate(tktid);
		// Inline templates keep their role queries on the template itself. That is why the query
		// IDs are read here and not resolved through the work item manager.
		Assert.assertion(template.getIsInline(), "To be called for inline tasks only");
		
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);

		// Reasons are checked in order and the loop stops at the first one that qualifies the
		// user. So with {5, 7}, an empty potential starter assignment returns true before the
		// admin query is run.
		for (int i = 0; i < assignmentReasons.length; i++) {
			CoreHelper.PCreatorResult pCreatorResult = null;
			switch (assignmentReasons[i]) {
				case 7:
					pCreatorResult = new CoreHelper.PCreatorResult(template.getAdminQTID(), tktid);
					break;
				case 3:
					pCreatorResult = new CoreHelper.PCreatorResult(template.getReaderQTID(), tktid);
					break;
				case 11:
					pCreatorResult = CoreHelper.getPotentialInstanceCreatorOID(template, context.getTom());
					// A missing query or people resolution ID means the role is unassigned, which
					// is treated as open to everyone and not as empty.
					if (pCreatorResult.getQtidOrPrrtid() == null) {
						// no assignment: everyone qualifies
						result = true;
					}
					break;
				case 5:
					pCreatorResult = new CoreHelper.PCreatorResult(template.getPotentialStarterQTID(), tktid);
					if (pCreatorResult.getQtidOrPrrtid() == null) {
						// no assignment: everyone qualifies
						result = true;
					}
					break;
				// Only reasons 7, 3, 11 and 5 are handled here. Any other value ends the loop and
				// returns the result so far, even if later reasons could match.
				default:
					Assert.assertion(false, "Unsupported assignment reason.");
					return result;
			}

			// Skips the assignment lookup when the role is already open to everyone, or when it
			// has no query to evaluate.
			if (pCreatorResult.getQtidOrPrrtid() != null && !result) {
				result = AssignmentHandler.isUserInAssignment(pCreatorResult.getQtidOrPrrtid(), null, userInfo, pCreatorResult.getObjectId(), assignmentReasons[i], context);
			}

			if (result)
				break;
		}

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.exit(Boolean.toString(result));
		return result;
	}

	/**
	 * Checks whether the user has a work item with one of the given assignment reasons for at least one of the given task instances.
	 * 
	 * @param tkiids
	 * @param principal
	 * @param assignmentReasons
	 * @param context
	 * @return boolean indicating that user is in one of the roles
	 * @throws WorkItemManagerException
	 * 
	 */
	public static boolean isUserInRoles(List<TKIID> tkiids, String principal, int[] assignmentReasons, CallContext context)
			throws ObjectDoesNotExistException, UserDoesNotExistException, UserRegistryException, WorkItemManagerException {

		TraceLog.refreshCachedSettings();

		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(new Object[] { tkiids, principal, assignmentReasons });
		}
		if (tkiids == null || context == null) {
			Assert.assertion(tkiids != null, "tkiids != null");
			Assert.assertion(context != null, "context != null");
			return false;
		}
		boolean isInRoles = false;

		WorkItemManager wim = context.getWIM();
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);

		for (TKIID tkiid : tkiids) {
			// Object type 5 is used for task instances. The result is true as soon as any task in
			// the list has a matching work item, and false for an empty list.
			isInRoles = wim.existWorkItem(5, tkiid, userInfo, assignmentReasons);
			if (isInRoles)
				break;
		}

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.exit(Boolean.toString(isInRoles));
		return isInRoles;
	}

	/**
	 * Method that performs the OTask completion of top level tasks..
	 * 
	 * @param tkiid
	 *            is the ID of the task.
	 * 
	 * @exception ObjectDoesNotExistException
	 *                thrown if either given object does not exist.
	 */
	public static void oTaskCompleted(TKIID tkiid, CallContext context) throws ObjectDoesNotExistException {
		TraceLog.refreshCachedSettings();

		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(tkiid);
		}
		if (tkiid == null || context == null) {
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}

		TaskInstance taskInstance = null;
		// The action is saved because taskMethodBegin runs with the COMPLETE action. The finally
		// block restores the caller's action whether or not the completion step throws.
		int originalAction = context.getAction();
		try {
			// Request checks are turned off (NONE), so state, kind, authorization and inline
			// exceptions should never happen. SETUP_CLASSPATH is used here, unlike the read-only
			// callbacks.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.COMPLETE, CoreHelper.ECheckRequestType.NONE, CoreHelper.SETUP_CLASSPATH,
					context);

			// only traced, the state is not changed here
			if (!TaskStateManager.isTaskInEndState(taskInstance, context))
				TraceLog.trace(TraceLogger.LEVEL_FINE, "The task is not in end-state.");
		} catch (WrongTaskStateException e) {
			// should not appear, because the request check is disabled
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".oTaskCompleted()", "4107", CallbackForBpelFlowManager.class,
					new Object[] { taskInstance });
			Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
		} catch (IsInlineException e) {
			// should not appear, because the request check is disabled
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".oTaskCompleted()", "4110", CallbackForBpelFlowManager.class,
					new Object[] { taskInstance });
			Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
		} catch (TaskNotAuthorizedException e) {
			// should not appear, because the request check is disabled
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".oTaskCompleted()", "4113", CallbackForBpelFlowManager.class,
					new Object[] { taskInstance });
			Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
		} catch (WrongTaskKindException e) {
			// should not appear, because the request check is disabled
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".oTaskCompleted()", "4116", CallbackForBpelFlowManager.class,
					new Object[] { taskInstance });
			Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
		} catch (IsNotTopLevelTaskException e) {
			// should not appear, because the request check is disabled
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".oTaskCompleted()", "4119", CallbackForBpelFlowManager.class,
					new Object[] { taskInstance });
			Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
		} finally {
			((CallContextImpl)context).setAction(originalAction);
		}

		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit();
		}
	}


}
