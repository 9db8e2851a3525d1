package com.ibm.bpe.monitor;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This class contains the monitoring definitions (natures, event names and
 * monitoring kinds) which are used inside the Business Process Engine (BPE).
 * It just delivers read-only information about monitored data.
 */
public class BpelMonitoringDefinitions 
{
	/**
	 * Built by string concatenation, so the blank lines before and after are part of the
	 * constant's value.
	 */
	public static final String COPYRIGHT = "\n\n" +
			"(C) Copyright Sample Vendor 2005." + "\n\n";
	
	/**
	 * Business Process Measurement Namespace.
	 */
	public static final String BFM_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0";
	
	/**
	 * BPEL template nature - template got started.
	 */
	public static final String NATURE_PROCESS_TEMPLATE_ENTRY 	= "ENTRY";
	
	/**
	 * BPEL template nature - template got deleted.
	 */
	public static final String NATURE_PROCESS_TEMPLATE_DELETED 	= "DELETED";
	
	/**
	 * Different process natures defined by BFM.
	 */
	public static final String NATURE_PROCESS_ENTRY 	  = "ENTRY";
	/**
	 * Several process natures use the same string values as activity natures. Keep the values
	 * unique within each getter, because the first matching branch wins.
	 */
	public static final String NATURE_PROCESS_RESTARTED   = "RESTARTED";
	public static final String NATURE_PROCESS_EXIT 		  = "EXIT";
	public static final String NATURE_PROCESS_SUSPENDED   = "SUSPENDED";
	public static final String NATURE_PROCESS_RESUMED 	  = "RESUMED";
	public static final String NATURE_PROCESS_TERMINATED  = "TERMINATED";
	public static final String NATURE_PROCESS_TERMINATING = "TERMINATING";
	public static final String NATURE_PROCESS_DELETED     = "DELETED";
	public static final String NATURE_PROCESS_FAILING 	  = "FAILING";
	public static final String NATURE_PROCESS_FAILED 	  = "FAILED";
	public static final String NATURE_PROCESS_COMPENSATING= "COMPENSATING";
	public static final String NATURE_PROCESS_COMPENSATED = "COMPENSATED";
	public static final String NATURE_PROCESS_COMPFAILED  = "COMPFAILED";	
	public static final String NATURE_PROCESS_CORRELATION = "CORRELATION";
	public static final String NATURE_PROCESS_WI_CREATED  = "WI_CREATED";
	public static final String NATURE_PROCESS_WI_DELETED  = "WI_DELETED";
	public static final String NATURE_PROCESS_WI_TRANSFERRED = "WI_TRANSFERRED";
	public static final String NATURE_PROCESS_EV_ESCALATED = "EV_ESCALATED";
	public static final String NATURE_PROCESS_EV_RECEIVED = "EV_RECEIVED";


	/**
	 * Different activity natures defined by BFM.
	 */
	public static final String NATURE_ACTIVITY_ENTRY 		  = "ENTRY";
	public static final String NATURE_ACTIVITY_SKIPPED 		  = "SKIPPED";
	public static final String NATURE_ACTIVITY_EXIT 		  = "EXIT";
	public static final String NATURE_ACTIVITY_TERMINATED 	  = "TERMINATED";
	public static final String NATURE_ACTIVITY_STOPPED 		  = "STOPPED";
	public static final String NATURE_ACTIVITY_FAILED 		  = "FAILED";
	public static final String NATURE_ACTIVITY_EXPIRED 		  = "EXPIRED";
	public static final String NATURE_ACTIVITY_FRETRIED 	  = "FRETRIED";
	public static final String NATURE_ACTIVITY_FCOMPLETED 	  = "FCOMPLETED";	
	public static final String NATURE_ACTIVITY_CREATED 		  = "CREATED";
	public static final String NATURE_ACTIVITY_DEASSIGNED 	  = "DEASSIGNED";
	public static final String NATURE_ACTIVITY_ASSIGNED 	  = "ASSIGNED";
	public static final String NATURE_ACTIVITY_OUTPUTSET 	  = "OUTPUTSET";
	public static final String NATURE_ACTIVITY_FAULTSET 	  = "FAULTSET";
	public static final String NATURE_ACTIVITY_WI_CREATED 	  = "WI_CREATED";
	public static final String NATURE_ACTIVITY_WI_DELETED 	  = "WI_DELETED";
	public static final String NATURE_ACTIVITY_WI_TRANSFERRED = "WI_TRANSFERRED";
	public static final String NATURE_ACTIVITY_WI_REFRESHED   = "WI_REFRESHED";
	public static final String NATURE_ACTIVITY_ESCALATED 	  = "ESCALATED";
	public static final String NATURE_ACTIVITY_CONDTRUE 	  = "CONDTRUE";
	public static final String NATURE_ACTIVITY_CONDFALSE 	  = "CONDFALSE";
	public static final String NATURE_ACTIVITY_COMPENSATING   = "COMPENSATING";
	public static final String NATURE_ACTIVITY_FAILING 		  = "FAILING";
	public static final String NATURE_ACTIVITY_COMPENSATED 	  = "COMPENSATED";
	public static final String NATURE_ACTIVITY_COMPFAILED 	  = "COMPFAILED";	
	public static final String NATURE_ACTIVITY_EV_RECEIVED 	  = "EV_RECEIVED";
	public static final String NATURE_ACTIVITY_EV_ESCALATED 	  = "EV_ESCALATED";
	
	/**
	 * Different variable natures defined by BFM.
	 */
	public static final String NATURE_VARIABLE_CHANGED 	  = "CHANGED";
	
	/**
	 * Different event names defined by BFM.
	 */	
	public static final String BPC_BFM_BASE				   = "BPC.BFM.BASE";
	/**
	 * Process-level event names are returned only by getProcessEventName.
	 */
	public static final String BPC_BFM_PROCESS_BASE 	   = "BPC.BFM.PROCESS.BASE";
	public static final String BPC_BFM_PROCESS_STATUS 	   = "BPC.BFM.PROCESS.STATUS";
	public static final String BPC_BFM_PROCESS_START 	   = "BPC.BFM.PROCESS.START";
	public static final String BPC_BFM_PROCESS_CORREL 	   = "BPC.BFM.PROCESS.CORREL";
	public static final String BPC_BFM_PROCESS_FAILURE 	   = "BPC.BFM.PROCESS.FAILURE";
	public static final String BPC_BFM_PROCESS_WISTATUS    = "BPC.BFM.PROCESS.WISTATUS";
	public static final String BPC_BFM_PROCESS_WITRANSFER  = "BPC.BFM.PROCESS.WITRANSFER";
	/**
	 * Activity-level event names are returned only through getActivityEventName.
	 */
	public static final String BPC_BFM_ACTIVITY_BASE  	   = "BPC.BFM.ACTIVITY.BASE";
	public static final String BPC_BFM_ACTIVITY_STATUS     = "BPC.BFM.ACTIVITY.STATUS";
	public static final String BPC_BFM_ACTIVITY_FAILURE    = "BPC.BFM.ACTIVITY.FAILURE";
	public static final String BPC_BFM_ACTIVITY_MESSAGE    = "BPC.BFM.ACTIVITY.MESSAGE";
	public static final String BPC_BFM_ACTIVITY_CLAIM  	   = "BPC.BFM.ACTIVITY.CLAIM";
	public static final String BPC_BFM_ACTIVITY_WISTATUS   = "BPC.BFM.ACTIVITY.WISTATUS";
	public static final String BPC_BFM_ACTIVITY_WITRANSFER = "BPC.BFM.ACTIVITY.WITRANSFER";	
	public static final String BPC_BFM_VARIABLE_STATUS 	   = "BPC.BFM.VARIABLE.STATUS";
	public static final String BPC_BFM_LINK_STATUS     	   = "BPC.BFM.LINK.STATUS";
	
	/**
	 * Identifier of template monitoring point.
	 */
	public static final String KIND_TEMPLATE 			   = "Template";

	/**
	 * Identifier of process monitoring point.
	 */
	public static final String KIND_PROCESS 			   = "Process";

	/**
	 * Identifier for different activity monitoring points.
	 */
	public static final String KIND_EMPTY 				   = "Empty";
	public static final String KIND_INVOKE 				   = "Invoke";
	public static final String KIND_SCRIPT 				   = "Script";
	public static final String KIND_STAFF 				   = "Staff";
	public static final String KIND_RECEIVE 			   = "Receive";
	public static final String KIND_REPLY 				   = "Reply";
	public static final String KIND_ASSIGN 				   = "Assign";
	public static final String KIND_WAIT 				   = "Wait";
	public static final String KIND_THROW 				   = "Throw";
	public static final String KIND_RETHROW 			   = "Rethrow";
	public static final String KIND_COMPENSATE 			   = "Compensate";
	public static final String KIND_TERMINATE 			   = "Terminate";
	public static final String KIND_FLOW 			   	   = "Flow";
	public static final String KIND_SWITCH 			   	   = "Switch";
	public static final String KIND_WHILE 			   	   = "While";
	public static final String KIND_SEQUENCE		  	   = "Sequence";
	public static final String KIND_PICK 				   = "Pick";
	public static final String KIND_SCOPE 				   = "Scope";
	/**
	 * Identifier for variable monitoring point.
	 */
	public static final String KIND_VARIABLE 			   = "Variable";	
	
	/**
	 * Delivers the variable event name and returns it to the caller
	 * depending on the given nature. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given variable "nature"
	 * @return current name of variable event that might occur based on parameters
	 */
	public static String getVariableEventName(String nature) {

		// BPC_BFM_BASE is returned only when the nature is unknown and the assertion below does
		// not stop execution.
		String eventName = BPC_BFM_BASE; //Default is just a dummy
	
		// The nature is the receiver of equals, so a null nature throws NullPointerException here
		// instead of reaching the assertion. Matching is exact and case-sensitive, so "changed"
		// does not match.
		if (nature.equals(NATURE_VARIABLE_CHANGED)) {
			// In this case the event name specifies always the same value.
			eventName = BpelMonitoringDefinitions.BPC_BFM_VARIABLE_STATUS;			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <" + eventName +
						"> for given nature: <" + nature + ">."); 
			return eventName;
		}
			
		// Assertion on no event name for variable event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		// If Assert.assertion returns, the caller gets BPC_BFM_BASE as a placeholder. Only CHANGED
		// has a real variable event name.
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return eventName;		
	}

	/**
	 * Delivers the process event name and returns it to the caller
	 * depending on the given nature. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given process "nature"
	 * @return current name of process event that might occur based on parameters
	 */
	public static String getProcessEventName(String nature) {

		// Process, activity and template natures reuse the same strings ("ENTRY", "EXIT",
		// "DELETED", ...). The getter that is called, not the string, decides the meaning.
		String eventName = BPC_BFM_BASE; //Default is just a dummy
	
		// ENTRY and RESTARTED both count as a process start, so a restarted instance reports the
		// same event name as a new one.
		if (nature.equals(NATURE_PROCESS_ENTRY) ||
			nature.equals(NATURE_PROCESS_RESTARTED)) {
			eventName = BPC_BFM_PROCESS_START;
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <" + eventName +
						"> for given nature: <" + nature + ">."); 
			return eventName;
		}

		// Every process nature not picked out elsewhere goes to PROCESS.STATUS. FAILING is in this
		// group, but FAILED has its own FAILURE event below, so the two must stay separate.
		if (nature.equals(NATURE_PROCESS_EXIT) ||
			nature.equals(NATURE_PROCESS_SUSPENDED) ||
			nature.equals(NATURE_PROCESS_RESUMED) ||
			nature.equals(NATURE_PROCESS_TERMINATED) ||
			nature.equals(NATURE_PROCESS_TERMINATING) ||
			nature.equals(NATURE_PROCESS_DELETED) ||
			nature.equals(NATURE_PROCESS_FAILING) ||
			nature.equals(NATURE_PROCESS_COMPENSATING) ||
			nature.equals(NATURE_PROCESS_COMPENSATED) ||
			nature.equals(NATURE_PROCESS_COMPFAILED) ||
			nature.equals(NATURE_PROCESS_EV_ESCALATED) || 
			nature.equals(NATURE_PROCESS_EV_RECEIVED)) {
			eventName = BPC_BFM_PROCESS_STATUS;
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <" + eventName +
						"> for given nature: <" + nature + ">."); 
			return eventName;
		}
		
		// Only the final FAILED nature maps to PROCESS.FAILURE. Moving it into the status group
		// above would change the event clients receive.
		if (nature.equals(NATURE_PROCESS_FAILED)) {
			eventName = BPC_BFM_PROCESS_FAILURE;
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <" + eventName +
						"> for given nature: <" + nature + ">."); 
			return eventName;
		}
		
		if (nature.equals(NATURE_PROCESS_CORRELATION)) {
			eventName = BPC_BFM_PROCESS_CORREL;
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <" + eventName +
						"> for given nature: <" + nature + ">."); 
			return eventName;
		}			

		// Work-item creation and deletion share the WISTATUS event. A transfer has its own event
		// below.
		if (nature.equals(NATURE_PROCESS_WI_DELETED) ||
			nature.equals(NATURE_PROCESS_WI_CREATED)) {

			eventName =BPC_BFM_PROCESS_WISTATUS;
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <" + eventName +
						"> for given nature: <" + nature + ">."); 
			return eventName;
		}
		
		if (nature.equals(NATURE_PROCESS_WI_TRANSFERRED)) {

			eventName =BPC_BFM_PROCESS_WITRANSFER;
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <" + eventName +
						"> for given nature: <" + nature + ">."); 
			return eventName;
		}
		
		// Assertion on no event name for process event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		// The same nature string can be valid for an activity but not for a process. For example,
		// SKIPPED lands here, so callers must pick the getter that matches the source of the
		// event.
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return eventName;		
	}

	/**
	 * Delivers the activity event name and returns it to the caller
	 * depending on the given nature. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @param monitoringKind string containing the "kind" of the actual activity
	 * @return current name of activity event that might occur based on parameters
	 */
	public static String getActivityEventName(String nature, String monitoringKind) {
		
		String eventName = BPC_BFM_BASE; // Default is a dummy

	    // Dispatch uses the activity kind only. Template, Process and Variable kinds are not
	    // handled here and fall to the assertion below, so use getProcessEventName or
	    // getVariableEventName for those. A null monitoringKind throws NullPointerException.
	    if (monitoringKind.equals(KIND_ASSIGN))
	        eventName = getAssignActivityEventName(nature);	    
		
	    else if (monitoringKind.equals(KIND_COMPENSATE))
	        eventName = getCompensateActivityEventName(nature);
	    
	    else if (monitoringKind.equals(KIND_EMPTY))
	        eventName = getEmptyActivityEventName(nature);
	    
	    else if (monitoringKind.equals(KIND_FLOW))
	        eventName = getFlowActivityEventName(nature);
	        
	    else if (monitoringKind.equals(KIND_INVOKE))
	        eventName = getInvokeActivityEventName(nature);
	        
	    else if (monitoringKind.equals(KIND_PICK))
	        eventName = getPickActivityEventName(nature);
	        
	    else if (monitoringKind.equals(KIND_RECEIVE))
	        eventName = getReceiveActivityEventName(nature);
	        
	    else if (monitoringKind.equals(KIND_REPLY))
	        eventName = getReplyActivityEventName(nature);
	        
	    else if (monitoringKind.equals(KIND_RETHROW))
	        eventName = getRethrowActivityEventName(nature);
	        
	    else if (monitoringKind.equals(KIND_SCOPE))
	        eventName = getScopeActivityEventName(nature);	    

	    else if (monitoringKind.equals(KIND_SCRIPT))
	        eventName = getScriptActivityEventName(nature);
	    
	    else if (monitoringKind.equals(KIND_SEQUENCE))
	        eventName = getSequenceActivityEventName(nature);
	   
	    else if (monitoringKind.equals(KIND_STAFF))
	        eventName = getStaffActivityEventName(nature);
	    
	    else if (monitoringKind.equals(KIND_SWITCH))
	        eventName = getSwitchActivityEventName(nature);
	    
	    else if (monitoringKind.equals(KIND_TERMINATE))
	        eventName = getTerminateActivityEventName(nature);
	    
	    else if (monitoringKind.equals(KIND_THROW))
	        eventName = getThrowActivityEventName(nature);

	    else if (monitoringKind.equals(KIND_WAIT))
	        eventName = getWaitActivityEventName(nature);
	 
	    else if (monitoringKind.equals(KIND_WHILE))
	        eventName = getWhileActivityEventName(nature);
	    
	    else {
			// Assertion on undefined monitoring kind.
			if (TraceLog.isTracing) 
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: Given monitoring kind: <" + monitoringKind + "> is not defined.");
			// For an unknown kind the nature is never checked, and the placeholder BPC_BFM_BASE is
			// returned if the assertion returns.
			Assert.assertion(false, "Given monitoring kind: <" + monitoringKind + "> is not defined.");
	    }
		
		// Each kind helper either returns a real event name or asserts and returns BPC_BFM_BASE,
		// so this value comes from the helper unless the kind was unknown.
		return eventName;		
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity empty event depending on "nature" parameter
	 */
	private static String getEmptyActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED) ||
			nature.equals(NATURE_ACTIVITY_EXIT)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			// The literal in the trace text above repeats BPC_BFM_ACTIVITY_STATUS. Every helper
			// hardcodes its trace strings this way, so renaming a constant leaves the traces
			// showing the old name.
			return BPC_BFM_ACTIVITY_STATUS;
		}
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		// ENTRY is not accepted for Empty, Assign, Throw, Rethrow or Terminate. Those activities
		// report only SKIPPED and EXIT, and EXIT maps to STATUS rather than MESSAGE.
		return BPC_BFM_BASE; //Default is just a dummy		
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity invoke event depending on "nature" parameter
	 */
	private static String getInvokeActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED) ||
			nature.equals(NATURE_ACTIVITY_TERMINATED) ||
			nature.equals(NATURE_ACTIVITY_STOPPED) ||
			nature.equals(NATURE_ACTIVITY_EXPIRED) ||
			nature.equals(NATURE_ACTIVITY_FRETRIED) ||
			nature.equals(NATURE_ACTIVITY_FCOMPLETED)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_STATUS;
		}

		// For Invoke, both ENTRY and EXIT map to MESSAGE, unlike most kinds, where ENTRY maps to
		// STATUS. The helpers do not share one mapping, so each kind must be changed on its own.
		if (nature.equals(NATURE_ACTIVITY_ENTRY) ||
			nature.equals(NATURE_ACTIVITY_EXIT)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.MESSAGE> for given nature: <" + nature + ">."); 
			// If ENTRY or EXIT were added to the STATUS group above, they would match there first
			// and would never reach MESSAGE.
			return BPC_BFM_ACTIVITY_MESSAGE;
		}	
		
			
		if (nature.equals(NATURE_ACTIVITY_FAILED)) {
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.FAILURE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_FAILURE;
		}					
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy		
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity staff event depending on "nature" parameter
	 */
	private static String getStaffActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED) ||
			nature.equals(NATURE_ACTIVITY_TERMINATED) ||
			nature.equals(NATURE_ACTIVITY_STOPPED) ||
			nature.equals(NATURE_ACTIVITY_EXPIRED) ||
			nature.equals(NATURE_ACTIVITY_FRETRIED) || 
			nature.equals(NATURE_ACTIVITY_FCOMPLETED) ||
			nature.equals(NATURE_ACTIVITY_CREATED) ||
			nature.equals(NATURE_ACTIVITY_DEASSIGNED) ||
			nature.equals(NATURE_ACTIVITY_ESCALATED)) {
			
			// Staff work-item natures fall into three groups: lifecycle changes go to STATUS,
			// output and fault data go to MESSAGE, and a claim (ASSIGNED) goes to CLAIM.
			// DEASSIGNED is a status change, not a claim.
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_STATUS;
		}
		
		if (nature.equals(NATURE_ACTIVITY_EXIT) ||
			nature.equals(NATURE_ACTIVITY_OUTPUTSET) ||
			nature.equals(NATURE_ACTIVITY_FAULTSET)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.MESSAGE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_MESSAGE;
		}	

		if (nature.equals(NATURE_ACTIVITY_FAILED)) {
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.FAILURE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_FAILURE;
		}					
			
		// Only ASSIGNED produces the CLAIM event. No other kind maps anything to it.
		if (nature.equals(NATURE_ACTIVITY_ASSIGNED)) {
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.CLAIM> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_CLAIM;
		}					

		// WI_REFRESHED exists only as an activity nature and is accepted only here. Process
		// natures have no refresh counterpart.
		if (nature.equals(NATURE_ACTIVITY_WI_CREATED) ||
			nature.equals(NATURE_ACTIVITY_WI_DELETED) ||
			nature.equals(NATURE_ACTIVITY_WI_REFRESHED)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.WISTATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_WISTATUS;
		}
		
		if (nature.equals(NATURE_ACTIVITY_WI_TRANSFERRED)) {
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.WITRANSFER> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_WITRANSFER;
		}					
		
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy		
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity receive event depending on "nature" parameter
	 */
	private static String getReceiveActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_TERMINATED) ||
			nature.equals(NATURE_ACTIVITY_ENTRY) ||
			nature.equals(NATURE_ACTIVITY_SKIPPED)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			// For Receive, ENTRY is a status event and only EXIT carries the message. FAILED is
			// not accepted for Receive and would reach the assertion.
			return BPC_BFM_ACTIVITY_STATUS;
		}

		if (nature.equals(NATURE_ACTIVITY_EXIT)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.MESSAGE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_MESSAGE;
		}	
		
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy		
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity assign event depending on "nature" parameter
	 */
	private static String getAssignActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED) ||
			nature.equals(NATURE_ACTIVITY_EXIT)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_STATUS;
		}

		if (nature.equals(NATURE_ACTIVITY_FAILED)) {
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.FAILURE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_FAILURE;
		}
		
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy		
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity wait event depending on "nature" parameter
	 */
	private static String getWaitActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_ENTRY) ||
			nature.equals(NATURE_ACTIVITY_EXIT) ||
			nature.equals(NATURE_ACTIVITY_TERMINATED) ||
			nature.equals(NATURE_ACTIVITY_SKIPPED)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			// For Wait and Compensate, ENTRY and EXIT both give STATUS and FAILED gives FAILURE.
			// No nature maps to MESSAGE for these kinds.
			return BPC_BFM_ACTIVITY_STATUS;
		}
		
		if (nature.equals(NATURE_ACTIVITY_FAILED)) {
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.FAILURE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_FAILURE;
		}					
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity throw event depending on "nature" parameter
	 */
	private static String getThrowActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED) ||
			nature.equals(NATURE_ACTIVITY_EXIT)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_STATUS;
		}
		
		if (nature.equals(NATURE_ACTIVITY_FAILED)) {
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.FAILURE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_FAILURE;
		}					
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity compensate event depending on "nature" parameter
	 */
	private static String getCompensateActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_ENTRY) ||
			nature.equals(NATURE_ACTIVITY_EXIT) ||
			nature.equals(NATURE_ACTIVITY_TERMINATED) ||
			nature.equals(NATURE_ACTIVITY_SKIPPED)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_STATUS;
		}
		
		if (nature.equals(NATURE_ACTIVITY_FAILED)) {
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.FAILURE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_FAILURE;
		}					
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity rethrow event depending on "nature" parameter
	 */
	private static String getRethrowActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED) ||
			nature.equals(NATURE_ACTIVITY_EXIT)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			// For Rethrow and Terminate, FAILED is not accepted, unlike Throw.
			return BPC_BFM_ACTIVITY_STATUS;
		}
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity terminate event depending on "nature" parameter
	 */
	private static String getTerminateActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED) ||
			nature.equals(NATURE_ACTIVITY_EXIT)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_STATUS;
		}
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity flow event depending on "nature" parameter
	 */
	private static String getFlowActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			// Flow, Switch and Sequence accept SKIPPED as their only status nature. Their ENTRY
			// and EXIT reach the assertion.
			return BPC_BFM_ACTIVITY_STATUS;
		}

		// For Flow, CONDTRUE and CONDFALSE describe link evaluation and map to LINK.STATUS. For
		// While, the same natures map to ACTIVITY.STATUS, so the kind changes the result.
		if (nature.equals(NATURE_ACTIVITY_CONDTRUE) ||
			nature.equals(NATURE_ACTIVITY_CONDFALSE)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.LINK.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_LINK_STATUS;
		}		
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity switch event depending on "nature" parameter
	 */
	private static String getSwitchActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_STATUS;
		}
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity sequence event depending on "nature" parameter
	 */
	private static String getSequenceActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_STATUS;
		}
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity while event depending on "nature" parameter
	 */
	private static String getWhileActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED) ||
			nature.equals(NATURE_ACTIVITY_CONDTRUE) ||
			nature.equals(NATURE_ACTIVITY_CONDFALSE)) {
			
			// For While, the loop condition results are reported as ordinary activity status
			// events, not as link events.
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_STATUS;
		}
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity reply event depending on "nature" parameter
	 */
	private static String getReplyActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_STATUS;
		}

		// For Reply, only EXIT carries the message. ENTRY is not accepted.
		if (nature.equals(NATURE_ACTIVITY_EXIT)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.MESSAGE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_MESSAGE;
		}	
		
		if (nature.equals(NATURE_ACTIVITY_FAILED)) {
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.FAILURE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_FAILURE;
		}					
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity script event depending on "nature" parameter
	 */
	private static String getScriptActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED) ||
			nature.equals(NATURE_ACTIVITY_TERMINATED) ||
			nature.equals(NATURE_ACTIVITY_STOPPED) ||
			nature.equals(NATURE_ACTIVITY_FRETRIED) ||
			nature.equals(NATURE_ACTIVITY_FCOMPLETED) ||
			nature.equals(NATURE_ACTIVITY_ENTRY) ||
			nature.equals(NATURE_ACTIVITY_EXIT)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_STATUS;
		}

		if (nature.equals(NATURE_ACTIVITY_FAILED)) {
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.FAILURE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_FAILURE;
		}					
		
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity pick event depending on "nature" parameter
	 */
	private static String getPickActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		if (nature.equals(NATURE_ACTIVITY_SKIPPED) ||
			nature.equals(NATURE_ACTIVITY_ENTRY) ||
			nature.equals(NATURE_ACTIVITY_TERMINATED) ||
			nature.equals(NATURE_ACTIVITY_EXPIRED)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_STATUS;
		}

		if (nature.equals(NATURE_ACTIVITY_EXIT)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.MESSAGE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_MESSAGE;
		}	
		
		if (nature.equals(NATURE_ACTIVITY_FAILED)) {
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.FAILURE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_FAILURE;
		}					
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy
	}

	/**
	 * Delivers the event name depending on the given nature and returns 
	 * it to the caller. The event name is used to specify the actual 
	 * event usually to send it to a client.
	 * @param nature string containing the given activity "nature"
	 * @return name of activity scope event depending on "nature" parameter
	 */
	private static String getScopeActivityEventName(String nature) {
				
		// Analyse the nature string depending on given parameters.
		
		if (nature.equals(NATURE_ACTIVITY_SKIPPED) ||
			nature.equals(NATURE_ACTIVITY_ENTRY) ||
			nature.equals(NATURE_ACTIVITY_EXIT) ||
			nature.equals(NATURE_ACTIVITY_TERMINATED) ||
			nature.equals(NATURE_ACTIVITY_COMPENSATING) ||
			nature.equals(NATURE_ACTIVITY_FAILING) ||
			nature.equals(NATURE_ACTIVITY_COMPENSATED) ||
			nature.equals(NATURE_ACTIVITY_COMPFAILED) ||
			nature.equals(NATURE_ACTIVITY_EV_RECEIVED) ||
			nature.equals(NATURE_ACTIVITY_EV_ESCALATED)) {
			
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.STATUS> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_STATUS;
		}
		
		if (nature.equals(NATURE_ACTIVITY_FAILED)) {
			if (TraceLog.isTracing) 
				TraceLog.exit("Return event name: <BPC.BFM.ACTIVITY.FAILURE> for given nature: <" + nature + ">."); 
			return BPC_BFM_ACTIVITY_FAILURE;
		}					
			
		// Assertion on no event name for activity event is defined.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + nature + ">.");
		Assert.assertion(false, "No event name defined for nature: <" + nature + ">.");
		return BPC_BFM_BASE; //Default is just a dummy
	}

	/**
	 * Delivers the information whether monitoring for the activity is by 
	 * default enabled or not.
	 * @param monitoringKind string containing the "kind" of the actual activity
	 * @return true if monitoring for this activity type is by default enabled
	 */
	public static boolean isEnabledByDefault(String monitoringKind) {

		// Depending on given monitoring kind enabling by default is provided.
				
		if (monitoringKind.equals(KIND_ASSIGN)) { 
	        return false;
		}	    

		if (monitoringKind.equals(KIND_COMPENSATE))	 {
	        return false;
		}

		if (monitoringKind.equals(KIND_EMPTY)) { 
	        return false;
		}
		
		if (monitoringKind.equals(KIND_FLOW)) {
	        return false;
		}
		
		// By default, only Invoke, Receive, Reply, Scope, Staff and Process are enabled. Every
		// other known kind returns false.
		if (monitoringKind.equals(KIND_INVOKE)) { 
	        return true;
		}		
		
		if (monitoringKind.equals(KIND_PICK)) { 
	        return false;
		}
		
		if (monitoringKind.equals(KIND_RECEIVE)) { 
	        return true;
		}
		
		if (monitoringKind.equals(KIND_REPLY))	{
	        return true;
		}

		if (monitoringKind.equals(KIND_RETHROW)) {
	        return false;	
		}
	  
		if (monitoringKind.equals(KIND_SCOPE)) {
	        return true;
		}

		if (monitoringKind.equals(KIND_SCRIPT))	{
	        return false;
		}
	    
		if (monitoringKind.equals(KIND_SEQUENCE)) {
	        return false;
		}
		
		if (monitoringKind.equals(KIND_STAFF))	{
	        return true;
		}
	    	    
		if (monitoringKind.equals(KIND_SWITCH)) {
	        return false;
		}
	    
		if (monitoringKind.equals(KIND_TERMINATE)) {
	        return false;
		}
	    
		if (monitoringKind.equals(KIND_THROW)) {
	        return false;
		}

		if (monitoringKind.equals(KIND_WAIT)) {
	        return false;
		}
	    	    
		if (monitoringKind.equals(KIND_WHILE)) {
	        return false;
		}

		// Process and Variable are handled here, even though getActivityEventName rejects them.
		// Template is not listed and reaches the assertion.
		if (monitoringKind.equals(KIND_PROCESS)) {
	        return true;
		}
		
		if (monitoringKind.equals(KIND_VARIABLE)) {
	        return false;
		}

		// Assertion on undefined monitoring kind.
		if (TraceLog.isTracing) 
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: Given monitoring kind: <" + monitoringKind + "> is not defined.");
		Assert.assertion(false, "Given monitoring kind: <" + monitoringKind + "> is not defined.");
	    
		// This value is reached only for an unknown kind, and only if Assert.assertion returns.
		// The kind is then treated as not monitored.
		return false;
	}

	/**
	 * Set CEI situation data on a specific event result. EventEvaluationResult object.
	 * 
	 * @param eventId the ID of the fired event
	 * @param result event result to set the situation data on
	 */
	public static void setSituationData (int eventId, EventEvaluationResult result)  {
	  // Each event ID needs exactly one case here; Java rejects a duplicate case label at compile
	  // time, so an ID can map to only one situation. An ID with no case falls to the default
	  // branch and gets no situation data at all.
	  switch (eventId) {
	  // 21000 is the only ID in the 21xxx range outside 21006/21007 that yields a START situation.
	  case 21000:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_START);
	    break;
	  case 21001:
	  case 21002:
	  case 21019:
	  case 42003:
	  case 42009:
	  case 42010:
	  case 42027:
	  case 42041:
	  case 42042:
	  case 42047:
	  case 42049:
	  case 42056:
	  case 42058:
	  case 42059:
	  case 42071:
	  case 42077:
	  case 42078:
	  case 42079:
	  case 42080:
	    // REPORT sets the category name, reasoning scope and report category, but no success
	    // disposition or qualifier.
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_REPORT);
	    break;
	  case 21004:
	  case 21005:
	  case 42004:
	    // STOP means a successful completion; failures go to CBESituation_FAIL further down.
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_STOP);
	    break;
	  case 21006:
	  case 21007:
	    // These IDs map to the same START situation as 21000. They are kept as a separate group,
	    // so moving one changes only its own mapping.
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_START);
	    break;
	  case 21011:
	  case 21027:
	  case 42015:
	  case 42032:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_STOP);
	    break;
	  case 21020:
	    // 21020 is the only event mapped to DESTROY, which sets no situation qualifier.
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_DESTROY);
	    break;
	  case 21021:
	  case 21022:
	  case 21081:
	  case 42005:
	  case 42012:
	  case 42013:
	  case 42031:
	  case 42036:
	  case 42037:
	  case 42038:
	  case 42039:
	  case 42040:
	  case 42050:
	  case 42054:
	  case 42055:
	  case 42057:
	  case 42060:
	  case 42061:
	  case 42062:
	  case 42063:
	  case 42064:
	  case 42065:
	  case 42069:
	  case 42070:
	  case 42072:
	  case 42073:
	  case 42074:
	  case 42075:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_REPORT);
	    break;
	  case 21034:
	  case 42000:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_REPORT);
	    break;
	  case 21080:
	    // FAIL is written as a "StopSituation" with an UNSUCCESSFUL disposition, not as a category
	    // of its own.
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_FAIL);
	    break;
	  case 21090:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_REPORT);
	    break;
	  case 42001:
	  case 42046:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_FAIL);
	    break;
	  case 42020:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_START);
	    break;
	  case 42021:
	  case 42023:
	  case 42043:
	  case 42048:
	  case 42051:
	  case 42067:
	  case 42068:
	  case 42076:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_REPORT);
	    break;
	  case 42022:
	  case 42045:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_FAIL);
	    break;
	  case 42024:
	  case 42026:
	  case 42044:
	  case 42066:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_STOP);
	    break;
	  // An unlisted ID is traced when tracing is on, and then the assertion fails. The result is
	  // left without any situation properties.
	  default:          
	    //there is no other acceptable value
	    if (MonitorTrace.isTracing) {
	      MonitorTrace.trace(TraceLogger.LEVEL_FINE,"Undefined event: <"+eventId+">.");
	    }
	    // Whether this assertion throws depends on Assert; if it returns, the event keeps going
	    // with no situation set.
	    Assert.assertion(false,"Undefined event: <"+eventId+">.");
	    break;
	  }
	}
}
