/*
 * Executes a BPEL Java snippet activity inside the navigation engine. doActivate marks the
 * activity running and loads the process base object for the activity's process template. It calls
 * the named snippet through an EngineCallbackBImpl that records which variables the snippet
 * changed, reports each changed variable to the state observer, completes the activity's task, and
 * then evaluates the exit condition to choose between completion and stop. A missing base class
 * forces a rollback and database exceptions propagate, while other failures stop or fail the
 * activity. doTerminate finishes an open task and then either closes the activity itself or defers
 * to the base class, depending on the process template's schema version; isValidKind lists the
 * kind values this handler accepts.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ProcessBaseIF;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This class handles BPEL Java Script activities.
 */
final class BpelActivityKindScript extends BpelActivityKind {

   //~ Static fields/initializers ---------------------------------------------

   @SuppressWarnings("unused")
   public final static String COPYRIGHT = "\n\n" +
                                          " Copyright Sample Vendor 2003, 2010.\n" +
                                          "\n";

   //~ Methods ----------------------------------------------------------------

   /**
    * @see BpelActivityKind#doActivate
    */
   protected void doActivate(
         ActivityInstanceB activity,
         EngineNavigationContext navigationContext) {

      if (TraceLog.isTracing) {
         TraceLog.entry();
      }

      // The Tom obtained here is the database access used by every template, process instance and
      // variable lookup below.
      final Tom tom = navigationContext.getTom();

      Assert.precondition(activity != null,
                          "activity != null");
      // Only templates of kind 42, which the assertion message names KIND_SCRIPT, may reach this
      // handler.
      Assert.precondition(activity.getActivityTemplate(tom).getKind() == 42,
                          "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_SCRIPT");

      // The description is resolved before the running state is set, so it is already in place
      // when the start event below is sent.
      resolveDescription(activity, null, null, navigationContext);

      // switch to running
      BpelActivityState.setActivityState(activity, 3, navigationContext);

      // send activity event (start)
      if (DebugIF.isDebugging) {
         navigationContext.getDebugIF().sendActivityEvent(activity, 10, navigationContext);
      }

      String scriptName = activity.getActivityTemplate(tom).getScriptName();

      // A script template without a snippet name breaks the template contract; the assertion
      // catches it before any base class is loaded.
      Assert.assertion(null != scriptName, "scriptName != null");

      // Declared outside the try so the loaded object stays usable after the catch, and that catch
      // always ends by throwing.
      ProcessBaseIF processBase = null;

      // The process base object is resolved from the process template ID carried by the activity's
      // template; a missing class surfaces as EngineBaseClassNotFoundException.
      try {

         // get the invocation object
         processBase = navigationContext.getProcessBase(activity.getActivityTemplate(tom).getPTID());
      } catch (EngineBaseClassNotFoundException baseClassNotFound) {

         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, baseClassNotFound);
         }
         ProcessInstanceB proc = activity.getProcessInstanceB(tom, false);
         // The FFDC record carries the process template, process instance, activity template and
         // activity instance for diagnosis.
         FFDCFilter.processException(baseClassNotFound,
                                     "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate",
                                     "200",
                                     new Object[] {
                                           proc.getProcessTemplate(tom),
                                           proc, activity.getActivityTemplate(tom),
                                           activity
                                     });

         // the process base class is missing, so the transaction is rolled back
         navigationContext.setEnforceRollback(true);
         // Setting the rollback flag before throwing makes the surrounding transaction roll back
         // instead of stopping or failing the activity, so no state change made by this call is
         // committed.
         throw new EngineEnforceRollbackError(null, baseClassNotFound);
      }

      // The assertion guards against getProcessBase returning null without throwing.
      Assert.assertion(processBase != null, "processBase != null");

      // Implementation Begin
      EngineCallbackBImpl engineCallback = new EngineCallbackBImpl(activity,
                                                                   activity.getPIID(),
                                                                   navigationContext);

      // Clearing the list before the call means only variables that the snippet itself changes are
      // reported in the loop below.
      engineCallback.resetUpdatedVariableList();

      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "About to call " + scriptName + " on " + processBase.getClass().getName());
      }

      // The snippet call, variable reporting, task completion and exit-condition decision share
      // one try, so a failure in any of them reaches the same catch clauses as a failure inside
      // the snippet.
      try {

         // invoke the Java snippet
         processBase.invokeSnippet612(scriptName, engineCallback);

         // write out state change observer events for each variable which has been updated
         for (java.util.Iterator it = engineCallback.getAllUpdatedVariableNames().iterator(); it.hasNext();) {

            String updatedVarName = (String) it.next();

            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Writing observer event for " + updatedVarName);
            }
            // First looks the variable up as a scoped variable instance, using the activity's
            // PIID, EHIID and enclosing FEIID together with its template.
            ScopedVariableInstanceB scopedVarB = BpelVariableHandler.getScopedVariableInstanceB(activity.getPIID(),
                                                                                               activity.getEHIID(),
                                                                                               activity.getEnclosingFEIID(),
                                                                                               activity.getActivityTemplate(tom),
                                                                                               updatedVarName,
                                                                                               false,
                                                                                               tom);

            // A scoped instance is reported together with the activity's EHIID; when none is
            // found, the variable is read through getVariableInstanceB51x instead and reported
            // with a null EHIID.
            if (null != scopedVarB) {
               BpelStateObserver.variableUpdated(scopedVarB,
                                                 activity.getEHIID(),
                                                 tom,
                                                 navigationContext.getStateObserverContext());
            } else {
               BpelStateObserver.variableUpdated(BpelVariableHandler.getVariableInstanceB51x(activity.getPIID(),
                                                                                             activity,
                                                                                             updatedVarName,
                                                                                             false,
                                                                                             tom),
                                                 null,
                                                 tom,
                                                 navigationContext.getStateObserverContext());
            }
         }

         engineCallback.resetUpdatedVariableList();

         // Implementation End

         // terminate Task with state = completed
         BpelAssignmentHandler.aTaskCompleted(activity, navigationContext);

         // Check the exit condition, and if true, move to completed state, otherwise
         // move to stopped (with a reason set so that the parent scope can handle it correctly)
         boolean exitConditionHolds = true;

         // exitConditionHolds starts true, but a failed evaluation never reads it because the
         // catch returns first.
         try {

            exitConditionHolds = BpelConditionHandler.evaluateExitCondition(activity,
                                                                            false, // not for compensation
                                                                            navigationContext);
         } catch (BpelException exEcxeption) {

            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, exEcxeption);
            }
            // A failed evaluation is wrapped with the activity name and handed to stopOrFail, and
            // the return skips both the completed and the stopped transitions below.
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

         // When the condition holds, the activity goes to the completed state; otherwise it is
         // stopped on exit with stop reason 5 instead of being completed.
         if (exitConditionHolds) {

            // then we have completed normally for this branch
            // state change to completed
            BpelActivityState.setActivityState(activity, 5, navigationContext);

            // send activity event (completed)
            if (DebugIF.isDebugging) {
               navigationContext.getDebugIF().sendActivityEvent(activity, 17, navigationContext);
            }
         } else {

            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition does not hold" +
                              " therefore activity is stopped.");
            }
            activity.setStopReason(5);
            BpelActivityState.stopOnExit(activity, navigationContext);
         }
      } catch (EngineJavaExecutionFailedException iife) {

         // The snippet call failed, and the exception is logged through FFDC with process and
         // activity details before its cause is inspected.
         ProcessInstanceB proc = activity.getProcessInstanceB(tom, false);
         FFDCFilter.processException(iife,
                                     "com.ibm.bpe.engine.BpelActivityKindScript.doActivate",
                                     "140",
                                     new Object[] {
                                           proc.getProcessTemplate(tom),
                                           proc, activity.getActivityTemplate(tom),
                                           activity
                                     });

         // extract the cause of the error
         Throwable t = iife.getCause();

         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught " + iife + " with cause: ");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
         }
         // ijef stays the original exception when the cause is null or already a BpelException,
         // and is replaced only when some other cause has to be wrapped.
         EngineJavaExecutionFailedException ijef = iife;

         RuntimeFaultException rfe = null;

         // Example: a NullPointerException cause becomes a RuntimeFaultException naming the
         // activity, wrapped in a new EngineJavaExecutionFailedException with the original message
         // variables; a TomSQLException cause is rethrown unchanged.
         if (null != t) {

            // exceptions from database must not be caught! may cause roll back problems.
            if (t instanceof TomSQLException) {

               // we need to roll back this transaction, so let the exception propagate!
               throw (TomSQLException)t;
            } else if (t instanceof BpelException) {
               // leave as it is
            } else {
               rfe = new RuntimeFaultException("Engine.ImplementationInvocation", new Object[] {
                                                 activity.getActivityTemplate(tom).getName()
                                               }, null, t);
               ijef = new EngineJavaExecutionFailedException(iife.getMessageVariables(), rfe);
            }
         }
         // failure, stop the activity, the exception is on the ijef object
         stopOrFail(activity, ijef, navigationContext);
      } catch (BpelException bex) {

         // Any other BpelException from the snippet call, variable reporting or task completion
         // stops or fails the activity with that exception unchanged.
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, bex);
         }
         // failure, stop the activity, the exception is on the bex object
         stopOrFail(activity, bex, navigationContext);
      } catch (TomSQLException tomSQLException) {

         // TomSQLException is unchecked, since the method declares no throws clause, and it is
         // rethrown so the transaction can roll back. The one rethrown from the clause above is
         // not caught here, because sibling catch clauses never handle each other's exceptions.
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, tomSQLException);
         }
         throw tomSQLException;
      } catch (Exception ex) {

         // This last clause turns any remaining exception into a RuntimeFaultException carrying
         // the activity name, so unexpected errors stop or fail the activity instead of leaving
         // the method.
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
         }
         ProcessInstanceB proc = activity.getProcessInstanceB(tom, false);
         FFDCFilter.processException(ex,
                                     "com.ibm.bpe.engine.BpelActivityKindScript.doActivate",
                                     "162",
                                     new Object[] {
                                           proc.getProcessTemplate(tom),
                                           proc, activity.getActivityTemplate(tom),
                                           activity
                                     });

         // failure, stop the activity (embed the exception for getting informations)
         stopOrFail(activity,
                    new RuntimeFaultException("Engine.ImplementationInvocation",
                                              new Object[] {
                                                    activity.getActivityTemplate(tom).getName()
                                              },
                                              null,
                                              ex),
                    navigationContext);
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * @see BpelActivityKind#doTerminate
    */
   protected void doTerminate(
         ActivityInstanceB activity,
         EngineNavigationContext navigationContext) {

      if (TraceLog.isTracing) {
         TraceLog.entry(activity.traceString());
      }

      // run down Task
      if (null != activity.getATKIID()) {
         // The task is completed only when the activity has an ATKIID, so an activity that never
         // started a task skips this step.
         BpelAssignmentHandler.aTaskCompleted(activity, navigationContext);
      }

      Tom tom = navigationContext.getTom();
      // Templates with schema version below 612 are closed directly here. For example, version 611
      // moves the activity to closed and sends the event, while version 612 or later delegates to
      // the base class termination.
      if (activity.getActivityTemplate(tom).getProcessTemplateB(tom).getSchemaVersion() < 612) {

         // state change to closed
         BpelActivityState.setActivityState(activity, 7, navigationContext);

         // send activity event (closed)
         if (DebugIF.isDebugging) {
            navigationContext.getDebugIF().sendActivityEvent(activity, 17, navigationContext);
         }
      } else {
         super.doTerminate(activity, navigationContext);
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

      // The result depends only on kind. The 26 accepted values are the terminate handler's list
      // plus 3010.
      return (   (kind == 3017)
              || (kind == 3018)
              || (kind == 3023)
              || (kind == 3024)
              || (kind == 3027)
              || (kind == 3021)
              || (kind == 3012)
              || (kind == 3010)
              || (kind == 3011)
              || (kind == 3030)
              || (kind == 3006)
              || (kind == 3025)
              || (kind == 3028)
              || (kind == 3034)
              || (kind == 3035)
              || (kind == 3038)
              || (kind == 3043)
              || (kind == 3047)
              || (kind == 3041)
              || (kind == 3036)
              || (kind == 3039)
              || (kind == 3040)
              || (kind == 3029)
              || (kind == 3046)
              || (kind == 3045)
              || (kind == 3051));
   }
}
