package com.ibm.bpe.engine;

import com.ibm.bpe.api.ProcessException;

import java.io.Serializable;

/**
 * Internal message used to instruct the engine to execute a ReplyMessage
 *
 */
public class BpelReplyMessage extends BpelEngineMessage
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2003, 2008.\n\n";
    
  private static final long serialVersionUID = 1L;

  
  // the ReplyMessage to be executed
  ReplyMessage _replyMessage;

  /**
   * Constructs a BpelReplyMessage.
   * @param aReplyMessage the ReplyMessage to be executed
   */
  public BpelReplyMessage(ReplyMessage aReplyMessage)
  {
     // Both values passed to the superclass are null; BpelReplyMessage2 sets the PIID afterwards.
     super(null,null);
     _replyMessage = aReplyMessage;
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
    _replyMessage.execute(uow);
  }


  /** 
    * Returns the service context of the wrapped reply message.
    * 
    * @param uow The EngineNavigationContext
    * @return the service context for this message.
    */
  @Override
  public Serializable getServiceContext(EngineNavigationContext uow)
  {
	  return _replyMessage.getServiceContext(uow);
  }

}
