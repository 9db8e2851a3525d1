/*
 * Checks and applies a caller's changes to one escalation instance (its two durations, its
 * escalation time and its name) and then reports the changes to observers. The constructor binds
 * the persistent escalation instance and the call context. update locks the owning task, loads the
 * caller's roles and checks authorization for all properties. It then runs one updateX method for
 * each changed property and collects before and after values into a list that goes to the event
 * manager. Each updateX first calls its validateXForUpdate, which checks the escalation state and
 * the caller's authorization for that property. The non-throwing form of the same checks backs the
 * isXUpdateable flags that fillUpdateableProperties sets on the client object.
 */
package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ConflictingUpdateException;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationIsFinishedException;
import com.ibm.task.api.EscalationNotAuthorizedException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongEscalationStateException;
import com.ibm.task.auth.EscalationInstanceAuthChecker;
import com.ibm.task.auth.EscalationInstanceAuthorizationRules;
import com.ibm.task.core.observer.StateObserverUpdateDetailsImpl;
import com.ibm.task.database.EscalationImpl;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.enums.EEscalationInstanceProperty;
import com.ibm.task.enums.EEscalationInstanceUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.Calendar;

public class EscalationUpdateManager extends UpdateManager<EEscalationInstanceAction, EEscalationInstanceUserRole, EEscalationInstanceProperty> {

  /* ----------------------------------------------------------------------
   * Constants
   * ---------------------------------------------------------------------- */
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n"; //$NON-NLS-1$

  
  /* ----------------------------------------------------------------------
   * Attributes 
   * ---------------------------------------------------------------------- */
  private EscalationInstance _escalationInstance;
  /**
   * Owning task, fetched by update through LockManager.getTask; it stays null until update runs
   * and is passed to every timer reschedule in the updateX methods.
   */
  private TaskInstance       _taskInstance;
  
  
  /* ----------------------------------------------------------------------
   * Constructor
   * ---------------------------------------------------------------------- */
  EscalationUpdateManager(EscalationInstance escalationInstance, CallContext callContext) {
    // The superclass keeps the call context as _callContext, which every lookup, exception factory
    // and reschedule below passes on.
    super(callContext);
    _escalationInstance = escalationInstance;
  }
  
  
  /* ----------------------------------------------------------------------
   * Role methods
   * ---------------------------------------------------------------------- */
  protected void retrieveUserRoles() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // Roles are looked up by the escalation instance ID for the caller in _callContext and stored
    // in the inherited _userRoles field.
    _userRoles = EscalationInstanceAuthChecker.getRolesForUser(_escalationInstance.getESIID(), _callContext);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(_userRoles);
    }
  }

  // includes methods is... and validate...ForUpdate
  
  
  /* ----------------------------------------------------------------------
   * Update method
   * ---------------------------------------------------------------------- */
  void fillUpdateableProperties(Escalation escalation) {
    // The cast means only EscalationImpl objects are accepted. Each flag comes from the
    // non-throwing check for its property, so it reflects both the current escalation state and
    // the caller's authorization at the time of the call.
    EscalationImpl escalationImpl = (EscalationImpl) escalation;
    escalationImpl.setDurationUntilEscalatedUpdateable(isDurationUntilEscalatedUpdateable());
    escalationImpl.setDurationUntilRepeatedUpdateable(isDurationUntilRepeatedUpdateable());
    escalationImpl.setEscalationTimeUpdateable(isEscalationTimeUpdateable());
    escalationImpl.setNameUpdateable(isNameUpdateable());  
  }
  

  void update(Escalation escalation)
    throws PropertyVetoException, InvalidLengthException, UnexpectedFailureException {

    Assert.precondition(escalation != null, 
        "escalation is null"); //$NON-NLS-1$
    
    // IDs are compared with compareTo, so the given object must describe the very escalation
    // instance this manager was created for.
    Assert.assertion(escalation.getID().compareTo(_escalationInstance.getESIID()) == 0,
        "attempting to update escalations which don't match"); //$NON-NLS-1$
    
    if (TraceLog.isTracing) {
        TraceLog.entry(escalation.getID());
    }
    
    EscalationImpl escalationImpl = (EscalationImpl) escalation;
    
    try {
      // The second argument true is passed through to LockManager. The task fetched here is needed
      // later, because every timer reschedule takes it.
      _taskInstance = LockManager.getTask(_escalationInstance.getTKIID(), true, _callContext);
    } catch (TaskDoesNotExistException e) {
      // A task that cannot be found is treated as an unexpected failure: it is recorded through
      // FFDCFilter and rethrown wrapped in UnexpectedFailureException.
      FFDCFilter.processException(e, EscalationUpdateManager.class.getName() + ".update", "156", EscalationUpdateManager.class); //$NON-NLS-1$ //$NON-NLS-2$
      throw new UnexpectedFailureException(new Object[] {}, e);
    }
    
    // Roles are loaded first, then the inherited check over all properties runs before any value
    // is written.
    retrieveUserRoles();
    
    checkAuthorizationForAllProperties();
    
    // One entry per changed field with its old and new value. If nothing changed, the empty list
    // is still passed to the event manager.
    ArrayList<StateObserverUpdateDetailsImpl> updateDetails = new ArrayList<StateObserverUpdateDetailsImpl>();
    
    if (escalationImpl.isDurationUntilEscalatedChanged()) {
      // A duration and the escalation time both move the escalation timer, so asking for both in
      // one call is rejected before anything is written.
      if (escalationImpl.isEscalationTimeChanged()) {
        throw new ConflictingUpdateException(new Object[] {"escalationTime", "durationUntilEscalated"}); //$NON-NLS-1$ //$NON-NLS-2$
      }
      
      String valueBefore = _escalationInstance.getDurationUntilEscalation();
      // The escalation time is captured as well, because rescheduling the timer inside the update
      // can change it.
      UTCDate valueBeforeTime = _escalationInstance.getEscalationTime();
      
      updateDurationUntilEscalated(escalationImpl.getDurationUntilEscalated());
      
      String valueAfter = _escalationInstance.getDurationUntilEscalation();
      UTCDate valueAfterTime = _escalationInstance.getEscalationTime();
      
      updateDetails.add(new StateObserverUpdateDetailsImpl("durationUntilEscalation", valueBefore, valueAfter)); //$NON-NLS-1$
      // The != compares references. An extra escalationTime entry is added only when
      // getEscalationTime returns a different object after the update than before it.
      if (valueBeforeTime != valueAfterTime) {
        updateDetails.add(new StateObserverUpdateDetailsImpl("escalationTime", valueBeforeTime, valueAfterTime)); //$NON-NLS-1$
      }
    }
    
    if (escalationImpl.isDurationUntilRepeatedChanged()) {
      // The same rule as above holds for the repeat duration combined with a new escalation time.
      if (escalationImpl.isEscalationTimeChanged()) {
        throw new ConflictingUpdateException(new Object[] {"escalationTime", "durationUntilRepeated"}); //$NON-NLS-1$ //$NON-NLS-2$
      }
      
      String valueBefore = _escalationInstance.getDurationUntilRepeats();
      UTCDate valueBeforeTime = _escalationInstance.getEscalationTime();
      
      updateDurationUntilRepeated(escalationImpl.getDurationUntilRepeated()); 
      
      String valueAfter = _escalationInstance.getDurationUntilRepeats();
      UTCDate valueAfterTime = _escalationInstance.getEscalationTime();
      
      updateDetails.add(new StateObserverUpdateDetailsImpl("durationUntilRepeats", valueBefore, valueAfter)); //$NON-NLS-1$
      if (valueBeforeTime != valueAfterTime) {
        updateDetails.add(new StateObserverUpdateDetailsImpl("escalationTime", valueBeforeTime, valueAfterTime)); //$NON-NLS-1$
      }
    }
    
    if (escalationImpl.isEscalationTimeChanged()) {
      if (escalationImpl.isDurationUntilEscalatedChanged()) {
        throw new ConflictingUpdateException(new Object[] {"escalationTime", "durationUntilEscalated"}); //$NON-NLS-1$ //$NON-NLS-2$
      }
      if (escalationImpl.isDurationUntilRepeatedChanged()) {
        throw new ConflictingUpdateException(new Object[] {"escalationTime", "durationUntilRepeated"}); //$NON-NLS-1$ //$NON-NLS-2$
      }
      
      UTCDate valueBefore = _escalationInstance.getEscalationTime();
      
      // The new deadline is not set directly. It takes effect through the timer reschedule inside
      // updateEscalationTime, and the value read back afterwards is what gets reported.
      updateEscalationTime(escalationImpl.getEscalationTime());
      
      UTCDate valueAfter = _escalationInstance.getEscalationTime();
      
      updateDetails.add(new StateObserverUpdateDetailsImpl("escalationTime", valueBefore, valueAfter)); //$NON-NLS-1$
    }
    
    // A name change moves no timer, so it can be combined with any other change.
    if (escalationImpl.isNameChanged()) {
      String valueBefore = _escalationInstance.getName();
      
      updateName(escalationImpl.getName());
      
      String valueAfter = _escalationInstance.getName();
      
      updateDetails.add(new StateObserverUpdateDetailsImpl("name", valueBefore, valueAfter)); //$NON-NLS-1$
    }
    
    // One observer event is sent per update call, carrying every change collected above. If an
    // earlier step threw, no event is sent, and writes already made in this call are not undone by
    // this method.
    EventManager.getInstance().handleObserverEventEscalationUpdated(_escalationInstance, updateDetails, _callContext);

    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }


  void updateDurationUntilEscalated(String newDuration)
      throws PropertyVetoException, InvalidLengthException {
    
    // check if the duration is updateable
    try {
      // Both the state and authorization check and the syntax check of the new duration run here.
      // Any exception from either, checked or unchecked, becomes a PropertyVetoException for
      // durationUntilEscalated.
      validateDurationUntilEscalatedForUpdate();
      
      // validate the new duration
      EscalationDuration.validateDurationForUpdate(newDuration);
    } catch (Exception e) {
      throw new PropertyVetoException(new Object[] {"durationUntilEscalated"}, e); //$NON-NLS-1$
    }
    
    try {
      // The persistence layer's InvalidLengthException is rethrown as the task API
      // InvalidLengthException with the same message variables.
      _escalationInstance.setDurationUntilEscalation(newDuration);
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }
    
    try {
      // reschedule the escalation timer only in state 2
      if (_escalationInstance.getState() == 2) {
        EscalationTimerManager.reschedule(_escalationInstance, _taskInstance, newDuration, _callContext);
      }
    } catch (Exception e) {
      throw new PropertyVetoException(new Object[] {"durationUntilEscalated"}, e); //$NON-NLS-1$
    }
  }
  
  
  void updateDurationUntilRepeated(String newDuration)
      throws PropertyVetoException, InvalidLengthException {
    
    // check if the duration is updateable
    try {
      // Same pattern as the escalation duration: any failure of the check or of the duration
      // syntax is turned into a veto for durationUntilRepeated.
      validateDurationUntilRepeatedForUpdate();
      
      // validate the new duration
      EscalationDuration.validateDurationForUpdate(newDuration);
    } catch (Exception e) {
      throw new PropertyVetoException(new Object[] {"durationUntilRepeated"}, e); //$NON-NLS-1$
    }
    
    try {
      _escalationInstance.setDurationUntilRepeats(newDuration);
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }
    
    try {
      // reschedule the escalation timer only in state 3
      if (_escalationInstance.getState() == 3) {
        EscalationTimerManager.reschedule(_escalationInstance, _taskInstance, newDuration, _callContext);
      }
    } catch (Exception e) {
      throw new PropertyVetoException(new Object[] {"durationUntilRepeated"}, e); //$NON-NLS-1$
    }
  }


  void updateEscalationTime(Calendar newDeadline)
      throws PropertyVetoException {
    // check if the deadline is updateable
    try {
      // Only TaskException is caught here, unlike in the duration methods, so an unchecked
      // exception from validation passes through unwrapped.
      validateEscalationTimeForUpdate();
      
      // validate the new deadline
      EscalationDuration.validateDeadline(newDeadline);
    } catch (TaskException e) {
      throw new PropertyVetoException(new Object[] {"escalationTime"}, e); //$NON-NLS-1$
    }
    
    try {
      // No setter on the instance is called. The Calendar overload of reschedule is the only path
      // by which the new deadline reaches the escalation.
      EscalationTimerManager.reschedule(_escalationInstance, _taskInstance, newDeadline, _callContext);
    } catch (Exception e) {
      throw new PropertyVetoException(new Object[] {"escalationTime"}, e); //$NON-NLS-1$
    }
  }


  void updateName(String newName)
      throws PropertyVetoException, InvalidLengthException {
    // check if the name is updateable
    try {
      // Only state and authorization are checked. Apart from the InvalidLengthException that
      // setName may throw, the name itself is not validated here.
      validateNameForUpdate();
    } catch (Exception e) {
      throw new PropertyVetoException(new Object[] {"name"}, e); //$NON-NLS-1$
    }
    
    try {
      _escalationInstance.setName(newName);
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }
  }
  
  
  boolean isDurationUntilEscalatedUpdateable() {
    try {
      // The non-throwing check turns a wrong state or a missing authorization into false. An
      // exception that still reaches the catch is recorded through FFDCFilter and reported as an
      // assertion failure, and false is returned if the assertion does not throw.
      return validateDurationUntilEscalatedForUpdate(false);
    } catch (Exception e) {
      FFDCFilter.processException(e, EscalationUpdateManager.class.getName() + ".isDurationUntilEscalatedUpdateable", "422", EscalationUpdateManager.class); //$NON-NLS-1$ //$NON-NLS-2$
      // since this is an internal error that should not occur but is possible
      // we throw an assertion exception
      Assert.assertion(false, e.getMessage());
      return false;
    }
  }
  
  
  void validateDurationUntilEscalatedForUpdate()
    throws EscalationIsFinishedException, EscalationNotAuthorizedException, WrongEscalationStateException {

    // Throwing form used by the update methods. The boolean result is ignored because every
    // failing check throws in this mode.
    validateDurationUntilEscalatedForUpdate(true);
  }
  
  
  private boolean validateDurationUntilEscalatedForUpdate(boolean throwException)
    throws EscalationIsFinishedException, EscalationNotAuthorizedException, WrongEscalationStateException {
    
    if (TraceLog.isTracing) {
      TraceLog.entry(Boolean.toString(throwException));
    }
    
    // state must be 1 or 2
    int state = _escalationInstance.getState();
    
    // check escalation instance state
    if (state != 1 && state != 2) {
      // Throwing mode raises WrongEscalationStateException; query mode answers false. Example: in
      // state 3 isDurationUntilEscalatedUpdateable returns false.
      if (throwException) {
        throw ExceptionSupportUtil.createWrongEscalationStateException(_escalationInstance, _callContext, null);
      }
      else {
        return false;
      }
    }
    
    // check role and authorization of current user
    if (!isAuthorized(EEscalationInstanceProperty.DURATION_UNTIL_ESCALATION, throwException)) {
      // With throwException true, isAuthorized has already thrown on denial, so this return is
      // reached only in query mode.
      return false;
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
    return true;
  }
  
  
  boolean isDurationUntilRepeatedUpdateable() {
    try {
      // Same wrapping as isDurationUntilEscalatedUpdateable, applied to the repeat duration check.
      return validateDurationUntilRepeatedForUpdate(false);
    } catch (Exception e) {
      FFDCFilter.processException(e, EscalationUpdateManager.class.getName() + ".isDurationUntilRepeatedUpdateable", "496", EscalationUpdateManager.class); //$NON-NLS-1$ //$NON-NLS-2$
      // since this is an internal error that should not occur but is possible
      // we throw an assertion exception
      Assert.assertion(false, e.getMessage());
      return false;
    }
  }
  
  
  void validateDurationUntilRepeatedForUpdate()
    throws EscalationIsFinishedException, EscalationNotAuthorizedException, WrongEscalationStateException {

    validateDurationUntilRepeatedForUpdate(true);
  }
  
  
  private boolean validateDurationUntilRepeatedForUpdate(boolean throwException)
    throws EscalationIsFinishedException, EscalationNotAuthorizedException, WrongEscalationStateException {
      
    if (TraceLog.isTracing) {
      TraceLog.entry(Boolean.toString(throwException));
    }
    
    // state must be 1, 2 or 3
    int state = _escalationInstance.getState();
    
    // check escalation instance state
    if (state != 1 && state != 2 && state != 3) {
      // Outside states 1 to 3 the result is a WrongEscalationStateException or false, depending on
      // the mode.
      if (throwException) {
        throw ExceptionSupportUtil.createWrongEscalationStateException(_escalationInstance, _callContext, null);
      }
      else {
        return false;
      }
    }
    
    // in state 3 the escalation is finished once the expected state is reached
    if (state == 3 &&
        EscalationStateManager.isAtLeastExpectedStateReached(_escalationInstance, null, _callContext)) {
      // State 3 passes only until EscalationStateManager reports the expected state as reached;
      // after that the escalation counts as finished. Example: in state 3 with the expected state
      // not yet reached, the check goes on to authorization.
      if (throwException) {
        throw ExceptionSupportUtil.createEscalationIsFinishedException(_escalationInstance.getESIID(), _callContext, null);
      }
      else {
        return false;
      }       
    }
    
    // check role and authorization of current user
    if (!isAuthorized(EEscalationInstanceProperty.DURATION_UNTIL_REPEATS, throwException)) {
      return false;
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
    return true;
  }  
  
  
  boolean isEscalationTimeUpdateable() {
    try {
      // Same wrapping as the other isXUpdateable methods, applied to the escalation time.
      return validateEscalationTimeForUpdate(false);
    } catch (Exception e) {
      FFDCFilter.processException(e, EscalationUpdateManager.class.getName() + "isEscalationTimeUpdateable", "571", EscalationUpdateManager.class); //$NON-NLS-1$ //$NON-NLS-2$
      // since this is an internal error that should not occur but is possible
      // we throw an assertion exception
      Assert.assertion(false, e.getMessage());
      return false;
    }
  }
  
  
  void validateEscalationTimeForUpdate()
    throws EscalationIsFinishedException, EscalationNotAuthorizedException, WrongEscalationStateException {
    
    validateEscalationTimeForUpdate(true);
  }
  
  
  private boolean validateEscalationTimeForUpdate(boolean throwException)
    throws EscalationIsFinishedException, EscalationNotAuthorizedException, WrongEscalationStateException {
      
    if (TraceLog.isTracing) {
      TraceLog.entry(Boolean.toString(throwException));
    }
    
    // state must be 2 or 3
    int state = _escalationInstance.getState();
    
    // check escalation instance state
    if (state != 2 && state != 3) {
      // State 1 is excluded here, unlike both duration checks, so the deadline is editable only
      // after the escalation has left state 1.
      if (throwException) {
        throw ExceptionSupportUtil.createWrongEscalationStateException(_escalationInstance, _callContext, null);
      }
      else {
        return false;
      }
    }
    
    // in state 3 the escalation is finished once the expected state is reached
    if (state == 3 &&
        EscalationStateManager.isAtLeastExpectedStateReached(_escalationInstance, null, _callContext)) {
      // The finished rule is the same as for the repeat duration: state 3 stops qualifying once
      // the expected state is reached.
      if (throwException) {
        throw ExceptionSupportUtil.createEscalationIsFinishedException(_escalationInstance.getESIID(), _callContext, null);
      }
      else {
        return false;
      }
    }
    
    // check role and authorization of current user
    if (!isAuthorized(EEscalationInstanceProperty.ESCALATION_TIME, throwException)) {
      return false;
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
    return true;
  }
  
  
  boolean isNameUpdateable() {
    try {
      // Same wrapping as the other isXUpdateable methods, applied to the name.
      return validateNameForUpdate(false);
    } catch (Exception e) {
      FFDCFilter.processException(e, EscalationUpdateManager.class.getName() + "isNameUpdateable", "645", EscalationUpdateManager.class); //$NON-NLS-1$ //$NON-NLS-2$
      // since this is an internal error that should not occur but is possible
      // we throw an assertion exception
      Assert.assertion(false, e.getMessage());
      return false;
    }
  }
  
  
  void validateNameForUpdate()
    throws EscalationNotAuthorizedException, WrongEscalationStateException {
    
    // No EscalationIsFinishedException is declared because the name check has no finished test.
    validateNameForUpdate(true);
  }
  
  
  private boolean validateNameForUpdate(boolean throwException)
    throws EscalationNotAuthorizedException, WrongEscalationStateException {
      
    if (TraceLog.isTracing) {
      TraceLog.entry(Boolean.toString(throwException));
    }
    
    // the name cannot be updated in state 4
    if (_escalationInstance.getState() == 4) {
      // Every state other than 4 passes this test, so the name check is the widest of the four.
      if (throwException) {
        throw ExceptionSupportUtil.createWrongEscalationStateException(_escalationInstance, _callContext, null);
      }
      else {
        return false;
      }
    }
    
    // check role and authorization of current user
    if (!isAuthorized(EEscalationInstanceProperty.NAME, throwException)) {
      return false;
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
    return true;
  }
  
  
  /* ----------------------------------------------------------------------
   * Authorization methods
   * ---------------------------------------------------------------------- */
  protected EscalationInstanceAuthorizationRules getAuthorizationRules() {
    // Returns the static rule set held by EscalationInstanceAuthChecker.
    return EscalationInstanceAuthChecker.getAuthorizationRules();
  }
  
  
  protected boolean isAuthorized(EEscalationInstanceProperty property, boolean throwException)
    throws EscalationNotAuthorizedException {
  
    // The decision itself comes from the inherited single-argument isAuthorized. This overload
    // only adds tracing and, in throwing mode, converts a denial into
    // EscalationNotAuthorizedException, which names the escalation ID and the inherited
    // _principal.
    boolean isAuthorized = isAuthorized(property);
    
    if (!isAuthorized) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "user is not authorized to update property " + property.getExternalName()); //$NON-NLS-1$
      }
      if (throwException) {
        throw ExceptionSupportUtil.createEscalationNotAuthException(_escalationInstance.getESIID(), _principal, _callContext, null);
      }
    }
    // In query mode a denial is returned as false instead of being thrown.
    return isAuthorized;
  }
}
