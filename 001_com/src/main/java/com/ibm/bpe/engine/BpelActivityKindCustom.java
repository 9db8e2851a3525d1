/*
 * Activates a custom activity of template kind 45 by handing the template's custom implementation
 * to the plugin named by its script name. A per-activation EngineCallbackBImpl records which
 * variables the plugin writes, and each of them is reported to BpelStateObserver afterwards. The
 * exit condition then decides between setting state 5 and stopping on exit. On a retried message
 * of a persistent process a stored navigation exception ends the activation before the plugin
 * runs. BpelException stops or fails the activity, TomSQLException is rethrown, and any other
 * exception is logged to FFDC and wrapped in a RuntimeFaultException before stopOrFail.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashSet;

final class BpelActivityKindCustom extends BpelActivityKind {
    public static final String COPYRIGHT = "\n\n" + " Copyright Example Vendor 2003, 2010." + "\n\n";

    @Override
    protected boolean isValidKind(int aKind, ActivityTemplateB activity, EngineNavigationContext navCtx ) {
        // True only for the listed kind values; any other value yields false.
        return aKind == 3017
                || aKind == 3018
                || aKind == 3023
                || aKind == 3024
                || aKind == 3027
                || aKind == 3021
                || aKind == 3012
                || aKind == 3011
                || aKind == 3030
                || aKind == 3030
                || aKind == 3006
                || aKind == 3010
                || aKind == 3025
                || aKind == 3028
                || aKind == 3034
                || aKind == 3035
                || aKind == 3038
                || aKind == 3043
                || aKind == 3047
                || aKind == 3041
                || aKind == 3036
                || aKind == 3039
                || aKind == 3040
                || aKind == 3029
                || aKind == 3046
                || aKind == 3045
                || aKind == 3051;
    }

    @Override
    protected void doActivate(ActivityInstanceB activity, EngineNavigationContext navCtx) {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Tom tom = navCtx.getTom();

        Assert.precondition(activity != null, "activity != null"); //$NON-NLS-1$
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
        Assert.precondition(activityTemplate.getKind() == 45,
                "activityTemplate.getKind() == ActivityTemplateB.KIND_CUSTOM"); //$NON-NLS-1$

        // The description is resolved and state 3 is set before the debug event and before the
        // plugin is invoked, so both are in place while the plugin runs.
        resolveDescription(activity, null, null, navCtx);
        BpelActivityState.setActivityState(activity, 3, navCtx);

        if (DebugIF.isDebugging) {
            navCtx.getDebugIF().sendActivityEvent(activity, 10, navCtx);
        }

        // Applies only when the process instance is persistent and the message has been retried at
        // least once. If a navigation exception is found, the activity is stopped or failed and
        // the method returns without invoking the plugin again.
        if (activity.getPIID().isPersistent() && navCtx.getMessageRetryCount() > 0) {
            // on a retried message, a stored navigation exception stops or fails the activity
            BpelException e = this.getNavigationException(activity, navCtx);
            if (e != null) {
                stopOrFail(activity, e, navCtx);
                if (TraceLog.isTracing)
                    TraceLog.exit();
                return;
            }
        }

        // The plugin is looked up by this script name, so a template without one breaks the
        // assertion below.
        String pluginClassName = activity.getActivityTemplate(tom).getScriptName();
        Assert.assertion(pluginClassName != null, "pluginClassName != null");

        EngineCallbackBImpl callback = new EngineCallbackBImpl(activity, activity.getPIID(), navCtx);
        // Clears the updated-variable list before invocation, so only names the plugin records
        // during this call are reported below.
        callback.resetUpdatedVariableList();

        try {
            // invoke custom activity plugin!
            navCtx.getCustomActivityPlugin(pluginClassName).invoke(activityTemplate.getCustomImplementation(), callback);

            // now for all modified variable names get the variable instance and notify the state observer
            for (String varName : (HashSet<String>) callback.getAllUpdatedVariableNames()) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Writing observer event for " + varName);
                }
                // The scoped lookup is tried first. If it finds nothing, the variable is resolved
                // through getVariableInstanceB51x and the observer gets a null EHIID instead of
                // the activity's.
                ScopedVariableInstanceB varInst = BpelVariableHandler.getScopedVariableInstanceB(activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), activity.getActivityTemplate(tom), varName, false, tom);
                if (varInst != null)
                    BpelStateObserver.variableUpdated(varInst,activity.getEHIID(), tom, navCtx.getStateObserverContext());
                else
                    BpelStateObserver.variableUpdated(BpelVariableHandler.getVariableInstanceB51x(activity.getPIID(), activity, varName, false, tom), null, tom, navCtx.getStateObserverContext());

            }

            // reset the names of modified variables
            callback.resetUpdatedVariableList();

            // now check exit condition...
            boolean holds;
            try {
                // An evaluation failure is caught here rather than by the outer BpelException
                // handler. It is wrapped with the template name, passed to stopOrFail with the
                // value 3, and the method returns.
                holds = BpelConditionHandler.evaluateExitCondition(activity, false, navCtx);
            } catch (BpelException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                BpelActivityState.stopOrFail(activity, new EngineExitConditionExpressionEvaluationFailedException(
                        new Object[] { activity.getActivityTemplate(tom).getName() }, e), 3, navCtx);
                if (TraceLog.isTracing)
                    TraceLog.exit();
                return;
            }
            if (holds) {
                BpelActivityState.setActivityState(activity, 5, navCtx);
                if (DebugIF.isDebugging)
                    navCtx.getDebugIF().sendActivityEvent(activity, 17, navCtx);
            } else {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition does not hold therefore activity is stopped.");

                // Stop reason 5 is recorded on the activity before stopOnExit runs.
                activity.setStopReason(5);
                BpelActivityState.stopOnExit(activity, navCtx);
            }
        } catch (BpelException e) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

            // The exception goes through checkRetryCountAndPersistException before the activity is
            // stopped or failed.
            checkRetryCountAndPersistException( activity, e, navCtx );
            stopOrFail( activity, e, navCtx );
        } catch (TomSQLException e) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

            // A database exception is not turned into a stop or fault here. After the retry-count
            // check it propagates to the caller unchanged.
            checkRetryCountAndPersistException(activity, e, navCtx);
            throw e;
        } catch (Exception e) {
            // handle non-BPE exception...
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

            ProcessInstanceB processInstance = activity.getProcessInstanceB( tom, false );
            // Records the failure with the process template, process instance, activity template
            // and activity instance as context.
            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityKindCustom.doActivate", "117", //$NON-NLS-1$ //$NON-NLS-2$
                        new Object[] { processInstance.getProcessTemplate( tom ), processInstance,
                                       activityTemplate, activity } );

            // Wraps the non-BPE exception with the template name and keeps it as the cause. The
            // unwrapped exception, not newE, is passed to the retry check below.
            BpelException newE = new RuntimeFaultException("Engine.ImplementationInvocation", //$NON-NLS-1$
                    new Object[] { activityTemplate.getName() }, null, (Throwable) e);

            checkRetryCountAndPersistException(activity, e, navCtx);

            stopOrFail(activity, newE, navCtx);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    } // doActivate


} // class BpelActivityKindCustom
