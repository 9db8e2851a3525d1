package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * <p>
 * This class defines the BPC Activity Command for the BFM default command 'Force loop to iterate again operation for activity instance'.
 * </p>
 */
public class ActivityForceLoopNextIterationCommand extends ActivityInstanceCommand
{

    /**
     * This command is the mirror image of ActivityForceLoopEndLoopCommand; the boolean values for
     * each kind are swapped.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
    public ActivityForceLoopNextIterationCommand()
    {
        super("forceLoopNextIteration", null);
    }

    /**
     * 
     * @see com.ibm.bpe.clientmodel.command.ActivityInstanceCommand#executeBFMCommand(com.ibm.bpe.api.BusinessFlowManagerService, com.ibm.bpe.clientmodel.bean.ActivityInstanceBean)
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
        
        // The loop condition that continues the loop depends on the loop kind.
        if (34 == activity.getKind())
        {
            // For kind 34 a true condition makes the loop iterate again.
            service.forceLoopCondition(activity.getID(), true);
        }
        else if (52 == activity.getKind())
        {
            // For kind 52 false continues the loop. Any other kind makes no call and raises no
            // error.
            service.forceLoopCondition(activity.getID(), false);
        }

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }           
        
    }    
}
