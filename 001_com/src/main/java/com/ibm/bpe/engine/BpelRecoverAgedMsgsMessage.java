package com.ibm.bpe.engine;

import com.ibm.bpe.api.ProcessException;

/**
 * Internal message used to recover aged messages.
 *
 */
public final class BpelRecoverAgedMsgsMessage extends BpelEngineMessage
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2003, 2006.\n\n";
    
  private static final long serialVersionUID = 1L;

  
  /**
   * Default constructor.
   */
  public BpelRecoverAgedMsgsMessage()
  {
     super(null,null);
  }
   
  
  /**
   * This method executes this engine message.
   * @param uow the environment for the internal engine implementation
   * @exception ProcessException if an execution failure occurs
   * @see BpelEngineMessage#execute(EngineNavigationContext)
   */  
  @Override
  protected void execute(EngineNavigationContext uow) throws ProcessException
  {
    // The retry count is handed to the context before recovery so the recovery step can see how
    // often this message has been retried.
    uow.setMessageRetryCount(getRetryCount());
    BpelEngineCore.recoverAgedMessages(uow);
  }

}
