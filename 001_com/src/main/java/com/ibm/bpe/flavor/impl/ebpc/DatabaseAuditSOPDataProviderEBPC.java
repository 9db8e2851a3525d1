/*
 * Decides whether a state observer event is recorded for the audit by reading the
 * business-relevant flag of the object the event concerns: an activity instance, an activity
 * template, a process, a scope, a variable or a link template. Each method traces its arguments on
 * entry and its boolean on exit. The event and every other argument take no part in the decision,
 * so two events on the same object get the same answer.
 */
package com.ibm.bpe.flavor.impl.ebpc;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.VariableInstanceRWData;
import com.ibm.bpe.flavor.DatabaseAuditSOPDataProvider;
import com.ibm.bpe.util.TraceLog;

/**
 * DatabaseAuditSOPDataProviderEBPC implements the fill-in methods for filtering a
 * state observer event by the flag businessRelevant for an activity, a variable,
 * a process, a scope or a link.
 */
public class DatabaseAuditSOPDataProviderEBPC implements
        DatabaseAuditSOPDataProvider {

    public static final String COPYRIGHT = "\n\n" +
            "(C) Copyright IBM Corporation 2007, 2008." +
            "\n\n";

    /**
     * Holds no state, so one instance can serve all calls.
     */
    public DatabaseAuditSOPDataProviderEBPC() {
        super();
    }

    @Override
    public boolean isEventEnabledForActivity(final StateObserverEvent soe,
            final ActivityInstanceRWData activityData,
            final String qualifiedName) {
        // The guard keeps the argument array from being built when tracing is off.
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { soe, activityData, qualifiedName });
        }

        // Only the instance flag counts; soe and qualifiedName are traced but never read. A null
        // activityData throws NullPointerException here.
        final boolean result = activityData.isBusinessRelevant();

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(result));
        }
        return result;
    }

    @Override
    public boolean isEventEnabledForActivity(final StateObserverEvent soe,
            final ActivityTemplateRWData activityTempData,
            final ProcessInstanceRWData processData, final String qualifiedName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { soe, activityTempData, processData,
                    qualifiedName });
        }

        // The template's flag decides, not the process instance's, so every process running this
        // activity template gets the same answer for it.
        final boolean result = activityTempData.isBusinessRelevant();

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(result));
        }
        return result;
    }

    @Override
    public boolean isEventEnabledForProcess(final StateObserverEvent soe,
            final ProcessInstanceRWData processData) {
        if (TraceLog.isTracing) {
            TraceLog.entry(soe,processData);
        }

        // The process flag alone decides, whatever kind of event soe carries.
        final boolean result = processData.isBusinessRelevant();

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(result));
        }
        return result;
    }

    @Override
    public boolean isEventEnabledForScope(final StateObserverEvent soe,
            final ScopeInstanceRWData scopeData) {
        if (TraceLog.isTracing) {
            TraceLog.entry(soe,scopeData);
        }

        // The scope's own flag decides, independent of its enclosing process.
        final boolean result = scopeData.isBusinessRelevant();

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(result));
        }
        return result;
    }

    @Override
    public boolean isEventEnabledForVariable(final StateObserverEvent soe,
            final VariableInstanceRWData variableData) {
        if (TraceLog.isTracing) {
            TraceLog.entry(soe,variableData);
        }

        // The variable's own flag decides; a null variableData throws NullPointerException.
        final boolean result = variableData.isBusinessRelevant();

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(result));
        }
        return result;
    }

    @Override
    public boolean isEventEnabledForLink(final StateObserverEvent soe,
            final LinkTemplateRWData linkData,
            final ProcessInstanceRWData processData) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { soe, linkData, processData });
        }

        // The link template's flag decides; processData is only traced, so all process instances
        // share the result for a given link.
        final boolean result = linkData.isBusinessRelevant();

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(result));
        }
        return result;
    }

}
