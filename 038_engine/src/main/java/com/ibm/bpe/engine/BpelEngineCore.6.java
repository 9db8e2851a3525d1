package com.ibm.bpe.engine;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineAuthorizationPluginException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SNID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RestartEventB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/*
 * Engine operations that query available actions and control process instances
 * (delete, terminate, cancel, suspend, resume, restart) and read their input message.
 */
final class BpelEngineCore {
  
  
  /*********************************************************************** 
   * method to get the available actions for a given process.
   * @param ptid - process template id
   * @param engine - EngineNavigationContext
   * @return requested valid actions  
   *********************************************************************/
  
  protected static int[] getAvailableActions(PTID ptid, EngineNavigationContext engine) throws EngineAuthorizationPluginException, ObjectDoesNotExistException {
    if (TraceLog.isTracing) TraceLog.entry();
    Tom db = engine.getTom();
    ProcessTemplateB pt = db.getProcessTemplateB(ptid);
    if ( pt == null) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process template not found "+ptid);
      throw new ObjectDoesNotExistException(new Object[] {ptid});
    }
    int[] authorizedActions = null;
    try {
      // Any ProcessException from the authorization plugin is wrapped, so callers only see
      // EngineAuthorizationPluginException.
      authorizedActions = BpelAuthorizationChecker.getAllowedActions(engine, pt);
    } catch (ProcessException apie) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, apie);
      throw new EngineAuthorizationPluginException(new Object[]{}, apie);
    }
    // Allowed actions that are not valid for the template's current state are dropped. temp is
    // sized for the worst case, and only the first cnt entries are copied out. For example, 5
    // authorized actions with 3 valid ones give a result of length 3.
    int[] temp = new int[authorizedActions.length];
    int cnt = 0;
    for (int i=0; i < authorizedActions.length; ++i) {
      if (BpelRequestChecker.isValidRequest(pt, authorizedActions[i])) {
        temp[cnt++] = authorizedActions[i];
      }
    }
    int[] result = new int[cnt];
    System.arraycopy(temp, 0, result, 0, cnt);
    if (TraceLog.isTracing) TraceLog.exit();
    return result;
  }
  
  /*********************************************************************** 
   * method to get the available actions for a given process activity service template.
   * @param atid - activity template id
   * @param vtid - vtid of the activity service template
   * @param engine - EngineNavigationContext
   * @return requested valid actions  
   *********************************************************************/
  
  protected static int[] getAvailableActions(ATID atid, VTID vtid, EngineNavigationContext engine) throws EngineAuthorizationPluginException, ObjectDoesNotExistException {
    if (TraceLog.isTracing) TraceLog.entry();
    Tom db = engine.getTom();
    // The template is looked up with 1 as the third argument. If nothing is found, only atid goes
    // into the exception, though both ids are traced.
    ActivityServiceTemplateB astB = db.getActivityServiceTemplateB(atid, vtid, 1);
    if ( astB == null) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot find activity service template "+atid+vtid);
      throw new ObjectDoesNotExistException(new Object[] {atid});
    }
    int[] authorizedActions = null;
    try {
      authorizedActions = BpelAuthorizationChecker.getAllowedActions(engine, astB);
    } catch (Exception e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw new EngineAuthorizationPluginException(new Object[]{}, e);
    }
    int[] temp = new int[authorizedActions.length];
    int cnt = 0;
    for (int i=0; i < authorizedActions.length; ++i) {
      if (BpelRequestChecker.isValidRequest(engine, astB, authorizedActions[i])) {
        temp[cnt++] = authorizedActions[i];
      }
    }
    int[] result = new int[cnt];
    System.arraycopy(temp, 0, result, 0, cnt);
    if (TraceLog.isTracing) TraceLog.exit();
    return result;
  }
  
  /*********************************************************************** 
   * method to get the available actions for a given event handler template
   * @param eventHandler - event handler template
   * @param engine - EngineNavigationContext
   * @return allowed actions  
   *********************************************************************/
  
  protected static int[] getAvailableActions(EventHandlerTemplateB eventHandler, EngineNavigationContext engine) throws EngineAuthorizationPluginException {
    // No validity filtering is applied for event handlers; the authorized actions are returned as
    // they come from the plugin.
    if (TraceLog.isTracing) TraceLog.entry();
    int[] authorizedActions = null;
    try {
      authorizedActions = BpelAuthorizationChecker.getAllowedActions(engine, eventHandler);
    } catch (ProcessException apie) {
      throw new EngineAuthorizationPluginException((Object[]) null, apie);
    }
    if (TraceLog.isTracing) TraceLog.exit();
    return authorizedActions;  
  }
  
  
  
    
  /*********************************************************************** 
   * method to delete a process.
   * 
   * - check authorization and request validity
   * - remove process in DB
   * - schedule delete for all persistent subprocesses if any
   * 
   * atomic
   * @param piid - process instance id of the process which shall be deleted
   * @param engine - EngineNavigationContext
   * 
   * throws EngineNotAuthorizedException - if user is not authorized to perform this request
   *********************************************************************/  
  protected static void deleteProcessInstance (PIID piid, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException {
    if (TraceLog.isTracing) TraceLog.entry(piid);
    // lock process instance object
    engine.getTom().getProcessContext(piid, true);
    // The instance is read with false as the second argument, while the other control operations
    // pass true after locking. The lock is taken on the line above through getProcessContext.
    ProcessInstanceB pi = engine.getTom().getProcessInstanceB(piid, false);
    // Deleting an instance that is already gone is a no-op, so repeated delete requests do not
    // fail.
    if ( pi == null ) {
      // deletion request for already deleted object is ignored
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Process instance for piid: " + piid + "is already deleted. Ignore request and return null.");
    } else {
      if ( !BpelAuthorizationChecker.isAuthorized(engine, pi, 2007)) {
        // this exception propagates to the API
        throw BpelRequestChecker.createProcessNotAuthorizedException(
            pi.getProcessTemplate(engine.getTom()), 2007, engine.getContext().getPrincipal(), null);
      }
      // throws EngineWrongStateException
      BpelRequestChecker.validRequest(engine, pi, 2007);
      // The observer is told about the deletion before the row is removed, so it can still read
      // the instance through the Tom.
      BpelStateObserver.processDeleted(pi, engine.getTom(), engine.getStateObserverContext());
      engine.getTom().deleteProcessInstanceB(pi);
      // schedule deletion of all persistent subprocesses by engine messages
      List list = engine.getTom().getSubProcessInstancesB(piid, false);
      for (int i=0; i < list.size(); ++i) {
        ProcessInstanceB subPi = (ProcessInstanceB) list.get(i);
        // Only persistent subprocesses get a delete message, and the instance being deleted is
        // skipped if the list contains it. Other subprocesses are not handled in this loop.
        if (subPi.getPIID().isPersistent() && ! ((Object) subPi.getPIID()).equals(piid)) {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Schedule deletion of subprocess " + subPi.getName());
          EngineMessage engMsg =
            new BpelDeleteProcessEngineMessage(subPi.getPIID());
          // Each subprocess is deleted through its own engine message rather than inline, so this
          // request only removes the parent row.
          engine.addMessage(engMsg, -1);
        }
      }
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }

  
  /*********************************************************************** 
   * method to force terminate a running process instance.
   * atomic
   * @param piid - process instance id of the process which shall be terminated
   * @param engine - EngineNavigationContext
   * 
   * throws EngineNotAuthorizedException - if user is not authorized to perform this request, 
   * throws EngineWrongStateException    - if the process is in a wrong state
   * throws EngineWrongKindException     - if the process is of a wrong kind
   *********************************************************************/  
  protected static void forceTerminateProcessInstance (PIID piid, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException {
    if (TraceLog.isTracing) TraceLog.entry(piid);
    // lock process instance object
    engine.getTom().getProcessContext(piid, true);
    ProcessInstanceB pi = engine.getTom().getProcessInstanceB(piid, true);
    if ( pi == null ) {
      // request for already deleted object is ignored
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Process instance for piid: " + piid + "is already deleted. Ignore request and return null.");
    } else {
      if ( !BpelAuthorizationChecker.isAuthorized(engine, pi, 2000)) {
        // this exception propagates to the API
        throw BpelRequestChecker.createProcessNotAuthorizedException(
            pi.getProcessTemplate(engine.getTom()), 2000, engine.getContext().getPrincipal(), null);
      }
      // ensures the passed piid is valid
      BpelRequestChecker.validRequest(engine, pi, 2000);
      
      BpelEngineMessage engMsg =
          new BpelForceTerminateProcessEngineMessage(pi.getPIID(), 1);
      // The message is run right away through restoreEARContextAndExecuteEngineMessage, in the
      // same call, rather than being queued with addMessage as the subprocess deletions are.
      restoreEARContextAndExecuteEngineMessage(engMsg, pi, engine);
    }    
    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  
  
  /*********************************************************************** 
   * method to cancel a running process instance. Processes with a schema
   * version below 600 are force terminated, others are force terminated
   * and compensated.
   * @param piid process instance id of the process which shall be terminated
   * @param engine - EngineNavigationContext
   * 
   * throws EngineNotAuthorizedException if user is not authorized to perform this request
   * throws EngineWrongStateException    if the process is in a wrong state
   * throws EngineWrongKindException     if the process is of a wrong kind
   *********************************************************************/  
  protected static void cancelProcessInstance (PIID piid, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException {
    if (TraceLog.isTracing) TraceLog.entry(piid);
    Tom db = engine.getTom();
    // lock process instance object
    db.getProcessContext(piid, true);
    ProcessInstanceB pi = engine.getTom().getProcessInstanceB(piid, true);
    if ( pi == null ) {
      // request for already deleted object is ignored
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Process instance for piid: " + piid + "is already deleted. Ignore request and return null.");
    } else {
      if ( !BpelAuthorizationChecker.isAuthorized(engine, pi, 2000)) {
        // this exception propagates to the API
        throw BpelRequestChecker.createProcessNotAuthorizedException(
            pi.getProcessTemplate(db), 2020, engine.getContext().getPrincipal(), null);
      }
      // throws EngineWrongStateException, EngineWrongKindException
      BpelRequestChecker.validRequest(engine, pi, 2000);
      
      ProcessTemplateB pti = pi.getProcessTemplate(db);
      
      BpelEngineMessage engMsg;
      // For templates below schema version 600, cancel is a plain force terminate with argument 2.
      // From 600 on, the instance is force terminated and then compensated.
      if (pti.getSchemaVersion()< 600 ) {
        engMsg = new BpelForceTerminateProcessEngineMessage(pi.getPIID(), 2);
        
      } else {
        engMsg = new BpelForceTerminateAndCompensateProcessEngineMessage (pi.getPIID());
      }
      restoreEARContextAndExecuteEngineMessage(engMsg, pi, engine);
    }    
    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  /*********************************************************************** 
   * method to suspend a running process instance
   * 
   * atomic
   * @param piid - process instance id of the process which shall be suspended
   * @param engine - EngineNavigationContext
   * 
   * throws EngineNotAuthorizedException - if user is not authorized to perform this request
   * throws EngineWrongStateException if the process has the wrong state
   * throws EngineWrongKindException if the process is of a wrong kind
   *********************************************************************/  
  protected static void suspendProcessInstance(PIID piid, EngineNavigationContext engine)
      throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException {
    if (TraceLog.isTracing) TraceLog.entry(piid);
    // lock process instance object
    ProcessInstanceB pi = engine.getTom().getProcessInstanceB(piid, true);
    if ( pi == null ) {
      // request for already deleted object is ignored
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Process instance for piid: " + piid + "is already deleted. Ignore request and return null.");
    } else {
      if ( !BpelAuthorizationChecker.isAuthorized(engine, pi, 2021)) {
        // this exception propagates to the API
        throw BpelRequestChecker.createProcessNotAuthorizedException(
            pi.getProcessTemplate(engine.getTom()), 2021, engine.getContext().getPrincipal(), null);
      }
      // throws EngineWrongStateException, EngineWrongKindException
      BpelRequestChecker.validRequest(engine, pi, 2021);
      BpelProcessState.suspend(pi, engine);
    }    
    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  /*********************************************************************** 
   * method to suspend a running process instance for a given time or until a given time.
   * An alarm is scheduled that resumes the process, then the process is suspended.
   * 
   * atomic
   * @param piid - process instance id of the process which shall be suspended
   * @param duration  the amount of time the process instance is suspended
   * @param deadline  the point in time at which the process instance resumes
   * @param timeoutExpression - timeout expression
   * @param calendar - calendar
   * @param calendarJNDIName - JNDI name of the calendar
   * @param engine - EngineNavigationContext
   * 
   * throws EngineNotAuthorizedException - if user is not authorized to perform this request
   * throws EngineWrongStateException if the process has the wrong state
   * throws EngineWrongKindException if the process is of a wrong kind
   *********************************************************************/  
  protected static void suspendProcessInstance(PIID piid, 
      Integer duration,
      Calendar deadline,  
      String timeoutExpression,
      String calendar,
      String calendarJNDIName,
      EngineNavigationContext engine)
      throws EngineNotAuthorizedException, 
             EngineWrongStateException, 
             EngineWrongKindException, 
             EngineSchedulerNotFoundException, 
             EngineCalendarNotFoundException, 
             EngineSchedulerException {

    if (TraceLog.isTracing) { TraceLog.entry(piid); }
    // lock process instance object
    ProcessInstanceB pi = engine.getTom().getProcessInstanceB(piid, true);
    if ( pi == null ) {
      // request for already deleted object is ignored
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Process instance for piid: " + piid + "is already deleted. Ignore request and return null.");
    } else {
      // authorize process instance according to the "suspend process instance operation"
      if ( !BpelAuthorizationChecker.isAuthorized(
          engine, pi, 2021)) {
        // this exception propagates to the API
        throw BpelRequestChecker.createProcessNotAuthorizedException(
            pi.getProcessTemplate(engine.getTom()), 2021, 
            engine.getContext().getPrincipal(), null);
      }
      // throws EngineWrongStateException, EngineWrongKindException
      BpelRequestChecker.validRequest(engine, pi, 2021);
      // schedule the alarm, then switch state to suspended
      BpelAlarmHandler.scheduleAlarm(pi, duration, deadline, timeoutExpression, 
          calendar, calendarJNDIName, engine);
      BpelProcessState.suspend(pi, engine);
    }    
    if (TraceLog.isTracing) { TraceLog.exit(); }
  }
  
  
  
    
  /*********************************************************************** 
   * method to resume a suspended process instance
   * 
   * atomic
   * @param piid - process instance id of the process which shall be resumed
   * @param engine - EngineNavigationContext
   * 
   * throws EngineNotAuthorizedException - if user is not authorized to perform this request
   * throws EngineWrongStateException if the process has the wrong state
   * throws EngineWrongKindException if the process is of a wrong kind
   *********************************************************************/  
  protected static void resumeProcessInstance(PIID piid, EngineNavigationContext engine)
      throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException {
    if (TraceLog.isTracing) TraceLog.entry(piid);
    // lock the process instance in the database
    ProcessInstanceB.getXLockOnDb(engine.getTom(), piid);
    ProcessInstanceB pi = engine.getTom().getProcessInstanceB(piid, true);
    if ( pi == null ) {
      // request for already deleted object is ignored
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Process instance for piid: " + piid + "is already deleted. Ignore request and return null.");
    } else {
      if ( !BpelAuthorizationChecker.isAuthorized(engine, pi, 2022)) {
        // this exception propagates to the API
        throw BpelRequestChecker.createProcessNotAuthorizedException(
            pi.getProcessTemplate(engine.getTom()), 2022, 
            engine.getContext().getPrincipal(), null);
      }
      // throws EngineWrongStateException, EngineWrongKindException
      BpelRequestChecker.validRequest(engine, pi, 2022);
      // switch back the state, currently suspended
      BpelProcessState.resume(pi, engine);
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  
  
    
  /*********************************************************************** 
   * method to restart a process instance
   * 0. Delete all subprocesses of the process instance.
   *    
   * 1. Reset process in DB 
   * - state, completion, output and fault name are reset
   * 
   * 2. Reassign to initial potential owner
   * 3. Send process events
   * 4. Start Process
   * 
   * atomic
   * 
   * @param piid - process instance id of the process which shall be restarted
   * @param engine - EngineNavigationContext
   * 
   * throws EngineNotAuthorizedException - if user is not authorized to perform this request
   * throws EngineWrongStateException if the process has the wrong state
   * throws EngineWrongKindException if the process is of a wrong kind
   * throws EngineProcessWrongBuildVersionException if the process template has a schema version below 600
   *********************************************************************/  
  protected static void restartProcessInstance(PIID piid, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ProcessException {
    if (TraceLog.isTracing) TraceLog.entry(piid);
    
    Tom db = engine.getTom();
    ProcessInstanceB pi = db.getProcessInstanceB(piid, true);
    if (pi != null) {
      ProcessTemplateB pt = db.getProcessTemplateB(pi.getPTID());
      // Restart is rejected for templates with schema version below 600, and this check runs
      // before authorization, so an unauthorized caller on such a template gets the build-version
      // exception rather than the not-authorized one.
      if (pt.getSchemaVersion() < 600) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Restart process not supported for 5.x processes.");
        throw new EngineProcessWrongBuildVersionException(new Object[]{BpelRequestChecker.getAPIFunctionName(2024), pt.getName(), "6.0.0.0" });
      }
    }
    
    if ( pi == null ) {
      // request for already deleted object is ignored
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Process instance for piid: " + piid + "is already deleted. Ignore request and return null.");
    } else {
      if ( !BpelAuthorizationChecker.isAuthorized(engine, pi, 2024)) {
        // this exception propagates to the API
        throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(engine.getTom()), 2024, engine.getContext().getPrincipal(), null);
      }
      // throws EngineWrongStateException, EngineWrongKindException
      BpelRequestChecker.validRequest(engine, pi, 2024);
      
      // 0. Delete all subprocesses of the process instance.
      List list = db.getSubProcessInstancesB(pi.getPIID(), false);
      for (int i=0; i < list.size(); ++i) {
        ProcessInstanceB subPi = (ProcessInstanceB) list.get(i);
        // The list returned for this piid can contain the parent itself, so it is skipped here;
        // deleting it would remove the instance that is about to be restarted.
        if ( ! ((Object) subPi.getPIID()).equals(pi.getPIID())) {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process instance: " + subPi);
          // Subprocesses are deleted directly within this transaction, unlike
          // deleteProcessInstance, which schedules their deletion through engine messages.
          db.deleteProcessInstanceB(subPi);
        }
      }
      // Get input message before restarting the process.
      Serializable inputMessage = null;
      // The input id is either a variable snapshot id or, for an instance that was restarted with
      // a new input, a key of a restart event; each kind is resolved from its own table.
      if (((Object) pi.getInputSNID() instanceof SNID)) {
        VariableSnapshotB inputSN = db.getVariableSnapshotB((SNID) (Object) pi.getInputSNID(), false);
        Assert.assertion(inputSN!=null, "inputSN!=null");
        inputMessage = inputSN.getData();
      } else {
        Assert.assertion(pi.getInputSNID() instanceof PKID, "process.getInputSNID() instanceof PKID");
        RestartEventB restartEvent = db.getRestartEventB((PKID)pi.getInputSNID(), false);
        Assert.assertion(restartEvent!=null, "restartEvent!=null");
        inputMessage = restartEvent.getInputMessage();
      }
      // The starter is read before the reset so it can be set as the principal of the engine
      // context before the staff assignments are made and the process is started.
      String processStarter = BpelAssignmentHandler.getProcessStarter(piid, engine);
      // 1. reset the process instance in the database
      db.restartProcessInstanceB(pi);
      initializeCustomProperties(piid, engine);
      // The state is set to 2 before the state observer is notified, so the observer sees the
      // restarted state.
      pi.setState(2);
      BpelStateObserver.processRestarted(pi, db, engine.getStateObserverContext());
      // clean process instance
      UTCDate date = new UTCDate();
      pi.setCompleted(null);
      pi.setLastStateChange(date);
      pi.setLastModified(date);
      pi.setOutputSNID(null);
      pi.setOutputATID(null);
      pi.setOutputVTID(null);
      try {
        pi.setFaultName(null);
      }
      catch(InvalidLengthException ile) {
        // Passing null as the fault name is not expected to raise a length error, so reaching this
        // branch is treated as an assertion failure.
        Assert.assertion(false, "Invalid Branch");
      }
      // No subprocesses remain after the deletion above, so the awaited subprocess count starts
      // again at zero.
      pi.setAwaitedSubProc((short)(0));
      // restore the process starter as principal of the engine context
      if (processStarter!=null) {
        // The context is cast to EngineContextImpl because setPrincipal is used on that type here.
        EngineContextImpl context = (EngineContextImpl) engine.getContext();
        context.setPrincipal(processStarter);
      }
      
      // 2. Reassign to initial potential owner
      BpelAssignmentHandler.createInitialProcessStaffAssignments(pi, inputMessage, engine);
      // 3. Send process events
      if (DebugIF.isDebugging) engine.getDebugIF().sendProcessEvent(pi, 1, engine);
      // 4. Start Process
      BpelProcessState.startProcess(pi, engine);
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  /*********************************************************************** 
   * fetch input message from database and return to caller
   * 
   * throws EngineNotAuthorizedException - if user is not authorized to perform this request
   * throws EngineWrongStateException if the process has the wrong state
   * throws EngineWrongKindException if the process is of a wrong kind
   * throws EngineProcessDoesNotExistException if the process instance does not exist
   *********************************************************************/  
  protected static Serializable getInputMessage(PIID piid, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException {
    if (TraceLog.isTracing) TraceLog.entry(piid);
    Serializable inputMessage = null;
    Tom db = engine.getTom();
    ProcessInstanceB pi = db.getProcessInstanceB(piid, false);
    // Unlike the control operations, a missing instance is an error here, and a not-exists
    // exception is thrown instead of the request being ignored.
    if ( pi == null ) {
      // process instance does not exist
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Process instance for piid: " + piid + "is already deleted. Ignore request and return null.");
      throw new EngineProcessDoesNotExistException(new Object[]{piid});
    } else {
      if ( !BpelAuthorizationChecker.isAuthorized(engine, pi, 2001)) {
        // this exception propagates to the API
        throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(db) , 2001, engine.getContext().getPrincipal(), null);
      }
      BpelRequestChecker.validRequest(engine, pi, 2001);
      // Variable has to be there.
      Assert.assertion(pi.getInputSNID() != null, "process.getInputSNID()!=null");
      if (((Object) pi.getInputSNID() instanceof SNID)) {
        VariableSnapshotB inputVariable = db.getVariableSnapshotB((SNID) (Object) pi.getInputSNID(), false);
        Assert.assertion(inputVariable!=null, "inputVariable!=null");
        inputMessage = inputVariable.getData();
      } else {
        Assert.assertion(pi.getInputSNID() instanceof PKID, "process.getInputSNID() instanceof PKID");
        RestartEventB restartEvent = db.getRestartEventB((PKID)pi.getInputSNID(), false);
        Assert.assertion(restartEvent!=null, "restartEvent!=null");
        inputMessage = restartEvent.getInputMessage();
      }
    }
    if (TraceLog.isTracing) TraceLog.exit(inputMessage);
    return inputMessage;
  }

}
