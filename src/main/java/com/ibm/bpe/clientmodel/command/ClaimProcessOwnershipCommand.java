package com.ibm.bpe.clientmodel.command;

import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * The command will be executed on a ProcessInstanceBean object and will
 * invoke the claimProcessOwnership method on BusinessFlowManagerService.
 *
 */
public class ClaimProcessOwnershipCommand extends ProcessInstanceCommand {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

    //-----------------------------------------------------------------------
    // Constructor
    //-----------------------------------------------------------------------

    public ClaimProcessOwnershipCommand() {
        super("claimProcessOwnership", null);
    }

    //-------------------------------------------------------------------------
    // Methods implemented by subclasses
    //-------------------------------------------------------------------------

    /*
     * Implementation of method defined in base class. Claim ownership of a process instance.
     */
    protected void executeBFMCommand(BusinessFlowManagerService bfm,
                         ProcessInstanceBean selectedObject)
        throws ProcessException, RemoteException, EJBException {

        bfm.claimProcessOwnership(selectedObject.getID());
    }
    
}
