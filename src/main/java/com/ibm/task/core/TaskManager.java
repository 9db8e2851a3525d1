/*
 * Answers expiration, chain and authorization questions for one task instance read through a call
 * context, and updates its stored escalation flag and priority. getSupportsExpiration first rules
 * out administrative, child and follow-on tasks, then dispatches on the task kind to a per-kind
 * check; inline tasks consult either the flow manager plugin or the containment context ID. All
 * methods share the task instance field, which increaseTaskPriority may swap for a copy reloaded
 * for update, so later calls see that copy. The call context supplies getTom() for loading related
 * instances and the environment flag used to pick the flow manager plugin.
 */
package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ExpirationNotSupportedException;
import com.ibm.task.api.IsAdministrativeTaskException;
import com.ibm.task.api.IsChildException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.PropertyControlledByHeadTaskException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.List;

public class TaskManager {
  /**
   * The copyright statement of this class.
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2011.\n\n";

  /**
   * Instance that every check reads; increaseTaskPriority can replace it with a for-update copy,
   * and checkAndUpdateHasEscalations writes to it only when it is already for update.
   */
  private TaskInstance _taskInstance;
  private CallContext _callContext;

  // task 'conventions' for expiration:
  // 1. FollowOn tasks do not support expiration
  // 2. Child tasks do not support expiration
  // 3. Administrative tasks do not support expiration

  public TaskManager(TaskInstance taskInstance, CallContext callContext) {
    // A null task instance is rejected through an assertion before anything is stored, so the
    // other methods can dereference the field without checks.
    if (taskInstance == null)
    {
      Assert.postcondition(false, "task instance is null");
    }

    _taskInstance = taskInstance;
    _callContext = callContext;
  }

  /**
   * Returns a stored non-null flag as is; when the flag is null it counts escalation instances,
   * e.g. two instances give TRUE and none or a null list give FALSE. The computed value is
   * persisted only on a for-update instance, otherwise it is recomputed on every call.
   */
  boolean checkAndUpdateHasEscalations() {
    Boolean hasEscalations = _taskInstance.getHasEscalations();
    if (hasEscalations == null) // check if collection is not empty
    {
    	List<?> escalationInstances = _taskInstance.getEscalationInstances(_callContext.getTom());
    	hasEscalations = (escalationInstances != null && escalationInstances.size() > 0) ? Boolean.TRUE
          : Boolean.FALSE;

      // only store the computed value if the task instance is loaded for update
      boolean isForUpdate = _taskInstance.isForUpdate(); 
      if (isForUpdate) {
        _taskInstance.setHasEscalations(hasEscalations);
        // The modification time is refreshed together with the property so both changes are
        // written together.
        _taskInstance.setLastModificationTime(new UTCDate());
        if (TraceLog.isTracing) {
          TraceLog
              .trace(
                  TraceLogger.LEVEL_FINEST,
                  "task instance " + _taskInstance.getTKIID() + " property 'hasEscalations' has been updated to " + hasEscalations.toString());
        }
      }
    }
    return hasEscalations;
  }

  /**
   * The throwException argument is unused here; whenever the kind 101 assertion passes the answer
   * is true.
   */
  boolean getCollaborationTaskSupportsExpiration(boolean throwException) {
    if (_taskInstance.getKind() != 101) {
      Assert.precondition(false, "task is not a collaboration task");
    }
    // collaboration tasks always support expiration
    return true;
  }

  /**
   * Standalone invocation tasks keep the default true. Inline ones support expiration only when
   * their state is 1 or their containment context is an ACOID; otherwise the result is false, or
   * ExpirationNotSupportedException when throwException is set.
   */
  boolean getInvocationTaskSupportsExpiration(boolean throwException)
      throws ExpirationNotSupportedException {
    if (_taskInstance.getKind() != 103) {
      Assert.precondition(false, "task is not an invocation task");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(Boolean.valueOf(throwException));
    }

    boolean supportsExpiration = true; // default case

    if (_taskInstance.getIsInline()) {
      supportsExpiration = _taskInstance.getState() == 1
          || getWasInlineTaskStartedUsingHTMApi();
      if (!supportsExpiration) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
              "This inline invocation task doesn't support expiration");
        }
        if (throwException) {
          throw new ExpirationNotSupportedException(new Object[] { _taskInstance.getTKIID() });
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(supportsExpiration));
    }

    return supportsExpiration;
  }

  TaskInstance getParentTaskInstance(boolean isForUpdate) {
    return _taskInstance.getParentTaskInstance(_callContext.getTom(), isForUpdate);
  }

  /**
   * Checks run with throwException false, so the catch is reached only if one of them throws
   * regardless. Administrative, child and follow-on tasks give false; a standalone task or an
   * inline task started through the HTM API gives true; any other inline task stays false.
   */
  boolean getSetupOwnExpiration() {
    boolean hasOwnExpiration = false;

    try {
      // Order matters: getWasInlineTaskStartedUsingHTMApi asserts the task is inline, and the
      // short-circuit reaches it only after isStandaloneTask returned false.
      if (isAdminTask(false) || isChildTask(false) || isFollowOnTask()) {
        // admin tasks, child tasks and followon tasks don't have their own expiration
        hasOwnExpiration = false;
      } else if (isStandaloneTask() || getWasInlineTaskStartedUsingHTMApi()) {
        hasOwnExpiration = true;
      }
    } catch (TaskException htme) {
      // should not happen since the checks are called without requesting exceptions
      FFDCFilter.processException(htme,
          "TaskManager.hasOwnExpiration", "248", this);
      Assert.assertion(false, htme.getMessage());
    }

    return hasOwnExpiration;
  }

  /**
   * Disqualifying checks run before the kind switch; with throwException set each of them throws
   * its own exception instead of returning false. Kinds other than 101, 103 and 105 return false
   * without any exception.
   */
  boolean getSupportsExpiration(boolean throwException)
      throws ExpirationNotSupportedException, IsAdministrativeTaskException, IsChildException,
      ObjectDoesNotExistException, PropertyControlledByHeadTaskException, UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry(Boolean.valueOf(throwException));
    }

    if (isAdminTask(throwException)) {
      return false; // don't support expiration
    }
    if (isChildTask(throwException)) {
      return false; // don't support expiration
    }
    if (isFollowOnTask()) {
      if (throwException) { // throw exception, if requested
        // Follow-on tasks get the exception naming the "expiration" property, since they do not
        // support expiration on their own.
        throw ExceptionSupportUtil.createPropertyControlledByHeadTaskException(_taskInstance.getTKIID(), "expiration", null);
      }
      return false;
    }

    boolean supportsExpiration = true; // default case

    switch (_taskInstance.getKind()) {
    case 101: {
      supportsExpiration = getCollaborationTaskSupportsExpiration(throwException);
      break;
    }
    case 105: {
      supportsExpiration = getToDoTaskSupportsExpiration(throwException);
      break;
    }
    case 103: {
      supportsExpiration = getInvocationTaskSupportsExpiration(throwException);
      break;
    }
    default: {
      supportsExpiration = false;
      break;
    }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(supportsExpiration));
    }

    return supportsExpiration;
  }

  /**
   * Inline to-do tasks defer to the flow manager plugin, passing the parent context ID cast to
   * AIID; standalone to-do tasks keep the default true.
   */
  boolean getToDoTaskSupportsExpiration(boolean throwException) throws ExpirationNotSupportedException,
      ObjectDoesNotExistException, UnexpectedFailureException {
    if (_taskInstance.getKind() != 105) {
      Assert.precondition(false, "task is not a to-do task");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(Boolean.valueOf(throwException));
    }

    boolean supportsExpiration = true; // default case

    if (_taskInstance.getIsInline()) {
      FlowManagerPlugin fmPlugin = CoreHelper.getBFMPlugin(_callContext.runsInJUnitEnvironment());
      supportsExpiration = fmPlugin.isRescheduleExpirationAllowed((AIID) _taskInstance
          .getParentContextID(), _callContext);
      if (!supportsExpiration) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, _taskInstance.getTKIID()
              + " is an inline todo task and activity does NOT support expiration");
        }
        if (throwException) {
          throw new ExpirationNotSupportedException(new Object[] { _taskInstance.getTKIID() });
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(supportsExpiration));
    }

    return supportsExpiration;
  }

  boolean getWasInlineTaskStartedUsingHTMApi() {
    if (!_taskInstance.getIsInline()) {
      Assert.precondition(false, "task is not inline");
    }

    // Being started through the HTM API is decided solely by the containment context ID being an
    // ACOID.
    boolean startedUsingHTMApi = (_taskInstance.getContainmentContextID() instanceof ACOID);
    if (startedUsingHTMApi) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
            "this inline task was started using the HTM API");
      }
    }

    return startedUsingHTMApi;
  }

  /**
   * Adds the configured addend to a non-null priority, clamping to the range from 0 to
   * Integer.MAX_VALUE. Example: priority 5 with addend -10 becomes 0; priority MAX_VALUE-3 with
   * addend 5 becomes MAX_VALUE. A null priority is left untouched.
   */
  void increaseTaskPriority() {
    // reload the task instance for update if necessary
    if (!_taskInstance.isForUpdate()) {
      // Reloaded for update first so the new priority and modification time can be stored.
      _taskInstance = _callContext.getTom().getTaskInstance(_taskInstance.getTKIID(), true);
    }

    Integer priority = _taskInstance.getPriority();
    if (priority != null) { // don't update a NULL property
      Integer oldPriority = priority;
      int addend = HTMEnvironment.getIncreasePriorityAddend();

      // priority = min( Integer.MAX_VALUE, priority + addend )
      // priority = max( 0, priority + addend )

      if (addend > 0) {
        // Comparing the remaining headroom instead of computing priority + addend avoids int
        // overflow.
        if (Integer.MAX_VALUE - priority.intValue() < addend) {
          priority = Integer.valueOf(Integer.MAX_VALUE);
        } else {
          priority = priority.intValue() + addend; // auto-boxing
        }
      } else {
        // With a non-positive addend, a priority smaller than its magnitude would go negative, so
        // it is clamped to 0.
        if (priority.intValue() < -addend) {
          priority = Integer.valueOf(0);
        } else {
          priority = priority.intValue() + addend; // auto-boxing
        }
      }

      // Nothing is written when clamping leaves the value unchanged, e.g. a priority already at
      // MAX_VALUE with a positive addend.
      if (!priority.equals(oldPriority)) {
        _taskInstance.setPriority(priority);
        _taskInstance.setLastModificationTime(new UTCDate());
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Set task priority to " + priority);
      }
    }
  }

  boolean isAdminTask(boolean throwException) throws IsAdministrativeTaskException {
    // Kind 106 marks the administrative task; the exception is created with an empty insert array.
    if (_taskInstance.getKind() == 106) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, _taskInstance.getTKIID() + " is an a-task");
      }
      if (throwException) {
        throw new IsAdministrativeTaskException(new Object[] {});
      }
      return true;
    } else {
      return false;
    }
  }

  boolean isChildTask(boolean throwException) throws IsChildException {
    if (_taskInstance.getIsChild()) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, _taskInstance.getTKIID() + " has child autonomy.");
      }
      if (throwException) {
        throw ExceptionSupportUtil.createIsChildException(_taskInstance, _callContext, null);
      }
      return true;
    } else
      return false;
  }

  boolean isFollowOnTask() {
    // Hierarchy position 2 identifies a follow-on task, the same test isHeadTaskInChain and
    // isInChain use below.
    if (_taskInstance.getHierarchyPosition() == 2) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, _taskInstance.getTKIID() + " is a follow-on task.");
      }
      return true;
    } else
      return false;
  }

  boolean isHeadTaskInChain() {
    // Head of a chain: state 101 while not itself at the follow-on position; isInChain accepts
    // either condition.
    return (_taskInstance.getState() == 101) && (_taskInstance.getHierarchyPosition() != 2);
  }

  boolean isInChain() {
    return (_taskInstance.getState() == 101) || (_taskInstance.getHierarchyPosition() == 2);
  }

  public boolean isParallelRoutingSubTask() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    boolean isSubTask = false;

    // Only hierarchy position 1 can qualify; the parent is loaded without update and must have
    // assignment type 1.
    if (_taskInstance.getHierarchyPosition() == 1) {
      TaskInstance parentTaskInstance = _taskInstance.getParentTaskInstance(_callContext.getTom(),
          false);
      isSubTask = parentTaskInstance.getAssignmentType() == 1;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isSubTask));
    }

    return isSubTask;
  }

  public boolean isRescheduleOfExpirationAllowed() throws UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    boolean isAllowed = true;
    // ObjectDoesNotExistException from the plugin is wrapped into UnexpectedFailureException, so
    // callers only handle the latter.
    try {
      FlowManagerPlugin fmPlugin = CoreHelper.getBFMPlugin(_callContext.runsInJUnitEnvironment());
      isAllowed = fmPlugin.isRescheduleExpirationAllowed((AIID) _taskInstance.getParentContextID(),
          _callContext);
    } catch (ObjectDoesNotExistException e) {
      // should not happen at this point
      throw new UnexpectedFailureException(new Object[] {}, e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(isAllowed));
    }

    return isAllowed;
  }

  boolean isStandaloneTask() {
    return !_taskInstance.getIsInline();
  }

  /**
   * Inline to-do tasks answer true directly. A parallel routing subtask defers to its parent by
   * building a TaskManager on the parent with the same call context and recursing one level up;
   * every other task answers false.
   */
  public boolean supportsContextAuthorizationOfOwner() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    boolean supports = false;

    if (_taskInstance.getIsInline() && (_taskInstance.getKind() == 105)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER,
            "inline to-do task ==> supports context authorization of owner");
      }
      supports = true;
    } else if (isParallelRoutingSubTask()) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER,
            "subtask of parallel ownership ==> checking parent");
      }
      TaskManager taskManager = new TaskManager(getParentTaskInstance(false), _callContext);
      supports = taskManager.supportsContextAuthorizationOfOwner();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(supports));
    }

    return supports;
  }
}
