package com.ibm.task.core;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationComponentDoesNotExistException;
import com.ibm.task.api.EscalationNotAuthorizedException;
import com.ibm.task.api.EscalationTemplateNotAuthorizedException;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.HeadTaskIsInlineException;
import com.ibm.task.api.InheritedAccessRightException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.IsChildException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.SubstitutionNotAuthorizedException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskTransferTargetNotAuthorizedException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongEscalationStateException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.auth.EscalationInstanceAuthChecker;
import com.ibm.task.auth.EscalationTemplateAuthChecker;
import com.ibm.task.auth.TaskInstanceAuthChecker;
import com.ibm.task.auth.TaskTemplateAuthChecker;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Utility class for request checking.
 */
public class RequestChecker {

  /** Copyright */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2010.\n\n";

  // /////////////////////////////////////////////////////////////////////////
  //
  // Internal Methods
  //
  // /////////////////////////////////////////////////////////////////////////

  /**
   * Returns the list of actions that the client is authorized to invoke on a
   * EscalationInstance object.
   * 
   * @param escalationInstance
   *            database entity EscalationInstance
   * @param callContext
   *            call context of the client thread
   * @return integer array of actions
   */
  protected static int[] getAuthorizedActions(
      EscalationInstance escalationInstance, CallContext callContext) {

    // The nested preconditions only run when some argument is null, so the common path costs a
    // single comparison. When they do run, the message names the first null argument.
    if (escalationInstance == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationInstance.getESIID());
    }

    // get list of all possible actions on escalation instance
    final Set actions = EscalationInstanceAuthChecker.getAuthorizedActions(
      escalationInstance, callContext);

    // convert EscalationInstanceAction to int (required for API)
    final int[] result = EEscalationInstanceAction.convertToActions(actions);

    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(result));
    }

    return result;
  }

  /**
   * Returns the list of actions that the client is authorized to invoke on a
   * EscalationTemplate object.
   * 
   * @param escalationTemplate
   *            database entity EscalationTemplate
   * @param callContext
   *            call context of the client thread
   * @return integer array of actions
   * @throws WorkItemManagerException
   */
  protected static int[] getAuthorizedActions(
      EscalationTemplate escalationTemplate, CallContext callContext)
      throws WorkItemManagerException {

    if (escalationTemplate == null || callContext == null) {
      Assert.precondition(escalationTemplate != null, "escalationTemplate is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationTemplate.getESTID());
    }

    // get list of all possible actions on escalation template
    Set actions = EscalationTemplateAuthChecker.getAuthorizedActions(
        escalationTemplate, callContext);

    // ----------------------------------------------------------------
    // HTM specific postprocessing
    // ----------------------------------------------------------------
    // HTM doesn't allow Get user role information
    actions.remove(EEscalationTemplateAction.GETROLEINFO);

    // convert EscalationTemplateAction to int (required for API)
    int[] result = EEscalationTemplateAction.convertToActions(actions);

    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(result));
    }

    return result;
  }

  /**
   * Returns the list of actions that the client is authorized to invoke on a
   * TaskInstance object.
   * 
   * @param taskInstance
   *            database entity TaskInstance
   * @param callContext
   *            call context of the client thread
   * @return integer array of actions
   */
  protected static int[] getAuthorizedActions(TaskInstance taskInstance,
      CallContext callContext) {

    if (taskInstance == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID());
    }

    // get list of all possible actions on task instance
    Set actions = TaskInstanceAuthChecker.getAuthorizedActions(
      taskInstance, callContext);

    // convert TaskInstanceAction to int (required for API)
    final int[] result = ETaskInstanceAction.convertToActions(actions);

    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(result));
    }

    return result;
  }

  /**
   * Returns the list of actions that the client is authorized to invoke on a
   * TaskTemplate object.
   * 
   * @param taskTemplate
   *            database entity TaskTemplate
   * @param callContext
   *            call context of the client thread
   * @return integer array of actions
   * @throws WorkItemManagerException
   */
  protected static int[] getAuthorizedActions(TaskTemplate taskTemplate,
      CallContext callContext) throws WorkItemManagerException {

    if (taskTemplate == null || callContext == null) {
      Assert.precondition(taskTemplate != null, "taskTemplate is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // get list of all possible actions on task template
    Set actions = TaskTemplateAuthChecker.getAuthorizedActions(taskTemplate,
        callContext);

    // convert TaskTemplateAction to int (required for API)
    final int[] result = ETaskTemplateAction.convertToActions(actions);

    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(result));
    }

    return result;

  }

  // /////////////////////////////////////////////////////////////////////////
  //
  // Public Methods
  //
  // /////////////////////////////////////////////////////////////////////////

  /**
   * Returns the list of actions that the current user is allowed to invoke on
   * the specified escalation instance.
   * 
   * @param escalationInstance
   *            controlling escalation instance
   * @param callContext
   *            current context of the local thread
   * @return integer array of EscalationInstance action values.
   */
  public static int[] getAvailableActions(EscalationInstance escalationInstance,
      CallContext callContext) {

    if (escalationInstance == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationInstance.getESIID());
    }

    // The task instance is looked up through the escalation's own Tom. The three-argument overload
    // then filters the escalation actions against that task.
    final TaskInstance taskInstance = HTMUtils.getTaskInstance(escalationInstance, false,
        callContext.getTom());
    int[] result = getAvailableActions(escalationInstance, taskInstance, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(result));
    }

    return result;
  }

  /**
   * Returns the list of actions that the current user is allowed to invoke on
   * the specified escalation instance.
   * 
   * @param escalationInstance
   *            controlling escalation instance
   * @param taskInstance
   *            controlling task instance
   * @param callContext
   *            current context of the local thread
   * @return integer array of EscalationInstance action values.
   */
  public static int[] getAvailableActions(EscalationInstance escalationInstance,
      TaskInstance taskInstance, CallContext callContext) {

    if (escalationInstance == null || taskInstance == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    int[] result = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(escalationInstance.getESIID(), taskInstance.getTKIID());
      }

      // get all actions that the client is authorized to invoke on escalation
      // instance
      final int[] actions = getAuthorizedActions(escalationInstance, callContext);

      // create output array
      int count = 0;
      // This array is sized for the worst case, where every authorized action survives. Accepted
      // actions are packed at indexes 0 to count-1 in their original order.
      final int[] validActions = new int[actions.length];

      // ----------------------------------------------------------------
      // determine available actions by resolving predefined dependencies and
      // add those actions to array that are valid
      // ----------------------------------------------------------------

      for (int i = 0; i < actions.length; i++) {
        final int action = actions[i];

        // The state check comes before the delegation check. An action in the wrong escalation
        // state is dropped even if the task supports delegation.
        if (EscalationStateManager.isValidState(escalationInstance, action, callContext)) {
          // do further validations
          boolean actionAllowed = false;

          // Actions 10401, 10412 and 10414 stay available only while the owning task instance
          // supports delegation. Every other action that passes the state check is kept.
          switch (action) {
            case 10401:
            case 10412:
            case 10414:
              // these actions depend on the task supporting delegation
              actionAllowed = taskInstance.getSupportsDelegation();
              break;

            default:
              actionAllowed = true;
              break;
          }

          if (actionAllowed) {
            validActions[count] = action;
            count++;
          }
        }
      }

      // When nothing was filtered out, the array from getAuthorizedActions is returned as is,
      // without a copy. For example, 6 authorized actions with 2 rejected give count 4, and only
      // the first 4 packed slots are copied.
      if (count == actions.length) {
        result = actions;
      } else {
        result = new int[count];
        System.arraycopy(validActions, 0, result, 0, count);
      }

    } finally {
      // The finally block traces the exit on the error path too. In that case result is still null
      // and is traced as "null".
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(result));
      }
    }

    return result;
  }

  /**
   * Returns the list of actions that the current user is allowed to invoke on
   * the specified escalation definition.
   * 
   * @param escalationTemplate
   *            controlling escalation definition
   * @param callContext
   *            current context of the local thread
   * @return integer array of EscalationTemplate action values.
   * @throws WorkItemManagerException
   */
  public static int[] getAvailableActions(EscalationTemplate escalationTemplate,
      CallContext callContext) throws WorkItemManagerException {

    if (escalationTemplate == null || callContext == null) {
      Assert.precondition(escalationTemplate != null, "escalationTemplate is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      // No filtering is applied yet. The result is exactly the authorized list.
      TraceLog.entry(escalationTemplate.getName() + " / " + escalationTemplate.getESTID());
    }

    // get all actions that the client is authorized to invoke on escalation
    // template
    int[] result = getAuthorizedActions(escalationTemplate, callContext);

    // ----------------------------------------------------------------
    // determine available actions by resolving predefined dependencies
    // ----------------------------------------------------------------

    // NOP at the moment, just keep all actions

    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(result));
    }

    return result;
  }

  /**
   * Returns the list of actions that the current user is allowed to invoke on
   * the specified task instance.
   * 
   * @param taskInstance
   *            controlling task instance
   * @param callContext
   *            current context of the local thread
   * @return integer array of TaskAction values.
   */
  public static int[] getAvailableActions(TaskInstance taskInstance,
      CallContext callContext) {

    if (taskInstance == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    int[] result = null;
    int[] actions;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
      }

      // Delegation support is read once before the loop and reused for actions 3023 to 3025.
      boolean supportsDelegation = taskInstance.getSupportsDelegation();

      // get all actions that the client is authorized to invoke on task
      // instance
      actions = getAuthorizedActions(taskInstance, callContext);

      // A null array from the authorization step is treated as a broken invariant, not as "no
      // actions".
      if (actions == null) {
        Assert.assertion(false, "returned int[] is null");
      }

      // create output array
      int count = 0;
      final int[] validActions = new int[actions.length];

      // ----------------------------------------------------------------
      // determine available actions by resolving predefined dependencies
      // and add those actions to array that are valid
      // ----------------------------------------------------------------

      for (int i = 0; i < actions.length; i++) {
        final int action = actions[i];

        // check kind of task instance
        final int kindCode = TaskKindChecker.checkKind(taskInstance, action, callContext);

        if (kindCode == 0) {
          // do further validations
          boolean actionAllowed = false;

          // The state check has three forms. Actions 3023 to 3025 pass -1 as the third argument
          // and also need delegation support. Actions 3055 and 3056 use the variant with a null
          // second argument. All other actions use the call-context variant.
          switch (action) {
            case 3023:
            case 3024:
            case 3025:
              actionAllowed = TaskStateManager.checkState(taskInstance, action, -1) == 0
                  && supportsDelegation;
              break;

            case 3055:
            case 3056:
              actionAllowed = TaskStateManager.checkState(taskInstance, null, action) == 0;
              break;

            default:
              actionAllowed = TaskStateManager.checkState(taskInstance, action, callContext) == 0;
              break;
          }

          if (actionAllowed) {
            validActions[count] = action;
            count++;
          }
        }
      }

      // As in the escalation variant, the authorized array is returned as is when every action
      // survives. Otherwise a right-sized copy holds the first count entries.
      if (count == actions.length) {
        result = actions;
      } else {
        result = new int[count];
        System.arraycopy(validActions, 0, result, 0, count);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(result));
      }
    }

    // if no actions are available, return empty array
    if (result == null) {
      result = new int[0];
    }

    return result;
  }

  /**
   * Returns the list of actions that the current user is allowed to invoke on
   * the specified task definition.
   * 
   * @param taskTemplate
   *            controlling task definition
   * @param callContext
   *            current context of the local thread
   * @return integer array of TaskTemplateAction values.
   * @throws WorkItemManagerException
   */
  public static int[] getAvailableActions(TaskTemplate taskTemplate,
      CallContext callContext) throws WorkItemManagerException {

    if (taskTemplate == null || callContext == null) {
      Assert.precondition(taskTemplate != null, "taskTemplate is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    int[] result = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(taskTemplate.getName() + " / " + taskTemplate.getNamespace());
      }

      // special processing for LOCKED task templates
      // => only actions to unlock template are allowed
      // => all other actions can be filtered out
      if (taskTemplate.getState() == 2) {
        if (taskTemplate.getIsAdHoc()) {
          // - UNLOCK
          result = new int[1];
          result[0] = 10015;
        } else {
          // - no actions on private tasks
          result = new int[0];
        }
        // Returning from inside the try still runs the finally block, so the short result is
        // traced as well.
        return result;
      }

      // get all actions that the client is authorized to invoke on task
      // template
      final int[] actions = getAuthorizedActions(taskTemplate, callContext);

      // create array for storage of available actions
      int count = 0; // nr of actions in the available actions array
      // This array is sized for the worst case and filled from index 0 in the order the authorized
      // actions arrive.
      final int[] validActions = new int[actions.length]; // array to store
      // the available
      // actions

      // ----------------------------------------------------------------
      // determine available actions by resolving predefined dependencies
      // and add those actions to array that are valid
      // ----------------------------------------------------------------

      try {
        for (int i = 0; i < actions.length; i++) {
          final int action = actions[i];

          // An action must pass both the kind check and the state check. Kind is checked first,
          // and && skips the state check when the kind does not fit.
          if (TaskTemplateKindChecker.isValidKind(taskTemplate, ETaskTemplateAction.valueOf(action))
              && TaskTemplateStateManager.isValidState(taskTemplate, action)) {
            // action is still allowed, add to output array
            validActions[count] = action;
            count++;
          }
        }

      } catch (InvalidApplicationStateException ex) {
        // unexpected exception, assertion
        Assert.assertion(false, "Unexpected template state: " + ex);
      }

      // When no action was removed, the authorized array is reused. Otherwise the first count
      // packed entries are copied.
      if (count == actions.length) {
        result = actions;
      } else {
        result = new int[count];
        System.arraycopy(validActions, 0, result, 0, count);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(result));
      }
    }

    return result;
  }

  // /////////////////////////////////////////////////////////////////////////
  //
  // Public Methods - get available actions as boolean
  //
  // /////////////////////////////////////////////////////////////////////////

  /**
   * Returns flags for available actions on specified escalation instance.
   * 
   * @param escalationInstance
   *            escalation instance
   * @param callContext
   *            current context of the local thread
   * @return an array of boolean flags for the available actions
   */
  public static boolean[] getAvailableActionFlags(EscalationInstance escalationInstance,
      CallContext callContext) {

    if (escalationInstance == null) {
      Assert.precondition(false, "escalationInstance is null.");
    }

    // There are 11 flag slots. Slot positions do not follow the order of the action codes: 10409
    // sets slot 8, while 10410 sets slot 5. Actions that are not available leave their slot false.
    boolean[] result = new boolean[11];

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(escalationInstance.getName() + " / " + escalationInstance.getESIID());
      }

      // get list of available actions
      final int[] availableActions = getAvailableActions(escalationInstance, callContext);

      // getAvailableActions must return an empty array, never null, when nothing is available.
      if (availableActions == null) {
        Assert.assertion(false, "expected empty array, not null");
      }

      // convert list of available actions to available flags
      for (int i = 0; i < availableActions.length; i++) {
        int action = availableActions[i];

        // Each known action code sets exactly one fixed slot. A code outside this table fails the
        // assertion instead of being ignored.
        switch (action) {
          case 10401:
            result[0] = true;
            break;

          case 10404:
            result[1] = true;
            break;

          case 10406:
            result[2] = true;
            break;

          case 10407:
            result[3] = true;
            break;

          case 10408:
            result[4] = true;
            break;

          case 10409:
            result[8] = true;
            break;

          case 10410:
            result[5] = true;
            break;

          case 10412:
            result[6] = true;
            break;

          case 10414:
            result[7] = true;
            break;

          case 10415:
            result[10] = true;
            break;

          case 10416:
            result[9] = true;
            break;

          default:
            Assert.assertion(false, "Action '" + action + "' is unknown.");
            break;
        }
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(result));
      }
    }
    return result;
  }

  /**
   * Returns flags for available actions on specified escalation template.
   * 
   * @param escalationTemplate
   *            escalation template
   * @param callContext
   *            current context of the local thread
   * @return an array of boolean flags for the available actions
   * @throws WorkItemManagerException
   */
  public static boolean[] getAvailableActionFlags(EscalationTemplate escalationTemplate,
      CallContext callContext) throws WorkItemManagerException {

    if (escalationTemplate == null) {
      Assert.precondition(false, "escalationTemplate is null.");
    }

    // There are five flag slots, one for each of the action codes 10204 to 10208, in that order.
    boolean[] result = new boolean[5];

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(escalationTemplate.getName() + " / " + escalationTemplate.getESTID());
      }

      // get list of available actions
      final int[] availableActions = getAvailableActions(escalationTemplate, callContext);

      if (availableActions == null) {
        Assert.assertion(false, "expected empty array, not null");
      }

      // convert list of available actions to available flags
      for (int i = 0; i < availableActions.length; i++) {
        int action = availableActions[i];

        // An unknown template action is traced at FINE before the assertion fails, so the code
        // appears in the trace even if the assertion is turned off.
        switch (action) {
          case 10204:
            result[0] = true;
            break;

          case 10205:
            result[1] = true;
            break;

          case 10206:
            result[2] = true;
            break;

          case 10207:
            result[3] = true;
            break;

          case 10208:
            result[4] = true;
            break;

          default:
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Action '" + action + "' is unknown.");
            }

            Assert.assertion(false, "EscalationTemplateAction '" + action
                + "' is unknown.");
            break;
        }
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(result));
      }
    }
    return result;
  }

  /**
   * Returns flags for available actions on specified task instance.
   * 
   * @param taskInstance
   *            task instance
   * @param callContext
   *            current context of the local thread
   * @return an array of boolean flags for the available actions
   */
  public static boolean[] getAvailableActionFlags(TaskInstance taskInstance,
      CallContext callContext) {

    if (taskInstance == null || callContext == null) {
      Assert.precondition(taskInstance != null, "task is null.");
      Assert.precondition(callContext != null, "call context is null.");
    }

    // There are 47 flag slots, but this mapping never sets slots 27, 29 or 34 to 41. Those slots
    // are always false here.
    boolean[] result = new boolean[47];

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
      }

      // get list of available actions
      final int[] availableActions = getAvailableActions(taskInstance, callContext);

      if (availableActions == null) {
        Assert.assertion(false, "expected empty array, not null");
      }

      // convert list of available actions to available flags
      for (int i = 0; i < availableActions.length; i++) {
        int action = availableActions[i];

        // The slot order does not follow the code order. For example, 3012 sets slot 0, 3008 sets
        // slot 4, and 3060 sets slot 42. Changing any index moves the flag a caller reads.
        switch (action) {
          case 3000:
            result[1] = true;
            break;

          case 3001:
            result[2] = true;
            break;

          case 3002:
            result[3] = true;
            break;

          case 3003:
            result[5] = true;
            break;

          case 3006:
            result[15] = true;
            break;

          case 3008:
            result[4] = true;
            break;

          case 3009:
            result[6] = true;
            break;

          case 3010:
            result[8] = true;
            break;

          case 3011:
            result[14] = true;
            break;

          case 3012:
            result[0] = true;
            break;

          case 3014:
            result[16] = true;
            break;

          case 3015:
            result[9] = true;
            break;

          case 3022:
            result[10] = true;
            break;

          case 3023:
            result[31] = true;
            break;

          case 3024:
            result[32] = true;
            break;

          case 3025:
            result[33] = true;
            break;

          case 3026:
            result[7] = true;
            break;

          case 3029:
            result[19] = true;
            break;

          case 3033:
            result[13] = true;
            break;

          case 3034:
            result[11] = true;
            break;

          case 3035:
            result[12] = true;
            break;

          case 3037:
            result[18] = true;
            break;

          case 3045:
            result[17] = true;
            break;

          case 3051:
            result[20] = true;
            break;

          case 3052:
            result[21] = true;
            break;

          case 3053:
            result[23] = true;
            break;

          case 3055:
            result[28] = true;
            break;

          case 3056:
            result[30] = true;
            break;

          case 3057:
            result[22] = true;
            break;

          case 3058:
            result[24] = true;
            break;

          case 3059:
            result[25] = true;
            break;

          case 3060:
            result[42] = true;
            break;

          case 3061:
            result[26] = true;
            break;

          case 3062:
            result[43] = true;
            break;

          case 3063:
            result[44] = true;
            break;

          case 3064:
            result[45] = true;
            break;

          case 3065:
            result[46] = true;
            break;

          // A task action without a slot is traced, then fails the assertion.
          default:
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Action '" + action + "' is unknown.");
            }

            Assert.assertion(false, "TaskAction '" + action + "' is unknown.");
            break;
        }
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(result));
      }
    }
    return result;
  }

  /**
   * Returns flags for available actions on specified task template.
   * 
   * @param taskTemplate
   *            task template
   * @param callContext
   *            current context of the local thread
   * @return an array of boolean flags for the available actions
   * @throws WorkItemManagerException
   */
  public static boolean[] getAvailableActionFlags(TaskTemplate taskTemplate,
      CallContext callContext) throws WorkItemManagerException {

    if (taskTemplate == null || callContext == null) {
      Assert.precondition(taskTemplate != null, "taskTemplate is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskTemplate.getName() + " / " + taskTemplate.getTKTID());
    }

    // define output array
    final boolean[] result = new boolean[17];

    // get list of available actions
    final int[] availableActions = getAvailableActions(taskTemplate, callContext);

    // The locked-template branch and the normal path both return an array, so null here means a
    // broken invariant.
    if (availableActions == null) {
      Assert.assertion(false, "returned available actions is null => should be empty array");
    }

    // convert list of available actions to available flags
    for (int i = 0; i < availableActions.length; i++) {
      final int action = availableActions[i];

      switch (action) {
        case 10001:
          result[0] = true;
          break;

        case 10002:
          result[1] = true;
          break;

        case 10003:
          result[2] = true;
          break;

        case 10004:
          result[3] = true;
          break;

        case 10005:
          result[4] = true;
          break;

        case 10006:
          result[5] = true;
          break;

        case 10007:
          result[11] = true;
          break;

        case 10009:
          result[6] = true;
          break;

        case 10011:
          result[7] = true;
          break;

        case 10012:
          result[8] = true;
          break;

        case 10013:
          result[9] = true;
          break;

        case 10014:
          result[10] = true;
          break;

        case 10015:
          result[12] = true;
          break;

        case 10016:
          result[13] = true;
          break;

        case 10017:
          result[14] = true;
          break;

        case 10018:
          result[15] = true;
          break;

        case 10019:
          result[16] = true;
          break;

        default:
          Assert.assertion(false, "TaskTemplateAction '" + action + "' is unknown.");
          break;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(result));
    }
    return result;
  }

  // //////////////////////////////////////////////////////////////////////
  //
  // Public Methods - validate Requests
  //
  // //////////////////////////////////////////////////////////////////////

  /**
   * Validates whether it is possible to invoke the specified action on the
   * specified escalation instance.
   * 
   * @param escalationInstance
   *            controlling escalation instance
   * @param action
   *            invoked EscalationInstance action
   * @param callContext
   *            current context of the local thread
   * @throws EscalationNotAuthorizedException
   *             the current user is not authorized to execute the action
   * @throws WrongEscalationStateException
   *             the escalation instance is not in the correct state to invoke
   *             the action
   */
  public static void validateRequest(EscalationInstance escalationInstance, int action,
      CallContext callContext) throws EscalationNotAuthorizedException, WrongEscalationStateException {

    // The int form is converted to the enum and delegates. The valueOf conversion decides what
    // happens with an unknown code.
    validateRequest(escalationInstance, EEscalationInstanceAction.valueOf(action),
        callContext);
  }

  /**
   * Validates whether it is possible to invoke the specified action on the
   * specified escalation instance.
   * 
   * @param escalationInstance
   *            controlling escalation instance
   * @param action
   *            invoked EscalationInstance action
   * @param callContext
   *            current context of the local thread
   * @throws EscalationNotAuthorizedException
   *             the current user is not authorized to execute the action
   * @throws WrongEscalationStateException
   *             the escalation instance is not in the correct state to invoke
   *             the action
   */
  public static void validateRequest(EscalationInstance escalationInstance,
      EEscalationInstanceAction action, CallContext callContext)
      throws EscalationNotAuthorizedException, WrongEscalationStateException {

    if (escalationInstance == null || action == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(action != null, "escalationInstanceAction is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    // Work-item actions have their own validators (validateRequestForCreateWI,
    // validateRequestForDeleteWI and validateRequestForTransferWI) and must not come through here.
    switch (action) {
      case CREATEWORKITEM:
      case DELETEWORKITEM:
      case TRANSFERWORKITEM:
        Assert.precondition(false, "action = Actions.CREATE- || DELETE- || TRANSFERWORKITEM");
      default:
        break;
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationInstance.getESIID(), action);
    }
    try {
      // Authorization is checked before state. A caller without rights gets the not-authorized
      // exception even when the state is also wrong.
      if (!EscalationInstanceAuthChecker.isAuthorized(escalationInstance, action,
          callContext)) {
        throw ExceptionSupportUtil.createEscalationNotAuthException(escalationInstance
            .getESIID(), callContext.getPrincipal(), callContext, null);
      }

      // The state manager takes the numeric action value, not the enum.
      if (!EscalationStateManager.isValidState(escalationInstance, action
          .getEscalationActionsValue(), callContext)) {
        // state is incorrect => throw exception
        throw ExceptionSupportUtil.createWrongEscalationStateException(escalationInstance,
            callContext, null);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Validates whether it is possible to invoke the specified action on the
   * specified escalation definition.
   * 
   * @param escalationTemplate
   *            controlling escalation definition
   * @param action
   *            invoked EscalationTemplate action
   * @param callContext
   *            current context of the local thread
   * @throws EscalationTemplateNotAuthorizedException
   */
  public static void validateRequest(EscalationTemplate escalationTemplate, int action,
      CallContext callContext) throws EscalationTemplateNotAuthorizedException {

    // The int form is converted to the enum and delegates.
    validateRequest(escalationTemplate, EEscalationTemplateAction.valueOf(action),
        callContext);
  }

  /**
   * Validates whether it is possible to invoke the specified action on the
   * specified escalation definition.
   * 
   * @param escalationTemplate
   *            controlling escalation definition
   * @param action
   *            invoked EscalationTemplate action
   * @param callContext
   *            current context of the local thread
   * @throws EscalationTemplateNotAuthorizedException
   */
  public static void validateRequest(EscalationTemplate escalationTemplate,
      EEscalationTemplateAction action, CallContext callContext)
      throws EscalationTemplateNotAuthorizedException {

    if (escalationTemplate == null || action == null || callContext == null) {
      Assert.precondition(escalationTemplate != null, "escalation template is null.");
      Assert.precondition(action != null, "escalationTemplateAction is null");
      Assert.precondition(callContext != null, "call context is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationTemplate.getESTID(), action);
    }

    // check if request is authorized
    if (!EscalationTemplateAuthChecker.isAuthorized(escalationTemplate, action,
        callContext)) {
      throw ExceptionSupportUtil.createEscalationTemplateNotAuthException(
          escalationTemplate.getESTID(), callContext.getPrincipal(), callContext,
          null);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Validates whether it is possible to invoke the specified action on the
   * specified task model.
   * 
   * @param taskModel
   *            controlling task model
   * @param applicationComponentName
   *            name of application component
   * @param applicationComponent
   *            application component
   * @param action
   *            invoked TaskModel action
   * @param callContext
   *            current context of the local thread
   * @throws NotAuthorizedException
   * @throws ApplicationComponentDoesNotExistException
   */
  public static void validateRequest(TaskModel taskModel,
      String applicationComponentName, ApplicationComponent applicationComponent,
      int action, CallContext callContext) throws NotAuthorizedException,
      ApplicationComponentDoesNotExistException {

    if (taskModel == null || callContext == null) {
      Assert.precondition(taskModel != null, "task model is null.");
      Assert.precondition(callContext != null, "call context is null.");
    }

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(taskModel.getTTask().getName() + " : action = " + action);
      }

      final Tom tom = callContext.getTom();
      final WorkItemManager wim = callContext.getWIM();
      boolean isAuthorized = false;

      // A system administrator skips the whole check, including the component lookup. A name that
      // matches no component is therefore not reported for administrators.
      if (callContext.isSystemAdministrator()) {
        // System administrator is always authorized
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
              "User is system administrator. Check not necessary.");
        }
      } else {
        // consider given application component
        ApplicationComponent ac = applicationComponent;

        // An application component passed in by the caller takes precedence, and the name argument
        // is then ignored.
        if (ac == null) {
          // no application component given => get by name

          // if no application component name is given, HTM is assumed
          String appCompName;

          // A null or empty name falls back to the component named "HTM".
          if (applicationComponentName == null
              || applicationComponentName.length() == 0) {

            appCompName = "HTM";
          } else {
            appCompName = applicationComponentName;
          }

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Getting application component for name = "
                + appCompName);
          }

          ac = tom.getApplicationComponent(appCompName);

          // An unknown component name is reported as a missing component, not as a failed
          // authorization.
          if (ac == null) {
            throw new ApplicationComponentDoesNotExistException(new Object[] { "ApplicationComponent: '"
                + appCompName + "'" });
          }
        }

        // application component exists => so get ACOID and the instance
        // creator
        final ACOID acoid = ac.getACOID();
        final QTID instanceCreatorQTID = ac.getInstanceCreatorQTID();

        // When the component has no instance creator, no role check happens and the request
        // passes. isAuthorized is only tested inside this branch.
        if (instanceCreatorQTID != null) {
          // check if user is authorized by instance creator
          try {
            // determine role
            switch (action) {
              // These five actions require the caller to be in the instance creator staff query
              // for this component.
              case 11001:
              case 11002:
              case 11003:
              case 11006:
              case 11007:
                // check for instance creator role
                isAuthorized = wim.isUserInStaff(instanceCreatorQTID, null, callContext
                    .getUserInformation(), acoid, 9, 11);
                break;

              case 11004:
                // For action 11004, a system monitor is accepted without querying staff. Anyone
                // else needs the instance creator role.
                isAuthorized = callContext.isSystemMonitor();

                if (!isAuthorized) {
                  // check for instance creator role
                  isAuthorized = wim.isUserInStaff(instanceCreatorQTID, null,
                      callContext.getUserInformation(), acoid, 9, 11);
                }
                break;

              // An unknown action fails the assertion. If assertions do not throw, isAuthorized
              // stays false and the request is refused below.
              default:
                Assert.assertion(false, "Unknown ApplicationComponentAction " + action);
            }

          } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            // A failure inside the work item manager is reported as not-authorized, with the
            // original exception attached as the cause.
            throw ExceptionSupportUtil.createTaskModelNotAuthException(taskModel.getTTask()
                .getName(), callContext.getPrincipal(), callContext, ex);
          }

          if (!isAuthorized) {
            throw ExceptionSupportUtil.createTaskModelNotAuthException(taskModel.getTTask()
                .getName(), callContext.getPrincipal(), callContext, null);
          }
        }
      }
    } finally {
      if (TraceLog.isTracing) {
        // The exit trace dereferences the task model's task again, on both the normal and the
        // exception path.
        TraceLog.exit(taskModel.getTTask().getName());
      }
    }
  }

  /**
   * Validates whether it is possible to invoke the CREATE action on the
   * associated work item for the specified escalation instance.
   * 
   * @param escalationInstance
   *            controlling escalation instance
   * @param reason
   *            reason for work item
   * @param callContext
   *            current call context for local thread
   * @throws EscalationNotAuthorizedException
   * @throws EverybodyWorkItemException
   * @throws GroupWorkItemException
   * @throws WrongEscalationStateException
   */
  public static void validateRequestForCreateWI(EscalationInstance escalationInstance,
      EAssignmentReason reason, CallContext callContext)
      throws EscalationNotAuthorizedException, EverybodyWorkItemException,
      GroupWorkItemException, WrongEscalationStateException {

    if (escalationInstance == null || reason == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(reason != null, "assignmentReason is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationInstance.getESIID(), reason);
    }

    try {
      // check if already a workitem with this reason
      // do not throw exception if no valid work item found
      final com.ibm.bpe.database.WorkItem wi = AssignmentHandler
          .getEscalationWorkItem(escalationInstance.getESIID(), reason
              .getWorkItemReasonCode(), false, callContext);

      // check if retrieved work item is Everybody or Group work item
      if (wi == null) {
        // no work item found for escalation instance and reason
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "There is no existing work item for assignmentReason "
              + reason);
        }
      } else {
        // Users cannot be added to an existing everybody or group work item for the same reason.
        // These checks run before authorization, so their exceptions take precedence.
        if (wi.getEverybody()) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                "The existing WI is an Everybody WI => cannot add users");
          }

          throw new EverybodyWorkItemException(new Object[] {});

        } else if (wi.getGroupName() != null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                "The existing WI is a Group WI => cannot add users");
          }

          throw new GroupWorkItemException(new Object[] {});
        }
      }

      // check authorization

      if (!EscalationInstanceAuthChecker.isAuthorizedCreateWI(escalationInstance, reason,
          callContext)) {
        throw ExceptionSupportUtil.createEscalationNotAuthException(escalationInstance
            .getESIID(), callContext.getPrincipal(), callContext, null);
      }

      // check if state is correct for create operation of work item
      if (!EscalationStateManager.isStateValidForCreateDeleteWorkItem(escalationInstance,
          reason.getWorkItemReasonCode())) {
        // returns false if available action is not allowed
        throw ExceptionSupportUtil.createWrongEscalationStateException(escalationInstance,
            callContext, null);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Validates whether it is possible to invoke the CREATE action on the
   * associated work item for the specified task instance.
   * 
   * @param taskInstance
   *            controlling task instance
   * @param reason
   *            reason for work item
   * @param callContext
   *            current call context for local thread
   * @throws GroupWorkItemException
   * @throws EverybodyWorkItemException
   * @throws InvalidAssignmentReasonException
   * @throws TaskNotAuthorizedException
   * @throws WrongTaskKindException
   * @throws WrongTaskStateException
   */
  public static void validateRequestForCreateWI(TaskInstance taskInstance,
      EAssignmentReason reason, CallContext callContext)
      throws EverybodyWorkItemException, InvalidAssignmentReasonException,
      GroupWorkItemException, TaskNotAuthorizedException, WrongTaskKindException,
      WrongTaskStateException {

    if (taskInstance == null || reason == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null.");
      Assert.precondition(reason != null, "assignmentReason is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID(), reason);
    }

    try {
      // check if creation of work items for this reason is allowed at all
      if (reason == EAssignmentReason.ORIGINATOR
          || reason == EAssignmentReason.OWNER || reason == EAssignmentReason.STARTER) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
              "Cannot create a work item for assignmentReason " + reason);
        }

        throw new InvalidAssignmentReasonException(new Object[] {});
      }

      // check if already a workitem with this reason
      final List wis = AssignmentHandler.getTaskWorkItems(taskInstance.getTKIID(),
          reason.getWorkItemReasonCode(), false, callContext);

      // The lookup must return an empty list, never null.
      if (wis == null) {
        Assert.assertion(false, "returned WorkItem list is null => should be empty.");
      }

      // check if retrieved work item is Everybody or Group work item
      if (wis.isEmpty()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "There is no existing work item for assignmentReason "
              + reason);
        }
      } else {
        // Only the first work item for this reason is inspected. The everybody and group checks
        // assume it is representative of the list.
        final com.ibm.bpe.database.WorkItem wi = (com.ibm.bpe.database.WorkItem) wis.get(0);
        if (wi.getEverybody()) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                "The existing WI is an Everybody WI => cannot add users");
          }

          throw new EverybodyWorkItemException(new Object[] {});

        } else if (wi.getGroupName() != null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                "The existing WI is a Group WI => cannot add users");
          }

          throw new GroupWorkItemException(new Object[] {});
        }
      }

      // check authorization
      if (!TaskInstanceAuthChecker.isAuthorizedCreateWI(taskInstance, reason, callContext)) {
        throw ExceptionSupportUtil.createTaskNotAuthException(taskInstance.getTKIID(),
            callContext.getPrincipal(), callContext, null);
      }

      // check if kind of task is correct
      int checkResult = TaskKindChecker.checkKind(taskInstance,
          ETaskInstanceAction.CREATEWORKITEM.getTaskActionsValue(), reason
              .getWorkItemReasonCode());
      if (checkResult != 0) {
        if (checkResult == 3) {
          throw ExceptionSupportUtil.createIsChildException(taskInstance, callContext, null);
        }

        throw ExceptionSupportUtil.createWrongTaskKindException(taskInstance,
            ETaskInstanceAction.CREATEWORKITEM.getTaskActionsValue(), callContext, null);
      }

      // check if state is correct for create operation of work item
      checkResult = TaskStateManager.checkState(taskInstance,
          ETaskInstanceAction.CREATEWORKITEM.getTaskActionsValue(), reason
              .getWorkItemReasonCode());
      if (checkResult != 0) {
        throw ExceptionSupportUtil.createWrongTaskStateException(taskInstance,
            checkResult, callContext, null);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Validates whether it is possible to invoke the DELETE action on the
   * associated work item for the specified escalation instance.
   * 
   * @param escalationInstance
   *            controlling escalation instance
   * @param reason
   *            reason for work item
   * @param userID
   *            user ID for which the workitem is to be deleted
   * @param callContext
   *            current call context for local thread
   * @throws EscalationNotAuthorizedException
   * @throws EverybodyWorkItemException
   * @throws GroupWorkItemException
   * @throws InheritedAccessRightException
   * @throws LastAdminWorkItemException
   * @throws WorkItemDoesNotExistException
   * @throws WrongEscalationStateException
   */
  public static void validateRequestForDeleteWI(EscalationInstance escalationInstance,
      EAssignmentReason reason, String userID, CallContext callContext)
      throws EscalationNotAuthorizedException, EverybodyWorkItemException,
      GroupWorkItemException, InheritedAccessRightException, LastAdminWorkItemException,
      WorkItemDoesNotExistException, WrongEscalationStateException {

    if (escalationInstance == null || reason == null || userID == null
        || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(reason != null, "assignmentReason is null");
      Assert.precondition(userID != null, "userID is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { escalationInstance.getESIID(), reason, userID });
    }

    try {
      // check if already a workitem with this reason exists
      final com.ibm.bpe.database.WorkItem wi = AssignmentHandler
          .getEscalationWorkItem(escalationInstance.getESIID(), reason
              .getWorkItemReasonCode(), false, callContext);

      // check if this is a deletable work item
      if (wi == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "No WI to delete");
        }
        throw new WorkItemDoesNotExistException(new Object[] {});
      } else if (wi.getEverybody()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Everybody WIs may not be deleted");
        }
        throw new EverybodyWorkItemException(new Object[] {});
      } else if (wi.getGroupName() != null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Group WIs may not be deleted");
        }
        throw new GroupWorkItemException(new Object[] {});
      }

      // check authorization for generic action
      if (!EscalationInstanceAuthChecker.isAuthorizedDeleteWI(escalationInstance, reason,
          callContext)) {
        throw ExceptionSupportUtil.createEscalationNotAuthException(escalationInstance
            .getESIID(), callContext.getPrincipal(), callContext, null);
      }

      // check if this is an inherited item

      /**
       * Do not allow the user to delete an inherited work item.
       **/
      if (wi.getGroupName() == null) {
        // This separates work items assigned explicitly to userID from access that only comes
        // through an associated work item.
        verifyUserFoundInWorkItem(wi, userID, callContext);
      }

      // check if state is correct for delete operation on work item
      if (!EscalationStateManager.isStateValidForCreateDeleteWorkItem(escalationInstance,
          reason.getWorkItemReasonCode())) {
        // returns false if operation on work item is not allowed
        throw ExceptionSupportUtil.createWrongEscalationStateException(escalationInstance,
            callContext, null);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Validates whether it is possible to invoke the DELETE action on the
   * associated work item for the specified task instance.
   * 
   * @param taskInstance
   *            controlling task instance
   * @param reason
   *            reason for work item
   * @param userID
   *            user ID for which the workitem is to be deleted
   * @param callContext
   *            current call context for local thread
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
  public static void validateRequestForDeleteWI(TaskInstance taskInstance,
      EAssignmentReason reason, String userID, CallContext callContext)
      throws EverybodyWorkItemException, InheritedAccessRightException,
      InvalidAssignmentReasonException, GroupWorkItemException,
      LastAdminWorkItemException, TaskNotAuthorizedException,
      WorkItemDoesNotExistException, WrongTaskKindException, WrongTaskStateException {

    if (taskInstance == null || reason == null || userID == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null.");
      Assert.precondition(reason != null, "assignmentReason is null");
      Assert.precondition(userID != null, "userID is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { taskInstance.getTKIID(), reason, userID });
    }

    try {
      // check if deletion of work items for this reason is allowed
      if (reason == EAssignmentReason.ORIGINATOR
          || reason == EAssignmentReason.OWNER || reason == EAssignmentReason.STARTER) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot directly delete a(n) " + reason
              + " work item");
        }
        throw new InvalidAssignmentReasonException(new Object[] {});
      }

      // check if already a workitem with this reason exists
      final List wis = AssignmentHandler.getTaskWorkItems(taskInstance.getTKIID(), reason
          .getWorkItemReasonCode(), false, callContext);

      if (wis == null) {
        Assert.assertion(false, "returned WorkItem list is null => should be empty.");
      }

      // check if this is a deletable work item
      if (wis.isEmpty()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "No WI to delete");
        }
        throw new WorkItemDoesNotExistException(new Object[] {});
      }

      final com.ibm.bpe.database.WorkItem wi = (com.ibm.bpe.database.WorkItem) wis.get(0);
      if (wi.getEverybody()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Everybody WIs may not be deleted");
        }
        throw new EverybodyWorkItemException(new Object[] {});
      } else if (wi.getGroupName() != null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Group WIs may not be deleted");
        }
        throw new GroupWorkItemException(new Object[] {});
      }

      // if administrator, may not remove last work item
      if (reason == EAssignmentReason.ADMINISTRATOR) {
        // count the number of admin WIs if an admin
        final int nWIs = wis.size();
        int nPreassignedForWI = 0;

        final com.ibm.bpe.database.WorkItem wi1 = (com.ibm.bpe.database.WorkItem) wis.get(0);
        // Users are counted only when the first admin item's auth info is not 2. Otherwise the
        // count stays 0 and the item counts as the last one.
        if (wi1.getAuthInfo() != 2) {
          nPreassignedForWI = callContext.getWIM().getUserIDsForWorkItem(wi1).size();
        }

        if (nWIs <= 1 && nPreassignedForWI <= 1) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                "The last administrator work item may not be deleted");
          }
          throw new LastAdminWorkItemException(new Object[] {});
        }
      }

      // check authorization
      if (!TaskInstanceAuthChecker
          .isAuthorizedDeleteWI(taskInstance, reason, callContext)) {
        throw ExceptionSupportUtil.createTaskNotAuthException(taskInstance.getTKIID(),
            callContext.getPrincipal(), callContext, null);
      }

      // check if this is an inherited item

      /**
       * Do not allow the user to delete an inherited work item.
       **/
      if (wi.getGroupName() == null) {
        verifyUserFoundInWorkItem(wi, userID, callContext);
      }

      // check if kind of task is correct
      int checkResult = TaskKindChecker.checkKind(taskInstance,
          ETaskInstanceAction.DELETEWORKITEM.getTaskActionsValue(), reason
              .getWorkItemReasonCode());
      // Any nonzero kind result gives the generic wrong-kind exception. Here there is no separate
      // child-task case.
      if (checkResult != 0) {
        throw ExceptionSupportUtil.createWrongTaskKindException(taskInstance,
            ETaskInstanceAction.DELETEWORKITEM.getTaskActionsValue(), callContext, null);
      }

      // check if state is correct for delete operation on work item
      checkResult = TaskStateManager.checkState(taskInstance,
          ETaskInstanceAction.DELETEWORKITEM.getTaskActionsValue(), reason
              .getWorkItemReasonCode());
      if (checkResult != 0) {
        throw ExceptionSupportUtil.createWrongTaskStateException(taskInstance,
            checkResult, callContext, null);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Validates whether it is possible to invoke the TRANSFER action on the
   * specified escalation instance.
   * 
   * @param escalationInstance
   *            controlling escalation instance
   * @param reason
   *            reason for work item
   * @param fromID
   *            user ID from which the workitem is to be transferred
   * @param toID
   *            user ID to which the workitem is to be transferred
   * @param callContext
   *            current call context for local thread
   * @throws EscalationNotAuthorizedException
   * @throws EverybodyWorkItemException
   * @throws InheritedAccessRightException
   * @throws WorkItemDoesNotExistException
   * @throws WrongEscalationStateException
   */
  public static void validateRequestForTransferWI(EscalationInstance escalationInstance,
      EAssignmentReason reason, String fromID, String toID, CallContext callContext)
      throws EscalationNotAuthorizedException, EverybodyWorkItemException,
      InheritedAccessRightException, WorkItemDoesNotExistException,
      WrongEscalationStateException {

    if (escalationInstance == null || reason == null || fromID == null || toID == null
        || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(reason != null, "assignmentReason is null");
      Assert.precondition(fromID != null, "fromID is null");
      Assert.precondition(toID != null, "toID is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { escalationInstance.getESIID(), reason, fromID, toID });
    }

    try {
      // get existing work item
      final com.ibm.bpe.database.WorkItem wi = AssignmentHandler
          .getEscalationWorkItem(escalationInstance.getESIID(), reason
              .getWorkItemReasonCode(), false, callContext);

      // check if this is a transferable work item
      if (wi == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "No WI to transfer");
        }
        throw new WorkItemDoesNotExistException(new Object[] {});
      } else if (wi.getEverybody()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Everybody WIs may not be transferred");
        }
        throw new EverybodyWorkItemException(new Object[] {});
      }

      // check authorization
      EscalationInstanceAuthChecker.authorizeTransferWIRequest(escalationInstance,
          reason, fromID, toID, callContext);

      // check if this is an inherited item

      /**
       * Do not allow the user to transfer an inherited work item.
       **/
      if (wi.getGroupName() == null) {
        // The source user must hold the work item explicitly. Access that comes only through an
        // associated item causes an InheritedAccessRightException.
        verifyUserFoundInWorkItem(wi, fromID, callContext);
      }

      // check if state is correct for transfer operation on work item
      if (!EscalationStateManager.isStateValidForTransferWorkItem(escalationInstance,
          reason)) {
        // returns false if operation on work item is not allowed
        throw ExceptionSupportUtil.createWrongEscalationStateException(escalationInstance,
            callContext, null);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Validates whether it is possible to invoke the TRANSFER action on the
   * specified task.
   * 
   * @param taskInstance
   *            controlling task instance
   * @param reason
   *            reason for work item
   * @param fromID
   *            user ID from which the workitem is to be transferred
   * @param toID
   *            user ID to which the workitem is to be transferred
   * @param callContext
   *            current call context for local thread
   * @throws EverybodyWorkItemException
   * @throws InheritedAccessRightException
   * @throws TaskTransferTargetNotAuthorizedException
   * @throws TaskNotAuthorizedException
   * @throws WorkItemDoesNotExistException
   * @throws WrongTaskKindException
   * @throws WrongTaskStateException
   */
  public static void validateRequestForTransferWI(TaskInstance taskInstance,
      EAssignmentReason reason, String fromID, String toID, CallContext callContext)
      throws EverybodyWorkItemException, InheritedAccessRightException,
      TaskTransferTargetNotAuthorizedException, TaskNotAuthorizedException,
      WorkItemDoesNotExistException, WrongTaskKindException, WrongTaskStateException {

    if (taskInstance == null || reason == null || fromID == null || toID == null
        || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null.");
      Assert.precondition(reason != null, "assignmentReason is null");
      Assert.precondition(fromID != null, "fromID is null");
      Assert.precondition(toID != null, "toID is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { taskInstance.getTKIID(), reason, fromID, toID });
    }

    try {
      // get existing work item
      final List wis = AssignmentHandler.getTaskWorkItems(taskInstance.getTKIID(), reason
          .getWorkItemReasonCode(), false, callContext);

      if (wis == null) {
        Assert.assertion(false, "returned WorkItem list is null => should be empty.");
      }

      // check if this is a transferable work item
      if (wis.isEmpty()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "No WI to transfer");
        }
        throw new WorkItemDoesNotExistException(new Object[] {});
      }

      // Only the first work item for the reason is checked.
      final com.ibm.bpe.database.WorkItem wi = (com.ibm.bpe.database.WorkItem) wis.get(0);
      if (wi.getEverybody()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Everybody WIs may not be transferred");
        }
        throw new EverybodyWorkItemException(new Object[] {});
      }

      // check authorization
      TaskInstanceAuthChecker.authorizeTransferWIRequest(taskInstance, reason, fromID,
          toID, callContext);

      // check if this is an inherited item

      /**
       * Do not allow the user to transfer an inherited work item.
       **/
      if (wi.getGroupName() == null) {
        verifyUserFoundInWorkItem(wi, fromID, callContext);
      }

      // check if kind of task is correct
      int checkResult = TaskKindChecker.checkKind(taskInstance,
          ETaskInstanceAction.TRANSFERWORKITEM.getTaskActionsValue(), reason
              .getWorkItemReasonCode());
      if (checkResult != 0) {
        throw ExceptionSupportUtil.createWrongTaskKindException(taskInstance,
            ETaskInstanceAction.TRANSFERWORKITEM.getTaskActionsValue(), callContext, null);
      }

      // check if state is correct for transfer operation on work item
      checkResult = TaskStateManager.checkState(taskInstance,
          ETaskInstanceAction.TRANSFERWORKITEM.getTaskActionsValue(), reason
              .getWorkItemReasonCode());
      if (checkResult != 0) {
        throw ExceptionSupportUtil.createWrongTaskStateException(taskInstance,
            checkResult, callContext, null);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Validates on task state and task kind.
   * 
   * @param taskInstance
   *            controlling task instance
   * @param action
   *            invoked TaskInstance action
   * @param callContext
   *            current call context for local thread
   * 
   * @deprecated use
   *             {@link #validateRequestOnStateAndKind(TaskInstance, ETaskInstanceAction, CallContext)}
   *             ONLY!!!
   */
  @Deprecated
  public static void validateRequestOnStateAndKind(TaskInstance taskInstance, int action,
      CallContext callContext) throws HeadTaskIsInlineException, IsChildException,
      IsInlineException, IsNotTopLevelTaskException, WrongTaskKindException,
      WrongTaskStateException {

    // This is the deprecated int form. It converts the code and delegates to the enum form.
    validateRequestOnStateAndKind(taskInstance, ETaskInstanceAction.valueOf(action),
        callContext);
  }
  
  /**
   * Validates on task state and task kind.
   * 
   * @param taskInstance
   *            controlling task instance
   * @param action
   *            invoked TaskInstance action
   * @param callContext
   *            current call context for local thread
   */
  public static void validateRequestOnStateAndKind(TaskInstance taskInstance,
      ETaskInstanceAction action, CallContext callContext) throws IsInlineException,
      IsNotTopLevelTaskException, WrongTaskKindException, WrongTaskStateException {

    if (taskInstance == null || action == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null.");
      Assert.precondition(action != null, "action is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(taskInstance.getTKIID(), action);
      }

      // a state check result of -1 is accepted as well
      int code = TaskStateManager.checkState(taskInstance, action, callContext);

      // A state result of -1 is accepted like 0. Any other nonzero result fails before the kind is
      // checked.
      if (code != 0 && code != -1) {
        throw ExceptionSupportUtil.createWrongTaskStateException(taskInstance, code,
            callContext, null);
      } else {
        code = TaskKindChecker.checkKind(taskInstance, action, callContext);

        if (code != 0) {
          // Kind codes 2, 3, 5 and 7 map to specific exceptions. Every other nonzero code becomes
          // the generic wrong-kind exception.
          switch (code) {
            case 2:
              throw new IsInlineException(new Object[] {});

            case 3:
              throw ExceptionSupportUtil.createIsChildException(taskInstance, callContext,
                  null);

            case 5:
              throw new IsNotTopLevelTaskException(new Object[] {});

            case 7:
              throw ExceptionSupportUtil.createHeadTaskIsInlineException(taskInstance
                  .getTKIID(), callContext, null);

            default:
              throw ExceptionSupportUtil.createWrongTaskKindException(taskInstance, action
                  .getTaskActionsValue(), callContext, null);
          }
        }
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Validates whether it is possible to invoke the specified action on the
   * specified task instance.
   * 
   * @param taskInstance
   *            controlling task instance
   * @param action
   *            invoked TaskInstance action
   * @param callContext
   *            current call context for local thread
   * @throws IsNotTopLevelTaskException
   * @throws TaskNotAuthorizedException
   * @throws WrongStateException
   * @throws WrongKindException
   */
  public static void validateRequest(TaskInstance taskInstance, int action,
      CallContext callContext) throws IsNotTopLevelTaskException,
      TaskNotAuthorizedException, WrongStateException, WrongKindException {

    // The int form is converted to the enum and delegates.
    validateRequest(taskInstance, ETaskInstanceAction.valueOf(action), callContext);
  }

  /**
   * Validates whether it is possible to invoke the specified action on the
   * specified task instance.
   * 
   * @param taskInstance
   *            controlling task instance
   * @param action
   *            invoked TaskInstance action
   * @param callContext
   *            current call context for local thread
   * @throws IsInlineException
   * @throws IsNotTopLevelTaskException
   * @throws TaskNotAuthorizedException
   * @throws WrongTaskKindException
   * @throws WrongTaskStateException
   */
  public static void validateRequest(TaskInstance taskInstance,
      ETaskInstanceAction action, CallContext callContext) throws IsInlineException,
      IsNotTopLevelTaskException, TaskNotAuthorizedException, WrongTaskKindException,
      WrongTaskStateException {

    if (taskInstance == null || action == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null.");
      Assert.precondition(action != null, "taskInstanceAction is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(taskInstance.getTKIID(), action);
      }

      /*
       * ----------------------------------------------------------------
       * check if user is authorized, state and correct kind is tested next
       * ----------------------------------------------------------------
       */

      if (!TaskInstanceAuthChecker.isAuthorized(taskInstance, action, callContext)) {
        // throw TaskNotAuthorizedException
        throw ExceptionSupportUtil.createTaskNotAuthException(taskInstance.getTKIID(),
            callContext.getPrincipal(), callContext, null);
      }

      /*
       * ----------------------------------------------------------------
       * check for correct state and kind
       * ----------------------------------------------------------------
       */

      validateRequestOnStateAndKind(taskInstance, action, callContext);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Validates whether it is possible to invoke the specified action on the
   * specified task instances.
   * 
   * @param predecessorTaskInstance
   * @param successorTaskInstance
   * @param action
   * @param callContext
   * @throws NotAuthorizedException
   * @throws WrongStateException
   * @throws WrongKindException
   */
  public static void validateRequest(TaskInstance predecessorTaskInstance,
      TaskInstance successorTaskInstance, int action, CallContext callContext)
      throws NotAuthorizedException, WrongStateException, WrongKindException {

    validateRequest(predecessorTaskInstance, successorTaskInstance, ETaskInstanceAction
        .valueOf(action), callContext);
  }

  /**
   * Validates whether it is possible to invoke the specified action on the
   * specified task instances.
   * 
   * @param predecessorTaskInstance
   * @param successorTaskInstance
   * @param action
   * @param callContext
   * @throws NotAuthorizedException
   * @throws WrongStateException
   * @throws WrongKindException
   */
  public static void validateRequest(TaskInstance predecessorTaskInstance,
      TaskInstance successorTaskInstance, ETaskInstanceAction action,
      CallContext callContext) throws NotAuthorizedException, WrongStateException,
      WrongKindException {

    if (predecessorTaskInstance == null || successorTaskInstance == null || action == null
        || callContext == null) {
      Assert.precondition(predecessorTaskInstance != null,
          "firstTaskInstance is null.");
      Assert.precondition(successorTaskInstance != null,
          "secondTaskInstance is null.");
      Assert.precondition(action != null, "taskInstanceAction is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }
    // Only COMPLETEWITHFOLLOWONTASK and STARTTASKASSUBTASK are accepted for a pair of task
    // instances.
    switch (action) {
      case COMPLETEWITHFOLLOWONTASK:
        break;

      case STARTTASKASSUBTASK:
        break;

      default:
        Assert
            .precondition(false,
                "Wrong method, action must be either COMPLETEWITHFOLLOWONTASK || STARTTASKASSUBTASK");
    }
    try {
      if (TraceLog.isTracing) {
        // The trace labels change with the action: predecessor and successor for a follow-on task,
        // parent and sub task for a subtask.
        switch (action) {
          case COMPLETEWITHFOLLOWONTASK:
            TraceLog.entry("Predecessor Task = " + predecessorTaskInstance.getName()
                + " - Successor Task = " + successorTaskInstance.getName());
            break;

          case STARTTASKASSUBTASK:
            TraceLog.entry("Parent Task = " + predecessorTaskInstance.getName()
                + " - Sub Task = " + successorTaskInstance.getName());
            break;

          default:
            Assert
                .precondition(false,
                    "Wrong method, action must be either COMPLETEWITHFOLLOWONTASK || STARTTASKASSUBTASK");
        }
      }

      /*
       * ----------------------------------------------------------------
       * check predecessor task instance
       * ----------------------------------------------------------------
       */

      // first task is predecessor task instance

      // check if user is authorized
      if (!TaskInstanceAuthChecker.isAuthorized(predecessorTaskInstance, action,
          callContext)) {
        // throw TaskNotAuthorizedException
        throw ExceptionSupportUtil.createTaskNotAuthException(predecessorTaskInstance
            .getTKIID(), callContext.getPrincipal(), callContext, null);
      }

      // check for correct state
      int code = TaskStateManager.checkState(predecessorTaskInstance, null, action
          .getTaskActionsValue());

      if (code != 0) {
        throw ExceptionSupportUtil.createWrongTaskStateException(
            predecessorTaskInstance, code, callContext, null);
      }

      /*
       * ----------------------------------------------------------------
       * check successor task instance
       * ----------------------------------------------------------------
       */

      // check if user is authorized
      if (!TaskInstanceAuthChecker.isAuthorized(successorTaskInstance,
          ETaskInstanceAction.STARTTASK, callContext)) {
        // throw TaskNotAuthorizedException
        throw ExceptionSupportUtil.createTaskNotAuthException(successorTaskInstance
            .getTKIID(), callContext.getPrincipal(), callContext, null);
      }

      // check for correct state
      code = TaskStateManager.checkState(predecessorTaskInstance, successorTaskInstance,
          action.getTaskActionsValue());

      if (code != 0) {
        throw ExceptionSupportUtil.createWrongTaskStateException(successorTaskInstance,
            code, callContext, null);
      }

      /*
       * ----------------------------------------------------------------
       * for all tasks: check kind of task
       * ----------------------------------------------------------------
       */

      // check first task instance to be not a child and not a routing task

      code = TaskKindChecker.checkKind(predecessorTaskInstance, null, action
          .getTaskActionsValue(), callContext);
      if (code != 0) {
        switch (code) {
          case 3:
            throw ExceptionSupportUtil.createIsChildException(predecessorTaskInstance,
                callContext, null);

          case 6:
            throw ExceptionSupportUtil.createIsRoutingTaskException(
                predecessorTaskInstance, callContext, null);

          default:
            throw ExceptionSupportUtil.createWrongTaskKindException(
                predecessorTaskInstance, action.getTaskActionsValue(), callContext,
                null);
        }
      }

      // check second task instance to be not a child task
      code = TaskKindChecker.checkKind(predecessorTaskInstance, successorTaskInstance,
          action.getTaskActionsValue(), callContext);

      if (code != 0) {
        switch (code) {
          case 3:
            throw ExceptionSupportUtil.createIsChildException(successorTaskInstance,
                callContext, null);
          default:
            throw ExceptionSupportUtil.createWrongTaskKindException(
                successorTaskInstance, action.getTaskActionsValue(), callContext, null);
        }
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Validates whether it is possible to invoke the specified action on the
   * specified task definition.
   * 
   * @param taskTemplate
   *            controlling task definition
   * @param action
   *            invoked TaskTemplate action
   * @param callContext
   *            current call context for local thread
   * @throws NotAuthorizedException
   * @throws WrongStateException
   * @throws WrongKindException
   * @throws InvalidApplicationStateException
   */
  public static void validateRequest(TaskTemplate taskTemplate, int action,
      CallContext callContext) throws NotAuthorizedException, WrongStateException,
      WrongKindException, InvalidApplicationStateException {

    validateRequest(taskTemplate, ETaskTemplateAction.valueOf(action), callContext);
  }

  /**
   * Validates whether it is possible to invoke the specified action on the
   * specified task definition.
   * 
   * @param taskTemplate
   *            controlling task definition
   * @param action
   *            invoked TaskTemplate action
   * @param callContext
   *            current call context for local thread
   * @throws NotAuthorizedException
   * @throws WrongStateException
   * @throws WrongKindException
   * @throws InvalidApplicationStateException
   */
  public static void validateRequest(TaskTemplate taskTemplate,
      ETaskTemplateAction action, CallContext callContext) throws NotAuthorizedException,
      WrongStateException, WrongKindException, InvalidApplicationStateException {

    if (taskTemplate == null || action == null || callContext == null) {
      Assert.precondition(taskTemplate != null, "taskTemplate is null.");
      Assert.precondition(action != null, "taskTemplateAction");
      Assert.precondition(callContext != null, "callContext is null.");
    }
    // This method has no finally block, so the exit is traced only on success.
    if (TraceLog.isTracing) {
      TraceLog.entry(taskTemplate.getTKTID(), action);
    }

    /*
     * ----------------------------------------------------------------
     * check if user is authorized for generic action
     * ----------------------------------------------------------------
     */

    if (TaskTemplateAuthChecker.isAuthorized(taskTemplate, action, callContext)) {
      /*
       * ----------------------------------------------------------------
       * check for correct state - an inline template in a wrong state
       * leads to an IsInlineException
       * ----------------------------------------------------------------
       */
      if (!TaskTemplateStateManager.isValidState(taskTemplate, action
          .getTaskTemplateActionsValue())) {
        if (taskTemplate.getIsInline()) {
          throw new IsInlineException(null);
        }
        throw ExceptionSupportUtil.createWrongTaskTemplateStateException(taskTemplate,
            callContext, null);
      }
      /*
       * ----------------------------------------------------------------
       * check if kind of task is correct
       * ----------------------------------------------------------------
       */

      if (!TaskTemplateKindChecker.isValidKind(taskTemplate, action)) {
        throw ExceptionSupportUtil.createWrongTaskTemplateKindException(taskTemplate,
            callContext, null);
      }

    } else {
      throw ExceptionSupportUtil.createTaskTemplateNotAuthException(taskTemplate
          .getTKTID(), callContext.getPrincipal(), callContext, null);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Validate the request, throw SubstitutionNotAuthorizedException if invalid.
   * 
   * @param userID
   * @param action
   * @param callContext
   * @throws SubstitutionNotAuthorizedException
   */
  public static void validateRequest(String userID, int action, CallContext callContext)
      throws NotAuthorizedException {

    if (userID == null || callContext == null) {
      Assert.precondition(userID != null, "userid is null.");
      Assert.precondition(callContext != null, "call context is null");
    }
    // The action must be 1 or 2, because it indexes ACTION_AS_STRING in the exception arguments.
    Assert.precondition(
      action == 1 ||
        action == 2,
      "action != UserAuthChecker.GET_USER_SUBSTITUTION_DATA || SET_USER_SUBSTITUTION_DATA");

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(userID);
      }

      // check if user is authorized
      if (!UserAuthChecker.isAuthorized(userID, action, callContext)) {
        // throw SubstitutionNotAuthorizedException
        throw new SubstitutionNotAuthorizedException(new Object[] {
            callContext.getPrincipal(), // current user
            UserAuthChecker.ACTION_AS_STRING[action], // action
            userID // user id
          }
        );
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  public static void validateRequestOnStateAndKind(final TaskInstance ti,
      final EWorkBasketAction action, CallContext callContext)
      throws WrongTaskStateException {

    if (ti == null || action == null || callContext == null) {
      Assert.precondition(ti != null, "taskInstance is null.");
      Assert.precondition(action != null, "action is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(ti.getTKIID());
      }

      // check if the task state allows the work basket action
      final TaskStateManager.EStateValidCode code = TaskStateManager.checkState(ti,
          action);

      if (code != TaskStateManager.EStateValidCode.VALID) {
        throw ExceptionSupportUtil.createWrongTaskStateException(ti, code, callContext,
            null);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * This verifies that userToCheck holds the work item explicitly. If the user holds it only
   * through an associated work item, the method throws InheritedAccessRightException. If the user
   * holds it neither way, it throws WorkItemDoesNotExistException.
   */
  private static void verifyUserFoundInWorkItem(WorkItem wi, String userToCheck,
      CallContext callContext) throws InheritedAccessRightException,
      WorkItemDoesNotExistException {
    if (TraceLog.isTracing)
      TraceLog.entry(wi.traceString());

    // When auth info is 2, the explicit user list is never read and userFound stays false. The
    // decision then rests only on the associated work item lookup.
    boolean userFound = false;

    // check if inherited workItem
    if (wi.getAuthInfo() != 2) {
      // now verify if workItem was explicitly assigned to user

      List userIDs = callContext.getWIM().getUserIDsForWorkItem(wi);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of users: " + userIDs.size());

      // The match is an exact List.contains on the user id string.
      if (userIDs.contains(userToCheck)) {
        userFound = true;
      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "User found: " + userFound);
    // The associated work item lookup is keyed by the user, the work item's object id and its
    // reason.
    if (!userFound) {
      // check further if an associated work item exists
      if (AssignmentHandler.doesUserExistInAssocWI(userToCheck, wi.getObjectId(), wi
          .getReason(), callContext)) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "An inherited WI cannot be transferred");
        throw new InheritedAccessRightException(new Object[] {});
      } else {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Work item for user '" + userToCheck
              + "' not found.");
        throw new WorkItemDoesNotExistException(new Object[] {});
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

}
