package com.ibm.bpe.clientmodel.command;

import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class TerminateAndCompensateProcessInstanceCommand extends
		ProcessInstanceCommand {

	public TerminateAndCompensateProcessInstanceCommand() {
		super("forceTerminate", null); // NLS_ENCODE_UNNECESSARY
	}

	/**
	 * This operation is used to force terminate a process instance with compensation.
	 */
	protected void executeBFMCommand(BusinessFlowManagerService service,
			ProcessInstanceBean process) throws ProcessException,
			RemoteException, EJBException {
		// 1 requests compensation on termination
		service.forceTerminate(process.getID(), 1);
        
		//need to refresh the process instance state here (terminated)
		//=======================================================
		process.setExecutionState(6);
		
	}

}
