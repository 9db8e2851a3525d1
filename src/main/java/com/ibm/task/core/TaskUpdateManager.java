package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.BusinessCategoryDoesNotExistException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ChainIsCompletedException;
import com.ibm.task.api.ChainIsNotCompletedException;
import com.ibm.task.api.ConflictingUpdateException;
import com.ibm.task.api.ExpirationNotSupportedException;
import com.ibm.task.api.InvalidDurationException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.InvalidPriorityValueException;
import com.ibm.task.api.IsAdHocException;
import com.ibm.task.api.IsAdministrativeTaskException;
import com.ibm.task.api.IsChildException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.IsNotInlineException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.IsRoutingTaskException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.PropertyControlledByHeadTaskException;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskIsSuspendedException;
import com.ibm.task.api.TaskIsWaitingForSubTaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.auth.TaskInstanceAuthChecker;
import com.ibm.task.auth.TaskInstanceAuthorizationRules;
import com.ibm.task.bc.BusinessCategoryHelper;
import com.ibm.task.core.observer.StateObserverUpdateDetailsImpl;
import com.ibm.task.database.TaskImpl;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskInstanceProperty;
import com.ibm.task.enums.ETaskInstanceUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.spi.StateObserverUpdateDetails;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Validates and performs updates of task instance properties, including the
 * checks for authorization, task kind and task state, and the replacement of
 * an inactive task.
 */
public class TaskUpdateManager extends
    UpdateManager<ETaskInstanceAction, ETaskInstanceUserRole, ETaskInstanceProperty>
{

  /**
   * A copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2011.\n\n";

  /*
   * Valid kinds and states for the update checks. They are searched with
   * a binary search and are therefore sorted below.
   */
  private static int[] TASK_KINDS_P =
      { 105 };

  private static int[] TASK_KINDS_H_P =
      { 101, 105 };

  private static int[] TASK_STATES_INACTIVE_READY =
      { 1, 2 };

  private static int[] TASK_STATES_INACTIVE_READY_CLAIMED =
      { 1, 2, 8 };

  private static int[] TASK_STATES_INACTIVE_READY_RUNNING_CLAIMED =
      { 1, 2, 3, 8 };

  private static int[] TASK_STATES_READY_RUNNING_CLAIMED_FORWARDED =
      { 2, 3, 8, 101 };

  private static int[] TASK_STATES_INACTIVE_READY_RUNNING_CLAIMED_FORWARDED =
      { 1, 2, 3, 8, 101 };

  /**
   * Sorting at class load keeps the binary-search rule true even if someone edits the literals out
   * of order.
   */
  static
  {
    Arrays.sort(TASK_KINDS_H_P);
    
    Arrays.sort(TASK_STATES_INACTIVE_READY);
    Arrays.sort(TASK_STATES_INACTIVE_READY_CLAIMED);
    Arrays.sort(TASK_STATES_INACTIVE_READY_RUNNING_CLAIMED);
    Arrays.sort(TASK_STATES_READY_RUNNING_CLAIMED_FORWARDED);
    Arrays.sort(TASK_STATES_INACTIVE_READY_RUNNING_CLAIMED_FORWARDED);
  }

  private TaskInstance _taskInstance;

  private boolean _performAuthorizationCheck;

  private TaskManager _taskManager;

  private TaskDurationDeletion _deletion;

  private TaskDurationDueTime _dueTime;

  private TaskDurationExpiration _expiration;

  /**
   * Constructor.
   *
   * @param ti the task instance to be updated
   * @param ctx the call context
   */
  TaskUpdateManager(TaskInstance ti, CallContext ctx)
  {
    // _callContext and _tom come from the superclass and are used by every helper below.
    super(ctx);
    _taskInstance = ti;
    // The TaskManager is created eagerly because validateExpirationForUpdate needs it for each
    // expiration check.
    _taskManager = new TaskManager(_taskInstance, _callContext);
    // The duration helpers start null and are built on first use by the getters below.
    _deletion = null;
    _dueTime = null;
    _expiration = null;
    _performAuthorizationCheck = true;
  }

  /**
   * @return Returns a utility to handle task object's deletion duration.
   */
  TaskDurationDeletion getDeletion()
  {
    // Lazy creation: one helper per manager instance, reused by validation and rescheduling in the
    // same call. This is not thread-safe; the manager is used within one call.
    if (_deletion == null) {
      _deletion = new TaskDurationDeletion(_taskInstance, _callContext);
    }
    return _deletion;
  }

  /**
   * @return Returns a utility to handle task object's due date duration.
   */
  TaskDurationDueTime getDueTime()
  {
    if (_dueTime == null) {
      _dueTime = new TaskDurationDueTime(_taskInstance, _callContext);
    }
    return _dueTime;
  }

  /**
   * @return Returns a utility to handle task object's expiration duration.
   */
  TaskDurationExpiration getExpiration()
  {
    if (_expiration == null) {
      _expiration = new TaskDurationExpiration(_taskInstance, _callContext);
    }
    return _expiration;
  }

  /**
   * Gets the user roles, for authorization.
   */
  @Override
  protected void retrieveUserRoles()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // The roles are computed for the current principal on this task and cached in _userRoles for
    // the isAuthorized(property) checks in the superclass.
    _userRoles = TaskInstanceAuthChecker.getRolesForUser(_taskInstance
        .getTKIID(), _callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(_userRoles);
    }
  }

  /**
   * Fills in the TaskImpl with the update-ability of all properties.
   *
   * @param ti
   *          the TaskImpl task
   */
  public void fillUpdateableProperties(TaskImpl ti)
  {
    // Each call runs the non-throwing validation path, so this never throws for an ordinary
    // refusal; an unexpected exception inside triggers an assertion.
    ti.setBusinessRelevanceUpdateable(isBusinessRelevanceUpdateable());
    ti
        .setContextAuthorizationOfOwnerUpdateable(isContextAuthorizationOfOwnerUpdateable());
    ti.setDeletionTimeUpdateable(isDeletionTimeUpdateable());
    ti.setDescriptionUpdateable(isDescriptionUpdateable());
    ti.setDisplayNameUpdateable(isDisplayNameUpdateable());
    ti.setDueTimeUpdateable(isDueTimeUpdateable());
    ti.setDurationUntilDeletedUpdateable(isDurationUntilDeletedUpdateable());
    ti.setDurationUntilDueUpdateable(isDurationUntilDueUpdateable());
    ti
        .setDurationUntilExpiresUpdateable(isDurationUntilExpiresUpdateable());
    ti.setEventHandlerNameUpdateable(isEventHandlerNameUpdateable());
    ti.setExpirationTimeUpdateable(isExpirationTimeUpdateable());
    ti.setNameUpdateable(isNameUpdateable());
    ti.setNamespaceUpdateable(isNamespaceUpdateable());
    ti.setParentContextIDUpdateable(isParentContextIdUpdateable());
    ti.setPriorityUpdateable(isPriorityUpdateable());
    ti
        .setSupportsClaimIfSuspendedUpdateable(isSupportsClaimIfSuspendedUpdateable());
    ti.setSupportsDelegationUpdateable(isSupportsDelegationUpdateable());
    ti.setSupportsFollowOnTasksUpdateable(isSupportsFollowOnTasksUpdateable());
    ti.setSupportsSubTasksUpdateable(isSupportsSubTasksUpdateable());
    ti.setTypeUpdateable(isTypeUpdateable());
    ti.setEscalatedUpdateable(isEscalatedUpdateable());
    ti.setReadUpdateable(isReadUpdateable());
    ti.setWorkBasketNameUpdateable(isWorkBasketNameUpdateable());
  }

  /**
   * @param check
   *          Sets whether an authorization check is performed or not. If this
   *          is set to false, the authorization of the user is not checked
   *          when properties are validated for update.
   */
  public void setPerformAuthorizationCheck(boolean check)
  {
    _performAuthorizationCheck = check;
  }

  /**
   * This method performs all of the updates, set on the task, with the exception of the input
   * message and ad hoc information, on the given task object. Depending on the Task's state,  
   * one or more validation methods will be called first to ensure that the updates are okay. 
   *
   * @param t the task with updates
   */
  public void update(Task t)
      throws InvalidLengthException, PropertyVetoException,
        UnexpectedFailureException
  {
    // The authorization check is always on in this overload.
    update(t, true);
  }
  
  /**
   * This method performs all of the updates, set on the task, with the exception of the input
   * message and ad hoc information, on the given task object. Depending on the Task's state,  
   * one or more validation methods will be called first to ensure that the updates are okay. 
   *
   * @param t the task with updates
   * @param performCheck performs the authorization check if true
   *
   */
  public void update(Task t, boolean performCheck)
      throws InvalidLengthException, PropertyVetoException,
        UnexpectedFailureException
  {
    if (t == null) {
      // A null task is rejected here, before the trace call would dereference it.
      Assert.precondition(false, "task is null");
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(t.getID(), Boolean.toString(performCheck));
    }

    // The flag is stored on the instance and stays in effect for later calls that use this
    // manager, including the is...Updateable queries.
    _performAuthorizationCheck = performCheck;
    // The cast assumes the implementation class; its change flags and locale lists drive the
    // updates below.
    TaskImpl ti = (TaskImpl) t;

    try {
      
      // must get lock on db related to task since we will perform checks and
      // updates.
      TaskInstance.getXLockOnDb(_tom, t.getID());      
      
      // With performCheck false, every validate method skips isAuthorized; the roles are fetched
      // only when they will be used.
      if (_performAuthorizationCheck) {
        // get list of roles that the user is mapped to
        retrieveUserRoles();
        // All changed properties are checked for authorization before any is written, so a denied
        // property stops the update with no partial writes from this method.
        checkAuthorizationForAllProperties();
      }
  
      List<StateObserverUpdateDetails> updatedProperties = new ArrayList<StateObserverUpdateDetails>();
      Boolean valueBefore;
      Boolean valueAfter;
      
      // Each block reads the value before and after its update, so observers get the value
      // actually stored, which can differ from the request (for example, a type with resolved
      // variables).
      if (ti.isBusinessRelevanceChanged()) {
        valueBefore = _taskInstance.getBusinessRelevance();        
        updateBusinessRelevance(ti.isBusinessRelevant());
        valueAfter = _taskInstance.getBusinessRelevance();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("businessRelevance", valueBefore, valueAfter));
      }
      if (ti.isContextAuthorizationOfOwnerChanged()) {
        Integer valueIntAsInt = _taskInstance.getContextAuthorization();
        String valueIntAsString = _taskInstance.getContextAuthorizationAsString();
        updateContextAuthorizationOfOwner(ti.getContextAuthorizationOfOwner());
        Integer valueIntAsIntNew = _taskInstance.getContextAuthorization();
        String valueIntAsStringNew = _taskInstance.getContextAuthorizationAsString();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("contextAuthorization", valueIntAsInt, valueIntAsString, valueIntAsIntNew, valueIntAsStringNew));
      }
      if (ti.isDescriptionChanged()) {
        String valueString = null;
        // Old and new descriptions are read from the "default" locale row only; changes to other
        // locales still happen but are reported only through the default value. A missing row is
        // reported as null.
        TaskInstLDesc desc = _tom.getTaskInstLDesc(t.getID(), "default", false);
        if ((desc != null)) {
          valueString = desc.getDescription();
        }
        updateDescription(ti);
        String valueStringNew = null;        
        TaskInstLDesc newDesc = _tom.getTaskInstLDesc(t.getID(), "default", false);
        if ((newDesc != null)) {
          valueStringNew = newDesc.getDescription();
        }
        updatedProperties.add(new StateObserverUpdateDetailsImpl("description", valueString, valueStringNew));
      }
      if (ti.isDisplayNameChanged()) {
        String valueString = null;
        TaskInstLDesc desc = _tom.getTaskInstLDesc(t.getID(), "default", false);
        if ((desc != null)) {
          valueString = desc.getDisplayName();
        }
        updateDisplayName(ti);
        String valueStringNew = null;        
        TaskInstLDesc newDesc = _tom.getTaskInstLDesc(t.getID(), "default", false);
        if ((newDesc != null)) {
          valueStringNew = newDesc.getDisplayName();
        }
        updatedProperties.add(new StateObserverUpdateDetailsImpl("displayName", valueString, valueStringNew));
      }
      
      UTCDate valueDate;
      UTCDate valueDateNew;
      
      // deletion and due time cannot be changed together with the corresponding DurationUntilXXX properties
      if (ti.isDeletionTimeChanged()) {
        if (ti.isDurationUntilDeletedChanged()) {
          throw new ConflictingUpdateException(new Object[] { "deletionTime",
                  "durationUntilDeleted" });
        }
        valueDate = _taskInstance.getDeletionTime();
        updateDeletionTime(ti.getDeletionTime());
        valueDateNew = _taskInstance.getDeletionTime();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("deletionTime", valueDate, valueDateNew));
      }
      // Due time follows the same exclusive rule against durationUntilDue.
      if (ti.isDueTimeChanged()) {
        if (ti.isDurationUntilDueChanged()) {
          throw new ConflictingUpdateException(new Object[] { "dueTime",
                  "durationUntilDue" });
        }
        valueDate = _taskInstance.getDueTime();
        updateDueTime(ti.getDueTime());
        valueDateNew = _taskInstance.getDueTime();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("dueTime", valueDate, valueDateNew));
      }
      // This repeats the check above, so the pair is rejected even if the blocks are reordered.
      if (ti.isDurationUntilDeletedChanged()) {
        if (ti.isDeletionTimeChanged()) {
          throw new ConflictingUpdateException(new Object[] { "deletionTime",
                  "durationUntilDeleted" });
        }
        String valueString = _taskInstance.getDurationUntilDeleted();
        valueDate = _taskInstance.getDeletionTime();
        updateDurationUntilDeleted(ti.getDurationUntilDeleted());
        String valueStringNew = _taskInstance.getDurationUntilDeleted();
        valueDateNew = _taskInstance.getDeletionTime();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("durationUntilDeleted", valueString, valueStringNew));
        // Both dates are read around the call, so a deletion time recalculated from the new
        // duration is reported to observers as its own "deletionTime" change, next to the duration
        // change.
        if (valueDate != valueDateNew) {
          updatedProperties.add(new StateObserverUpdateDetailsImpl("deletionTime", valueDate, valueDateNew));
        }
      }
      if (ti.isDurationUntilDueChanged()) {
        if (ti.isDueTimeChanged()) {
          throw new ConflictingUpdateException(new Object[] { "dueTime",
                  "durationUntilDue" });
        }
        String valueString = _taskInstance.getDurationUntilDue();
        valueDate = _taskInstance.getDueTime();
        updateDurationUntilDue(ti.getDurationUntilDue());
        String valueStringNew = _taskInstance.getDurationUntilDue();
        valueDateNew = _taskInstance.getDueTime();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("durationUntilDue", valueString, valueStringNew));
        // The due time is recalculated only outside state 1, so for an inactive task the two dates
        // match and only the duration change is reported.
        if (valueDate != valueDateNew) {
          updatedProperties.add(new StateObserverUpdateDetailsImpl("dueTime", valueDate, valueDateNew));
        }
      }
      // The expiration pair is checked here first, because the duration block comes before the
      // expirationTime block.
      if (ti.isDurationUntilExpiresChanged()) {
        if (ti.isExpirationTimeChanged()) {
          throw new ConflictingUpdateException(new Object[] {
              "expirationTime", "durationUntilExpires" });
        }
        String valueString = _taskInstance.getDurationUntilExpires();
        valueDate = _taskInstance.getExpirationTime();
        updateDurationUntilExpires(ti.getDurationUntilExpires());
        String valueStringNew = _taskInstance.getDurationUntilExpires();
        valueDateNew = _taskInstance.getExpirationTime();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("durationUntilExpires", valueString, valueStringNew));
        // The expiration is rescheduled only outside state 1; only a changed expiration time is
        // reported as an extra "expirationTime" entry.
        if (valueDate != valueDateNew) {
          updatedProperties.add(new StateObserverUpdateDetailsImpl("expirationTime", valueDate, valueDateNew));
        }
      }
      
      if (ti.isEscalatedChanged()) {
        valueBefore = _taskInstance.getIsEscalated();
        updateEscalated(ti.isEscalated());
        valueAfter = _taskInstance.getIsEscalated();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("escalated", valueBefore, valueAfter));
      }
      if (ti.isEventHandlerNameChanged()) {
        String valueString = _taskInstance.getEventHandlerName();
        updateEventHandlerName(ti.getEventHandlerName());
        String valueStringNew = _taskInstance.getEventHandlerName();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("eventHandlerName", valueString, valueStringNew));
      }
      // This repeats the check from the durationUntilExpires block, for the opposite order.
      if (ti.isExpirationTimeChanged()) {
        if (ti.isDurationUntilExpiresChanged()) {
          throw new ConflictingUpdateException(new Object[] {
              "expirationTime", "durationUntilExpires" });
        }
        valueDate = _taskInstance.getExpirationTime();
        updateExpirationTime(ti.getExpirationTime());
        valueDateNew = _taskInstance.getExpirationTime();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("expirationTime", valueDate, valueDateNew));
      }
      if (ti.isNameChanged()) {
        String valueString = _taskInstance.getName();
        updateName(ti.getName());
        String valueStringNew = _taskInstance.getName();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("name", valueString, valueStringNew));
      }
      if (ti.isNamespaceChanged()) {
        String valueString = _taskInstance.getNamespace();
        updateNamespace(ti.getNamespace());
        String valueStringNew = _taskInstance.getNamespace();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("namespace", valueString, valueStringNew));
      }
      if (ti.isParentContextIDChanged()) {
        OID valueOID = _taskInstance.getParentContextID();
        updateParentContextID(ti.getParentContextID());
        OID valueOIDNew = _taskInstance.getParentContextID();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("parentContextID", valueOID, valueOIDNew));
      }
      if (ti.isPriorityChanged()) {
        Integer valueInteger = _taskInstance.getPriority();
        updatePriority(ti.getPriority());
        Integer valueIntegerNew = _taskInstance.getPriority();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("priority", valueInteger, valueIntegerNew));
      }
      if (ti.isReadChanged()) {
        valueBefore = _taskInstance.getIsRead();
        updateRead(ti.isRead());
        valueAfter = _taskInstance.getIsRead();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("read", valueBefore, valueAfter));
      }      
      if (ti.isSupportsClaimIfSuspendedChanged()) {
        valueBefore = _taskInstance.getSupportsClaimSuspended();
        updateSupportsClaimIfSuspended(ti.supportsClaimIfSuspended());
        valueAfter = _taskInstance.getSupportsClaimSuspended();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("supportsClaimSuspended", valueBefore, valueAfter));
      }
      if (ti.isSupportsDelegationChanged()) {
        valueBefore = _taskInstance.getSupportsDelegation();
        updateSupportsDelegation(ti.supportsDelegation());
        valueAfter = _taskInstance.getSupportsDelegation();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("supportsDelegation", valueBefore, valueAfter));
      }
      if (ti.isSupportsFollowOnTasksChanged()) {
        valueBefore = _taskInstance.getSupportsFollowOnTask();
        updateSupportsFollowOnTasks(ti.supportsFollowOnTasks());
        valueAfter = _taskInstance.getSupportsFollowOnTask();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("supportsFollowOnTask", valueBefore, valueAfter));
      }
      if (ti.isSupportsSubTasksChanged()) {
        valueBefore = _taskInstance.getSupportsSubTask();
        updateSupportsSubTasks(ti.supportsSubTasks());
        valueAfter = _taskInstance.getSupportsSubTask();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("supportsSubTask", valueBefore, valueAfter));
      }
      if (ti.isTypeChanged()) {
        String valueString = _taskInstance.getType();
        updateType(ti.getType());
        String valueStringNew = _taskInstance.getType();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("type", valueString, valueStringNew));
      }
      if (ti.isWorkBasketNameChanged()) {
        String valueString = _taskInstance.getWorkBasket();
        updateWorkBasketName(ti.getWorkBasketName());
        String valueStringNew = _taskInstance.getWorkBasket();
        updatedProperties.add(new StateObserverUpdateDetailsImpl("workBasketName", valueString, valueStringNew));        
      }
      
      // The modification time is set once per call, even when no property flag was set; the
      // observer event then gets an empty list.
      _taskInstance.setLastModificationTime(new UTCDate());

      // Observers are notified only after every update succeeded; any veto or failure above throws
      // first, so no event is sent.
      EventManager.getInstance().handleObserverEventTaskUpdated(_taskInstance, updatedProperties, _callContext);
      
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(t.getID());
      }
    }
  }

    /**
     * Updates the business relevance of the task object.
     *
     * @param newBusinessRelevance
     * @throws PropertyVetoException if the business relevance asserted at the
     *           task object could not be saved.
     */
    void updateBusinessRelevance(boolean newBusinessRelevance)
        throws PropertyVetoException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry("newBusinessRelevance=" + Boolean.toString(newBusinessRelevance));
      }
      
      try {
        // Every update method runs its validator first and wraps any refusal in a
        // PropertyVetoException named after the property, so callers see one exception type per
        // property.
        validateBusinessRelevanceForUpdate();
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "businessRelevance" }, e);
        
      }
      
      _taskInstance.setBusinessRelevance(newBusinessRelevance);
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }     
    }

    /**
     * Updates the context authorization of the task object's owner.
     *
     * @param newContextAuthorizationOfOwner
     * @throws PropertyVetoException if the context authorization of the owner asserted at
     *           the task object could not be saved.
     */
    void updateContextAuthorizationOfOwner(int newContextAuthorizationOfOwner)
        throws PropertyVetoException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(Integer.toString(newContextAuthorizationOfOwner));
      }
      
      try {      
        validateContextAuthorizationOfOwnerForUpdate();
        
        // Only the values 0 and 3 are accepted; any other value is vetoed before anything is
        // written.
        if (newContextAuthorizationOfOwner != 0
            && newContextAuthorizationOfOwner != 3) {
          throw new InvalidParameterException(
              new Object[] { "contextAuthorizationOfOwner" }, null);
        }
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "contextAuthorizationOfOwner" }, e);
        
      }
          
      _taskInstance.setContextAuthorization(newContextAuthorizationOfOwner);
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }     
    }

    /**
     * Updates deletion time of the task instance.
     *
     * @param newDeletionTime
     * @throws PropertyVetoException if the deletion time asserted at the
     *           task object could not be validated.
     * @throws UnexpectedFailureException if the deletion could not be rescheduled
     */
    void updateDeletionTime(Calendar newDeletionTime)
        throws PropertyVetoException, UnexpectedFailureException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(newDeletionTime);
      }
      
      try {      
        validateDeletionTimeForUpdate();
        // Validation of the new deadline happens before any reschedule, so a bad date leaves the
        // existing schedule in place.
        getDeletion().validateDeadline(newDeletionTime); // throws exceptions
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] { "deletionTime" }, e);
      }
      
      try {
        // A scheduler failure is not the caller's fault, so it becomes UnexpectedFailureException
        // and not a veto.
        getDeletion().reschedule(newDeletionTime);
      }
      catch (SchedulingFailedException e) {
        throw new UnexpectedFailureException(new Object[] {}, e);
      }
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    /**
     * Updates the descriptions.
     *
     * @param ti the task with the changed descriptions
     * @throws PropertyVetoException if the description could not be
     *           validated.
     * @throws InvalidLengthException if a description exceeds the allowed length
     */
    void updateDescription(TaskImpl ti) throws PropertyVetoException, InvalidLengthException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      
      try {
        validateDescriptionForUpdate();
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] { "description" }, e);
      }
      
      // The write happens outside the veto try block, so a length failure reaches the caller as
      // InvalidLengthException.
      updateDescriptions(ti);
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
    
    /**
     * @throws InvalidLengthException
     */
    private void updateDescriptions(TaskImpl ti) throws InvalidLengthException {
      TKIID tkiid = ti.getID();
      if (TraceLog.isTracing) {
        TraceLog.entry(tkiid);
      }
      
      // Only locales marked as changed are written; others keep their stored text. An empty list
      // writes nothing.
      List<Locale> localesOfChangedDescriptions = ti.getLocalesOfChangedDescriptions();
      for (Locale locale : localesOfChangedDescriptions) {
        String description = ti.getDescription(locale);
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Updating '"
              + locale.toString() + "' with '" + description + "'");
        }
        
        // check for variables and replace them accordingly
        String newDescription = description;
        // Variable replacement runs only when the text contains '%'; null text is passed through
        // to setDescription unchanged.
        if (description != null && description.indexOf('%') > -1) {
          newDescription = 
            VariableHandler.replaceVariables(description, _taskInstance, null, _callContext);
        }
        
        // The row for a locale is created when missing, so a new locale can be added through an
        // update.
        TaskInstLDesc ld = CoreHelper.getOrCreateTaskInstLDesc(_taskInstance, locale.toString(), _callContext);
        CoreHelper.setDescription(_taskInstance, ld, newDescription, _callContext);
      }
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }   
    
    /**
     * Updates display name.
     *
     * @param ti the task with the changed display names
     * @throws PropertyVetoException if the new display name could not be
     *           validated.
     * @throws InvalidLengthException if a display name exceeds the allowed length
     */
    void updateDisplayName(TaskImpl ti) throws PropertyVetoException, InvalidLengthException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      
      try {
        validateDisplayNameForUpdate();
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "displayName" }, e);        
      }
      
      // Display names are stored verbatim; unlike descriptions, no variable replacement is done.
      updateDisplayNames(ti);
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
    
    /**
     * @throws InvalidLengthException
     */
    private void updateDisplayNames(TaskImpl ti) throws InvalidLengthException {
      TKIID tkiid = ti.getID();
      if (TraceLog.isTracing) {
        TraceLog.entry(tkiid);
      }
      
      List<Locale> localesOfChangedDisplayNames = ti.getLocalesOfChangedDisplayNames();
      for (Locale locale : localesOfChangedDisplayNames) {
        String displayName = ti.getDisplayName(locale);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Updating '"
              + locale.toString() + "' with '" + displayName + "'");
        }
        
        TaskInstLDesc ld = CoreHelper.getOrCreateTaskInstLDesc(_taskInstance, 
            locale.toString(), _callContext);
        CoreHelper.setDisplayName(_taskInstance, ld, displayName, _callContext);
      }
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }   
    
    /**
     * Updates the due time.
     *
     * @param newDueTime
     * @throws PropertyVetoException if the due time could not be
     *           validated.
     * @throws UnexpectedFailureException declared for the recalculation of the due time
     */
    void updateDueTime(Calendar newDueTime)
        throws PropertyVetoException, UnexpectedFailureException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(newDueTime);
      }
      
      try {
        validateDueTimeForUpdate();
        getDueTime().validateDeadline(newDueTime); // throws exceptions
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] { "dueTime" }, e);
      }
      
      // the deadline has been validated above
      getDueTime().recalculate(newDueTime);
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    /**
     * Updates the duration until the task object is deleted and reschedules
     * the deletion accordingly.
     * 
     * @param newDuration
     *         period of time on a human time scale, e.g. "PT12M30S" for 12
     *         minutes, 30 seconds, "PT0.5S" for half a second, "P4DT1H" for 4
     *         days and 1 hour.
     * @throws InvalidLengthException
     *         if given duration exceeds allowed length.
     */
    void updateDurationUntilDeleted(String newDuration) throws InvalidLengthException,
        PropertyVetoException, UnexpectedFailureException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry( String.valueOf(newDuration));
      }

      //Validates task being updated.  
      try {
        validateDurationUntilDeletedForUpdate();
        getDeletion().validateDuration(newDuration); // throws exceptions
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] { "durationUntilDeleted" }, e);  
      }
      
      try {
        // The duration is stored before rescheduling, so the reschedule works from the new value.
        _taskInstance.setDurationUntilDeleted(newDuration);
        getDeletion().reschedule(newDuration);
      }
      catch (com.ibm.bpe.api.InvalidLengthException e) {
        FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".updateDurationUntilDeleted", "1014",
            this, new Object[] {newDuration});

        // The database length exception is mapped to the API type of the same name, keeping its
        // message variables.
        throw new InvalidLengthException(e.getMessageVariables(), e);
      }
      catch (SchedulingFailedException e) {
        throw new UnexpectedFailureException(new Object[] {}, e);
      }
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    /**
     * Updates the duration until due. The due time is recalculated unless the
     * task is in state 'INACTIVE'.
     * 
     * @param newDuration
     *          period of time on a human time scale, e.g. "PT12M30S" for 12
     *          minutes, 30 seconds, "PT0.5S" for half a second, "P4DT1H" for 4
     *          days and 1 hour.
     * @throws InvalidLengthException
     *           if given duration exceeds allowed length.
     */
    void updateDurationUntilDue(String newDuration)
        throws InvalidLengthException, PropertyVetoException, UnexpectedFailureException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(String.valueOf(newDuration));
      }

      //Validates task being updated.
      try {
        validateDurationUntilDueForUpdate();
        getDueTime().validateDuration(newDuration); // throws exceptions
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] { "durationUntilDue" }, e);  
      }
      
      try {
        _taskInstance.setDurationUntilDue(newDuration);
      }
      catch (com.ibm.bpe.api.InvalidLengthException e) {
        FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".updateDurationUntilDue", "1059",
            this, new Object[] {newDuration});
        
        throw new InvalidLengthException(e.getMessageVariables(), e);
      }
      
      // State 1 is the inactive state: the duration is stored, but no due time is computed until
      // the task leaves that state.
      if (_taskInstance.getState() != 1) {
        try {
          getDueTime().recalculate(newDuration);
        }
        catch (InvalidDurationException e) {
          FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".updateDurationUntilDue", "1071",
              this);
          
          // The duration was already checked by validateDuration above, so reaching this branch
          // breaks that rule; the assertion records it instead of passing a checked exception to
          // the caller.
          Assert.assertion(false, "InvalidDurationException should not occur here, should have been caught above.");
        }
      }
            
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    /**
     * Updates an active task's new escalated state.
     *
     * @param isEscalated
     * @throws PropertyVetoException if the escalated flag asserted at the
     *           task object could not be saved.
     */
    void updateEscalated(boolean isEscalated)
        throws PropertyVetoException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry("isEscalated=" + Boolean.toString(isEscalated));
      }
      
      try {
        validateEscalatedForUpdate();
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "escalated" }, e);      
      }
      
      // Escalation goes through CoreHelper, not a plain setter, so the side effects tied to
      // escalation run too.
      CoreHelper.escalateTask(_taskInstance, isEscalated, _callContext);
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }     
    }
    
    /**
     * Updates the duration until expires. The expiration is rescheduled
     * unless the task is in state 'INACTIVE'.
     * 
     * @param newDuration
     *          period of time on a human time scale, e.g. "PT12M30S" for 12
     *          minutes, 30 seconds, "PT0.5S" for half a second, "P4DT1H" for 4
     *          days and 1 hour.
     * @throws InvalidLengthException
     *           if given duration exceeds allowed length.
     * @throws UnexpectedFailureException 
     * @throws PropertyVetoException 
     */
    void updateDurationUntilExpires(String newDuration)
        throws InvalidLengthException, PropertyVetoException, UnexpectedFailureException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry( String.valueOf(newDuration));
      }
      
      //Validates task being updated.  
      try {
        validateDurationUntilExpiresForUpdate();
        getExpiration().validateDuration(newDuration); // throws exceptions
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] { "durationUntilExpires" }, e);  
      }
      
      try {
        _taskInstance.setDurationUntilExpires(newDuration);
      }
      catch (com.ibm.bpe.api.InvalidLengthException e) {
        FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".updateDurationUntilExpires", "1137",
            this, new Object[] {newDuration});
        
        throw new InvalidLengthException(e.getMessageVariables(), e);
      }
      
      try {
        // As for the due time, an inactive task (state 1) only stores the duration; the expiration
        // is scheduled later.
        if (_taskInstance.getState() != 1) {
          getExpiration().reschedule(newDuration); // throws exceptions
          // This runs only after the reschedule call, and only if the stored duration still holds
          // the "DURATION_NOT_USED" marker; in that case the requested duration is written back so
          // the task keeps it.
          if ("DURATION_NOT_USED".equals(_taskInstance.getDurationUntilExpires())) {
            _taskInstance.setDurationUntilExpires(newDuration);
          }
        }
      }
      catch (com.ibm.bpe.api.InvalidLengthException e) {
        FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".updateDurationUntilExpires", "1156",
            this, new Object[] {newDuration});
        
        throw new InvalidLengthException(e.getMessageVariables(), e);
      }
      catch (SchedulingFailedException e) {
        throw new UnexpectedFailureException(new Object[] {}, e);
      }
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
    
    /**
     * Updates event handler name of the task object.
     *
     * @param newEventHandlerName
     * @throws InvalidLengthException if the length of the given event handler
     *           name exceeds allowed length.
     * @throws PropertyVetoException if the event handler name asserted at the
     *           task object could not be saved.
     */
    void updateEventHandlerName(String newEventHandlerName)
        throws InvalidLengthException, PropertyVetoException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry("newEventHandlerName=" + newEventHandlerName);
      }
      
      try {
        validateEventHandlerNameForUpdate();
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "eventHandlerName" }, e);      
      }
      
      try {
        _taskInstance.setEventHandlerName(newEventHandlerName);
      }
      catch (com.ibm.bpe.api.InvalidLengthException e) {
        FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".updateEventHandlerName", "1272",
            _taskInstance, new Object[] {newEventHandlerName});
        
        throw new InvalidLengthException(e.getMessageVariables(), e);
      }
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }     
    }
    
    /**
     * Updates expiration time of the task instance.
     *
     * @param newExpirationTime
     * @throws PropertyVetoException if the expiration time asserted at the
     *           task object could not be validated.
     * @throws UnexpectedFailureException if the expiration could not be rescheduled
     */
    void updateExpirationTime(Calendar newExpirationTime)
        throws PropertyVetoException, UnexpectedFailureException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry( newExpirationTime);
      }
      
      try {
        validateExpirationTimeForUpdate();
        getExpiration().validateDeadline(newExpirationTime); // throws exceptions
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] { "expirationTime" }, e);  
      }
      
      try {
        getExpiration().reschedule(newExpirationTime);
      }
      catch (SchedulingFailedException e) {
        throw new UnexpectedFailureException(new Object[] {}, e);
      }
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    /**
     * Updates name of the task object.
     *
     * @param newName
     * @throws InvalidLengthException if the given name exceeds allowed length.
     * @throws PropertyVetoException if the name asserted at the task object
     *           could not be saved.
     */
    void updateName(String newName)
        throws InvalidLengthException, PropertyVetoException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry("newName=" + newName);
      }
      
      try {
        validateNameForUpdate();
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "name" }, e);      
      }
      
      try {
        _taskInstance.setName(newName);
      }
      catch (com.ibm.bpe.api.InvalidLengthException e) {
        FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".updateName", "1340",
            _taskInstance, new Object[] {newName});
        
        throw new InvalidLengthException(e.getMessageVariables(), e);
      }
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }     
    }

    /**
     * Updates namespace of the task object.
     *
     * @param newNamespace
     * @throws InvalidLengthException if the given namespace exceeds allowed
     *           length.
     * @throws PropertyVetoException if the namespace asserted at the task
     *           object could not be saved.
     */
    void updateNamespace(String newNamespace)
        throws InvalidLengthException, PropertyVetoException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry("newNamespace=" + newNamespace);
      }
      
      try {
        validateNamespaceForUpdate();
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "namespace" }, e);      
      }
      
      try {
        _taskInstance.setNamespace(newNamespace);
      }
      catch (com.ibm.bpe.api.InvalidLengthException e) {
        FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".updateNamespace", "1374",
            _taskInstance, new Object[] {newNamespace});
        
        throw new InvalidLengthException(e.getMessageVariables(), e);
      }
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }     
    }

    /**
     * Updates the parent context ID of a top level task.
     *
     * @param newParentContextID the input is not checked to see if it is an ACOID
     * @throws PropertyVetoException if the parent context ID asserted at the
     *           task object could not be validated.
     */
    void updateParentContextID(OID newParentContextID)
        throws PropertyVetoException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry("newParentContextID=" + newParentContextID);
      }
      
      try {
        validateParentContextIdForUpdate();        
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "parentContextID" }, e);
      }
      
      _taskInstance.setParentContextID(newParentContextID);
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    /**
     * Updates priority asserted to the task object. If the task is in state
     * 'INACTIVE', the priority is also stored in the task's extended attributes.
     *
     * @param newPriority
     * @throws PropertyVetoException if the priority asserted at the task object
     *           could not be saved.
     */
    void updatePriority(Integer newPriority)
        throws PropertyVetoException 
    {
      if (TraceLog.isTracing) {
        TraceLog.entry("newPriority=" + newPriority);
      }
      
      try {
        validatePriorityForUpdate();
        
        // Null and negative priorities are rejected; zero is allowed.
        if (newPriority == null || newPriority.intValue() < 0) {
          throw new InvalidPriorityValueException(new Object[] { newPriority,
                _taskInstance.getTKIID() });
        }
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "priority" }, e);
      }
      
      _taskInstance.setPriority(newPriority);
      
      // Priority set while inactive is also kept in the extended attributes, so a later step can
      // tell it apart from a priority set after activation.
      if (_taskInstance.getState() == 1) {
        // remember the priority that was set while the task is inactive
        TaskExtendedAttributes tea = new TaskExtendedAttributes(
            _taskInstance, _callContext);
        tea.setPrioritySetWhenInactive(newPriority);
      }
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
        
    /**
     * Updates whether task has been read or not
     *
     * @param isRead
     * @throws PropertyVetoException if the read flag asserted at the
     *           task object could not be saved.
     */
    void updateRead(boolean isRead)
      throws PropertyVetoException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(Boolean.toString(isRead));
      }
      
      try {
        validateReadForUpdate();
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "read" }, e);      
      }
      
      _taskInstance.setIsRead(isRead);
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }     
    }
    
    /**
     * Updates whether task object supports claim if suspended.
     *
     * @param newSupportsClaimIfSuspended
     * @throws PropertyVetoException if the claim if suspended property asserted
     *           at the task object could not be saved.
     */
    void updateSupportsClaimIfSuspended(boolean newSupportsClaimIfSuspended)
        throws PropertyVetoException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(
            "newSupportsClaimIfSuspended=" + Boolean.toString(newSupportsClaimIfSuspended));
      }
      
      try {
        validateSupportsClaimIfSuspendedForUpdate();
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "supportsClaimIfSuspended" }, e);      
      }
      
      _taskInstance.setSupportsClaimSuspended(newSupportsClaimIfSuspended);
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }     
    }
        
    /**
     * Updates whether task object supports delegation.
     *
     * @param newSupportsDelegation
     * @throws PropertyVetoException if the supports delegation property asserted
     *           at the task object could not be saved.
     */
    void updateSupportsDelegation(boolean newSupportsDelegation)
        throws PropertyVetoException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(
            "newSupportsDelegation=" + Boolean.toString(newSupportsDelegation));
      }
      
      try {
        validateSupportsDelegationForUpdate();
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "supportsDelegation" }, e);      
      }
      
      _taskInstance.setSupportsDelegation(newSupportsDelegation);
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }     
    }
    
    /**
     * Updates whether task object supports follow on tasks.
     *
     * @param newSupportsFollowOnTasks
     * @throws PropertyVetoException if the supports follow on tasks property asserted
     *           at the task object could not be saved.
     */
    void updateSupportsFollowOnTasks(boolean newSupportsFollowOnTasks)
        throws PropertyVetoException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(
            "newSupportsFollowOnTasks=" + Boolean.toString(newSupportsFollowOnTasks));
      }
      
      try {
        validateSupportsFollowOnTasksForUpdate();
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "supportsFollowOnTasks" }, e);      
      }
      
      _taskInstance.setSupportsFollowOnTask(newSupportsFollowOnTasks);
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }     
    }
    
    /**
     * Updates whether task object supports sub tasks.
     *
     * @param newSupportsSubTasks
     * @throws PropertyVetoException if the support of sub tasks property
     *           asserted at the task object could not be saved.
     */
    void updateSupportsSubTasks(boolean newSupportsSubTasks)
        throws PropertyVetoException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(
            "newSupportsSubTasks=" + newSupportsSubTasks);
      }
      
      try {
        validateSupportsSubTasksForUpdate();
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "supportsSubTasks" }, e);      
      }
      
      _taskInstance.setSupportsSubTask(newSupportsSubTasks);
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }     
    }

    /**
     * Updates type of the task object.
     *
     * @param newType is a non-translated type string.
     * @throws InvalidLengthException if the given type exceeds allowed length.
     * @throws PropertyVetoException if the task type asserted at the task object
     *           could not be saved.
     */
    void updateType(String newType)
        throws InvalidLengthException, PropertyVetoException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(newType);
      }
      
      String newT;
      try {
        validateTypeForUpdate();
        // The assignment is inside the try only so newT is definitely assigned once validation
        // passes.
        newT = newType;
      }
      catch (Exception e) {
        throw new PropertyVetoException(new Object[] {
            "type" }, e);      
      }
      
      try {
        // newType can be null
        if (newT != null && newT.indexOf('%') > -1) {
          // variables are only resolved if task is not INACTIVE
          if (_taskInstance.getState() != 1) {
            newT = 
                VariableHandler.replaceVariables(newT, _taskInstance, null, _callContext);
          }
        }
        
        try {
          if (CommonHTMEnvironment.isBusinessCategoryEnabled()) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "BusinessCategorys enabled");
            }
            
            // only check for business category existence if the task is not in STATE INACTIVE
            if (_taskInstance.getState() != 1) {
              // Types not marked as a business category skip the lookup; the lookup is used only
              // for its exception when the category is missing.
              if (!BusinessCategoryHelper.isNonBusinesCategory(newT)) {
                BusinessCategoryHelper.getBusinessCategoryByName(newT, false, _callContext);
              }
            }
          }
          
        }
        catch (BusinessCategoryDoesNotExistException e) {
          // A missing category rejects the type as a veto, the same way the earlier validation
          // does.
          throw new PropertyVetoException(new Object[] { "type" }, e);
        }
        
        // The type keeps the resolved text, not the raw input; a length error reports both in
        // FFDC.
        _taskInstance.setType(newT);
      }
      catch (com.ibm.bpe.api.InvalidLengthException e) {
        FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".updateType", "1590",
            _taskInstance, new Object[] {newType, newT});
        
        throw new InvalidLengthException(e.getMessageVariables(), e);
      }
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }     
    }
    
    /**
     * Updates the work basket name of the task object.
     *
     * @param workBasketDefinition the new work basket name.
     * @throws InvalidLengthException if the given value exceeds allowed length.
     * @throws PropertyVetoException if the work basket asserted at the task object
     *           could not be saved.
     */
    void updateWorkBasketName(String workBasketDefinition)
        throws InvalidLengthException, PropertyVetoException {
        if (TraceLog.isTracing) {
        	TraceLog.entry(workBasketDefinition);
        }
      
        try {
          validateWorkBasketNameForUpdate();      
        } catch (Exception e) {
          throw new PropertyVetoException(new Object[] {
              "workBasketName" }, e);      
        }
      
        try {
          // This is valid only in state 1, as enforced by validateWorkBasketNameForUpdate.
          _taskInstance.setWorkBasket(workBasketDefinition);      
        } catch (com.ibm.bpe.api.InvalidLengthException e) {
          FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".updateWorkBasketName", "1625",
              _taskInstance, new Object[] {workBasketDefinition});
          
          throw new InvalidLengthException(e.getMessageVariables(), e);
        }
      
        if (TraceLog.isTracing) {
          TraceLog.exit();
        }     
    }

    /**
     * Replaces an INACTIVE task object by a new one, created from the given
     * model with the same TKIID. Application name, parent context ID, input
     * message and reply handler are taken from the old task where no new value
     * is given. The old task instance is deleted, and the originator work item
     * is recreated for the old originator.
     * 
     * @param oldTaskInst         the task instance to be updated
     * @param newModel            the model object.
     * @param newApplicationName  the application name.
     * @param newParentContextID  the parent context ID.
     * @param newInput            the task input
     * @param newRH               the reply handler
     * @throws CannotCreateWorkItemException
     * @throws InvalidLengthException
     * @throws TaskDeploymentException
     * @throws TELValidationException
     * @throws UnexpectedFailureException
     * @throws WrongMessageTypeException
     */
    TaskInstance updateInactiveTask(TaskInstance oldTaskInst,
                                    TaskModel    newModel,
                                    String       newApplicationName,
                                    ACOID        newParentContextID,
                                    Serializable newInput,
                                    ReplyHandler newRH)
      throws CannotCreateWorkItemException, InvalidLengthException,
             TaskDeploymentException, TELValidationException,
             UnexpectedFailureException, WrongMessageTypeException
    {

      TKIID taskInstTKIID = oldTaskInst.getTKIID();

      if (TraceLog.isTracing) {
        TraceLog.entry(taskInstTKIID);
      }

      // [*] save some of the current data of the old task instance that can be
      //     re-used when calling CoreHelper.createTask
      
      String oldApplicationName = null;
      // Old values are read only when the caller gives no new value, because the old task is
      // deleted below and cannot be read after that.
      if (newApplicationName == null) {
        oldApplicationName = oldTaskInst.getApplicationName();
      }
      ACOID oldParentContextID = null;
      if (newParentContextID == null) {
        oldParentContextID = (ACOID) oldTaskInst.getParentContextID();    
      }
      ReplyHandler oldRH = null;
      if (newRH == null) {
        com.ibm.bpe.database.ReplyHandler replyHdlDB =
                 oldTaskInst.getReplyHandler(_tom, false);
        if (replyHdlDB != null) {
          oldRH = (ReplyHandler) replyHdlDB.getReplyHandler();
        }
      }
      Serializable oldInput = null;
      // Message kind 1 is read from the old task as its input; a missing message leaves the input
      // null.
      if (newInput == null) {
        TaskMessageInstance inputMessageInst = null;
        inputMessageInst = _tom.getTaskMessageInstance(
                                taskInstTKIID,
                                1,
                                false );
        if ( inputMessageInst != null ) {
            oldInput = inputMessageInst.getData();
        }
      }

      // Get the task originator before deleting the task. 
      String oldOriginator = oldTaskInst.getOriginator();

      // [*] delete old task instance

      _tom.deleteTaskInstance(taskInstTKIID);

      // [*] create new task instance

      TaskInstance newTaskInst =
        CoreHelper.createTask(
                taskInstTKIID,
                newModel,
                newApplicationName != null ? newApplicationName : oldApplicationName,
                newParentContextID != null ? newParentContextID : oldParentContextID,
                newInput != null ? newInput : oldInput,
                newRH != null ? newRH : oldRH, 
                _callContext);

    	//Delete work item OriginatorWorkItem
    	AssignmentHandler.deleteOriginatorWorkItem(newTaskInst, _callContext);
    	
    	//Create the originator work item with the old originator.
    	AssignmentHandler.createOriginatorWorkItem(newTaskInst, oldOriginator,_callContext);

      if (TraceLog.isTracing) {
        TraceLog.exit(newTaskInst.getTKIID());
      }
      return newTaskInst;
    }
    
    /**
     * Checks whether the Business Relevance for the task object is updatable.
     * Business relevance is updatable if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is in state 'INACTIVE', 'READY', 'RUNNING'or 'CLAIMED'.</li>
     * <li>task is not waiting for subtask</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the Business Relevance of the task object
     *         is updatable, else <code>false</code>.
     */
    boolean isBusinessRelevanceUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        
        try {
            // The false flag asks for a boolean; any exception means a check threw despite that,
            // which is treated as an internal error.
            updateable = validateBusinessRelevanceForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, "TaskUpdateManager.isBusinessRelevanceUpdateable", "1639", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Business Relevance for the specified task object is
     * updatable.
     * Business relevance is updatable if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not waiting for subtask</li>
     * <li>task is not suspended</li>
     * <li>task is in state 'INACTIVE', 'READY', 'RUNNING'or 'CLAIMED'.</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws IsInlineException if the property is not updateable, and the
     *           reason is that the task instance with the given state is an
     *           inline task.
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws TaskIsWaitingForSubTaskException if the property is not
     *           updateable, and the reason is that the task with the given
     *           state is waiting for subtasks to come to an end state before
     *           being performed by which the state will change automatically.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     */
    void validateBusinessRelevanceForUpdate()
        throws IsInlineException, TaskIsSuspendedException,
            TaskIsWaitingForSubTaskException, TaskNotAuthorizedException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateBusinessRelevanceForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of a property that can be updated in the states
     * 'INACTIVE', 'READY', 'RUNNING' or 'CLAIMED'.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the business relevance is updateable, else
     *         <code>false</code>.
     * @throws IsInlineException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is an inline task.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws TaskIsWaitingForSubTaskException
     *           if the property is not updateable, and the reason is that the
     *           task with the given state is waiting for subtasks to come to an
     *           end state before being performed by which the state will change
     *           automatically.
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     */
    private boolean validateBusinessRelevanceForUpdate(boolean doThrowException)
        throws IsInlineException, TaskIsSuspendedException,
            TaskIsWaitingForSubTaskException, TaskNotAuthorizedException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        // The order of checks sets which exception a caller sees when several conditions fail at
        // once: inline, then state, then subtask wait, then suspension, then authorization.
        if (isInlineTask(doThrowException)) { return false; }

        if (!isValidState(TASK_STATES_INACTIVE_READY_RUNNING_CLAIMED,
            doThrowException)) { return false; }

        if (isWaitingForSubtask(doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        // Authorization always comes last, so an unauthorized caller still learns about
        // state-based refusals first.
        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.BUSINESS_RELEVANCE,
              doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Context Authorization for the task object's owner is
     * updatable. Context Authorization of owner is updatable if:
     * <ul>
     * <li>task is of a supported kind</li>
     * <li>task is an inline task</li>
     * <li>task is not an ad hoc task</li>
     * <li>task is a top level task</li>
     * <li>task is in state 'INACTIVE' or 'READY'.</li>
     * <li>task isn't suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the Context Authorization of owner of the task object
     *         is updatable, else <code>false</code>.
     */
    boolean isContextAuthorizationOfOwnerUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        
        try {
            updateable = validateContextAuthorizationOfOwnerForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isContextAuthorizationOfOwnerUpdateable",
            "1760", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Context Authorization for the task object is
     * updatable.
     * Context Authorization is updatable if:
     * <ul>
     * <li>task is of a supported kind</li>
     * <li>task is an inline task</li>
     * <li>task is not an ad hoc task</li>
     * <li>task is a top level task</li>
     * <li>task is in state 'INACTIVE' or 'READY'.</li>
     * <li>task isn't suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws IsAdHocException if the property is not updateable, and the
     *           reason is that the task is an ad hoc task.
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws WrongTaskKindException if the property is not updateable, and the
     *           reason is that the task instance with the given state is in a
     *           wrong kind.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     */
    void validateContextAuthorizationOfOwnerForUpdate()
        throws IsAdHocException, IsNotInlineException, IsNotTopLevelTaskException,
            TaskIsSuspendedException, TaskNotAuthorizedException,
            WrongTaskKindException, WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateContextAuthorizationOfOwnerForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }

      }

    /**
     * Checks updateability of a property that can be updated in the states
     * 'INACTIVE' or 'READY'.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the context authorization is updateable,
     *         else <code>false</code>.
     * @throws IsAdHocException
     *           if the property is not updateable, and the reason is that the
     *           task is an ad hoc task.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws WrongTaskKindException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is in a wrong kind.
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     */
    private boolean validateContextAuthorizationOfOwnerForUpdate(
        boolean doThrowException)
        throws IsAdHocException, IsNotInlineException, IsNotTopLevelTaskException,
            TaskIsSuspendedException, TaskNotAuthorizedException,
            WrongTaskKindException, WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        // Only kinds in TASK_KINDS_P qualify. The task must also be inline (isNotInlineTask
        // returns true for a task that is not inline), not ad hoc, and top level.
        if (!isValidKind(TASK_KINDS_P, doThrowException)) { return false; }

        if (isNotInlineTask(doThrowException)) { return false; }

        if (isAdHocTask(doThrowException)) { return false; }
        
        if (isNotTopLevelTask(doThrowException)) { return false; }

        if (!isValidState(TASK_STATES_INACTIVE_READY, doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.CONTEXT_AUTHORIZATION, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Deletion Time is updatable. The deletion time is
     * updatable if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not a child task</li>
     * <li>task is a top level task</li>
     * <li>task is in end state or chain_completed</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the Deletion Time of the task object
     *         is updatable, else <code>false</code>.
     */
    boolean isDeletionTimeUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateDeletionTimeForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isDeletionTimeUpdateable", "1888", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Deletion Time is updatable. The deadline is updatable
     * if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not a child task</li>
     * <li>task is an top level task (hierarchy position=0)</li>
     * <li>task is in end state or chain completed</li>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws ChainIsNotCompletedException if the property is not updateable,
     *           and the reason is that the task instance's work item chain is
     *           not completed.
     * @throws IsChildException if the property is not updateable, and the
     *           reason is that the task is a child (the task has a parent,
     *           except it's the original task).
     * @throws IsInlineException if the property is not updateable, and the
     *           reason is that the task instance with the given state is an
     *           inline task.
     * @throws IsNotTopLevelTaskException if the property is not
     *           updateable, and the reason is that the task isn't a top level
     *           task.
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     */
    void validateDeletionTimeForUpdate()
        throws ChainIsNotCompletedException, IsChildException,
            IsInlineException, IsNotTopLevelTaskException, TaskIsSuspendedException,
            TaskNotAuthorizedException, WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateDeletionTimeForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of a property that can be updated in end state or
     * chain_completed.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the deletion time is updateable, else
     *         <code>false</code>.
     * @throws ChainIsNotCompletedException
     *           if the property is not updateable, and the reason is that the
     *           task instance's work item chain is not completed.
     * @throws IsChildException
     *           if the property is not updateable, and the reason is that the
     *           task is a child (the task has a parent, except it's the
     *           original task).
     * @throws IsInlineException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is an inline task.
     * @throws IsNotTopLevelTaskException
     *           if the property is not updateable, and the reason is that the
     *           task isn't a top level task.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     */
    private boolean validateDeletionTimeForUpdate(boolean doThrowException)
        throws ChainIsNotCompletedException, IsChildException,
            IsInlineException, IsNotTopLevelTaskException, 
          TaskIsSuspendedException, TaskNotAuthorizedException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (isInlineTask(doThrowException)) { return false; }

        if (isChildTask(doThrowException)) { return false; }
        
        if (isNotTopLevelTask(doThrowException)) { return false; }

        // An end state is required. A forwarded task (state 101) whose chain is still open gets
        // the more specific ChainIsNotCompletedException.
        if (!TaskStateManager.isTaskInEndState(_taskInstance, _callContext)) {
          // end state or forwarded with completed chain expected.
          if (doThrowException) {
            if ( _taskInstance.getState() == 101 ) {
              throw ExceptionSupportUtil
                  .createChainIsNotCompletedException(_taskInstance.getTKIID(),
                      _callContext, null);
            }
            throw ExceptionSupportUtil.createWrongTaskStateException(
                _taskInstance, _callContext, null);
          }
          return false;
        }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.DELETION_TIME, doThrowException)) { return false; }
        } else {
          if (TraceLog.isTracing) {
              TraceLog.trace(
                  TraceLogger.LEVEL_FINEST,  "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }

        return true;
      }
    
    /**
     * Checks whether the Description is updateable. The Description is updatable
     * if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not suspended</li>
     * <li>principal is authorized to update the description</li>
     * </ul>
     *
     * @return <code>true</code> if the Description of the task object
     *         is updatable, else <code>false</code>.
     */
    boolean isDescriptionUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateDescriptionForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isDescriptionUpdateable", "2020", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Description is updatable. The Description is updatable
     * if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not suspended</li>
     * <li>principal is authorized to update the description</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws IsInlineException if the property is not updateable, and the
     *           reason is that the task instance with the given state is an
     *           inline task.
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     */
    void validateDescriptionForUpdate()
        throws IsInlineException, TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateDescriptionForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of the Description.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the description is updateable, else
     *         <code>false</code>.
     * @throws IsInlineException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is an inline task.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     */
    private boolean validateDescriptionForUpdate(boolean doThrowException)
        throws IsInlineException, TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (isInlineTask(doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.DESCRIPTION, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Display Name is updateable. The Display Name is
     * updatable
     * if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not suspended</li>
     * <li>principal is authorized to update the display name</li>
     * </ul>
     *
     * @return <code>true</code> if the Display Name of the task object
     *         is updatable, else <code>false</code>.
     */
    boolean isDisplayNameUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateDisplayNameForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isDisplayNameUpdateable", "2115", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Display Name is updateable. The Display Name is
     * updatable if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not suspended</li>
     * <li>principal is authorized to update the display name</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws IsInlineException if the property is not updateable, and the
     *           reason is that the task instance with the given state is an
     *           inline task.
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     */
    void validateDisplayNameForUpdate()
        throws IsInlineException, TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateDisplayNameForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of the Display Name.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the display name is updateable, else
     *         <code>false</code>.
     * @throws IsInlineException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is an inline task.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     */
    private boolean validateDisplayNameForUpdate(boolean doThrowException)
        throws IsInlineException, TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (isInlineTask(doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.DISPLAY_NAME, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Due Time is updatable. The Due Time is updatable if:
     * <ul>
     * <li>task is in state 'READY', 'RUNNING', 'CLAIMED' or
     *     'FORWARDED'.</li>
     * <li>task is not in state forwarded and chained completed</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the Due Time of the task object
     *         is updatable, else <code>false</code>.
     */
    boolean isDueTimeUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateDueTimeForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isDueTimeUpdateable", "2222", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Due Time is updatable. The Due Time is updatable
     * if:
     * <ul>
     * <li>task is in state the 'READY', 'RUNNING', 'CLAIMED' or 'FORWARDED'.</li>
     * <li>task is not in state forwarded and chained completed</li>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     */
    void validateDueTimeForUpdate()
        throws TaskIsSuspendedException, TaskNotAuthorizedException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateDueTimeForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of a property that can be updated in the states
     * 'READY', 'RUNNING', 'CLAIMED' or 'FORWARDED'.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the due time is updateable, else
     *         <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     */
    private boolean validateDueTimeForUpdate(boolean doThrowException)
        throws TaskIsSuspendedException, TaskNotAuthorizedException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        // Forwarded tasks pass the state test but are then refused if their chain is already
        // completed.
        if (!isValidState(TASK_STATES_READY_RUNNING_CLAIMED_FORWARDED, doThrowException)) { return false; }

        if (isChainCompleted(doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.DUE_TIME, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }

        return true;
      }

    /**
     * Checks whether the duration until deleted is updatable. The duration 
     * until deleted can only be explicitly updated on a top level task.
     * 
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not a child task</li>
     * <li>task is not suspended</li>
     * <li>principal is authorized to update the duration until deleted</li>
     * </ul>
     *
     * @return <code>true</code> if the duration until deleted of the task object
     *         is updatable, else <code>false</code>.
     */
    boolean isDurationUntilDeletedUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateDurationUntilDeletedForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isDurationUntilDeletedUpdateable", "2340", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the duration until deleted is updatable. It is updatable
     * if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not a child task</li>
     * <li>task is a top level task</li>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws IsChildException if the property is not updateable, and the
     *           reason is that the task is a child (the task has a parent,
     *           except it's the original task).
     * @throws IsInlineException if the property is not updateable, and the
     *           reason is that the task instance with the given state is an
     *           inline task.
     * @throws IsNotTopLevelTaskException if the property is not
     *           updateable, and the reason is that the task isn't a top level
     *           task.
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     */
    void validateDurationUntilDeletedForUpdate()
        throws IsChildException, IsInlineException, IsNotTopLevelTaskException,
            TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateDurationUntilDeletedForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of the duration until deleted.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the duration until deleted is updateable, else
     *         <code>false</code>.
     * @throws IsChildException
     *           if the property is not updateable, and the reason is that the
     *           task is a child (the task has a parent, except it's the
     *           original task).
     * @throws IsInlineException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is an inline task.
     * @throws IsNotTopLevelTaskException
     *           if the property is not updateable, and the reason is that the
     *           task isn't a top level task.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     */
    private boolean validateDurationUntilDeletedForUpdate(boolean doThrowException)
        throws IsChildException, IsInlineException, IsNotTopLevelTaskException,
            TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        // property is not updateable if the task is an inline task:
        if (isInlineTask(doThrowException)) { return false; }

        // property is not updateable if the task has a parent (is a child):
        if (isChildTask(doThrowException)) { return false; }

        // property is not updateable below the top of a task hierarchy
        int hPosition = _taskInstance.getHierarchyPosition();
        // Hierarchy positions 1 and 2 are refused here. Unlike isNotTopLevelTask, which refuses
        // anything but 0, other positions pass this check.
        if (hPosition == 1 ||
            hPosition == 2) {
          if (doThrowException) {
            throw new IsNotTopLevelTaskException(new Object[] {});
          }
          return false;
        }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.DURATION_UNTIL_DELETED, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }

        return true;
      }

    /**
     * Checks whether the duration until due is updatable. Is updatable if:
     * <ul>
     * <li>task is in state 'INACTIVE', 'READY', 'RUNNING', 'CLAIMED' or
     *     'FORWARDED'.</li>
     * <li>task is not in state forwarded and chained completed</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the duration until due of the task object
     *         is updatable, else <code>false</code>.
     */
    boolean isDurationUntilDueUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateDurationUntilDueForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isDurationUntilDueUpdateable", "2473", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the duration until due is updatable. Is updatable if:
     * <ul>
     * <li>task is in state the 'INACTIVE', 'READY', 'RUNNING', 'CLAIMED' or 'FORWARDED'.</li>
     * <li>task is not in state forwarded and chained completed</li>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     */
    void validateDurationUntilDueForUpdate()
        throws TaskIsSuspendedException, TaskNotAuthorizedException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateDurationUntilDueForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of a property that can be updated in the states
     * 'INACTIVE', 'READY', 'RUNNING', 'CLAIMED' or 'FORWARDED'.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the duration until due is updateable, else
     *         <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     */
    private boolean validateDurationUntilDueForUpdate(boolean doThrowException)
        throws TaskIsSuspendedException, TaskNotAuthorizedException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (!isValidState(TASK_STATES_INACTIVE_READY_RUNNING_CLAIMED_FORWARDED, doThrowException)) { return false; }

        if (isChainCompleted(doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.DURATION_UNTIL_DUE, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }

        return true;
      }

    /**
     * Checks whether the Duration Until Expires is updatable.      
     * It is updatable if:
     * <ul>
     * <li>expiration is supported by the model</li>
     * <li>task is not suspended</li>
     * <li>chain is not completed</li>
     * <li>task is not a subtask of a parallel routing task</li>
     * <li>task is in state the 'INACTIVE', 'READY', 'RUNNING', 'CLAIMED' or 'FORWARDED'.</li>
     * </ul>
     *
     * @return <code>true</code> if the duration until expired of the task object
     *         is updatable, else <code>false</code>.
     */
    boolean isDurationUntilExpiresUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateDurationUntilExpiresForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isDurationUntilExpiresUpdateable", "2606", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the duration until expires is updatable. It is updatable
     * if:
     * <ul>
     * <li>expiration is supported by the model</li> 
     * <li>task is not suspended</li>
     * <li>chain is not completed</li>
     * <li>task is not a subtask of a parallel routing task</li>
     * <li>task is in state the 'INACTIVE', 'READY', 'RUNNING', 'CLAIMED' or 'FORWARDED'</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     * @throws UnexpectedFailureException 
     * @throws PropertyControlledByHeadTaskException 
     * @throws ExpirationNotSupportedException 
     * @throws IsAdministrativeTaskException 
     * @throws ChainIsCompletedException 
     * @throws IsRoutingTaskException 
     */
    void validateDurationUntilExpiresForUpdate()
        throws ChainIsCompletedException, ExpirationNotSupportedException,
            IsAdministrativeTaskException, IsChildException,
            PropertyControlledByHeadTaskException, TaskIsSuspendedException,
            TaskNotAuthorizedException, UnexpectedFailureException,
           WrongTaskStateException, IsRoutingTaskException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateDurationUntilExpiresForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of a property that can be updated in the states
     * 'INACTIVE', 'READY', 'RUNNING', 'CLAIMED' or 'FORWARDED'.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the duration until expired is updateable, else
     *         <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     * @throws UnexpectedFailureException 
     * @throws PropertyControlledByHeadTaskException 
     * @throws ExpirationNotSupportedException 
     * @throws IsAdministrativeTaskException 
     * @throws ChainIsCompletedException 
     * @throws IsRoutingTaskException 
     */
    private boolean validateDurationUntilExpiresForUpdate(boolean doThrowException)
        throws ChainIsCompletedException, ExpirationNotSupportedException,
            IsAdministrativeTaskException, IsChildException,
            PropertyControlledByHeadTaskException, TaskIsSuspendedException,
            TaskNotAuthorizedException, UnexpectedFailureException,
           WrongTaskStateException, IsRoutingTaskException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        // The shared expiration checks run before the state check, so model support, suspension,
        // chain and routing refusals are reported first.
        if (!validateExpirationForUpdate(doThrowException)) {
          return false;
        }

        if (!isValidState(TASK_STATES_INACTIVE_READY_RUNNING_CLAIMED_FORWARDED, doThrowException)) {
          return false;
        }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.DURATION_UNTIL_EXPIRES, doThrowException)) {
            return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }

        return true;
      }

    /**
     * Checks whether the Escalated flag is updatable. The escalated flag is
     * updatable if:
     * <ul>
     * <li>task is in state 'READY', 'RUNNING', 'CLAIMED' or
     *     'FORWARDED'.</li>
     * <li>task is not in state forwarded and chained completed</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the Escalate Flag of the task object
     *         is updatable, else <code>false</code>.
     */
    boolean isEscalatedUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateEscalatedForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isEscalatedUpdateable", "2725", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the escalated flag is updatable. It is updatable
     * if:
     * <ul>
     * <li>task is in state the 'READY', 'RUNNING', 'CLAIMED' or 'FORWARDED'.</li>
     * <li>task is not in state forwarded and chained completed</li>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     * @throws ChainIsCompletedException
     */
    void validateEscalatedForUpdate()
        throws ChainIsCompletedException, TaskIsSuspendedException,
            TaskNotAuthorizedException, WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateEscalatedForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of a property that can be updated in the states
     * 'READY', 'RUNNING', 'CLAIMED' or 'FORWARDED'.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the escalated flag is updateable, else
     *         <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     * @throws ChainIsCompletedException
     */
    private boolean validateEscalatedForUpdate(boolean doThrowException)
        throws ChainIsCompletedException, TaskIsSuspendedException,
            TaskNotAuthorizedException, WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (!isValidState(TASK_STATES_READY_RUNNING_CLAIMED_FORWARDED, doThrowException)) { return false; }

        if (isChainCompleted(doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.ESCALATED, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }

        return true;
      }

    /**
     * Checks whether the Event handler Name is updateable. The event handler
     * name is updateable if:
     * <ul>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the Event handler Name of the task itself
     *         is updatable, else <code>false</code>.
     */
    boolean isEventHandlerNameUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateEventHandlerNameForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isEventHandlerNameUpdateable", "2831", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Event handler Name is updateable. It is updatable
     * if:
     * <ul>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     */
    void validateEventHandlerNameForUpdate()
        throws TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateEventHandlerNameForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of the event handler name, which does not depend
     * on the task state.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the event handler name is updateable, else
     *         <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     */
    private boolean validateEventHandlerNameForUpdate(boolean doThrowException)
        throws TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.EVENT_HANDLER_NAME, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Expiration Time is updatable. The expiration time is
     * updatable if:
     * <ul>
     * <li>expiration is supported by the model</li>
     * <li>task is not suspended</li>
     * <li>chain is not completed</li>
     * <li>task is not a subtask of a parallel routing task</li>
     * <li>task is in state 'READY', 'RUNNING', 'CLAIMED' or 'FORWARDED'</li>
     * </ul>
     *
     * @return <code>true</code> if the Expiration Time of the task is
     *         updatable, else <code>false</code>.
     */
    boolean isExpirationTimeUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The default is true here, but it is overwritten on every path that does not throw.
        boolean updateable = true;
        try {
            updateable = validateExpirationTimeForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isExpirationTimeUpdateable", "2926", this);

            Assert.assertion(false, "An exception shouldn't have been thrown here: " + e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Expiration Time is updatable. The expiration time is
     * updatable
     * if:
     * <ul>
     * <li>expiration is supported by the model </li>
     * <li>task is not suspended</li>
     * <li>chain is not completed</li>
     * <li>task is not a subtask of a parallel routing task</li>
     * <li>task is in state 'READY', 'RUNNING', 'CLAIMED' or 'FORWARDED'</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     * @throws UnexpectedFailureException 
     * @throws PropertyControlledByHeadTaskException 
     * @throws ExpirationNotSupportedException 
     * @throws IsAdministrativeTaskException 
     * @throws ChainIsCompletedException 
     */
    void validateExpirationTimeForUpdate()
        throws ChainIsCompletedException, ExpirationNotSupportedException,
            IsAdministrativeTaskException, IsChildException,
            PropertyControlledByHeadTaskException, TaskIsSuspendedException,
            TaskNotAuthorizedException, UnexpectedFailureException,
            WrongTaskStateException, IsRoutingTaskException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateExpirationTimeForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of a property that can be updated in the states
     * 'READY', 'RUNNING', 'CLAIMED' or 'FORWARDED'.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the expiration time is updateable, else
     *         <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws UnexpectedFailureException 
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     * @throws PropertyControlledByHeadTaskException 
     * @throws ExpirationNotSupportedException 
     * @throws IsAdministrativeTaskException 
     * @throws ChainIsCompletedException 
     */
    private boolean validateExpirationTimeForUpdate(boolean doThrowException)
        throws ChainIsCompletedException, ExpirationNotSupportedException,
            IsAdministrativeTaskException, IsChildException,
            PropertyControlledByHeadTaskException, TaskIsSuspendedException,
        TaskNotAuthorizedException, UnexpectedFailureException,
        WrongTaskStateException, IsRoutingTaskException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        // The finally block logs the exit trace on every return and throw.
        try {
          if (!validateExpirationForUpdate(doThrowException))
          {
            return false;
          }
    
          if (!isValidState(TASK_STATES_READY_RUNNING_CLAIMED_FORWARDED, doThrowException)) { return false; }

          if (_performAuthorizationCheck) {
            if (!isAuthorized(ETaskInstanceProperty.EXPIRATION_TIME, doThrowException)) { return false; }
          }
          else {
            if (TraceLog.isTracing) {
                TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
              }
          }

          return true;
        }
        finally {
          if (TraceLog.isTracing) {
              TraceLog.exit();
            }
        }
      }

    /**
     * Checks the common conditions for updating expiration information.
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the task can have expiration information, else
     *         <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws PropertyControlledByHeadTaskException 
     * @throws IsChildException 
     * @throws UnexpectedFailureException 
     * @throws ExpirationNotSupportedException 
     * @throws IsAdministrativeTaskException 
     * @throws ChainIsCompletedException 
     * @throws IsRoutingTaskException 
     */
    private boolean validateExpirationForUpdate(boolean doThrowException)
    throws ChainIsCompletedException,
           ExpirationNotSupportedException,
           IsAdministrativeTaskException,
           IsChildException,
            PropertyControlledByHeadTaskException,
            TaskIsSuspendedException,
          UnexpectedFailureException,
          IsRoutingTaskException
    {
      if(TraceLog.isTracing)
      {
        TraceLog.entry(Boolean.toString(doThrowException));
      }
      
      try
      {
        // Check if expiration is supported 
        if (!_taskManager.getSupportsExpiration(doThrowException))
        {
          return false;
        }
      }
      catch (ObjectDoesNotExistException e)
      {
        if (doThrowException)
        {
          throw new ExpirationNotSupportedException(new Object[]{_taskInstance.getTKIID()}, e);
        }
        return false;
      }
        
      if (isSuspended(doThrowException)) { return false; }

      //Chain must not be completed 
      if (isChainCompleted(doThrowException)) { return false; }   
      
      //Parallel Routing sub task
      if (isParallelRoutingSubTask(doThrowException)) { return false; }
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
      return true;
    }

    /**
     * Checks whether the Name is updateable. The name is updatable if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not a child task</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the Name of the task itself
     *         is updatable, else <code>false</code>.
     */
    boolean isNameUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateNameForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isNameUpdateable", "3206", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Name is updateable. The name is updatable
     * if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not a child task</li>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws IsChildException if the property is not updateable, and the
     *           reason is that the task is a child (the task has a parent,
     *           except it's the original task).
     * @throws IsInlineException if the property is not updateable, and the
     *           reason is that the task instance with the given state is an
     *           inline task.
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     */
    void validateNameForUpdate()
        throws IsChildException, IsInlineException, 
          TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateNameForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of the name, which does not depend on the task
     * state.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the name is updateable, else
     *         <code>false</code>.
     * @throws IsChildException
     *           if the property is not updateable, and the reason is that the
     *           task is a child (the task has a parent, except it's the
     *           original task).
     * @throws IsInlineException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is an inline task.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     */
    private boolean validateNameForUpdate(boolean doThrowException)
        throws IsChildException, IsInlineException, 
            TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (isInlineTask(doThrowException)) { return false; }

        if (isChildTask(doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.NAME, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Namespace is updateable. The namespace is updatable if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not a child task</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the Namespace of the task itself
     *         is updatable, else <code>false</code>.
     */
    boolean isNamespaceUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateNamespaceForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isNamespaceUpdateable", "3314", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Namespace is updateable. The namespace is updatable
     * if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not a child task</li>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws IsChildException if the property is not updateable, and the
     *           reason is that the task is a child (the task has a parent,
     *           except it's the original task).
     * @throws IsInlineException if the property is not updateable, and the
     *           reason is that the task instance with the given state is an
     *           inline task.
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     */
    void validateNamespaceForUpdate()
        throws IsChildException, IsInlineException,
          TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateNamespaceForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of the namespace, which does not depend on the
     * task state.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the namespace is updateable, else
     *         <code>false</code>.
     * @throws IsChildException
     *           if the property is not updateable, and the reason is that the
     *           task is a child (the task has a parent, except it's the
     *           original task).
     * @throws IsInlineException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is an inline task.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     */
    private boolean validateNamespaceForUpdate(boolean doThrowException)
        throws IsChildException, IsInlineException,
            TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (isInlineTask(doThrowException)) { return false; }

        if (isChildTask(doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.NAMESPACE, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Parent Context ID is updatable. The parent context ID is
     * updateable if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not a child task</li>
     * <li>task is a top level task</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the Parent Context ID of the task itself
     *         is updatable, else <code>false</code>.
     */
    boolean isParentContextIdUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateParentContextIdForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isParentContextIdUpdateable", "3421", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Parent Context ID is updatable. The parent context ID
     * is updatable
     * if:
     * <ul>
     * <li>task is not an inline task</li>
     * <li>task is not a child task</li>
     * <li>task is not suspended</li>
     * <li>task is top level task</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws IsChildException if the property is not updateable, and the
     *           reason is that the task is a child (the task has a parent,
     *           except it's the original task).
     * @throws IsInlineException if the property is not updateable, and the
     *           reason is that the task instance with the given state is an
     *           inline task.
    * @throws IsNotTopLevelTaskException if the property is not updateable, and
     *           the reason is that the task instance isn't top level task.
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     */
    void validateParentContextIdForUpdate()
        throws IsChildException, IsInlineException, IsNotTopLevelTaskException,
                TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateParentContextIdForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of the parent context ID, which can only be
     * updated on top level tasks.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the parent context id is updateable, else
     *         <code>false</code>.
     * @throws IsChildException
     *           if the property is not updateable, and the reason is that the
     *           task is a child (the task has a parent, except it's the
     *           original task).
     * @throws IsInlineException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is an inline task.
    * @throws IsNotTopLevelTaskException if the property is not updateable, and
     *           the reason is that the task instance isn't top level task.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     */
    private boolean validateParentContextIdForUpdate(boolean doThrowException)
        throws IsChildException, IsInlineException, IsNotTopLevelTaskException,
            TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (isInlineTask(doThrowException)) { return false; }

        if (isChildTask(doThrowException)) { return false; }

        int hierarchyPosition = _taskInstance.getHierarchyPosition();
        // This uses the same position rule as validateDurationUntilDeletedForUpdate: only
        // positions 1 and 2 are refused.
        if (hierarchyPosition == 2 ||
            hierarchyPosition == 1) {
              if (doThrowException) {
                throw new IsNotTopLevelTaskException(new Object[] {});
              }
              return false;
        }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.PARENT_CONTEXT_ID, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the priority is updatable. The priority is updatable if:
     * <ul>
     * <li>task is in state 'INACTIVE', 'READY', 'RUNNING'or 'CLAIMED'.</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the priority of the task is
     *         updatable, else <code>false</code>.
     */
    boolean isPriorityUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validatePriorityForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isPriorityUpdateable", "3538", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the priority is updatable. The priority of the
     * task is updatable
     * if:
     * <ul>
     * <li>task is in state 'INACTIVE', 'READY', 'RUNNING'or 'CLAIMED'.</li>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     */
    void validatePriorityForUpdate()
        throws TaskIsSuspendedException, TaskNotAuthorizedException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validatePriorityForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of a property that can be updated in the states
     * 'INACTIVE', 'READY', 'RUNNING' or 'CLAIMED'.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the priority is updateable, else
     *         <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     */
    private boolean validatePriorityForUpdate(boolean doThrowException)
        throws TaskIsSuspendedException, TaskNotAuthorizedException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (!isValidState(TASK_STATES_INACTIVE_READY_RUNNING_CLAIMED, doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.PRIORITY, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Read is updatable. The Read is updatable if:
     * <ul>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the read flag of the task object
     *         is updatable, else <code>false</code>.
     */
    boolean isReadUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateReadForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isReadUpdateable", "4019", this);
            Assert.assertion(false, "validateReadForUpdate(false) should not throw an exception");
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(updateable));
        }
        return updateable;
    }

    /**
     * @throws TaskNotAuthorizedException 
     * @throws TaskIsSuspendedException 
     */
    void validateReadForUpdate()
        throws TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateReadForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }
    
    /**
     * Checks updateability of a property that can be updated in all states
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the read is updateable, else
     *         <code>false</code>.
     * @throws TaskNotAuthorizedException 
     * @throws TaskIsSuspendedException 
     */
    private boolean validateReadForUpdate(boolean doThrowException)
        throws TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.READ, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Supports Claim If Suspended is updatable. The
     * Supports Claim If Suspended is updatable
     * if:
     * <ul>
     * <li>task is of a supported kind</li>
     * <li>task is in state 'INACTIVE' or 'READY'.</li>
     * <li>task is not waiting for subtasks</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if Supports Claim If Suspended of the task
     *         object is updateable, else <code>false</code>.
     */
    boolean isSupportsClaimIfSuspendedUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateSupportsClaimIfSuspendedForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isSupportsClaimIfSuspendedUpdateable", "3639", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Supports Claim If Suspended is updatable. The
     * property
     * is updatable if:
     * <ul>
     * <li>task is of a supported kind</li>
     * <li>task is in state 'INACTIVE' or 'READY'.</li>
     * <li>task is not waiting for subtasks</li>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskIsWaitingForSubTaskException if the property is not
     *           updateable, and the reason is that the task is waiting for
     *           subtask(s).
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     */
    void validateSupportsClaimIfSuspendedForUpdate()
        throws TaskIsSuspendedException, TaskIsWaitingForSubTaskException,
            TaskNotAuthorizedException, WrongTaskKindException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateSupportsClaimIfSuspendedForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of a property that can be updated in the states
     * 'INACTIVE' or 'READY' only with tasks of a supported kind.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if Supports Claim If Suspended  is updateable, else
     *         <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskIsWaitingForSubTaskException
     *           if the property is not updateable, and the reason is that the
     *           task is waiting for subtask(s).
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     */
    private boolean validateSupportsClaimIfSuspendedForUpdate(boolean doThrowException)
        throws TaskIsSuspendedException, TaskIsWaitingForSubTaskException,
            TaskNotAuthorizedException, WrongTaskKindException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (!isValidKind(TASK_KINDS_H_P, doThrowException)) { return false; }

        if (!isValidState(TASK_STATES_INACTIVE_READY, doThrowException)) { return false; }

        if (isWaitingForSubtask(doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.SUPPORTS_CLAIM_IF_SUSPENDED, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Supports Delegation is updatable. The
     * Supports Delegation is updatable
     * if:
     * <ul>
     * <li>task is in state 'INACTIVE', 'READY', 'RUNNING'or 'CLAIMED'.</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if Supports Delegation of the task
     *         object is updateable, else <code>false</code>.
     */
    boolean isSupportsDelegationUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateSupportsDelegationForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isSupportsDelegationUpdateable", "3769", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Supports Delegation is updatable. The
     * property
     * is updatable if:
     * <ul>
     * <li>task is in state 'INACTIVE', 'READY', 'RUNNING'or 'CLAIMED'.</li>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     */
    void validateSupportsDelegationForUpdate()
        throws TaskIsSuspendedException, TaskNotAuthorizedException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateSupportsDelegationForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of a property that can be updated in the states
     * 'INACTIVE', 'READY', 'RUNNING' or 'CLAIMED'.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if Supports Delegation is updateable, else
     *         <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     */
    private boolean validateSupportsDelegationForUpdate(boolean doThrowException)
        throws TaskIsSuspendedException, TaskNotAuthorizedException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (!isValidState(TASK_STATES_INACTIVE_READY_RUNNING_CLAIMED, doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.SUPPORTS_DELEGATION, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Supports Follow On Tasks property is updatable. The
     * property is updatable if:
     * <ul>
     * <li>task is of a supported kind</li>
     * <li>task is in state 'INACTIVE', 'READY' or 'CLAIMED'</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if Supports Follow On Tasks property of the task
     *         is updatable, else <code>false</code>.
     */
    boolean isSupportsFollowOnTasksUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateSupportsFollowOnTasksForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isSupportsFollowOnTasksUpdateable", "3867", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Supports Follow On Task property is updatable. The
     * property is updatable if:
     * <ul>
     * <li>task is of a supported kind</li>
     * <li>task is in state 'INACTIVE', 'READY' or 'CLAIMED'</li>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskIsWaitingForSubTaskException if the property is not
     *           updateable, and the reason is that the task is waiting for
     *           subtask(s).
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     */
    void validateSupportsFollowOnTasksForUpdate()
        throws TaskIsSuspendedException, TaskIsWaitingForSubTaskException,
            TaskNotAuthorizedException, WrongTaskKindException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateSupportsFollowOnTasksForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of a property that can be updated in the states
     * 'INACTIVE', 'READY' or 'CLAIMED' only with tasks of a supported kind.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if Supports Follow On Tasks property is
     *         updateable, else <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskIsWaitingForSubTaskException
     *           if the property is not updateable, and the reason is that the
     *           task is waiting for subtask(s).
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     */
    private boolean validateSupportsFollowOnTasksForUpdate(boolean doThrowException)
        throws TaskIsSuspendedException, TaskIsWaitingForSubTaskException,
            TaskNotAuthorizedException, WrongTaskKindException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (!isValidKind(TASK_KINDS_H_P, doThrowException)) { return false; }

        if (!isValidState(TASK_STATES_INACTIVE_READY_CLAIMED, doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.SUPPORTS_FOLLOW_ON_TASKS, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Supports Sub Task property is updatable. The
     * property is updatable if:
     * <ul>
     * <li>task is of a supported kind</li>
     * <li>task is in state 'INACTIVE', 'READY' or 'CLAIMED'.</li>
     * <li>task is not waiting for subtasks</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if Supports Sub Task property of the task
     *         object is updatable, else <code>false</code>.
     */
    boolean isSupportsSubTasksUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateSupportsSubTasksForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isSupportsSubTasksUpdateable", "3997", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Supports Sub Task property is updatable. The
     * property is updatable
     * if:
     * <ul>
     * <li>task is of a supported kind</li>
     * <li>task is in state 'INACTIVE', 'READY' or 'CLAIMED'.</li>
     * <li>task is not waiting for subtasks</li>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskIsWaitingForSubTaskException if the property is not
     *           updateable, and the reason is that the task is waiting for
     *           subtask(s).
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     */
    void validateSupportsSubTasksForUpdate()
        throws TaskIsSuspendedException, TaskIsWaitingForSubTaskException,
            TaskNotAuthorizedException, WrongTaskKindException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateSupportsSubTasksForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of a property that can be updated in the states
     * 'INACTIVE', 'READY' or 'CLAIMED' only with tasks of a supported kind.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if Supports Sub Task property is updateable,
     *         else <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskIsWaitingForSubTaskException
     *           if the property is not updateable, and the reason is that the
     *           task is waiting for subtask(s).
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     */
    private boolean validateSupportsSubTasksForUpdate(boolean doThrowException)
        throws TaskIsSuspendedException, TaskIsWaitingForSubTaskException,
            TaskNotAuthorizedException, WrongTaskKindException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (!isValidKind(TASK_KINDS_H_P, doThrowException)) { return false; }

        if (!isValidState(TASK_STATES_INACTIVE_READY_CLAIMED, doThrowException)) { return false; }

        if (isWaitingForSubtask(doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.SUPPORTS_SUB_TASKS, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Type is updatable. The Type is updatable
     * if:
     * <ul>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the Type of the task itself
     *         is updatable, else <code>false</code>.
     */
    boolean isTypeUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateTypeForUpdate(false);
        }
        catch (Exception e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isTypeUpdateable", "4121", this);
            Assert.assertion(false, e.getMessage());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the Type is updatable. The type is updatable
     * if:
     * <ul>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     */
    void validateTypeForUpdate()
        throws TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateTypeForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of the type, which does not depend on the task
     * state.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the type is updateable, else
     *         <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     */
    private boolean validateTypeForUpdate(boolean doThrowException)
        throws TaskIsSuspendedException, TaskNotAuthorizedException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry( Boolean.toString(doThrowException));
          }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.TYPE, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        return true;
      }

    /**
     * Checks whether the Work Basket Name is updatable. The property is updatable
     * if:
     * <ul>
     * <li>task is in state 'INACTIVE'</li>
     * <li>task is not suspended</li>
     * </ul>
     *
     * @return <code>true</code> if the work basket of the task itself
     *         is updatable, else <code>false</code>.
     */
    boolean isWorkBasketNameUpdateable()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean updateable = false;
        try {
            updateable = validateWorkBasketNameForUpdate(false);
        }
        catch (TaskException e) {
            FFDCFilter.processException(e, TaskUpdateManager.class.getName() + ".isWorkBasketUpdateable", "4751", this);
            Assert.assertion(false, "validateWorkBasketForUpdate(false) shouldn't throw an exception");
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(updateable));
        }
        return updateable;
    }

    /**
     * Checks whether the work basket name is updatable. The property is updatable if:
     * <ul>
     * <li>task is in state 'INACTIVE'</li>
     * <li>task is not suspended</li>
     * </ul>
     * Use this method together with the isUpdateable() method to know if a
     * property can be updated and get a reason why it can't be updated.
     *
     * @throws TaskIsSuspendedException if the property is not updateable, and
     *           the reason is that the task is suspended
     * @throws TaskNotAuthorizedException if the property is not updateable,
     *           and the reason is that the principal of a given application is
     *           not authorized to update the property of the specified task.
     * @throws WrongTaskStateException if the property is not updateable, and
     *           the reason is that the task instance with the given state is in
     *           a wrong state.
     */
    void validateWorkBasketNameForUpdate()
        throws TaskIsSuspendedException, TaskNotAuthorizedException,
            WrongTaskStateException
      {
        if (TraceLog.isTracing) {
            TraceLog.entry();
          }

        validateWorkBasketNameForUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit();
          }
      }

    /**
     * Checks updateability of a property that can be updated in the state
     * 'INACTIVE'.
     * 
     * @param doThrowException
     *          <code>true</code> throws exception if property can't be
     *          updated, <code>false</code> returns the updateability instead.
     * @return <code>true</code> if the work basket name is updateable, else
     *         <code>false</code>.
     * @throws TaskIsSuspendedException
     *           if the property is not updateable, and the reason is that the
     *           task is suspended
     * @throws TaskNotAuthorizedException
     *           if the property is not updateable, and the reason is that the
     *           principal of a given application is not authorized to update
     *           the property of the specified task.
     * @throws WrongTaskStateException
     *           if the property is not updateable, and the reason is that the
     *           task instance with the given state is not valid.
     */
    private boolean validateWorkBasketNameForUpdate(boolean doThrowException)
        throws TaskIsSuspendedException, TaskNotAuthorizedException,
                WrongTaskStateException {
        if (TraceLog.isTracing) {
        	TraceLog.entry( Boolean.toString(doThrowException));
        }

        // The only allowed state is 1, the inactive state.
        if (!isValidState(new int[] { 1 }, doThrowException)) { return false; }

        if (isSuspended(doThrowException)) { return false; }

        if (_performAuthorizationCheck) {
          if (!isAuthorized(ETaskInstanceProperty.WORK_BASKET_NAME, doThrowException)) { return false; }
        }
        else {
          if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "No authorization check performed");
          }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return true;
    }

    
    /**
     * @see com.ibm.task.core.UpdateManager#getAuthorizationRules()
     */
    @Override
    protected TaskInstanceAuthorizationRules getAuthorizationRules()
    {
        return TaskInstanceAuthChecker.getAuthorizationRules();
    }

    /**
     * Checks whether the user is authorized to update the given property.
     *  
     * @param property - The property that should be checked for its updateability.
     * @param doThrowException - The exception flag indicating if the result (boolean) 
     *                           should be returned back to the client or if an 
     *                           exception should be thrown by this method.
     * @return boolean - A flag stating if the client is authorized.
     * @throws TaskNotAuthorizedException If the client is not authorized.
     */
    protected boolean isAuthorized(
        ETaskInstanceProperty property,
        boolean doThrowException)
            throws TaskNotAuthorizedException
    {
        // The result comes from the superclass, based on the roles loaded by retrieveUserRoles;
        // without that call the roles may be unset.
        boolean isAuthorized = isAuthorized(property);
        if (!isAuthorized) {
          if (TraceLog.isTracing) {
              TraceLog.trace(
                  TraceLogger.LEVEL_FINE,
                  "user is not authorized to update property "
                      + property.getExternalName());
            }
          // The exception carries the principal, so the refusal names who was denied.
          if (doThrowException) { throw ExceptionSupportUtil
              .createTaskNotAuthException(_taskInstance.getTKIID(),
                  _principal, _callContext, null); }
        }
        return isAuthorized;
    }
    
    /**
     * Checks whether the task is ad hoc
     * @param doThrowException the exception flag
     * @return <code>true</code> if the task is an ad hoc task.
     * @throws <code>IsAdHocException</code> if the task is an ad hoc task.
     */
    protected boolean isAdHocTask(boolean doThrowException)
        throws IsAdHocException
    {
        if (_taskInstance.getIsAdHoc()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "task is an ad-hoc task");
            }
            if (doThrowException) { throw new IsAdHocException(
                    new Object[] {}); }
            return true;
        }
        return false;
    }
    
    /**
     * Checks whether the task is forwarded and its chain is completed.
     * @param doThrowException
     * @return <code>true</code> if the task is forwarded and the chain is completed.
     * @throws <code>ChainIsCompletedException</code> if the task is forwarded and the chain is completed.
     */
    protected boolean isChainCompleted(boolean doThrowException)
        throws ChainIsCompletedException
    {
        // A task counts as chain-completed only when it is in state 101 and also reported as ended
        // by TaskStateManager.
        if (_taskInstance.getState() == 101 
            && TaskStateManager.isTaskInEndState(_taskInstance, _callContext)) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "task is forwarded and chain is completed");
            }
            if (doThrowException) { throw ExceptionSupportUtil.createChainIsCompletedException(
                    _taskInstance.getTKIID(), _callContext, null); }
            return true;
        }
        return false;
    }

    /**
     * Checks whether the task is a child task. A child task is denoted by a parent
     * @param doThrowException the exception flag
     * @return <code>true</code> if the task has a parent.
     * @throws <code>IsChildException</code> if the task is a child task.
     */
    protected boolean isChildTask(boolean doThrowException)
        throws IsChildException
    {
        if (_taskInstance.getIsChild()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "task is child task");
            }
            if (doThrowException) { throw ExceptionSupportUtil.createIsChildException(
                    _taskInstance, _callContext, null); }
            return true;
        }
        return false;
    }
    
    /**
     * Checks whether the task is an inline task
     * @param doThrowException the exception flag
     * @return <code>true</code> if the task is an inline task.
     * @throws <code>IsInlineException</code> if the task is an inline task.
     */
    protected boolean isInlineTask(boolean doThrowException)
        throws IsInlineException
    {
        if (_taskInstance.getIsInline()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "task is an inline task");
            }
            if (doThrowException) { throw new IsInlineException(
                    new Object[] {}); }
            return true;
        }
        return false;
    }
    
    /**
     * Checks whether the task is a not inline task
     * @param doThrowException the exception flag
     * @return <code>true</code> if the task is not an inline task.
     * @throws <code>IsNotInlineException</code> if the task is not an inline task.
     */
    protected boolean isNotInlineTask(boolean doThrowException)
    throws IsNotInlineException
  {
      // The inverted check returns true when the task is not inline, so callers stop on a true
      // result just as with the other predicates.
      if (!_taskInstance.getIsInline()) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,
                      "task is not an inline task");
          }
          if (doThrowException) { throw new IsNotInlineException(
                  new Object[] {}); }
          return true;
      }
      return false;
  }
    
    /**
     * Checks whether the task is not a top level task
     * @param doThrowException
     * @return <code>true</code> if the task is not a top level task (hierarchyPosition != 0).
     * @throws <code>IsNotTopLevelTaskException</code> if the task is not a top level task.
     */
    protected boolean isNotTopLevelTask(boolean doThrowException)
        throws IsNotTopLevelTaskException
    {
        // Only position 0 counts as top level here.
        if (_taskInstance.getHierarchyPosition() != 0) {
          if (TraceLog.isTracing) {
            TraceLog.trace( TraceLogger.LEVEL_FINE,
                "task is NOT a top task, is: "
                    + _taskInstance.getHierarchyPositionAsString());
          }
          if (doThrowException) { throw new IsNotTopLevelTaskException(
              new Object[] {}); }
          return true;
        }
        return false;
    }
    

    /**
     * Checks whether the task is suspended
     * @param doThrowException the exception flag
     * @return <code>true</code> if the task is suspended.
     * @throws <code>TaskIsSuspendedException</code> if the task is suspended.
     */
    protected boolean isSuspended(boolean doThrowException)
        throws TaskIsSuspendedException
    {
        if (_taskInstance.getIsSuspended()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "task is suspended");
            }
            if (doThrowException) { throw ExceptionSupportUtil.createTaskIsSuspendedException(
                    _taskInstance.getTKIID(), _callContext, null); }
            return true;
        }
        return false;
    }

    /**
     * Checks whether the task has a valid kind
     * @param validKinds the sorted array of valid kinds
     * @param doThrowException the exception flag
     * @return <code>true</code> if the kind if valid
     * @throws <code>WrongTaskKindException</code> if the kind isn't valid
     */
    protected boolean isValidKind(int[] validKinds,
        boolean doThrowException)
        throws WrongTaskKindException
    {
        // A negative binarySearch result means the kind is absent; this relies on validKinds being
        // sorted.
        if (Arrays.binarySearch(validKinds, _taskInstance.getKind()) < 0) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "task is wrong kind: "
                        + _taskInstance.getKindAsString());
            }
            // The numeric argument is passed through to the exception factory unchanged.
            if (doThrowException) { throw ExceptionSupportUtil.createWrongTaskKindException(
                    _taskInstance, 3059, _callContext, null); }
            return false;
        }
        return true;
    }

    /**
     * Checks whether the task is in a valid state
     * @param validStates the sorted array of valid states
     * @param doThrowException the exception flag
     * @return <code>true</code> if the task is in a valid state.
     * @throws <code>WrongTaskStateException</code> if the state isn't valid
     */
    protected boolean isValidState(int[] validStates,
        boolean doThrowException)
        throws WrongTaskStateException
    {
        // The same sorted-array rule applies to validStates. Inline arrays such as { 1 } are
        // sorted trivially.
        if (Arrays.binarySearch(validStates, _taskInstance.getState()) < 0) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "task is in wrong state: "
                                + _taskInstance.getStateAsString());
            }
            if (doThrowException) { throw ExceptionSupportUtil.createWrongTaskStateException(
                        _taskInstance, _callContext, null); }
            return false;
        }
        return true;
    }

    /**
     * Checks whether the task object is waiting for a subtask (the parent).
     * @param doThrowException the exception flag
     * @return <code>true</code> if the task is waiting for subtask(s).
     * @throws <code>TaskIsWaitingForSubTaskException</code> if the task is waiting for subtask.
     */
    protected boolean isWaitingForSubtask(boolean doThrowException)
        throws TaskIsWaitingForSubTaskException
    {
        if (_taskInstance.getIsWaitingForSubtask()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "task is waiting for subtask(s)");
            }
            if (doThrowException) { throw ExceptionSupportUtil
                .createTaskIsWaitingForSubTaskException(
                    _taskInstance.getTKIID(), _callContext, null); }
            return true;
        }
        return false;
    }

    /**
     * Checks if the task object is part of parallel routing.
     * @param doThrowException the exception flag
     * @return <code>true</code> if the task is part of a parallel routing subtask.
     * @throws <code>IsRoutingTaskException</code> if the task is part of a parallel fork
     */
    private boolean isParallelRoutingSubTask(boolean doThrowException)
    throws IsRoutingTaskException
    {
      //check if the parent task assigns its subtasks in parallel
      if (_taskInstance.getHierarchyPosition() == 1)
      {
        TaskInstance parentTask = _taskInstance.getParentTaskInstance(_callContext.getTom(), false);
        if (parentTask != null && parentTask.getAssignmentType()== 1)
        {
          if (doThrowException) {
             throw ExceptionSupportUtil.createIsRoutingTaskException(_taskInstance, _callContext, null);
          }
          return true;
        }
      }
      
      return false;
    }

}
