package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineStateObserverEventError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.basic.NavigationBasicTraceLogger;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityInstanceInternalImpl;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ActivityTemplateInternalImpl;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.LinkTemplateInternalImpl;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessInstanceInternalImpl;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ProcessTemplateInternalImpl;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeInstanceInternalImpl;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableInstanceInternalImpl;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.StateObserver2Plugin;
import com.ibm.bpe.plugins.StateObserver2PluginExtended;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Notifies the registered state observer plugins about process, activity, scope,
 * link and variable events of the BPEL engine.
 * <p>
 * The observers are the plugins named by the <code>StateObserverNameB&lt;n&gt;</code>
 * properties together with those returned by <code>Environment.getBFMStateObservers()</code>.
 * Events of process templates with schema version 3 or 4 are only passed on if the
 * affected element is business relevant. If the engine navigation context asks for it,
 * the events are stored as delayed events instead of being passed on immediately.
 * </p>
 *
 * @see com.ibm.bpe.api.StateObserverEvent
 * @see com.ibm.bpe.plugins.StateObserver2Plugin
 */
public class StateObserver {
	
	public final static String COPYRIGHT = "\n\n" +
			" Copyright IBM Corporation 2010.\n\n";

	/**
	 * this class has a singleton
	 */
	private StateObserver() {
	}
	
	/**
	 * This class uses the singleton design pattern.
	 */
	public static StateObserver getInstance() {
		return _stateObserver;
	}

	/*******************************************************************************************************************************************/
	/* ACTIVITY EVENTS */
	/*******************************************************************************************************************************************/
	/**
	 * Generate business activity start event.
	 * 
	 * @param activityInstance the activity instance which started to execute
	 * @param tom
	 */
	public void activityStarted(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(21007, activityInstance, null ,tom, context);
	}	

	/**
	 * Generate business activity completion event.
	 * 
	 * @param activityInstance the activity instance which has completed normal execution
	 * @param tom
	 */
	public void activityCompleted(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(21011, activityInstance, null ,tom, context);
	}	

	/**
	 * Generate business activity escalation event.
	 * 
	 * @param activityInstance the escalated activity instance
	 * @param tom
	 */
	public void activityEscalated(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42050, activityInstance, null ,tom, context);
	}

	/**
	 * Generate business activity fault event.
	 * 
	 * @param activityInstance the faulted activity instance
	 * @param tom
	 * @param bpelException the associated exception if any
	 */
	public void activityFailed(ActivityInstanceB activityInstance, Tom tom, BpelException bpelException, StateObserverContext context) {
		observeOrDelay(21080, activityInstance, bpelException ,tom, context);
	}

    /**
     * Generate activity loop condition true event.
     * 
     * @param activityInstance the activity instance for which loop condition evaluates to true
     * @param tom
     */
    public void activityLoopConditionTrue(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
        observeOrDelay(42037, activityInstance, null ,tom, context);
    }

    /**
     * Generate activity loop condition false event.
     * 
     * @param activityInstance the activity instance for which loop condition evaluates to false 
     * @param tom
     */
    public void activityLoopConditionFalse(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
        observeOrDelay(42038, activityInstance, null ,tom, context);
    }

	/**
	 * Generate activity terminating event.
	 * 
	 * @param activityInstance the activity instance which is terminating
	 * @param tom
	 */
	public void activityTerminating(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42008, activityInstance, null ,tom, context);
	}

	/**
	 * Generate activity termination event.
	 * 
	 * @param activityInstance the activity instance which got terminated
	 * @param tom
	 */
	public void activityTerminated(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(21027, activityInstance, null ,tom, context);
	}

	/**
	 * Generate activity expiration event.
	 * 
	 * @param activityInstance the activity instance which expired
	 * @param tom
	 */
	public void activityExpired(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(21081, activityInstance, null ,tom, context);
	}

	/**
	 * Generate activity failing event.
	 * 
	 * @param activityInstance the activity instance (scope) which is failing
	 * @param bpelException the associated exception if any
	 * @param tom
	 */
	public void activityFailing(ActivityInstanceB activityInstance, Tom tom, BpelException bpelException, StateObserverContext context) {
		observeOrDelay(42011, activityInstance, bpelException ,tom, context);
	}

	/**
	 * Generate activity stopped event.
	 * 
	 * @param activityInstance the activity instance (scope) which has been stopped
	 * @param bpelException the associated exception if any
	 * @param tom
	 */
	public void activityStopped(ActivityInstanceB activityInstance, Tom tom, BpelException bpelException, StateObserverContext context) {
		observeOrDelay(42015, activityInstance, bpelException ,tom, context);
	}

    /**
     * Generate activity force retry event.
     * 
     * @param activityInstance the activity instance which got force retried
     * @param tom
     */
    public void activityForceRetried(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
        observeOrDelay(42031, activityInstance, null ,tom, context);
    }

    /**
     * Generate activity force complete event.
     * 
     * @param activityInstance the activity instance which got force completed
     * @param tom
     */
    public void activityForceCompleted(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
        observeOrDelay(42032, activityInstance, null ,tom, context);
    }
    
    /**
     * Generate activity message received event.
     * 
     * @param activityInstance the activity instance for which a message was received
     * @param tom
     */
    public void activityMessageReceived(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
        observeOrDelay(42036, activityInstance, null ,tom, context);
    }
	
	/**
	 * Generate activity ready event.
	 * 
	 * @param activityInstance the activity instance which has been activated for claim
	 * @param tom
	 */
	public void activityReady(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(21006, activityInstance, null ,tom, context);
	}
	
	/**
	 * Generate activity claim event.
	 * 
	 * @param activityInstance the activity instance on which a claim has been issued
	 * @param tom
	 */
	public void activityClaimed(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(21022, activityInstance, null ,tom, context);
	}

    /**
     * Generate activity on cancel claim event.
     * 
     * @param activityInstance the activity instance on which a cancel claim is requested
     * @param tom
     */
    public void activityCancelClaim(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
        observeOrDelay(21021, activityInstance, null ,tom, context);
    }

	/**
	 * Generate activity fault message set event.
	 * 
	 * @param activityInstance the activity instance for which a fault message has been set
	 * @param tom
	 */
	public void activityFaultMessageSet(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42013, activityInstance, null ,tom, context);
	}

	/**
	 * Generate activity output message set event.
	 * 
	 * @param activityInstance the activity instance for which an output message has been set
	 * @param tom
	 */
	public void activityOutputMessageSet(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42012, activityInstance, null ,tom, context);
	}
	
	/**
	 * Generate new activity work item event.
	 * 
	 * @param activityInstance the activity instance for which a new work item is available
	 * @param tom
	 */
	public void activityWorkItemCreated(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42040, activityInstance, null ,tom, context);
	}	
	
	/**
	 * Generate removed activity work item event.
	 * 
	 * @param activityInstance the activity instance for which a work item has been deleted
	 * @param tom
	 */
	public void activityWorkItemDeleted(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42039, activityInstance, null ,tom, context);
	}	

	/**
	 * Generate Activity work item transferred event.
	 * 
	 * @param activityInstance the activity instance whose work item has been transferred
	 * @param tom
	 */
	public void activityWorkItemTransferred(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42055, activityInstance, null ,tom, context);
	}

	/**
	 * Generate Activity work item refreshed event.
	 * 
	 * @param activityInstance the activity instance whose work items have been refreshed
	 * @param tom
	 */
	public void activityWorkItemRefreshed(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42054, activityInstance, null ,tom, context);
	}	
	
	/**
	 * Generate an activity parallel branches started event.
	 *
	 */
	public void activityParallelBranchesStarted(ActivityInstanceB activityInstance,
			                                    Tom tom,
											    StateObserverContext context) {
		
		((StateObserverContextImpl) context).setNumberOfParallelForEachBranches( activityInstance.getForEachFinalCounterValue() -
				                                                                 activityInstance.getForEachStartCounterValue() + 1 );
		observeOrDelay(42057, activityInstance, null, tom, context);
	}
	
	/**
	 * Generate a custom property set event for an activity instance. 
	 * 
	 * @param activityInstance the activity instance on which a custom property has been set
	 * @param tom
	 * @param context
	 * @param customPropertyName
	 * @param customPropertyValue
	 */
	public void activityCustomPropertySet(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context,
			String customPropertyName, String customPropertyValue) {
		
		((StateObserverContextImpl) context).setCustomProperty(customPropertyName, customPropertyValue);
		
		 observeOrDelay(42060, activityInstance, null, tom, context);
		
		((StateObserverContextImpl) context).setCustomProperty(null, null);
	}
	
	/**
	 * Generate a binary custom property set event for an activity instance. 
	 * 
	 * @param activityInstance the activity instance on which a custom property has been set
	 * @param tom
	 * @param context
	 * @param customPropertyName
	 * @param customPropertyQuery
	 * @param customPropertyType
	 */
	public void activityBinaryCustomPropertySet(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context,
			String customPropertyName, String customPropertyQuery, String customPropertyType) {
		
		((StateObserverContextImpl) context).setCustomProperty(customPropertyName, null);
		
		((StateObserverContextImpl) context).setBinaryCustomPropertyInfo(customPropertyQuery, customPropertyType);
		
		 observeOrDelay(42060, activityInstance, null, tom, context);
		
		((StateObserverContextImpl) context).setCustomProperty(null, null);
		
		((StateObserverContextImpl) context).resetBinaryCustomProperty();
	}
	
	/**
	 * Generate a custom property set event for a process instance whose default access context is set to 
	 * an activity context.
	 * @param process
	 * @param activityTemplate
	 * @param tom
	 * @param context
	 * @param customPropertyName
	 * @param customPropertyValue
	 */	
	public void activityCustomPropertySet(ProcessInstanceB process, ActivityTemplateB activityTemplate,
			Tom tom, StateObserverContext context, String customPropertyName, String customPropertyValue) {
		
		((StateObserverContextImpl) context).setCustomProperty(customPropertyName, customPropertyValue);
		((StateObserverContextImpl) context).setActivityTemplateForCustPropSetEvent(new ActivityTemplateInternalImpl(activityTemplate, false));
		
		observeOrDelay(42060, process, null, tom, context);
		
		((StateObserverContextImpl) context).setCustomProperty(null, null);
		((StateObserverContextImpl) context).setActivityTemplateForCustPropSetEvent(null);
	}
	
	/**
	 * Generate a custom property set event for a process instance whose default access context is set to 
	 * an activity context.
	 * @param process
	 * @param activityTemplate
	 * @param tom
	 * @param context
	 * @param customPropertyName
	 * @param customPropertyQuery
	 * @param customPropertyType
	 */
	public void activityBinaryCustomPropertySet(ProcessInstanceB process, ActivityTemplateB activityTemplate,
			Tom tom, StateObserverContext context, String customPropertyName, String customPropertyQuery,
			String customPropertyType) {
		
		((StateObserverContextImpl) context).setCustomProperty(customPropertyName, null);
		((StateObserverContextImpl) context).setActivityTemplateForCustPropSetEvent(new ActivityTemplateInternalImpl(activityTemplate, false));
		
		((StateObserverContextImpl) context).setBinaryCustomPropertyInfo(customPropertyQuery, customPropertyType);
		
		observeOrDelay(42060, process, null, tom, context);
		
		((StateObserverContextImpl) context).setCustomProperty(null, null);
		((StateObserverContextImpl) context).setActivityTemplateForCustPropSetEvent(null);
		
		((StateObserverContextImpl) context).resetBinaryCustomProperty();
	}
	
	/**
	 * Generate activity jumped event 
	 *
	 * @param activityInstance jumped activity 
	 */
	public void activityJumped(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42063, activityInstance, null, tom, context);
	}
	
	/**
	 * Invokes activity skip request event.
	 * @param activity activity instance
	 * @param tom
	 * @param isCancel cancel or terminate
	 */
	public void activitySkipRequested(ActivityInstanceB activity, Tom tom, boolean isCancel, StateObserverContext context) {
		((StateObserverContextImpl)context).setIsCancel(isCancel);
		observeOrDelay(42064, activity, null, tom, context);
	}
	
	/**
	 * Invokes activity skipped event.
	 * @param activity activity instance
	 */
	public void activitySkippedOnRequest(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
		observeOrDelay(42065, activity, null, tom, context);
	}
	
	/**
	 * Generate activity timer rescheduled event .
	 * 
	 * @param activity the activity instance on which a timer has been rescheduled
	 * @param tom
	 */
	public void activityTimerRescheduled(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
		 observeOrDelay(42069, activity, null, tom, context);
	}
	
	/**
	 * Invokes activity skipped on exit condition event.
	 * @param activity activity instance
	 */
	public void activitySkippedOnExitCondition(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
		observeOrDelay(42070, activity, null, tom, context);
	}
	
	/**
	 * Generate a activity termination event. Set the sub state id  to the given one. 
	 * 
	 * @param activity currently terminating activity
	 * @param tom
	 * @param context the state observer context 
	 */
	public void activityChildProcessTerminating(ActivityInstanceB activity, Tom tom, StateObserverContext context) {
		
		((StateObserverContextImpl) context).setSubState(activity.getSubStateAsString());
		
		// The invoked instance ID is only read as a child process PIID after confirming that the
		// invoked instance type is 3.
		Assert.assertion(activity.getInvokedInstanceType() == 3
						 , "activity.getInvokedInstanceType() == ActivityInstanceB.INVOKED_INSTANCE_TYPE_CHILD_PROCESS");
		((StateObserverContextImpl) context).setChildProcessPIID(activity.getInvokedInstanceID().toString());
		
		observeOrDelay(42072, activity, null, tom, context);
		
		// reset the context to prevent illegal usage of the context info
        ((StateObserverContextImpl) context).setChildProcessPIID(null);
	}
	
	/**
	 * Force and fire activity loop condition event (forced event). 
	 * 
	 * @param activityInstance loop activity instance target of forced event
	 * @param tom
	 * @param context
	 * @param conditionValue value of the loop condition forced for the activity
	 */
	public void activityLoopConditionForced(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context, boolean conditionValue) {
		
		((StateObserverContextImpl) context).setConditionValue(conditionValue);
		
		 observeOrDelay(42074, activityInstance, null, tom, context);
	}
	
	/**
	 * Force and fire for each counter forced event (forced event).
	 * 
	 * @param activityInstance for each activity instance target of forced event
	 * @param tom
	 * @param context
	 * @param startCounter start counter value forced for the activity
	 * @param finalCounter final counter value forced for the activity
	 * @param maxBranchesCompleted new value of completion condition forced for the activity
	 */
	public void activityForEachCounterValuesForced(ActivityInstanceB activityInstance, Tom tom, StateObserverContext context,
			int startCounter,
			int finalCounter,
			Integer maxBranchesCompleted) {
		
		((StateObserverContextImpl) context).setStartCounter( startCounter );
		((StateObserverContextImpl) context).setFinalCounter( finalCounter );
		((StateObserverContextImpl) context).setMaxBranchesCompleted( maxBranchesCompleted );
			
		observeOrDelay(42075, activityInstance, null, tom, context);
			
		((StateObserverContextImpl) context).setStartCounter( 0 );
		((StateObserverContextImpl) context).setFinalCounter( 0 );
		((StateObserverContextImpl) context).setMaxBranchesCompleted( null );
	}
	
	/*******************************************************************************************************************************************/
	/* PROCESS EVENTS */
	/*******************************************************************************************************************************************/

	/**
	 * Generate a business process start event.
	 * 
	 * @param processInstance the process instance which started to execute
	 * @param tom
	 */
	public void processStarted(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(21000, processInstance, null, tom, context);
	}

	/**
	 * Generate a business process failing event.
	 * 
	 * @param processInstance the process instance which is failing
	 * @param bpelException the containing BPEL exception if any
	 * @param tom
	 */
	public void processFailing(ProcessInstanceB processInstance, BpelException bpelException, Tom tom, StateObserverContext context) {
		observeOrDelay(42010, processInstance, bpelException, tom, context);
	}

	/**
	 * Generate a business process fault event.
	 * 
	 * @param processInstance the process instance which did not completed normal execution
	 * @param bpelException the containing BPEL exception if any
	 * @param tom
	 */
	public void processFailed(ProcessInstanceB processInstance, BpelException bpelException, Tom tom, StateObserverContext context) {
		observeOrDelay(42001, processInstance, bpelException, tom, context);
	}

	/**
	 * Generate a business process completion event.
	 * 
	 * @param processInstance the process instance which completed normal execution
	 * @param tom
	 */
	public void processCompleted(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(21004, processInstance, null, tom, context);
	}

	/**
	 * Generate a business process termination event.
	 * 
	 * @param processInstance the process instance which got terminated
	 * @param tom
	 */
	public void processTerminated(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(21005, processInstance, null, tom, context);
	}

	/**
	 * Generate a business process terminating event.
	 * 
	 * @param processInstance the process instance which is in the process of being terminated
	 * @param tom
	 */
	public void processTerminating(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42009, processInstance, null, tom, context);
	}


	/**
	 * Generate a business process deletion event.
	 * 
	 * @param processInstance the process instance which got deleted
	 * @param tom
	 */
	public void processDeleted(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		try {

		    // The class loader of the template's application is installed before the deletion
		    // event, so that observers run with that application's loader when it is known.
		    ProcessTemplateB procTempl = processInstance.getProcessTemplate(tom);
		    if (ApplicationClassLoaders.contains(procTempl.getApplicationName())) {
		        ApplicationClassLoaders.setBFMApplicationClassLoader(procTempl.getApplicationName());
			}
		}
		catch (Exception e) {
			// A failure while selecting the class loader is only traced and reported. The deletion
			// event is still fired below.
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			// The FFDC data reads the process template again from the instance.
			FFDCFilter.processException(e, "com.ibm.bpe.engine.observer.BpelStateObserver.procesDeleted", "580", new Object[] { processInstance.getProcessTemplate(tom), processInstance });   		
		}
        // Runs whether or not the class loader could be set.
        observeOrDelay(21020, processInstance, null, tom, context);
	}

	/**
	 * Generate a business process correlation initialization event.
	 * 
	 * @param processInstance the process instance for which a new correlation set is initialized
	 * @param tom
	 */
	public void processCorrelationSetInitialized(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42027, processInstance, null, tom, context);
	}	

	/**
	 * Generate a business process correlation set event.
	 * 
	 * @param processInstance the process instance for which a correlation has been set
	 * @param tom
	 */
	public void processCorrelationSetSet(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42077, processInstance, null, tom, context);
	}	

	/**
	 * Generate a business process correlation unset event.
	 * 
	 * @param processInstance the process instance for which a correlation has been unset
	 * @param tom
	 */
	public void processCorrelationSetUnset(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42078, processInstance, null, tom, context);
	}	

	/**
	 * Generate a business process suspension event.
	 * 
	 * @param processInstance the suspended process instance
	 * @param tom
	 */
	public void processSuspended(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(21001, processInstance, null, tom, context);
	}

	/**
	 * Generate a business process resume event.
	 * 
	 * @param processInstance the resumed process instance
	 * @param tom
	 */
	public void processResumed(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(21002, processInstance, null, tom, context);
	}
	
	/**
	 * Generate a business process compensating event.
	 * 
	 * @param processInstance the process instance which has initialized a compensation
	 * @param tom
	 */
	public void processCompensating(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42003, processInstance, null, tom, context);
	}

	/**
	 * Generate a business process compensated event.
	 * 
	 * @param processInstance the process instance which has now been compensated
	 * @param tom
	 */
	public void processCompensated(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42004, processInstance, null, tom, context);
	}
	
		
	/**
	 * Generate a business process removed work item event.
	 * 
	 * @param processInstance the process instance for which a work item has been deleted
	 * @param tom
	 */
	public void processWorkItemDeleted(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42041, processInstance, null, tom, context);
	}	

	
	/**
	 * Generate a business process new work item event.
	 * 
	 * @param processInstance the process instance for which a new work item is available
	 * @param tom
	 */
	public void processWorkItemCreated(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42042, processInstance, null, tom, context);
	}	

	/**
	 * Generate a business process transferred work item event.
	 * 
	 * @param processInstance the process instance for which a work item has been transferred
	 * @param tom
	 */
	public void processWorkItemTransferred(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42056, processInstance, null, tom, context);
	}


	/**
	 * Generate a business process compensation failed event.
	 * 
	 * @param processInstance the process instance which failed to complete the compensation
	 * @param fault the probable fault received by the failure of the compensation
	 * @param tom
	 */
	public void processCompensationFailed(ProcessInstanceB processInstance,
			                              BpelException fault, 
										  Tom tom,
										  StateObserverContext context) {
		observeOrDelay(42046, processInstance, fault, tom, context);
	}
	
	/**
	 * Generate a business process restarted event.
	 * 
	 * @param processInstance the process instance which has been restarted
	 * @param tom
	 */
	public void processRestarted(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(21019, processInstance, null, tom, context);
	}
	
	/**
	 * Generate a business process partner link changed event 
	 * 
	 * @param processInstance the process instance for which a partner link has changed 
	 */
	public void processPartnerLinkChanged(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42058, processInstance, null, tom, context);
	}	
	
	/**
	 * Generate a custom property set event. 
	 * @param processInstance
	 * @param tom
	 * @param context
	 * @param customPropertyName
	 * @param customPropertyValue
	 */
	public void processCustomPropertySet(ProcessInstanceB processInstance, Tom tom, StateObserverContext context,
			String customPropertyName, String customPropertyValue) {
		
		((StateObserverContextImpl) context).setCustomProperty(customPropertyName, customPropertyValue);
		
		observeOrDelay(42059, processInstance, null, tom, context);
		
		((StateObserverContextImpl) context).setCustomProperty(null, null);
	}
	
	/**
	 * Generate a binary custom property set event. 
	 * @param processInstance
	 * @param tom
	 * @param context
	 * @param customPropertyName
	 * @param customPropertyQuery
	 * @param customPropertyType
	 */
	public void processBinaryCustomPropertySet(ProcessInstanceB processInstance, Tom tom, StateObserverContext context,
			String customPropertyName, String customPropertyQuery, String customPropertyType) {
		
		((StateObserverContextImpl) context).setCustomProperty(customPropertyName, null);
		
		((StateObserverContextImpl) context).setBinaryCustomPropertyInfo(customPropertyQuery, customPropertyType);
		
		observeOrDelay(42059, processInstance, null, tom, context);
		
		((StateObserverContextImpl) context).setCustomProperty(null, null);
		((StateObserverContextImpl) context).resetBinaryCustomProperty();
	}
	
	/**
	 * Generate the new process owner transferred event.
	 * 
	 * @param processInstance the process instance for which the process owner has changed
	 * @param tom
	 */
	public void processOwnerTransferred(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42071, processInstance, null, tom, context);
	}
	
	/**
	 * Generate a process migrated event.
	 *
	 */
	public void processMigrated(ProcessInstanceB processInstance,
			                                    Tom tom,
											    StateObserverContext context) {
		
		observeOrDelay(42079, processInstance, null, tom, context);
	}
	
    /**
     * Generate a process migration triggered event.
     *
     */
    public void processMigrationTriggered(ProcessInstanceB processInstance,
                                            Tom tom,
                                            StateObserverContext context) {
        
        observeOrDelay(42080, processInstance, null, tom, context);
    }
		
	/*******************************************************************************************************************************************/
	/* VARIABLE EVENTS */
	/*******************************************************************************************************************************************/	
	
	/**
	 * Generate a business process variable event.
	 * 
	 * @param variable the variable instance
	 * @param ehiid 
	 * @param tom
	 */
	public void variableUpdated(ScopedVariableInstanceB variable, EHIID ehiid, Tom tom, StateObserverContext context) {
		observeOrDelay(21090, variable, ehiid, tom, context);
	}
	
	/**
	 * Generate a business process variable event.
	 * 
	 * @param variable the variable instance
	 * @param tom
	 */
	public void variableUpdated(ScopedVariableInstanceB variable, Tom tom, StateObserverContext context) {
		observeOrDelay(21090, variable, null, tom, context);
	}
	
	/**
	 * Generate a link evaluation to true event..
	 * 
	 * @param linkTemplate the link which evaluated to true
	 * @param processInstance the process which evaluates a link to true
	 * @param tom
	 */
	public void linkEvaluatedToTrue(LinkTemplateB linkTemplate, ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(21034, linkTemplate, processInstance, tom, context);
	}
	
	/**
	 * Generate a link evaluation to false event.
	 * 
	 * @param linkTemplate the link which evaluated to false
	 * @param processInstance the process which evaluates a link to false
	 * @param tom
	 */
	public void linkEvaluatedToFalse(LinkTemplateB linkTemplate, ProcessInstanceB processInstance, Tom tom, StateObserverContext context) {
		observeOrDelay(42000, linkTemplate, processInstance, tom, context);
	}

	
	/*******************************************************************************************************************************************/
	/** PROCESS TEMPLATE EVENTS */
	/*******************************************************************************************************************************************/
	
	/**
	 * This function invokes static state observers that handle events for a certain process template.
	 * 
	 * @param event the event id
	 * @param processTemplate the process template instance
	 * @param tom
	 * @param context the context.
	 * @param stateObserverNames the plugin names of the observers to invoke
	 * @throws EngineStateObserverEventError 
	 */
	protected void observe( int event,
			                ProcessTemplateB processTemplate,
			                Tom tom,
						    StateObserverContext context,
						    List stateObserverNames) {
		
		if (NavigationBasicTraceLogger.isTracing) {
			NavigationBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "Observed process template event: " + StateObserverEventImpl.getEventAsBpelString(event)
		                                                             + " " + processTemplate.getName());
		} else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Observed process template event: " + StateObserverEventImpl.getEventAsBpelString(event)
                                                                 + " " + processTemplate.getName());
			}
		}

		StateObserver2Plugin sop = null;
		StateObserverEvent observerEvent = new StateObserverEventImpl(event);
		// The caller must supply a non-null list of plugin names. An empty list calls no observer.
		Assert.precondition(stateObserverNames != null, "stateObserverNames != null");
		for (Iterator i = stateObserverNames.iterator(); i.hasNext();) {
			String stateObserverName = (String) i.next();
			sop = null;
			try {
				// The plugin factory is created lazily and shared with getGeneralObservers through
				// the same field.
				if (_pluginFactory == null) {
					_pluginFactory = PluginFactory.newInstance();
				}
				// A new plugin is obtained for each name on every call, not through the cache used
				// for the general observers.
				sop = (StateObserver2Plugin) _pluginFactory.newStateObserver2Plugin(stateObserverName);
			} catch (ProcessException exception) {
			    // A plugin that cannot be created aborts the loop, so observers later in the list
			    // are not called.
			    throw new StateObserverError("Engine.CannotInitializePlugin", (Object[]) null, null, exception);
			}

			try {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call state observer: " + sop.getClass().getName() + ".");
				}
				sop.processTemplateEvent(new ProcessTemplateInternalImpl(processTemplate, false), observerEvent, context);
			} catch(Exception e) {
                final Object[] parameters = {StateObserverEventImpl.getEventAsBpelString(event), sop.getClass().getName()};
                throw new EngineStateObserverEventError(parameters, e);
            }
		}
	}

	
	/*******************************************************************************************************************************************/
	/** GENERAL PROCESS OBSERVERS */
	/*******************************************************************************************************************************************/
	
	/**
	 * This function invokes static state observers that handle events for a certain process,
	 * or delays their invocation if the engine navigation context asks for it.
	 * 
	 * @param event the event id
	 * @param processInstance the process instance
	 * @param exception the user fault (if any)
	 * @param tom
	 * @param context the context.
	 * @throws EngineStateObserverEventError 
	 */
	protected void observeOrDelay( int event,
			                       ProcessInstanceB processInstance,
			                       BpelException exception,
								   Tom tom,
								   StateObserverContext context) {
		
		if (NavigationBasicTraceLogger.isTracing) {
			NavigationBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "Observed process event: " + StateObserverEventImpl.getEventAsBpelString(event)
		                                                             + " " + processInstance.getProcessTemplate(tom).getName()+ " " + processInstance.getPIID());
		} else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Observed process event: " + StateObserverEventImpl.getEventAsBpelString(event)
                                                                 + " " + processInstance.getProcessTemplate(tom).getName()+ " " + processInstance.getPIID());
			}
	    }
		
		((StateObserverContextImpl) context).increaseEventLocalCount();
		// 21000 is the process started event
	    boolean reload = (processInstance.getPIID().isPersistent() || event == 21000);
		List staticObservers = getGeneralObservers(reload);
		if ( staticObservers.size() == 0) {
			return;
		}

		ProcessTemplateB template = processInstance.getProcessTemplate(tom);
		// For schema version 3 or 4 the event passes only if the template is marked business
		// relevant. Every other schema version always passes. With schema 4 and no business
		// relevance, the event is dropped. With schema 2 it passes regardless.
		boolean propagateEvent = ((template.getSchemaVersion() == 3 || template.getSchemaVersion() == 4) && template.getBusinessRelevance()) 
	        						|| (template.getSchemaVersion() != 3 && template.getSchemaVersion() != 4);
		
		if (! propagateEvent) { // do not propagate this event as it has implementation related information.
			return;
		}
		
		StateObserverEvent observerEvent = new StateObserverEventImpl(event);
		if ( context instanceof StateObserverContextImpl ) {
			StateObserverContextImpl 	ctxImpl 	= (StateObserverContextImpl) context;
			EngineNavigationContext 	engine 		= ctxImpl.getEngineNavigationContext();
			// When the engine asks for delay, the event is queued on the engine navigation context
			// together with this context object, and no observer is called now.
			if ( engine != null && engine.getStateObserversShouldBeDelayed() ) {
				DelayedStateObserverEvent delayedEvent = new DelayedStateObserverEvent(observerEvent, context, false);
				delayedEvent.setProcessInstance(processInstance);
				delayedEvent.setBpelException(exception);
				engine.addDelayedSopEvent( delayedEvent );
				return;
			}
		}
		// The observer list is fetched again inside observe, because delayed events reach observe
		// later through the same method.
		observe(event, processInstance, exception, tom, context, observerEvent);
	}

    /**
     * This function invokes static state observers that handle events for a certain process.
     * 
     * @param event the event id
     * @param processInstance the process instance
     * @param exception the user fault (if any)
     * @param tom
     * @param context the context.
     * @param observerEvent the event
     * @throws EngineStateObserverEventError 
     */
    protected void observe( int event,
                            ProcessInstanceB processInstance,
                            BpelException exception,
                            Tom tom,    
                            StateObserverContext context,
                            StateObserverEvent observerEvent) {
        // 21000 is the process started event
        boolean reload = (processInstance.getPIID().isPersistent() || event == 21000);
        // The list is looked up again here because delayed events call this method directly, after
        // the moment they were observed.
        List staticObservers = getGeneralObservers(reload);
        if ( staticObservers.size() == 0) {
            return;
        }

        for (Iterator i = staticObservers.iterator(); i.hasNext();) {
            StateObserver2Plugin sop = (StateObserver2Plugin) i.next();
            
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call state observer: " + sop.getClass().getName() + ".");
                }
                ((StateObserverContextImpl) context).setPIID(processInstance.getPIID());
                sop.processInstanceEvent(new ProcessInstanceInternalImpl(processInstance, false), observerEvent, exception, context);
                // invalidate external resources if the context is a StateObserverContextImpl
                if ( context instanceof StateObserverContextImpl ) {
                    StateObserverContextImpl ctx = (StateObserverContextImpl) context;
                    if ( ctx.getEngineNavigationContext() != null ) {
                        // After each observer returns normally, the engine is told that external
                        // resources may have been changed by that observer.
                        ctx.getEngineNavigationContext().setExternalResourceHasBeenModified();
                    }
                }
            }
            catch (Throwable e) {
                final Object[] parameters = {StateObserverEventImpl.getEventAsBpelString(event), sop.getClass().getName()};
                throw new EngineStateObserverEventError(parameters, e);
            }
        }
    }
	
	
	/*******************************************************************************************************************************************/
	/* GENERAL ACTIVITY OBSERVERS */
	/*******************************************************************************************************************************************/
	
	/**
	 * This function invokes the state observers that handle events for a certain activity.
	 * <p>
	 * If the engine context <code>getStateObserversShouldBeDelayed()</code> returns
	 * true then the events are stored as delayed events instead.
	 * </p>
	 * 
	 * @param event the event id
	 * @param activityInstance the activity instance
	 * @param exception the user fault (if any)
	 * @param tom
	 * @param context the context.
	 * @throws EngineStateObserverEventError 
	 */
	protected void observeOrDelay( int event,
			                       ActivityInstanceB activityInstance,
			                       BpelException exception,	
								   Tom tom,
								   StateObserverContext context) {
		
		// The navigation trace takes precedence over the general trace, so an event is traced at
		// most once. The activity and process templates are only looked up while tracing.
		if (NavigationBasicTraceLogger.isTracing) {
			ActivityTemplateB activityTemplate = activityInstance.getActivityTemplate(tom);
			ProcessTemplateB template = tom.getProcessTemplateB(activityInstance.getPTID());
			NavigationBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "Observed activity event: " + StateObserverEventImpl.getEventAsBpelString(event)
		                                                             + " " + activityTemplate.getName() +  " " + template.getName() +
		                                                             " " + activityInstance.getAIID()+ " " + activityInstance.getPIID());
		} else {
			if (TraceLog.isTracing) {
				ActivityTemplateB activityTemplate = activityInstance.getActivityTemplate(tom);
				ProcessTemplateB  template = tom.getProcessTemplateB(activityInstance.getPTID());
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Observed activity event: " + StateObserverEventImpl.getEventAsBpelString(event)
								                                  + " " + activityTemplate.getName() +  " " + template.getName() +
							                                      " " + activityInstance.getAIID()+ " " + activityInstance.getPIID());
			}
		}

		((StateObserverContextImpl) context).increaseEventLocalCount();
	    // Only events of persistent activity instances may refresh the registered observers.
	    // Events of non-persistent instances use the list loaded last.
	    boolean reload = activityInstance.getAIID().isPersistent();
		List staticObservers = getGeneralObservers(reload);
		if ( staticObservers.size() == 0) {
			return;
		}

		ActivityTemplateB activityTemplate = activityInstance.getActivityTemplate(tom);
		ProcessTemplateB  template = tom.getProcessTemplateB(activityInstance.getPTID());
		// Here the business relevance flag comes from the activity template, not from the process
		// template.
		boolean propagateEvent = ((template.getSchemaVersion() == 3 || template.getSchemaVersion() == 4)
        			                                  && activityTemplate.getBusinessRelevance()) ||
        			            (template.getSchemaVersion() != 3 && template.getSchemaVersion() != 4);

		if (! propagateEvent) { // do not propagate this event as it has implementation related information.
			return;
		}

		StateObserverEvent observerEvent = new StateObserverEventImpl(event);
		if ( context instanceof StateObserverContextImpl ) {
			StateObserverContextImpl 	ctxImpl 	= (StateObserverContextImpl) context;
			EngineNavigationContext 	engine 		= ctxImpl.getEngineNavigationContext();
			if ( engine != null && engine.getStateObserversShouldBeDelayed() ) {
				DelayedStateObserverEvent delayedEvent = new DelayedStateObserverEvent(observerEvent, context, false);
				delayedEvent.setActivityInstance(activityInstance);
				delayedEvent.setBpelException(exception);
				engine.addDelayedSopEvent( delayedEvent );
				return;
			}
		}
		observe(event, activityInstance, exception, tom, context, observerEvent);
	}

    /**
     * This function invokes static state observers that handle events for a certain activity.
     * 
     * @param event the event id
     * @param activityInstance the activity instance
     * @param exception the user fault (if any)
     * @param tom
     * @param context the context.
     * @param observerEvent the event
     * @throws EngineStateObserverEventError 
     */
    protected void observe( int event,
                            ActivityInstanceB activityInstance,
                            BpelException exception,    
                            Tom tom,
                            StateObserverContext context,
                            StateObserverEvent observerEvent) {
        boolean reload = activityInstance.getAIID().isPersistent();
        List staticObservers = getGeneralObservers(reload);
        if ( staticObservers.size() == 0) {
            return;
        }

        for (Iterator i = staticObservers.iterator(); i.hasNext();) {
            StateObserver2Plugin sop = (StateObserver2Plugin) i.next();
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Handle statically installed observer: " + sop.getClass().getName() + ".");
                }
                ((StateObserverContextImpl) context).setPIID(activityInstance.getPIID());
                sop.activityInstanceEvent(new ActivityInstanceInternalImpl(activityInstance, false), observerEvent, exception, context);
                // invalidate external resources if the context is a StateObserverContextImpl
                if ( context instanceof StateObserverContextImpl ) {
                    StateObserverContextImpl ctx = (StateObserverContextImpl) context;
                    if ( ctx.getEngineNavigationContext() != null ) {
                        ctx.getEngineNavigationContext().setExternalResourceHasBeenModified();
                    }
                }
            }
            catch (Throwable e) {
                final Object[] parameters = {StateObserverEventImpl.getEventAsBpelString(event), sop.getClass().getName()};
                throw new EngineStateObserverEventError(parameters, e);
            }
        }
    }

	
	/*******************************************************************************************************************************************/
	/* LINK EVENTS */
	/*******************************************************************************************************************************************/
	
	/**
	 * This function invokes static state observers that handle events for a certain link template,
	 * or delays their invocation if the engine navigation context asks for it.
	 * 
	 * @param event the event id
	 * @param link the link template instance
	 * @param process the process instance which evaluates the link 
	 * @param tom
	 * @param context the context.
	 * @throws EngineStateObserverEventError 
	 */
	protected void observeOrDelay( int event,
			                       LinkTemplateB link,
                                   ProcessInstanceB process,
			                       Tom tom,
								   StateObserverContext context) {
		
		if (NavigationBasicTraceLogger.isTracing) {
			ProcessTemplateB template = tom.getProcessTemplateB(link.getPTID());
			NavigationBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "Observed link event: " + StateObserverEventImpl.getEventAsBpelString(event)
		                                                             + " " + link.getName() +  " " + template.getName()+ " " + process.getPIID());
		} else {
			if (TraceLog.isTracing) {
				ProcessTemplateB template = tom.getProcessTemplateB(link.getPTID());
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Observed link event: " + StateObserverEventImpl.getEventAsBpelString(event)
							                   + " " + link.getName() +  " " + template.getName()+ " " + process.getPIID());
			}
		}

		((StateObserverContextImpl) context).increaseEventLocalCount();
		boolean reload = process.getPIID().isPersistent();
		List staticObservers = getGeneralObservers(reload);
		if ( staticObservers.size() == 0) {
			return;
		}

		ProcessTemplateB template = tom.getProcessTemplateB(link.getPTID());
		// For links, the business relevance flag is taken from the link template itself.
		boolean propagateEvent = ((template.getSchemaVersion() == 3 || template.getSchemaVersion() == 4)
		                                                  && link.getBusinessRelevance()) ||
		                            (template.getSchemaVersion() != 3 && template.getSchemaVersion() != 4);

		if (! propagateEvent) { // do not propagate this event as it has implementation related information.
		    return;
		}
		StateObserverEvent observerEvent = new StateObserverEventImpl(event);
		if ( context instanceof StateObserverContextImpl ) {
			StateObserverContextImpl 	ctxImpl 	= (StateObserverContextImpl) context;
			EngineNavigationContext 	engine 		= ctxImpl.getEngineNavigationContext();
			if ( engine != null && engine.getStateObserversShouldBeDelayed() ) {
				DelayedStateObserverEvent delayedEvent = new DelayedStateObserverEvent(observerEvent, context, false);
				delayedEvent.setLinkTemplate(link);
				delayedEvent.setProcessInstance(process);
				engine.addDelayedSopEvent( delayedEvent );
				return;
			}
		}
		observe(event, link, process, tom, context, observerEvent);
	}
	/**
	 * This function invokes static state observers that handle events for a certain link template.
	 * 
	 * @param event the event id
	 * @param link the link template instance
	 * @param process the process instance which evaluates the link 
	 * @param tom
	 * @param context the context.
	 * @param observerEvent the event
	 * @throws EngineStateObserverEventError 
	 */
	protected void observe( int event,
			                LinkTemplateB link,
                            ProcessInstanceB process,
			                Tom tom,
		                    StateObserverContext context,
						    StateObserverEvent observerEvent) {
		
		boolean reload = process.getPIID().isPersistent();
		List staticObservers = getGeneralObservers(reload);
		if ( staticObservers.size() == 0) {
			return;
		}
		for (Iterator i = staticObservers.iterator(); i.hasNext();) {
			StateObserver2Plugin sop = (StateObserver2Plugin) i.next();
			try {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call static state observer: " + sop.getClass().getName() + ".");
				}
				((StateObserverContextImpl) context).setPIID(process.getPIID());
				sop.linkEvent(new LinkTemplateInternalImpl(link, false), new ProcessInstanceInternalImpl(process, false), observerEvent, context);
				// invalidate external resources if the context is a StateObserverContextImpl
				if ( context instanceof StateObserverContextImpl ) {
					StateObserverContextImpl ctx = (StateObserverContextImpl) context;
					if ( ctx.getEngineNavigationContext() != null ) {
						ctx.getEngineNavigationContext().setExternalResourceHasBeenModified();
					}
				}
			} catch(Throwable e) {
                final Object[] parameters = {StateObserverEventImpl.getEventAsBpelString(event), sop.getClass().getName()};
                throw new EngineStateObserverEventError(parameters, e);
			}
		}
	}
	
	/*******************************************************************************************************************************************/
	/* VARIABLE EVENT */
	/*******************************************************************************************************************************************/
	
	/**
	 * This function invokes static state observers that handle events for a certain variable instance,
	 * or delays their invocation if the engine navigation context asks for it.
	 * 
	 * @param event the event id
	 * @param scopedVariableInstance the variable instance for which the event was issued
	 * @param ehiid the EHIID passed with the event, may be null
	 * @param tom
	 * @param context the context.
	 */
	protected void observeOrDelay( int event,
			                       ScopedVariableInstanceB scopedVariableInstance,
			                       EHIID ehiid,
								   Tom tom,
								   StateObserverContext context) {
		
		if (NavigationBasicTraceLogger.isTracing) {
			VariableTemplateB variableTemplate = null;
			variableTemplate = scopedVariableInstance.getVariableTemplateB(tom);
			ProcessTemplateB template = tom.getProcessTemplateB(variableTemplate.getPTID());
			NavigationBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "Observed variable event: " + StateObserverEventImpl.getEventAsBpelString(event) + " " +
													 variableTemplate.getName() +  " " + template.getName() + " " + scopedVariableInstance.getPIID());
		} else {
			if (TraceLog.isTracing) {
                VariableTemplateB variableTemplate = null;
                variableTemplate = scopedVariableInstance.getVariableTemplateB(tom);
				ProcessTemplateB template = tom.getProcessTemplateB(variableTemplate.getPTID());
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Observed variable event: " + StateObserverEventImpl.getEventAsBpelString(event) + " " +
								                                  variableTemplate.getName() +  " " + template.getName() + " " + scopedVariableInstance.getPIID());
			}
		}

		((StateObserverContextImpl) context).increaseEventLocalCount();
		boolean reload =  scopedVariableInstance.getPIID().isPersistent();
		List staticObservers = getGeneralObservers(reload);
		if ( staticObservers.size() == 0) {
			return;
		}

		VariableTemplateB variableTemplate = scopedVariableInstance.getVariableTemplateB(tom);
		ProcessTemplateB template = tom.getProcessTemplateB(variableTemplate.getPTID());
		// For variables, the business relevance flag is taken from the variable template.
		boolean propagateEvent = ((template.getSchemaVersion() == 3 || template.getSchemaVersion() == 4)
		                                                  && variableTemplate.getBusinessRelevance()) ||
		                            (template.getSchemaVersion() != 3 && template.getSchemaVersion() != 4);

		if (! propagateEvent) { // do not propagate this event as it has implementation related information.
			return;
		}
		StateObserverEvent observerEvent = new StateObserverEventImpl(event);
		if ( context instanceof StateObserverContextImpl ) {
			StateObserverContextImpl 	ctxImpl 	= (StateObserverContextImpl) context;
			EngineNavigationContext 	engine 		= ctxImpl.getEngineNavigationContext();
			if ( engine != null && engine.getStateObserversShouldBeDelayed() ) {
				DelayedStateObserverEvent delayedEvent = new DelayedStateObserverEvent(observerEvent, context, false);
				delayedEvent.setScopedVariableInstance(scopedVariableInstance);
				delayedEvent.setEHIID(ehiid);
				engine.addDelayedSopEvent( delayedEvent );
				return;
			}
		}
		observe(event, scopedVariableInstance, ehiid, tom, context, observerEvent);
	}
	
	   /**
     * This function invokes static state observers that handle events for a certain variable instance.
     * 
     * @param event the event id
     * @param scopedVariableInstance the variable instance for which the event was issued
     * @param ehiid the EHIID passed with the event, may be null
     * @param tom
     * @param context the context.
     * @param observerEvent the event
     */
	protected void observe( int event,
                            ScopedVariableInstanceB scopedVariableInstance,
                            EHIID ehiid,
                            Tom tom, 
                            StateObserverContext context, StateObserverEvent observerEvent) {
        
        boolean reload =  scopedVariableInstance.getPIID().isPersistent();
        List staticObservers = getGeneralObservers(reload);
        if ( staticObservers.size() == 0) {
            return;
        }

        for (Iterator i = staticObservers.iterator(); i.hasNext();) {
            StateObserver2Plugin sop = (StateObserver2Plugin) i.next();
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call static state observer: " + sop.getClass().getName() + ".");
                }

                VariableInstanceInternalImpl variableData = new VariableInstanceInternalImpl(scopedVariableInstance, false);
                ((StateObserverContextImpl) context).setPIID(scopedVariableInstance.getPIID());
                // Unlike the other event kinds, no external resource modification is signalled
                // after a variable event.
                sop.variableEvent(variableData, observerEvent, context);
            } catch(Throwable e) {
                final Object[] parameters = {StateObserverEventImpl.getEventAsBpelString(event), sop.getClass().getName()};
                throw new EngineStateObserverEventError(parameters, e);
            }
        }
    }

	
	/*******************************************************************************************************************************************/
	/* SCOPE EVENTS */
	/*******************************************************************************************************************************************/
	/**
	 * This function invokes static state observers that handle events for a certain scope.
	 * <p>
	 * If the engine context <code>getStateObserversShouldBeDelayed()</code> returns
	 * true then the events are stored as delayed events instead.
	 * Events of the process scope are not passed on.
	 * </p>
	 * 
	 * @param event the event id
	 * @param scope the scope instance which fires the event
	 * @param exception the initial fault if any
	 * @param tom
	 * @param context the context.
	 * @throws EngineStateObserverEventError 
	 */
	protected void observeOrDelay( int event,
			                       ScopeInstanceB scope,
								   BpelException exception,
			                       Tom tom,
								   StateObserverContext context) {
		
		if (NavigationBasicTraceLogger.isTracing) {
			ProcessTemplateB template = tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());
			NavigationBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "Observed scope event: " + StateObserverEventImpl.getEventAsBpelString(event)
		                                                             + " " + scope.getScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom).getName() + " " + template.getName() + 
		                                                             " " + scope.getPIID());
		} else {
			if (TraceLog.isTracing) {
				ProcessTemplateB template = tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Observed scope event: " + StateObserverEventImpl.getEventAsBpelString(event)
							                   + " " + scope.getScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom).getName() + " " +
								                               template.getName() + " " + scope.getPIID());
			}
		}

		// if process scope filter them out
		if (scope.getParentSIID() == null) {
			if ( TraceLog.isTracing ) {
                TraceLog.exit("This is the process scope, do not fire an event!");
            }
			return;
		}
		
        ((StateObserverContextImpl) context).increaseEventLocalCount();
        boolean reload = scope.getPIID().isPersistent();
        List staticObservers = getGeneralObservers(reload);
        if ( staticObservers.size() == 0) {
            return;
        }

        ProcessTemplateB template = tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());
        // For scopes, the business relevance flag comes from the scope template.
        boolean propagateEvent = ((template.getSchemaVersion() == 3 || template.getSchemaVersion() == 4)
                                        && scope.getScopeTemplateB(tom).getBusinessRelevance()) ||
                                    (template.getSchemaVersion() != 3 && template.getSchemaVersion() != 4);

		if (! propagateEvent) { // do not propagate this event as it has implementation related information.
			return;
		}
		// Scopes with a parent scope reach this point either way, because process-scope events
		// have already returned above.
		if (scope.getParentSIID() != null) {
			StateObserverEvent observerEvent = new StateObserverEventImpl(event);
			if ( context instanceof StateObserverContextImpl ) {
				StateObserverContextImpl 	ctxImpl 	= (StateObserverContextImpl) context;
				EngineNavigationContext 	engine 		= ctxImpl.getEngineNavigationContext();
				if ( engine != null && engine.getStateObserversShouldBeDelayed() ) {
					DelayedStateObserverEvent delayedEvent = new DelayedStateObserverEvent(observerEvent, context, false);
					// The exception is stored with the delayed scope event so that observers
					// receive the initial fault when the event is delivered later.
					delayedEvent.setScopeInstance(scope);
					delayedEvent.setBpelException(exception);
					engine.addDelayedSopEvent( delayedEvent );
	                return;
				}
			}
			observe(event, scope, exception, tom, context, observerEvent);
		}
	}

    /**
     * This function invokes static state observers that handle events for a certain scope.
     * 
     * @param event the event id
     * @param scope the scope instance which fires the event
     * @param exception the initial fault if any
     * @param tom
     * @param context the context.
     * @param observerEvent the event
     * @throws EngineStateObserverEventError 
     */
    protected void observe( int event,
                            ScopeInstanceB scope,
                            BpelException exception,
                            Tom tom,
                            StateObserverContext context,
                            StateObserverEvent observerEvent) {
        
        boolean reload = scope.getPIID().isPersistent();
        List staticObservers = getGeneralObservers(reload);
        if ( staticObservers.size() == 0) {
            return;
        }
        for (Iterator i = staticObservers.iterator(); i.hasNext();) {
            StateObserver2Plugin sop = (StateObserver2Plugin) i.next();
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call static state observer: " + sop.getClass().getName() + ".");
                }
                ((StateObserverContextImpl) context).setPIID(scope.getPIID());
                sop.scopeInstanceEvent(new ScopeInstanceInternalImpl(scope, false), observerEvent, exception, context);
                // invalidate external resources if the context is a StateObserverContextImpl
                if ( context instanceof StateObserverContextImpl ) {
                    StateObserverContextImpl ctx = (StateObserverContextImpl) context;
                    if ( ctx.getEngineNavigationContext() != null ) {
                        ctx.getEngineNavigationContext().setExternalResourceHasBeenModified();
                    }
                }
            } catch(Throwable e) {
                final Object[] parameters = {StateObserverEventImpl.getEventAsBpelString(event), sop.getClass().getName()};
                throw new EngineStateObserverEventError(parameters, e);
            }
        }
    }
	

	/*******************************************************************************************************************************************/
	/* PROCESS INSTANCE CREATION COMPLETED EVENT */
	/*******************************************************************************************************************************************/
	
	/**
	 * This function invokes the state observers that handles the event in which the process instance creation has completed.
	 * 
	 * @param processInstance the process instance
	 * @param tom
	 * @param context the context.
	 * @throws EngineStateObserverEventError 
	 */
	public void processInstanceCreationCompleted( ProcessInstanceB processInstance,
			                                 Tom tom,
			                                 StateObserverContext context) {
		
		if ( TraceLog.isTracing ) {
			// Only traced through the general trace. The navigation trace is not used for this
			// event.
			TraceLog.trace(TraceLogger.LEVEL_FINE, "Observed process instance creation completion: " + 
								     processInstance.getProcessTemplate(tom).getName() + " " + processInstance.getPIID());
		}
		invokeSopForProcessInstanceCreationCompletion(processInstance, tom, context);
	}

	/**
	 * This function invokes the state observers that handle the event in which the process instance has been created completely.
	 * Only observers implementing StateObserver2PluginExtended are called.
	 * 
	 * @param processInstance the process instance
	 * @param tom
	 * @param context the context
	 * @throws EngineStateObserverEventError 
	 */
	private void invokeSopForProcessInstanceCreationCompletion( ProcessInstanceB processInstance, 
			Tom tom, StateObserverContext context) {
		
		// This event is neither counted, filtered by business relevance nor delayed. It goes
		// directly to the observers.
		boolean reload = processInstance.getPIID().isPersistent();
		List staticObservers = getGeneralObservers(reload);
		for (Iterator i = staticObservers.iterator(); i.hasNext();) {
			StateObserver2Plugin sop = (StateObserver2Plugin) i.next();
			// Observers that only implement StateObserver2Plugin are skipped silently for this
			// event.
			if ( sop instanceof StateObserver2PluginExtended ) {
				try {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call process instance creation completion for: " + sop.getClass().getName() + ".");
					}
					((StateObserver2PluginExtended) sop).processInstanceCreationCompleted(new ProcessInstanceInternalImpl(processInstance, false), context);
	            } catch(Throwable e) {
	                // The parameters carry a fixed name instead of an event string, because this
	                // notification has no event id.
	                final Object[] parameters = {"processInstanceCreationCompleted", sop.getClass().getName()};
	                throw new EngineStateObserverEventError(parameters, e);
	            }
			}
		}
	}
	
	/*******************************************************************************************************************************************/
	/* UTILITY FUNCTIONS */
	/*******************************************************************************************************************************************/
	
	/**
	 * Obtains the observers named by the <code>StateObserverNameB&lt;n&gt;</code> properties
	 * together with those returned by <code>Environment.getBFMStateObservers()</code>.
	 * The registered observers are looked up again at most every 5 seconds when reload is set.
     * @return all registered observers.
	 */
	private synchronized ArrayList getGeneralObservers(boolean reload) {
		// The property-named observers are loaded only once per singleton. Later changes to the
		// StateObserverNameB<n> properties are not picked up.
		if ( _generalObservers == null ) {
			if (_pluginFactory == null) {
				try {
					_pluginFactory = PluginFactory.newInstance();
				} catch (ProcessException e) {
					FFDCFilter.processException(e, "com.ibm.bpe.engine.observer.StateObserver.getGeneralObservers", "1565", new Object[] {});
					throw new StateObserverError("Engine.CannotInitializePlugin", (Object[]) null, null, e);
				}
			}
			_generalObservers = new ArrayList(10);
			String observerName;
			int count = 0;
			// Names are read as StateObserverNameB0, StateObserverNameB1, and so on, until the
			// first index with no property. If B0 and B2 are set but B1 is not, only B0 is loaded.
			for ( observerName = Environment.getProperty("StateObserverNameB"+count) ;
			      observerName != null ;
				  observerName = Environment.getProperty("StateObserverNameB"+count) ) 
			{
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to load " + observerName);
				}
				StateObserver2Plugin sop = null;
				try {
					// Each property-named observer is created fresh, not through
					// loadStateObserverPlugin, so it is not put into the _allObservers cache.
					sop = (StateObserver2Plugin) _pluginFactory.newStateObserver2Plugin(observerName);
				} catch (ProcessException exception) {
					FFDCFilter.processException(exception, "com.ibm.bpe.engine.observer.StateObserver.getGeneralObservers", "1718", new Object[] { observerName });
					_generalObservers = null;
					throw new StateObserverError("Engine.CannotInitializePlugin", (Object[]) null, null, exception);
			    }

				_generalObservers.add( sop );	
				count++;
			}
		}
		/////////////////////////////////////////////////////////////////////////
		// get the currently registered observers
		/////////////////////////////////////////////////////////////////////////
		long currentTime = System.currentTimeMillis();
		// The list of all observers is rebuilt when it does not exist yet, or when reload is set
		// and at least 5000 ms have passed since the last rebuild. For example, with a last
		// rebuild at t=10000 ms, a persistent event at t=14999 reuses the old list and one at
		// t=15000 rebuilds it. Non-reload callers never trigger a rebuild once the list exists.
		if ( ((currentTime - _lastCheckTime) >= 5000 && reload ) || _allRegisteredObservers == null) {
			_lastCheckTime = currentTime;
			// A new list is assigned here instead of clearing the old one. A caller still
			// iterating the previously returned list therefore keeps a consistent snapshot.
			_allRegisteredObservers = new ArrayList(12);
			// The property-named observers always come first, so they are notified before the
			// observers returned by Environment.getBFMStateObservers().
			_allRegisteredObservers.addAll(_generalObservers);
			List registeredObservers = Environment.getBFMStateObservers();
			StateObserver2Plugin plugin=null;
			int i = 0;
			try
			{
				// Loading stops at the first plugin that fails. That failure is rethrown, leaving
				// _allRegisteredObservers holding only the observers added so far.
				for (int size = registeredObservers.size();i<size;i++) {
					plugin = loadStateObserverPlugin((String)registeredObservers.get(i));
					_allRegisteredObservers.add(plugin);
				}
			}
			catch (ProcessException e)
			{
				if (TraceLog.isTracing) {
					// The counter i still points at the name whose loading failed, so the trace
					// and FFDC data report that name.
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "cannot load observer plugin " + registeredObservers.get(i));
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}
				FFDCFilter.processException(e, "com.ibm.bpe.engine.observer.StateObserver.getGeneralObservers", "1744", new Object[] { registeredObservers.get(i) });
				throw new StateObserverError("Engine.CannotInitializePlugin", (Object[]) null, null, e);
			}
		}
		// Callers rely on a non-null list, since they call size() or iterator() on the result
		// directly.
		Assert.postcondition(_allRegisteredObservers != null, "_allRegisteredObservers != null");
		
		return _allRegisteredObservers;
	}
	
	/**
	 * load a state observer plugin by name, reusing a plugin loaded before
	 * 
	 * @param sopName plugin name
	 * @return a loaded StateObserver2Plugin
	 * @throws ProcessException
	 */
	private StateObserver2Plugin loadStateObserverPlugin(String sopName) throws ProcessException
	{
		if(TraceLog.isTracing)
            TraceLog.entry("About to load SOP: "+sopName);

		// Plugins are cached by name, so a periodic rebuild of the registered list reuses existing
		// plugin instances instead of creating new ones.
		StateObserver2Plugin sop = (StateObserver2Plugin) _allObservers.get(sopName);
		if (sop == null) {
			sop = (StateObserver2Plugin) _pluginFactory.newStateObserver2Plugin(sopName);
			_allObservers.put(sopName, sop);
		} 
		if(TraceLog.isTracing)
            TraceLog.exit(sop);

		return sop;
	}
	private ArrayList _generalObservers = null;
	/**
	 * Hashtable keeps lookups and inserts synchronized, and the plugin cache lives as long as the
	 * singleton.
	 */
	private Hashtable _allObservers = new Hashtable();
	private PluginFactory _pluginFactory = null;
	/**
	 * Starting at 0 means that the first reload request after startup always refreshes.
	 */
	private long _lastCheckTime = 0;
	private ArrayList _allRegisteredObservers = null;
	
	/**
	 * Created eagerly when the class is initialised, so getInstance never returns null.
	 */
	private static StateObserver _stateObserver = new StateObserver();
}
