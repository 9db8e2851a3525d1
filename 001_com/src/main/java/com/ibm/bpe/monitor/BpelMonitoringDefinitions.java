/*
 * Defines the string constants for process, activity and variable event natures, for the dotted
 * BPC.BFM event names and for element kinds, and maps numeric event IDs to CEI situations.
 * setSituationData switches on an event ID, picks one of the five CBESituation constants from
 * EventEvaluationResult and passes it with the result to EventEvaluationResult.setSituationData.
 * That method writes the situation properties onto the result's event point through
 * setEventProperty, so the result must wrap a non-null event point. If it does not, the first
 * property write throws IllegalArgumentException. IDs that are not listed are traced and sent to
 * Assert instead of getting a situation.
 */
package com.ibm.bpe.monitor;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

/**
 * BPE monitoring definitions.
 * Contains the event nature, event name and element kind constants and
 * maps event IDs to CEI situations.
 */

public class BpelMonitoringDefinitions {
  
  public static final String COPYRIGHT = "\n\n" +
    "(C) Copyright Sample Vendor 2005, 2008.\n\n";
  
	public static final String BFM_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0";
		
	//  A) natures of processes
	public static final String NATURE_PROCESS_TEMPLATE_ENTRY       = "ENTRY";        //TEMPLATE
	/**
	 * Template and instance natures share strings: this one and NATURE_PROCESS_DELETED are both
	 * "DELETED", and the template and instance ENTRY constants are both "ENTRY". Comparing nature
	 * values alone therefore cannot tell a template event from an instance event.
	 */
	public static final String NATURE_PROCESS_TEMPLATE_DELETED     = "DELETED";      //TEMPLATE
	public static final String NATURE_PROCESS_COMPENSATED          = "COMPENSATED";  //INSTANCE
	public static final String NATURE_PROCESS_COMPENSATING         = "COMPENSATING"; //INSTANCE
	public static final String NATURE_PROCESS_COMPFAILED           = "COMPFAILED";   //INSTANCE
	/**
	 * Natures from here on without a TEMPLATE or INSTANCE tag carry no such marking in this class.
	 */
	public static final String NATURE_PROCESS_CORRELATION          = "CORRELATION";
	public static final String NATURE_PROCESS_CP_SET               = "CP_SET";
	public static final String NATURE_PROCESS_DELETED              = "DELETED";      //INSTANCE
	public static final String NATURE_PROCESS_ENTRY                = "ENTRY";        //INSTANCE
	public static final String NATURE_PROCESS_EV_ESCALATED         = "EV_ESCALATED";
	public static final String NATURE_PROCESS_EV_RECEIVED          = "EV_RECEIVED";
	public static final String NATURE_PROCESS_EXIT                 = "EXIT";         //INSTANCE
	public static final String NATURE_PROCESS_FAILED               = "FAILED";       //INSTANCE
	public static final String NATURE_PROCESS_FAILING              = "FAILING";      //INSTANCE
	public static final String NATURE_PROCESS_MIGRATED             = "MIGRATED";
	/**
	 * The value "MIGRATION_TRIGGERED" contains an underscore, but the event name
	 * BPC_BFM_PROCESS_MIGRATIONTRIGGERED ends in "MIGRATIONTRIGGERED" without one. Nature values
	 * and event-name suffixes therefore cannot be derived from each other by plain string edits.
	 */
	public static final String NATURE_PROCESS_MIGRATIONTRIGGERED   = "MIGRATION_TRIGGERED";
	public static final String NATURE_PROCESS_OWNER_TRANSFERRED    = "OWNER_TRANSFERRED";
	public static final String NATURE_PROCESS_PA_CHANGED           = "PA_CHANGED";
	public static final String NATURE_PROCESS_RESTARTED            = "RESTARTED";
	public static final String NATURE_PROCESS_RESUMED              = "RESUMED";      //INSTANCE
	public static final String NATURE_PROCESS_SUSPENDED            = "SUSPENDED";    //INSTANCE
	public static final String NATURE_PROCESS_TERMINATED           = "TERMINATED";   //INSTANCE
	public static final String NATURE_PROCESS_TERMINATING          = "TERMINATING";  //INSTANCE
	public static final String NATURE_PROCESS_WI_CREATED           = "WI_CREATED";
	public static final String NATURE_PROCESS_WI_DELETED           = "WI_DELETED";
	public static final String NATURE_PROCESS_WI_TRANSFERRED       = "WI_TRANSFERRED";
	
	//  B1) natures of activities
	public static final String NATURE_ACTIVITY_ALLCONDFALSE = "ALLCONDFALSE";
	/**
	 * Activity natures reuse many process nature values, such as "ENTRY", "FAILED", "COMPENSATED"
	 * and "CP_SET". A nature string is only unambiguous together with the element kind it belongs
	 * to.
	 */
	public static final String NATURE_ACTIVITY_ASSIGNED     = "ASSIGNED";
	public static final String NATURE_ACTIVITY_CHILD_PROCESS_TERMINATING = "CHILD_PROCESS_TERMINATING";
	public static final String NATURE_ACTIVITY_COMPENSATED  = "COMPENSATED";
	public static final String NATURE_ACTIVITY_COMPENSATING = "COMPENSATING";
	public static final String NATURE_ACTIVITY_COMPFAILED   = "COMPFAILED";
	public static final String NATURE_ACTIVITY_CONDFALSE    = "CONDFALSE";
	public static final String NATURE_ACTIVITY_CONDTRUE     = "CONDTRUE";
	public static final String NATURE_ACTIVITY_COND_EVALUATED = "COND_EVALUATED";
	public static final String NATURE_ACTIVITY_CP_SET       = "CP_SET";
	public static final String NATURE_ACTIVITY_CREATED      = "CREATED";
	public static final String NATURE_ACTIVITY_DEASSIGNED   = "DEASSIGNED";
	public static final String NATURE_ACTIVITY_ENTRY        = "ENTRY";
	public static final String NATURE_ACTIVITY_ESCALATED    = "ESCALATED";
	public static final String NATURE_ACTIVITY_EV_ESCALATED = "EV_ESCALATED";
	public static final String NATURE_ACTIVITY_EV_RECEIVED  = "EV_RECEIVED";
	public static final String NATURE_ACTIVITY_EXIT         = "EXIT";
	public static final String NATURE_ACTIVITY_EXPIRED      = "EXPIRED";
	public static final String NATURE_ACTIVITY_FAILED       = "FAILED";
	public static final String NATURE_ACTIVITY_FAILING      = "FAILING";
	public static final String NATURE_ACTIVITY_FAULTSET     = "FAULTSET";
	public static final String NATURE_ACTIVITY_FCOMPLETED   = "FCOMPLETED";
	public static final String NATURE_ACTIVITY_FRETRIED     = "FRETRIED";
	public static final String NATURE_ACTIVITY_JUMPED       = "JUMPED";
	public static final String NATURE_ACTIVITY_OUTPUTSET    = "OUTPUTSET";
	/**
	 * The value is "BRANCHES_STARTED", not the constant's longer name, so matching must use the
	 * value.
	 */
	public static final String NATURE_ACTIVITY_PARALLEL_BRANCHES_STARTED = "BRANCHES_STARTED";
	public static final String NATURE_ACTIVITY_SKIPPED      = "SKIPPED";
	/**
	 * The nature says "SKIPPED_ON_EXIT_CONDITION_TRUE", while the matching event name
	 * BPC_BFM_ACTIVITY_SKIP_ON_EXIT_CONDITION_TRUE says "SKIP_ON_", so the two spellings differ.
	 */
	public static final String NATURE_ACTIVITY_SKIPPED_ON_EXIT_CONDITION_TRUE = "SKIPPED_ON_EXIT_CONDITION_TRUE";
 	public static final String NATURE_ACTIVITY_SKIPPED_ON_REQUEST = "SKIPPED_ON_REQUEST";
 	public static final String NATURE_ACTIVITY_SKIP_REQUESTED = "SKIP_REQUESTED";
	public static final String NATURE_ACTIVITY_STOPPED      = "STOPPED";
	public static final String NATURE_ACTIVITY_TERMINATED   = "TERMINATED";
	public static final String NATURE_ACTIVITY_TIMER_RESCHEDULED = "TIMER_RESCHEDULED";
	public static final String NATURE_ACTIVITY_WI_CREATED   = "WI_CREATED";
	public static final String NATURE_ACTIVITY_WI_DELETED   = "WI_DELETED";
	public static final String NATURE_ACTIVITY_WI_REFRESHED = "WI_REFRESHED";
	public static final String NATURE_ACTIVITY_WI_TRANSFERRED = "WI_TRANSFERRED";
	
	//  B2) additional natures of activities
	public static final String NATURE_ACTIVITY_JOINCONDFORCED = "JOINCONDFORCED";
	/**
	 * CONDITIONFORCED and COUNTERSFORCED have event names with the same suffix further down;
	 * JOINCONDFORCED has no event-name constant in this class.
	 */
	public static final String NATURE_ACTIVITY_CONDITIONFORCED = "CONDITIONFORCED";
	public static final String NATURE_ACTIVITY_COUNTERSFORCED = "COUNTERSFORCED";
	
	//  C) natures of variables
	public static final String NATURE_VARIABLE_CHANGED = "CHANGED";
	
	//  D) event names
	public static final String BPC_BFM_ACTIVITY_BASE = "BPC.BFM.ACTIVITY.BASE";
	/**
	 * Every event name is "BPC.BFM." followed by a group (ACTIVITY, LINK, PROCESS or VARIABLE) and
	 * a suffix. ACTIVITY and PROCESS also have a BASE name.
	 */
	public static final String BPC_BFM_ACTIVITY_CHILD_PROCESS_TERMINATING = "BPC.BFM.ACTIVITY.CHILD_PROCESS_TERMINATING";
	public static final String BPC_BFM_ACTIVITY_CLAIM = "BPC.BFM.ACTIVITY.CLAIM";
	public static final String BPC_BFM_ACTIVITY_CONDITION = "BPC.BFM.ACTIVITY.CONDITION";
	public static final String BPC_BFM_ACTIVITY_COUNTERSFORCED = "BPC.BFM.ACTIVITY.COUNTERSFORCED";
	public static final String BPC_BFM_ACTIVITY_CONDITIONFORCED = "BPC.BFM.ACTIVITY.CONDITIONFORCED";
	public static final String BPC_BFM_ACTIVITY_CUSTOMPROPERTYSET = "BPC.BFM.ACTIVITY.CUSTOMPROPERTYSET";
	public static final String BPC_BFM_ACTIVITY_ESCALATED = "BPC.BFM.ACTIVITY.ESCALATED";
	public static final String BPC_BFM_ACTIVITY_EVENT = "BPC.BFM.ACTIVITY.EVENT";
	public static final String BPC_BFM_ACTIVITY_FAILURE = "BPC.BFM.ACTIVITY.FAILURE";
	public static final String BPC_BFM_ACTIVITY_FOREACH = "BPC.BFM.ACTIVITY.FOREACH";
	public static final String BPC_BFM_ACTIVITY_JUMPED = "BPC.BFM.ACTIVITY.JUMPED";
	public static final String BPC_BFM_ACTIVITY_MESSAGE = "BPC.BFM.ACTIVITY.MESSAGE";
	public static final String BPC_BFM_ACTIVITY_SKIPPED_ON_REQUEST = "BPC.BFM.ACTIVITY.SKIPPED_ON_REQUEST";
	public static final String BPC_BFM_ACTIVITY_SKIP_ON_EXIT_CONDITION_TRUE = "BPC.BFM.ACTIVITY.SKIP_ON_EXIT_CONDITION_TRUE";
	public static final String BPC_BFM_ACTIVITY_SKIP_REQUESTED = "BPC.BFM.ACTIVITY.SKIP_REQUESTED";
	public static final String BPC_BFM_ACTIVITY_STATUS = "BPC.BFM.ACTIVITY.STATUS";
	public static final String BPC_BFM_ACTIVITY_TIMER_RESCHEDULED = "BPC.BFM.ACTIVITY.TIMER_RESCHEDULED";
	public static final String BPC_BFM_ACTIVITY_WISTATUS = "BPC.BFM.ACTIVITY.WISTATUS";
	public static final String BPC_BFM_ACTIVITY_WITRANSFER = "BPC.BFM.ACTIVITY.WITRANSFER";
	/**
	 * This is the only event name with no group segment between "BPC.BFM." and the suffix.
	 */
	public static final String BPC_BFM_BASE = "BPC.BFM.BASE";
	public static final String BPC_BFM_LINK_STATUS = "BPC.BFM.LINK.STATUS";
	public static final String BPC_BFM_PROCESS_BASE = "BPC.BFM.PROCESS.BASE";
	public static final String BPC_BFM_PROCESS_CORREL = "BPC.BFM.PROCESS.CORREL";
	public static final String BPC_BFM_PROCESS_CUSTOMPROPERTYSET = "BPC.BFM.PROCESS.CUSTOMPROPERTYSET";
	public static final String BPC_BFM_PROCESS_ESCALATED = "BPC.BFM.PROCESS.ESCALATED";
	public static final String BPC_BFM_PROCESS_EVENT = "BPC.BFM.PROCESS.EVENT";
	public static final String BPC_BFM_PROCESS_FAILURE = "BPC.BFM.PROCESS.FAILURE";
	public static final String BPC_BFM_PROCESS_MIGRATED = "BPC.BFM.PROCESS.MIGRATED";
	public static final String BPC_BFM_PROCESS_MIGRATIONTRIGGERED = "BPC.BFM.PROCESS.MIGRATIONTRIGGERED";
	public static final String BPC_BFM_PROCESS_OWNERTRANSFER = "BPC.BFM.PROCESS.OWNERTRANSFER";
	public static final String BPC_BFM_PROCESS_PARTNER = "BPC.BFM.PROCESS.PARTNER";
	public static final String BPC_BFM_PROCESS_START = "BPC.BFM.PROCESS.START";
	public static final String BPC_BFM_PROCESS_STATUS = "BPC.BFM.PROCESS.STATUS";
	public static final String BPC_BFM_PROCESS_WISTATUS = "BPC.BFM.PROCESS.WISTATUS";
	public static final String BPC_BFM_PROCESS_WITRANSFER = "BPC.BFM.PROCESS.WITRANSFER";
	public static final String BPC_BFM_VARIABLE_STATUS = "BPC.BFM.VARIABLE.STATUS";
	
	//  E) element kinds
	public static final String KIND_ASSIGN = "Assign";
	/**
	 * Element kind values are mixed case, unlike the upper-case natures and event names, so an
	 * equals comparison against them is case sensitive.
	 */
	public static final String KIND_ATOMICSQLSNIPPETSEQUENCE = "AtomicSQLSnippetSequence";
	public static final String KIND_COMPENSATE = "Compensate";
	public static final String KIND_CUSTOM = "Custom";
	public static final String KIND_EMPTY = "Empty";
	public static final String KIND_FLOW = "Flow";
	public static final String KIND_FOREACH = "ForEach";
	public static final String KIND_INVOKE = "Invoke";
	public static final String KIND_INVOKEINFORMATIONSERVICE = "InvokeInformationService";
	public static final String KIND_PICK = "Pick";
	public static final String KIND_PROCESS = "Process";
	public static final String KIND_RECEIVE = "Receive";
	public static final String KIND_REPEATUNTIL = "RepeatUntil";
	public static final String KIND_REPLY = "Reply";
	public static final String KIND_RETHROW = "Rethrow";
	public static final String KIND_RETRIEVESET = "RetrieveSet";
	public static final String KIND_SCOPE = "Scope";
	public static final String KIND_SCRIPT = "Script";
	public static final String KIND_SEQUENCE = "Sequence";
	public static final String KIND_SQLSNIPPET = "SQLSnippet";
	public static final String KIND_STAFF = "Staff";
	public static final String KIND_SWITCH = "Switch";
	/**
	 * KIND_TEMPLATE and KIND_PROCESS are separate kinds, which is where the shared template and
	 * instance nature strings above can be told apart.
	 */
	public static final String KIND_TEMPLATE = "Template";
	public static final String KIND_TERMINATE = "Terminate";
	public static final String KIND_THROW = "Throw";
	public static final String KIND_VARIABLE = "Variable";
	public static final String KIND_WAIT = "Wait";
	public static final String KIND_WHILE = "While";
	
	
	/**
	 * Set CEI situation data on a specific event result. EventEvaluationResult object.
	 * 
	 * @param eventId the ID of the fired event
	 * @param result event result to set the situation data on
	 */
	public static void setSituationData (int eventId, EventEvaluationResult result)  {
	  // The mapping is per ID, not per numeric range: situations recur across groups. START is
	  // used for 21000, 21006–21007 and 42020; REPORT appears in five separate groups; STOP and
	  // FAIL each appear in three. Moving an ID means moving its case label, not editing a range.
	  switch (eventId) {
	  // START sets category "StartSituation", reasoning scope EXTERNAL, disposition SUCCESSFUL and
	  // qualifier START_COMPLETED, which is four property writes on the event point.
	  case 21000:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_START);
	    break;
	  // REPORT writes only category "ReportSituation", scope EXTERNAL and report category STATUS.
	  // Unlike START, STOP and FAIL, it sets no success disposition and no qualifier.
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
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_REPORT);
	    break;
	  // STOP, for example for 21004, sets "StopSituation", EXTERNAL, SUCCESSFUL and
	  // STOP_COMPLETED.
	  case 21004:
	  case 21005:
	  case 42004:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_STOP);
	    break;
	  case 21006:
	  case 21007:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_START);
	    break;
	  case 21011:
	  case 21027:
	  case 42015:
	  case 42032:
	    EventEvaluationResult.setSituationData(result, EventEvaluationResult.CBESituation_STOP);
	    break;
	  // 21020 is the only ID mapped to DESTROY. That situation sets category "DestroySituation",
	  // scope EXTERNAL and SUCCESSFUL, but writes no situation qualifier.
	  case 21020:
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
	  // FAIL writes the same category "StopSituation" and qualifier STOP_COMPLETED as STOP. For
	  // 21080 the only difference from a STOP ID such as 21004 is the disposition UNSUCCESSFUL
	  // instead of SUCCESSFUL.
	  case 21080:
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
	  // Any ID without a case label lands here. No situation property is written to the result on
	  // this path. An ID of 99999, for example, produces the message "Undefined event: <99999>.".
	  default:          
	    //there is no other acceptable value
	    if (MonitorTrace.isTracing) {
	      MonitorTrace.trace(TraceLogger.LEVEL_FINE,"Undefined event: <"+eventId+">.");
	    }
	    // The condition is the constant false, so every unmapped ID reaches Assert with the same
	    // message as the trace line. Whatever Assert does with a false condition decides what the
	    // caller sees.
	    Assert.assertion(false,"Undefined event: <"+eventId+">.");
	    break;
	  }
	}       
}
