/*
 * Handles a BPEL exit activity by ending the whole process instance. doActivate marks the activity
 * running and evaluates its exit condition. When the condition holds, it completes the activity
 * and queues a force-terminate message for the process instance; when it does not hold, the
 * activity is stopped on exit, and a failed evaluation stops or fails it. isValidKind lists the
 * kind values this handler accepts.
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
 * Concrete handler for BPEL exit activities.
 */
final class BpelActivityKindTerminate extends BpelActivityKind {

   //~ Static fields/initializers ---------------------------------------------

   @SuppressWarnings("unused")
   public final static String COPYRIGHT = "\n\n" +
                                          " Copyright Sample Vendor 2003, 2010.\n" +
                                          "\n";

   //~ Methods ----------------------------------------------------------------

   /**
    * Activates the activity.
    * <p>
    *
    * @see BpelActivityKind#doActivate
    */
   protected void doActivate(
         ActivityInstanceB activity,
         EngineNavigationContext navigationContext) {

      // The activity string is traced at debug level rather than as a method entry, but
      // TraceLog.exit is still called on both return paths.
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, activity.traceString());
      }

      final Tom tom = navigationContext.getTom();

      Assert.precondition(activity != null,
                          "activity != null");
      // Only templates of kind 26, which the assertion message names KIND_TERMINATE, may reach
      // this handler.
      Assert.precondition(activity.getActivityTemplate(tom).getKind() == 26,
                          "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_TERMINATE");

      // send activity event (start)
      if (DebugIF.isDebugging) {
         // The start event goes out before the description is resolved and before the running
         // state is set, the reverse of the order in the script and throw handlers.
         navigationContext.getDebugIF().sendActivityEvent(activity, 10, navigationContext);
      }

      resolveDescription(activity, null, null, navigationContext);

      // switch to running
      BpelActivityState.setActivityState(activity, 3, navigationContext);

      // Check the exit condition; if it holds, terminate the process,
      // otherwise stop the activity
      boolean exitConditionHolds = true;

      try {

         exitConditionHolds = BpelConditionHandler.evaluateExitCondition(activity,
                                                                         false, // not for compensation
                                                                         navigationContext);
      } catch (BpelException exEcxeption) {

         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, exEcxeption);
         }
         // A failed evaluation wraps the cause with the activity name, stops or fails the activity
         // and returns, so no termination message is queued.
         BpelActivityState.stopOrFail(activity,
                                      new EngineExitConditionExpressionEvaluationFailedException(new Object[] {
                                              activity.getActivityTemplate(tom).getName()
                                            }, exEcxeption),
                                      3,
                                      navigationContext);

         if (TraceLog.isTracing) {
            TraceLog.exit();
         }
         return;
      }

      // The activity is completed first and the process termination is only queued as a message,
      // so it takes effect when that message is processed rather than inside this call.
      if (exitConditionHolds) {

         // then we have completed normally for this branch
         // state change to completed
         BpelActivityState.setActivityState(activity, 5, navigationContext);

         // send activity event (completed)
         if (DebugIF.isDebugging) {
            navigationContext.getDebugIF().sendActivityEvent(activity, 17, navigationContext);
         }

         // enqueue message to force terminate the whole process
         BpelForceTerminateProcessEngineMessage forceTerminateProcessEngineMessage = new BpelForceTerminateProcessEngineMessage(activity.getPIID(),
                                                                                                                                 3);
         // The second argument to addMessage is -1 for a persistent process instance ID and -2
         // otherwise; the message itself is the same in both cases.
         if (activity.getPIID().isPersistent()) {
            navigationContext.addMessage(forceTerminateProcessEngineMessage, -1);
         } else {
            navigationContext.addMessage(forceTerminateProcessEngineMessage, -2);
         }
      } else {

         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition does not hold" +
                           " therefore activity is stopped.");
         }
         // When the condition is false, nothing is terminated, and the activity is stopped with
         // stop reason 5.
         activity.setStopReason(5);
         BpelActivityState.stopOnExit(activity, navigationContext);
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * @see BpelActivityKind#isValidKind
    */
   protected boolean isValidKind(
         int kind,
         ActivityTemplateB activity,
         EngineNavigationContext navigationContext) {

      // The result depends only on kind. The 25 accepted values are the script handler's list
      // without 3010.
      return (   (kind == 3011)
              || (kind == 3030)
              || (kind == 3006)
              || (kind == 3012)
              || (kind == 3034)
              || (kind == 3035)
              || (kind == 3038)
              || (kind == 3036)
              || (kind == 3039)
              || (kind == 3040)
              || (kind == 3017)
              || (kind == 3043)
              || (kind == 3047)
              || (kind == 3041)
              || (kind == 3018)
              || (kind == 3029)
              || (kind == 3028)
              || (kind == 3046)
              || (kind == 3027)
              || (kind == 3021)
              || (kind == 3023)
              || (kind == 3024)
              || (kind == 3025)
              || (kind == 3045)
              || (kind == 3051));
   }
}
