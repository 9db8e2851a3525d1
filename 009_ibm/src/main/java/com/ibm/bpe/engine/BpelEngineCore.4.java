package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.CompParentActivityInstB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Static entry points that load and lock the target instance and hand the request to the state
 * object for its current state.
 */
final class BpelEngineCore {

    protected static void forceTerminateAndCompensateProcess(PIID piid,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        // true locks the process row so the state change below runs under that lock; a missing
        // process turns the request into a no-op.
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, true); // LOCK

        if (process == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "request ignored, because process was not found.");
        }
        else {
            BpelProcessState.getInstance().forceTerminateAndCompensate(process, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    protected static void subProcessAborted(PIID piid, EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        // Same lock-then-delegate pattern; a request for a process that no longer exists is
        // ignored, not reported.
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, true); // LOCK

        if (process == null) {
            if (TraceLog.isTracing)
                TraceLog
                .trace(TraceLogger.TYPE_DEBUG,
                    "subProcessAborted request ignored, because process instance was not found."
                        + piid);
        }
        else {
            BpelProcessState.getInstance().subProcessAborted(process, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    protected static void suspendSubProcess(PIID piid, EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, true); // LOCK

        if (process == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "abortProcess request ignored, because process was not found.");
        }
        else {
            BpelProcessState.getInstance().suspendSubProcess(process, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    protected static void resumeSubProcess(PIID piid, EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, true); // LOCK

        if (process == null) {
            if (TraceLog.isTracing)
                TraceLog
                .trace(TraceLogger.TYPE_DEBUG,
                    "abortProcess request ignored, because process was not found.");
        }
        else {
            BpelProcessState.getInstance().resumeSubProcess(process, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    protected static void changeCompensationProcessState51(PIID piid,
        int newState,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, true); // LOCK

        if (process == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "change compensation process state request ignored, "
                        + "because process instance was not found " + piid);
        }
        else {
            // newState is passed through unchecked; the state object decides what values are
            // allowed.
            BpelProcessState.getInstance().changeCompensationProcessState51(process,
                newState, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    protected static void closeCompensationSphere51(PIID piid,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Assert.precondition(piid != null, "piid != null");

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    protected static void activateCompensationHandler(PIID piid,
                                                      SIID siid,
                                                      AIID compensateAIID,
                                                      EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(siid != null, "siid != null");
        // Compensation handlers are only activated for persistent processes.
        Assert.precondition(piid.isPersistent(), "piid.isPersistent()");

        Tom tom = engine.getTom();

        // The process is read without a lock only to assert it exists; the lock that matters is
        // taken on the scope.
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, false);
        Assert.assertion(process != null, "process != null");

        ScopeInstanceB scope = tom.getScopeInstanceB(siid, true); // LOCK
        Assert.assertion(scope != null, "scope != null");

        // What activation does depends on the scope's current state, so the handler is chosen by
        // that state.
        BpelScopeState//
        .state(scope.getState())//
        .activateCompensationHandler(scope, compensateAIID, engine);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    protected static void compensationHandlerCompleted(PIID piid,
                                                       SIID siid,
                                                       AIID aiid,
                                                       BpelException fault,
                                                       EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Tom tom = engine.getTom();

        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, false);
        // Unlike the missing activity below, a missing process or scope fails the assertion.
        Assert.assertion(process != null, "process != null");

        ScopeInstanceB scope = tom.getScopeInstanceB(siid, true); // LOCK
        Assert.assertion(scope != null, "scope != null");

        // A non-null aiid means only one activity was compensated; a null aiid means the whole
        // scope was.
        if (aiid != null) // we compensate only an activity
        {
            ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);

            // A missing activity is not an error; the message is dropped and tracing exit is done
            // before returning.
            if (activity == null) // ignore the message
            {
                if (TraceLog.isTracing)
                    TraceLog.exit("Compensation handler completed message ignored, "
                        + "because activity is not found " + aiid);

                return;
            }

            BpelActivityState.state(activity.getState())
            .compensationHandlerCompleted(activity, fault, engine);
        }
        else {
            BpelScopeState.state(scope.getState())
            .compensationHandlerCompleted(scope, fault, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    protected static void compensateProcess(PIID piid,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Tom tom = engine.getTom();
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, true); // LOCK
        // A missing process fails the assertion here, whereas the abort, suspend and resume
        // requests just ignore it.
        Assert.assertion(process != null, "process != null");

        BpelProcessState.getInstance().compensateSubProcess(process, engine);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    protected static void subProcessCompensationCompleted(PIID piid,
                                                          SIID siid,
                                                          AIID aiid,
                                                          BpelException bpelFault,
                                                          EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Tom tom = engine.getTom();
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, false);

        // A completion for a deleted process is dropped; the process is read without a lock
        // because nothing on it is changed.
        if (process == null) {
            // process is already deleted.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "process instance " + piid
                        + "not found -- ignoring this mesage");
                // Exit tracing is done here because the early return skips the exit at the end of
                // the method.
                TraceLog.exit();
            }
            return;
        }

        ProcessTemplateB procTempl = process.getProcessTemplate(tom);

        // Templates below schema version 700 always resolve the scope from siid; newer templates
        // use the compensation parent record looked up by aiid.
        if (procTempl.getSchemaVersion() < 700) {
            ScopeInstanceB scope = tom.getScopeInstanceB(siid, true); // LOCK

            if (scope == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Scope instance " + siid
                            + "not found -- ignoring this message");
                    TraceLog.exit();
                }
                return;
            }

            BpelScopeState.state(scope.getState())//
            .processCompensationCompleted(scope, aiid, bpelFault, engine);
        }
        else {
            CompParentActivityInstB parentCompAct = //
            tom.getCompParentActivityInstB(aiid, true);

            // A compensate AIID on the parent record means a compensate activity started this
            // compensation; otherwise it is a scope compensation.
            if (parentCompAct.getCompensateAIID() != null) { // in case of compensate activity
                ActivityInstanceB compActInstance = tom.getActivityInstanceB(parentCompAct
                    .getCompensateAIID(), true);

                if (compActInstance == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Compensate activity "
                            + parentCompAct.getCompensateAIID()
                            + " not found -- ignoring this mesage ...");
                        TraceLog.exit();
                    }
                    return;
                }
                // The parent record's state is changed only after the compensate activity is
                // found; on the not-found path above it is left untouched.
                parentCompAct.setState(2);

                BpelActivityState.state(compActInstance.getState())
                .compensationHandlerCompleted(compActInstance, bpelFault, engine);
            }
            else { // in case of scope compensation
                ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);
                if (scope == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "Scope instance " + siid
                                + "not found -- ignoring this message");
                        TraceLog.exit();
                    }
                    return;
                }
                BpelScopeState.state(scope.getState())
                .processCompensationCompleted(scope, aiid, bpelFault, engine);
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    protected static void microflowCompensationCompleted(PIID piid,
    				ATID atid, EHIID ehiid, FEIID feiid, AIID aiid, EngineNavigationContext engine) throws ProcessException {
        if (TraceLog.isTracing)
            TraceLog.entry();

        // ehiid and feiid are not required and are passed on to the activity lookup as given.
        Assert.precondition(piid != null && atid != null && aiid != null, "piid != null && atid != null && aiid != null");

        Tom tom = engine.getTom();

        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, false);

        if (process == null) {
	        if (TraceLog.isTracing) {
	            TraceLog.trace(TraceLogger.TYPE_DEBUG,
	                "Ignored microflow compensation completed notification, because parent process is already deleted: " + piid);
	            TraceLog.exit();
	        }
	        return;
        }

        // A compensation parent record for aiid means a process compensation finished; without
        // one, the notification is matched to a waiting activity by piid, atid, ehiid and feiid.
        CompParentActivityInstB compParentActivity = tom.getCompParentActivityInstB(aiid, true);

        if (compParentActivity != null) {
        	// process compensation

 	      ProcessTemplateB procTempl = process.getProcessTemplate(tom);

          // Templates with schema version below 700 route completion through the scope; newer ones
          // go through the compensation parent record.
          if (procTempl.getSchemaVersion() < 700) {
        		ScopeInstanceB scope = tom.getScopeInstanceB(compParentActivity.getSIID(), true);
	            Assert.assertion(scope != null, "scope != null");

	            // A microflow completion carries no fault, so null is passed on.
	            BpelScopeState.state(scope.getState())
	            		.processCompensationCompleted(scope, aiid, null, engine);
	          }
	          else {
	        	  if (compParentActivity.getCompensateAIID() != null) {	// in case of compensate activity
		            ActivityInstanceB compensateActivity = tom.getActivityInstanceB(compParentActivity.getCompensateAIID(), true);

		            if (compensateActivity == null) {
				        if (TraceLog.isTracing) {
				            TraceLog.trace(TraceLogger.TYPE_DEBUG,
				                "Activity instance " + compParentActivity.getCompensateAIID() + " not found -- ignoring message ...");
				            TraceLog.exit();
				        }
				        return;
		            }
		            // As in the non-microflow path, the record is updated only once the compensate
		            // activity exists.
		            compParentActivity.setState(2);

		            BpelActivityState.state(compensateActivity.getState())
		            .compensationHandlerCompleted(compensateActivity, null, engine);
	        	  }
	        	  else { 	// in case of compensation sphere
	              ScopeInstanceB scope = tom.getScopeInstanceB(compParentActivity.getSIID(), true);
	              if (scope == null) {
					        if (TraceLog.isTracing) {
					            TraceLog.trace(TraceLogger.TYPE_DEBUG,
					                "Scope instance " + compParentActivity.getSIID() + "not found -- ignoring message ...");
					            TraceLog.exit();
					        }
					        return;
	              }
	              BpelScopeState.state(scope.getState()).processCompensationCompleted(scope, aiid, null, engine);
	        	  }
	          }
        }
        else {
        	// activity compensation
        	ActivityInstanceB activity = tom.getActivityInstanceB(piid, atid, ehiid, feiid, true);

	        // Only an activity in state 14 is resumed here; any other state, or no matching
	        // activity, drops the notification with a trace only.
	        if (activity != null &&
	        		activity.getState() == 14) {
				// Per the assertion message, kind 21 is the invoke kind; an asynchronous microflow
				// can only be waiting behind an invoke.
				Assert.assertion(activity.getActivityTemplate(tom).getKind() == 21,
								"activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_INVOKE");
				//completed an asynchronous microflow => call activateOrSkip method
				BpelActivityState.state(activity.getState()).activateOrSkip(activity, false, engine);
				// State is read again rather than reused, so continueNavigation is dispatched on
				// whatever state activateOrSkip left the activity in.
				BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);
	        }
	        else{
	        	if (TraceLog.isTracing)
	        					TraceLog.trace(TraceLogger.TYPE_DEBUG,
	        					"Ignoring microflow completion request, cannot correlate.");
	        }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

}
