package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBeanExt;
import com.ibm.bpe.clientmodel.exception.ActivityInvalidActionException;
import com.ibm.bpe.clientmodel.exception.ActivityNoJumpTargetsException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongKindException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongStateException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongSubStateException;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 *  This is the base class for the commands which let an activity instance 
 *  jump to another activity.<br>
 *
 */
public abstract class ActivityJumpCommand extends ActivityInstanceCommand {
    
    /**
     * Constant kept as a readable marker in the compiled class; nothing here reads it.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009.\n\n";
    
    /** possible Kinds and States for this command */
    protected static Map<Integer, List<Integer>> EXPECTED_KIND_AND_STATE = new HashMap<Integer, List<Integer>>(5);
    static {
        // Basic kinds qualify only when stopped. The exact kinds below take precedence over this
        // entry.
        EXPECTED_KIND_AND_STATE.put(new Integer(KIND_BASIC), STATE_STOPPED);
        EXPECTED_KIND_AND_STATE.put(new Integer(21), STATE_RUNNING);
        EXPECTED_KIND_AND_STATE.put(new Integer(43), STATES_READY_CLAIMED);
        EXPECTED_KIND_AND_STATE.put(new Integer(27), STATE_WAITING);
        EXPECTED_KIND_AND_STATE.put(new Integer(23), STATE_WAITING);
 
    }
    
    /**
     * Constructor.
     * 
     * @param apiCall is used in trace messages (printing the API call which is executed 
     *                 by means of a process driver session)
     * @param successView is the string which is forwarded to the web client for and 
     *                     distinguishes the different views the web client shows
     */
    public ActivityJumpCommand(String apiCall, String successView) {
        super(apiCall, successView);
    }
    
    /**
     * Tells the MVC framework if it is allowed to call this command with more than one item.
     */
    public boolean isMultiSelectEnabled() {
        // Jump commands work on one activity at a time.
        return false;
    }
    
    /**
     * This method checks if the preconditions for the command are fulfilled.
     * 
     * @param _actInst is the activity to be checked.
     * 
     * @throws ActivityWrongStateException
     * @throws ActivityWrongKindException
     * @throws ActivityNoJumpTargetsException
     * @throws ActivityWrongSubStateException
     * @throws BFMCommandException
     * @throws CommunicationException
     * @throws ActivityInvalidActionException
     */
    protected void 
    checkPreconditions(ActivityInstanceBean _actInst, Locale _locale)
    throws ActivityWrongStateException, ActivityWrongKindException, 
           ActivityNoJumpTargetsException, ActivityWrongSubStateException,
           BFMCommandException, CommunicationException, ActivityInvalidActionException {
        
        // Both subclasses and callers may trace again; tracing has no side effects.
        traceActivityProperties(_actInst, _locale);
        
        // The action flags and jump targets are only available on the extended bean.
        Assert.assertion(_actInst instanceof ActivityInstanceBeanExt,
                         "activity must be of type "+ActivityInstanceBeanExt.class.getName());
        ActivityInstanceBeanExt actInst = (ActivityInstanceBeanExt) _actInst;
        
        // none of the jump actions (3036, 3037, 3038) is available
        if (! actInst.isActionAvailable(3036) && 
            ! actInst.isActionAvailable(3037) && 
            ! actInst.isActionAvailable(3038)) {
        
            // check if the current state allows the execution of the jump command
            checkExpectedKindAndState(actInst, EXPECTED_KIND_AND_STATE, _locale);
    
            // as there is no exception up to now, check the substate
            int subState = actInst.getSubState();
            // Only substate 0 allows a jump; any other value is reported as the reason.
            if (subState != 0) {
                throw new ActivityWrongSubStateException(new Object[] { getSubStateAsString(subState, _locale), actInst.getName() });
            }
    
            // no reason found why the action is unavailable
            if ( BPCClientTrace.isTracing  ) {
                BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "No reason found for unavailable action!" );
            }
            // Kind, state and substate all passed, yet no jump action is offered, so a generic
            // error is raised.
            throw new ActivityInvalidActionException(new Object[] { actInst.getName() });
       }
       // retrieve possible jump targets
       actInst.getJumpTargetNames();
    }
    
}
