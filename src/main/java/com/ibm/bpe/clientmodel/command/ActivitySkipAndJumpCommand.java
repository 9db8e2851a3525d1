/*
 * Skips the selected activity instance and jumps to a named target activity through the flow
 * manager service. The inherited execute calls executeBFMCommand for each selected item, taking
 * the target name from an ActivityJumpContext that must be passed to setContext first.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Skips the current activity and jumps to the target activity.
 *
 * @see BusinessFlowManagerService#skipAndJump
 */
public class ActivitySkipAndJumpCommand extends ActivityJumpCommand {

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2008, 2009.\n\n";
    
    /**
     * Construct a command instance.
     */
    public ActivitySkipAndJumpCommand() {
        // With a null success view, execute returns null on success unless setSuccessView is
        // called.
        super("skipAndJump", null);
    }
    
    protected void executeBFMCommand(BusinessFlowManagerService _bfm, ActivityInstanceBean _ai)
        throws ClientException, ProcessException, RemoteException, EJBException {
        
        if (BPCClientTrace.isTracing) { BPCClientTrace.entry();}
        
        // A missing or wrongly typed context throws a ClientException, which execute records
        // against this activity.
        ActivityJumpContext ctx = (ActivityJumpContext) getContext(ActivityJumpContext.class);
        
        String targetName = ctx.getTargetActivityName();
        
        // now jump and skip activity
        
        _bfm.skipAndJump(_ai.getID(), targetName);
        
        if (BPCClientTrace.isTracing) { BPCClientTrace.exit();}
    }
}
