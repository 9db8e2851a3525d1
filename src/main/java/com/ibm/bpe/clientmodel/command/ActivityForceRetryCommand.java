/*
 * Forces a retry of one activity instance through the BFM service, optionally with a replacement
 * input message, and reports in detail why a retry is not offered when it is unavailable.
 * executeBFMCommand reads continue-on-error, expiration behavior, the input message and the
 * success target from an ActivityMessageContext and then calls forceRetry. checkPreconditions runs
 * its checks only when the activity bean reports the action as unavailable, testing kind and state
 * first, then stop reason, then substate, and throws the first matching exception.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBeanExt;
import com.ibm.bpe.clientmodel.exception.ActivityInvalidActionException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongKindException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongStateException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongStopReasonException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongSubStateException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Command to perform the 'Activity Force Retry' operation.
 */
public class ActivityForceRetryCommand extends ActivityInstanceCommand
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
    /**
     * Maps an activity kind to the states in which a retry is expected to be possible;
     * checkPreconditions hands it to checkExpectedKindAndState. It is static and mutable, so it is
     * shared by all instances and subclasses.
     */
    protected static Map<Integer, List<Integer>> EXPECTED_KIND_AND_STATE = new HashMap<Integer, List<Integer>>(3);
    static
    {
        // The three entries cover any explorer kind when stopped, and two further kinds with
        // running and ready-or-claimed states respectively.
        EXPECTED_KIND_AND_STATE.put(new Integer(KIND_EXPLORER_ANY), STATE_STOPPED);
        EXPECTED_KIND_AND_STATE.put(new Integer(21), STATE_RUNNING);
        EXPECTED_KIND_AND_STATE.put(new Integer(43), STATES_READY_CLAIMED);
    }

    public ActivityForceRetryCommand()
    {
        super("forceRetry", null);
    }

    /**
     * Executes the command 'Activity Force Retry' by calling the BFM service
     * operation forceRetry. 
     * 
     * @param service an instance of the BFM
     * @param activity The stopped activity to act on.
     * 
     * @exception ClientException if an error occurs while the client code is executed.
     * @exception ProcessException if an error occurs while the process code is executed.
     * @exception RemoteException if a technical error/failure (like timeout, abort) occurs during remote communication
     */
    @Override
    protected void executeBFMCommand(BusinessFlowManagerService service, 
    		                         ActivityInstanceBean activity)
                    throws ClientException, ProcessException, RemoteException
    {
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry();
        }
              
        ActivityMessageContext messageContext =
            (ActivityMessageContext) getContext(ActivityMessageContext.class);

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Continue on error is " + Boolean.toString(messageContext.isContinueOnError()));
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Expiration behavior is " + messageContext.getExpirationBehaviorAsString());
        }
        
        MessageWrapper inputMessageWrapper = messageContext.getInputMessageWrapper();
        // Both the wrapper and its message must be non-null for the message to be sent; otherwise
        // forceRetry receives null in place of a ClientObjectWrapper.
        if ( inputMessageWrapper != null &&
             inputMessageWrapper.getMessage() != null )
        {
            if (BPCClientTrace.isTracing)
            {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Input message is " + inputMessageWrapper.getMessage());
            }

            service.forceRetry( activity.getID(),
            		            new ClientObjectWrapper(inputMessageWrapper.getMessage()),
                                messageContext.isContinueOnError(),
                                messageContext.getExpirationBehavior());
        }
        else
        {
            service.forceRetry( activity.getID(),
                                null,
                                messageContext.isContinueOnError(),
                                messageContext.getExpirationBehavior());
        }

        // Set only after forceRetry returns, so a failed call leaves the previous success view in
        // place.
        setSuccessView( messageContext.getSuccessTarget() );
        
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }     
    }
    
    /**
     * Returns normally when the action is available; otherwise it always throws, because an
     * unconditional throw follows the more specific checks.
     */
    protected void checkPreconditions(ActivityInstanceBean activity, Locale locale) 
        throws ActivityWrongStateException, ActivityWrongKindException, 
               ActivityWrongSubStateException, ActivityWrongStopReasonException, 
               ActivityInvalidActionException
    {
        //  first trace activity data
        traceActivityProperties(activity, locale);
        
        // assert activity is of correct type
        Assert.assertion(activity instanceof ActivityInstanceBeanExt,"activity must be of type " + ActivityInstanceBeanExt.class.getName());
                
        // check if action is available
        if (!((ActivityInstanceBeanExt) activity).isActionAvailable(3018))
        {
            //  verify missing action
            checkExpectedKindAndState(activity, EXPECTED_KIND_AND_STATE, locale);
                        
            // since the kind and state are as expected, reason must be set correctly
            int stopReason  = activity.getStopReason(); 
            // Reached only when kind and state already match the expected map, so the stop reason
            // is tested next; a value of 4 is reported with its localized text and the activity
            // name.
            if (stopReason == 4) 
            {
                throw new ActivityWrongStopReasonException(new Object[] {
                            this.getStopReasonAsString(stopReason, locale), 
                            activity.getName() });
            }

            int subState = activity.getSubState();
            // Any nonzero substate blocks the retry and is reported with its localized text.
            if (subState != 0) 
            {
                throw new ActivityWrongSubStateException(new Object[] {
                            this.getSubStateAsString(subState, locale), 
                            activity.getName() });
            }
            
            if (BPCClientTrace.isTracing)
            {  
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No reason found for unavailable action!");
            }
            
            // Generic fallback when none of the specific checks explains the unavailable action.
            throw new ActivityInvalidActionException(new Object[] { activity.getName() });
        }
    } 

}
