package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EngineImplementationInvocationException;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessTemplateNotFoundException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AwaitedInvocation;
import com.ibm.bpe.database.PartnerLinkInstanceB;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceLocationTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.FamilyProcessContext;
import com.ibm.bpe.engine.FamilyProcessContextHelper;
import com.ibm.bpe.engine.PendingRequestData;
import com.ibm.bpe.engine.bpmn.BpmnAlarmHandler;
import com.ibm.bpe.engine.bpmn.BpmnFaultHandler;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnProcessState;
import com.ibm.bpe.engine.bpmn.message.BpmnDeleteProcessEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnForceTerminateProcessEngineMessage;
import com.ibm.bpe.engine.observer.StateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.addressing.EndpointReference;

import java.io.Serializable;
import java.util.List;

 /**
 * Supports BPMN call activity states.
 */
public class BpmnCallActivity extends BpmnNode {

    public static final String COPYRIGHT = "\n" +
			"\n(C) Copyright IBM Corporation 2010.\n" +
			"\n";

    /**
     * The GenericCallEventService to share the functionality with BpmnCallCapabilityNode
     */
    protected BpmnGenericCallEventService<?> _gces = new BpmnGenericCallEventService<>();
    
    /**
     * Constructor
     */
    public BpmnCallActivity() {
        // use default constructor
    }
    
    /*
     * Invoke.
     */
    @Override
    public void invoke(ActivityInstanceB activity, EngineNavigationContext engine) {
      
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        Tom tom = engine.getTom();

        Assert.precondition(activity != null, "activity != null");
        Assert.precondition(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_CALL_ACTIVITY, "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_CALL_ACTIVITY");
        // get current activity service template
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(engine.getTom());
        Assert.assertion(activityTemplate != null, "activityTemplate != null");
        List<ActivityServiceTemplateB> activityServiceTemplates = tom.getActivityServiceTemplatesB(activity.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activityTemplate.getPTID());
        Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
        
        ActivityServiceTemplateB activityService = activityServiceTemplates.get(0);
        Assert.assertion(activityService != null, "activityService != null");

        ServiceTemplateB serviceTemplate = tom.getServiceTemplateB(activityService.getVTID());
        Assert.assertion(serviceTemplate != null, "serviceTemplate != null");
        int interactionStyle = _gces.initEngineInteractionStyle(activity, serviceTemplate);
        Serializable inputMessage = null;
        InvocationResultB invocationResult = null;
        
        /***
         * Generate new / propagate family process context HEADER
         ***/
        activity.setInvocationCounter(activity.getInvocationCounter() + 1);

        // The header stays null only if building the context throws; in that case the method
        // returns before any invocation, so every invoke call below receives a built header.
        FamilyProcessContextHeader familyProcessContextHeader = null;
        try {
    		FamilyProcessContext familyProcessContext = engine.getFamilyProcessContext();
    		// get current process instance from database (unserialize)
    		ProcessInstanceB process = activity.getProcessInstanceB(tom,false);
    		PTID topLevelPTID = null;
    		// topLevelPIID starts from the instance and is only replaced in the sub-process
    		// branch, so a top-level caller always passes its own PIID and PTID downward.
    		PIID topLevelPIID = process.getTopLevelPIID();
    		if (process.getPIID().equals(topLevelPIID)) {
				// calling process is top-level process
    			// get the top-level PTID from instance
    			topLevelPTID = process.getPTID();
			} else {
				// current process instance is sub-process.
				// get top-level PTID from family-context or do fall-back if this was null
				topLevelPTID = familyProcessContext.getTopLevelPTID();
				// Both top-level values are taken from the incoming family context together, so
				// the PIID and PTID passed on stay a matching pair unless the fallback below
				// replaces them.
				topLevelPIID = familyProcessContext.getTopLevelPIID();
				if (topLevelPTID == null) {
					// ok, the fall-back ... 
	    			ProcessInstanceB topLevelProcess = engine.getTom().getProcessInstanceB(process.getTopLevelPIID(), false);
	    			// When the recorded top-level instance cannot be read, the current process
	    			// stands in as top level and both its PIID and PTID are used, so the header
	    			// never mixes two hierarchies.
	    			if (topLevelProcess != null) {
	    				topLevelPTID = topLevelProcess.getPTID();
	    				topLevelPIID = topLevelProcess.getPIID();
	    			} else {
	    				// if the top-level process instance is not yet created, 
	    				// take the current one.
	    				topLevelPTID = process.getPTID();
	    				topLevelPIID = process.getPIID();
					}
				}
			}
    		if (TraceLog.isTracing) {
    	    	TraceLog.trace(TraceLogger.TYPE_DEBUG, 
    	        	"topLevelPIID = "+topLevelPIID+", topLevelPTID = "+topLevelPTID);
    	    }
    		// recreate family-process-context
    		familyProcessContext = new FamilyProcessContext(
    				activity.getPIID(), 
    				topLevelPIID,
    				activity.getAIID(), 
    				activity.getATID(),
    				activity.getEHIID(),
    				activity.getEnclosingFEIID(),
    				topLevelPTID,
    				activity.getInvocationCounter());
        	// context is now filled, and is used to fill the header
    		engine.setFamilyProcessContext(familyProcessContext);
        	
        	// create the family process context as SCA header
        	familyProcessContextHeader = FamilyProcessContextHelper.getAsSCAHeader(familyProcessContext);
		} catch (EngineParentProcessContextException e) {
            /*
             * Put activity in implementation failure with exception information
             */
            ProcessException pe = new EngineImplementationInvocationException(
                    new Object[] {activity.getActivityTemplate(tom).getName()},
                    e);
            
            // A failure to build the parent context is reported as an implementation failure of
            // this activity and nothing is invoked; the invocation counter has already been
            // incremented.
            BpmnFaultHandler.getInstance().implementationFailed(activity, new RuntimeFaultException(pe), engine);
    		return;
		}
        
        /***
         * Dynamic Subprocess enabled:
         ***/
        
        PartnerLinkTemplateB partnerLinkTemplateB = tom.getPartnerLinkTemplateB(activity.getPTID(), activityService.getPartnerLinkName());
        Assert.assertion(partnerLinkTemplateB != null, "partnerLinkTemplateB != null");
        
        PartnerLinkInstanceB partnerLinkInstance = tom.getPartnerLinkInstanceB(activity.getPIID(), activityService.getPartnerLinkName(), false);

        /*
         * Dynamic Subprocess determined from SCA specific partner link settings
         * 
         */
        if (partnerLinkTemplateB.getProcessName() != null && partnerLinkTemplateB.getTargetNamespace() != null) {
                        
            // Both URI lookups read the caller's own port type UTID, so the sub-process service
            // must be found under the same port type namespace as the calling service.
            UriTemplateB activityUriTemplate = tom.getUriTemplateB(serviceTemplate.getPortTypeUTID());
            Assert.assertion(activityUriTemplate != null, "activityUriTemplate != null");

            // now get the sub process service and location
            UriTemplateB subProcessPortTypeUri = tom.getUriTemplateB(serviceTemplate.getPortTypeUTID());
            Assert.assertion (subProcessPortTypeUri != null, "uri != null");


            // get the sub process info
            ProcessTemplateB subProcessTemplate = tom.getProcessTemplateB(partnerLinkTemplateB.getProcessName());
            Assert.assertion(subProcessTemplate != null, "subProcessTemplate != null");

            // get the ComponentName/ExportName and serviceTemplateB for the sub process
            // find the service template
            ServiceTemplateB subProcessServiceTemplate = getServiceTemplate(tom, subProcessTemplate.getPTID(), subProcessPortTypeUri.getURI(), serviceTemplate.getPortTypeName(), serviceTemplate.getOperationName()); 
            // check for null
            if (subProcessServiceTemplate == null) {
                // A sub-process template with no service matching the caller's port type
                // namespace, port type name and operation is reported as a missing template and
                // ends the invocation.
                ProcessException templateNotFound = new ProcessTemplateNotFoundException(
                    new Object[] {subProcessTemplate.getName()}, null);

                /*
                 * Put activity in implementation failure with exception information
                 */
                ProcessException pe = new EngineImplementationInvocationException(
                        new Object[] {activity.getActivityTemplate(tom).getName()},
                        templateNotFound);
                
                BpmnFaultHandler.getInstance().implementationFailed(activity, new RuntimeFaultException(pe), engine);
                return;
            }
            // get the serviceLocationTemplateB
            ServiceLocationTemplateB subProcessServiceLocationTemplate = engine.getTom().getServiceLocationTemplateB(subProcessTemplate.getPTID(), subProcessServiceTemplate.getVTID());
            Assert.assertion(subProcessServiceLocationTemplate != null, "subProcessServiceLocationTemplate != null");
            // we have now the service for the chosen port type according to the message exchange pattern (operation)
            
            // 1) get the endpoint reference for the sub-process to call.
            EndpointReference subProcessEPR = _gces.getInvocationhandler().getEPR4ComponentInterface(subProcessServiceLocationTemplate.getModuleName(), 
                    subProcessServiceLocationTemplate.getComponentName(), 
                    subProcessServiceLocationTemplate.getExportName(), 
                    subProcessPortTypeUri.getURI(), // find export for component via sub-process port type URI
                    subProcessServiceTemplate.getPortTypeName(), // with sub-process port type name
                    subProcessTemplate.getTargetNamespace(), 
                    subProcessTemplate.getName(), 
                    subProcessTemplate.getValidFrom()
                    );
            
            // 2) invoke the subprocess
            invocationResult = _gces.getInvocationhandler().invoke(activityService.getPartnerLinkName(), serviceTemplate.getOperationName(),
                    subProcessEPR, interactionStyle, inputMessage, familyProcessContextHeader);

            Assert.assertion(invocationResult != null, "invocationResult != null");
       
            
        } 
        // then the operation call is maybe dynamic
        else 
        /*
         * Dynamic Endpoint reference determined from partner link settings
         */
        // if the partenr link object allows an endpoint reference
        if (partnerLinkInstance != null && partnerLinkInstance.getEndpointReference() != null) {
            // A partner link instance carrying an endpoint reference fails this assertion whenever
            // no sub-process name and namespace are configured on the template.
            Assert.assertion(false, "not implemented");
        } 
        /*
         * no dynamic subprocess or service found
         */
        else {
            // get service corresponding to partnerLink and portType
            Service scaService = (Service) engine.getService(activityService.getPartnerLinkName());
             
            // call service
            invocationResult = _gces.getInvocationhandler().invoke(scaService, serviceTemplate.getOperationName(), interactionStyle, 
                    inputMessage, familyProcessContextHeader);

            Assert.assertion(invocationResult != null, "invocationResult != null");
            
        }
        
        // A correlation id means the reply arrives later, so an awaited invocation keyed by its
        // bytes is recorded to route the response back to this activity and process; without one
        // the result is handled now.
        if (invocationResult.getCorrelationId() != null) {
            AwaitedInvocation awaitedInvocation = tom.newAwaitedInvocation(invocationResult.getCorrelationId().getCorrelationIdAsBytes());        
            awaitedInvocation.setCorrelationInfo("sca bpmn");
            awaitedInvocation.setAIID(activity.getAIID());
            awaitedInvocation.setPIID(activity.getPIID());
        } else {
            // handle invocation result
            _gces.handleInvocationResult(activity, engine, serviceTemplate, invocationResult);
        }


        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    
 
    /**
     * Returns the first service of the sub-process whose operation name, port type name and port
     * type URI all equal the given values, or null when none does, including for an empty service
     * list.
     */
    public ServiceTemplateB getServiceTemplate(Tom tom, PTID subProcessPTID, String portTypeNamespace, String portTypeName, String operationName) {
        VTID vtid = null;
        Assert.assertion(subProcessPTID != null, "subProcessTID != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry("portType= {" + portTypeNamespace + "}" + portTypeName + "; service operationName= " + operationName);
        }

        /**
         * The following code finds required VTID for the sub-process to start
         */
        
        // get all services for selected sub-process.
        List<ServiceTemplateB> allSubProcessServices = tom.getServiceTemplatesB(subProcessPTID);
        // in this list find the service template with the vtid with required namespace and operation
        ServiceTemplateB serviceTemplate = null;
        int size = allSubProcessServices.size();
        // The loop ends at the first match through both the null check and the break, so on
        // duplicate matches the earliest list entry wins.
        for (int i = 0; i < size && serviceTemplate == null; i++)
        {
            // get service template for all services of sub-process
            ServiceTemplateB candidate = 
                allSubProcessServices.get(i);        
        
            /**
             * Match operation name and port type name from input to service properties
             */
            if (candidate.getOperationName().equals(operationName) &&
                    candidate.getPortTypeName().equals(portTypeName)) {
                // get uriTemplateB for portTypeName (namespace)
                UriTemplateB subProcServiceUri = 
                    tom.getUriTemplateB(candidate.getPortTypeUTID());
                if (subProcServiceUri.getURI().equals(portTypeNamespace)) {
                    // found service vtid; 
                    serviceTemplate = candidate;
                    vtid = candidate.getVTID();
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "found vtid= " + vtid);
                    break;
                }
            } // end if operationName
        } // for i
        if (TraceLog.isTracing) {
            TraceLog.exit(serviceTemplate);
        }

        return serviceTemplate;
    }
    
    
    
    /**
     * Handle response for partner link.
     * @param activity
     * @param invocationResult
     * @param engine
     */
    @Override
    public void onResponse(ActivityInstanceB activity, InvocationResultB invocationResult, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        _gces.onResponse(activity, invocationResult, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    @Override
    public void forceRetry(ActivityInstanceB activity, int expirationBehavior, EngineNavigationContext engine) {

        Assert.precondition(activity != null, "activity!=null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
               
        Tom tom = engine.getTom();
           

        // Remove awaitedInvocation (if any)
        if (activity.getState() == ActivityInstanceB.STATE_RUNNING) {
            tom.deleteAwaitedInvocation(activity);
        }

        ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
        if (subProcess != null) {
        	// when the sub-process is already in one of these states, 
        	// delete the sub-process immediately.
        	if (subProcess.getState() == ProcessInstanceB.STATE_FINISHED 
        			|| subProcess.getState() == 5 
	    			|| subProcess.getState() == 6
	    			|| subProcess.getState() == 7
					|| subProcess.getState() == 12) {
        		
        		// delete all referencing subprocesses
        		List subProcesses = tom.getSubProcessInstancesB(subProcess.getPIID(), false);
        		// Every persistent descendant except the sub-process itself gets its own delete
        		// message, since only the sub-process is deleted directly here.
        		for (int i=0; i<subProcesses.size(); i++) {
        			ProcessInstanceB currentProcess = (ProcessInstanceB)subProcesses.get(i);
        			// and delete all subprocesses that are lower in the hierarchy.
        			if (currentProcess.getPIID().isPersistent() &&
        					!currentProcess.getPIID().equals(subProcess.getPIID())) {
	                    BpmnEngineMessage msg = new BpmnDeleteProcessEngineMessage(
	                            currentProcess.getPIID());
	                    engine.addMessage(msg, -1);
        			}
				}
        		
        		// delete the sub-process
        		tom.deleteProcessInstanceB(subProcess);
        		
        		// and notify STATE OBSERVER
        		StateObserver.getInstance().processDeleted(subProcess, tom, engine.getStateObserverContext());

        		// continue with base-class
	            super.forceRetry(activity, expirationBehavior, engine);
        	} else {
                // make sure that activity is in the right state
        		activity.setSubState(3);
                // only inform LOB
                StateObserverContextImpl sopContext = (StateObserverContextImpl) engine.getStateObserverContext();
                // The observer sees the API user for this notification, after which the username
                // goes back to the principal.
                sopContext.setUsername(engine.getContext().getAPIuser());
                StateObserver.getInstance().activityChildProcessTerminating(activity, tom, sopContext);
                sopContext.setUsername(engine.getContext().getPrincipal());
    
                // Suspend transmission after sub-process termination
                activity.setPendingRequestData
                				(new PendingRequestData(3018, 
                				                            activity.getContinueOnError(), 
                				                            expirationBehavior, engine.getContext().getAPIuser()));
    
                // send engine message to terminate (destroy) the sub-process
                BpmnEngineMessage engineMsg = new BpmnForceTerminateProcessEngineMessage(subProcess.getPIID(), 3);
                engine.addMessage(engineMsg, -1);
        	}                        
        }
        else {
            super.forceRetry(activity, expirationBehavior, engine);           
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
        }
    }
    
    @Override
    public void forceComplete(ActivityInstanceB activity, Serializable message, String faultName,
            UTID faultUTID, EngineNavigationContext engine) {

        Assert.precondition(activity != null, "activity!=null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
               
        Tom tom = engine.getTom();

        // Remove awaitedInvocation (if any)
        if (activity.getState() == ActivityInstanceB.STATE_RUNNING) {
            tom.deleteAwaitedInvocation(activity);
        }

        ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
        if (subProcess != null) {
        	// when the sub-process is already in one of these states, 
        	// delete the sub-process immediately.
        	if (subProcess.getState() == ProcessInstanceB.STATE_FINISHED 
        			|| subProcess.getState() == 5 
	    			|| subProcess.getState() == 6
	    			|| subProcess.getState() == 7
					|| subProcess.getState() == 12) {
        		
        		// delete all referencing subprocesses
        		List subProcesses = tom.getSubProcessInstancesB(subProcess.getPIID(), false);
        		for (int i=0; i<subProcesses.size(); i++) {
        			ProcessInstanceB currentProcess = (ProcessInstanceB)subProcesses.get(i);
        			// and delete all subprocesses that are lower in the hierarchy.
        			if (currentProcess.getPIID().isPersistent() &&
        					!currentProcess.getPIID().equals(subProcess.getPIID())) {
	                    BpmnEngineMessage msg = new BpmnDeleteProcessEngineMessage(
	                            currentProcess.getPIID());
	                    engine.addMessage(msg, -1);
        			}
				}

	    		// delete the sub-process
        		tom.deleteProcessInstanceB(subProcess);
        		
        		// and notify observer
        		StateObserver.getInstance().processDeleted(subProcess, tom, engine.getStateObserverContext());

        		// continue with base-class
	            super.forceComplete(activity, message, faultName, faultUTID, engine);
        	} else {
	            // Sub-state 4 marks a pending completion with output and 5 one with a fault; both
	            // are replayed through forceComplete after the child terminates.
	            activity.setSubState(faultName == null ?
	                    4 :
	                    5);
	    
	            // only inform LOB
	            StateObserverContextImpl sopContext = (StateObserverContextImpl) engine.getStateObserverContext();
	            sopContext.setUsername(engine.getContext().getAPIuser());
	            StateObserver.getInstance().activityChildProcessTerminating(activity, tom, sopContext);
	            sopContext.setUsername(engine.getContext().getPrincipal());
	             
	            // Suspend transmission after sub-process termination
	            activity.setPendingRequestData(
	                new PendingRequestData(3017,
	                                         activity.getContinueOnError(),
	                                         faultName,
	                                         faultUTID,
	                                         null,
	                                         engine.getContext().getAPIuser(),
	                                         message));
	    
	            // send engine message to terminate (destroy) the sub-process
	            BpmnEngineMessage engineMsg = new BpmnForceTerminateProcessEngineMessage(subProcess.getPIID(), 3);
	            engine.addMessage(engineMsg, -1);
        	}    
        	            
        }
        else {            
            super.forceComplete(activity, message, faultName, faultUTID, engine);
        }
                
        if (TraceLog.isTracing) {
            TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
        }
    }

    @Override
    public boolean hasNodeOutput() {
        return true;
    }
    
    @Override
    public boolean hasNodeInput() {
        return true;
    }

    @Override
    public CTID getNodeInputCTID(ActivityTemplateB activityTemplate, EngineNavigationContext engine) {
        Tom tom = engine.getTom();
        List<ActivityServiceTemplateB> activityServiceTemplates = tom.getActivityServiceTemplatesB(activityTemplate.getATID(), activityTemplate.getPTID());
        Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
        ActivityServiceTemplateB activityServiceTemplate = activityServiceTemplates.get(0);

        return activityServiceTemplate.getInputCTID();
    }
    
    @Override
    public CTID getNodeOutputCTID(ActivityTemplateB activityTemplate, EngineNavigationContext engine) {
        Tom tom = engine.getTom();
        List<ActivityServiceTemplateB> activityServiceTemplates = tom.getActivityServiceTemplatesB(activityTemplate.getATID(), activityTemplate.getPTID());
        Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
        ActivityServiceTemplateB activityServiceTemplate = activityServiceTemplates.get(0);

        return activityServiceTemplate.getOutputCTID();
    }
    
    @Override
    public boolean terminate(ActivityInstanceB activity, EngineNavigationContext engine) {

        Assert.precondition(activity != null, "activity != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
        
        Tom tom = engine.getTom();
        boolean terminated;
        

        // cancel alarm if necessary
        BpmnAlarmHandler.getInstance().cancelAlarm(activity, engine);

        // determine whether the child process is existent and in a state that 
        // is not terminated. In this case this activity cannot be terminated immediately.
        ProcessInstanceB childProcess = tom.getSubProcessInstanceB(activity.getAIID(),false);
        // Without a child process there is nothing to wait for, so the activity ends in state 7 at
        // once and the caller is told termination is complete.
        if (childProcess == null) {
            BpmnNodeState.getInstance().setNodeState(activity, 7, engine);
            terminated = true;
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "terminate immediately because child process does not exist yet.");
            }              
        }
        else {
            // Unlike forceRetry and forceComplete, this list omits child states 7 and 12, which
            // therefore wait for an asynchronous termination.
            switch(childProcess.getState()) {
                case ProcessInstanceB.STATE_FINISHED:
                case 5:
                case 6:
                    // terminate immediately
                    BpmnNodeState.getInstance().setNodeState(activity, 7, engine);
                    terminated = true;
                    
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "terminate immediately because child process is already in state " + 
                                       ProcessInstanceB.getStateAsString(childProcess.getState()));
                    }
                    break;
                
                default : {
                    // the state of activity is set to be terminating,
                    // so it will not be propagated.
                    BpmnNodeState.getInstance().setNodeState(activity, 9, engine);
                    terminated = false;
                    
                    // make sure that activity is in the right state
                    int pendingRequest = activity.getSubState();
                    // Sub-state 0 means no terminate message has been sent yet; sub-states 1 to 5
                    // mean one already was, so the pending request is cleared instead of sending a
                    // second message.
                    switch (pendingRequest) {
                        case 0 :
                            
                            // Send engine message to terminate sub-process
                            BpmnEngineMessage msg 
                                = new BpmnForceTerminateProcessEngineMessage(childProcess.getPIID(), 3);
                            engine.addMessage(msg, -1);
                            break;
                        
                        case 1 :                            
                        case 2 :                         
                        case 3 :                             
                        case 4 :                            
                        case 5 :
                            // Clearing the sub-state drops the pending retry or completion, so
                            // subProcessTerminated later takes the plain termination path of case
                            // 0.
                            activity.setSubState(0);
                            
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "termination request already sent because of sub-state " + pendingRequest);
                            }
                            break;

                            
                        default:
                            Assert.assertion(false, "Invalid Branch: " + pendingRequest);
                            break;
                    }                    
                }
            }
        }

    
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(terminated));
        }

        return terminated;
    }

    /**
     * Sub-process terminated in unclean state, activity should gracefully set activity state.
     * @param activity activity instance
     * @param engine engine navigation context
     */
    @Override
    public void subProcessTerminated(ActivityInstanceB activity, EngineNavigationContext engine) {
        Assert.precondition(activity != null, "activity != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
        
        Tom tom = engine.getTom();
        
        // activity is forcibly TERMINATED
        BpmnNodeState.getInstance().setNodeState(activity, 7, engine);
        
        // get pending request type from sub-state
        int pendingRequest = activity.getSubState();
        
        // get pending request data
        PendingRequestData pendingRequestData = (PendingRequestData)activity.getPendingRequestData();
        
        // reset sub-state
        activity.setSubState(0);

        // complete pending request
        switch (pendingRequest) {
            // No pending request: termination is reported to the enclosing activity when there is
            // one, otherwise to the process.
            case 0 :
                // in case of suspended case, restart origin flow
                if (activity.getParentAIID() != null) {
                    ActivityInstanceB parentActivity = tom.getActivityInstanceB(
                            activity.getParentAIID(), true);
                    
                    BpmnNodeState.getInstance().enclosedActivityTerminated(parentActivity, engine);
                } else {
                    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
                    BpmnProcessState.getInstance().enclosedActivityTerminated(process, engine);                    
                }
                break;
            
            case 1 :                            
            case 2 :                           
                // fall-through: termination of super-ordinate parent process is awaited
                // do nothing, wait some more
                break;
            
            case 4 :
            case 5 :                             
                Assert.assertion(pendingRequestData != null, "pendingRequestData!=null");
                
                // Completion is only replayed when the pending data carries no target ATID.
                if (pendingRequestData.getTargetATID() == null) {
                    // Re-issue engine message
                    activity.setContinueOnError(pendingRequestData.getContinueOnError());
                    // setup API request flag
                    engine.setApiRequest(3017);
                    // Propagate the original user
                    engine.getContext().setAPIuser(pendingRequestData.getUserName());

                    // The replay runs with the stored API request, user and continue-on-error
                    // flag, and both the user and the request flag are reset afterwards so they do
                    // not reach later navigation.
                    forceComplete(activity,
                                  pendingRequestData.getMessage(),
                                  pendingRequestData.getFaultName(),
                                  pendingRequestData.getFaultNameUTID(),
                                  engine);

                    // reset user after propagation
                    engine.getContext().setAPIuser(null);
                    engine.resetApiRequest();
                }
                break;
                
            case 3 :                            
                Assert.assertion(pendingRequestData != null, "pendingRequestData!=null");
                
                // Re-issue engine message
                activity.setContinueOnError(pendingRequestData.getContinueOnError());
                // setup API request flag
                engine.setApiRequest(3018);
                // Propagate the original user
                engine.getContext().setAPIuser(pendingRequestData.getUserName());
                
                forceRetry(activity, pendingRequestData.getExpirationBehavior(), engine);
                
                // reset user after propagation
                engine.getContext().setAPIuser(null);
                engine.resetApiRequest();
                break;

                
            default:
                Assert.assertion(false, "Invalid Branch: " + pendingRequest);
                break;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }    

    /*
     * Checks whether a given API request is allowed or not
     */
    @Override
    public boolean isValidRequest(int request, 
                                  ActivityTemplateB activityTemplate,
                                  EngineNavigationContext engine) {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(Integer.valueOf(request));
        }

        boolean isValidRequest = super.isValidRequest(request, activityTemplate, engine);
        
        // Requests refused by the base class are still accepted when they are one of these four
        // codes, used to coordinate the child process with this activity.
        if (!isValidRequest) {
            /*
             * Coordination between child process and activity is allowed
             */
            isValidRequest = 
                (request == 3009 ||
                 request == 3008 ||
                 request == 3010 ||
                 request == 3022);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(isValidRequest));
        }

        return isValidRequest;        
    }
}
