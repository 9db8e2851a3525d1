package com.ibm.bpe.clientmodel.command;

import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * The resume command.
 */
public class ResumeProcessInstanceCommand extends ProcessInstanceCommand {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";
  
  /**
   * Constructs an instance of this class and defines the method to be called
   * on the BFM.
   *
   */
  public ResumeProcessInstanceCommand() {
    // The "resume" name is handed to the superclass, with null as the second argument.
    super( "resume", null );
  }
  
  /**
   * Resumes the process instance.
   */
  @Override
  protected void executeBFMCommand( 
    final BusinessFlowManagerService bfmService, 
    final ProcessInstanceBean selectedObject 
  ) 
    throws ProcessException, RemoteException, EJBException {
    // The bean's state is not updated here, unlike the restart command.
    bfmService.resume( selectedObject.getID() );
  }
}
