/*
 * Command named "cancelSkip" that asks the business flow manager service to cancel the skip
 * request of one activity instance, identified by the activity's id, with entry and exit tracing
 * around the call.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class ActivityCancelSkipCommand extends ActivityInstanceCommand
{
	static final public String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2008, 2009.\n\n";
	
	
	public ActivityCancelSkipCommand()
	{
		super("cancelSkip", null);
	}

	
	@Override
	protected void executeBFMCommand(BusinessFlowManagerService bfmService,
	        ActivityInstanceBean activity) 
		throws ClientException, ProcessException, RemoteException, EJBException 
    {
		if (BPCClientTrace.isTracing)
		{
			BPCClientTrace.entry();
		}
       
        // If the service call throws, the exit trace is skipped and the exception goes to the
        // caller unchanged.
        bfmService.cancelSkipRequest(activity.getID());
       
        if (BPCClientTrace.isTracing)
        {
        	BPCClientTrace.exit();
        }
    }	
	
}
