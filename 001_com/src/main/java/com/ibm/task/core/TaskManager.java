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
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.PropertyControlledByHeadTaskException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * Utility methods that operate on a task instance.
 */
public class TaskManager {

  private static final String NEWLINE = System.getProperty("line.separator");

  /**
   * Copyright statement.
   */
  public final static String COPYRIGHT = NEWLINE
      + NEWLINE
      + "(C) Copyright Example Vendor 2008, 2009."
      + NEWLINE
      + NEWLINE;

  // smallest priority value a task can have
  private static final int MIN_PRIORITY_VALUE = 0;

  /**
   * The task instance this utility works on.
   */
  private TaskInstance _taskInstance;

  private CallContext _callContext;
  
  /**
   * Constructor.
   * 
   * @param taskInstance
   *          The task instance this utility should work on.
   */
  public TaskManager(TaskInstance taskInstance, CallContext ctx) {
    // A null task instance fails the assertion instead of deferring a NullPointerException to the
    // first method call; the call context is not checked.
    if (taskInstance == null) {
      Assert.postcondition(false, "task instance is null");
    }
    _taskInstance = taskInstance;
    _callContext = ctx;
  }

  /**
   * Computes the flag from the escalation instances only when it has not been stored yet; a stored
   * TRUE or FALSE is returned as is without reading escalations.
   */
  boolean checkAndUpdateHasEscalations() {
    Boolean hasEscalations = _taskInstance.getHasEscalations();
    if (hasEscalations == null) {
      List escalationInstances = _taskInstance
          .getEscalationInstances(_callContext.getTom());
      if (escalationInstances != null && escalationInstances.size() > 0) {
        hasEscalations = Boolean.TRUE;
      } else {
        hasEscalations = Boolean.FALSE;
      }

      // The computed value is only written back when the instance was loaded for update; otherwise
      // it is recomputed on every call until some updating caller stores it.
      if (_taskInstance.isForUpdate()) {
        _taskInstance.setHasEscalations(hasEscalations);
        // update the last modification time as well
        _taskInstance.setLastModificationTime(new UTCDate());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "task instance "
              + _taskInstance.getTKIID()
              + " property 'hasEscalations' has been updated to "
              + hasEscalations.toString());
        }
      }
    }
    // Never null here: a null stored flag has been replaced by TRUE or FALSE above.
    return hasEscalations;
  }

  /**
   * Preconditions:<br>
   * 1) The task is a collaboration task<br>
   * 
   * @param raiseException
   *          Not evaluated; collaboration tasks always support expiration.
   * @return true
   */
  boolean getCollaborationTaskSupportsExpiration(boolean raiseException) {
    // 101: collaboration task
    if ( _taskInstance.getKind() != 101 ) {
      Assert.precondition(false, "task is not a collaboration task");
    }
    return true;
  }

  /**
   * Preconditions:<br>
   * 1) The task is an invocation task<br>
   * 
   * @param raiseException
   *          If set to Boolean.TRUE and the task does not support a read of
   *          its property "expiration", the exception
   *          {@link ExpirationNotSupportedException} will be thrown; if set
   *          to Boolean.FALSE no exception will be raised.
   * @return True if the task supports a read of its property "expiration";
   *         otherwise False
   */
  boolean getInvocationTaskSupportsExpiration(boolean raiseException)
      throws ExpirationNotSupportedException, UnexpectedFailureException {


    // 103: invocation task
    if ( _taskInstance.getKind() != 103 ) {
      Assert.precondition(false, "task is not an invocation task");
    }
    
    if (TraceLog.isTracing) {
      TraceLog.entry((Object) raiseException);
    }

    // Standalone invocation tasks always support expiration; only inline ones depend on state and
    // on how they were started.
    boolean rc = true;
    if (_taskInstance.getIsInline()) {
      /*
       * Inline invocation tasks support expiration if they are in state 1 or
       * if they were started using the HTM API.
       */
      rc = (_taskInstance.getState() == 1)
          || getWasInlineTaskStartedUsingHTMApi();
      if (!rc) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
              "This inline invocation task doesn't support expiration");
        }
        if (raiseException) {
          throw new ExpirationNotSupportedException(
              new Object[] { _taskInstance.getTKIID() });
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(rc));
    }
    return rc;
  }

  TaskInstance getParentTaskInstance(boolean isForUpdate) {
    return _taskInstance.getParentTaskInstance(_callContext.getTom(),
        isForUpdate);
  }

  /**
   * @return True if this task has its own expiration, otherwise false.
   *         This means that its expired property is stored with itself, not
   *         with the head task.
   */
  boolean getSetupOwnExpiration() {
    // Tasks that are neither admin, child, follow-on, standalone nor inline tasks started through
    // the HTM API keep the default false.
    boolean hasOwnExpiration = false;
    try {
      // Passing false keeps isAdminTask and isChildTask from throwing, so the catch below is not
      // expected to be reached.
      if (this.isAdminTask(false) || this.isChildTask(false)
          || this.isFollowOnTask()) {
        hasOwnExpiration = false;
      } else if (this.isStandaloneTask() || getWasInlineTaskStartedUsingHTMApi()) {
        hasOwnExpiration = true;
      }
    }
    // this should never occur!
    catch (TaskException ex) {
      // The exception is recorded and asserted on but not rethrown, so the method still returns
      // the value computed so far.
      FFDCFilter.processException(ex, "TaskManager.hasOwnExpiration", "248");

      // the exception is logged but not thrown;
      // this has no effect on the return value
      Assert.assertion(false, ex.getMessage());
    }
    return hasOwnExpiration;
  }

  /**
   * Indicates whether this task supports expiration.
   * 
   * @param raiseException
   *          If set to Boolean.TRUE and the task does not support its property
   *          "expiration", an exception will be thrown; otherwise no
   *          exception will be raised.
   * @return True if the task supports its property "expiration"; otherwise
   *         false
   * @throws IsAdministrativeTaskException
   *           Possibly thrown if parameter "raiseException" is Boolean.TRUE
   * @throws IsChildException
   *           Possibly thrown if parameter "raiseException" is Boolean.TRUE
   * @throws PropertyControlledByHeadTaskException
   *           Thrown if parameter "raiseException" is Boolean.TRUE and the task
   *           is a followon task
   * @throws ExpirationNotSupportedException
   *           Thrown if parameter "raiseException" is Boolean.TRUE and the
   *           task is an invocation or to-do task that does not support
   *           expiration
   */
  boolean getSupportsExpiration(boolean raiseException)
      throws ExpirationNotSupportedException, IsAdministrativeTaskException,
      IsChildException, IsInlineException, ObjectDoesNotExistException,
      PropertyControlledByHeadTaskException, UnexpectedFailureException {

   
    if (TraceLog.isTracing) {
      TraceLog.entry((Object) raiseException);
    }

    // Admin and child checks come first; with raiseException set they throw, so follow-on and kind
    // checks are never reached for such tasks.
    if (isAdminTask(raiseException) || isChildTask(raiseException)) {
      return false;
    }

    /* Expiration of followon tasks is controlled by the head task */
    if (isFollowOnTask()) {
      if (raiseException) {
        throw ExceptionSupportUtil.createPropertyControlledByHeadTaskException(
            _taskInstance.getTKIID(), "expiration", null);
      }
      return false;
    }

    // this task is not a followon task
    int kind = _taskInstance.getKind();
    boolean rc = false;
    switch (kind) {
    // collaboration task
    case 101:
      rc = getCollaborationTaskSupportsExpiration(raiseException);
      break;

    /* invocation task: supportability depends on raiseException and whether it's inline/standalone */
    case 103:
      rc = getInvocationTaskSupportsExpiration(raiseException);
      break;

    /*
     * to-do task: supportability depends on raiseException and whether it's inline
     * (its parent's definition)/standalone
     */
    case 105:
      rc = getToDoTaskSupportsExpiration(raiseException);
      break;

    // Task kinds other than 101, 103 and 105 never support expiration and never raise an exception
    // here.
    default:
      rc = false;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(rc));
    }
    return rc;
  }

  /**
   * Preconditions:<br>
   * 1) The task is a to-do task<br>
   * 
   * @param raiseException
   *          If set to Boolean.TRUE and the task does not support a read of
   *          its property "expiration", the exception
   *          {@link ExpirationNotSupportedException} will be thrown; if set
   *          to Boolean.FALSE no exception will be raised.
   * @return True if the task supports a read of its property "expiration";
   *         otherwise False
   */
  boolean getToDoTaskSupportsExpiration( boolean raiseException )
      throws ExpirationNotSupportedException, ObjectDoesNotExistException,
      UnexpectedFailureException {

    // 105: to-do task
    if (_taskInstance.getKind() != 105) {
      Assert.precondition(false, "task is not a to-do task");
    }
    
    if (TraceLog.isTracing) {
      TraceLog.entry((Object) raiseException);
    }

    boolean rc = true;
    // Standalone to-do tasks always support expiration; inline ones ask the parent activity, whose
    // ID is cast to AIID.
    if (_taskInstance.getIsInline()) {
      /*
       * Inline to-do tasks support expiration if their parent activity does.
       */
      rc = CoreHelper.getBFMPlugin(_callContext.runsInJUnitEnvironment()).isRescheduleExpirationAllowed(
          (AIID) _taskInstance.getParentContextID(), _callContext);

      if (!rc) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, _taskInstance.getTKIID()
              + " is an inline todo task and activity does NOT support expiration");
        }
        
        if (raiseException) {
          throw new ExpirationNotSupportedException(
              new Object[] { _taskInstance.getTKIID() });
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(rc));
    }
    return rc;
  }

  /**
   * Preconditions:<br>
   * 1) The task is inline<br>
   * 
   * @return True if the inline task was started using the API of the HTM;
   *         otherwise false.
   */
  boolean getWasInlineTaskStartedUsingHTMApi() {
    if (!_taskInstance.getIsInline()) {
      Assert.precondition(false, "task is not inline");
    }
    boolean rc = false;

    /*
     * Inline tasks started using the HTM API have an ACOID as containment
     * context ID.
     */
    rc = (_taskInstance.getContainmentContextID() instanceof ACOID);

    if (rc && TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINE,
          "this inline task was started using the HTM API");
    }
    return rc;
  }

  /**
   * Increase the priority of this task by one, i.e. decrease its priority
   * value unless it is already the smallest one.
   */
  void increaseTaskPriority() {
    // Reloads the instance for update before changing it, replacing the held reference so later
    // calls on this manager see the locked copy.
    if (!_taskInstance.isForUpdate()) {
      _taskInstance = _callContext.getTom().getTaskInstance(_taskInstance.getTKIID(),true);
    }
    Integer actualPriority = _taskInstance.getPriority();
    Integer newPriority = null;

    // A null priority is left unchanged, and a value already at MIN_PRIORITY_VALUE (0) is not
    // lowered; for example 3 becomes 2, while 0 stays 0.
    if (actualPriority != null) {
      int newPriorityInt = actualPriority.intValue();
      if (newPriorityInt > MIN_PRIORITY_VALUE) {
        newPriorityInt--;
        newPriority = new Integer(newPriorityInt);
        _taskInstance.setPriority(newPriority);
        _taskInstance.setLastModificationTime(new UTCDate());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Set Task priority to " + newPriorityInt);
        }
      }
    }
  }

  /**
   * Identifies kind 106; with raiseException set it throws instead of returning true.
   */
  boolean isAdminTask(boolean raiseException)
      throws IsAdministrativeTaskException {
    // 106: administrative task
    if (_taskInstance.getKind() == 106) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, _taskInstance.getTKIID()
            + " is an a-task");
      }
      if (raiseException) {
        throw new IsAdministrativeTaskException(new Object[] {});
      }
      return true;
    }
    return false;
  }

  boolean isChildTask(boolean raiseException) throws IsChildException {
    // With raiseException set a child task throws instead of returning true.
    boolean isChild = _taskInstance.getIsChild();
    if (isChild) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, _taskInstance.getTKIID()
            + " has child autonomy.");
      }
      if (raiseException) {
        throw ExceptionSupportUtil.createIsChildException(_taskInstance,
            _callContext, null);
      }
    }
    return isChild;
  }

  boolean isFollowOnTask() {
    // hierarchy position 2: follow-on task
    boolean rc = _taskInstance.getHierarchyPosition() == 2;
    if (rc) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, _taskInstance.getTKIID()
            + " is a follow-on task.");
      }
    }
    return rc;
  }

  /**
   * A task is the head of a task chain if its state is 101 and it is not a
   * followon task.
   * 
   * @return True if the task is the head of a task chain; otherwise false.
   */
  boolean isHeadTaskInChain() {
    // For example state 101 with hierarchy position 0 is a head task, while state 101 with
    // position 2 is in a chain but not its head.
    return (_taskInstance.getState() == 101)
        && (_taskInstance.getHierarchyPosition() != 2);
  }

  /**
   * A task is in a chain if its state is 101 or if it is a followon task.
   * 
   * @return True if the task is part of a task chain; otherwise false.
   */
  boolean isInChain() {
    return (_taskInstance.getState() == 101)
        || (_taskInstance.getHierarchyPosition() == 2);
  }

  /**
   * @return True if this task is a subtask whose parent task has the
   *         parallel assignment type.
   */
  public boolean isParallelRoutingSubTask() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    boolean result = false;

    // hierarchy position 1: subtask; assignment type 1: parallel
    if (_taskInstance.getHierarchyPosition() == 1) {
      TaskInstance parent = _taskInstance.getParentTaskInstance(_callContext.getTom(), false);
      result = parent.getAssignmentType() == 1;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(result));
    }
    return result;
  }

  /**
   * Checks whether a task supports the reschedule of its expiration.
   * 
   * @return true, if the expiration reschedule is allowed
   * @throws UnexpectedFailureException
   *           abnormal failure occurred
   */
  public boolean isRescheduleOfExpirationAllowed()
      throws UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    boolean rc = true;

    try {
      // A missing parent context is reported as an unexpected failure rather than as
      // ObjectDoesNotExistException.
      rc = CoreHelper.getBFMPlugin(_callContext.runsInJUnitEnvironment()).isRescheduleExpirationAllowed( (AIID) _taskInstance
          .getParentContextID(), _callContext );
    } catch (ObjectDoesNotExistException e) {
      throw new UnexpectedFailureException(new Object[] {}, e);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(rc));
    }
    return rc;
  }

  /**
   * @return True if the task is not inline; otherwise false
   */
  boolean isStandaloneTask() {
    return !_taskInstance.getIsInline();
  }

  /**
   * @return true if TM supports context authorization for task owners and false
   *         otherwise.
   */
  public boolean supportsContextAuthorizationOfOwner() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    boolean result = false;

    // 105: to-do task
    if (_taskInstance.getIsInline() && _taskInstance.getKind() == 105) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER,
            "inline to-do task ==> supports context authorization of owner");
      }
      result = true;
    } else if (isParallelRoutingSubTask()) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER,
            "subtask of parallel ownership ==> checking parent");
      }
      TaskManager parent = new TaskManager(getParentTaskInstance(false), 
          _callContext);
      result = parent.supportsContextAuthorizationOfOwner();
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(result));
    }
    return result;
  }

}
