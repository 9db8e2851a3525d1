package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EngineInvalidMaxCompletedBranchesException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBeanExt;
import com.ibm.bpe.clientmodel.exception.ActivityForEachCompletionConditionException;
import com.ibm.bpe.clientmodel.exception.ActivityForEachNoCompletionConditionException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;

/**
 * Forces the counter values of a for-each activity, optionally with an 'Iterations' completion
 * condition, and maps the engine's branch-limit error to client exceptions.
 */
public class ActivityForceForEachCounterValuesCommand extends
        ActivityInstanceCommand
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    public ActivityForceForEachCounterValuesCommand()
    {
        // The default constructor uses the API call name "forceForEach" and no success view; the
        // view is set from the context after a successful call.
        super("forceForEach", null);
    }

    /**
     * @param apiCall
     * @param successView
     */
    public ActivityForceForEachCounterValuesCommand(String apiCall,
            String successView)
    {
        super(apiCall, successView);
    }

    /**
     * Executes the command 'Activity Force For-each Counter Values' by calling the BFM service
     * operation forceForEachCounterValues.
     * 
     * @param service an instance of the BFM
     * @param activity The active activity to act on.
     * 
     * @exception ClientException if an error occurs while the client code is executed.
     * @exception ProcessException if an error occurs while the process code is executed.
     * @exception RemoteException if a technical error/failure (like timeout, abort) occurs during remote communication
     */
    @Override
    protected void executeBFMCommand(BusinessFlowManagerService service,
            ActivityInstanceBean activity) throws ClientException,
            ProcessException, RemoteException
    {

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry(activity.getName());
        }

        ActivityForceForEachCounterValuesContext context =
            (ActivityForceForEachCounterValuesContext) getContext(ActivityForceForEachCounterValuesContext.class);

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.trace(
                TraceLogger.TYPE_EVENT, 
                "startCounter=" + context.getStartCounter() +
                " finalCounter=" + context.getFinalCounter() +
                " iterations=" + context.getIterations() + 
                " successTarget=" + context.getSuccessTarget());
        }
        
        // The cast is not used here, but the assertion rejects plain beans before the service is
        // called.
        Assert.assertion(activity instanceof ActivityInstanceBeanExt, 
            "activity must be of type " + ActivityInstanceBeanExt.class.getName());
        
        // Both counters are unboxed with intValue() below, so a null value would fail there; this
        // assertion gives a clearer failure first.
        Assert.assertion(context.getStartCounter() != null && context.getFinalCounter() != null,
                "Counters must be specified!");

        try
        {
            // Iterations is passed as an Integer and may be null, meaning that no completion
            // condition is given.
            service.forceForEachCounterValues(activity.getID(), 
                                              context.getStartCounter().intValue(),
                                              context.getFinalCounter().intValue(), 
                                              context.getIterations());

           // The success view is set only when the service call returns normally; an exception
           // leaves the previous view in place.
           setSuccessView( context.getSuccessTarget() );
        }
        catch (EngineInvalidMaxCompletedBranchesException e)
        {
            // The exception type depends on whether Iterations was supplied; only the second kind
            // carries the rejected value as a message argument.
            if ( context.getIterations() == null)
            {
                throw new ActivityForEachCompletionConditionException(
                                                                      new Object[] { context.getLabelIterations()}, e);
            }
            throw new ActivityForEachNoCompletionConditionException(
                                                                    new Object[] {
                                                                            context.getLabelIterations(),
                                                                            context.getIterations()
                                                                    }, e);
        }
        
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }
    }  

    /**
     * This command can be run on one activity instance only.
     * 
     * @return false.
     */
    @Override
    public boolean isMultiSelectEnabled()
    {
        // Counter values apply to a single for-each activity, so multi-selection is disabled.
        return false;
    }    
    
}
