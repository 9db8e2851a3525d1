package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;

/**
 * Internal message used to instruct the engine to execute a ReplyMessage
 *
 */
public final class BpelReplyMessage2 extends BpelReplyMessage
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2008.\n\n";
    
  private static final long serialVersionUID = 1L;
  
  /**
   * Constructs a BpelReplyMessage2.
   * @param aPIID the piid of the request message
   * @param aReplyMessage the reply to be executed
   */
  public BpelReplyMessage2(PIID aPIID, ReplyMessage aReplyMessage)
  {
     super(aReplyMessage);
     // Assigned after the super call, which passes null, so this subclass carries the PIID of the
     // request message.
     _piid = aPIID;
  }
  
}
