package com.ibm.bpe.clientmodel.command;

import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/** 
 * Delete process instance command. The command should be executed on a process instance represented
 * by a ProcessInstanceBean object. It will invoke the method delete on a BusinessFlowManagerService instance.
 */
public class DeleteProcessInstanceCommand extends ProcessInstanceCommand {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005.\n\n";

    //-----------------------------------------------------------------------
    // Constructor
    //-----------------------------------------------------------------------

    public DeleteProcessInstanceCommand() {
        super("delete", null);
    }

    //-------------------------------------------------------------------------
    // methods implemented by subclasses
    //-------------------------------------------------------------------------

    /**
     * Deletes the specified process from server.
     */
    protected void executeBFMCommand(BusinessFlowManagerService bfm, ProcessInstanceBean processInstanceBean)
        throws ProcessException, RemoteException, EJBException {

        bfm.delete(processInstanceBean.getID());
    }

}
