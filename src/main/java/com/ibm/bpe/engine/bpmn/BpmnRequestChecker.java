/*
 * Decides whether a requested action, given as an int code, may run against a BPMN activity
 * instance, activity template, process instance or process template. The checkRequest methods
 * throw the matching wrong-kind, wrong-state, wrong-stop-reason or process-wrong-state exception,
 * and the isValidRequest methods return a boolean instead. For an activity instance, three tests
 * are chained: the template's node type judges the kind, a per-state table judges the activity
 * state, and a per-action rule judges the stop reason. checkRequest then adds the inherited
 * process-state check. One shared instance is created when the class loads and is handed out by
 * getInstance.
 */
package com.ibm.bpe.engine.bpmn;

import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.ExceptionFactory;
import com.ibm.bpe.engine.RequestChecker;
import com.ibm.bpe.engine.bpmn.node.BpmnNode;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

/**
 * Request checker for BPMN proprietary functionality.
 * 
 * This class uses the Singleton pattern.
 * 
 */
public class BpmnRequestChecker extends RequestChecker {

    public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2010.\n\n";

    /**
     * Private so that the only instance is the static one created at class load, which callers
     * reach through getInstance.
     */
    private BpmnRequestChecker() {

    }

    /**
     * Returns the same instance on every call. The static field is set during class
     * initialization, before any static method can run, so the result is never null.
     */
    public static BpmnRequestChecker getInstance() {

        return _bpmnRequestChecker;
    }

    /**
     * The tests run in a fixed order, and the first failure decides the exception: template kind,
     * then activity state, then stop reason, then the owning process's state. For example, an
     * action the node type rejects raises the wrong-kind exception even if the activity state
     * would also reject it. The method returns normally only when all four tests pass.
     */
    @Override
    public void checkRequest(ActivityInstanceB activity, int action, EngineNavigationContext engine)
        throws EngineWrongKindException, EngineWrongStateException {

        Assert.precondition(activity != null, "activity != null");

		// The guard skips building the trace text, and the template lookup it needs, whenever
		// tracing is off.
		if (TraceLog.isTracing)
        {
            TraceLog.entry("Checking " + action + " for " + activity.getActivityTemplate(engine.getTom()).getName());
        }

        if (!isValidKind(activity.getActivityTemplate(engine.getTom()), action, engine)) {
            throw ExceptionFactory.createActivityWrongKindException(activity, action, null, engine);
        }

        if (!isValidState(activity, action, engine)) {

            throw ExceptionFactory.createActivityWrongStateException(activity, action, null, engine);
        }

        if (!isValidStopReason(activity, action, engine)) {

            throw ExceptionFactory.createActivityWrongStopReasonException(activity, action, engine);
        }

        // The process is loaded only after the activity-level tests pass, so a request rejected
        // earlier never reads the process instance.
        ProcessInstanceB process = activity.getProcessInstanceB(engine.getTom(), false);

        if (!isValidProcessStateForActivityInstanceAction(process, action, engine)) {
            throw ExceptionFactory.createProcessWrongStateException(process, action, null, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Checks the process state before its kind, the reverse of the activity variant. So a process
     * that is both in a wrong state and of a wrong kind raises the wrong-state exception.
     */
    @Override
    public void checkRequest(ProcessInstanceB process, int action, EngineNavigationContext engine)
        throws EngineWrongKindException, EngineWrongStateException {

        Assert.precondition(process != null, "process != null");
        if (TraceLog.isTracing)
        {
            TraceLog.entry("Checking " + action + " for " + process.getProcessTemplate(engine.getTom()).getName());
        }

        if (!isValidState(process, action, engine)) {
            throw ExceptionFactory.createProcessWrongStateException(process, action, null, engine);
        }

        if (!isValidKind(process, action, engine)) {
            throw ExceptionFactory.createProcessWrongKindException(process, action, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Used when only an activity template is at hand, without an activity instance. Only the
     * template kind and the process state can be judged, so neither activity state nor stop reason
     * is tested.
     */
    public void checkRequest(ProcessInstanceB process, ActivityTemplateB actTempl, int action, EngineNavigationContext engine)
        throws EngineWrongKindException, EngineWrongStateException {

        Assert.precondition(actTempl != null && process != null,
                            "actTempl(" + actTempl + ") != null && process(" + process + ") != null");

        if (TraceLog.isTracing) {
            TraceLog.entry("Checking " + action + " for " + actTempl.getName() + "/" + process.getProcessTemplate(engine.getTom()).getName());
        }

        if (!isValidKind(actTempl, action, engine)) {
            throw ExceptionFactory.createActivityWrongKindException(actTempl, action, null, engine);
        }

        if (!isValidProcessStateForActivityInstanceAction(process, action, engine)) {
            throw ExceptionFactory.createProcessWrongStateException(process, action, null, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Check the validity of an externally triggered request.
     * 
     * Sub-classes may override the methods which check for valid kind and states.
     */
    public boolean isValidRequest(ActivityInstanceB activity, int action, EngineNavigationContext engine) {

        Assert.precondition(activity != null, "activity != null");

		if (TraceLog.isTracing)
			TraceLog.entry("Checking " + action + " for " + activity.getActivityTemplate(engine.getTom()).getName());

        // The && chain short-circuits, so the stop-reason test runs only when kind and state have
        // already passed. Unlike checkRequest, the owning process's state is not consulted, and
        // failure is reported as false rather than as an exception.
        boolean validRequest = isValidKind(activity.getActivityTemplate(engine.getTom()), action, engine) && isValidState(activity, action, engine) && isValidStopReason(activity, action, engine);

		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.valueOf(validRequest));

        return validRequest;
    }

    public boolean isValidRequest(ProcessInstanceB process, int action, EngineNavigationContext engine) {

        Assert.precondition(process != null, "process != null");

		if (TraceLog.isTracing)
			TraceLog.entry("Checking " + action + " for " + process.getProcessTemplate(engine.getTom()));

        // Kind is tested first here, and because && short-circuits, the state test runs only when
        // the kind test passes. Either failure simply yields false.
        boolean validRequest = isValidKind(process, action, engine) && isValidState(process, action, engine);

		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.valueOf(validRequest));

        return validRequest;
    }

    /*
     * Check whether the request is valid on the process template.
     */
    public boolean isValidRequest(ProcessTemplateB template, int request) {

        // A template in state 2 rejects every request. Request 4001 additionally needs getCanCall,
        // and 4002 needs getCanInitiate; any other request code is judged on the state alone. For
        // example, a template not in state 2 whose getCanCall is false and getCanInitiate is true
        // gives false for 4001 and true for 4002.
        boolean valid = template.getState() != 2;

        if (request == 4001) {

            valid = valid && template.getCanCall();
        }
        else if (request == 4002) {

            valid = valid && template.getCanInitiate();
        }

        return valid;
    }

   
    /**
     * Works in two stages: actions in the first list pass in every activity state, and any other
     * action passes only if it appears in the list for the activity's current state. For example,
     * 3000 is accepted when the activity is READY but rejected when it is RUNNING, and 3002 is
     * accepted only when it is CLAIMED.
     */
    public boolean isValidState(ActivityInstanceB activity, int action, EngineNavigationContext engine) {

        Assert.precondition(activity != null, "activity != null");

		if (TraceLog.isTracing)
			TraceLog.entry("Checking " + action + " for state " + activity.getStateAsString());

        // preliminary assertion
        Assert.precondition(action <= 3051, "new action " + action + " not yet regarded in request chekcing");

        // these actions are valid regardless of the activity state
        boolean isValidState = (action == 3012)
            || (action == 3021)
            || (action == 3027)
            || (action == 3011)
            || (action == 3030)
            || (action == 3006)
            || (action == 3014)
            || (action == 3041)
            || (action == 3042)
            || (action == 3031)
            || (action == 3032)
            || (action == 3033)
            || (action == 3034)
            || (action == 3035)
            || (action == 3039)
            || (action == 3040)
            || (action == 3029)
            || (action == 3028)
            || (action == 3045)
            || (action == 3050)
            || (action == 3051);

        // In some cases we even don't need to test the state for specific actions.
        if (!isValidState) {

            // Reached only for actions not in the state-independent list. isValidState is still
            // false here, so a case that assigns nothing leaves the request rejected.
            switch (activity.getState()) {

            // In these states every remaining action is rejected: the break leaves isValidState
            // false.
            case 1:
            case ActivityInstanceB.STATE_TERMINATING:
            case ActivityInstanceB.STATE_FAILING:
            case ActivityInstanceB.STATE_PROCESSING_UNDO:
                // no further request allowed in these states
                break;
            case ActivityInstanceB.STATE_READY:
                isValidState = (action == 3022)
                    || (action == 3000)
                    || (action == 3017)
                    || (action == 3018)
                    || (action == 3038)
                    || (action == 3036)
                    || (action == 3022)
                    || (action == 3010)
                    || (action == 3026)
                    || (action == 3009)
                    || (action == 3008)
                    || (action == 3023)
                    || (action == 3024)
                    || (action == 3025)
                    || (action == 3044);
                break;
            case ActivityInstanceB.STATE_RUNNING:
                isValidState = (action == 3022)
                    || (action == 3017)
                    || (action == 3018)
                    || (action == 3038)
                    || (action == 3036)
                    || (action == 3022)
                    || (action == 3009)
                    || (action == 3031)
                    || (action == 3032)
                    || (action == 3023)
                    || (action == 3024)
                    || (action == 3025)
                    || (action == 3044);
                break;
            case 4:
                isValidState = (action == 3022)
                    || (action == 3031)
                    || (action == 3032)
                    || (action == 3046);
                break;
            case 5:
                isValidState = (action == 3022)
                    || (action == 3010)
                    || (action == 3026)
                    || (action == 3009)
                    || (action == 3008)
                    || (action == 3046);
                break;
            case ActivityInstanceB.STATE_FAILED:
                isValidState = (action == 3022)
                    || (action == 3010)
                    || (action == 3026)
                    || (action == 3009)
                    || (action == 3008)
                    || (action == 3046);
                break;
            case ActivityInstanceB.STATE_TERMINATED:
                isValidState = (action == 3022)
                    || (action == 3009)
                    || (action == 3008)
                    || (action == 3010)
                    || (action == 3026)
                    || (action == 3031)
                    || (action == 3032)
                    || (action == 3050);
                break;
            case ActivityInstanceB.STATE_CLAIMED:
                isValidState = (action == 3002)
                    || (action == 3001)
                    || (action == 3017)
                    || (action == 3018)
                    || (action == 3038)
                    || (action == 3037)
                    || (action == 3036)
                    || (action == 3022)
                    || (action == 3010)
                    || (action == 3009)
                    || (action == 3008)
                    || (action == 3015)
                    || (action == 3003)
                    || (action == 3026)
                    || (action == 3023)
                    || (action == 3024)
                    || (action == 3025)
                    || (action == 3044);
                break;
            case 11:
                activity.getActivityTemplate(engine.getTom());
                isValidState = (action == 3022)
                    || (action == 3031)
                    || (action == 3032)
                    || (action == 3036)
                    || (action == 3044)
                    || (action == 3050);
                break;
            case ActivityInstanceB.STATE_EXPIRED:
                isValidState = (action == 3022)
                    || (action == 3026)
                    || (action == 3010)
                    || (action == 3009)
                    || (action == 3008)
                    || (action == 3046);
                break;
            case ActivityInstanceB.STATE_STOPPED:
                isValidState = (action == 3017)
                    || (action == 3043)
                    || (action == 3018)
                    || (action == 3038)
                    || (action == 3048)
                    || (action == 3036)
                    || (action == 3022)
                    || (action == 3010)
                    || (action == 3026)
                    || (action == 3009)
                    || (action == 3008)
                    || (action == 3023)
                    || (action == 3024)
                    || (action == 3025)
                    || (action == 3031)
                    || (action == 3032);
                break;

            // An activity state without a case here is unexpected. Assert.assertion is given
            // false, and if execution continues, the result stays false.
            default:
                Assert.assertion(false, "invalid branch");
                break;
            }
        }

		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.valueOf(isValidState));

        return isValidState;
    }

    /**
     * The decision belongs to the node type: BpmnNode.node selects the node object for the
     * template, and that object judges the action for this template and engine.
     */
    public boolean isValidKind(ActivityTemplateB actTempl, int action, EngineNavigationContext engine) {

        return BpmnNode.node(actTempl).isValidRequest(action, actTempl, engine);
    }

    /**
     * Actions not named in the switch are accepted whatever the stop reason. For example, 3043
     * passes only when the stop reason is 4, and 3048 only when it is 3. Action 3018 fails for
     * stop reason 4 or for a template of kind 116 or 117, and 3047 and 3049 always fail.
     */
    private boolean isValidStopReason(ActivityInstanceB activity, int action, EngineNavigationContext engine) {

		if (TraceLog.isTracing)
			TraceLog.entry();

        Tom tom = engine.getTom();
        ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
        int stopReason = activity.getStopReason();

        boolean isValidStopReason = true;
        switch (action) {

        // 3017 and 3038 are accepted for every stop reason.
        case 3017:
        case 3038:
            isValidStopReason = true;
            break;

        case 3018:
            if (stopReason == 4 || actTempl.getKind() == 117 || actTempl.getKind() == 116) {
                isValidStopReason = false;
            }
            break;

        case 3034:
        case 3036:
            if (stopReason == 4) {
                isValidStopReason = false;
            }
            break;

        case 3043:
            if (stopReason != 4) {
                isValidStopReason = false;
            }
            break;

        case 3047:
        case 3049:
            isValidStopReason = false;
            break;

        case 3048:
            if (stopReason != 3) {
                isValidStopReason = false;
            }
            break;

        default:
            break;
        }

		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.valueOf(isValidStopReason));

        return isValidStopReason;
    }


    // singleton pattern
    private static BpmnRequestChecker _bpmnRequestChecker = new BpmnRequestChecker();
}
