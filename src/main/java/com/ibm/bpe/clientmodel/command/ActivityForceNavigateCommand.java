/*
 * Forces navigation of a single activity instance through the BFM service, choosing outgoing links
 * by name or a branch by position according to flags in its ActivityForceNavigateContext. The
 * inherited command machinery calls executeBFMCommand with the service and the target activity,
 * and the context is fetched by interface type at that point.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.Arrays;

/**
 * <p>
 * This class defines the BPC Activity Command for the BFM default command 'Activity Force Navigate'. 
 * </p>
 */
public class ActivityForceNavigateCommand extends ActivityInstanceCommand
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
    public ActivityForceNavigateCommand()
    {
        // Registers the API call name forceNavigate with no success view.
        super("forceNavigate", null);
    }


    /**
     * @param apiCall
     * @param successView
     */
    public ActivityForceNavigateCommand(String apiCall, String successView)
    {
        super(apiCall, successView);
    }


    /**
     * @see com.ibm.bpe.clientmodel.command.ActivityInstanceCommand#executeBFMCommand(com.ibm.bpe.api.BusinessFlowManagerService, com.ibm.bpe.clientmodel.bean.ActivityInstanceBean)
     */
    @Override
    protected void executeBFMCommand(BusinessFlowManagerService service,
        ActivityInstanceBean activity) throws ClientException, ProcessException, RemoteException
    {
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry();
        }
        
        ActivityForceNavigateContext context = (ActivityForceNavigateContext) getContext(ActivityForceNavigateContext.class);

        // Links are checked first, so when both flags are true only the links are used; when
        // neither flag is set, no service call is made.
        if ( context.isForceNavigateLinks() )
        {
            String [] linksToBeFollowed = context.getLinksToBeFollowed();
            
            if (BPCClientTrace.isTracing)
            {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Selected links: " + Arrays.toString(linksToBeFollowed));
            }

            // A null link array skips the call without raising an error.
            if ( linksToBeFollowed != null )
            {
                service.forceNavigate(activity.getID(), linksToBeFollowed);
            }
        }
        else if ( context.isForceNavigateBranch() )
        {
            int positionOfBranch = context.getPositionOfBranch();
            
            if (BPCClientTrace.isTracing)
            {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Selected branch: " + positionOfBranch);
            }

            // The position goes to the service unchanged; its meaning is defined by the BFM API.
            service.forceNavigate(activity.getID(), positionOfBranch);
        }

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }
    }

    /**
     * @return false because this command can run on one activity only.
     */
    @Override
    public boolean isMultiSelectEnabled()
    {
        // Keeps one link or branch choice from being applied to several activities at once.
        return false;
    }

}
