package com.ibm.bpe.clientmodel.command;

import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * The restart command.
 */
public class RestartProcessInstanceCommand extends ProcessInstanceCommand {
 
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";
  
  /**
   * Constructs an instance of this class and defines the method to be called
   * on the BFM.
   *
   */
  public RestartProcessInstanceCommand() {
    // The "restart" name is handed to the superclass, with null as the second argument.
    super( "restart", null );
  }

  /**
   * Restarts the process instance and marks it as active.
   */
  @Override
  protected void executeBFMCommand(
    final BusinessFlowManagerService bfmService, 
    final ProcessInstanceBean selectedObject 
  ) 
    throws ProcessException, RemoteException, EJBException {
    // The state is set locally to 2 only after the remote restart returns; if that call throws,
    // the bean keeps its old state.
    bfmService.restart( selectedObject.getID() );
    selectedObject.setExecutionState(2);
  }
}
