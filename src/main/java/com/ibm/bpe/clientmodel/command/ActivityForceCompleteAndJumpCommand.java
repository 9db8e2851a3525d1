/*
 * Command "forceCompleteAndJump" that forces completion of an activity instance and jumps to the
 * target activity named in the ActivityJumpContext. An optional output message from the context is
 * wrapped for the service. The activity id object is passed as is, and the three-argument service
 * call is used in both branches, with null for the message when none is set.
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
 * Command to perform a Force Complete and Jump.
 */
public class ActivityForceCompleteAndJumpCommand extends ActivityJumpCommand
{
	static final public String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2009.\n\n";
	
	public ActivityForceCompleteAndJumpCommand()
	{
		super("forceCompleteAndJump", null);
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
        try {
        	// An unset output message property raises PropertyNotSetException, which is treated as
        	// no message.
        	outputWrapper = jumpContext.getOutputMessageWrapper();
        }
        catch(PropertyNotSetException exception){
        	outputWrapper = null;
        }
        
        String targetActivityName = jumpContext.getTargetActivityName();
		if (outputWrapper != null && outputWrapper.getMessage() != null)
		{
			ClientObjectWrapper cow = new ClientObjectWrapper( outputWrapper.getMessage() );
			bfm.forceCompleteAndJump( item.getID(), cow, targetActivityName );					
        }
        else
        {
			// Null stands for the absent output message, so the same overload serves both
			// branches.
			bfm.forceCompleteAndJump( item.getID(), null, targetActivityName );
        }
        
        if( BPCClientTrace.isTracing )
        {
            BPCClientTrace.exit();
        }
    }

}
