package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * The command will be executed on an ActivityInstanceBean object and will
 * invoke the skip method on BusinessFlowManagerService.
 */
public class ActivitySkipCommand extends ActivityInstanceCommand {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2008,2009.\n\n";

    //-----------------------------------------------------------------------
    // Constructor
    //-----------------------------------------------------------------------

    public ActivitySkipCommand() {
        // The first argument names the server operation this command performs; the second is
        // passed as null.
        super("skip", null);
    }

    //-------------------------------------------------------------------------
    // methods implemented by subclasses
    //-------------------------------------------------------------------------

    /*
    * Implementation of method defined in base class. Skip the selected activity.
    */
    protected void executeBFMCommand(BusinessFlowManagerService bfm,
                         ActivityInstanceBean selectedObject)
        throws ClientException, ProcessException, RemoteException, EJBException {
        
        // Entry and exit are traced only when tracing is on. If skip throws, no exit trace is
        // written.
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry();
        }

        // Only the activity ID is sent to the server. Nothing else on the bean is read.
        bfm.skip(selectedObject.getID());

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }
    }
}
