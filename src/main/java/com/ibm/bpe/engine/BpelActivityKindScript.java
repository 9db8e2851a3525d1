/*
 * Runs a script activity. It first resolves the description, sets the activity state and looks up
 * the process base object for the activity's process template. It then invokes the template's
 * named snippet through that object, passing a callback bound to the activity, and turns every
 * variable name the callback recorded as updated into an observer event. It then reports
 * assignment completion and lets the exit condition decide between finishing and stopping the
 * activity. Snippet failures become faults that stop or fail the activity, while TomSQLException
 * propagates to the caller. Termination takes one of two paths depending on the process template's
 * schema version.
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
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.VariableInstanceB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ProcessBaseIF;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Script Activity. This class contains all Script Activity specific code, which
 * is triggered by BpelActivityKind.
 */
final class BpelActivityKindScript extends BpelActivityKind {
    public static final String COPYRIGHT = "\n\n Copyright Example Holdings 2003, 2010.\n\n";

    /**
     * Runs the script snippet of the activity and then evaluates its exit condition.
     */
    protected void doActivate(final ActivityInstanceB thisActivity, final EngineNavigationContext engineNavigationContext) {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Get tom
        final Tom tom = engineNavigationContext.getTom();

        // The rest of the method assumes a non-null activity whose template is of the script kind,
        // so both are checked before any state is touched.
        Assert.precondition(thisActivity != null, "activity != null"); 
        Assert.precondition((thisActivity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_SCRIPT), 
                            "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_SCRIPT");

        // resolve a descriptionExpression
        resolveDescription(thisActivity, null, null, engineNavigationContext);

        // State value 3 is set before the debug event and before the snippet runs, so the snippet
        // and every failure path below start from this state.
        BpelActivityState.setActivityState(thisActivity, 3, engineNavigationContext);

        // trace activity running
        if (DebugIF.isDebugging) {
            // The debug event with code 10 is sent only while the global debugging flag is set.
            engineNavigationContext.getDebugIF().sendActivityEvent(thisActivity,
                                   10, engineNavigationContext);
        }

        // The template's script name is the key passed to invokeSnippet612, so a null name is
        // rejected here rather than inside the snippet call.
        final String scriptName = thisActivity.getActivityTemplate(tom).getScriptName();
        Assert.assertion((scriptName != null), "scriptName != null");

        // The process base is looked up by the template's PTID; it is declared outside the try so
        // the snippet call further down can use it.
        ProcessBaseIF processBase = null;
        boolean processBaseFound;
        try {
            processBase = engineNavigationContext.getProcessBase(thisActivity.getActivityTemplate(tom).getPTID());

            // A lookup that returns null without throwing is recorded here and rejected by the
            // assertion after the try, rather than failing later on the snippet call.
            processBaseFound = (processBase != null);
        }
        catch (final EngineBaseClassNotFoundException exc) {
            // A missing base class is not turned into an activity fault: the context is flagged to
            // enforce rollback and EngineEnforceRollbackError is thrown to the caller.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
            }

            // The process instance is fetched only so that it and its template can be attached to
            // the FFDC report as context objects.
            final ProcessInstanceB process = thisActivity.getProcessInstanceB(tom, false);
            
            FFDCFilter.processException( exc,
                                         "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate", "200",
                                         new Object[] { process.getProcessTemplate(tom), process,
                                                        thisActivity.getActivityTemplate(tom), thisActivity});
            
            engineNavigationContext.setEnforceRollback(true);
            throw new EngineEnforceRollbackError(null, exc);
        }

        // Past this point processBase is known to be non-null, which the trace call and the
        // snippet call rely on.
        Assert.assertion(processBaseFound, "processBase != null");

        // The callback ties the snippet to this activity, its process instance id and the
        // navigation context, and records the names of variables the snippet updates.
        final EngineCallbackBImpl callback = new EngineCallbackBImpl(thisActivity,
                                                                     thisActivity.getPIID(),
                                                                     engineNavigationContext);

        // Clearing the list before the call ensures the observer loop below reports only names
        // recorded during this snippet invocation.
        callback.resetUpdatedVariableList();
        
        // The trace names both the snippet and the concrete class of the process base it is
        // invoked on.
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "About to call " +
                           scriptName +
                           " on " +
                           processBase.getClass().getName());
        }

        try {
            // Everything from this call through the exit-condition handling shares the catch
            // blocks below. A failure in the observer loop or in the assignment handler is
            // therefore handled like a snippet failure.
            processBase.invokeSnippet612(scriptName, callback);

            // Send a observer event for each updated variable. 
            final HashSet updatedVariables = callback.getAllUpdatedVariableNames();

            // Each recorded name is resolved to a variable instance and reported once, because the
            // names come from a set.
            final Iterator updatedVariableIterator = updatedVariables.iterator();

            while (updatedVariableIterator.hasNext()) {
                String variableName = (String) updatedVariableIterator.next();

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Writing observer event for " + variableName);
                }

                // The scoped lookup uses the process id, the activity's EHIID and enclosing FEIID,
                // and its template. The observer event then carries the activity's EHIID.
                ScopedVariableInstanceB variable = BpelVariableHandler.
                    getScopedVariableInstanceB(thisActivity.getPIID(),
                                               thisActivity.getEHIID(),
                                               thisActivity.getEnclosingFEIID(),
                                               thisActivity.getActivityTemplate(tom),
                                               variableName,
                                               false,
                                               tom);
                // When no scoped instance exists, the older per-process variable instance is
                // reported instead, and its event carries a null EHIID.
                if (variable != null) {
                    BpelStateObserver.variableUpdated(variable,
                                                      thisActivity.getEHIID(),
                                                      tom, 
                                                      engineNavigationContext.getStateObserverContext());
                } else {
                    // no scoped variable found: fall back to the 5.1.x variable instance
                    VariableInstanceB legacyVariable = BpelVariableHandler.
                        getVariableInstanceB51x(thisActivity.getPIID(),
                                                thisActivity,
                                                variableName,
                                                false,
                                                tom);
                    
                    // The legacy variable is passed to the observer exactly as the lookup returned
                    // it.
                    BpelStateObserver.variableUpdated(legacyVariable,
                                                      null,
                                                      tom,
                                                      engineNavigationContext.getStateObserverContext());
                }
            }
            
            // The list is emptied once all events are written, so the callback holds no stale
            // names after this activity.
            callback.resetUpdatedVariableList();

            // Assignment completion is reported before the exit condition is evaluated, so it also
            // happens when the activity ends up stopped.
            BpelAssignmentHandler.aTaskCompleted(thisActivity, engineNavigationContext);

            // Evaluate exitCondition
            boolean continueExec = true;
            
            try {    
               // A true result finishes the activity and a false result stops it. An evaluation
               // failure is caught by this inner block, so it never reaches the outer
               // BpelException catch.
               continueExec = BpelConditionHandler.evaluateExitCondition(thisActivity,
                                                                                     false,
                                                                                     engineNavigationContext);
            }
            catch(BpelException bpelException) {
               // stop or fail the activity
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
               }
   
               // The failure is wrapped with the activity template's name and passed to the state
               // helper together with STATE_RUNNING, which is the expected current state.
               final EngineExitConditionExpressionEvaluationFailedException e =
                  new EngineExitConditionExpressionEvaluationFailedException(
                                                                             new Object[] {thisActivity.getActivityTemplate(tom).getName()},
                                                                             bpelException);
               BpelActivityState.stopOrFail(thisActivity, e, ActivityInstanceB.STATE_RUNNING, engineNavigationContext);
   
               if (TraceLog.isTracing) {
                  TraceLog.exit();
               }
               // This early return skips the trace exit at the end of the method, so the exit is
               // traced just above.
               return;
            }
   
            if (continueExec) {
               // The finished state is stored before the debug event with code 17 is sent.
               BpelActivityState.setActivityState(thisActivity, ActivityInstanceB.STATE_FINISHED, engineNavigationContext);
      
               // trace activity finished
               if (DebugIF.isDebugging) {
                  engineNavigationContext.getDebugIF().sendActivityEvent(thisActivity, 17,
                                                          engineNavigationContext);
               }
            }
            else {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition does not hold therefore activity is stopped.");
               }
      
               // Stop reason 5 is recorded on the activity before stopOnExit, so that method sees
               // it already set.
               thisActivity.setStopReason(5);
               BpelActivityState.stopOnExit(thisActivity, engineNavigationContext);
            }
        }
        catch (final EngineJavaExecutionFailedException javaExcp) {
            // Here the snippet's own Java code failed. The exception is reported to FFDC with the
            // process, its template, the activity template and the activity.
            final ProcessInstanceB process = thisActivity.getProcessInstanceB(tom, false);
            
            FFDCFilter.processException( javaExcp,
                                         "com.ibm.bpe.engine.BpelActivityKindScript.doActivate",
                                         "140",
                                         new Object[] { process.getProcessTemplate(tom), process,
                                                        thisActivity.getActivityTemplate(tom), thisActivity });
            
            // The cause decides the outcome. A TomSQLException cause is rethrown bare. A
            // BpelException cause keeps the original wrapper. Any other cause is wrapped. A null
            // cause also keeps the original wrapper.
            final Throwable nestedExcp = javaExcp.getCause();

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught " + javaExcp + " with cause: ");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, nestedExcp);
            }

            // The invocation of snippet threw an exception, so
            // we need to stop (or fail) thisActivity.
            EngineJavaExecutionFailedException newJavaExcp = javaExcp;
            if (nestedExcp != null) {
                // The method has no throws clause, so TomSQLException is unchecked. Rethrowing the
                // bare cause lets database failures escape instead of stopping the activity.
                if (nestedExcp instanceof TomSQLException) {
                    // We rethrow this exception.
                    throw (TomSQLException) nestedExcp;
                }
                else if (!(nestedExcp instanceof BpelException)) {
                    // Convert into RuntimeFaultException
                    final RuntimeFaultException newNestedExcp =
                            new RuntimeFaultException("Engine.ImplementationInvocation",
                                                      new Object[] {thisActivity.getActivityTemplate(tom).getName()},
                                                      null,
                                                      nestedExcp);

                    // For example, a snippet that throws NullPointerException ends up as a
                    // RuntimeFaultException keyed Engine.ImplementationInvocation, inside a new
                    // wrapper carrying the same message variables.
                    newJavaExcp = new EngineJavaExecutionFailedException(javaExcp.getMessageVariables(), newNestedExcp);
                }
            }

            // stop or fail the activity
            stopOrFail(thisActivity, newJavaExcp, engineNavigationContext);
        }
        catch (final BpelException fault) {
            // A BpelException thrown by the snippet, the observer steps or the assignment handler
            // is passed on unchanged as the activity's fault.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
            }

            stopOrFail(thisActivity, fault, engineNavigationContext);
        }
        catch (TomSQLException sqlException) {
            // This catch must precede the generic Exception catch, otherwise database failures
            // would be turned into runtime faults.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlException);
            }

            throw sqlException;
        }
        catch (final Exception exception) {

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
            }

            // Any other exception is reported to FFDC and wrapped into a RuntimeFaultException
            // with the same key and activity name used for snippet causes above.
            final ProcessInstanceB process = thisActivity.getProcessInstanceB(tom, false);
            
            FFDCFilter.processException(exception,
                                        "com.ibm.bpe.engine.BpelActivityKindScript.doActivate",
                                        "162",
                                        new Object[] { process.getProcessTemplate(tom), process,
                                                       thisActivity.getActivityTemplate(tom), thisActivity });
            
            final RuntimeFaultException runtimeFaultException =
                    new RuntimeFaultException("Engine.ImplementationInvocation",
                                              new Object[] {thisActivity.getActivityTemplate(tom).getName()},
                                              null,
                                              exception);

            stopOrFail(thisActivity, runtimeFaultException, engineNavigationContext);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * doTerminate
     */
    protected void doTerminate(ActivityInstanceB activity, EngineNavigationContext engineNC) {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.traceString());
        }

        // Assignment completion is reported only when the activity has an ATKIID.
        if (activity.getATKIID() != null) {
            BpelAssignmentHandler.aTaskCompleted(activity, engineNC);
        }

        // processes with a schema version before 612 set the state directly
        Tom tom = engineNC.getTom();
        // The schema version comes from the process template reached through the activity
        // template.
        ProcessTemplateB ptB = activity.getActivityTemplate( tom).getProcessTemplateB(tom);
       
        // For example, a template with version 610 takes the direct path, which sets state value 7
        // and sends debug event 17, while version 612 or higher defers to the inherited
        // termination.
        if (ptB.getSchemaVersion() < 612) {
        	
        	BpelActivityState.setActivityState(activity, 7, engineNC);
        	
            // trace activity event
            if (DebugIF.isDebugging) {
               engineNC.getDebugIF().sendActivityEvent(activity, 17,
                                                       engineNC);
            }
        } else {
        	super.doTerminate(activity, engineNC);
        }   

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Check, whether the activity kind is valid for the script activity.
     * 
     */
    protected boolean isValidKind(final int event,
                                  final ActivityTemplateB activityTemplate,
                                  final EngineNavigationContext engineNavigationContext) {

        // Returns true only for these 26 event codes and ignores the template and context. The set
        // matches the terminate activity's list plus 3010.
        return ((event == 3017) 
                || (event == 3018)
                || (event == 3023)
                || (event == 3024)
                || (event == 3027)
                || (event == 3021)
                || (event == 3012)
                || (event == 3010)
                || (event == 3011)
                || (event == 3030)
                || (event == 3006)
                || (event == 3025)
                || (event == 3028)
                || (event == 3034)
                || (event == 3035)
                || (event == 3038)
                || (event == 3043)
                || (event == 3047)
                || (event == 3041)
                || (event == 3036)
                || (event == 3039)
                || (event == 3040)
                || (event == 3029)
                || (event == 3046)
                || (event == 3045)
                || (event == 3051));
    }

}
