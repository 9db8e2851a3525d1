package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBeanExt;
import com.ibm.bpe.clientmodel.exception.ActivityInvalidActionException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongKindException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongStateException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 *  Command which reschedules the timer of an activity instance.<br>
 *
 */
public class ActivityRescheduleTimerCommand extends ActivityInstanceCommand {
    
    /**
     * Constant kept as a readable marker in the compiled class.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009.\n\n";
    
    /** possible Kinds and States for this command */
    protected static Map<Integer, List<Integer>> EXPECTED_KIND_AND_STATE = new HashMap<Integer, List<Integer>>(4);
    static {
        // There is no KIND_BASIC entry, so only these four kinds pass the kind check.
        EXPECTED_KIND_AND_STATE.put(new Integer(21), STATE_RUNNING);
        EXPECTED_KIND_AND_STATE.put(new Integer(43), STATES_READY_CLAIMED);
        EXPECTED_KIND_AND_STATE.put(new Integer(27), STATE_WAITING);
        EXPECTED_KIND_AND_STATE.put(new Integer(36), STATE_WAITING);
 
    }
    
    /**
     * Constructor.
     */
    public ActivityRescheduleTimerCommand() {
        // A null success view means execute returns null unless setSuccessView is called.
        super("rescheduleTimer", null);
    }
    
    protected void executeBFMCommand(BusinessFlowManagerService bfm, ActivityInstanceBean actInst)
        throws ClientException, ProcessException, RemoteException {
        
        if (BPCClientTrace.isTracing) { BPCClientTrace.entry();}
        
        // Throws unless the context set on the command implements the reschedule context.
        ActivityRescheduleTimerContext ctx = (ActivityRescheduleTimerContext) getContext(ActivityRescheduleTimerContext.class);
        
        // get timer spec from context and reschedule
        TimerSpecification timerSpec = ctx.getTimerSpecification();
        
        if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Timer specification is " + timerSpec);}
        if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "About to call rescheduleTimer().");}
        
        // Calls the engine directly without checking the timer specification; engine errors are
        // mapped in execute.
        bfm.rescheduleTimer(actInst.getID(), timerSpec);
        
        if (BPCClientTrace.isTracing) { BPCClientTrace.exit();}
    }
   
    /**
     * Tells the MVC framework if it is allowed to call this command with more than one item.
     */
    public boolean isMultiSelectEnabled() {
        // Rescheduling works on a single activity.
        return false;
    }
    
    /**
     * This method checks if the preconditions for the command are fulfilled.
     * 
     * @param _actInst is the activity to be checked.
     * 
     * @throws ActivityWrongStateException
     * @throws ActivityWrongKindException
     * @throws ActivityInvalidActionException
     */
    protected void 
    checkPreconditions(ActivityInstanceBean _actInst, Locale _locale)
    throws ActivityWrongStateException, ActivityWrongKindException, ActivityInvalidActionException {
        
        traceActivityProperties(_actInst, _locale);
        
        Assert.assertion(_actInst instanceof ActivityInstanceBeanExt,
                         "activity must be of type "+ActivityInstanceBeanExt.class.getName());
        ActivityInstanceBeanExt actInst = (ActivityInstanceBeanExt) _actInst;
        
        // 3044 is the reschedule timer action
        if (! actInst.isActionAvailable(3044)) { 
        
            // check the current state to have a reason for the user
            checkExpectedKindAndState(actInst, EXPECTED_KIND_AND_STATE, _locale);
   
            // no reason found why the action is unavailable
            if ( BPCClientTrace.isTracing  ) {
                BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "No reason found for unavailable action!" );
            }
            // Kind and state are acceptable but the action is still unavailable, so a generic
            // error is raised.
            throw new ActivityInvalidActionException(new Object[] { actInst.getName() });
       }
    }
}
