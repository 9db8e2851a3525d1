package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;

/**
 *  Command to perform the 'Activity Force Complete' for Fault.
 *  This command is the same as the regular ForceCompleteCommand, but it uses the API
 *  'forceComplete' with ClientObjectWrapper instead without ClientObjectWrapper.
 */
public class ActivityForceCompleteWithFaultCommand extends
        ActivityForceCompleteCommand
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

    /**
     * @see com.ibm.bpe.clientmodel.command.ActivityInstanceCommand#executeBFMCommand(com.ibm.bpe.api.BusinessFlowManagerService, com.ibm.bpe.clientmodel.bean.ActivityInstanceBean)
     */
    @Override
    protected void executeBFMCommand( BusinessFlowManagerService service, 
    		                          ActivityInstanceBean activity )
                    throws ClientException, ProcessException, RemoteException
    {
        // Trace guards are checked before each trace call so that no trace strings are built when
        // tracing is off.
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry();
        }

        // The message context is read here only to trace the continue-on-error flag;
        // executeForceComplete reads the context again itself.
        ActivityMessageContext messageContext =
            (ActivityMessageContext) getContext(ActivityMessageContext.class);

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Continue on error is " + Boolean.toString(messageContext.isContinueOnError()));
        }

        // Dispatches through the overridden executeForceComplete, so the fault-aware variant below
        // runs rather than the inherited one.
        executeForceComplete(service, activity);

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }
    }

    /**
     * Executes the command 'Activity Force Complete' by calling the BFM service
     * operation forceComplete with parameter values from the context.
     * A constructed ClientObjectWrapper (computed from the fault message) is also passed to the BFM service.
     * 
     * @param service an instance of the BFM
     * @param activity The active activity to act on.
     * 
     * @exception ClientException if an error occurs while the client code is executed.
     * @exception ProcessException if an error occurs while the process code is executed.
     * @exception RemoteException if a technical error/failure (like timeout, abort) occurs during remote communication
     */
    @Override
    protected void executeForceComplete( BusinessFlowManagerService service,
    		                             ActivityInstanceBean activity)
            throws ClientException, ProcessException, RemoteException
    {
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry();
        }

        ActivityMessageContext messageContext =
            (ActivityMessageContext) getContext(ActivityMessageContext.class);

        // Stays null unless a fault message is present, and that null value picks the plain
        // forceComplete overload below.
        ClientObjectWrapper cow = null;
        MessageWrapper faultMessageWrapper = messageContext.getFaultMessageWrapper();
        // Both the wrapper and its message must be non-null; a wrapper holding no message is
        // treated the same as having no fault at all.
        if ( faultMessageWrapper!=null &&
             faultMessageWrapper.getMessage() != null )
        {
        	cow = new ClientObjectWrapper(faultMessageWrapper.getMessage());
            
            if (BPCClientTrace.isTracing)
            {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Fault message is " + faultMessageWrapper.getMessage());
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Fault name is " + faultMessageWrapper.getFaultName());
            }
        }
        // Because cow is set only inside the block above, faultMessageWrapper is known to be
        // non-null in this branch.
        if ( cow != null )
        {
            service.forceComplete( activity.getID(),
            		               cow,
                                   faultMessageWrapper.getFaultName(),
                                   messageContext.isContinueOnError() );
        } else {
            // Without a fault message the activity is force-completed normally, passing only the
            // continue-on-error flag.
            service.forceComplete( activity.getID(),
            		               messageContext.isContinueOnError() );
        }

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }
    }

}
