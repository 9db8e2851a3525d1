package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EngineDataAssociationFailureException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ErrorEventTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnFaultHandler;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnVariableHandler;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * Handles BPMN Error Interrupting Boundary Event nodes.
 */
public class BpmnErrorInterruptingBoundaryEvent extends BpmnNode {

    public static final String COPYRIGHT="\n\n(C) Copyright IBM Corporation 2010.\n\n";
    
    /**
     * Define behavior when invoking an Error Interrupting Boundary Event.
     */
    @Override
    public void invoke(ActivityInstanceB activityInstance, EngineNavigationContext context) {
        // Both preconditions run before the entry trace because tracing dereferences
        // activityInstance; the message text of the second check names the context parameter.
        Assert.precondition(activityInstance != null, "activity != null");
        Assert.precondition(context != null, "engine != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(activityInstance.getAIID());
        }

        // Data output associations copy the error data into the process variables; they must
        // finish before postInvoke so that successors see the copied values.
        try {
            BpmnVariableHandler.getInstance().processDataOutputAssociations(activityInstance, context);
        } catch (EngineDataAssociationFailureException ex) {
            // The third argument is a fixed probe id for first-failure data capture. The object
            // array records the process template, process instance, activity template and activity
            // name so the failure can be located.
            FFDCFilter.processException(
                ex,
                "com.ibm.bpe.engine.bpmn.node.BpmnErrorInterruptingBoundaryEvent.invoke()",
                "81",
                this,
                new Object[] {
                    activityInstance.getPTID(), activityInstance.getPIID(), activityInstance.getATID(),
                    activityInstance.getActivityTemplate(context.getTom()).getName() });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
            // A failed association does not propagate the exception. It is wrapped in a
            // RuntimeFaultException and routed through the BPMN fault handler, so the node never
            // reaches postInvoke.
            BpmnFaultHandler.getInstance().implementationFailed(activityInstance, new RuntimeFaultException(ex), context);
            // Trace exit has to be repeated on this early return so that entry and exit records
            // stay paired.
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            return;
        }
        
        BpmnNodeState.getInstance().postInvoke(activityInstance, context);
         
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    

    /**
     * Returns the CTID of the output container. For Error Interrupting Boundary Events the output
     * container is the container referenced by the first Error Event Template.
     */
    @Override
    public CTID getNodeOutputCTID(ActivityTemplateB activityTemplate, EngineNavigationContext context) {
        Assert.precondition(activityTemplate != null, "activityTemplate != null");
        Assert.precondition(context != null, "engine != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(activityTemplate.getATID());
        }
        // Stays null only until the first template is read; the assertion below means a null
        // return is never produced by an empty list.
        CTID result = null;

        PTID ptid = activityTemplate.getPTID();
        ATID atid = activityTemplate.getATID();
        
        Tom tom = context.getTom();
        // The list is ordered, and only element 0 is used. If several error event templates exist,
        // the output container always comes from the first one in that order.
        List<ErrorEventTemplate> errorEventTemplates = tom.getErrorEventTemplatesOrdered(ptid, atid);
        // An activity of this type is expected to have at least one error event template; with an
        // empty list, get(0) below would fail.
        Assert.assertion(errorEventTemplates.size() > 0, "errorEventTemplates.size() > 0");
        ErrorEventTemplate errorEventTemplate = errorEventTemplates.get(0);
        result = errorEventTemplate.getCTID();

        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }

    /**
     * Overrides return value. As this activity may have access container definitions
     * of other activities in the navigation, we specify that we have a node output, so
     * we store the available data in the navigation for this node, making it available
     * to activities after.
     */
    @Override
    public boolean hasNodeOutput() {
        // Returning true makes the navigation keep this node's data, so later activities can read
        // the container named by getNodeOutputCTID.
        return true;
    }

}
