package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineActivityExpiringException;
import com.ibm.bpe.api.EngineActivityNotAuthorizedException;
import com.ibm.bpe.api.EngineActivityWrongKindException;
import com.ibm.bpe.api.EngineActivityWrongStateException;
import com.ibm.bpe.api.EngineActivityWrongStopReasonException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineAmbiguousOnAlarmBranchException;
import com.ibm.bpe.api.EngineNoExpirationDefinedException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineProcessNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessWrongKindException;
import com.ibm.bpe.api.EngineProcessWrongStateException;
import com.ibm.bpe.api.EngineRequestPendingException;
import com.ibm.bpe.api.EngineServiceNotAuthorizedException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

// ----------------------------------------------------------------------------
/**
 * Class to check BPEL specific requests for validity.
 * 
 * Do NOT define requests constants in this class, use only those of RequestChecker 
 */

final class BpelRequestChecker extends RequestChecker {

	public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2003, 2010.\n\n";

	/**
	 * Constructor is private. Use singleton accessor.
	 */
	private BpelRequestChecker() {
		// private constructor
	}

	/**
	 * Returns the one instance created when the class is loaded; the constructor is private, so no
	 * other instance can exist.
	 */
	public static BpelRequestChecker getInstance() {
		return _bpelRequestChecker;
	}

	// ---------------------------------------------------------------------------
	// helper methods
	// ---------------------------------------------------------------------------


	protected static void validRequest(ProcessTemplateB processTemplate) throws EngineProcessModelStoppedException {
		getInstance().checkRequest(processTemplate);
	}


	protected static boolean isValidRequest(ProcessTemplateB template, int request) {
		// A template in state 2 rejects every request; requests 4001 and 4002 also need the
		// template's call or initiate flag.
		boolean isValidRequest = (template.getState()!=2);
	      		 
		if (request == 4001) {
			isValidRequest = isValidRequest && template.getCanCall();  
		} else
		if (request == 4002) {
			isValidRequest = isValidRequest && template.getCanInitiate();  
		}
		return isValidRequest;
	}

	protected static boolean isValidRequest(EngineNavigationContext engine, ActivityServiceTemplateB activityServiceTemplate, int request) {
		return getInstance().isValidRequest(activityServiceTemplate, request, engine);
	}

	protected static void validRequest(EngineNavigationContext engine, ProcessInstanceB process, int request) throws EngineWrongStateException, EngineWrongKindException {
		getInstance().checkRequest(process, request, engine);
	}

	/**
	 * Check if a process instance request is valid.
	 * Valid process instance requests are determined by the current state of the process
	 * and by the kind of the process.
	 * If the action cannot be performed on the process instance, then an exception is thrown.
	 * 
	 * @param request Request to be performed.
	 * @param process Process instance object on which the request is to be performed.
	 * @param engine Engine context in which the request is done.
	 * @throws EngineWrongKindException Thrown if request is invalid for kind of process.
	 * @throws EngineWrongStateException Thrown if request is invalid for process state.
	 */
	@Override
	public void checkRequest(ProcessInstanceB process, int request, EngineNavigationContext engine) throws EngineWrongKindException, EngineWrongStateException {
		// The state check runs before the kind check, so a request that fails both reports the
		// process state.
		Assert.precondition(process != null, "process is null.");

		if (TraceLog.isTracing)
			TraceLog.entry(process.getProcessTemplate(engine.getTom()).getName());

		if (!isValidState(engine, process, request)) {
			throw (createProcessWrongStateException(process, request, null, engine));
		}
		if (!isValidProcessKind(engine, process, request)) {
			throw new EngineProcessWrongKindException(
					new Object[] { getAPIFunctionName(request),
							process.getProcessTemplate(engine.getTom()).getName()});
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}



	protected static void validRequest(EngineNavigationContext engine, ActivityInstanceB activity, int request) throws EngineWrongKindException, EngineWrongStateException {
		getInstance().checkRequest(activity, request, engine);
	}
	/**
	 * Check if a request is valid for an activity instance.
	 * Valid activity requests are determined by the activity kind, its state, 
	 * substate and the state of the process, and the desired request.
	 * If params are null or the action cannot be performed on the activity instance,
	 * then an exception is thrown.
	 * 
	 * @param request Request to be performed.
	 * @param activity Activity instance on which the request is to be performed.
	 * @param engine Navigation engine/transaction to be used.
	 * @throws EngineWrongKindException Thrown if request is invalid for kind of activity.
	 * @throws EngineWrongStateException Thrown if request is invalid for activity state + substate or process state.
	 */
	@Override
	public void checkRequest(ActivityInstanceB activity, int request, EngineNavigationContext engine) throws EngineWrongKindException, EngineWrongStateException {
		Assert.precondition(activity != null, "activity instance is null.");

		if (TraceLog.isTracing)
			TraceLog.entry(activity.getActivityTemplate(engine.getTom()).getName());

		// Kind is checked first so an unsupported request never reaches the state and substate
		// checks below.
		if (!isValidKind(engine, activity, request)) {
			/* wrong kind of activity or request */
			if (request==3044) {
				// get more precise exception ...
				isRescheduleTimerApplicable(activity, true, engine);
			}
			throw createActivityWrongKindException(activity, request, null, engine);
		}

		// Fetched before the state checks because both the stop-reason exception and the final
		// process-state check need it.
		ProcessInstanceB process  = activity.getProcessInstanceB(engine.getTom(), false);

		if (!isValidState(engine, activity, request)) {
			/* action invalid in this state OR is correct, but only if stop reason is valid */
			if (!isValidStopReason(engine, activity, request)) { 
				throw new EngineActivityWrongStopReasonException(new Object[] { 
						ExceptionParameterHelper.getNLSStringForActivityStopReason(activity.getStopReason()),
						activity.getActivityTemplate(engine.getTom()).getName(),
						process.getProcessTemplate(engine.getTom()).getName(),
						ExceptionParameterHelper.getAPIFunctionName(request) }, null);
			}

			/* stop reason is valid, check for substates in which an action cannot be performed */
			switch (activity.getSubState()) {
			// Substate 1 gets its own expiring exception instead of the generic wrong-state one.
			case 1:
				throw new EngineActivityExpiringException(new Object[] { getAPIFunctionName(request),
						activity.getActivityTemplate(engine.getTom()).getName() } ); 
			// Substates 2 through 5 mean another request is pending, and the exception names that
			// request's API function.
			case 2:
			case 3:
			case 4:
			case 5: {

				PendingRequestData pendingRequestData = (PendingRequestData) activity.getPendingRequestData( );
				// In these substates the pending request data is expected to exist; the cast
				// assumes it is a PendingRequestData.
				Assert.assertion(pendingRequestData!=null, "pendingRequestData!=null");

				throw new EngineRequestPendingException(
						new Object[] { getAPIFunctionName(request),
								activity.getActivityTemplate(engine.getTom()).getName(),
								getAPIFunctionName(pendingRequestData.getActivityInstanceAction()) });
			}
			default: {
				throw createActivityWrongStateException(activity, request, null, engine);
			}
			}
		}

		// at this point, we know that the action could in principle be performed on the activity,
		// better check that the process is in the right state to do so as well:
		if (!isValidProcessStateForActivityInstanceAction(engine, process, request)) {
			throw createProcessWrongStateException(process, request, null, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	protected static void validRequest(EngineNavigationContext engine, ProcessInstanceB process, ActivityTemplateB activityTemplate, int request) throws EngineWrongKindException, EngineWrongStateException {

		// Works on a template only, so only kind and process state are checked; no instance state
		// or stop reason exists yet.
		Assert.precondition(activityTemplate != null, "activity template is null.");
		if (TraceLog.isTracing)
			TraceLog.entry(activityTemplate.getName());
		if (!isValidKind(engine, activityTemplate, request)) {
			/* wrong kind of activity or request */
			throw createActivityWrongKindException(activityTemplate, request, null, engine);
		}
		if (!isValidProcessStateForActivityInstanceAction(engine, process, request)) {
			throw createProcessWrongStateException(process, request, null, engine);
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
	}



	protected static boolean isValidState(EngineNavigationContext engine, ProcessInstanceB process, int request) {
		return getInstance().isValidState(process, request, engine);
	}

	protected static boolean isValidProcessKind(EngineNavigationContext engine, ProcessInstanceB process, int request) {
		return getInstance().isValidKind(process, request, engine);
	}

	protected static boolean isValidState(EngineNavigationContext engine, ActivityInstanceB activity, int request) {
		if (TraceLog.isTracing)
			TraceLog.entry(new Integer(activity.getState()), new Integer(request));

		// Starts from the state table for the activity state, then narrows the result by runtime
		// version and substate below.
		boolean validActivityState = BpelActivityState.state(activity.getState()).isValidState(request, activity.getActivityTemplate(engine.getTom()));

		
		if ( Environment.isRuntimeVersionLessThan(7, 0, 0, 0) ) {
		  if ( (request == 3018 || request == 3017 || request == 3038) &&
				activity.getState() == ActivityInstanceB.STATE_RUNNING) {
					ProcessInstanceB subProcess = engine.getTom().getSubProcessInstanceB(activity, false);
					validActivityState = (subProcess == null);
		  }	
		}
		else {
		  // From 7.0 on, these six requests are refused on a state-3 activity that has substate 1
		  // to 5 or a skip request, whatever the state table said.
		  if ( (request == 3018 || request == 3017 || request == 3038 || request == 3044
		   || request == 3034 || request == 3036) &&
		     activity.getState() == ActivityInstanceB.STATE_RUNNING &&
		     (activity.getSubState() == 1 ||
		      activity.getSubState() == 5 ||
		      activity.getSubState() == 4 ||
		      activity.getSubState() == 3 ||
		      activity.getSubState() == 2 ||
		      activity.getSkipRequested() == true)) {
		  	 validActivityState = false;
		  }

		}
		   
     // additionally, check that stop reason is valid
         validActivityState = validActivityState && isValidStopReason(engine, activity, request); 

		 if (TraceLog.isTracing)
			TraceLog.exit(new Boolean(validActivityState));

		return validActivityState;
	}


	/**
	 * Check that the activity stop reason constrains the operation.
	 * The check applies only to stopped activities of process templates
	 * with schema version 612 or later.
	 */
	protected static boolean isValidStopReason(EngineNavigationContext engine, ActivityInstanceB activity, int request ) {
		if (TraceLog.isTracing)
			TraceLog.entry(new Integer(activity.getStopReason()), new Integer(request));

		// Stays true for templates before schema 612, for activities not in state 13, and for
		// requests not listed below.
		boolean validStopReason = true; // default
		ProcessTemplateB processTemplateB = engine.getTom().getProcessTemplateB(activity.getPTID());

		// only apply this check starting with schema version 612
		if (processTemplateB.getSchemaVersion()>=612 && activity.getState()==ActivityInstanceB.STATE_STOPPED) {
			int stopReason = activity.getStopReason();
			ActivityTemplateB activityTemplate = activity.getActivityTemplate(engine.getTom());

			switch (request) {

			case 3017:
			case 3038:
				if (stopReason == 2)
					validStopReason = false;
				break;
			case 3018:
				if ((stopReason == 4) ||
						(activityTemplate.getKind()==ActivityTemplateB.KIND_RECEIVE && (stopReason == 3 || stopReason == 5))) {
					validStopReason = false;
				}
				break;
			case 3034:
			case 3036:
				if (stopReason == 4)
					validStopReason = false;
				break;
			// Unlike the cases above, 3043, 3048 and 3049 allow only the listed stop-reason and
			// kind pairs and refuse every other combination.
			case 3043:
				if ((stopReason == 4) ||
						(stopReason == 3 && activityTemplate.getKind() == ActivityTemplateB.KIND_SWITCH)) {
					validStopReason = true;
				} 
				else
				{
					validStopReason = false;
				}
				break;
			// 3047 is the reverse of 3017/3038: it is allowed only when the stop reason is 2.
			case 3047:
				if (stopReason != 2)
					validStopReason = false;
				break;
			case 3048:
				if (stopReason == 3 && 
					(activityTemplate.getKind() == ActivityTemplateB.KIND_WHILE || activityTemplate.getKind() == ActivityTemplateB.KIND_REPEAT_UNTIL))  { 
					validStopReason = true;
				} 
				else
				{
					validStopReason = false;
				}
				break;	
			case 3049:
				if (stopReason == 3 && 
					(activityTemplate.getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL || activityTemplate.getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL))  { 
					validStopReason = true;
				} 
				else
				{
					validStopReason = false;
				}
				break;	
			default:
				break;
			}
		}

		if (TraceLog.isTracing)
			TraceLog.exit(new Boolean(validStopReason));

		return validStopReason;
	}

	protected static boolean isValidProcessStateForActivityInstanceAction(EngineNavigationContext engine, ProcessInstanceB process, int request) {
		return getInstance().isValidProcessStateForActivityInstanceAction(process, request, engine);
	}

	/**
	 * Check if a request is valid for the kind of an activity instance.
	 * This method checks the allowed operations for an activity based on the
	 * kind of activity and the request.
	 * 
	 * @param engine   transaction and navigation engine
	 * @param activity activity instance on which the actions is to be performed
	 * @param request  request to be performed 
	 * @return true only if the action can be attempted at all
	 */
	protected static boolean isValidKind(EngineNavigationContext engine, ActivityInstanceB activity, int request) {
		boolean isValidKind = (BpelActivityKind.kind(activity.getActivityTemplate(engine.getTom()).getKind())).
		isValidKind(request, activity.getActivityTemplate(engine.getTom()), engine);
		// The alarm check for 3044 runs only after the kind table has accepted the request.
		if (isValidKind) {
			if (request==3044) {
				// the timer must be reschedulable for this activity
				try {
					// Called with throwException false; any exception is still caught so that this
					// check only ever returns false.
					isValidKind = isValidKind && isRescheduleTimerApplicable(activity, false, engine);
				} catch (Exception shouldNotHappen) {
					isValidKind = false; // if any exception is thrown, branch is not applicable
				}
			}
		}
		return isValidKind;
	}


	/**
	 * Check if a request is valid for the kind of an activity template.
	 */

	protected static boolean isValidKind(EngineNavigationContext engine, ActivityTemplateB activityTemplate, int request) {
		return (BpelActivityKind.kind(activityTemplate.getKind())).isValidKind(request, activityTemplate, engine);
	}


	/**
	 * Check if the jump instruction is valid.
	 * Source and target of a valid jump must be in the same structured activity,
	 * and the target must be among the jump targets of the source activity.
	 * 
	 * @param engine context of the process within which the source activity is contained  
	 * @param sourceActivity activity from which the jump is to be made
	 * @param targetActivityName target activity for the jump(imperative name)
	 * @return ATID for the target activity
	 * @throws EngineUnsupportedJumpException if the jump instruction is not allowed
	 */
	protected static ATID validJump(EngineNavigationContext engine, ActivityInstanceB sourceActivity, String targetActivityName)
	throws EngineAmbiguousActivityException, EngineUnknownActivityException, EngineUnsupportedJumpException {

		if (TraceLog.isTracing)
			TraceLog.entry(targetActivityName);

		Tom tom = engine.getTom();
		ActivityTemplateB sourceActivityTemplate = sourceActivity.getActivityTemplate(tom);
		ProcessTemplateB processTemplate = tom.getProcessTemplateB(sourceActivityTemplate.getPTID());
		// Resolves the name to one template and throws if it is unknown or ambiguous, before any
		// scope checks run.
		ActivityTemplateB targetActivityTemplate = BpelEngineCore.getUniqueActivityTemplate(processTemplate, targetActivityName, engine);
		ATID targetATID = targetActivityTemplate.getATID();

		// Two checks are necessary:
		// 1. source and target activity should be in the same structured activity 
		// 2. target must be among the jump targets of the source activity
		boolean sourceSingleInScope = BpelEngineCore.isSingleActivityInScope(sourceActivityTemplate, tom);
		// Scope's beginning activity can jump into parent scope
		ScopeTemplateB parentScopeTemplate = sourceActivityTemplate.getParentScopeTemplateB(tom);
		// The parent scope is assumed non-null; the scope's begin activity may be null, which
		// skips the parent-scope rule.
		ActivityTemplateB scopeBeginAt = parentScopeTemplate.getScopeBeginActivityTemplateB(tom);
		// True when the target shares a parent with the scope's begin activity, so a jump can
		// leave the scope into its parent.
		boolean targetAndSourceScopeInSameActivity = false;
		if (scopeBeginAt != null) {	
			if (scopeBeginAt.getParentATID() != null) {
				if (scopeBeginAt.getParentATID().equals(targetActivityTemplate.getParentATID())) {
					targetAndSourceScopeInSameActivity = true;
				}
			}
		}

		// Any one of three structural rules allows the jump; the target must still appear in the
		// jump target list.
		if ( (sourceActivityTemplate.getParentATID() != null /*there is no target within "no structured activity" */
				&& sourceActivityTemplate.getParentATID().equals(targetActivityTemplate.getParentATID())) 
				|| sourceSingleInScope ||
				targetAndSourceScopeInSameActivity) { 

			// first check has been successful, check jump targets
			ArrayList jumpTargets = BpelEngineCore.getJumpTargets(engine, sourceActivityTemplate, tom);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved number of jump targets " + jumpTargets.size());

			// Jump targets are matched by activity name, not by ATID.
			if (jumpTargets.contains(targetActivityName)) {
				if (TraceLog.isTracing)
					TraceLog.exit(targetATID);

				// source and target activity are in same structured activity,
				// and target is a valid jump target
				return targetATID;
			} else {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "the activity " + targetActivityName + " is not a valid jump target");

				throw new EngineUnsupportedJumpException(new Object[] {sourceActivityTemplate.getName(), targetActivityName});
			}
		} else {
			// source and target activity are not in same structured activity 
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "source and target activity are not in same structured activity");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "source: " + sourceActivityTemplate.traceString());
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "target: " + targetActivityTemplate.traceString());
			}
			throw new EngineUnsupportedJumpException(new Object[] {sourceActivityTemplate.getName(), targetActivityName});
		}
	}

	/**
	 * 
	 * @param activity
	 * @param throwException
	 * @param engine
	 * @return true, if the timer for the given activityInstance can be rescheduled, false otherwise
	 * @throws EngineAmbiguousOnAlarmBranchException
	 * @throws EngineNoExpirationDefinedException
	 */
	protected static boolean isRescheduleTimerApplicable(ActivityInstanceB activity, boolean throwException, EngineNavigationContext engine) throws EngineAmbiguousOnAlarmBranchException, EngineNoExpirationDefinedException {
		Tom tom = engine.getTom();
		boolean isApplicable = false;
		ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
		// Kind 36 needs exactly one alarm, unless an XTID already selects the branch.
		if (actTempl.getKind()==ActivityTemplateB.KIND_PICK){ //check, if there is precisely one alarm expression associated with this activity
			List alarmTemplates = actTempl.getAlarmTemplatesB(tom);	
			isApplicable = alarmTemplates.size()==1 || activity.getXTID() != null;
					
			if (!isApplicable && throwException) {
				throw new EngineAmbiguousOnAlarmBranchException(new Object[] {actTempl.getName()});
			}
		}
		else if (actTempl.getKind()==ActivityTemplateB.KIND_INVOKE || actTempl.getKind() == ActivityTemplateB.KIND_STAFF) { //check, that there is at least one alarm expression associated with this activity
			List alarmTemplates = actTempl.getAlarmTemplatesB(tom);	
			isApplicable = alarmTemplates.size()>=1; 
			if (!isApplicable && throwException) {
				throw new EngineNoExpirationDefinedException(new Object[] {actTempl.getName()});
			}
		}
		else if (actTempl.getKind()==ActivityTemplateB.KIND_WAIT) {
			isApplicable=true;
		}
		return isApplicable;
	}
	// ---------------------------------------------------------------------------
	// Convenience methods
	// ---------------------------------------------------------------------------

	protected static EngineActivityWrongStateException createActivityWrongStateException(ActivityInstanceB activity, int apiFunction, Throwable cause, EngineNavigationContext engine) {
		return ExceptionFactory.createActivityWrongStateException(activity, apiFunction, cause, engine);
	}

	protected static EngineProcessWrongStateException createProcessWrongStateException(ProcessInstanceB process, int apiFunction, Throwable cause, EngineNavigationContext engine) {
		return ExceptionFactory.createProcessWrongStateException(process, apiFunction, cause, engine);
	}

	protected static EngineActivityWrongKindException createActivityWrongKindException(ActivityInstanceB activity, int apiFunction, Throwable cause, EngineNavigationContext engine) {
		Assert.precondition(activity != null, "activity != null");
		// Wrong-kind exceptions are built from the template, so the instance form just resolves
		// it.
		return createActivityWrongKindException(activity.getActivityTemplate(engine.getTom()), apiFunction, cause, engine);
	}

	protected static EngineActivityWrongKindException createActivityWrongKindException(ActivityTemplateB activityTemplate, int apiFunction, Throwable cause, EngineNavigationContext engine) {
		return ExceptionFactory.createActivityWrongKindException(activityTemplate, apiFunction, cause, engine);
	}

	protected static EngineProcessNotAuthorizedException createProcessNotAuthorizedException(ProcessTemplateB processTemplate, int request, String user, Throwable cause) {
		return ExceptionFactory.createProcessNotAuthorizedException(processTemplate, request, user, cause);	
	}

	protected static EngineActivityNotAuthorizedException createActivityNotAuthorizedException(ActivityInstanceB activity, int request, Throwable cause, EngineNavigationContext engine) {
		return ExceptionFactory.createActivityNotAuthorizedException(activity, request, cause, engine);	
	}

	protected static EngineActivityNotAuthorizedException createActivityNotAuthorizedException(ActivityTemplateB activityTemplate, int request, Throwable cause, EngineNavigationContext engine) {
		return ExceptionFactory.createActivityNotAuthorizedException(activityTemplate, request, cause, engine);	
	}

	protected static EngineServiceNotAuthorizedException createServiceNotAuthorizedException(ServiceTemplateB service, int request, Throwable cause, EngineNavigationContext engine) {
		return ExceptionFactory.createServiceNotAuthorizedException(service, request, cause, engine);	
	}


	protected static String getNLSStringForActivityState(int state) {
		return ExceptionParameterHelper.getNLSStringForActivityState(state);
	}

	protected static String getNLSStringForActivityKind(int kind) {
		return ExceptionParameterHelper.getNLSStringForActivityKind(kind);
	}

	protected static String getNLSStringForProcessState(int state) {
		return ExceptionParameterHelper.getNLSStringForProcessState(state);
	}

	/**
	 * Return the name of the API function corresponding to the request.
	 * 
	 * @param apiFunctionName Request for which API function name is requested.
	 * @return Name of the API function corresponding to the request.
	 */
	public static String getAPIFunctionName(int apiFunctionName) {
		return ExceptionParameterHelper.getAPIFunctionName(apiFunctionName);
	}

	// ---------------------------------------------------------------------------
	// Private data
	// ---------------------------------------------------------------------------
	private static BpelRequestChecker _bpelRequestChecker = new BpelRequestChecker();
}
// ----------------------------------------------------------------------------
