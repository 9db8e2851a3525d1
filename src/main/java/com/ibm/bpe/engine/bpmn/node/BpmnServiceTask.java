/*
 * Runs a service task by calling an SCA service through a shared generic call-event helper, then
 * either handles the result at once or records an awaited invocation. invoke first checks a
 * retried message for a stored navigation fault. It then reads the activity input, looks up the
 * service for the template's partner link and invokes the template's operation. A result carrying
 * a correlation ID is recorded as awaited; any other result is handled immediately. onResponse
 * hands later replies to the same helper, and forceRetry removes the awaited-invocation record of
 * a running activity before the base retry runs. The CTID lookups read the single activity service
 * template of an activity template.
 */
package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EngineDataAssociationFailureException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AwaitedInvocation;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnFaultHandler;
import com.ibm.bpe.engine.bpmn.BpmnVariableHandler;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.Service;

import java.io.Serializable;
import java.util.List;

/**
 * handles a service task
 */
public final class BpmnServiceTask
    extends BpmnNode {

    /* our copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /**
     * This helper does the service-template lookup, the interaction-style setup, the invocation
     * and the result handling for this node; invoke and onResponse both go through this one
     * instance.
     */
    protected BpmnGenericCallEventService<?> _gces;
        
    /** constructor */
    public BpmnServiceTask()
    {
        super();
        // Created once per node object, so every invocation made through this object shares the
        // same helper.
        _gces = new BpmnGenericCallEventService<>();
    }

    ///////////////////////////////////////////////////////////////////////////
    //  interface requirements
    //

    /* implementation for BpmnNode */
    public void invoke(final ActivityInstanceB activity, final EngineNavigationContext engine)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
 
        // Requires the template kind to be 100; any other kind fails here, before any lookup is
        // done.
        Assert.precondition(activity != null, "activity != null");
        Assert.precondition(activity.getActivityTemplate(engine.getTom()).getKind() 
            == 100, "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE");

        // get service, partnerlink and portname information

        final ActivityTemplateB activityTemplate = activity.getActivityTemplate(engine.getTom());
        Assert.assertion(activityTemplate != null, "activityTemplate != null");
    
        // The activity service template supplies the partner link name used for the service lookup
        // below. It also leads to the service template that holds the operation name.
        final ActivityServiceTemplateB activityService = _gces.getActivityServiceTemplate(
                activity, engine, activityTemplate);
    
        final ServiceTemplateB serviceTemplate = activityService.getServiceTemplateB(engine.getTom());
    
        Assert.assertion(serviceTemplate != null, "service != null");
    
        // The interaction style is derived from the activity and the service template, and is
        // passed unchanged to the invocation handler below.
        final int interactionStyle = _gces.initEngineInteractionStyle(activity, serviceTemplate);
    
        InvocationResultB invocationResult = null;

        /* 
         * First step: this block will check if any
         * error resides in this activity
         */
        if (engine.getMessageRetryCount() > 0) {
            // check if there is a fault which we should suppress
            BpelException bpelFault = BpmnFaultHandler.getInstance().getNavigationException(
                activity, engine);
            // Only checked on a retried message, meaning a retry count above zero. If a fault is
            // stored for this activity, it goes to the fault handler and the service is not called
            // again.
            if (bpelFault != null) {
                // let fault handler deal with non recoverable error
                BpmnFaultHandler.getInstance().implementationFailed(activity, bpelFault, engine);
                if (TraceLog.isTracing) {
                    TraceLog.exit();
                }
                // Returning here skips both the input read and the invocation.
                return;
            }
        }
        // end first step

        // read input MO
        Serializable inputMessage = null;
        try {
            // The input is read before the service lookup, so a data association failure stops the
            // task before any call goes out.
            inputMessage = BpmnVariableHandler.getInstance().getActivityInput(activity, engine);
        } catch (EngineDataAssociationFailureException exception) {
            // let fault handler deal with non recoverable error
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
            }
            // The data association failure is wrapped in a RuntimeFaultException so the fault
            // handler receives it as an implementation failure. The method then returns without
            // invoking the service.
            BpmnFaultHandler.getInstance().implementationFailed(
                    activity, new RuntimeFaultException(exception), engine);
            
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            return;
        }

        // Getting corresponding Service object for the partnerlink name 
        final Service scaService = (Service)engine.getService(activityService.getPartnerLinkName());
       
        // delivering the job to an InvocationHandler, which will drive the SCA invocation 
        invocationResult = _gces.getInvocationhandler().invoke(scaService, 
            serviceTemplate.getOperationName(), interactionStyle, inputMessage, null);
       
        // The branch below depends on the correlation ID: a non-null ID means the call is treated
        // as asynchronous, while a null ID means the result has already been returned.
        Assert.assertion(invocationResult != null, "invocationResult != null");
    
        // for asynchronous calls we save data for later correlation
        if (invocationResult.getCorrelationId() != null) {
            // for asynch invocation, create a note for the tom we await a response
            AwaitedInvocation awaitedInvocation = engine.getTom().
                newAwaitedInvocation(invocationResult.getCorrelationId().getCorrelationIdAsBytes());
            
            // The record is keyed by the correlation ID bytes and tagged with a fixed correlation
            // info string plus the activity and process IDs. No result handling happens in this
            // call for the asynchronous case.
            awaitedInvocation.setCorrelationInfo("sca bpmn");
            awaitedInvocation.setAIID(activity.getAIID());
            awaitedInvocation.setPIID(activity.getPIID());
        }
        else {
            // we received a synchronous result, process it further
            _gces.handleInvocationResult(activity, engine, serviceTemplate, invocationResult);
        }
    
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.bpmn.node.BpmnNode#onResponse(
     *      com.ibm.bpe.database.ActivityInstanceB,
     *      com.ibm.bpe.invocation.InvocationResultB,
     *      com.ibm.bpe.engine.EngineNavigationContext)
     */
    public void onResponse(
        final ActivityInstanceB activity, final InvocationResultB invocationResult,
        final EngineNavigationContext engine)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
       
        // Delegates the reply entirely to the helper, without any node-specific processing.
        _gces.onResponse(activity, invocationResult, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }    
 
    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.bpmn.node.BpmnNode#forceRetry(
     *      com.ibm.bpe.database.ActivityInstanceB,
     *      int,
     *      com.ibm.bpe.engine.EngineNavigationContext)
     */
    public void forceRetry(
        final ActivityInstanceB activity, final int expirationBehavior, 
        final EngineNavigationContext engine)
    {
        Assert.precondition(activity != null, "activity!=null");
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
            
        final Tom tom = engine.getTom();
        // The awaited-invocation record is deleted only when the activity is in the running state;
        // in any other state the base retry runs with the record untouched.
        if (activity.getState() == ActivityInstanceB.STATE_RUNNING) {
            tom.deleteAwaitedInvocation(activity);
        }
        
        // Deletion comes first, so the base retry starts with no awaited invocation left for this
        // running activity.
        super.forceRetry(activity, expirationBehavior, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * @see com.ibm.bpe.engine.bpmn.node.BpmnNode#hasNodeOutput()
     */
    public boolean hasNodeOutput()
    {
        // Always true; forceLoopCondition in the loop handling checks this before attaching an
        // output message on completion.
        return true;
    }
    
    /**
     * @see com.ibm.bpe.engine.bpmn.node.BpmnNode#hasNodeInput()
     */
    public boolean hasNodeInput()
    {
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.bpe.engine.bpmn.node.BpmnNode#getNodeInputCTID(
     *      com.ibm.bpe.database.ActivityTemplateB, com.ibm.bpe.engine.EngineNavigationContext)
     */
    public CTID getNodeInputCTID(
        final ActivityTemplateB activityTemplate, final EngineNavigationContext engine)
    {
        final Tom tom = engine.getTom();
        
        final List<ActivityServiceTemplateB> activityServiceTemplates = 
            tom.getActivityServiceTemplatesB(activityTemplate.getATID(), activityTemplate.getPTID());
        // Exactly one activity service template must exist for the (ATID, PTID) pair; the node's
        // input type is that template's input CTID.
        Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
        final ActivityServiceTemplateB activityServiceTemplate = activityServiceTemplates.get(0);
        return activityServiceTemplate.getInputCTID();
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.bpe.engine.bpmn.node.BpmnNode#getNodeOutputCTID(
     *      com.ibm.bpe.database.ActivityTemplateB, com.ibm.bpe.engine.EngineNavigationContext)
     */
    public CTID getNodeOutputCTID(
        final ActivityTemplateB activityTemplate, final EngineNavigationContext engine)
    {
        final Tom tom = engine.getTom();
        
        final List<ActivityServiceTemplateB> activityServiceTemplates = 
            tom.getActivityServiceTemplatesB(activityTemplate.getATID(), activityTemplate.getPTID());
        Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
        final ActivityServiceTemplateB activityServiceTemplate = activityServiceTemplates.get(0);
        // Uses the same single-template lookup as getNodeInputCTID, but returns the output CTID
        // instead.
        return activityServiceTemplate.getOutputCTID();
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.bpe.engine.bpmn.node.BpmnNode#isValidRequest(
     *      int, com.ibm.bpe.database.ActivityTemplateB, com.ibm.bpe.engine.EngineNavigationContext)
     */
    public boolean isValidRequest(
            final int request, final ActivityTemplateB activityTemplate, 
            final EngineNavigationContext engine)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(Integer.valueOf(request));
        }
        
        // The base class decides first. A request it rejects is still accepted here if its code is
        // 3008, 3009, 3010 or 3022, so this node only widens the set of valid requests.
        boolean isValid = super.isValidRequest(request, activityTemplate, engine);

        if (!isValid) {
            isValid = (request == 3009
                    || request == 3008) 
                    || request == 3010
                    || request == 3022;
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(isValid));
        }
        
        return isValid;
    }
}
