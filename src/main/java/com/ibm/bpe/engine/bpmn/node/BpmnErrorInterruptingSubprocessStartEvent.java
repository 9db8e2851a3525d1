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
 * Behaves like the interrupting boundary event for invocation and output container, and
 * additionally accepts request 3008.
 */
public final class BpmnErrorInterruptingSubprocessStartEvent extends BpmnNode {
    public static final String COPYRIGHT="\n\n(C) Copyright IBM Corporation 2010.\n\n";
    
    /**
     * This method overrides the "invoke" method of the super class "BpmnNode"
     */
    @Override
    public void invoke(ActivityInstanceB activityInstance, EngineNavigationContext engine) {
    	// Unlike the boundary event, invoke asserts no preconditions. A null activityInstance
    	// fails on the first dereference instead.
    	if (TraceLog.isTracing) {
    		TraceLog.entry(activityInstance.getAIID());
    	}

    	try {
    		// If the association fails, the fault handler takes over and postInvoke is skipped, so
    		// successors never see partially copied error data.
    		BpmnVariableHandler.getInstance().processDataOutputAssociations(activityInstance, engine);
    	} catch (EngineDataAssociationFailureException ex) {
    		// The fixed probe id and the context array identify the failing process template,
    		// instance, activity template and activity name in first-failure data capture.
    		FFDCFilter.processException(ex, "com.ibm.bpe.engine.bpmn.node.BpmnErrorInterruptingSubprocessStartEvent.invoke()", "62", this, new Object[] {activityInstance.getPTID(), activityInstance.getPIID(), activityInstance.getATID(),activityInstance.getActivityTemplate(engine.getTom()).getName()});
    		if (TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
    		}
    		// Wrapping the exception in RuntimeFaultException lets the BPMN fault handler treat it
    		// as an implementation failure of this node.
    		BpmnFaultHandler.getInstance().implementationFailed(activityInstance,new RuntimeFaultException(ex),engine);
    		if (TraceLog.isTracing) {
    			TraceLog.exit();
    		}
    		return;
    	}

    	BpmnNodeState.getInstance().postInvoke(activityInstance, engine);

    	if (TraceLog.isTracing) {
    		TraceLog.exit();
    	}
    }


    /**
    * As this activity may have access container definitions
    * of other activities in the navigation, we specify that we have a node output, so
    * we store the available data in the navigation for this node, making it available
    * to activities after.
    */
    @Override
    public boolean hasNodeOutput() {
    	// Always true, so the navigation stores this node's output container for the activities
    	// that follow.
    	return true;
    }
    
    /**
     * Returns the CTID of the container referenced by the first Error Event Template.
     */
    @Override
    public CTID getNodeOutputCTID(ActivityTemplateB activityTemplate, EngineNavigationContext engine) {
    	Assert.precondition(activityTemplate != null, "activityTemplate != null");
    	Assert.precondition(engine != null, "engine != null");
    	// Declared before the entry trace and assigned only from the first error event template.
    	CTID result = null;
    	if (TraceLog.isTracing) {
    		TraceLog.entry(activityTemplate.getATID());
    	}

    	PTID ptid = activityTemplate.getPTID();
    	ATID atid = activityTemplate.getATID();

    	Tom tom = engine.getTom();
    	// Only the first template in the ordered list counts. Reordering templates changes which
    	// container is exposed as output.
    	List<ErrorEventTemplate> errorEventTemplates = tom.getErrorEventTemplatesOrdered(ptid, atid);
    	// An empty template list breaks this assertion; without it, get(0) would throw an index
    	// exception.
    	Assert.assertion(errorEventTemplates.size() > 0, "errorEventTemplates.size() > 0");
    	ErrorEventTemplate errorEventTemplate = errorEventTemplates.get(0);
    	result = errorEventTemplate.getCTID();

    	if (TraceLog.isTracing) {
    		TraceLog.exit(result);
    	}
    	return result;
    }
    
    
    /**
     * Accepts every request that is valid for a BpmnNode and, in addition, request 3008.
     */
    @Override
    public boolean isValidRequest(int request, ActivityTemplateB activityTemplate, EngineNavigationContext engine) {
        if ( TraceLog.isTracing ) {
            TraceLog.entry(request);
        }

        // The superclass decides first; request 3008 is only consulted when the superclass rejects
        // the request, so it can never turn an accepted request into a rejected one.
        boolean isValidRequest = super.isValidRequest(request, activityTemplate, engine);

        if (!isValidRequest ) {
            if ( request == 3008 ) {
                isValidRequest = true;
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(isValidRequest);
        }
        return isValidRequest;
    }
}
