package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Command to perform the 'Activity Force Join Condition True function'.
 */
public class ActivityForceJoinConditionTrueCommand extends
        ActivityInstanceCommand
{
    /**
     * The join condition of the activity is forced to true; otherwise this matches the False
     * command.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
    
    public ActivityForceJoinConditionTrueCommand()
    {
        // The success view is null, as in the False variant.
        super("forceJoinConditionTrue", null);
    }
    
    /**
     * Executes the command 'Activity Force Join Condition True' by calling the
     * BFM service operation forceJoinCondition with the value true.
     * 
     * @param service
     *            an instance of the BFM
     * @param activity
     *            The active activity to act on.
     * 
     * @exception ClientException
     *                if an error occurs while the client code is executed.
     * @exception ProcessException
     *                if an error occurs while the process code is executed.
     * @exception RemoteException
     *                if a technical error/failure (like timeout, abort) occurs
     *                during remote communication
     */
    @Override
    protected void executeBFMCommand(BusinessFlowManagerService service,
            ActivityInstanceBean activity) throws ClientException,
            ProcessException, RemoteException, EJBException
    {

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry(activity.getName());
        }

        // Only the boolean argument distinguishes this command from
        // ActivityForceJoinConditionFalseCommand.
        service.forceJoinCondition(activity.getID(), true);

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit(getSuccessView());
        }

    }

}
