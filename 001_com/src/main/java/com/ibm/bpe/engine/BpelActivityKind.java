/*
 * Supplies the shared behaviour of BPEL activity kinds. kind() maps each template kind code to one
 * stateless object from a fixed static table. Subclasses implement doActivate and isValidKind and
 * override the event, timer, completion and recovery hooks, whose defaults here only fail an
 * assertion. stopOrFail either stops a persistent activity with an admin task, recording its
 * previous state and stop reason 3, or fails it and raises the fault through invokeFaultHandler;
 * doTerminate later reads that stop reason and previous state. Navigation exceptions are stored
 * and read back under a byte key built from the activity's ids.
 */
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
 * Implementation of BPEL activities.
 */
public abstract class BpelActivityKind {
	static int MULTIPOST_HANDLE_POSTED_EVENT = 0;

	static int MULTIPOST_REGISTER_AWAITED_EVENTS = 1;

	static int MULTIPOST_TRY_NEXT_POSTED_EVENT = 2;

	/**
	 * Message key for the RuntimeFaultException that getNavigationException builds when a stored
	 * exception is not a BpelException.
	 */
	static final String IMPLEMENTATION_EXCEPTION_MESSAGE_KEY = "Engine.ImplementationInvocation";

	public static final String COPYRIGHT =
	    "\n\n(C) Copyright Example Vendor 2003, 2009.\n\n";

  /** 
   * Activates the specified activity.
   */
  protected abstract void doActivate(ActivityInstanceB activity, EngineNavigationContext ctx) throws ProcessException;

  /** 
   *  Terminates the specified activity. A stopped activity is moved into a state depending on
   *  its stop reason; any other activity is transitioned into "terminated" state.
   *  Nothing is done for process templates with a schema version below 612.
   */
  protected void doTerminate(ActivityInstanceB activity, EngineNavigationContext ctx) {
    if(TraceLog.isTracing) { TraceLog.entry(activity.traceString()); }
    
    // The schema version is read from the process template reached through the activity's
    // template, so each call walks both template lookups on the Tom.
    Tom php = ctx.getTom();
    ProcessTemplateB ptpb = activity.getActivityTemplate(php).getProcessTemplateB(php);
    if(ptpb.getSchemaVersion() < 612) {
      // The trace exit is written before the early return so entry and exit stay paired.
      if(TraceLog.isTracing) { TraceLog.exit(); }
      return ;
    }
    // State 13 is the state stopOrFail sets when it stops an activity, together with stop reason
    // 3. Each stop reason picks the target state below, and afterwards the stop reason is reset to
    // 1, which matches none of these branches.
    if (activity.getState() == 13) {
    	int reason = activity.getStopReason();

    	// Reason 2 moves the activity to state 1 and, unlike the other reasons, sends no debugger
    	// event.
    	if (reason == 2)
    		BpelActivityState.setActivityState(activity,	1, null, 
    																				ctx.getStateObserverContext(), 21027, ctx);
    	else if (reason == 3
    	    || reason == 5)
			{
				// Reasons 3 and 5 move the activity to state 7, the same state an activity that is
				// not in state 13 gets in the else branch.
				BpelActivityState.setActivityState(activity, 7, null, 
																			ctx.getStateObserverContext(), 21027, ctx);
        if (DebugIF.isDebugging) {
          ctx.getDebugIF().sendActivityEvent(activity, 17, ctx);
        }
			}
    	else if (reason == 4) {
    		// Reason 4 restores the state saved by stopOrFail before stopping, falling back to 5
    		// when nothing was saved. For example, a saved 4 yields state 4, while a null previous
    		// state yields 5.
    		Integer prev = activity.getPreviousState();
    		int state = 5;
    		if(prev != null) {
    		  int p = prev.intValue();
    		  // Only 5 or 4 are accepted as a saved state; any other value fails this assertion
    		  // before the state is set.
    		  Assert.assertion(p == 5 || p == 4, "prevState == ActivityInstanceB.STATE_FINISHED || prevState == ActivityInstanceB.STATE_SKIPPED");
    		  state = p;
    		}
    		BpelActivityState.setActivityState(activity, state ,null, ctx.getStateObserverContext(), 21027, ctx);
        if (DebugIF.isDebugging) {
          ctx.getDebugIF().sendActivityEvent(activity, 17, ctx);
        }
    	}

    	// reset stop reason
    	activity.setStopReason(1);
      
      
    } 
    else {
      // Any state other than 13 goes to 7 through the short setActivityState overload, which
      // passes no observer context or event code.
      BpelActivityState.setActivityState(activity, 7, ctx);
        if (DebugIF.isDebugging) {
          ctx.getDebugIF().sendActivityEvent(activity, 17, ctx);
        }


    }
    if(TraceLog.isTracing) { TraceLog.exit(); }
  }

  /** 
   * Called in order to deliver a <code>TKIID</code>-related event.
   * Not supported by this kind of activity.
   */
  protected void receiveEvent(EventInstanceB event, EngineNavigationContext ctx, TKIID newTkiid, Serializable newData, boolean updateDeadline)
                throws StandardFaultException, DataHandlingException, EngineWrongMessageTypeException, 
                       TaskManagerNotFoundException, EngineWrongStateException, EngineWrongKindException, 
                       ObjectDoesNotExistException, UnexpectedFailureException, 
                       EngineCannotCreateWorkItemException, 
                       TaskManagerNotFoundException, EngineAdministratorCannotBeResolvedException { 
    // Default for kinds that take no task-related events: reaching it fails the assertion, so only
    // overriding subclasses may receive such events.
    Assert.assertion(false, "wrong kind");
  }

  /** 
   * Called in order to deliver a <code>XTID</code>-related event.
   * Not supported by this kind of activity.
   */
  protected void onAlarm(ActivityInstanceB activity, XTID xtid, EngineNavigationContext ctx) {
    // Traces the template kind so the trace shows which kind received the alarm, then fails the
    // assertion.
    if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "onAlarm request for: " + activity.getActivityTemplate(ctx.getTom()).getKindAsString()); }
    Assert.assertion(false, "wrong kind");
  }

  /** 
   *  Asynchronous response of Asynchronous component impl 
   */
  protected void processAsynchronousResponse(ActivityInstanceB activity, CorrelationId cid, Object responseObject, EngineNavigationContext ctx) {
    // Default for kinds without asynchronous component responses: always fails the assertion.
    Assert.assertion(false, "Wrong kind");
  }

  /**
   * <code>completeActivity</code> sets the activity to be
   * completed by administrator, prevent engine from navigating 
   */
  protected void completeActivity(ActivityInstanceB activity, 
                                    Serializable completionOutputData,
                                    String completionOutputDataClassName,
                                    UTID completionOutputDataUTID,
                                    String completingUserID,
                                    ATID originalATID,
                                    EngineNavigationContext ctx) {
    // Default for kinds that cannot be completed by an administrator: always fails the assertion.
    Assert.assertion(false, "Wrong kind");
  }

  /**
   * <code>forceComplete</code> forces the  activity into completed state. 
   * Output data can be set and peristed as activity variables (thus gets available for
   * subsequent conditional links and transition conditions). Navigation is resumed
   * after that completion
   */
  protected void forceComplete(ActivityInstanceB activity, 
                               Serializable outputData,
                               EngineNavigationContext ctx) {
    // Default for kinds that cannot be force-completed: always fails the assertion.
    Assert.assertion(false, "Wrong kind");
  }

  /**
   * <code>rescheduleTimer</code> reschedule the timer alaram for the given activity
   */
  protected void rescheduleTimer(ActivityInstanceB activity, String startTime, TimerSpecification timerSpecification, EngineNavigationContext ctx)
    throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException, EngineInvalidDurationException {
    // Default for kinds without a timer: the assertion text names the template kind.
    Assert.assertion(false, "Wrong kind (" + activity.getActivityTemplate(ctx.getTom()).getKindAsString());
  }

  /**
   * Called after a compensation handler of an activity completed.
   */
  protected void compensationHandlerCompleted(ActivityInstanceB compActivity, BpelException faultException, EngineNavigationContext ctx) {
    if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Compensation handler completed request for non compensate activiyt!!!"); }
    // Reaching the default means a non-compensate kind was told a compensation handler completed;
    // the assertion names the kind.
    Assert.assertion(false, "Wrong Kind "+compActivity.getActivityTemplate(ctx.getTom()).getKindAsString());
  }
  
  /**
   * Default: the activity is not recoverable.
   */
  protected boolean isActivityRecoverable(ActivityInstanceB activity, EngineNavigationContext ctx) throws StandardFaultException, RuntimeFaultException {
    // Returning false is the default for every kind that does not override it.
    return false;
  }
  
  /**
   * @param activity
   * @param ctx
   */
  protected void recoverAction(ActivityInstanceB activity, EngineNavigationContext ctx){
    // Default for kinds without recovery: always fails the assertion, naming the template kind.
    Assert.assertion(false,"Wrong kind "+activity.getActivityTemplate(ctx.getTom()).getKindAsString());
  }

  protected void skipActivity(ActivityInstanceB activity, ATID atid, String description, EngineNavigationContext ctx){
    // Skipping is not supported by default; the kind is traced and then the assertion fails.
    if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "skipActivity requested in state "+activity.getActivityTemplate(ctx.getTom()).getKindAsString()); }
    Assert.assertion(false, "Wrong kind "+activity.getActivityTemplate(ctx.getTom()).getKindAsString());
  }
  
  /**
   * Each subclass answers whether the given kind code and template belong to it; kind() maps codes
   * without calling this.
   */
  protected abstract boolean isValidKind(int kindOfActivity, ActivityTemplateB activityTemplate, EngineNavigationContext ctx);
  
  /**
   * Raises a fault toward the activity's containing scope. With the context's executeFaultHandler
   * flag off, the exception is only added to the context; otherwise a fault-handler engine message
   * is built for the containing scope and either queued on the context or parked as a suspended
   * message.
   */
  protected static void invokeFaultHandler(ActivityInstanceB activity, BpelException exception, EngineNavigationContext ctx) {
    if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to throw fault " + exception); }

    Tom php = ctx.getTom();
    // make sure fault handler is executed only if executeFaultHandler in context is set:
    if(ctx.getExecuteFaultHandler()) {
      // don't use GETSCOPEINSTANCE !!!
      ScopeInstanceB containingScopeInstance = activity.getScopeInstanceB(php,false);
      // The scope id and its current state are captured now, at the moment the fault is raised,
      // and the activity is recorded as the message source.
      SIID containingScopeIID = containingScopeInstance.getSIID();
      BpelInvokeFaultHandlerEngineMessage2 evt = new BpelInvokeFaultHandlerEngineMessage2(activity.getPIID(), containingScopeIID,
          exception, containingScopeInstance.getState(), false);
      evt.setSourceAIID(activity.getAIID());
      // A persistent process in state 11 gets the message stored as a suspended message under its
      // top-level process instance id instead of queued; other persistent processes queue it with
      // -1, transient ones with -2.
      if (activity.getPIID().isPersistent()) {
        ProcessInstanceB pi = activity.getProcessInstanceB(php,false);
        if (pi.getState() == 11) {
          // park the message for the top level process instance
          SuspendedMessageInstanceB message = php.newSuspendedMessageInstanceB(pi.getTopLevelPIID());
          message.setPIID(pi.getTopLevelPIID());
          message.setEngineMessage(evt);
        } else {
          ctx.addMessage((BpelEngineMessage)evt, -1);
        }
      } else {
        ctx.addMessage((BpelEngineMessage)evt, -2);
      }
    }
    else {
      // Without the flag nothing is queued; the exception only reaches the context's exception
      // list.
      ctx.addException(exception);
    }
  }
  
  /**
   * Either stops the activity and creates an administration task for it, or
   * fails the activity and invokes the fault handler. If a fault link leaves the
   * activity for the fault, navigation continues on that fault link.
   * @param activity
   * @param ctx
   */
	protected static void stopOrFail( ActivityInstanceB activity, BpelException exception, EngineNavigationContext ctx) {
		if(TraceLog.isTracing) { TraceLog.entry(); }

    Tom php = ctx.getTom();
    boolean stopActivity = false;

    php.getProcessTemplateB(activity.getPTID());

    // unwrap nested faults
    BpelException exception2 = exception;
    // Three views of the fault are kept: exception is the caller's original, exception2 drops one
    // UnhandledFaultException wrapper, and exxx further drops an
    // EngineJavaExecutionFailedException wrapper. For example, an UnhandledFaultException around a
    // Java execution failure around fault F gives exception2 as the Java failure and exxx as F.
    if(exception instanceof UnhandledFaultException) {
      exception2 = (BpelException) exception.getCause();
      if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "nested fault = " + exception2); }
    }
    BpelException exxx = exception2;
    if(exception2 instanceof EngineJavaExecutionFailedException) {
      Throwable t = ((EngineJavaExecutionFailedException)exception2).getCause();
      // The cast below relies on the Java failure wrapping a BpelException; the assertion states
      // that precondition.
      Assert.assertion(t instanceof BpelException, "nested instanceof BpelException");
      exxx = (BpelException) t;
      if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault for fault handler = " + exxx ); }
    }

    // find the fault handler for the fault
    ScopeInstanceB si = activity.getScopeInstanceB(php, false);
    // The handler lookup uses exxx, the innermost fault, in the activity's own scope, telling the
    // lookup whether that scope is implicit; the result may be null, which the code below treats
    // as having no handler.
    FaultHandlerTemplateB fht = BpelScopeState.findFaultHandler(si, si.getScopeTemplateB(php).getIsImplicit(), activity, exxx, ctx);
    String fht_text = "<null>";
    if(fht != null) {
      fht_text = fht.traceString();
    }
    if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault handler found = " + fht_text); }


    if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "continueOnError on activity = " + activity.getContinueOnError()); }
    // A fault link applies only when the handler found has this very activity as its fault-link
    // source; the activity then fails in place and navigation follows that link instead of raising
    // the fault to the scope.
    if (fht != null  && activity.getATID().equals(fht.getFaultLinkSourceATID()) ){
      // the fault is caught by a fault link leaving this activity
      if (exxx instanceof StandardFaultException && exxx.getFaultName().equals("timeout")) {
        // A StandardFaultException named timeout ends in state 12, any other fault in 6; the fail
        // path further down uses the same split.
        BpelActivityState.setActivityState(activity, 12, exxx, ctx);
      } else {
        BpelActivityState.setActivityState(activity, 6, exxx, ctx);
      }
      if (DebugIF.isDebugging) {
        ctx.getDebugIF().sendActivityEvent(activity, 16, ctx);
      }
      // Navigation continues through the state object of the state just set, which receives the
      // fault and the handler template.
      BpelActivityState.state(activity.getState()).continueNavigationOnFaultLink(activity, exxx, fht, ctx);
    } else {
      // only for persistent processes the activity is stopped and an admin task is created
      if (!activity.getContinueOnError() && activity.getPIID().isPersistent()) {
         	   // Stopping is considered only when continueOnError is off and the process is
         	   // persistent; transient processes and continue-on-error activities always take the
         	   // fail path.
         	   boolean createAtask = true;
        	   // An activity with affiliation 1 for which a handler was found is not stopped, so
        	   // its fault goes to that handler instead.
        	   if ((activity.getActivityTemplate(php).getAffiliation() == 1) && (fht != null)){
        	     // no admin task for an activity of a fault handler if there is a fault handler for the fault
           	     createAtask = false;
        	   }
           
        	   if (createAtask){
                 try {
                   if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "about to stop activity "); }
                   // stopActivity is set before the admin task work; if that work throws, the
                   // method leaves by the error below and never reaches the stop path.
                   stopActivity = true;
                   // reuse an existing admin task if there is one
                   if (!BpelAssignmentHandler.restartATask(activity, ctx)) {
                     // An existing admin task is reused when restartATask returns true; only
                     // otherwise is a new one created.
                     BpelAssignmentHandler.createActivityAdminTask(activity, ctx);
                   }

                  } catch(ProcessException pe) {
                    if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,"tried to create Atask for stopped activity and caught exception "+pe); }
                    FFDCFilter.processException(pe,"com.ibm.bpe.engine.BpelActivityKind.stopOrFail()", "340", new Object[]{activity });
                    // A failure to restart or create the admin task marks the context for rollback
                    // and throws EngineEnforceRollbackError, so the whole step is abandoned rather
                    // than leaving a stopped activity without a task.
                    ctx.setEnforceRollback(true); // give up immediately
                    throw new EngineEnforceRollbackError(null, pe);
                  }
               }
      }

      if (stopActivity) {
          // The stopped activity is removed from the context's list of persistent activities that
          // might be handled as transient.
          ctx.removePersistentActivityFromPotentialTransientActivityList(activity.getAIID());

          boolean updateOldStateIfNeeded = !Environment.isRuntimeVersionLessThan(6,2,0,0);
          if (updateOldStateIfNeeded) {
        	  if (activity.getState() != 13) {
        		// remember the state previous to stopped
                activity.setPreviousState(activity.getState());
        	  }
          }
          // The stopped state carries exception2, while the unhandled exception stored next is the
          // caller's original exception, and stop reason 3 is what doTerminate maps to state 7.
          BpelActivityState.setActivityState(activity,
                                             13,
                                             exception2,
                                             ctx);
          if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,"setting UnhandledException to \n "+BpelActivityState.getExceptionCauseStack(exception2)); }

          activity.setUnhandledException(exception);
          activity.setStopReason(3);

          // Kind 21 is the invoke code in kind(); its awaited invocation record is deleted when
          // the activity stops.
          if(activity.getActivityTemplate(php).getKind() == 21) {
            php.deleteAwaitedInvocation(activity);
          }
          
          // cancel alarm in case there is one set up already
          try {
            // A failure while cancelling the alarm is recorded and traced but does not interrupt
            // the stop path.
            BpelAlarmHandler.cancelAlarm(activity, ctx);
          } catch(Exception e2) {
            FFDCFilter.processException(e2,"com.ibm.bpe.engine.BpelActivityKind.stopOrFail()", "364", new Object[]{activity});
            if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,e2); }
          }
          // log Exception only if we're not being re-executed, i.e. have a rollbackFlag being set
          if(ctx.getTransactionalContext() == null || !ctx.getTransactionalContext().isRollbackRequired()) {
            // The logged EngineActivityStoppedException names the activity template and the
            // process instance and wraps exception2.
            Object param[] = new Object[] {activity.getActivityTemplate(php).getName(), activity.getProcessInstanceB(php, false).getName()};
            Exception origException = new EngineActivityStoppedException(param, exception2);
            ctx.logExceptionText(origException);
          }
          // generate event
          if (DebugIF.isDebugging) {
            // Debugger event 19 is sent for a stop, while the fault paths send 16.
            ctx.getDebugIF().sendActivityEvent(activity, 19, ctx);
          }

      } else {
    	// Fail path: reached by every transient process, every continue-on-error activity and
    	// affiliation-1 activities that have a handler.
    	String faultNameString = exxx.getFaultName();
    	
    	if (exxx instanceof StandardFaultException && faultNameString.equals("timeout")) {
    		// complete aTask task, if used
            BpelAssignmentHandler.aTaskCompleted(activity, ctx);

            // Both branches first complete any admin task of the activity; the timeout branch sets
            // state 12 without attaching the fault to the state change.
            BpelActivityState.setActivityState(activity, 12, ctx);
     	} else {

     		BpelAssignmentHandler.aTaskCompleted(activity, ctx);
     		BpelActivityState.setActivityState(activity, 6, exxx, ctx);
           }
          if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,"setting UnhandledException to \n "+BpelActivityState.getExceptionCauseStack(exxx)); }

          // Here the stored unhandled exception is exxx, unlike the stop path, which stores the
          // original exception.
          activity.setUnhandledException(exxx);
          if (DebugIF.isDebugging) {
            ctx.getDebugIF().sendActivityEvent(activity, 16, ctx);
          }
          // The fault is then raised toward the containing scope, or only added to the context
          // when its fault-handler flag is off.
          invokeFaultHandler(activity, exxx, ctx);
      }
    }
    if(TraceLog.isTracing) { TraceLog.exit(); }
	}

	/**
	 * Returns null and leaves the stored description unchanged when the template description is
	 * null or contains no '%'. Otherwise the text is resolved against the process instance, the
	 * activity and the input and output data, stored on the activity and returned.
	 */
	protected static String resolveDescription(ActivityInstanceB activity, Serializable inputData,
	                               Serializable outputData, EngineNavigationContext ctx) {
    Tom php = ctx.getTom();
	  // in case of dynamic description, we have to resolve it!
    String description = activity.getActivityTemplate(php).getDescription();
    
    if (description == null || description.indexOf("%") == -1) // nothing to replace
    	return null;
    
    if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,"Resolving activity description for " + activity.getActivityTemplate(php).getName()); }
   
		String desc = BpelEngineCore.resolveDescription(description, activity.getPIID(), activity, inputData, outputData, ctx);
		
		// Store the resolved description:
        
    try {
			// An InvalidLengthException from storing the resolved text fails an assertion.
			activity.setDescription(desc);
		} catch (InvalidLengthException e) {
			Assert.assertion(false, "Invalid Branch");
		}   
	  return desc;
	}

	/**
	 * @param activity
	 * @param exception
	 * @param ctx
	 * @return true if retry count is exceeded
	 */
  protected boolean checkRetryCountAndPersistException(ActivityInstanceB activity, Exception exception,
      EngineNavigationContext ctx) {

    // retryCount is 2 minus the context's message retry count; for example a count of 1 gives 1,
    // which triggers the check below, while 0 gives 2, which does not.
    int retryCount = 2 - ctx.getMessageRetryCount();
    if (TraceLog.isTracing) {
      TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
        "isPersistent: " + activity.getPIID().isPersistent() + " number of retries: " + ctx.getMessageRetryCount()
        + " transactional context: " + ctx.getTransactionalContext()
        + " requires rollback: " + (ctx.getTransactionalContext() != null && ctx.getTransactionalContext().isRollbackRequired()));
    }

  	// Returns true, after persisting the exception, only for a persistent process whose
  	// transactional context requires rollback and where retryCount is 1 or the exception is an
  	// ApplicationFaultException; every other case returns false and stores nothing.
  	if (activity.getPIID().isPersistent()) {
			if ((retryCount == 1 || exception instanceof ApplicationFaultException) && ctx.getTransactionalContext() != null && ctx.getTransactionalContext().isRollbackRequired()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "retry count reached and rollback flag set....");
        }
				logNavigationException(exception, activity, ctx);
				return true;
			}
  	}
  	
  	return false;
  }
  
  /**
   * Stores the exception as a type-5 navigation exception unless one already exists under the same
   * key, so repeated calls for one activity keep the first exception.
   */
  protected void logNavigationException(Exception exception, ActivityInstanceB activity, EngineNavigationContext ctx) {
  	
  	
  	if(TraceLog.isTracing) { TraceLog.entry(); }
    Tom php = ctx.getTom();
  	// the correlation key consists of the ATID, the PIID and, if present, the EHIID and the enclosing FEIID
    byte[] aiidByteArray = activity.getATID().toByteArray();
    byte[] piidByteArray = activity.getPIID().toByteArray();
    
    // The key is the ATID bytes followed by the PIID bytes, then the EHIID bytes when present,
    // then the enclosing FEIID bytes when present. For example, with ids of 16 bytes each the key
    // is 32, 48 or 64 bytes long; getNavigationException must build the same key to find the
    // entry.
    byte[] correlationKey = null;
    
    if (activity.getEHIID() == null) {
    	correlationKey = new byte[aiidByteArray.length + piidByteArray.length];
    	System.arraycopy(aiidByteArray, 0, correlationKey, 0, aiidByteArray.length);
    	System.arraycopy(piidByteArray, 0, correlationKey, aiidByteArray.length, piidByteArray.length);
    	
    } else { // for activity inside event handler scenario
    
    	byte[] eiidByteArray = activity.getEHIID().toByteArray();
    	correlationKey = new byte[aiidByteArray.length + piidByteArray.length + eiidByteArray.length];
    	System.arraycopy(aiidByteArray, 0, correlationKey, 0, aiidByteArray.length);
    	System.arraycopy(piidByteArray, 0, correlationKey, aiidByteArray.length, piidByteArray.length);
    	System.arraycopy(eiidByteArray, 0, correlationKey, aiidByteArray.length + piidByteArray.length, eiidByteArray.length);
    }
    // for nested scenario: append the byte array of FEIID to the above
    if (activity.getEnclosingFEIID() !=  null){
    	byte[] feiidByteArray = activity.getEnclosingFEIID().toByteArray();
    	// Appending the FEIID copies the key into a new array that is longer by the FEIID length,
    	// since Java arrays cannot grow.
    	byte[] correlationKey2 = new byte[correlationKey.length + feiidByteArray.length];
    	System.arraycopy(correlationKey, 0, correlationKey2, 0, correlationKey.length);
    	System.arraycopy(feiidByteArray, 0, correlationKey2, correlationKey.length, feiidByteArray.length);
    	correlationKey = correlationKey2;

    }
    if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Correlation ID length is: " + correlationKey.length); }

  	if (php.getNavigationException(correlationKey, 5, false) != null) 
    {
      if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception already logged"); }
    } else {
    	try {
        // An exception that is not a ProcessException is wrapped in one before it is stored.
        php.insertNavigationException(correlationKey, activity.getPIID(), 5, null, null, exception instanceof ProcessException ? exception : new ProcessException(exception));
      } catch (Exception e) {
        // failures on insertion are ignored
        if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
        // An insertion failure is only traced and recorded; the method still returns normally.
        FFDCFilter.processException(exception,"com.ibm.bpe.engine.BpelActivityKind.logNavigationException()", "504", new Object[]{activity});
      }
    }
    
    if(TraceLog.isTracing) { TraceLog.exit(); }
  	
  }
  
  /**
   * Reads back the exception stored by logNavigationException under the identically built key and
   * deletes the entry, so each stored exception is returned once and a later call returns null.
   */
  protected BpelException getNavigationException(ActivityInstanceB activity, EngineNavigationContext ctx) {
    Tom php = ctx.getTom();  	// the correlation key consists of the ATID, the PIID and, if present, the EHIID and the enclosing FEIID
    byte[] aiidByteArray = activity.getATID().toByteArray();
    byte[] piidByteArray = activity.getPIID().toByteArray();
    
    byte[] correlationKey = null;
    
    if (activity.getEHIID() == null) {
    	correlationKey = new byte[aiidByteArray.length + piidByteArray.length];
    	System.arraycopy(aiidByteArray, 0, correlationKey, 0, aiidByteArray.length);
    	System.arraycopy(piidByteArray, 0, correlationKey, aiidByteArray.length, piidByteArray.length);
    	
    } else { // for activity inside event handler scenario
    
    	byte[] eiidByteArray = activity.getEHIID().toByteArray();
    	correlationKey = new byte[aiidByteArray.length + piidByteArray.length + eiidByteArray.length];
    	System.arraycopy(aiidByteArray, 0, correlationKey, 0, aiidByteArray.length);
    	System.arraycopy(piidByteArray, 0, correlationKey, aiidByteArray.length, piidByteArray.length);
    	System.arraycopy(eiidByteArray, 0, correlationKey, aiidByteArray.length + piidByteArray.length, eiidByteArray.length);
    }
    // for nested scenario: append the byte array of FEIID to the above
    if (activity.getEnclosingFEIID() !=  null){
    	byte[] feiidByteArray = activity.getEnclosingFEIID().toByteArray();
    	byte[] correlationKey2 = new byte[correlationKey.length + feiidByteArray.length];
    	System.arraycopy(correlationKey, 0, correlationKey2, 0, correlationKey.length);
    	System.arraycopy(feiidByteArray, 0, correlationKey2, correlationKey.length, feiidByteArray.length);
    	correlationKey = correlationKey2;

    }
    if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Correlation ID length is: " + correlationKey.length); }

    NavigationException ne =  php.getNavigationException(correlationKey, 5, false);
    if (ne == null) {
    	return null;
    }
    if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Naviation Exception retrieved: " + ne.traceString()); }
	  BpelException returnBpEx;
    ProcessException pe = ne.getProcessException();
    // A stored BpelException is returned as it is; anything else is wrapped in a
    // RuntimeFaultException that names the activity template and uses the message key defined
    // above.
    if (pe instanceof BpelException) {
    	returnBpEx = (BpelException) pe;
    } else {
    	BpelException bpe = null;
    	// wrap other exceptions in Runtime Fault
      bpe = new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
                                          new Object[] {activity.getActivityTemplate(php).getName()},
                                          "CWWBE0003E",
                                          (Exception) ne.getProcessException()); 
    	// Deletion happens only after an entry was found; with none, the method has already
    	// returned null.
    	returnBpEx = bpe;
    }
    // delete navigation exception only when we got it
    php.deleteNavigationException(correlationKey, 5);
    return returnBpEx;  	
  }
  
  // statically instantiate the BPEL kind objects
  private static final BpelActivityKind KIND_MAP[] = {
	  (FlavorManager.getInstance().getBFMEngineCharacteristic().isInvokeEnabled()) ? new BpelActivityKindInvoke() : null, 
	  new BpelActivityKindEmpty(),
	  new BpelActivityKindComplexEnd(), new BpelActivityKindComplexBegin(),
	  new BpelActivityKindScript(),
	  new BpelActivityKindReceive(), new BpelActivityKindWait(),
	  new BpelActivityKindReply(), new BpelActivityKindTerminate(),
	  new BpelActivityKindThrow(), new BpelActivityKindPickBegin(),
	  new BpelActivityKindStaff(), new BpelActivityKindAssign(), 
	  new BpelActivityKindCompensate(), new BpelActivityKindCustom(),
      new BpelActivityKindRethrow(), new BpelActivityKindIORInGateway() };

  /*
   * kind mapping function:
   * map values from ActivityTemplate.KIND to BpelActivityKind stateless objects
   */	
	protected final static BpelActivityKind kind(int kindValue) {
		// Indexes follow the order of the static table: 0 invoke, 1 empty, 2 complex end, 3
		// complex begin, 4 script, 5 receive, 6 wait, 7 reply, 8 terminate, 9 throw, 10 pick
		// begin, 11 staff, 12 assign, 13 compensate, 14 custom, 15 rethrow, 16 IOR gateway. Slot 0
		// holds null when the engine characteristic does not enable invoke, so kind(21) then
		// returns null. Each returned object is shared by every caller.
		BpelActivityKind kind = null;
		switch (kindValue) { 
			case 3:							// empty
				kind = KIND_MAP[1];
				break;	
			case 21:						// invoke
				kind = KIND_MAP[0];
				break;
			// Ten end codes, including 22, share the complex-end object; isComplexKindEnd lists
			// the same codes except 22.
			case 22:						// complex end activities
			case 31:
			case 33:
			case 35:
			case 37:
			case 39:
			case 41:
			case 48:
			case 50:
			case 53:
		      kind = KIND_MAP[2];
		      break;
			case 23:						// receive
				kind = KIND_MAP[5];
				break;
			case 24:						// reply
				kind = KIND_MAP[7];
				break;
			case 25:						// throw
				kind = KIND_MAP[9];
				break;
			case 26:						// terminate
				kind = KIND_MAP[8];
				break;
			case 27:						// wait
				kind = KIND_MAP[6];
				break;
			case 29:						// compensate
				kind = KIND_MAP[13];
				break;
			// Eight begin codes share the complex-begin object; isComplexKindBegin also counts 36,
			// which kind() routes to the pick-begin object.
			case 30:						// complex begin activities
			case 32:
			case 34:
			case 38:
			case 40:
			case 47:
			case 49:
			case 52:
				kind = KIND_MAP[3];
				break;
			case 36:						// pick begin
				kind = KIND_MAP[10];
				break;
			case 42:						// script
				kind = KIND_MAP[4];
				break;
			case 43:						// staff
				kind = KIND_MAP[11];
				break;
			case 44:						// assign
				kind = KIND_MAP[12];
				break;
			case 45:						// custom
				kind = KIND_MAP[14];
				break;
			case 46:						// rethrow
				kind = KIND_MAP[15];
				break;
	        case 54: 					// IOR gateway
	          kind = KIND_MAP[16];
	          break;
			// Any code not listed, for example 28, fails the assertion and leaves kind null.
			default:												    // if this happens, something is broken 
				Assert.assertion(false,"Invalid Branch"); // (wrong link or defective process template)
		}
		return kind;
	} 
	
	/**
	 * True for nine end codes; getComplexKindBegin asserts this before it searches.
	 */
	public final static boolean isComplexKindEnd(int kindValue) {
    return 
    (kindValue == 41) ||
    (kindValue == 31) ||
    (kindValue == 33) ||
    (kindValue == 35) ||
    (kindValue == 53) ||
    (kindValue == 37) ||
    (kindValue == 48) ||
    (kindValue == 50) ||
    (kindValue == 39);
	} 

    /**
     * True for nine begin codes, including 36, the pick-begin code.
     */
    public final static boolean isComplexKindBegin(int kindValue) {
    return 
    (kindValue == 40) ||
    (kindValue == 30) ||
    (kindValue == 32) ||
    (kindValue == 34) ||
    (kindValue == 52) ||
    (kindValue == 36) ||
    (kindValue == 47) ||
    (kindValue == 49) ||
    (kindValue == 38);  
    } 

	/**
	 * Finds the begin template paired with a complex end template by scanning every activity
	 * template of the same process template for one whose corresponding end ATID equals the end's
	 * ATID. The first match wins, no match fails an assertion, and each call costs one pass over
	 * all templates.
	 */
	public final static ActivityTemplateB getComplexKindBegin(ActivityTemplateB endActivityTemplate, Tom tom) {
		Assert.assertion(isComplexKindEnd(endActivityTemplate.getKind()),"is complex end activity");
		ProcessTemplateB pt = endActivityTemplate.getProcessTemplateB(tom);
	    ActivityTemplateB result = null;
	    ATID endATID = endActivityTemplate.getATID();

		List<ActivityTemplateB> instances = pt.getActivityTemplatesB(tom);
		Iterator iter = instances.iterator();
		while(iter.hasNext()) {
			ActivityTemplateB referencingActivity = (ActivityTemplateB)iter.next();
			if ( endATID.equals(referencingActivity.getCorrespondingEndATID()) ) {
				result = referencingActivity;
				break;
			}
		}
		Assert.assertion(result != null,"complexBeginTemplate!=null");
		return result;
	}

	
	/**
	 * True for thirteen basic codes; 54 and every complex begin or end code give false.
	 */
	protected final static boolean isBasicActivity( int kindValue )
	{
		return kindValue == 21
			|| kindValue == 3
			|| kindValue == 42
			|| kindValue == 23
			|| kindValue == 27
			|| kindValue == 24
			|| kindValue == 26
			|| kindValue == 25
			|| kindValue == 43
			|| kindValue == 44
			|| kindValue == 29
			|| kindValue == 45
			|| kindValue == 46;
	}
    
    /**
     * Reports a failed event: the event's task is completed with the fault except on schema
     * versions 3 and 4, then the exception is sent through the event's reply context; when no
     * reply context is obtained, the exception is only logged on the context.
     */
    protected void sendExceptionReply(EventInstanceB event, ProcessException pe, ActivityInstanceB activityInstance, EngineNavigationContext ctx) {
	    Tom php = ctx.getTom();    
        
        ProcessInstanceB processInstance = php.getProcessInstanceB(activityInstance.getPIID(), false);
        String processTemplateName = processInstance.getProcessTemplate(php).getName();
		ProcessTemplateB processTemplate = processInstance.getProcessTemplate(php);
		
        // complete the task of the event with the fault, except for schema versions 3 and 4
        if( processTemplate.getSchemaVersion() != 3 && 
	        processTemplate.getSchemaVersion() != 4    ) {
      		UriTemplateB wpcns = null;
      	    wpcns =  php.getUriTemplateB(processTemplate.getWpcUTID());
      		// The fault QName uses the URI of the process template's Wpc URI template as namespace
      		// and, as local part, the fault name of a BpelException or otherwise the exception
      		// message.
      		String qNS = wpcns.getURI();
      		String localPart;
      		if ( pe instanceof BpelException ) {
      			localPart = ((BpelException)pe).getFaultName();
      			
      		} else {
      			localPart = pe.getMessage();
      		}
  		    QName qnameFault = new QName(qNS,localPart);
	        try {
	       	  // Task completion failures are traced and recorded, and the reply is still attempted
	       	  // afterwards.
	       	  BpelAssignmentHandler.completeOTaskInstance(event.getTKIID(), pe, qnameFault , ctx);
	        } catch (ProcessException rt) {
	          if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, rt); }
	          FFDCFilter.processException(rt,"com.ibm.bpe.engine.BpelActivityKind.sendExceptionReply()", "586", new Object[]{event, activityInstance});
	        }

        }

		ReplyContext rc = null;
		try {
			// A reply context that cannot be deserialized is logged as
			// EngineCannotDeserializeReplyContextException naming the process template, and rc
			// stays null.
			rc = (ReplyContext) event.getReplyContext();
		} catch (Exception e) {
            if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Exception when deserializing ReplyContext ");  }
			if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e);}
    		Exception origException = new EngineCannotDeserializeReplyContextException(new Object[] {processTemplateName}, e);
    		ctx.logExceptionText(origException);    		
		}

		// replyException receives the process instance state and name; any failure while replying
		// is logged wrapped in UnexpectedFailureException.
		if (rc != null) {
			try {
				// here we know the source of the exception
				rc.replyException(processInstance.getState(), processInstance
						.getName(), pe);
			} catch (Exception e2) {
				// unknown exception at this time, since we got it from sending
				// the reply
				ctx.logExceptionText(new UnexpectedFailureException(null, e2));
			}
		} else {
			ctx.logExceptionText(pe);
		}
	}
	
    protected void initAndCheckCorrelationSets(ActivityInstanceB activity, ServiceTemplateB service, Serializable data, EngineNavigationContext ctx) 
    	throws ProcessException  {
	    Tom php = ctx.getTom();
    	// Correlation sets are checked only for templates of schema version 600 or higher; older
    	// templates skip the check entirely.
    	if(php.getProcessTemplateB(activity.getPTID()).getSchemaVersion() >= 600) {
    		try {
    			CorrelationSetHandler.initAndCheckCorrelationSets(activity, service, data, 1, false, ctx,
                    ctx.getContext().getPrincipal());
    		} catch (ProcessException e) {
    			// StandardFaultExceptions propagate unchanged; any other ProcessException is
    			// wrapped with the activity and process template names.
    			if(e instanceof StandardFaultException) {
    				throw e;
    			}
    			ActivityTemplateB atpb = activity.getActivityTemplate(php);
    			
    			Object[] params = new Object[] {atpb.getName(), atpb.getProcessTemplateB(php).getName() };
    			throw new EngineActivityCorrelationHandlingFailureException(params, e);    			
    			
    		} 
    	}    	
    }
    
    /**
     * Looks for another process instance matching the same correlation data by template name, port
     * type QName, operation and data. Only when that lookup throws MultipleInstanceException
     * holding a PIID other than the activity's does it return an EngineConflictingProcessException
     * naming that instance; every other outcome returns the given exception.
     */
    protected ProcessException createEngineConflictingProcessException(ProcessException pe, ActivityInstanceB activity, 
                                                                       ProcessTemplateB processTemplate, ServiceTemplateB service, Serializable data,
                                                                       EngineNavigationContext ctx ) {
    	if (TraceLog.isTracing) {
    		TraceLog.entry();
    	}
	    Tom php = ctx.getTom();
        ProcessException result = pe;
        
        UriTemplateB uriTemplate = php.getUriTemplateB(service.getPortTypeUTID());
        Assert.assertion(uriTemplate != null, "uriTemplate!=null"); // should be!
        // The port type QName combines the URI of the service's port type URI template with the
        // service's port type name.
        QName qname = new QName(uriTemplate.getURI(), service.getPortTypeName());

         try {
             // issue select on correlation properties
        	 InstanceLocator.findInstance(processTemplate.getName(), qname, service.getOperationName(), data, php);
         } catch (MultipleInstanceException multipleInstanceEx) {
             Object[] returnValues = multipleInstanceEx.getMessageVariables();
             // The first PIID differing from the current instance decides the result and non-PIID
             // values are skipped; for example, PIIDs current then other yield a conflict naming
             // other.
             for (int i = 0; i < returnValues.length; i++) {
            	 if (returnValues[i] instanceof PIID) {
	            	 PIID piid = (PIID) returnValues[i];
	            	 if (!piid.equals(activity.getPIID())) { // another instance than the current matches
	            		 ProcessInstanceB processInstance = php.getProcessInstanceB(piid, false);
	            		 Assert.assertion(processInstance != null, "processInstance != null");
	            		 if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,"Correlation violation with process " + processInstance.getName()); }
	            		 // we cannot create a fault at this point, but we can return an informative exception
	            		 result = new EngineConflictingProcessException(new Object[] {processInstance.getName()}, null);
	            		 break;
	            	 }
            	 }
             }
         } catch (ProcessException e2) {
        	 if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught exception when trying to findInstance"); }
        	 if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e2); } 
        	 // A lookup failure other than multiple instances keeps the original exception as the
        	 // result.
        	 result = pe;
         }
         if (TraceLog.isTracing) {
        	 TraceLog.exit(result.getMessage());
         }
        return result;
        
    }

}
