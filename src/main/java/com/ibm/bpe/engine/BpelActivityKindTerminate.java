/*
 * Runs a terminate activity. It sends the running debug event, resolves the description, sets the
 * activity state and evaluates the exit condition. When the condition holds, the activity is
 * finished and a force-terminate message for its process instance is queued on the navigation
 * context. When it does not hold, the activity is stopped on exit. When evaluation fails, the
 * activity is stopped or failed, and no termination message is queued in either case.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Terminate Activity. This class contains all Terminate Activity specific code, which
 * is triggered by BpelActivityKind.
 */
final class BpelActivityKindTerminate extends BpelActivityKind {
    public static final String COPYRIGHT = "\n\n Copyright Example Holdings 2003, 2010.\n\n";

    /**
     * Finishes the activity and requests the forced termination of its process.
     */
    protected void doActivate(final ActivityInstanceB thisActivity, EngineNavigationContext engineNavigationContext) {

        // The activity's trace string is logged as a debug trace rather than as a method entry.
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, thisActivity.traceString());
        }

        // Get Tom
        final Tom tom = engineNavigationContext.getTom();

        // Both checks guard the rest of the method: the activity must be non-null and its template
        // must be of the terminate kind.
        Assert.precondition(thisActivity != null, "activity != null"); 
        Assert.precondition((thisActivity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_TERMINATE), 
                            "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_TERMINATE");

        // trace activity running
        if (DebugIF.isDebugging) {
            // Unlike the script and throw activities, the debug event with code 10 is sent before
            // the description is resolved and before the state is set.
            engineNavigationContext.getDebugIF().sendActivityEvent(thisActivity,
                                   10, engineNavigationContext);
        }

        //resolve a descriptionExpression
        resolveDescription(thisActivity, null, null, engineNavigationContext);

        // State value 3 is set before the exit condition is evaluated, so every branch below
        // starts from it.
        BpelActivityState.setActivityState(thisActivity, 3, engineNavigationContext);

        // Evaluate exitCondition
        boolean continueExec = true;
        
        try {    
           // True means finish and request termination, and false means stop. Evaluation errors
           // are handled in the catch below and never request termination.
           continueExec = BpelConditionHandler.evaluateExitCondition(thisActivity,
                                                                                 false,
                                                                                 engineNavigationContext);
        }
        catch(BpelException bpelException) {
           // stop or fail the activity
           if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
           }

           // The evaluation error is wrapped with the template's name and handed to the state
           // helper with STATE_RUNNING as the expected current state.
           final EngineExitConditionExpressionEvaluationFailedException exitConditionFailure =
              new EngineExitConditionExpressionEvaluationFailedException(
                                                                        new Object[] {thisActivity.getActivityTemplate(tom).getName()},
                                                                        bpelException);
           BpelActivityState.stopOrFail(thisActivity, exitConditionFailure, ActivityInstanceB.STATE_RUNNING, engineNavigationContext);

           if (TraceLog.isTracing) {
              TraceLog.exit();
           }

           // The early return skips the final trace exit, which is why the exit is traced just
           // above.
           return;
        }

        if (continueExec) {
           // The activity itself is marked finished and its debug event with code 17 is sent
           // before the process-wide termination message is queued.
           BpelActivityState.setActivityState(thisActivity, ActivityInstanceB.STATE_FINISHED, engineNavigationContext);
       
           // trace activity finished
           if (DebugIF.isDebugging) {
              engineNavigationContext.getDebugIF().sendActivityEvent(thisActivity,
                                      17,
                                      engineNavigationContext);
           }

           // request the forced termination of the process
           final BpelEngineMessage doForceTerminateProcessMessage = new BpelForceTerminateProcessEngineMessage(thisActivity.getPIID(), 3);
           
           // The second argument to addMessage depends on whether the process instance id is
           // persistent: -1 if it is, -2 otherwise.
           if( thisActivity.getPIID().isPersistent()){
              engineNavigationContext.addMessage(doForceTerminateProcessMessage, -1);
           } 
           else {
              engineNavigationContext.addMessage(doForceTerminateProcessMessage, -2);
           }
        }
        else {
           if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition does not hold therefore activity is stopped.");
           }

           // Stop reason 5 is stored on the activity before stopOnExit runs.
           thisActivity.setStopReason(5);
           BpelActivityState.stopOnExit(thisActivity, engineNavigationContext);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Check, whether the activity kind is valid for the terminate activity.
     */
    protected boolean isValidKind(final int event,
                                  final ActivityTemplateB activityTemplate,
                                  final EngineNavigationContext engineNavigationContext) {

        // Returns true only for these 25 event codes, regardless of the template or context. The
        // set is the script activity's list without 3010.
        return ((event == 3011)
                    || (event == 3030)
                    || (event == 3006)
                    || (event == 3012)
                    || (event == 3034)
                    || (event == 3035)
                    || (event == 3038)
                    || (event == 3036)
                    || (event == 3039)
                    || (event == 3040)
                    || (event == 3017)
                    || (event == 3043)
                    || (event == 3047)
                    || (event == 3041)
                    || (event == 3018)
                    || (event == 3029)
                    || (event == 3028)
                    || (event == 3046)
                    || (event == 3027)
                    || (event == 3021)
                    || (event == 3023)
                    || (event == 3024)
                    || (event == 3025)
                    || (event == 3045)
                    || (event == 3051));
    }

}
