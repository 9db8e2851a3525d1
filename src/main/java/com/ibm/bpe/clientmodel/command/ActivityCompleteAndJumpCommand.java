/*
 * Command "completeAndJump" that completes an activity instance and continues at a named target
 * activity. It reads the target name and an optional output message from the ActivityJumpContext
 * given to the command. A message is sent only when one is set and non-null; otherwise the service
 * overload without output is called. The activity id is passed in its string form.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.exception.PropertyNotSetException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Command to perform a Complete and Jump.
 */
public class ActivityCompleteAndJumpCommand extends ActivityJumpCommand
{
	static final public String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2009.\n\n";
	
	public ActivityCompleteAndJumpCommand()
	{
		super("completeAndJump", null);
	}
	
	@Override
	protected void executeBFMCommand(BusinessFlowManagerService bfm, ActivityInstanceBean item) 
        throws  ClientException, ProcessException,
                RemoteException, EJBException
    {
        if( BPCClientTrace.isTracing )
        {
            BPCClientTrace.entry();
        }

        ActivityJumpContext jumpContext = (ActivityJumpContext) super.getContext(ActivityJumpContext.class);

        MessageWrapper outputWrapper = null;
        // An output message property that was never set raises PropertyNotSetException, which is
        // treated the same as having no message.
        try {
        	outputWrapper = jumpContext.getOutputMessageWrapper();
        }
        catch(PropertyNotSetException exception){
        	outputWrapper = null;
        }
        
        String targetActivityInstanceName = jumpContext.getTargetActivityName();
		// For example, with target "Approve" and no message set, the call becomes
		// completeAndJump(id, "Approve").
		if (outputWrapper != null && outputWrapper.getMessage() != null)
		{
			ClientObjectWrapper cow = new ClientObjectWrapper( outputWrapper.getMessage() );
			bfm.completeAndJump(item.getID().toString(), cow, targetActivityInstanceName);					
        }
        else
        {
			bfm.completeAndJump( item.getID().toString(), targetActivityInstanceName);
        }
        
        if( BPCClientTrace.isTracing )
        {
            BPCClientTrace.exit();
        }
    }

}
