package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineActivityCorrelationHandlingFailureException;
import com.ibm.bpe.api.EngineActivityStoppedException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotDeserializeReplyContextException;
import com.ibm.bpe.api.EngineConflictingProcessException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MultipleInstanceException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.UnhandledFaultException;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.NavigationException;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.ilm.CorrelationSetHandler;
import com.ibm.bpe.ilm.InstanceLocator;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Base class for the WPC-specific extensions of basic activity 
 * kind functionality like activate or terminate. 
 * 
 */
public abstract class BpelActivityKind {

  public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2003, 2012.\n\n";

  /** 
   * Activate the given activity in the given context.
   */
  protected abstract void doActivate(
    ActivityInstanceB activity,
    EngineNavigationContext context)
    throws ProcessException;

  /** Terminate the given activity in the given context. */
  protected void doTerminate(
    ActivityInstanceB activity,
    EngineNavigationContext context) {
      
    if( TraceLog.isTracing ) TraceLog.entry(activity.traceString());

    Tom tom = context.getTom();
    ProcessTemplateB processTemplate = activity.getActivityTemplate(tom).getProcessTemplateB(tom);
    // Stop handling with reasons only applies to templates with schema version 612 or later; older
    // templates leave the state untouched here.
    if (processTemplate.getSchemaVersion() >= 612) {
      int state = activity.getState();
      // stopped
      if ((state == 13)){
        // The stop reason chooses the state after termination: 2 resets to state 1, 3 and 5
        // terminate to 7, and 4 restores the state held before the stop.
        int stopReason = activity.getStopReason();
        if(stopReason == 2){
          BpelActivityState.setActivityState(activity, 1, null, context.getStateObserverContext(),
            21027, context);
        }
        else if(stopReason == 3 || stopReason == 5){
          BpelActivityState.setActivityState(activity, 7, null, context.getStateObserverContext(),
              21027, context);
          if( DebugIF.isDebugging )
            context.getDebugIF().sendActivityEvent(activity, 17, context);          
        }
        else if(stopReason == 4) {
          //set the activity back to the state it had before it was stopped,
          //either FINISHED or SKIPPED
          Integer prevState = activity.getPreviousState();
          // Falls back to 5 when no previous state was recorded; a recorded value must be 5 or 4,
          // which the assertion checks.
          int nextState = 5;
          if(prevState!=null){
            int prevStateInt = prevState.intValue();
            Assert.assertion(
              prevStateInt==5 || 
                prevStateInt == 4, 
              "prevState == ActivityInstanceB.STATE_FINISHED || prevState == ActivityInstanceB.STATE_SKIPPED");
            nextState = prevStateInt;
          }
          
          BpelActivityState.setActivityState(activity, nextState, null, context.getStateObserverContext(),
            21027, context);
          if( DebugIF.isDebugging )
            context.getDebugIF().sendActivityEvent(activity, 17, context);          
        }
        // The stop reason is reset to 1 after any of these branches, so a later stop starts from a
        // neutral reason.
        activity.setStopReason(1);
      }        
      else
      {
        // terminated
        BpelActivityState.setActivityState(activity, 7, context);      
        if( DebugIF.isDebugging )
          context.getDebugIF().sendActivityEvent(activity, 17, context);
      }
    }
    
    if( TraceLog.isTracing ) TraceLog.exit();
  }

  /**
   * Receive the given engine message on the given context for an activity of
   * the given kind.
   * @param activity - event instance
   * @param context - context of the event
   * @param tkiid - task instance id
   * @param message - message to be delivered
   * @param isProcessCreating - is true if this is part of a ProcessCreating 
   *                              EngineMessage handling.
   */
  protected void receiveEvent(
    EventInstanceB activity,
    EngineNavigationContext context,
    TKIID tkiid,
    Serializable message,
    boolean isProcessCreating)
    throws
      StandardFaultException,
      DataHandlingException,
      EngineWrongMessageTypeException,
      TaskManagerNotFoundException,
      EngineWrongStateException,
      EngineWrongKindException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      EngineCannotCreateWorkItemException,
      TaskManagerNotFoundException,
      EngineAdministratorCannotBeResolvedException {

    // Base kinds receive no events; only kinds that override this may be handed a message.
    Assert.assertion(false, "wrong kind");
  }

  /**
   * Handle a request to raise an alarm for the given activity and xtid.
   */
  protected void onAlarm(
    ActivityInstanceB activity,
    XTID xtid,
    EngineNavigationContext context) {
    if( TraceLog.isTracing )
        TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
        "onAlarm request for: "
          + activity.getActivityTemplate(context.getTom()).getKindAsString());
    Assert.assertion(false, "wrong kind");
  }

  /**
   * Handle an asynchronous response with the given activity, correlation id and reply message
   * @param activity activity
   * @param cid correlation id
   * @param replyMessage response
   */
  protected void processAsynchronousResponse(
    ActivityInstanceB activity,
    CorrelationId cid,
    Object replyMessage,
    EngineNavigationContext context) {
    Assert.assertion(false, "Wrong kind");
  }

  /**
   * Complete the given activity with the given message or fault.
   * @param activity
   * @param message
   * @param faultName
   * @param faultUTID
   * @param username
   * @param targetATID
   * @param context
   */
  protected void completeActivity(
    ActivityInstanceB activity,
    Serializable message,
    String faultName,
    UTID faultUTID,
    String username,
    ATID targetATID,
    EngineNavigationContext context) {
    Assert.assertion(false, "Wrong kind");
  }

  /**
   * Force completion of the activity
   * @param activity
   * @param outputMessage
   * @param context
   */
  protected void forceComplete(
    ActivityInstanceB activity,
    Serializable outputMessage,
    EngineNavigationContext context) {
    Assert.assertion(false, "Wrong kind");
  }  
  
  /**
   * Reschedule a timer defined for the given activity.
   * @param activity
   * @param username
   * @param timerSpecification
   * @param engineContext
   * @throws EngineSchedulerNotFoundException
   * @throws EngineCalendarNotFoundException
   * 
   */
  protected void rescheduleTimer(
    ActivityInstanceB activity,
    String username,
    TimerSpecification timerSpecification,
    EngineNavigationContext engineContext)
    throws
      EngineSchedulerNotFoundException,
      EngineCalendarNotFoundException,
      EngineSchedulerException,
      EngineInvalidDurationException {
    Assert.assertion(
      false,
      "Wrong kind ("
        + activity.getActivityTemplate(engineContext.getTom()).getKindAsString());
  }

  /**
   * Handle completion of a compensation handler for the given activity.
   * The completed handler is a compensate activity.
   * @param activity
   * @param context
   */
  protected void compensationHandlerCompleted(
    ActivityInstanceB activity,
    BpelException fault,
    EngineNavigationContext context) {
    if( TraceLog.isTracing )
        TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
        "Compensation handler completed request for non compensate activiyt!!!");
    Assert.assertion(false, "Wrong Kind "+activity.getActivityTemplate(context.getTom()).getKindAsString());
  }

  /**
   * Handle Activity recoverable state. This is meaningful only for Retriable activities.
   */
  protected boolean isActivityRecoverable(
    ActivityInstanceB activity,
    EngineNavigationContext context)
    throws StandardFaultException, RuntimeFaultException {
    return false;
  }

  /**
   * Recover Activity Action. This is meaningful only for Retriable activities.
   */
  protected void recoverAction(
    ActivityInstanceB activity,
    EngineNavigationContext context) {
    Assert.assertion(
      false,
      "Wrong kind "+activity.getActivityTemplate(context.getTom()).getKindAsString());
  }

  /**
   * Skip the given activity instance in the given context in order to jump back
   * or ahead in a process instance. 
   * 
   * @param activity The target activity to be skipped, i.e. "jumped over".
   * @param jumpTarget The constant id (ATID) of the process template's activity to 
   *   jump to.
   * @param user The user requesting the skip.
   */
  protected void skipActivity(
    ActivityInstanceB activity,
    ATID jumpTarget,
    String user,
    EngineNavigationContext context) {

    if( TraceLog.isTracing )
        TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
        "skipActivity requested in state "
          + activity.getActivityTemplate(context.getTom()).getKindAsString());
    Assert.assertion(
      false,
      "Wrong kind "+activity.getActivityTemplate(context.getTom()).getKindAsString());
  }

  /**
    * @return true, if the target activity is of valid kind for one of the kind implementations of 
    * this activity's own kind. Used in the skipActivity request in order to check the validity of
    * the jump target. 
    */
  protected abstract boolean isValidKind(
    int targetKind,
    ActivityTemplateB targetAT,
    EngineNavigationContext context);

  /**
   * Throw a fault, i.e. create a new message for fault handling in the set
   * of messages to be processed.
   */
  protected static void invokeFaultHandler(
    ActivityInstanceB activity,
    BpelException fault,
    EngineNavigationContext context) {
    if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"About to throw fault "+fault);

    Tom tom = context.getTom();
    // With fault handler execution switched off, the fault is only collected in the context and no
    // handler message is created.
    if (context.getExecuteFaultHandler()) {
      ScopeInstanceB scope = activity.getScopeInstanceB(tom, false);
      SIID scopeCatchingTheFault = null;
      // The scope is read without a null check, so every activity that reaches here must have an
      // enclosing scope instance.
      scopeCatchingTheFault = scope.getSIID();
                        
      EngineMessage message;
      
      message = new BpelInvokeFaultHandlerEngineMessage2(activity.getPIID(), scopeCatchingTheFault, fault, scope.getState(), false);
      ((BpelInvokeFaultHandlerEngineMessage2)message).setSourceAIID(activity.getAIID());

      //If the process is suspended, store this fault message as a
      //suspended message of the top process instead of processing it now.
      if (activity.getPIID().isPersistent()) {
        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        // In a suspended process (state 11) the fault message is parked under the top-level
        // process instance and replayed on resume, not queued now.
        if (process.getState() == 11) {
          SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
          suspendedMessageInstance.setPIID(process.getTopLevelPIID());
          //set engine message
          suspendedMessageInstance.setEngineMessage(message);          
        } else {
          //If the process is running, then continue the original flow
          //put this message into engine context. 
          context.addMessage(message, -1);
        }
      } else {
        //If it is a volatile activity, still put it into context
        context.addMessage(message, -2);
      }
    }
    else {
      context.addException(fault);
    }
  }
  
  /**
   * Throw a fault, i.e. create a new message for fault handling in the set
   * of messages to be processed, or stop the activity if the fault is
   * not handled.
   */
  protected static void stopOrFail(
    ActivityInstanceB activity,
    BpelException wrappedFault,
    EngineNavigationContext context) {
    if( TraceLog.isTracing ) TraceLog.entry();
    
    //must save the exception, otherwise we might not rollback the TX
    checkRollbackflagAndSaveNavigationException(wrappedFault, context);
    
    Tom tom = context.getTom();
    boolean stopActivity = false;
    tom.getProcessTemplateB(activity.getPTID());
    BpelException fault = wrappedFault;
    
    //If the fault is a UnhandledFaultException (the unwrapped type) then the nested exception is also of relevance 
    if(wrappedFault instanceof UnhandledFaultException) {
      // The cause is cast without a check; an UnhandledFaultException whose cause is not a
      // BpelException fails here with a ClassCastException.
      fault= (BpelException)(wrappedFault.getCause());
      if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"nested fault = "+fault);
      checkRollbackflagAndSaveNavigationException(fault, context);
    }
    
    // if this is an engine fault during fault handling search for
    // the fault name originating the fault handler.
    BpelException faultToPropagate = fault;
    // A Java execution failure raised during fault handling carries the fault that started the
    // handler, so the fault handler is searched for that nested fault rather than for the wrapper.
    if (fault instanceof EngineJavaExecutionFailedException) {
      Throwable subFault = fault.getCause();
      

      Assert.assertion(
          subFault instanceof BpelException,
        "nested instanceof BpelException");
      faultToPropagate = (BpelException) subFault;
      if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Fault for fault handler = "+faultToPropagate);
      checkRollbackflagAndSaveNavigationException(faultToPropagate, context);
    }

    ScopeInstanceB enclosingScope = activity.getScopeInstanceB(tom, false);
    
    // find the fault handling template in which this activity needs to
    // be delegated to
    FaultHandlerTemplateB faultHandler = BpelScopeState.findFaultHandler(
      enclosingScope, 
      enclosingScope.getScopeTemplateB(tom).getIsImplicit(),
      activity,
      faultToPropagate,
      context);
    String faultHandlerTraceString = "<null>";
    if (faultHandler != null) {
      faultHandlerTraceString = faultHandler.traceString();
    }

    if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Fault handler found = "+faultHandlerTraceString);
    if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"continueOnError on activity = "+activity.getContinueOnError());
    // The activity is stopped or failed unless the fault handler found is reached through a fault
    // link whose source is this very activity; in that case navigation goes on along the fault
    // link below.
    if (  faultHandler == null ||
        !activity.getATID().equals(faultHandler.getFaultLinkSourceATID()) ) { 
      
      if (!activity.getContinueOnError()) {
        if (activity.getPIID().isPersistent()) {
          // For persistent instances the activity stops when its affiliation is not 1, or when no
          // fault handler catches the fault at all; with affiliation 1 and a handler present it
          // fails and the handler runs.
          if (activity.getActivityTemplate(tom).getAffiliation() != 1 || faultHandler == null)
          {                  
            try {
              if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"about to stop activity ");
              stopActivity = true;
              // create an admin task unless an existing one could be restarted
              if (BpelAssignmentHandler.restartATask(activity, context) == false) {
                BpelAssignmentHandler.createActivityAdminTask(activity, context);
              }
            }
            catch (ProcessException workItemException) {
              if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"tried to create Atask for stopped activity and caught exception "+workItemException);
              FFDCFilter.processException(
                workItemException,
                "com.ibm.bpe.engine.BpelActivityKind.stopOrFail()",
                "340",
                new Object[] { activity });
              // Failing to create or restart the admin task leaves a stopped activity nobody can
              // act on, so the transaction is forced to roll back rather than committing that
              // state.
              context.setEnforceRollback(true);
              throw new EngineEnforceRollbackError(null, workItemException);
            }
          }
        }
      }
      
      if (stopActivity) {

        // Activity is stopped. The corresponding task is in the state
        // stopped and waits to be started again.
        context.removePersistentActivityFromPotentialTransientActivityList(activity.getAIID());
        
        //Remember the state the activity had before it was stopped,
        //unless it is already stopped.
        boolean isAtLeast620 =
          !Environment.isRuntimeVersionLessThan(6, 2, 0, 0);
     
        int activityState = activity.getState();  
        // The previous state is kept only when the activity is not already stopped; otherwise a
        // second stop would overwrite the real earlier state with 13 and doTerminate could not
        // restore it.
        if (isAtLeast620 && activityState != 13)
          activity.setPreviousState( new Integer(activity.getState()));
                    
        BpelActivityState.setActivityState(
          activity,
          13,
          fault,
          context);

        if( DebugIF.isDebugging )
          context.getDebugIF().sendActivityEvent(activity,
            20,
            context);

        if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
            "setting UnhandledException to \n "+BpelActivityState.getExceptionCauseStack(fault));
        // The stored exception is the wrapped fault as received, while the state change above uses
        // the unwrapped one.
        activity.setUnhandledException(wrappedFault);
        activity.setStopReason(3);

        // Kind 21 is the kind mapped to the invoke implementation in kind(int); its awaited
        // invocation is deleted so a late reply cannot reach a stopped activity.
        if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE)
        {
          tom.deleteAwaitedInvocation(activity);
        }
        // Failing to cancel the alarm must not prevent the stop, so the exception is only reported
        // and traced.
        try {
          BpelAlarmHandler.cancelAlarm(activity, context);
        }
        catch (Exception exception) {
          FFDCFilter.processException(
            exception,
            "com.ibm.bpe.engine.BpelActivityKind.stopOrFail()",
            "364",
            new Object[] { activity });
          if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
        }

        // only log if the transaction is not marked for rollback
        if(context.getTransactionalContext() == null || !context.getTransactionalContext().isRollbackRequired()){
          Object messageVariables[] = {
            activity.getActivityTemplate(tom).getName(),
            activity.getProcessInstanceB(tom, false).getName()};
          context.logExceptionText(
            new EngineActivityStoppedException(messageVariables, fault));
        }
        if( DebugIF.isDebugging )
          context.getDebugIF().sendActivityEvent(activity,
              19,
              context);
      }
      else {
        
        // A standard fault named "timeout" moves the activity to state 12 instead of the failed
        // state 6, and no fault is recorded in the state change.
        if(faultToPropagate instanceof StandardFaultException && (
            ((StandardFaultException)faultToPropagate).getFaultName().equals("timeout"))) {
          BpelAssignmentHandler.aTaskCompleted(activity, context);            
          BpelActivityState.setActivityState(
            activity, 
            12, 
            context);
        }
        else {
          BpelAssignmentHandler.aTaskCompleted(activity, context);            
          BpelActivityState.setActivityState(
            activity,
            6,
            faultToPropagate,
            context);
        }
        if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
            "setting UnhandledException to \n "+BpelActivityState.getExceptionCauseStack(faultToPropagate));
        activity.setUnhandledException(faultToPropagate);
        if( DebugIF.isDebugging ){
          context.getDebugIF().sendActivityEvent(activity,
            16,
            context);
        }
        
        // Runs after the state and unhandled exception are set, so the fault handler message sees
        // the activity already failed.
        invokeFaultHandler(activity, faultToPropagate, context);
      }

    }
    else {

      // the fault handler is reached via a fault link from this activity
      if (faultToPropagate instanceof StandardFaultException 
        && ((StandardFaultException)faultToPropagate).getFaultName().equals("timeout")) 
      {
        BpelActivityState.setActivityState(activity, 
          12, faultToPropagate, context);
      }
      else {
        BpelActivityState.setActivityState(
          activity,
          6,
          faultToPropagate,
          context);
      }
      if( DebugIF.isDebugging )
        context.getDebugIF().sendActivityEvent(activity,
          16,
          context);
      
      // The behaviour is looked up by the state just set, 12 or 6, so the state change has to come
      // first.
      BpelActivityState.state(activity.getState())
        .continueNavigationOnFaultLink(activity, faultToPropagate, faultHandler, context);
    }
    if( TraceLog.isTracing ) TraceLog.exit();
  }

  protected static String resolveDescription(
    ActivityInstanceB activity,
    Serializable message,
    Serializable messageType,
    EngineNavigationContext context) {
    return resolveDescription(activity, message, messageType, true, context);
  }

  protected static String resolveDescription(
    ActivityInstanceB activity,
    Serializable message,
    Serializable messageType,
    boolean logMessage,
    EngineNavigationContext context) {

    Tom tom = context.getTom();    
    String description =
      activity.getActivityTemplate(tom).getDescription();
    // Only descriptions containing "%" carry placeholders; when there is none, the stored
    // description is left as it is and null is returned.
    if (description != null && (description.indexOf("%") != -1)) {
      if( TraceLog.isTracing )
        TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
        "Resolving activity description for "
          + activity.getActivityTemplate(tom).getName());

      String resolvedDescription = BpelEngineCore.resolveDescription(
        description,
        activity.getPIID(),
        activity,
        message,
        messageType,
        logMessage,
        context);

      try {
        activity.setDescription(resolvedDescription);
      }
      catch (InvalidLengthException shouldNeverEverHappen) {
        Assert.assertion(false, "Invalid Branch");
      }

      return resolvedDescription;
    }
    return null;
  }

  /**
   * Selectors for posted event handling: 0 handles the posted event, 1 registers awaited events, 2
   * tries the next posted event.
   */
  static int MULTIPOST_HANDLE_POSTED_EVENT = 0;
  static int MULTIPOST_REGISTER_AWAITED_EVENTS = 1;
  static int MULTIPOST_TRY_NEXT_POSTED_EVENT = 2;
  
  /**
   * Check numberOfRetries for the process instance and a rollbackFlag, and
   * if both are true then log the exception as navigation exception.
   * @param activity
   * @param exception
   * @param context
   * @return true if the exception was logged as navigation exception.
   */
  protected boolean checkRetryCountAndPersistException(
    ActivityInstanceB activity,
    Exception exception,
    EngineNavigationContext context) {
    
    
    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
      "isPersistent: " 
      + activity.getPIID().isPersistent()
      + " number of retries: "
      + context.getMessageRetryCount()
      + " transactional context: "
      + context.getTransactionalContext()
      + " requires rollback: "
      + ((activity.getPIID().isPersistent()
      && context.getTransactionalContext() != null && context
      .getTransactionalContext().isRollbackRequired())));
    
    //must save the exception, otherwise we might not rollback the TX
    checkRollbackflagAndSaveNavigationException(exception, context);
    
    if (activity.getPIID().isPersistent()
      && (1 - context.getMessageRetryCount() == 1 || 
              exception instanceof ApplicationFaultException  
         )
      && context.getTransactionalContext() != null
      && context.getTransactionalContext().isRollbackRequired()) {
        //ApplicationFaultException is logged immediately, 
        //without reaching the retry limit
      
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
      "retry count reached and rollback flag set....");
        
      logNavigationException(exception, activity, context);
      return true;
    }
    return false;
  }
  
  /**
   * Glue to retrieve the rollback flag from the tx context or the IS, and
   * set the navigation exception in the context if the rollback flag is set
   */
  protected static void checkRollbackflagAndSaveNavigationException(
    Exception exception,
    EngineNavigationContext context) {
    
    // Only save an exception if none is present yet.
    if(context.getNavigationException() == null) {
    
      boolean rollbackFlag = false;    
      if(context.getTransactionalContext() != null) {
        rollbackFlag = context.getTransactionalContext().isRollbackRequired();
        if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "TX rollback flag is " + (rollbackFlag?"":"not ") + "set, and exception is a " + exception.getClass().getName());
      } else {
        // With no transactional context, the rollback flag comes from infrastructure service 2; if
        // the query fails the flag stays false and nothing is saved.
        InfrastructureServices is = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
        try {
          rollbackFlag = is.isRollbackRequired();
        } catch (Exception e) {
          if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "IS: cannot query rollback flag ", e);
        }
        if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "IS-TX rollback flag is " + (rollbackFlag?"":"not ") + "set, and exception is a " + exception.getClass().getName());
      }
      
      if(rollbackFlag) {
        context.setNavigationException(exception);
        if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Exception " + exception.getClass().getName() + " saved in context.");
      }
    } else {
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "New exception is a " + exception.getClass().getName() + ", but a naviationException is already stored: " + context.getNavigationException().getClass().getName());
    }
  }
  
  /**
   * Log a navigationException into database.
   * @param exception
   * @param activity
   * @param context
   */
  protected void logNavigationException(Exception exception, ActivityInstanceB activity,
    EngineNavigationContext context) {
    if( TraceLog.isTracing ) TraceLog.entry();
    
    //must save the exception, otherwise we don't re-execute the
    //message in case
    checkRollbackflagAndSaveNavigationException(exception, context);
    
    // The key is ATID bytes, then PIID bytes, then EHIID bytes if present, then FEIID bytes if
    // present. For example, 16-byte ids with an EHIID and no FEIID give a 48-byte key.
    // getNavigationException must build exactly the same bytes to find the entry.
    Tom tom = context.getTom();    
    byte [] atid = activity.getATID().toByteArray();
    byte [] piid = activity.getPIID().toByteArray();
    byte[] correlId = null;
    if(activity.getEHIID() == null){
      correlId = new byte[atid.length + piid.length]; 
      System.arraycopy(atid, 0, correlId, 0,atid.length);
      System.arraycopy(piid, 0, correlId, atid.length, piid.length);
    }
    else{
      byte [] ehiid = activity.getEHIID().toByteArray();
      correlId = new byte[atid.length + piid.length + ehiid.length]; 
      System.arraycopy(atid, 0, correlId, 0,atid.length);
      System.arraycopy(piid, 0, correlId, atid.length, piid.length);
      System.arraycopy(ehiid, 0, correlId, piid.length+atid.length, ehiid.length);
    }
    if(activity.getEnclosingFEIID() != null) {
      byte [] feiid = activity.getEnclosingFEIID().toByteArray();
      byte[] correlIdTemp = new byte[correlId.length + feiid.length]; 
      System.arraycopy(correlId, 0, correlIdTemp, 0,correlId.length);
      System.arraycopy(feiid, 0, correlIdTemp, correlId.length, feiid.length);
      correlId = correlIdTemp;
    }
    if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Correlation ID length is: " + correlId.length);
    NavigationException navEx = tom.getNavigationException(
      correlId, 
      5, 
      false);
    
    // At most one entry is stored per key; an existing one is kept and the new exception is not
    // written.
    if(navEx != null) {
      if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exception already logged");
    } else {
      //store the new exception in the database
      try {
        tom.insertNavigationException(
          correlId, 
          activity.getPIID(),
          5,
          null,
          null,
          (exception instanceof ProcessException? (ProcessException) exception : new ProcessException(exception)));
      } catch (Exception e) {
        if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
        FFDCFilter.processException(
          exception,
          "com.ibm.bpe.engine.BpelActivityKind.logNavigationException()",
          "504",
          new Object[] { activity });
      }
    }
    if( TraceLog.isTracing ) TraceLog.exit();
  }  
  
  /**
   * Checks if a previous navigation exception was saved in the BPEDATABASE.
   * If it was, it is retrieved and deleted from the table.
   * @param activity
   * @param context
   * @return the retrieved fault, or null if no navigation exception was saved.
   */
  protected BpelException getNavigationException(
    ActivityInstanceB activity,
    EngineNavigationContext context) {
    
    // Key built the same way as in logNavigationException; any change must be made in both places.
    Tom tom = context.getTom();    
    byte [] atid = activity.getATID().toByteArray();
    byte [] piid = activity.getPIID().toByteArray();
    byte[] correlId = null;
    if(activity.getEHIID() == null){
      correlId = new byte[atid.length + piid.length]; 
      System.arraycopy(atid, 0, correlId, 0,atid.length);
      System.arraycopy(piid, 0, correlId, atid.length, piid.length);
    }
    else{
      byte [] ehiid = activity.getEHIID().toByteArray();
      correlId = new byte[atid.length + piid.length + ehiid.length]; 
      System.arraycopy(atid, 0, correlId, 0,atid.length);
      System.arraycopy(piid, 0, correlId, atid.length, piid.length);
      System.arraycopy(ehiid, 0, correlId, piid.length+atid.length, ehiid.length);
    }
    if(activity.getEnclosingFEIID() != null) {
      byte [] feiid = activity.getEnclosingFEIID().toByteArray();
      byte[] correlIdTemp = new byte[correlId.length + feiid.length]; 
      System.arraycopy(correlId, 0, correlIdTemp, 0,correlId.length);
      System.arraycopy(feiid, 0, correlIdTemp, correlId.length, feiid.length);
      correlId = correlIdTemp;
    }
    if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Correlation ID length is: " + correlId.length);
    NavigationException navEx = tom.getNavigationException(
      correlId, 
      5, 
      false);
    
    if(navEx == null) {
      return null;
    } else {
      if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Naviation Exception retrieved: "+navEx.traceString());
      
      BpelException fault = null;
      if(navEx.getProcessException() instanceof BpelException) {
        fault = (BpelException)navEx.getProcessException();
      } else {
        // A stored exception that is not a BpelException is wrapped in a runtime fault, so callers
        // always get a BpelException back.
        fault = new RuntimeFaultException(
          IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
          new Object[] { activity.getActivityTemplate(tom).getName()}, 
          "CWWBE0003E",
          (Exception)navEx.getProcessException());
      }
      
      //delete the saved exception from the table
      tom.deleteNavigationException(correlId, 5);
      return fault;
    }
  }
  
  static final String IMPLEMENTATION_EXCEPTION_MESSAGE_KEY = "Engine.ImplementationInvocation";
  
  /**
   * FACTORY -- 
   * Create a base activity kind implementation for the given (WPC) 
   * activityKind. 
   * 
   * @param kind - DB constant for the activities kind as it is defined in WPC
   * @return the WPC-specific base activity kind (abstract implementation of 
   *         BpelActivityKind)
   */
  protected final static BpelActivityKind kind(int kind) {
    // Maps a template kind to its shared, stateless kind instance. Begin and end kinds of complex
    // activities share one entry each. An unknown kind fails the assertion, and null is returned
    // if assertions do not throw.
    BpelActivityKind bpelKind = null;

    switch (kind) {
      case 3 :
        // KIND_MAP[0] is null when the flavor disables invoke, so kind 21 then yields null.
        bpelKind = KIND_MAP[1];
        break;
        
      case 21 :
        bpelKind = KIND_MAP[0];
        break;
        
      case 22 :
      case 31 :
      case 33 :
      case 35 :
      case 37 :
      case 39 :
      case 41 :
      case 48 :
      case 50 :
      case 53 :
        bpelKind = KIND_MAP[2];
        break;
        
      case 23 :
        bpelKind = KIND_MAP[5];
        break;
      
      case 24 :
        bpelKind = KIND_MAP[7];
        break;
      
      case 25 :
        bpelKind = KIND_MAP[9];
        break;
      
      case 26 :
        bpelKind = KIND_MAP[8];
        break;
        
      case 27 :
        bpelKind = KIND_MAP[6];
        break;
        
      case 29 :
        bpelKind = KIND_MAP[13];
        break;
        
      case 30 :
      case 32 :
      case 34 :
      case 38 :
      case 40 :
      case 47 :
      case 49 :
      case 52 :
        bpelKind = KIND_MAP[3];
        break;
        
      case 36 :
        bpelKind = KIND_MAP[10];
        break;
             
      case 42 :
        bpelKind = KIND_MAP[4];
        break;
        
      case 43 :
        bpelKind = KIND_MAP[11];
        break;
        
      case 44 :
        bpelKind = KIND_MAP[12];
        break;
      
      case 45 :
        bpelKind = KIND_MAP[14];
        break;
        
      case 46 :
        bpelKind = KIND_MAP[15];
        break;
        
      case 54 :
        bpelKind = KIND_MAP[16];
        break;
      
      default :
        Assert.assertion(false, "Invalid Branch");
      } /* switch */
    return bpelKind;
  }

  /**
   * Return true, if activities with the given kind mark the end of complex
   * activities. 
   * * @return false, if the kind represents a complex kind's  begin activities.
   */
  public final static boolean isComplexKindEnd(int kind) {
    return (
      kind == 41
        || kind == 31
        || kind == 33
        || kind == 35
        || kind == 53
        || kind == 37
        || kind == 48
        || kind == 50
        || kind == 39);
  }

  /**
   * Return true, if activities with the given kind mark the beginning of
   * complex activities.
   * 
   * @return false, if the kind represents a complex kinds end activities.
   */
  public final static boolean isComplexKindBegin(int kind) {
    return (
      kind == 40
        || kind == 30
        || kind == 32
        || kind == 34
        || kind == 52
        || kind == 36
        || kind == 47
        || kind == 49
        || kind == 38);
  }
  
  /**
   * complexEndTemplate -- the given template must have the kind 'end'
   * tom                -- the activity templates of its process are tested.
   * returns the corresponding complex kind 'begin' 
   */
  public final static ActivityTemplateB getComplexKindBegin(
    ActivityTemplateB complexEndTemplate, 
    Tom tom) {
    
    Assert.assertion(
      isComplexKindEnd(complexEndTemplate.getKind()),
      "is complex end activity");

    ProcessTemplateB processTemplate = complexEndTemplate.getProcessTemplateB(tom);
    ActivityTemplateB complexBeginTemplate = null;
    ATID endATID = complexEndTemplate.getATID();
    // The begin template is the one whose corresponding end ATID equals this end's ATID. This is a
    // linear scan over all activity templates of the process.
    List activityTemplates = processTemplate.getActivityTemplatesB(tom);
    Iterator iter=activityTemplates.iterator();
    while( iter.hasNext() ){
      ActivityTemplateB element = (ActivityTemplateB) iter.next();
      if (endATID.equals(element.getCorrespondingEndATID())) {
        complexBeginTemplate = element;
        break;
      }
    }
    
    Assert.assertion(complexBeginTemplate != null, "complexBeginTemplate!=null");
    
    return complexBeginTemplate;
  }

  /**
   * Return true, if activities with the given kind are basic activities.
   */
  protected final static boolean isBasicActivity(int kind) {
    return (
      kind == 21
        || kind == 3
        || kind == 42
        || kind == 23
        || kind == 27
        || kind == 24
        || kind == 26
        || kind == 25
        || kind == 43
        || kind == 44
        || kind == 29
        || kind == 45
        || kind == 46);
  }

  // kind implementations, indexed by kind(int); invoke only if enabled by the flavor
  private final static BpelActivityKind[] KIND_MAP = {
    FlavorManager.getInstance().getBFMEngineCharacteristic().isInvokeEnabled()
      ? new BpelActivityKindInvoke() : null,
    new BpelActivityKindEmpty(),
    new BpelActivityKindComplexEnd(),
    new BpelActivityKindComplexBegin(),
    new BpelActivityKindScript(),
    new BpelActivityKindReceive(),
    new BpelActivityKindWait(),
    new BpelActivityKindReply(),
    new BpelActivityKindTerminate(),
    new BpelActivityKindThrow(),
    new BpelActivityKindPickBegin(),
    new BpelActivityKindStaff(),
    new BpelActivityKindAssign(),
    new BpelActivityKindCompensate(),
    new BpelActivityKindCustom(),
    new BpelActivityKindRethrow(),
    new BpelActivityKindIORInGateway()};

  /**
   * Send the given exception as reply for the given event. For schema
   * versions other than 3 and 4 the task of the event is completed with
   * the exception as fault first.
   */
  protected void sendExceptionReply(
    EventInstanceB event,
    ProcessException exception,
    ActivityInstanceB activity,
    EngineNavigationContext context) {

    Tom tom = context.getTom();
    ProcessInstanceB process = tom.getProcessInstanceB(activity.getPIID(), false);
    String templateName = process.getProcessTemplate(tom).getName();
    ProcessTemplateB processTemplate = process.getProcessTemplate(tom);
    // Schema versions 3 and 4 skip completing the task; every other version first completes it
    // with the fault, named in the namespace of the process template URI.
    if (processTemplate.getSchemaVersion() != 3 && processTemplate.getSchemaVersion() != 4) {
      String faultName = null;
      UriTemplateB uri = tom.getUriTemplateB(processTemplate.getWpcUTID());
      String faultNS = uri.getURI();
      if (exception instanceof BpelException) {
        faultName = ((BpelException) exception).getFaultName();
      } else {
        // Non-BPEL exceptions use their message as the local fault name.
        faultName = exception.getMessage();
      }
      Serializable faultMessage = exception;
      QName faultQName = new QName(faultNS, faultName);
      try {
        BpelAssignmentHandler.completeOTaskInstance(event.getTKIID(), faultMessage, faultQName, context);
      }
      catch (ProcessException e) {
        if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        FFDCFilter.processException(
          e,
          "com.ibm.bpe.engine.BpelActivityKind.sendExceptionReply()",
          "586",
          new Object[] { event, activity });
      }
    }

    ReplyContext replyContext = null;
    try {
      replyContext = (ReplyContext) event.getReplyContext();
    }
    catch (Exception e) {
      if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception when deserializing ReplyContext ");
      if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      context.logExceptionText(
        new EngineCannotDeserializeReplyContextException(new Object[] { templateName }, e));
    }

    // When no reply context can be read, the caller cannot be answered, so the exception is only
    // logged.
    if (replyContext != null) {
      try {
        replyContext.replyException(process.getState(), process.getName(), exception);
      }
      catch (Exception e) {
        context.logExceptionText(new UnexpectedFailureException(null, e));
      }
    }
    else {
      context.logExceptionText(exception);
    }
  }

  /**
   * Initialize and check the correlation sets of the given activity for the
   * given message. Faults other than standard faults are wrapped into an
   * EngineActivityCorrelationHandlingFailureException.
   */
  protected void initAndCheckCorrelationSets(
    ActivityInstanceB activity,
    ServiceTemplateB service,
    Serializable message,
    EngineNavigationContext context)
    throws ProcessException {

    Tom tom = context.getTom();
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
    // Correlation sets are handled only for schema version 600 and later.
    if (processTemplate.getSchemaVersion() >= 600) {
      try {
        CorrelationSetHandler.initAndCheckCorrelationSets(
          activity,
          service,
          message,
          1,
          false,
          context,
          context.getContext().getPrincipal());
      }
      catch (ProcessException e) {
        // Standard faults pass through unchanged so BPEL fault handlers can catch them by name;
        // everything else is wrapped.
        if (e instanceof StandardFaultException) {
          throw e;
        }
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
        Object[] messageVariables = {
          activityTemplate.getName(),
          activityTemplate.getProcessTemplateB(tom).getName()};
        throw new EngineActivityCorrelationHandlingFailureException(messageVariables, e);
      }
    }
  }

  /**
   * Looks for another process instance matching the correlation set of the given
   * input message and returns a conflicting process exception naming it, or the
   * given root exception if there is none. 
   */
  protected ProcessException createEngineConflictingProcessException(
    ProcessException rootException,
    ActivityInstanceB activity,
    ProcessTemplateB processTemplate,
    ServiceTemplateB serviceTemplate,
    Serializable inputMessage,
    EngineNavigationContext context) {
    
    if( TraceLog.isTracing ) TraceLog.entry();
     
    Tom tom = context.getTom();
    ProcessException processException = rootException;
    
    UriTemplateB uri = tom.getUriTemplateB(serviceTemplate.getPortTypeUTID());
    Assert.assertion(uri != null, "uriTemplate!=null");       
    try
    {
      InstanceLocator.findInstance(
        processTemplate.getName(),
        new QName(uri.getURI(), serviceTemplate.getPortTypeName()),
        serviceTemplate.getOperationName(),
        inputMessage,
        tom);
    }
    catch (MultipleInstanceException multipleInstanceException)
    {
      Object[] parameters = multipleInstanceException.getMessageVariables();
      
      for (int i = 0; i < parameters.length; ++i) 
      {
        if (parameters[i] instanceof PIID )
        {
          PIID piid = (PIID)parameters[i];
          if (!piid.equals(activity.getPIID())) 
          {
            ProcessInstanceB processInstance = tom.getProcessInstanceB(piid, false);
            Assert.assertion(processInstance != null, "processInstance != null");
            
            if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Correlation violation with process " + processInstance.getName());
            processException = new EngineConflictingProcessException(new Object[] { processInstance.getName() }, null);
            break;
          }
        }
      }
    } 
    catch (ProcessException ee)
    {
      if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Caught exception when trying to findInstance");
      if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,ee);
      // A failed lookup falls back to the original exception rather than hiding it.
      processException = rootException;
    }

    if( TraceLog.isTracing ) TraceLog.exit(processException.getMessage());
    return processException;    
  }
}
