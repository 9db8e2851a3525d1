package com.ibm.bpe.engine.bpmn;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineWrongDataTypeException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ErrorEventTemplate;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.NavigationException;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.VariableHandler;
import com.ibm.bpe.engine.bpmn.message.BpmnContinueSequenceFlowEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnInterruptProcessEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnInterruptSubProcessActivityEngineMessage;
import com.ibm.bpe.engine.bpmn.node.BpmnIorGateway;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * This is a stateless singleton with no fields besides the shared instance. Every method works
 * only on the objects passed in and the TOM of the engine context.
 */
public final class BpmnFaultHandler {

	public static final String COPYRIGHT = "\n\n" +
            "(C) Copyright Example Systems 2010.\n\n";

	private static BpmnFaultHandler _instance = new BpmnFaultHandler();

	private BpmnFaultHandler() {
		// nothing to do
	}

	public static BpmnFaultHandler getInstance() {
		return _instance;
	}

	/**
     * Handles an exception that occurred in the given {@link ActivityInstanceB}.
     * <p>
     * The behaviour depends on possible attached Boundary Events and Error
     * Event Subprocesses in the scope of the activity.
     * <ul>
     * <li>If the activity is itself an Error Event Subprocess, its node state
     * is set to <b>failed</b> and the enclosing subprocess activity or process
     * is notified.</li>
     * <li>If a suitable Error Boundary Event is found, a corresponding
     * navigation message is issued, terminating the given activity and
     * continuing navigation on the sequence flow behind the Error Boundary
     * Event. This message will be newly created.</li>
     * <li>If a suitable Error Event Subprocess is found, depending on whether
     * the sub process activity reference is set a corresponding navigation
     * message is issued. This message will be newly created.</li>
     * <li>Standard and Runtime Faults: the activity keeps the unhandled
     * exception and its node state is set to <b>compounding</b>.</li>
     * <li>All other cases: the node state is set to <b>failed</b> and the
     * enclosing subprocess activity or process is interrupted.</li>
     * </ul>
     * 
     * @param	activity
     * 			the activity the exception occurred in
     * @param	exception
     * 			the exception
     * @param 	engine
     * 			the engine navigation context
     */
	public void implementationFailed(
			final ActivityInstanceB activity, 
			final BpelException exception,
			final EngineNavigationContext engine) {

        // check basic preconditions
        Assert.assertion(activity != null, "activity != null");
        Assert.assertion(exception != null, "exception != null");
        Assert.assertion(engine != null, "engine != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {
            		activity.getAIID(), 
            		exception });
        }

        final Tom tom = engine.getTom();

        // check whether the activity is an Error Event Subprocess (kind 107)
        if (activity.getActivityTemplate(tom).getKind() == 107) {
        	
        	// set the node state to failed (6)
            BpmnNodeState.getInstance().setNodeState(activity, 6, exception, engine);
        	
        	// notify the enclosing subprocess activity or the process
        	if (activity.getParentAIID() != null) {
        		final ActivityInstanceB subProcessActivity = 
        			tom.getActivityInstanceB(activity.getParentAIID(), true);
            	BpmnNodeState.getInstance().enclosedErrorEventSubProcessFailed(subProcessActivity, exception, engine);
        	} else {
        		final ProcessInstanceB process = activity.getProcessInstanceB(tom, true);
            	BpmnProcessState.getInstance().enclosedErrorEventSubProcessFailed(process, exception, engine);
        	}
        } else { 
	        // --- boundary event logic ---
        	// check whether there is an outgoing Error Boundary Event that matches the given exception
        	final ActivityTemplateB errorBoundaryEvent = 
        		this.findErrorInterruptingBoundaryEvent(activity, exception, engine);
        	// Boundary events are tried before event subprocesses, so an attached Error Boundary
        	// Event always wins over an Error Event Subprocess in the same scope.
        	if (errorBoundaryEvent != null) {
        		
	            final List<LinkTemplateB> incomingLinks = errorBoundaryEvent.getIncomingLinkTemplatesBOrdered(tom);
	            // A boundary event is reached through exactly one link, the one coming from the
	            // activity it is attached to.
	            Assert.assertion(incomingLinks.size() == 1,"incomingLinks.size() == 1");
	            
		        final LinkTemplateB linkToErrorBoundaryEvent = incomingLinks.get(0);
		        
		        // set the node state of the activity to failed
	            BpmnNodeState.getInstance().setNodeState(activity, 6, exception, engine);

	            final List<LinkTemplateB> linksToFollow = new ArrayList<LinkTemplateB>();
	            linksToFollow.add(linkToErrorBoundaryEvent);
	            // update the target nodes' counters
		        BpmnIorGateway.calculateCounters(linksToFollow, activity, engine, tom);

		        // create a message continuing navigation behind the Error Boundary Event
	            final BpmnEngineMessage navigationMessage = new BpmnContinueSequenceFlowEngineMessage(
	            		activity.getPIID(),
	            		activity.getParentAIID(),
	            		activity.getAIID(),
	            		linkToErrorBoundaryEvent.getTargetATID(),
	            		activity.getICIID(),
	            		linkToErrorBoundaryEvent.getSequenceNumber()
	            );

	            int mode;
                // A link lifetime of 3 selects mode -1 and any other lifetime selects -2. The code
                // gives these modes no meaning beyond that choice.
                if (linkToErrorBoundaryEvent.getLifetime() == 3) {
                    mode = -1;
                } else {
                    mode = -2;
                }
	            
	            final ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
	            engine.addMessage(process, navigationMessage, mode);
	            
	        } else {
	        	
	            final ActivityTemplateB errorSubprocessActivityTemplate = 
	            	this.findErrorInterruptingEventSubprocess(activity, exception, engine);

	            // issue the navigation messages accordingly:
	            if (errorSubprocessActivityTemplate != null) {
	            	
	            	 // set the node state of the failed activity
		            BpmnNodeState.getInstance().setNodeState(activity, 6, exception, engine);
	            	
	            	// determine the context: "Event Subprocess" or "Process"
	            	if (activity.getParentAIID() != null) { // == "Event Subprocess"
	            		// create a navigation message
	            		final ActivityInstanceB subProcessActivity = 
	            			tom.getActivityInstanceB(activity.getParentAIID(), true);
	        			final BpmnEngineMessage navigationMessage = new BpmnInterruptSubProcessActivityEngineMessage(
		        				subProcessActivity.getPIID(), 
		        				subProcessActivity.getAIID(), 
		        				errorSubprocessActivityTemplate.getATID(), 
		        				exception); 
	        			int mode;
	                    // The mode depends on whether the enclosing subprocess activity's AIID is
	                    // persistent, not the failing activity's AIID.
	                    if (subProcessActivity.getAIID().isPersistent()) {
	                        mode = -1;
	                    } else {
	                        mode = -2;
	                    }
	        			final ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
	        			engine.addMessage(process, navigationMessage, mode);        		
	            	} else { // == "Process"
	            		// create a navigation message
	            		final BpmnEngineMessage navigationMessage = new BpmnInterruptProcessEngineMessage(
		        				activity.getPIID(), 
		        				errorSubprocessActivityTemplate.getATID(), 
		        				exception); 
	        			int mode;
	                    if (activity.getAIID().isPersistent()) {
	                        mode = -1;
	                    } else {
	                        mode = -2;
	                    }
	        			final ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
	        			engine.addMessage(process, navigationMessage, mode);        		
	            	}
	            }
	            // Standard and Runtime Faults:
	            // the activity keeps the unhandled exception and is set to compounding.
	            else if ((exception instanceof StandardFaultException) || (exception instanceof RuntimeFaultException)) {
	            	
	        		// remember the unhandled exception
	            	activity.setUnhandledException(exception);
		
	            	// Stop reason 3 marks the compounding as coming from implementationFailed.
	            	// continueNavigationFailed uses 4 instead, and exitConditionFalse uses 5.
	            	activity.setStopReason(3);
					
					// set the node state of the failed activity to compounding (13)
					BpmnNodeState.getInstance().setNodeState(activity, 13, exception, engine);
	            } 
	            // All other Business Faults:
	            // Set the node state to failed and add the corresponding navigation message
	            // based on the context we are running in:
	            // - Context: "Event Subprocess" (== subprocess activity is defined)
	            //   => BpmnInterruptSubProcessActivityEngineMessage
	            // - Context: "Process" (== subprocess activity is null)
	            //   => BpmnInterruptProcessEngineMessage
	        	else {
	            	// In this branch a null parent AIID means process scope, and the interrupt
	            	// message carries a null ATID because no handler was found.
	            	if (activity.getParentAIID() != null) { // == "Event Subprocess"
	            		// set the node state of the failed activity
    					BpmnNodeState.getInstance().setNodeState(activity, 6, exception, engine);

	        			// create a navigation message
	            		final ActivityInstanceB subProcessActivity = 
	            			tom.getActivityInstanceB(activity.getParentAIID(), true);
	        			final BpmnEngineMessage navigationMessage = new BpmnInterruptSubProcessActivityEngineMessage(
	        				subProcessActivity.getPIID(), 
	        				subProcessActivity.getAIID(), 
	        				null, 
	        				exception);
	        			int mode;
	                    if (subProcessActivity.getAIID().isPersistent()) {
	                        mode = -1;
	                    } else {
	                        mode = -2;
	                    }
	        			final ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
	        			engine.addMessage(process, navigationMessage, mode);
	            	} else { // == "Process"
	            		// set the node state of the failed activity
	            		BpmnNodeState.getInstance().setNodeState(activity, 6, exception, engine);

	        			// create a navigation message
	        			final BpmnEngineMessage navigationMessage = 
	        				new BpmnInterruptProcessEngineMessage(activity.getPIID(), null, exception); 
	        			int mode;
	    				if (activity.getAIID().isPersistent()) {
	    					mode = -1;
	    				} else {
	    					mode = -2;
	    				}
	        			final ProcessInstanceB 
	        				process = activity.getProcessInstanceB(tom, false);
	        			engine.addMessage(process, navigationMessage, mode); 	        		
	            	}
	            }
	        }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
	}

	/**
	 * Handles a failed exit condition for a {@link ActivityInstanceB}
	 * 
	 * @param 	activity
	 * 			the activity with the failed exit condition
	 * @param 	engine
	 * 			the ENC
	 */
	public void exitConditionFalse(
			final ActivityInstanceB activity, 
			final EngineNavigationContext engine) {
		
        Assert.assertion(activity != null, "activity != null");
        Assert.assertion(engine != null, "engine != null");
		
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        // Stop reason 5 records a false exit condition. No exception is stored, and the overload
        // of setNodeState used here takes none.
        activity.setStopReason(5);
        
        // set the node state of the activity to compounding (13)
		BpmnNodeState.getInstance().setNodeState(activity, 13, engine);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }	
	}
	
    /**
     * A failure happened during navigation. Looks for a suitable Error Event
     * Subprocess; if none is found, Standard and Runtime Faults set the
     * activity to compounding, all other faults interrupt the enclosing
     * subprocess activity or process.
     * 
     * @param activity
     *            The activity that started navigating on.
     * @param exception
     *            The exception thrown.
     * @param engine
     *            The engine navigation context.
     */
    public void continueNavigationFailed(
            final ActivityInstanceB activity,
            final BpelException exception, 
            final EngineNavigationContext engine) {

        // check basic preconditions
        Assert.assertion(activity != null, "activity != null");
        Assert.assertion(exception != null, "exception != null");
        Assert.assertion(engine != null, "engine != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { activity.getAIID(), exception });
        }
        final Tom tom = engine.getTom();
        
		// This method does not look for boundary events, only for Error Event Subprocesses in the
		// activity's scope.
		final ActivityTemplateB errorSubprocessActivityTemplate = 
			this.findErrorInterruptingEventSubprocess(activity, exception, engine);
		
		// issue the navigation messages accordingly:
		if (errorSubprocessActivityTemplate != null) {
			
			 // set the node state of the failed activity
            BpmnNodeState.getInstance().setNodeState(activity, 6, exception, engine);

			// determine the context: "Event Subprocess" or "Process"
        	if (activity.getParentAIID() != null) { // == "Event Subprocess"
        		// create a navigation message
        		final ActivityInstanceB subProcessActivity = 
        			tom.getActivityInstanceB(activity.getParentAIID(), true);
    			final BpmnEngineMessage navigationMessage = new BpmnInterruptSubProcessActivityEngineMessage(
        				subProcessActivity.getPIID(), 
        				subProcessActivity.getAIID(), 
        				errorSubprocessActivityTemplate.getATID(), 
        				exception);
    			int mode;
                if (subProcessActivity.getAIID().isPersistent()) {
                    mode = -1;
                } else {
                    mode = -2;
                }
    			final ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
    			engine.addMessage(process, navigationMessage, mode);        		
        	} else { // == "Process"
        		// create a navigation message
        		final BpmnEngineMessage navigationMessage = new BpmnInterruptProcessEngineMessage(
        				activity.getPIID(), 
        				errorSubprocessActivityTemplate.getATID(), 
        				exception);
    			int mode;
                if (activity.getAIID().isPersistent()) {
                    mode = -1;
                } else {
                    mode = -2;
                }
    			final ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
    			engine.addMessage(process, navigationMessage, mode);        		
        	}
        }
		// Standard and Runtime Faults:
		// the activity keeps the unhandled exception and is set to compounding.
        else if ((exception instanceof StandardFaultException) || (exception instanceof RuntimeFaultException)) {
        	
    		// remember the unhandled exception
        	activity.setUnhandledException(exception);
        	
        	// Stop reason 4 tells navigation failures apart from implementation failures, which
        	// use 3.
        	activity.setStopReason(4);
			
			// set the node state of the failed activity to compounding (13)
			BpmnNodeState.getInstance().setNodeState(activity, 13, exception, engine);
        } 
		// All other Business Faults:
		// Set the node state to failed and add the corresponding navigation message
		// based on the context we are running in:
		// - Context: "Event Subprocess" (== subprocess activity is defined)
		//   => BpmnInterruptSubProcessActivityEngineMessage
		// - Context: "Process" (== subprocess activity is null)
		//   => BpmnInterruptProcessEngineMessage
    	else {
        	if (activity.getParentAIID() != null) { // == "Event Subprocess"
        		// set the node state of the failed activity
				BpmnNodeState.getInstance().setNodeState(activity, 6, exception, engine);

    			// create a navigation message
        		final ActivityInstanceB subProcessActivity = 
        			tom.getActivityInstanceB(activity.getParentAIID(), true);
    			final BpmnEngineMessage navigationMessage = new BpmnInterruptSubProcessActivityEngineMessage(
    				subProcessActivity.getPIID(), 
    				subProcessActivity.getAIID(), 
    				null, 
    				exception);
    			int mode;
                if (subProcessActivity.getAIID().isPersistent()) {
                    mode = -1;
                } else {
                    mode = -2;
                }
    			final ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
    			engine.addMessage(process, navigationMessage, mode);
        	} else { // == "Process"
        		// set the node state of the failed activity
				BpmnNodeState.getInstance().setNodeState(activity, 6, exception, engine);

    			// create a navigation message
    			final BpmnEngineMessage navigationMessage = 
    				new BpmnInterruptProcessEngineMessage(activity.getPIID(), null, exception); 
    			int mode;
				if (activity.getAIID().isPersistent()) {
					mode = -1;
				} else {
					mode = -2;
				}
    			final ProcessInstanceB 
    				process = activity.getProcessInstanceB(tom, false);
    			engine.addMessage(process, navigationMessage, mode); 	        		
        	}
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

	/**
	 * Tries to identify an Error Boundary Event attached to the given failing activity
	 * that can handle the given exception.
	 * 
	 * @param	failingActivity
	 * 			the failing activity
	 * @param	exception
	 * 			the exception
	 * @param	engine
	 * 			the ENC
	 * @return	either an activity template pointing to the identified Error Boundary Event or null if no suitable one was found
	 */
    private ActivityTemplateB findErrorInterruptingBoundaryEvent(
    		final ActivityInstanceB failingActivity,
    		final BpelException exception,
    		final EngineNavigationContext engine){
    	
    	// This is the only method that checks its arguments with precondition rather than
    	// assertion.
    	Assert.precondition(failingActivity != null, "activity != null");
        Assert.precondition(exception != null, "exception != null");
        Assert.precondition(engine != null, "engine != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {
                    failingActivity.getAIID(), 
                    exception });
        }
        
        ActivityTemplateB resultBoundaryEvent = null;
        
        final Tom tom = engine.getTom();
        final ActivityTemplateB activityTemplate = failingActivity.getActivityTemplate(tom);
        
        // determine outgoing Error Boundary Events
        final List<LinkTemplateB> outgoingLinks = activityTemplate.getOutgoingLinkTemplatesBOrdered(tom);
        final List<ActivityTemplateB> errorBoundaryEvents = new ArrayList<ActivityTemplateB>();
        // Only outgoing links of kind 2 with transition condition 8 are treated as Error Boundary
        // Events. They are kept in the order the TOM returns them, and that order decides ties.
        for (final LinkTemplateB outgoingLink :outgoingLinks) {
        	
        	// an Error Boundary Event is a link of kind 2 with transition condition 8
        	if (outgoingLink.getKind() == 2) {
        		if (outgoingLink.getTransitionCondition() == 8) {
        			
        			// get the target activity template
        			final ActivityTemplateB errorBoundaryEvent = outgoingLink.getTargetActivityTemplateB(tom);
        			Assert.assertion(errorBoundaryEvent != null, "errorBoundaryEvent != null");
                    
        			// create relatively expensive string
                    if (TraceLog.isTracing) {
                        final StringBuffer buffer = new StringBuffer();
                        buffer.append("Found Boundary Error Event '");
                        buffer.append(errorBoundaryEvent.getName());
                        buffer.append("' (");
                        buffer.append(errorBoundaryEvent.getATID());
                        buffer.append(").");
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
                    }
                    errorBoundaryEvents.add(errorBoundaryEvent);
        		}	
        	}
        }
        
        if (TraceLog.isTracing) {
           	TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking whether one of these Error Boundary" +
           			" Events handles the given error.");
        }
        resultBoundaryEvent = this.findErrorHandlingActivity(failingActivity, errorBoundaryEvents, exception ,engine);
        if (resultBoundaryEvent != null) {
        	if (TraceLog.isTracing) {
            	final StringBuffer buffer = new StringBuffer();
            	buffer.append("The Error Boundary Event '");
            	buffer.append(resultBoundaryEvent.getName());
            	buffer.append("' (");
            	buffer.append(resultBoundaryEvent.getATID());
            	buffer.append(") handles the given exception.");
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
        	}
        } else {
        	if (TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, "No Error Boundary Event was found that "
            			+ "handles the given error.");
        	}
        }
                
        if (TraceLog.isTracing) {
            TraceLog.exit(resultBoundaryEvent);
        }
        
        return resultBoundaryEvent;
    }
	
	/**
	 * Tries to identify an Error Event Subprocess that is located in the given failingActivity's scope
	 * and can handle the given exception.
	 * 
	 * @param	failingActivity
	 * 			the failing activity
	 * @param	exception
	 * 			the exception
	 * @param	engine
	 * 			the ENC
	 * @return	either an activity template pointing to the identified activity or null if no suitable error handling activity was found
	 */
    private ActivityTemplateB findErrorInterruptingEventSubprocess(
    		final ActivityInstanceB failingActivity,
    		final BpelException exception,
    		final EngineNavigationContext engine){
    	
    	Assert.assertion(failingActivity != null, "activity != null");
        Assert.assertion(exception != null, "exception != null");
        Assert.assertion(engine != null, "engine != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {
                    failingActivity.getAIID(), 
                    exception });
        }
        
        ActivityTemplateB resultErrorSubprocessActivity = null;
        
        final Tom tom = engine.getTom();
        final PTID ptid = failingActivity.getPTID();
        final ActivityTemplateB activityTemplate = failingActivity.getActivityTemplate(tom);
        
        final ATID parentATID = activityTemplate.getParentATID();
        ActivityTemplateB parentActivity = null;
        if (parentATID != null) {
        	parentActivity = tom.getActivityTemplateB(parentATID);
        }
        
        // Error Event Subprocesses are activities of kind 107
        final List<ActivityTemplateB> errorEventSubprocesses = 
        	tom.getActivityTemplatesBOrdered(ptid, parentATID, 107);
        
        if (TraceLog.isTracing) {
           	final StringBuffer buffer = new StringBuffer();
        	buffer.append("The activity that has failed is located in the ");
        	if (parentATID == null) {
             	buffer.append("the process itself. ");
        	} else {
             	buffer.append("the subprocess '");
             	// parentActivity is non-null here, because it was loaded whenever parentATID is
             	// not null.
             	buffer.append(parentActivity.getName());
             	buffer.append("' (");
             	buffer.append(parentActivity.getATID());
             	buffer.append(").");
        	}
        	buffer.append(errorEventSubprocesses.size());
        	buffer.append(" Error Event Subprocesses were found in this scope.");
        	TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
        }
        
        if (TraceLog.isTracing) {
           	TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking whether one of these Error Event"
           			+ " Subprocesses handles the given error.");
        }
		resultErrorSubprocessActivity = 
			this.findErrorHandlingActivity(failingActivity, errorEventSubprocesses, exception ,engine);
        if (resultErrorSubprocessActivity != null) {
        	if (TraceLog.isTracing) {
            	final StringBuffer buffer = new StringBuffer();
            	buffer.append("The Error Event Subprocess '");
            	buffer.append(resultErrorSubprocessActivity.getName());
            	buffer.append("' (");
            	buffer.append(resultErrorSubprocessActivity.getATID());
            	buffer.append(") handles the given exception.");
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
        	}
        } else {
        	if (TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, "No Error Event Subprocess was found that "
            			+ "handles the given error.");
        	}
        }
                
        if (TraceLog.isTracing) {
            TraceLog.exit(resultErrorSubprocessActivity);
        }
        
        return resultErrorSubprocessActivity;
    }
    
    
	/**
	 * This namespace is given to Runtime and Standard faults so that error events can target them
	 * by name and namespace.
	 */
	private final String BPMN_EXT_NS = "http://www.ibm.com/xmlns/prod/websphere/BPMN/workflow/7.1.0/";

    /**
     * Tries to identify the first activity from the given list of potential
     * error handling activities. This is the activity that fits best to the
     * given <code>exception</code>.
     * <p>
     * This method pays attention to the following parts of the
     * <code>exception</code>:
     * <ul>
     * <li>Error Name</li>
     * <li>Error Namespace</li>
     * <li>Error Payload</li>
     * </ul>
     * The condition is evaluated in the following order:
     * <ol>
     * <li>Error Name and Namespace and Payload</li>
     * <li>Error Name and Payload</li>
     * <li>Error Payload</li>
     * <li>Error Name and Namespace</li>
     * <li>Error Name</li>
     * <li>Default (no Error Name, Error Namespace, or Error Payload)</li>
     * </ol>
     * If no kind of Error Event matches, a failure handling routine should
     * follow.
     * <p>
     * If an error handling activity was found, the variable containing the
     * error payload is automatically set to that error payload. The variable is
     * automatically determined from the <code>errorEventTemplate</code>.
     * 
     * @param failingActivity
     *            The failed activity.
     * @param potentialErrorHandlingActivities
     *            All activities that may handle the given <code>exception</code>.
     * @param exception
     *            The exception that needs to be handled.
     * @param engine
     *            The engine navigation context.
     * @return The <code>ActivityTemplateB</code> of the received activity that
     *         is able to handle the given <code>exception</code>. <code>null</code> if no
     *         suitable activity was found.
     */
    private ActivityTemplateB findErrorHandlingActivity(
    		final ActivityInstanceB failingActivity,
    		final List<ActivityTemplateB> potentialErrorHandlingActivities,
    		final BpelException exception,
    		final EngineNavigationContext engine){
        
        Assert.assertion(failingActivity != null, "failingActivity != null");
        Assert.assertion(potentialErrorHandlingActivities != null, "potentialErrorHandlingActivities != null");
        Assert.assertion(exception != null, "exception != null");
        Assert.assertion(engine != null, "engine != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {
            		failingActivity, 
            		potentialErrorHandlingActivities, 
            		exception });
        }
        
        // variable for the result
        ActivityTemplateB errorHandlingActivity = null;
        
        final Tom tom = engine.getTom();
        final PTID ptid = failingActivity.getPTID();
        final PIID piid = failingActivity.getPIID();
        
        // retrieve the error name, errorPayload, and errorNamespace from the
        // exception
        String errorName = null;
        String errorNamespace = null;
        Object errorPayload = null;
        DataObject errorPayloadDataObject = null;
        // Only application faults supply a payload and a namespace taken from their fault UTID.
        // Runtime and Standard faults get a fixed namespace and no payload. Any other exception
        // type fails the assertion.
        if (exception instanceof ApplicationFaultException) {
            
            final ApplicationFaultException applicationFaultException = (ApplicationFaultException) exception;
            
            // determine the error name
            errorName = applicationFaultException.getFaultName();
            // determine the error namespace from the error name UTID
            final UTID errorNameUTID = applicationFaultException.getFaultUTID();
            if (errorNameUTID != null) {
                UriTemplateB errorUriTemplate = tom.getUriTemplateB(errorNameUTID);
                errorNamespace = errorUriTemplate.getURI();
            }
            
            // determine the error payload
            try {
                errorPayload = applicationFaultException.getFaultMessage();
                // The payload must be an SDO DataObject, because the type match and the variable
                // assignment further down both use the cast value.
                Assert.assertion(errorPayload instanceof DataObject,"errorPayload instanceof DataObject");
                errorPayloadDataObject = (DataObject) errorPayload;
            } catch (DataHandlingException e) {
                // this should never happen
                FFDCFilter.processException(
                	e,
                    "com.ibm.bpe.engine.bpmn.node.BpmnFaultHandler.findErrorHandlingActivity()", 
                    "1160", 
                    this,
                    new Object[] {
                    		failingActivity.getATID(),
                    		failingActivity.getAIID(),
                    		failingActivity.getActivityTemplate(engine.getTom()).getName(),
                    		applicationFaultException });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                Assert.assertion(false, "invalid branch");
            }
            
            // create relatively expensive string
            if (TraceLog.isTracing) {
                final StringBuffer buffer = new StringBuffer();
                buffer.append("The given exception is a Business Fault:");
                buffer.append("\n- Name: ");
                buffer.append(errorName);
                buffer.append("\n- Namespace: ");
                buffer.append(errorNamespace);
                buffer.append("\n- Payload: ");
                buffer.append(errorPayload);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
            }
        } else if (exception instanceof RuntimeFaultException){
        	
            final RuntimeFaultException runtimeFaultException = (RuntimeFaultException) exception;
           	errorName = runtimeFaultException.getFaultName();
           	// Runtime and Standard faults are always compared against this fixed extension
           	// namespace.
           	errorNamespace = BPMN_EXT_NS; 
            // create relatively expensive string
            if (TraceLog.isTracing) {
                final StringBuffer buffer = new StringBuffer();
                buffer.append("The given exception is a Runtime Fault:");
                buffer.append("\n- Name: ");
                buffer.append(errorName);
                buffer.append("\n- Namespace: ");
                buffer.append(errorNamespace);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
            }        	
        } else if (exception instanceof StandardFaultException){
        	
            final StandardFaultException standardFaultException = (StandardFaultException) exception;
           	errorName = standardFaultException.getFaultName();
           	errorNamespace = BPMN_EXT_NS; 
            // create relatively expensive string
            if (TraceLog.isTracing) {
                final StringBuffer buffer = new StringBuffer();
                buffer.append("The given exception is a Standard Fault:");
                buffer.append("\n- Name: ");
                buffer.append(errorName);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
            }        	
        } else {
            Assert.assertion(false, "An unknown exception type was encountered: " + exception.getClass());
        }
        
        // remember the first match for the different kinds of errors
        // errorNameURI is a pair name and namespace
        ActivityTemplateB firstMatchPayloadTypeNameURI = null;
        ErrorEventTemplate firstMatchPayloadTypeNameURIErrorEventTemplate = null;
        ActivityTemplateB firstMatchPayloadTypeName = null;
        ErrorEventTemplate firstMatchPayloadTypeNameErrorEventTemplate = null;
        ActivityTemplateB firstMatchPayloadType = null;
        ErrorEventTemplate firstMatchPayloadTypeErrorEventTemplate = null;
        ActivityTemplateB firstMatchNameURI = null;
        ErrorEventTemplate firstMatchNameURIErrorEventTemplate = null;
        ActivityTemplateB firstMatchName = null;
        ErrorEventTemplate firstMatchNameErrorEventTemplate = null;
        ActivityTemplateB firstMatchCatchAll = null;
        ErrorEventTemplate firstMatchCatchAllErrorEventTemplate = null;
        
        ListIterator<ActivityTemplateB> activityTemplateListIt = potentialErrorHandlingActivities.listIterator();
        
        while (activityTemplateListIt.hasNext()) { 
        	
        	// look for an Error Event definition
        	final ActivityTemplateB potentialErrorHandlingActivity = activityTemplateListIt.next();
        	final ATID potentialErrorHandlingActivityATID = potentialErrorHandlingActivity.getATID();
            List<ErrorEventTemplate> errorEventTemplates;
            
            // For an Error Event Subprocess, the error definitions belong to its first child of
            // kind 130, not to the subprocess itself. Such a child must exist or the assertion
            // below fails.
            if (potentialErrorHandlingActivity.getKind() == 107) {
            	// the Error Event is the start event (kind 130) of the subprocess
	            List<ActivityTemplateB> childActivityTemplates = 
	            	tom.getActivityTemplatesB(ptid, potentialErrorHandlingActivityATID);
	            ActivityTemplateB errorStartEvent = null;
	            ListIterator<ActivityTemplateB> childActivityTemplatesIt = childActivityTemplates.listIterator();
	            while (childActivityTemplatesIt.hasNext()) {
	            	final ActivityTemplateB childActivityTemplate = childActivityTemplatesIt.next();
	            	if (childActivityTemplate.getKind() == 130) {
	            		errorStartEvent = childActivityTemplate;
	            		break;
	            	}
	            }
	            Assert.assertion(errorStartEvent != null, "errorStartEvent != null");
         		errorEventTemplates = 
                	tom.getErrorEventTemplatesOrdered(ptid, errorStartEvent.getATID());
            } else {
            	errorEventTemplates = 
                	tom.getErrorEventTemplatesOrdered(ptid, potentialErrorHandlingActivityATID);
            }
            
            if (TraceLog.isTracing) {
               	final StringBuffer buffer = new StringBuffer();
               	buffer.append("The error handling activity '");
               	buffer.append(potentialErrorHandlingActivity.getName());
               	buffer.append("' (");
               	buffer.append(potentialErrorHandlingActivity.getATID());
               	buffer.append(") contains '");
               	buffer.append(errorEventTemplates.size());
               	buffer.append("' Error Event Definitions.");
               	TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
            }

            ListIterator<ErrorEventTemplate> errorEventTemplateListIt = errorEventTemplates.listIterator();
            
            // iterate over all Error Event Definitions:
            // look for a match in the following order:
            // Name & Namespace & Payload
            // Name & Payload
            // Payload
            // Name & Namespace
            // Name
            // NONE
            while (errorEventTemplateListIt.hasNext()) {
            	
            	final ErrorEventTemplate errorEventTemplate = errorEventTemplateListIt.next();

            	// determine whether an error name, namespace, and errorMessageDefinition was set
            	boolean errorNameIsSet = false;
            	boolean errorNamespaceIsSet = false;
            	boolean errorPayloadTypeIsSet = false;
                String errorEventErrorName = errorEventTemplate.getErrorName();
                String errorEventErrorNamespace = null;
                final UTID errorEventErrorNameUTID = errorEventTemplate.getErrorNameUTID();
                if (errorEventErrorNameUTID != null) {
                    UriTemplateB errorEventUriTemplate = tom.getUriTemplateB(errorEventErrorNameUTID);
                    errorEventErrorNamespace = errorEventUriTemplate.getURI();
                }
            	final Serializable errorEventErrorMessageDefinition = errorEventTemplate.getErrorMessageDefinition();
            	
            	if (TraceLog.isTracing) {
                   	final StringBuffer buffer = new StringBuffer();
                   	buffer.append("Comparing error event template '");
                   	buffer.append(errorEventTemplate.getPKID());
                   	buffer.append("' with error name '");
                   	buffer.append(errorEventErrorName);
                   	buffer.append("', error namespace '");
                   	buffer.append(errorEventErrorNamespace);
                   	buffer.append("', and error message definition '");
                   	buffer.append(errorEventErrorMessageDefinition);
                   	buffer.append("'.");
                   	TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
            	}

            	// Step 1:
            	// comparing the error name (and namespace) was requested if the error name is set
            	if (errorEventErrorName != null) {
            		
            		errorNameIsSet = true;
            		
            		// Step 1a:
            		// check if error name matches
            		if (!errorEventErrorName.equals(errorName)) {
	            		if (TraceLog.isTracing) {
	            			TraceLog.trace(TraceLogger.TYPE_DEBUG, "The error name does NOT match.");
	            		}
	            		continue;
            		} else {
	            		if (TraceLog.isTracing) {
	            			TraceLog.trace(TraceLogger.TYPE_DEBUG, "The error name matches.");
	            		}
            		}
            		
                	// Step 1b:
            		// check if the Error Event template has an error namespace set
                	// if yes, compare with the exception's error namespace
                	if (errorEventErrorNamespace != null) {
                		errorNamespaceIsSet = true;
                		
	            		// check if error namespace matches
	            		if (!errorEventErrorNamespace.equals(errorNamespace)) {
		            		if (TraceLog.isTracing) {
		            			TraceLog.trace(TraceLogger.TYPE_DEBUG, "The error namespace does NOT match.");
		            		}
		            		continue;
	            		} else {
		            		if (TraceLog.isTracing) {
		            			TraceLog.trace(TraceLogger.TYPE_DEBUG, "The error namespace matches.");
		            		}
	            		}
                	} else {
	            		if (TraceLog.isTracing) {
	            			TraceLog.trace(TraceLogger.TYPE_DEBUG, "The error event does not specify an "
	            					+ "error namespace.");
	            		}
                	}
            	} else {
            		if (TraceLog.isTracing) {
            			TraceLog.trace(TraceLogger.TYPE_DEBUG, "The error event does not specify an "
            					+ "error name.");
            		}
            	}
            	
            	// Step 2:
            	// check if the Error Event template has a message definition
            	// if yes, compare the type with the exception's error payload's type
            	if (errorEventErrorMessageDefinition != null) {
            		errorPayloadTypeIsSet = true;
            		
            		// the message definition must be a DeployedSDOMessageType
            		Assert.assertion(errorEventErrorMessageDefinition instanceof DeployedSDOMessageType, "errorEventErrorMessageDefinition instanceof DeployedSDOMessageType");
                	final DeployedSDOMessageType errorEventDeployedSDOMessageType = 
                		(DeployedSDOMessageType) errorEventErrorMessageDefinition;
                	
                	// the exception must contain an error payload
                    if (errorPayload == null) {
                    	if (TraceLog.isTracing) {
                    		TraceLog.trace(TraceLogger.TYPE_DEBUG, "No error payload was given but error event expects error payload.");
                    	}
                    	continue;
                    }

                    // Step 2a:
                    // check if the error payload's type matches
                    if (!VariableHandler.getInstance().isInstanceOf(
                    		errorEventDeployedSDOMessageType, 
                    		errorPayloadDataObject,
                    		false
                    		)) {
	            		if (TraceLog.isTracing) {
	            			TraceLog.trace(TraceLogger.TYPE_DEBUG, "The error payload type does NOT match.");
	            		}
	            		continue;
                    } else {
	            		if (TraceLog.isTracing) {
	            			TraceLog.trace(TraceLogger.TYPE_DEBUG, "The error payload type matches.");
	            		}
                    }
            	} else {
            		if (TraceLog.isTracing) {
            			TraceLog.trace(TraceLogger.TYPE_DEBUG, "The error event does not specify an "
            					+ "error type.");
            		}
            	}

            	if (TraceLog.isTracing) {
            		TraceLog.trace(TraceLogger.TYPE_DEBUG, "The error event describes the given exception.");
            	}
            	
        		// Step 3:
            	// evaluate which flags were set and determine the best match
            	// -> if several activities match, take the first one 
            	// check in the following order: Name&Namespace&Payload or Name&Payload or only Payload or only Name&Namespace or only Name or NONE
            	// Name&Namespace&Payload
            	if (errorPayload != null && errorNameIsSet && errorNamespaceIsSet && errorPayloadTypeIsSet) {
            		// stop looking further, this is the best possible match
            		if (firstMatchPayloadTypeNameURI == null) {
                		if (TraceLog.isTracing) {
                           	final StringBuffer buffer = new StringBuffer();
                           	buffer.append("The error handling activity '");
                           	buffer.append(potentialErrorHandlingActivity.getName());
                           	buffer.append("' (");
                           	buffer.append(potentialErrorHandlingActivity.getATID());
                           	buffer.append(") is the first one that specifies the error name, namespace, and payload type. This is the best possible match.");
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
                    	}
                		firstMatchPayloadTypeNameURI = potentialErrorHandlingActivity;
                		firstMatchPayloadTypeNameURIErrorEventTemplate = errorEventTemplate;
            		}
            		// The break leaves only the scan of this activity's error event templates. The
            		// outer loop then stops through the check after the inner loop.
            		break;
            	// Name&Payload
            	} else if (errorPayload != null && errorNameIsSet && errorPayloadTypeIsSet) {
            		// keep looking if there is a better match
            		if (firstMatchPayloadTypeName == null) {
                		if (TraceLog.isTracing) {
                           	final StringBuffer buffer = new StringBuffer();
                           	buffer.append("The error handling activity '");
                           	buffer.append(potentialErrorHandlingActivity.getName());
                           	buffer.append("' (");
                           	buffer.append(potentialErrorHandlingActivity.getATID());
                           	buffer.append(") is the first one that specifies the error name and payload type.");
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
                    	}
                		firstMatchPayloadTypeName = potentialErrorHandlingActivity;
                		firstMatchPayloadTypeNameErrorEventTemplate = errorEventTemplate;
            		}
            	// Payload
            	} else if (errorPayload != null && errorPayloadTypeIsSet) {
            		// keep looking if there is a better match
            		if (firstMatchPayloadType == null) {
                		if (TraceLog.isTracing) {
                           	final StringBuffer buffer = new StringBuffer();
                           	buffer.append("The error handling activity '");
                           	buffer.append(potentialErrorHandlingActivity.getName());
                           	buffer.append("' (");
                           	buffer.append(potentialErrorHandlingActivity.getATID());
                           	buffer.append(") is the first one that specifies the error payload type.");
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
                    	}
                		firstMatchPayloadType = potentialErrorHandlingActivity;
                		firstMatchPayloadTypeErrorEventTemplate = errorEventTemplate;
            		}
            	// Name&Namespace
            	} else if (errorPayload == null && errorNameIsSet && errorNamespaceIsSet) {
            		// keep looking if there is a better match
            		if (firstMatchNameURI == null) {
                		if (TraceLog.isTracing) {
                           	final StringBuffer buffer = new StringBuffer();
                           	buffer.append("The error handling activity '");
                           	buffer.append(potentialErrorHandlingActivity.getName());
                           	buffer.append("' (");
                           	buffer.append(potentialErrorHandlingActivity.getATID());
                           	buffer.append(") is the first one that specifies the error name and namespace (this kind of error does not have a payload).");
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
                    	}
                		firstMatchNameURI = potentialErrorHandlingActivity;
                		firstMatchNameURIErrorEventTemplate = errorEventTemplate;
            		}
            	// Name
            	} else if (errorPayload == null && errorNameIsSet) {
            		// keep looking if there is a better match
            		if (firstMatchName == null) {
                		if (TraceLog.isTracing) {
                           	final StringBuffer buffer = new StringBuffer();
                           	buffer.append("The error handling activity '");
                           	buffer.append(potentialErrorHandlingActivity.getName());
                           	buffer.append("' (");
                           	buffer.append(potentialErrorHandlingActivity.getATID());
                           	buffer.append(") is the first one that specifies the error name (this kind of error does not have a payload).");
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
                    	}
                		firstMatchName = potentialErrorHandlingActivity;
                		firstMatchNameErrorEventTemplate = errorEventTemplate;
            		}
                // Catch All:
                // neither name, namespace, nor payload type were set?
                } else if (errorNameIsSet == false && errorNamespaceIsSet == false && errorPayloadTypeIsSet == false){
            		// keep looking if there is a better match
            		if (firstMatchCatchAll == null) {
                		if (TraceLog.isTracing) {
                           	final StringBuffer buffer = new StringBuffer();
                           	buffer.append("The error handling activity '");
                           	buffer.append(potentialErrorHandlingActivity.getName());
                           	buffer.append("' (");
                           	buffer.append(potentialErrorHandlingActivity.getATID());
                           	buffer.append(") is the first CatchAll.");
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
                    	}
                		firstMatchCatchAll = potentialErrorHandlingActivity;
                		firstMatchCatchAllErrorEventTemplate = errorEventTemplate;
            		}
            	} else {
            		if (TraceLog.isTracing) {
            			final StringBuffer buffer = new StringBuffer();
            			buffer.append("The specified error event does NOT match the given exception, "
            					+ "because an invalid combination of error matching flags was found: ");
            			buffer.append("errorNameIsSet = ");
            			buffer.append(errorNameIsSet);
            			buffer.append(", errorNamespaceIsSet = ");
            			buffer.append(errorNamespaceIsSet);
            			buffer.append(", errorPayloadTypeIsSet = ");
            			buffer.append(errorPayloadTypeIsSet);
            			buffer.append(", errorPayload = ");
            			buffer.append(errorPayload);
            			TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
            		}
            	}
            } // while
            
            // A full name, namespace and payload match cannot be beaten by any later candidate, so
            // the scan over the remaining activities stops here.
            if (firstMatchPayloadTypeNameURI != null) {
            	// stop looking further, this is the best possible match
            	break;
            } 
        } // while
        
        // determine which matching result was found (if any)
        ActivityTemplateB foundErrorHandlingActivity = null;
        // Each tier keeps the first match found in list order, so a later candidate in the same
        // tier never replaces an earlier one. The tier order here decides the winner, and it must
        // stay in step with the Step 3 classification inside the loop.
        ErrorEventTemplate foundErrorEventTemplate = null;
        if (firstMatchPayloadTypeNameURI != null) {
        	foundErrorHandlingActivity = firstMatchPayloadTypeNameURI;
        	foundErrorEventTemplate = firstMatchPayloadTypeNameURIErrorEventTemplate;
        } else if (firstMatchPayloadTypeName != null) {
        	foundErrorHandlingActivity = firstMatchPayloadTypeName;
        	foundErrorEventTemplate = firstMatchPayloadTypeNameErrorEventTemplate;
        } else if (firstMatchPayloadType != null) {
        	foundErrorHandlingActivity = firstMatchPayloadType;
        	foundErrorEventTemplate = firstMatchPayloadTypeErrorEventTemplate;
        } else if (firstMatchNameURI != null) {
        	foundErrorHandlingActivity = firstMatchNameURI;
        	foundErrorEventTemplate = firstMatchNameURIErrorEventTemplate;
        } else if (firstMatchName != null) {
        	foundErrorHandlingActivity = firstMatchName;
        	foundErrorEventTemplate = firstMatchNameErrorEventTemplate;
        } else if (firstMatchCatchAll != null) {
        	foundErrorHandlingActivity = firstMatchCatchAll;
        	foundErrorEventTemplate = firstMatchCatchAllErrorEventTemplate;
        }
        
        if (foundErrorHandlingActivity != null) {

        	// so let's catch the exception!
        	errorHandlingActivity = foundErrorHandlingActivity;

        	// if the Error Event has a variable mapped to it, set this variable to the error payload
    		
        	if (TraceLog.isTracing) {
               	final StringBuffer buffer = new StringBuffer();
               	buffer.append("The error handling activity '");
               	buffer.append(foundErrorHandlingActivity.getATID());
               	buffer.append("' handles the given exception. Setting the error variable to the error"
               			+ " payload.");
               	
               	TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
        	}
            
            // The payload variable is set only when the chosen template maps a variable. For
            // Runtime and Standard faults the payload is null, so null is written.
            if (foundErrorEventTemplate.getCTID() != null) {
                final CTID errorVariable = foundErrorEventTemplate.getCTID();
                
                try {
                    // Setting the variable is a side effect of the lookup. It happens even when
                    // the caller ends up only logging the result.
                    BpmnVariableHandler.getInstance().setVariableData(
                    	piid,
                    	errorVariable,
                    	errorPayloadDataObject,
                    	true, 
                    	engine);		            	
                } catch (EngineWrongDataTypeException e) {
                    // this should never happen
                    FFDCFilter.processException(
                		e,
                        "com.ibm.bpe.engine.bpmn.node.BpmnFaultHandler.findErrorHandlingActivity()", 
                        "1718", 
                        this,
                        new Object[] {
                        		failingActivity.getATID(),
                        		failingActivity.getAIID(),
                        		failingActivity.getActivityTemplate(engine.getTom()).getName(),
                        		foundErrorEventTemplate.getPKID(),
                        		errorVariable,
                        		errorPayloadDataObject });
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }
                    Assert.assertion(false, "invalid branch");
                }
            }
            
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(errorHandlingActivity);
        }
        
        return errorHandlingActivity;
    }
    
    /**
     * Retrieves the navigation exception stored for the given activity and
     * deletes it from the TOM.
     * 
     * @param activity
     *            The activity on which the exception occurred.
     * @param engine
     *            The engine navigation context.
     * @return The stored exception, or <code>null</code> if none was stored.
     */
    public BpelException getNavigationException(
    		final ActivityInstanceB activity, 
    		final EngineNavigationContext engine) {
        Assert.assertion(activity != null, "activity != null");
        Assert.assertion(engine != null, "engine != null");
         
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        final Tom tom = engine.getTom();
        
        BpelException exception = null;
        // try to retrieve the navigation exception from the TOM
        byte[] atidAsByteArray = activity.getATID().toByteArray();
        byte[] piidAsByteArray = activity.getPIID().toByteArray();
        byte[] iciidAsByteArray = activity.getICIID().toByteArray();

        // The key is ATID bytes, then PIID bytes, then ICIID bytes, joined with no separator. For
        // example, IDs of 16 bytes each give a 48-byte key. logNavigationException builds the same
        // key in the same order, and the two must stay identical or a stored exception is never
        // found again.
        byte[] correlId = new byte[atidAsByteArray.length + piidAsByteArray.length + iciidAsByteArray.length];
        System.arraycopy(atidAsByteArray, 0, correlId, 0, atidAsByteArray.length);
        System.arraycopy(piidAsByteArray, 0, correlId, atidAsByteArray.length, piidAsByteArray.length);
        System.arraycopy(iciidAsByteArray, 0, correlId, atidAsByteArray.length + piidAsByteArray.length, iciidAsByteArray.length);

        // Kind 5 and the false flag must match the values used in logNavigationException and in
        // the delete below, because all three look up the same row.
        NavigationException navigationException = tom.getNavigationException(correlId, 5, false);

        if (navigationException != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Navigation Exception retrieved: " + navigationException.traceString());
            }
            // The deletion happens only after the exception has been read, so a second call for
            // the same activity returns null.
            exception = (BpelException) navigationException.getProcessException();
            // delete navigation exception because we get it from the table
            tom.deleteNavigationException(correlId, 5);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(exception);
        }

        return exception;
    }

    /**
     * Logs the given exception if the process instance is persistent and the
     * transaction requires a rollback.
     * 
     * @return whether the exception was logged
     */
    public boolean logNavigationExceptionIfRollbackRequired(final ActivityInstanceB activity, final BpelException exception, final EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        boolean exceptionLogged = false;
        if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, " number of retries: " + engine.getMessageRetryCount() + " requires rollback: " + (engine.getTransactionalContext() != null && engine.getTransactionalContext().isRollbackRequired()));
        // a persistent process instance is a precondition
        if ((activity.getPIID().isPersistent()) && (engine.getTransactionalContext() != null && engine.getTransactionalContext().isRollbackRequired())) {
        	logNavigationException(exception, activity, engine);
        	exceptionLogged = true;
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit(Boolean.valueOf(exceptionLogged));
		return exceptionLogged;
    }
    
    /**
     * If no exception was stored yet, it stores the given exception.
     * 
     * @param exception
     *            The exception that happened.
     * @param activity
     *            The activity the navigation was initiated by.
     * @param engine
     *            The engine navigation context.
     */
    public void logNavigationException(
    		final BpelException exception,
    		final ActivityInstanceB activity,
    		final EngineNavigationContext engine) {
        Assert.assertion(exception != null, "exception != null");
        Assert.assertion(activity != null, "activity != null");
        Assert.assertion(engine != null, "engine != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { activity.getAIID(), exception });
        }
        
        final Tom tom = engine.getTom();
        
        // try to retrieve the navigation exception from the TOM
        byte[] atidAsByteArray = activity.getATID().toByteArray();
        byte[] piidAsByteArray = activity.getPIID().toByteArray();
        byte[] iciidAsByteArray = activity.getICIID().toByteArray();

        // This is the same ATID + PIID + ICIID key layout that getNavigationException uses to read
        // and delete the entry. The order of the three copies must not change.
        byte[] correlId = new byte[atidAsByteArray.length + piidAsByteArray.length + iciidAsByteArray.length];
        System.arraycopy(atidAsByteArray, 0, correlId, 0, atidAsByteArray.length);
        System.arraycopy(piidAsByteArray, 0, correlId, atidAsByteArray.length, piidAsByteArray.length);
        System.arraycopy(iciidAsByteArray, 0, correlId, atidAsByteArray.length + piidAsByteArray.length, iciidAsByteArray.length);

        NavigationException navigationException = tom.getNavigationException(correlId, 5, false);

        // Only the first exception for a given key is stored. A later call with a different
        // exception leaves the stored one unchanged.
        if (navigationException != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception already logged");
            }
        } else {
        	// insert navigation exception in the TOM
	        try {
                // Any failure while inserting is caught and reported through FFDC, so the caller
                // never sees an exception from this method.
                tom.insertNavigationException(correlId, activity.getPIID(), 5, null, null, exception);
	        } catch (Exception e) {
	            // the current exception could not be stored
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	            }
	            FFDCFilter.processException(exception, "com.ibm.bpe.engine.bpmn.BpmnFaultHandler.logNavigationException()", "366",
	                                        new Object[] { activity });
	        }
        }
        
        if (TraceLog.isTracing) {
        	TraceLog.exit();
        }
    }
}
