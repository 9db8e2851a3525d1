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
 * This class defines the BPC Activity Command for the BFM default command 'Force loop to "finish" operation flow for activity instance'.
 * </p>
 */
public class ActivityForceLoopEndLoopCommand extends ActivityInstanceCommand
{

    /**
     * Forces a loop activity to finish by setting its loop condition to the value that ends it for
     * that loop kind.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
    public ActivityForceLoopEndLoopCommand()
    {
        super("forceLoopEndLoop", null);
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

        // The loop condition that ends the loop depends on the loop kind.
        if (34 == activity.getKind())
        {
            // For kind 34 a false condition ends the loop; the next-iteration command uses true
            // for this same kind.
            service.forceLoopCondition(activity.getID(), false);
        }
        else if (52 == activity.getKind())
        {
            // For kind 52 the meaning is inverted, so true ends the loop. Any other kind falls
            // through with no service call and no error.
            service.forceLoopCondition(activity.getID(), true);
        }
        
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }       
        
    }    
}
