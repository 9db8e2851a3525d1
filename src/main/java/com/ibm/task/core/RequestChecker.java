package com.ibm.task.core;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.EscalationNotAuthorizedException;
import com.ibm.task.api.EscalationTemplateNotAuthorizedException;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InheritedAccessRightException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.SubstitutionNotAuthorizedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.TaskModelNotAuthorizedException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskTransferTargetNotAuthorizedException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WrongEscalationStateException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.auth.EscalationInstanceAuthChecker;
import com.ibm.task.auth.EscalationTemplateAuthChecker;
import com.ibm.task.auth.TaskInstanceAuthChecker;
import com.ibm.task.auth.TaskTemplateAuthChecker;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.enums.EEscalationTemplateAction;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskInstanceUserRole;
import com.ibm.task.enums.ETaskKindValidation;
import com.ibm.task.enums.ETaskStateValidation;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Checks requests and returns allowed actions on Task related objects (templates, instances, ...).
 */
public class RequestChecker {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2011.\n\n";

	/**
	 * Gets the allowed actions for the current caller on the Escalation Instance.
	 * 
	 * @param escalationInstance
	 *            Escalation Instance
	 * @param callContext
	 *            Task context
	 * @return Integer array with the allowed actions for the current user on the Escalation Instance
	 */
	protected static int[] getAuthorizedActions(EscalationInstance escalationInstance, CallContext callContext) {
		// The precondition calls run only when some argument is null, so the common non-null path
		// costs a single combined test; each precondition then reports which argument failed.
		if (escalationInstance == null || callContext == null) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(escalationInstance.getESIID());
		}

		Set<EEscalationInstanceAction> escalationInstanceActions = EscalationInstanceAuthChecker.getAuthorizedActions(escalationInstance, callContext);
		int[] allowedActions = EEscalationInstanceAction.convertToActions(escalationInstanceActions);

		if (TraceLog.isTracing) {
			TraceLog.exit(Arrays.toString(allowedActions));
		}

		return allowedActions;
	}

	/**
	 * Gets the allowed actions for the current caller on the Escalation Template.
	 * 
	 * @param escalationTemplate
	 *            Escalation Template
	 * @param callContext
	 *            Task context
	 * @return Integer array with the allowed actions for the current user on the Escalation Template
	 */
	protected static int[] getAuthorizedActions(EscalationTemplate escalationTemplate, CallContext callContext) throws WorkItemManagerException {
		if (escalationTemplate == null || callContext == null) {
			Assert.precondition(escalationTemplate != null, "escalationTemplate is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		if (TraceLog.isTracing) {
			// Trace entry logs only the ESTID; the name is not read here, unlike the public
			// wrapper that traces name and ESTID together.
			TraceLog.entry(escalationTemplate.getESTID());
		}

		Set<EEscalationTemplateAction> escalationTemplateActions = EscalationTemplateAuthChecker.getAuthorizedActions(
				escalationTemplate, callContext);
		// GETROLEINFO is never reported as allowed
		escalationTemplateActions.remove(EEscalationTemplateAction.GETROLEINFO);
		int[] authorizedActions = EEscalationTemplateAction.convertToActions(escalationTemplateActions);

		if (TraceLog.isTracing) {
			TraceLog.exit(Arrays.toString(authorizedActions));
		}

		return authorizedActions;
	}

	/**
	 * Gets a set of the allowed actions for the current caller on the Task Instance.
	 * 
	 * @param tkiid
	 *            ID of the task instance
	 * @param callContext
	 *            Task context
	 * @return Set<ETaskInstanceAction> representing the allowed actions for the current user on the Task Instance.
	 */
	protected static Set<ETaskInstanceAction> getAuthorizedActions(TKIID tkiid, CallContext callContext) {
		if (tkiid == null || callContext == null) {
			Assert.precondition(tkiid != null, "tkiid is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid);
		}

		Set<ETaskInstanceAction> authorizedAction = TaskInstanceAuthChecker.getAuthorizedActions(tkiid, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit(authorizedAction);
		}

		return authorizedAction;
	}

	/**
	 * Gets a set of the allowed actions for the current caller on the Task Instance.
	 * 
	 * @param tkiid
	 *            ID of the task instance
	 * @param knownRoles
	 *            pre-computed
	 * @param callContext
	 *            Task context
	 * @return Set<ETaskInstanceAction> representing the allowed actions for the current user on the Task Instance.
	 */
	protected static Set<ETaskInstanceAction> getAuthorizedActions(TKIID tkiid, Set<ETaskInstanceUserRole> knownRoles, CallContext callContext) {
		if (tkiid == null || callContext == null) {
			Assert.precondition(tkiid != null, "tkiid is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid);
		}

		Set<ETaskInstanceAction> authorizedAction = TaskInstanceAuthChecker.getAuthorizedActions(tkiid, knownRoles, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit(authorizedAction);
		}

		return authorizedAction;
	}

	/**
	 * Gets the allowed actions for the current caller on the Task Template.
	 * 
	 * @param taskTemplate
	 *            Task Template
	 * @param callContext
	 *            Task context
	 * @return Integer array with the allowed actions for the current user on the Task Template
	 */
	protected static int[] getAuthorizedActions(TaskTemplate taskTemplate, CallContext callContext) throws WorkItemManagerException {
		if (taskTemplate == null || callContext == null) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Set<ETaskTemplateAction> taskTemplateActions = TaskTemplateAuthChecker.getAuthorizedActions(taskTemplate, callContext);
		int[] authorizedActions = ETaskTemplateAction.convertToActions(taskTemplateActions);

		if (TraceLog.isTracing) {
			TraceLog.exit(Arrays.toString(authorizedActions));
		}

		return authorizedActions;
	}

	/**
	 * Gets integer array with actions which are valid and allowed to perform an escalation instance request.
	 * <p>
	 * 
	 * @param escalationInstance
	 *            Escalation instance for which the allowed actions should be returned
	 * @param callContext
	 *            Task context
	 * @return Array of integers representing the EscalationInstanceAction for the current request
	 */
	public static int[] getAvailableActions(EscalationInstance escalationInstance, CallContext callContext) {
		if (escalationInstance == null || callContext == null) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(escalationInstance.getESIID());
		}

		TaskInstance taskInstance = HTMUtils.getTaskInstance(escalationInstance,false,callContext.getTom());

		int[] allowedActions = getAvailableActions(escalationInstance, taskInstance, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit(Arrays.toString(allowedActions));
		}

		return allowedActions;
	}

	/**
	 * Gets integer array with actions which are valid and allowed to perform an escalation instance request.
	 * <p>
	 * 
	 * @param escalationInstance
	 *            Escalation instance for which the allowed actions should be returned
	 * @param taskInstance
	 *            Task instance associated with the escalation instance
	 * @param callContext
	 *            Task context
	 * @return Array of integers representing the EscalationInstanceAction for the current request
	 */
	public static int[] getAvailableActions(EscalationInstance escalationInstance, TaskInstance taskInstance, CallContext callContext) {

		if (escalationInstance == null || taskInstance == null || callContext == null) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null.");
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		int[] allowedActions = null;

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(escalationInstance.getESIID(), taskInstance.getTKIID());
			}

			// Authorization is resolved first and only the authorized codes are filtered further,
			// so the state check never runs for an action the caller may not perform anyway.
			int[] initialAllowedActions = getAuthorizedActions(escalationInstance, callContext);
			int tmpAllowedActionsCount = 0;
			// The scratch array is sized to the authorized count because filtering can only drop
			// actions, never add them; the count tracks how many slots are filled.
			int[] tmpAllowedActions = new int[initialAllowedActions.length];

			for (int actionToCheck : initialAllowedActions) {
				if (EscalationStateManager.isValidState(escalationInstance, actionToCheck, callContext)) {

					boolean doStoreAction = false;

					// Actions 10401, 10412 and 10414 survive only when the task supports
					// delegation; every other action that passes the state check is kept
					// unchanged.
					switch (actionToCheck) {
					// these actions are only kept if the task supports delegation
					case 10401:
					case 10412:
					case 10414:
						doStoreAction = taskInstance.getSupportsDelegation();
						break;
					default:
						doStoreAction = true;
						break;
					}

					if (doStoreAction) {
						tmpAllowedActions[tmpAllowedActionsCount] = actionToCheck;
						tmpAllowedActionsCount++;
					}
				}
			}

			// When nothing was dropped the authorized array is returned as is, avoiding a copy;
			// otherwise a trimmed array is built. For example, 5 authorized codes with 2 dropped
			// give a new array of length 3.
			if (tmpAllowedActionsCount == initialAllowedActions.length) {
				allowedActions = initialAllowedActions;
			} else {
				allowedActions = new int[tmpAllowedActionsCount];
				System.arraycopy(tmpAllowedActions, 0, allowedActions, 0, tmpAllowedActionsCount);
			}

		} finally {

			if (TraceLog.isTracing) {
				TraceLog.exit(Arrays.toString(allowedActions));
			}
		}

		return allowedActions;
	}

	/**
	 * Gets integer array with actions which are allowed to perform for an {@link com.ibm.bpe.database.EscalationTemplate EscalationTemplate}.
	 * <p>
	 * 
	 * @param escalationTemplate
	 *            Escalation Template for which the allowed actions should be returned
	 * @param callContext
	 *            Task context
	 * @return Array of integers representing the EscalationTemplateAction's for the current request
	 */
	public static int[] getAvailableActions(EscalationTemplate escalationTemplate, CallContext callContext) throws WorkItemManagerException {

		if (escalationTemplate == null || callContext == null) {
			Assert.precondition(escalationTemplate != null, "escalationTemplate is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationTemplate.getName() + " / " + escalationTemplate.getESTID());
		}

		// check if the caller is authorized for the escalation template
		int[] availableActions = getAuthorizedActions(escalationTemplate, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit(Arrays.toString(availableActions));
		}

		return availableActions;
	}

	/**
	 * Gets set of task instance actions which are valid and allowed to perform this type of request.
	 * <p>
	 * 
	 * @param props
	 *            task instance properties
	 * @param callContext
	 *            Task context
	 * @return Set of ETaskActions representing the task instance actions for the current request
	 */
	public static Set<ETaskInstanceAction> getAvailableActions(RequestCheckerTaskInstanceProperties props, CallContext callContext) {

		if (props == null || callContext == null) {
			Assert.precondition(props != null, "props is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(props.getTKIID());
		}

		// Precomputed task roles, when present, are passed on so the auth checker can reuse them
		// instead of resolving the roles again.
		Set<ETaskInstanceAction> availableActions = null;

		if (props.containsTaskRoles()) {
			availableActions = getAuthorizedActions(props.getTKIID(), props.getTaskRoles(), callContext);
		} else {
			availableActions = getAuthorizedActions(props.getTKIID(), callContext);
		}

		if (availableActions == null) {
			Assert.assertion(false, "availableActions is null");
		}

		// Unallowed actions are removed through the iterator, the only way to delete from the set
		// while walking it without a ConcurrentModificationException; the set returned by the auth
		// checker is changed in place and handed back.
		Iterator<ETaskInstanceAction> availableActionIterator = availableActions.iterator();

		while (availableActionIterator.hasNext()) {

			ETaskInstanceAction availableAction = availableActionIterator.next();

			boolean isActionAllowed = false;

			// The kind check comes first; an action whose kind is invalid is dropped without
			// running the state check.
			if (TaskKindChecker.checkKind(props, availableAction, callContext) == ETaskKindValidation.VALID) {
				switch (availableAction) {
				// the work item actions also require that the task supports delegation
				case CREATEWORKITEM:
				case DELETEWORKITEM:
				case TRANSFERWORKITEM:
					if (props.getSupportsDelegation()
							&& TaskStateManager.checkState(props, availableAction, callContext) == ETaskStateValidation.VALID) {
						isActionAllowed = true;
					} else {
						isActionAllowed = false;
					}
					break;

				default:
					if (TaskStateManager.checkState(props, availableAction, callContext) == ETaskStateValidation.VALID) {
						isActionAllowed = true;
					} else {
						isActionAllowed = false;
					}
					break;
				}

			} else {
				isActionAllowed = false;
			}

			if (!isActionAllowed) {
				availableActionIterator.remove();
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(availableActions);
		}

		return availableActions;
	}

	/**
	 * Gets integer array with actions which are allowed to perform for an {@link com.ibm.bpe.database.TaskTemplate TaskTemplate}.
	 * <p>
	 * 
	 * @param taskTemplate
	 *            Task Template for which the allowed actions should be returned
	 * @param callContext
	 *            Task context
	 * @return Array of integers representing the TaskTemplateAction's for the current request
	 */
	public static int[] getAvailableActions(TaskTemplate taskTemplate, CallContext callContext) throws WorkItemManagerException {

		if (taskTemplate == null || callContext == null) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		int[] availableActions = null;

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(taskTemplate.getName() + " / " + taskTemplate.getNamespace());
			}

			// a template in state 2 allows only action 10015, and only if it is an ad-hoc template
			if (taskTemplate.getState() == 2) {
				if (taskTemplate.getIsAdHoc()) {
					availableActions = new int[1];
					availableActions[0] = 10015;
				} else {
					availableActions = new int[0];
				}
			} else {
				// check if the caller is authorized for the task
				int[] authorizedActions = getAuthorizedActions(taskTemplate, callContext);
				int curAllwdActionCount = 0;
				int[] tmpArrActions = new int[authorizedActions.length];

				try {
					for (int actionToCheck : authorizedActions) {
						// The int code is turned back into an ETaskTemplateAction for the kind
						// check, while the state check takes the raw int.
						if (TaskTemplateKindChecker.isValidKind(taskTemplate, ETaskTemplateAction.valueOf(actionToCheck))) {
							boolean isActionAllowed = TaskTemplateStateManager.isValidState(taskTemplate, actionToCheck);
							if (isActionAllowed) {
								tmpArrActions[curAllwdActionCount] = actionToCheck;
								curAllwdActionCount++;
							}
						}
					}
				} catch (InvalidApplicationStateException parInvApplStateExcpt) {
					Assert.assertion(false, "Unexpected template state: " + parInvApplStateExcpt);
				}

				// As with escalation instances, the authorized array is reused when every action
				// passed, and is otherwise copied into an array of exact size.
				if (curAllwdActionCount == authorizedActions.length) {
					// all authorized actions are allowed
					availableActions = authorizedActions;
				} else {
					// copy the allowed actions into an array of fitting size
					availableActions = new int[curAllwdActionCount];
					System.arraycopy(tmpArrActions, 0, availableActions, 0, curAllwdActionCount);
				}
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(Arrays.toString(availableActions));
			}
		}

		return availableActions;
	}

	/**
	 * Gets boolean array with flags of the allowed actions for the current caller on the Escalation Instance.
	 * <p>
	 * The methods getAvailableActions() are used to iterate through the result array. The action codes are translated to the positions of the boolean array as
	 * follows: <br>
	 * 
	 * 10401 -> 0<br>
	 * 10404 -> 1<br>
	 * 10406 -> 2<br>
	 * 10407 -> 3<br>
	 * 10408 -> 4<br>
	 * 10410 -> 5<br>
	 * 10412 -> 6<br>
	 * 10414 -> 7<br>
	 * 10409 -> 8<br>
	 * 10416 -> 9<br>
	 * 10415 -> 10<br>
	 * 
	 * @param escalationInstance
	 *            Escalation Instance for which the allowed actions should be returned
	 * @param callContext
	 *            Task context
	 * @return array of booleans representing the EscalationInstanceActions for the current caller
	 */
	public static boolean[] getAvailableActionFlags(EscalationInstance escalationInstance, CallContext callContext) {

		if (escalationInstance == null) {
			Assert.precondition(false, "escalationInstance is null.");
		}

		// Eleven slots, one for each escalation instance action code listed above; the slot order
		// differs from the numeric code order, so 10409 maps to slot 8, not 5.
		boolean[] availableActionFlags = new boolean[11];

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(escalationInstance.getName() + " / " + escalationInstance.getESIID());
			}

			// check if the caller is authorized for the escalation
			int[] availableActions = RequestChecker.getAvailableActions(escalationInstance, callContext);

			// getAvailableActions is expected to return an empty array rather than null; a null
			// result is treated as an assertion failure.
			if (availableActions == null) {
				Assert.assertion(false, "expected empty array, not null");
			}

			// Each returned code sets its slot; a code outside the eleven known ones trips the
			// assertion, so a new action needs both a new case and a larger array.
			for (int availableAction : availableActions) {

				switch (availableAction) {
				case 10401:
					availableActionFlags[0] = true;
					break;
				case 10404:
					availableActionFlags[1] = true;
					break;
				case 10406:
					availableActionFlags[2] = true;
					break;
				case 10407:
					availableActionFlags[3] = true;
					break;
				case 10408:
					availableActionFlags[4] = true;
					break;
				case 10409:
					availableActionFlags[8] = true;
					break;
				case 10410:
					availableActionFlags[5] = true;
					break;
				case 10412:
					availableActionFlags[6] = true;
					break;
				case 10414:
					availableActionFlags[7] = true;
					break;
				case 10415:
					availableActionFlags[10] = true;
					break;
				case 10416:
					availableActionFlags[9] = true;
					break;
				default:
					Assert.assertion(false, "Action '" + availableAction + "' is unknown.");
					break;
				}
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(Arrays.toString(availableActionFlags));
			}
		}

		return availableActionFlags;
	}

	/**
	 * Gets boolean array with flags of the allowed actions for the current caller on the Escalation Template.
	 * <p>
	 * The methods getAvailableActions() are used to iterate through the result array. The action codes are translated to the positions of the boolean array as
	 * follows: <br>
	 * 
	 * 10204 -> 0<br>
	 * 10205 -> 1<br>
	 * 10206 -> 2<br>
	 * 10207 -> 3<br>
	 * 10208 -> 4<br>
	 * 
	 * @param escalationTemplate
	 *            Escalation Template for which the allowed actions should be returned
	 * @param callContext
	 *            Task context
	 * @return boolean array representing the EscalationTemplateActions for the current caller
	 */
	public static boolean[] getAvailableActionFlags(EscalationTemplate escalationTemplate, CallContext callContext) throws WorkItemManagerException {

		if (escalationTemplate == null) {
			Assert.precondition(false, "escalationTemplate is null.");
		}

		// Five slots map the codes 10204 to 10208 in order, so slot index equals code minus 10204.
		boolean[] availableActionFlags = new boolean[5]; // set all Actions to false

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(escalationTemplate.getName() + " / " + escalationTemplate.getESTID());
			}

			// check user authorization against Escalation Template
			int[] availableActions = RequestChecker.getAvailableActions(escalationTemplate, callContext);

			if (availableActions == null) {
				Assert.assertion(false, "expected empty array, not null");
			}

			for (int availableAction : availableActions) {
				switch (availableAction) {
				case 10204:
					availableActionFlags[0] = true;
					break;
				case 10205:
					availableActionFlags[1] = true;
					break;
				case 10206:
					availableActionFlags[2] = true;
					break;
				case 10207:
					availableActionFlags[3] = true;
					break;
				case 10208:
					availableActionFlags[4] = true;
					break;
				default:
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "Action '" + availableAction + "' is unknown.");
					}
					Assert.assertion(false, "EscalationTemplateAction '" + availableAction + "' is unknown.");
					break;
				}
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(Arrays.toString(availableActionFlags));
			}
		}

		return availableActionFlags;
	}

	/**
	 * Gets boolean array with flags of the allowed actions for the current caller on the Task Instance.
	 * <p>
	 * The positions in the boolean array represent the individual Task Instance actions as follows: <br>
	 * 
	 * ETaskInstanceAction.GETTASK -> 0<br>
	 * ETaskInstanceAction.CLAIM -> 1<br>
	 * ETaskInstanceAction.COMPLETE -> 2<br>
	 * ETaskInstanceAction.CANCELCLAIM -> 3<br>
	 * ETaskInstanceAction.GETOUTPUTMESSAGE -> 4<br>
	 * ETaskInstanceAction.SETOUTPUTMESSAGE -> 5<br>
	 * ETaskInstanceAction.GETINPUTMESSAGE -> 6<br>
	 * ETaskInstanceAction.GETFAULTNAMES -> 7<br>
	 * ETaskInstanceAction.GETFAULTMESSAGE -> 8<br>
	 * ETaskInstanceAction.SETFAULTMESSAGE -> 9<br>
	 * ETaskInstanceAction.CREATEMESSAGE -> 10<br>
	 * ETaskInstanceAction.CREATEINPUTMESSAGE -> 11<br>
	 * ETaskInstanceAction.CREATEOUTPUTMESSAGE -> 12<br>
	 * ETaskInstanceAction.CREATEFAULTMESSAGE -> 13<br>
	 * ETaskInstanceAction.GETCUSTOMPROPERTY -> 14<br>
	 * ETaskInstanceAction.SETCUSTOMPROPERTY -> 15<br>
	 * ETaskInstanceAction.GETUISETTINGS -> 16<br>
	 * ETaskInstanceAction.GETDOCUMENTATION -> 17<br>
	 * ETaskInstanceAction.DELETE -> 18<br>
	 * ETaskInstanceAction.CALLTASK -> 19<br>
	 * ETaskInstanceAction.STARTTASK -> 20<br>
	 * ETaskInstanceAction.RESTARTTASK -> 21<br>
	 * ETaskInstanceAction.SUSPEND -> 22<br>
	 * ETaskInstanceAction.RESUME -> 23<br>
	 * ETaskInstanceAction.TERMINATE -> 24<br>
	 * ETaskInstanceAction.UPDATE -> 25<br>
	 * ETaskInstanceAction.UPDATEINACTIVETASK -> 26<br>
	 * ETaskInstanceAction.COMPLETEWITHFOLLOWONTASK -> 28<br>
	 * ETaskInstanceAction.STARTTASKASSUBTASK -> 30<br>
	 * ETaskInstanceAction.CREATEWORKITEM -> 31<br>
	 * ETaskInstanceAction.DELETEWORKITEM -> 32<br>
	 * ETaskInstanceAction.TRANSFERWORKITEM -> 33<br>
	 * ETaskInstanceAction.GETROLEINFO -> 42<br>
	 * ETaskInstanceAction.SUSPENDWITHCANCELCLAIM -> 43<br>
	 * ETaskInstanceAction.SETINPUTMESSAGE -> 44<br>
	 * ETaskInstanceAction.TRANSFERTOWORKBASKET -> 45<br>
	 * ETaskInstanceAction.SETTASKREAD -> 46<br>
	 * 
	 * @param parTask
	 *            Task Instance for which the allowed actions should be returned
	 * @param parContext
	 *            CallContext
	 * @return boolean array representing the ETaskInstanceActions for the current caller
	 */
	public static boolean[] getAvailableActionFlags(TaskInstance parTask, CallContext parContext) {

		if (parTask == null || parContext == null) {
			Assert.precondition(parTask != null, "task is null.");
			Assert.precondition(parContext != null, "call context is null.");
		}

		// The array has 47 slots so that the highest index, 46 for SETTASKREAD, fits; some indices
		// such as 27, 29 and 34 to 41 are never set and stay false.
		boolean[] availableActionFlags = new boolean[47]; // set all Actions to false
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(parTask.getName() + " / " + parTask.getTKIID());
			}

			// The properties wrapper is built from the task so the availability filter can read
			// kind, state and delegation without further lookups.
			RequestCheckerTaskInstanceProperties props = new RequestCheckerTaskInstanceProperties(parTask);
			Set<ETaskInstanceAction> availableActions = RequestChecker.getAvailableActions(props, parContext);

			if (availableActions == null) {
				Assert.assertion(false, "expected empty array, not null");
			}

			for (ETaskInstanceAction availableAction : availableActions) {
				switch (availableAction) {
				case GETTASK:
					availableActionFlags[0] = true;
					break;
				case CLAIM:
					availableActionFlags[1] = true;
					break;
				case COMPLETE:
					availableActionFlags[2] = true;
					break;
				case CANCELCLAIM:
					availableActionFlags[3] = true;
					break;
				case SETOUTPUTMESSAGE:
					availableActionFlags[5] = true;
					break;
				case GETOUTPUTMESSAGE:
					availableActionFlags[4] = true;
					break;
				case GETINPUTMESSAGE:
					availableActionFlags[6] = true;
					break;
				case GETFAULTMESSAGE:
					availableActionFlags[8] = true;
					break;
				case SETFAULTMESSAGE:
					availableActionFlags[9] = true;
					break;
				case GETCUSTOMPROPERTY:
					availableActionFlags[14] = true;
					break;
				case SETCUSTOMPROPERTY:
					availableActionFlags[15] = true;
					break;
				case GETUISETTINGS:
					availableActionFlags[16] = true;
					break;
				case GETDOCUMENTATION:
					availableActionFlags[17] = true;
					break;
				case GETFAULTNAMES:
					availableActionFlags[7] = true;
					break;
				case STARTTASK:
					availableActionFlags[20] = true;
					break;
				case RESUME:
					availableActionFlags[23] = true;
					break;
				case SUSPEND:
					availableActionFlags[22] = true;
					break;
				case TERMINATE:
					availableActionFlags[24] = true;
					break;
				case STARTTASKASSUBTASK:
					availableActionFlags[30] = true;
					break;
				case UPDATEINACTIVETASK:
					availableActionFlags[26] = true;
					break;
				case UPDATE:
					availableActionFlags[25] = true;
					break;
				case RESTARTTASK:
					availableActionFlags[21] = true;
					break;
				case DELETE:
					availableActionFlags[18] = true;
					break;
				case CALLTASK:
					availableActionFlags[19] = true;
					break;
				case SETINPUTMESSAGE:
					availableActionFlags[44] = true;
					break;
				case CREATEMESSAGE:
					availableActionFlags[10] = true;
					break;
				case CREATEINPUTMESSAGE:
					availableActionFlags[11] = true;
					break;
				case CREATEOUTPUTMESSAGE:
					availableActionFlags[12] = true;
					break;
				case CREATEFAULTMESSAGE:
					availableActionFlags[13] = true;
					break;
				case CREATEWORKITEM:
					availableActionFlags[31] = true;
					break;
				case DELETEWORKITEM:
					availableActionFlags[32] = true;
					break;
				case TRANSFERWORKITEM:
					availableActionFlags[33] = true;
					break;
				case COMPLETEWITHFOLLOWONTASK:
					availableActionFlags[28] = true;
					break;
				case GETROLEINFO:
					availableActionFlags[42] = true;
					break;
				case SUSPENDWITHCANCELCLAIM:
					availableActionFlags[43] = true;
					break;
				case TRANSFERTOWORKBASKET:
					availableActionFlags[45] = true;
					break;
				case SETTASKREAD:
					availableActionFlags[46] = true;
					break;
				default:
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "Action '" + availableAction + "' is unknown.");
					}

					Assert.assertion(false, "TaskAction '" + availableAction + "' is unknown.");
					break;
				}
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(Arrays.toString(availableActionFlags));
			}
		}
		return availableActionFlags;
	}

	/**
	 * Gets boolean array with flags of the allowed actions for the current caller on the Task Template.
	 * <p>
	 * The methods getAvailableActions() are used to iterate through the result array. The action codes are translated to the positions of the boolean array as
	 * follows: <br>
	 * 
	 * 10001 -> 0<br>
	 * 10002 -> 1<br>
	 * 10003 -> 2<br>
	 * 10004 -> 3<br>
	 * 10005 -> 4<br>
	 * 10006 -> 5<br>
	 * 10009 -> 6<br>
	 * 10011 -> 7<br>
	 * 10012 -> 8<br>
	 * 10013 -> 9<br>
	 * 10014 -> 10<br>
	 * 10007 -> 11<br>
	 * 10015 -> 12<br>
	 * 10016 -> 13<br>
	 * 10017 -> 14<br>
	 * 10018 -> 15<br>
	 * 10019 -> 16<br>
	 * 
	 * @param taskTemplate
	 *            Task Template for which the allowed actions should be returned
	 * @param callContext
	 *            Task context
	 * @return boolean array representing the TaskTemplateActions for the current caller
	 */
	public static boolean[] getAvailableActionFlags(TaskTemplate taskTemplate, CallContext callContext) throws WorkItemManagerException {

		if (taskTemplate == null || callContext == null) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(taskTemplate.getName() + " / " + taskTemplate.getTKTID());
		}

		// Seventeen slots for the task template codes; 10007 maps to slot 11 and 10009 to slot 6,
		// so the mapping is not code order.
		boolean[] availableActionFlags = new boolean[17]; // set all Actions to
		// false

		int[] availableActions = RequestChecker.getAvailableActions(taskTemplate, callContext);
		if (availableActions == null) {
			Assert.assertion(false, "returned available actions is null => should be empty array");
		}

		for (int availableAction : availableActions) {

			switch (availableAction) {
			case 10001:
				availableActionFlags[0] = true;
				break;
			case 10002:
				availableActionFlags[1] = true;
				break;
			case 10003:
				availableActionFlags[2] = true;
				break;
			case 10004:
				availableActionFlags[3] = true;
				break;
			case 10005:
				availableActionFlags[4] = true;
				break;
			case 10006:
				availableActionFlags[5] = true;
				break;
			case 10007:
				availableActionFlags[11] = true;
				break;
			case 10009:
				availableActionFlags[6] = true;
				break;
			case 10011:
				availableActionFlags[7] = true;
				break;
			case 10012:
				availableActionFlags[8] = true;
				break;
			case 10013:
				availableActionFlags[9] = true;
				break;
			case 10014:
				availableActionFlags[10] = true;
				break;
			case 10015:
				availableActionFlags[12] = true;
				break;
			case 10016:
				availableActionFlags[13] = true;
				break;
			case 10017:
				availableActionFlags[14] = true;
				break;
			case 10018:
				availableActionFlags[15] = true;
				break;
			case 10019:
				availableActionFlags[16] = true;
				break;
			default:
				Assert.assertion(false, "TaskTemplateAction '" + availableAction + "' is unknown.");
				break;
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(Arrays.toString(availableActionFlags));
		}
		return availableActionFlags;
	}

	/**
	 * Checks the EscalationInstanceAction for an escalation request if possible. Only the state and authorization of the escalation instance are checked.
	 * <p>
	 * 
	 * @param escalationInstance
	 *            Escalation Instance
	 * @param escalationInstanceAction
	 *            the EscalationInstanceAction that should be performed
	 * @param callContext
	 *            CallContext
	 * @throws EscalationNotAuthorizedException
	 * @throws WrongEscalationStateException
	 */
	public static void validateRequest(EscalationInstance escalationInstance, EEscalationInstanceAction escalationInstanceAction, CallContext callContext)
			throws EscalationNotAuthorizedException, WrongEscalationStateException {

		if (escalationInstance == null || escalationInstanceAction == null || callContext == null) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null.");
			Assert.precondition(escalationInstanceAction != null, "escalationInstanceAction is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		// the work item actions are validated by the dedicated ...WI methods
		switch (escalationInstanceAction) {
		case CREATEWORKITEM:
		case DELETEWORKITEM:
		case TRANSFERWORKITEM:
			Assert.precondition(false, "action = Actions.CREATE- || DELETE- || TRANSFERWORKITEM");
		// The work item cases fall through to default; after the precondition fails nothing
		// further in the switch is needed.
		default:
			break;
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationInstance.getESIID(), escalationInstanceAction);
		}

		try {
			// Authorization is checked before state, so an unauthorized caller always gets a
			// not-authorized exception, never a state exception that would reveal the escalation
			// state.
			if (EscalationInstanceAuthChecker.isAuthorized(escalationInstance, escalationInstanceAction, callContext)) {
				if (!EscalationStateManager.isValidState(escalationInstance, escalationInstanceAction.getEscalationActionsValue(), callContext)) {
					throw ExceptionSupportUtil.createWrongEscalationStateException(escalationInstance, callContext, null);
				}
			} else {
				throw ExceptionSupportUtil.createEscalationNotAuthException(escalationInstance.getESIID(), callContext.getPrincipal(), callContext, null);
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Checks the EEscalationTemplateAction for an escalation template request.
	 * <p>
	 * 
	 * @param escalationTemplate
	 *            Escalation Template
	 * @param action
	 *            EEscalationTemplateAction action that should be performed
	 * @param callContext
	 *            CallContext
	 * @throws EscalationTemplateNotAuthorizedException
	 */
	public static void validateRequest(EscalationTemplate escalationTemplate, int action, CallContext callContext) throws EscalationTemplateNotAuthorizedException {

		// The int action is mapped to its enum before delegating, so both overloads share one
		// authorization path.
		EEscalationTemplateAction escalationTemplateAction = EEscalationTemplateAction.valueOf(action);

		validateRequest(escalationTemplate, escalationTemplateAction, callContext);
	}

	/**
	 * Checks the EEscalationTemplateAction for an escalation template request if possible.
	 * <p>
	 * Only the authorization of the EEscalationTemplateAction is checked.
	 * 
	 * @param escalationTemplate
	 *            Escalation Template
	 * @param escalationTemplateAction
	 *            EEscalationTemplateAction that should be performed
	 * @param callContext
	 *            CallContext
	 * @throws EscalationTemplateNotAuthorizedException
	 */
	public static void validateRequest(EscalationTemplate escalationTemplate, EEscalationTemplateAction escalationTemplateAction, CallContext callContext)
			throws EscalationTemplateNotAuthorizedException {

		if (escalationTemplate == null || escalationTemplateAction == null || callContext == null) {
			Assert.precondition(escalationTemplate != null, "escalation template is null.");
			Assert.precondition(escalationTemplateAction != null, "escalationTemplateAction is null");
			Assert.precondition(callContext != null, "call context is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationTemplate.getESTID(), escalationTemplateAction);
		}

		// Escalation templates are checked for authorization only; no state check follows.
		if (EscalationTemplateAuthChecker.isAuthorized(escalationTemplate, escalationTemplateAction, callContext)) {
			//there is no additional state check here
		} else {
			throw ExceptionSupportUtil.createEscalationTemplateNotAuthException(escalationTemplate.getESTID(), callContext.getPrincipal(), callContext, null);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Checks the action for a task model request.
	 * <p> 
	 * 
	 * @param taskModel
	 *            Task Model
	 * @param applicationComponent
	 *            Application Component of the task model
	 * @param action
	 *            action that should be performed
	 * @param callContext
	 *            CallContext
	 * @throws TaskModelNotAuthorizedException
	 */
	public static void validateRequest(TaskModel taskModel, ApplicationComponent applicationComponent, int action, CallContext callContext)
			throws TaskModelNotAuthorizedException {
		if (taskModel == null || applicationComponent == null || callContext == null) {
			Assert.precondition(taskModel != null, "taskModel is null.");
			Assert.precondition(applicationComponent != null, "applicationComponent is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(taskModel.getTTask().getName() + " : action = " + action);
		}

		boolean isUserInstanceCreator = false;
		// a system administrator is authorized without the instance creator checks
		if (callContext.isSystemAdministrator()) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is system administrator. Is authorized.");
			}
		} else {
			QTID potInstanceCreatorQTID = applicationComponent.getInstanceCreatorQTID();
			// When the application component defines no instance creator, every caller passes; the
			// restriction applies only when a creator assignment exists.
			if (potInstanceCreatorQTID != null) {
				try {
					// Actions 11001, 11002, 11003, 11006 and 11007 require membership in the
					// instance creator assignment; 11004 also accepts a system monitor and checks
					// the assignment only for others.
					switch (action) {
					case 11001:
					case 11002:
					case 11003:
					case 11006:
					case 11007:
						isUserInstanceCreator = AssignmentHandler.isUserInAssignment(potInstanceCreatorQTID, null, callContext.getUserInformation(),
								applicationComponent.getACOID(), 11, callContext);
						break;
					case 11004:
						isUserInstanceCreator = callContext.isSystemMonitor();
						if (!isUserInstanceCreator) {
							isUserInstanceCreator = AssignmentHandler.isUserInAssignment(potInstanceCreatorQTID, null, callContext.getUserInformation(),
									applicationComponent.getACOID(), 11, callContext);
						}
						break;
					default:
						Assert.assertion(false, "Unknown ApplicationComponentAction " + action);
						break;
					}
				} catch (WorkItemManagerException e) {
					throw ExceptionSupportUtil.createTaskModelNotAuthException(taskModel.getTTask().getName(), callContext.getPrincipal(), callContext, e);
				}
				if (!isUserInstanceCreator) {
					throw ExceptionSupportUtil.createTaskModelNotAuthException(taskModel.getTTask().getName(), callContext.getPrincipal(), callContext, null);
				}
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(taskModel.getTTask().getName());
		}
	}

	/**
	 * Checks if the EscalationInstanceAction for a create work item escalation request is possible and allowed.
	 * <p>
	 * 
	 * @param escalationInstance
	 *            Escalation Instance
	 * @param assignmentReason
	 *            Assignment Reason
	 * @param callContext
	 *            CallContext
	 * @throws EscalationNotAuthorizedException
	 * @throws EverybodyWorkItemException
	 * @throws WrongEscalationStateException
	 */
	public static void validateRequestForCreateWI(
			EscalationInstance escalationInstance,
			EAssignmentReason assignmentReason,
			CallContext callContext) throws EscalationNotAuthorizedException, EverybodyWorkItemException, WrongEscalationStateException {

		if (escalationInstance == null || assignmentReason == null || callContext == null) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null.");
			Assert.precondition(assignmentReason != null, "assignmentReason is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationInstance.getESIID(), assignmentReason);
		}

		try {
			// An escalation has at most one work item per reason, so a single item is fetched;
			// null just means none exists yet and creation may go ahead.
			WorkItem workItem = AssignmentHandler.getEscalationWorkItem(escalationInstance.getESIID(), assignmentReason.getWorkItemReasonCode(), false, callContext);

			if (workItem == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "There is no existing work item for assignmentReason " + assignmentReason);
				}
			} else if (workItem.getEverybody()) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "The existing WI is an Everybody WI => cannot add users");
				}
				throw new EverybodyWorkItemException(new Object[0]);
			}

			// check user authorization against escalation
			if (EscalationInstanceAuthChecker.isAuthorizedCreateWI(escalationInstance, assignmentReason, callContext)) {
				// check if state valid
				if (EscalationStateManager.isStateValidForCreateDeleteWorkItem(escalationInstance, assignmentReason.getWorkItemReasonCode())) {
					// authorization and state checks are successful
				} else {
					throw ExceptionSupportUtil.createWrongEscalationStateException(escalationInstance, callContext, null);
				}
			} else {
				throw ExceptionSupportUtil.createEscalationNotAuthException(escalationInstance.getESIID(), callContext.getPrincipal(), callContext, null);
			}

		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Checks if the TaskInstanceAction for a create work item task request is possible and allowed.
	 * <p>
	 * 
	 * @param taskInstance
	 *            Task Instance for which the allowed actions should be returned
	 * @param assignmentReason
	 *            Assignment Reason
	 * @param callContext
	 *            CallContext
	 * @throws EverybodyWorkItemException
	 * @throws InvalidAssignmentReasonException
	 * @throws TaskNotAuthorizedException
	 * @throws WrongTaskKindException
	 * @throws WrongTaskStateException
	 */
	public static void validateRequestForCreateWI(
			TaskInstance taskInstance,
			EAssignmentReason assignmentReason,
			CallContext callContext)
			throws EverybodyWorkItemException, InvalidAssignmentReasonException, TaskNotAuthorizedException, WrongTaskKindException, WrongTaskStateException {

		if (taskInstance == null || assignmentReason == null || callContext == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null.");
			Assert.precondition(assignmentReason != null, "assignmentReason is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(taskInstance.getTKIID(), assignmentReason);
		}

		try {
			// no work items can be created for the ORIGINATOR, OWNER or STARTER assignment reasons
			if ((assignmentReason == EAssignmentReason.ORIGINATOR) || (assignmentReason == EAssignmentReason.OWNER)
					|| (assignmentReason == EAssignmentReason.STARTER)) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot create a work item for assignmentReason " + assignmentReason);
				}
				throw new InvalidAssignmentReasonException(new Object[0]);
			}

			List<WorkItem> workItemList = AssignmentHandler
					.getTaskWorkItems(taskInstance.getTKIID(), assignmentReason.getWorkItemReasonCode(), false, callContext);

			if (workItemList == null) {
				Assert.assertion(false, "returned WorkItem list is null => should be empty.");
			}

			// Only the first work item of the list is inspected for the everybody flag; an empty
			// list means a new work item will be created.
			if (workItemList.isEmpty()) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "There is no existing work item for assignmentReason " + assignmentReason);
				}
			} else {
				WorkItem workItem = workItemList.get(0);

				if (workItem.getEverybody()) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "The existing WI is an Everybody WI => cannot add users");
					}
					throw new EverybodyWorkItemException(new Object[0]);
				}
			}

			// check user authorization against task
			if (TaskInstanceAuthChecker.isAuthorizedCreateWI(taskInstance, assignmentReason, callContext)) {
				// check if kind valid of the task
				ETaskKindValidation kindValidationCode = TaskKindChecker.checkKindForWorkItems(taskInstance,
						ETaskInstanceAction.CREATEWORKITEM, assignmentReason);
				if (kindValidationCode != ETaskKindValidation.VALID) {
					// A child task gets its own exception; any other invalid kind maps to a
					// wrong-kind exception.
					if (kindValidationCode == ETaskKindValidation.INVALID_CHILD) {
						throw ExceptionSupportUtil.createIsChildException(taskInstance, callContext, null);
					}

					throw ExceptionSupportUtil.createWrongTaskKindException(taskInstance, ETaskInstanceAction.CREATEWORKITEM.getTaskActionsValue(),
							callContext, null);
				}

				// check if task state valid
				ETaskStateValidation stateValidationCode = TaskStateManager.checkStateForWorkItems(taskInstance,
						ETaskInstanceAction.CREATEWORKITEM, assignmentReason);
				if (stateValidationCode != ETaskStateValidation.VALID) {
					throw ExceptionSupportUtil.createWrongTaskStateException(taskInstance, stateValidationCode, callContext, null);
				}
			} else {
				throw ExceptionSupportUtil.createTaskNotAuthException(taskInstance.getTKIID(), callContext.getPrincipal(), callContext, null);
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Checks if the EscalationInstanceAction for a delete work item escalation request is possible and allowed.
	 * <p>
	 * 
	 * @param escalationInstance
	 *            Escalation Instance
	 * @param assignmentReason
	 *            Assignment Reason
	 * @param userID
	 *            ID of the user which should be removed from the worklist of the escalation instance.
	 * @param callContext
	 *            CallContext
	 * @throws EscalationNotAuthorizedException
	 * @throws EverybodyWorkItemException
	 * @throws GroupWorkItemException
	 * @throws InheritedAccessRightException
	 * @throws WorkItemDoesNotExistException
	 * @throws WrongEscalationStateException
	 */
	public static void validateRequestForDeleteWI(EscalationInstance escalationInstance, EAssignmentReason assignmentReason, String userID, CallContext callContext)

	throws EscalationNotAuthorizedException, EverybodyWorkItemException, GroupWorkItemException, InheritedAccessRightException, WorkItemDoesNotExistException,
			WrongEscalationStateException {

		if (escalationInstance == null || assignmentReason == null || userID == null || callContext == null) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null.");
			Assert.precondition(assignmentReason != null, "assignmentReason is null");
			Assert.precondition(userID != null, "userID is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {
					escalationInstance.getESIID(), assignmentReason, userID });
		}

		try {

			WorkItem workItem = AssignmentHandler.getEscalationWorkItem(escalationInstance.getESIID(), assignmentReason.getWorkItemReasonCode(), false, callContext);

			// Deleting needs an existing work item, so a missing one fails at once instead of
			// going on to authorization.
			if (workItem == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "No WI to delete");
				}
				throw new WorkItemDoesNotExistException(new Object[0]);
			}

			if (workItem.getEverybody()) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Everybody WIs may not be deleted");
				}
				throw new EverybodyWorkItemException(new Object[0]);
			}

			// Check if the work item represents a group user assignment.
			// Group user assignment types are not supported for the delete on
			// escalation work item.
			List<String> workItemUsers = callContext.getWIM().getUserIDsForWorkItem(workItem);

			List<String> workItemGroups = callContext.getWIM().getGroupNamesForWorkItem(workItem);

			// A work item holding groups but no individual users cannot have a single user
			// removed, so it is refused. A work item with neither users nor groups passes this
			// check.
			if (workItemUsers.size() == 0 && workItemGroups.size() > 0) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "It's a Group only WI, no delete allowed.");
				}
				throw new GroupWorkItemException(null);
			}

			// check user authorization against Escalation
			if (EscalationInstanceAuthChecker.isAuthorizedDeleteWI(escalationInstance, assignmentReason, callContext)) {
				// check if user to delete is found in work item
				verifyUserFoundInWorkItem(workItem, userID, callContext);

				// check if state valid
				if (EscalationStateManager.isStateValidForCreateDeleteWorkItem(escalationInstance, assignmentReason.getWorkItemReasonCode())) {
					// authorization and state checks are successful
				} else {
					throw ExceptionSupportUtil.createWrongEscalationStateException(escalationInstance, callContext, null);
				}
			} else {
				throw ExceptionSupportUtil.createEscalationNotAuthException(escalationInstance.getESIID(), callContext.getPrincipal(), callContext, null);
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Checks if the TaskInstanceAction for a delete work item request is possible and allowed.
	 * <p>
	 * 
	 * @param taskInstance
	 *            Task Instance for which the allowed actions should be returned
	 * @param assignmentReason
	 *            Assignment Reason
	 * @param userID
	 *            ID of the user which should be removed from the worklist of the task instance.
	 * @param callContext
	 *            CallContext
	 * @throws EverybodyWorkItemException
	 * @throws InheritedAccessRightException
	 * @throws InvalidAssignmentReasonException
	 * @throws GroupWorkItemException
	 * @throws LastAdminWorkItemException
	 * @throws TaskNotAuthorizedException
	 * @throws WorkItemDoesNotExistException
	 * @throws WrongTaskKindException
	 * @throws WrongTaskStateException
	 */
	public static void validateRequestForDeleteWI(
			TaskInstance taskInstance,
			EAssignmentReason assignmentReason,
			String userID,
			CallContext callContext)
			throws EverybodyWorkItemException, InheritedAccessRightException, InvalidAssignmentReasonException, GroupWorkItemException,
			LastAdminWorkItemException, TaskNotAuthorizedException, WorkItemDoesNotExistException, WrongTaskKindException, WrongTaskStateException {

		if (taskInstance == null || assignmentReason == null || userID == null || callContext == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null.");
			Assert.precondition(assignmentReason != null, "assignmentReason is null");
			Assert.precondition(userID != null, "userID is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {
					taskInstance.getTKIID(), assignmentReason, userID });
		}

		try {
			// ORIGINATOR, OWNER or STARTER work items cannot be deleted directly
			if ((assignmentReason == EAssignmentReason.ORIGINATOR) || (assignmentReason == EAssignmentReason.OWNER)
					|| (assignmentReason == EAssignmentReason.STARTER)) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot directly delete a(n) " + assignmentReason + " work item");
				}
				throw new InvalidAssignmentReasonException(new Object[0]);
			}

			List<WorkItem> workItemList = AssignmentHandler
					.getTaskWorkItems(taskInstance.getTKIID(), assignmentReason.getWorkItemReasonCode(), false, callContext);

			if (workItemList == null) {
				Assert.assertion(false, "returned WorkItem list is null => should be empty.");
			}

			if (workItemList.isEmpty()) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "No WI to delete");
				}
				throw new WorkItemDoesNotExistException(new Object[0]);
			}

			WorkItem workItem = workItemList.get(0);
			if (workItem.getEverybody()) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Everybody WIs may not be deleted");
				}
				throw new EverybodyWorkItemException(new Object[0]);
			}

			// Check if the work item represents a group user assignment.
			// Group user assignment types are not supported for the delete on
			// task work item.
			List<String> workItemUsers = callContext.getWIM().getUserIDsForWorkItem(workItem);

			List<String> workItemGroups = callContext.getWIM().getGroupNamesForWorkItem(workItem);

			if (workItemUsers.size() == 0 && workItemGroups.size() > 0) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "It's a Group only WI, no delete allowed.");
				}
				throw new GroupWorkItemException(null);
			}

			// The last administrator must stay assigned. The delete is refused when there is at
			// most one work item, that item holds at most one user and no groups; for example one
			// item with users [a] and no groups fails, while one item with users [a, b] passes.
			if (assignmentReason == EAssignmentReason.ADMINISTRATOR) {
				// First the number of work items is checked. If there exists
				// more than one work item, then it's allowed to perform the
				// delete.
				// In case that there exists only one work item, then the number
				// of assigned users or groups must be evaluated.
				int countOfWorkItems = workItemList.size();
				int countOfUsers = 0;
				int countOfGroupNames = 0;
				WorkItem firstWorkItemInList = workItemList.get(0);

				// auth info 2 marks an everybody work item
				if (firstWorkItemInList.getAuthInfo() != 2) {
					countOfUsers = callContext.getWIM().getUserIDsForWorkItem(firstWorkItemInList).size();
					countOfGroupNames = callContext.getWIM().getGroupNamesForWorkItem(firstWorkItemInList).size();
				}
				if ((countOfWorkItems <= 1) && (countOfUsers <= 1) && (countOfGroupNames == 0)) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "The last administrator work item may not be deleted");
					}
					throw new LastAdminWorkItemException(new Object[0]);
				}
			}

			// check user authorization against task
			if (TaskInstanceAuthChecker.isAuthorizedDeleteWI(taskInstance, assignmentReason, callContext)) {

				// check if user to delete is found in work item
				verifyUserFoundInWorkItem(workItem, userID, callContext);

				// check if kind valid of the task
				ETaskKindValidation kindValidationCode = TaskKindChecker.checkKindForWorkItems(taskInstance,
						ETaskInstanceAction.DELETEWORKITEM, assignmentReason);
				if (kindValidationCode != ETaskKindValidation.VALID) {
					throw ExceptionSupportUtil.createWrongTaskKindException(taskInstance, ETaskInstanceAction.DELETEWORKITEM.getTaskActionsValue(), callContext,
							null);
				}

				// check if task state valid
				ETaskStateValidation stateValidationCode = TaskStateManager.checkStateForWorkItems(taskInstance,
						ETaskInstanceAction.DELETEWORKITEM, assignmentReason);
				if (stateValidationCode != ETaskStateValidation.VALID) {
					throw ExceptionSupportUtil.createWrongTaskStateException(taskInstance, stateValidationCode, callContext, null);
				}
			} else {
				throw ExceptionSupportUtil.createTaskNotAuthException(taskInstance.getTKIID(), callContext.getPrincipal(), callContext, null);
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Checks if the EscalationInstanceAction for a transfer work item escalation request is possible and allowed.
	 * <p>
	 * 
	 * @param escalationInstance
	 *            Escalation Instance
	 * @param assignmentReason
	 *            Assignment Reason
	 * @param fromID
	 *            ID of the user which should be removed from worklist
	 * @param toID
	 *            ID of the user which should be added to worklist
	 * @param callContext
	 *            CallContext
	 * @throws EscalationNotAuthorizedException
	 * @throws EverybodyWorkItemException
	 * @throws InheritedAccessRightException
	 * @throws WorkItemDoesNotExistException
	 * @throws WrongEscalationStateException
	 */
	public static void validateRequestForTransferWI(
			EscalationInstance escalationInstance,
			EAssignmentReason assignmentReason,
			String fromID,
			String toID,
			CallContext callContext) throws EscalationNotAuthorizedException, EverybodyWorkItemException, InheritedAccessRightException,
			WorkItemDoesNotExistException, WrongEscalationStateException

	{

		if (escalationInstance == null || assignmentReason == null || fromID == null || toID == null || callContext == null) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null.");
			Assert.precondition(assignmentReason != null, "assignmentReason is null");
			Assert.precondition(fromID != null, "fromID is null");
			Assert.precondition(toID != null, "toID is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {
					escalationInstance.getESIID(), assignmentReason, fromID, toID });
		}

		try {
			WorkItem workItem = AssignmentHandler.getEscalationWorkItem(escalationInstance.getESIID(), assignmentReason.getWorkItemReasonCode(), false, callContext);

			if (workItem == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "No WI to transfer");
				}
				throw new WorkItemDoesNotExistException(new Object[0]);
			}

			if (workItem.getEverybody()) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Everybody WIs may not be transferred");
				}
				throw new EverybodyWorkItemException(new Object[0]);
			}

			// check user authorization against escalation
			EscalationInstanceAuthChecker.authorizeTransferWIRequest(escalationInstance, assignmentReason, fromID, toID, callContext);

			// check if user to transfer is found in work item

			// Group user assignment types are not supported for the transfer
			// escalation work item BUT the root group can be transfered.
			if (!AssignmentHandler.isWorkItemTranser4Group(workItem, fromID, callContext)) {
				verifyUserFoundInWorkItem(workItem, fromID, callContext);
			}
			// check if state valid
			if (EscalationStateManager.isStateValidForTransferWorkItem(escalationInstance, assignmentReason)) {
				// authorization and state checking are successful
			} else {
				throw ExceptionSupportUtil.createWrongEscalationStateException(escalationInstance, callContext, null);
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Checks if the TaskInstanceAction for a transfer work item request is possible and allowed.
	 * <p>
	 * 
	 * @param taskInstance
	 *            Task Instance for which the allowed actions should be returned
	 * @param assignmentReason
	 *            Assignment Reason
	 * @param fromID
	 *            ID of the user which should be transferred from the worklist of the task instance.
	 * @param toID
	 *            ID of the user which should be transferred to the worklist of the task instance.
	 * @param callContext
	 *            CallContext
	 * @throws EverybodyWorkItemException
	 * @throws InheritedAccessRightException
	 * @throws TaskNotAuthorizedException
	 * @throws WorkItemDoesNotExistException
	 * @throws WrongTaskKindException
	 * @throws WrongTaskStateException
	 */
	public static void validateRequestForTransferWI(
			TaskInstance taskInstance,
			EAssignmentReason assignmentReason,
			String fromID,
			String toID,
			CallContext callContext) throws EverybodyWorkItemException, InheritedAccessRightException, TaskTransferTargetNotAuthorizedException,
			TaskNotAuthorizedException, WorkItemDoesNotExistException, WrongTaskKindException, WrongTaskStateException

	{

		if (taskInstance == null || assignmentReason == null || fromID == null || toID == null || callContext == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null.");
			Assert.precondition(assignmentReason != null, "assignmentReason is null");
			Assert.precondition(fromID != null, "fromID is null");
			Assert.precondition(toID != null, "toID is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {
					taskInstance.getTKIID(), assignmentReason, fromID, toID });
		}

		try {
			List<WorkItem> workItemList = AssignmentHandler
					.getTaskWorkItems(taskInstance.getTKIID(), assignmentReason.getWorkItemReasonCode(), false, callContext);

			if (workItemList == null) {
				Assert.assertion(false, "returned WorkItem list is null => should be empty.");
			}

			if (workItemList.isEmpty()) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "No WI to transfer");
				}
				throw new WorkItemDoesNotExistException(new Object[0]);
			}

			WorkItem workItem = workItemList.get(0);
			if (workItem.getEverybody()) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Everybody WIs may not be transferred");
				}
				throw new EverybodyWorkItemException(new Object[0]);
			}

			// check user authorization against task
			TaskInstanceAuthChecker.authorizeTransferWIRequest(taskInstance, assignmentReason, fromID, toID, callContext);

			// check if user to transfer is found in work item

			// Group user assignment types are not supported for the transfer
			// task work item BUT the root group can be transfered.
			if (!AssignmentHandler.isWorkItemTranser4Group(workItem, fromID, callContext)) {
				verifyUserFoundInWorkItem(workItem, fromID, callContext);
			}
			//check if kind valid of the task
			ETaskKindValidation kindValidationCode = TaskKindChecker.checkKindForWorkItems(taskInstance,
					ETaskInstanceAction.TRANSFERWORKITEM, assignmentReason);
			if (kindValidationCode != ETaskKindValidation.VALID) {
				throw ExceptionSupportUtil.createWrongTaskKindException(taskInstance, ETaskInstanceAction.TRANSFERWORKITEM.getTaskActionsValue(), callContext,
						null);
			}

			// check if task state valid
			ETaskStateValidation stateValidationCode = TaskStateManager.checkStateForWorkItems(taskInstance,
					ETaskInstanceAction.TRANSFERWORKITEM, assignmentReason);
			if (stateValidationCode != ETaskStateValidation.VALID) {
				throw ExceptionSupportUtil.createWrongTaskStateException(taskInstance, stateValidationCode, callContext, null);
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Checks if the TaskInstanceAction for a task request is possible on state and kind of the task.
	 * <p>
	 * 
	 * @param taskInstance
	 *            Task Instance
	 * @param action
	 *            ETaskAction that should be performed
	 * @param callContext
	 *            CallContext
	 * @throws IsInlineException
	 * @throws IsNotTopLevelTaskException
	 * @throws WrongTaskKindException
	 * @throws WrongTaskStateException
	 */
	public static void validateRequestOnStateAndKind(TaskInstance taskInstance, ETaskInstanceAction action, CallContext callContext)

	throws IsInlineException, IsNotTopLevelTaskException, WrongTaskKindException, WrongTaskStateException {

		if (taskInstance == null || action == null || callContext == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null.");
			Assert.precondition(action != null, "action is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(taskInstance.getTKIID(), action);
			}

			ETaskStateValidation stateValidationCode = TaskStateManager.checkState(new RequestCheckerTaskInstanceProperties(taskInstance), action, callContext);
			// INVALID_KIND from the state check is tolerated here because the kind check below
			// raises the more specific kind exception.
			if (stateValidationCode != ETaskStateValidation.INVALID_KIND && stateValidationCode != ETaskStateValidation.VALID) {
				throw ExceptionSupportUtil.createWrongTaskStateException(taskInstance, stateValidationCode, callContext, null);
			}

			ETaskKindValidation kindValidationCode = TaskKindChecker.checkKind(new RequestCheckerTaskInstanceProperties(taskInstance), action, callContext);
			if (kindValidationCode != ETaskKindValidation.VALID) {

				// Each invalid kind maps to its own exception so callers can tell inline, child,
				// non top level and head-task-inline cases apart; any other value gives a
				// wrong-kind exception.
				switch (kindValidationCode) {
				case INVALID_INLINE:
					throw new IsInlineException(new Object[0]);
				case INVALID_CHILD:
					throw ExceptionSupportUtil.createIsChildException(taskInstance, callContext, null);
				case INVALID_NOTTOPLEVEL:
					throw new IsNotTopLevelTaskException(new Object[0]);
				case INVALID_HEADTASKISINLINE:
					throw ExceptionSupportUtil.createHeadTaskIsInlineException(taskInstance.getTKIID(), callContext, null);
				default:
					throw ExceptionSupportUtil.createWrongTaskKindException(taskInstance, action.getTaskActionsValue(), callContext, null);
				}
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Checks if the ETaskAction for a task request is possible and allowed.
	 * <p>
	 * First the authorization of the ETaskAction is checked, and then the state of the ETaskAction is verified.
	 * 
	 * @param taskInstance
	 *            Task Instance
	 * @param taskInstanceAction
	 *            the ETaskAction action that should be performed
	 * @param callContext
	 *            CallContext
	 * @throws IsInlineException
	 * @throws IsNotTopLevelTaskException
	 * @throws TaskNotAuthorizedException
	 * @throws WrongTaskKindException
	 * @throws WrongTaskStateException
	 */
	public static void validateRequest(TaskInstance taskInstance, ETaskInstanceAction taskInstanceAction, CallContext callContext) throws IsInlineException,
			IsNotTopLevelTaskException, TaskNotAuthorizedException, WrongTaskKindException, WrongTaskStateException {

		if (taskInstance == null || taskInstanceAction == null || callContext == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null.");
			Assert.precondition(taskInstanceAction != null, "taskInstanceAction is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(taskInstance.getTKIID(), taskInstanceAction);
			}

			// check user authorization against task
			if (TaskInstanceAuthChecker.isAuthorized(taskInstance, taskInstanceAction, callContext)) {
				validateRequestOnStateAndKind(taskInstance, taskInstanceAction, callContext);
			} else {
				throw ExceptionSupportUtil.createTaskNotAuthException(taskInstance.getTKIID(), callContext.getPrincipal(), callContext, null);
			}
		}

		finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Checks if the ETaskAction for execution of two tasks (hierarchical or successive) is possible and allowed.
	 * 
	 * @param parFirstTask
	 *            First Task Instance (predecessor)
	 * @param parScndTask
	 *            Second Task instance (successor)
	 * @param parAction
	 *            the ETaskAction that should be performed
	 * @param parContext
	 *            CallContext
	 * @throws NotAuthorizedException
	 * @throws WrongStateException
	 * @throws WrongKindException
	 */
	public static void validateRequest(
			TaskInstance parFirstTask,
			TaskInstance parScndTask,
			int parAction,
			CallContext parContext)

	throws NotAuthorizedException, WrongStateException, WrongKindException {

		validateRequest(parFirstTask, parScndTask, ETaskInstanceAction.valueOf(parAction), parContext);
	}

	/**
	 * Checks if the ETaskAction for execution of two tasks (hierarchical or successive) is possible and allowed.
	 * 
	 * @param firstTaskInstance
	 *            First Task Instance of a hierarchical or successive task
	 * @param secondTaskInstance
	 *            Second Task instance of a hierarchical or successive task
	 * @param taskInstanceAction
	 *            the ETaskAction that should be performed
	 * @param callContext
	 *            CallContext
	 * @throws NotAuthorizedException
	 * @throws WrongStateException
	 * @throws WrongKindException
	 */
	public static void validateRequest(
			TaskInstance firstTaskInstance,
			TaskInstance secondTaskInstance,
			ETaskInstanceAction taskInstanceAction,
			CallContext callContext)

	throws NotAuthorizedException, WrongStateException, WrongKindException {

		if (firstTaskInstance == null || secondTaskInstance == null || taskInstanceAction == null || callContext == null) {
			Assert.precondition(firstTaskInstance != null, "firstTaskInstance is null.");
			Assert.precondition(secondTaskInstance != null, "secondTaskInstance is null.");
			Assert.precondition(taskInstanceAction != null, "taskInstanceAction is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		// Only the two paired actions are accepted; single task actions belong to the other
		// validateRequest overload.
		switch (taskInstanceAction) {
		case COMPLETEWITHFOLLOWONTASK:
		case STARTTASKASSUBTASK:
			break;
		default:
			Assert.precondition(false, "Wrong method, action must be either COMPLETEWITHFOLLOWONTASK || STARTTASKASSUBTASK");
			break;
		}

		try {
			if (TraceLog.isTracing) {
				switch (taskInstanceAction) {
				case COMPLETEWITHFOLLOWONTASK:
					TraceLog.entry("Predecessor Task = " + firstTaskInstance.getName() + " - Successor Task = " + secondTaskInstance.getName());
					break;
				case STARTTASKASSUBTASK:
					TraceLog.entry("Parent Task = " + firstTaskInstance.getName() + " - Sub Task = " + secondTaskInstance.getName());
					break;
				default:
					Assert.precondition(false, "Wrong method, action must be either COMPLETEWITHFOLLOWONTASK || STARTTASKASSUBTASK");
					break;
				}
			}

			// check user authorization against first task
			if (!TaskInstanceAuthChecker.isAuthorized(firstTaskInstance, taskInstanceAction, callContext)) {
				throw ExceptionSupportUtil.createTaskNotAuthException(firstTaskInstance.getTKIID(), callContext.getPrincipal(), callContext, null);
			}

			// check if first task state valid
			ETaskStateValidation stateValidationCode = TaskStateManager.checkState(firstTaskInstance, null, taskInstanceAction);
			if (stateValidationCode != ETaskStateValidation.VALID) {
				throw ExceptionSupportUtil.createWrongTaskStateException(firstTaskInstance, stateValidationCode, callContext, null);
			}

			// check user authorization for second task
			if (!TaskInstanceAuthChecker.isAuthorized(secondTaskInstance, ETaskInstanceAction.STARTTASK, callContext)) {
				throw ExceptionSupportUtil.createTaskNotAuthException(secondTaskInstance.getTKIID(), callContext.getPrincipal(), callContext, null);
			}

			// check state of both tasks together
			stateValidationCode = TaskStateManager.checkState(firstTaskInstance, secondTaskInstance, taskInstanceAction);
			if (stateValidationCode != ETaskStateValidation.VALID) {
				throw ExceptionSupportUtil.createWrongTaskStateException(secondTaskInstance, stateValidationCode, callContext, null);
			}

			// check first task kind valid
			ETaskKindValidation kindValidationCode = TaskKindChecker.
					checkKind(new RequestCheckerTaskInstanceProperties(firstTaskInstance), null, taskInstanceAction, callContext);
			if (kindValidationCode != ETaskKindValidation.VALID) {
				switch (kindValidationCode) {
				case INVALID_CHILD:
					throw ExceptionSupportUtil.createIsChildException(firstTaskInstance, callContext, null);
				case INVALID_ROUTINGTASK:
					// The routing task exception is built but not thrown; control breaks out and
					// the wrong-kind exception below is thrown instead.
					ExceptionSupportUtil.createIsRoutingTaskException(firstTaskInstance, callContext, null);
					break;
				default:
					break;
				}
				throw ExceptionSupportUtil.createWrongTaskKindException(firstTaskInstance, taskInstanceAction.getTaskActionsValue(),
						callContext, null);
			}

			// check second task kind valid
			kindValidationCode = TaskKindChecker.
					checkKind(new RequestCheckerTaskInstanceProperties(firstTaskInstance),
							new RequestCheckerTaskInstanceProperties(secondTaskInstance),
							taskInstanceAction, callContext);
			if (kindValidationCode != ETaskKindValidation.VALID) {
				switch (kindValidationCode) {
				case INVALID_CHILD:
					throw ExceptionSupportUtil.
							createIsChildException(secondTaskInstance, callContext, null);
				default:
					throw ExceptionSupportUtil.
							createWrongTaskKindException(secondTaskInstance, taskInstanceAction.getTaskActionsValue(), callContext, null);
				}
			}

		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Checks an Task Template request is possible and allowed on the Task Template.
	 * <p>
	 * It will be checked if the user is authorized to perform the request.
	 * 
	 * @param taskTemplate
	 *            Task Template
	 * @param action
	 *            TaskTemplateAction that should be performed
	 * @param callContext
	 *            CallContext
	 * @throws NotAuthorizedException
	 * @throws WrongStateException
	 * @throws WrongKindException
	 * @throws InvalidApplicationStateException
	 */
	public static void validateRequest(TaskTemplate taskTemplate, int action, CallContext callContext)

	throws NotAuthorizedException, WrongStateException,
			WrongKindException,
			InvalidApplicationStateException {
		
		ETaskTemplateAction taskTemplateAction = ETaskTemplateAction.valueOf(action);
		
		validateRequest(taskTemplate, taskTemplateAction, callContext);
	}
	
	/**
	 * Checks an Task Template request is possible and allowed on the Task Template.
	 * <p>
	 * It will be checked if the user is authorized to perform the request.
	 * 
	 * @param taskTemplate
	 *            Task Template
	 * @param taskTemplateAction
	 *            TaskTemplateAction that should be performed
	 * @param callContext
	 *            CallContext
	 * @throws NotAuthorizedException
	 * @throws WrongStateException
	 * @throws WrongKindException
	 * @throws InvalidApplicationStateException
	 */
	public static void validateRequest(TaskTemplate taskTemplate, ETaskTemplateAction taskTemplateAction, CallContext callContext)

	throws NotAuthorizedException, WrongStateException,
			WrongKindException,
			InvalidApplicationStateException {
		
		if (taskTemplate == null || taskTemplateAction == null || callContext == null) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null.");
			Assert.precondition(taskTemplateAction != null, "taskTemplateAction");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(taskTemplate.getTKTID(), taskTemplateAction);
		}

		// Authorization first, then state, then kind. An inline template failing the state check
		// gets an IsInlineException instead of the general wrong-state exception.
		if (TaskTemplateAuthChecker.isAuthorized(taskTemplate, taskTemplateAction, callContext)) {
			//check for the valid state
			if (!TaskTemplateStateManager.isValidState(taskTemplate, taskTemplateAction.getTaskTemplateActionsValue())) {
				//inline templates get an IsInlineException
				if (taskTemplate.getIsInline()) {
					throw new IsInlineException(null);
				}
				
				throw ExceptionSupportUtil.createWrongTaskTemplateStateException(taskTemplate, callContext, null);
			}

			if (!TaskTemplateKindChecker.isValidKind(taskTemplate, taskTemplateAction)) {
				throw ExceptionSupportUtil.createWrongTaskTemplateKindException(taskTemplate, callContext, null);
			}

			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		} else {
			throw ExceptionSupportUtil.createTaskTemplateNotAuthException(taskTemplate.getTKTID(), callContext.getPrincipal(), callContext, null);
		}
	}
	
	/**
	 * Checks if the user is allowed to check the substitution data for a specific user.
	 * 
	 * @param parUserid
	 *            User ID
	 * @param parAction
	 *            Get or Set
	 * @param parContext
	 *            CallContext
	 * @throws NotAuthorizedException
	 */
	public static void validateRequest(String parUserid, int parAction, CallContext parContext) throws NotAuthorizedException

	{

		if (parUserid == null || parContext == null) {
			Assert.precondition(parUserid != null, "userid is null.");
			Assert.precondition(parContext != null, "call context is null");
		}

		// Only actions 1 and 2 are accepted; parAction is also used as an index into
		// ACTION_AS_STRING, so other values would fall outside the known names.
		switch (parAction) {
		case 1:
		case 2:
			break;
		default:
			Assert.precondition(false, "action != UserAuthChecker.GET_USER_SUBSTITUTION_DATA || SET_USER_SUBSTITUTION_DATA");
			break;
		}

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(parUserid);
			}
			if (!UserAuthChecker.isAuthorized(parUserid, parAction, parContext)) {
				// The exception carries the caller's principal, the action name and the target
				// user ID, in that order.
				Object[] exceptionParams = new Object[3];

				exceptionParams[0] = parContext.getPrincipal();
				exceptionParams[1] = UserAuthChecker.ACTION_AS_STRING[parAction];
				exceptionParams[2] = parUserid;
				throw new SubstitutionNotAuthorizedException(exceptionParams);
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}
	
	/**
	 * Checks if the WorkbasketAction for a transfer to workbasket request is possible and allowed.
	 * <p>
	 * @param taskInstance Task Instance
	 * @param action WorkBasketAction that should be performed
	 * @param callContext CallContext
	 */
	public static void validateRequestOnStateAndKind(TaskInstance taskInstance, EWorkBasketAction action, CallContext callContext)
	throws WrongTaskStateException {
		if (taskInstance == null || action == null || callContext == null) {
			Assert.precondition (taskInstance != null, "taskInstance is null.");
			Assert.precondition (action != null, "action is null");
			Assert.precondition (callContext != null, "callContext is null.");
		}
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry ( taskInstance.getTKIID ());
			}
	
			// Transfer to a workbasket is checked only for state; no authorization or kind check
			// happens here.
			ETaskStateValidation code = TaskStateManager.checkState(taskInstance, action);
			if (code != ETaskStateValidation.VALID)
				throw ExceptionSupportUtil.createWrongTaskStateException (taskInstance, code, callContext, null);
		}
		finally {
			if (TraceLog.isTracing)
				TraceLog.exit ();
		}
	}

	/**
	 * Verifies whether the passed user is associated with the passed work item. In case that the user is not found
	 * in the work item, but in an associated work item, an InheritedAccessRightException is thrown; otherwise a
	 * WorkItemDoesNotExistException is thrown.
	 * @param workItem
	 *            WorkItem to be verified
	 * @param userID
	 *            User ID for which the verification should be performed
	 * @param callContext
	 *            CallContext
	 * @throws InheritedAccessRightException
	 * @throws WorkItemDoesNotExistException
	 */
	private static void verifyUserFoundInWorkItem(WorkItem workItem, String userID, CallContext callContext)
			throws InheritedAccessRightException, WorkItemDoesNotExistException {

		if (TraceLog.isTracing) {
			TraceLog.entry(workItem.traceString());
		}

		boolean isUserFound = false;

		// auth info 2 marks an everybody work item
		if (workItem.getAuthInfo() != 2) {

			List<String> users = callContext.getWIM().getUserIDsForWorkItem(workItem);
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of users: " + users.size());
			}

			if (users.contains(userID)) {
				isUserFound = true;
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST, "User found: " + isUserFound);
		}

		// A user found only through an associated work item holds an inherited right that cannot
		// be changed here, so that case gets its own exception before the generic not-found.
		if (!isUserFound) {
			if (AssignmentHandler.doesUserExistInAssocWI(userID, workItem.getObjectId(), workItem
					.getReason(), callContext)) {

				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "An inherited WI cannot be transferred");
				}
				throw new InheritedAccessRightException(new Object[0]);
			}

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Work item for user '" + userID + "' not found.");
			}

			throw new WorkItemDoesNotExistException(new Object[0]);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
}
