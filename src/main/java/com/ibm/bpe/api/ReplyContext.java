package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Provides a means to send a reply to a request previously received.
 */

public interface ReplyContext extends Serializable {
  
  /* Copyright */
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

  /* Serial Version UID */
  static final long serialVersionUID = 1L;
  
  /**
   * Sends a reply to a previously received request.
   * 
   * @param referenceID The ID of the invocation message that is being replied to.
   * @param operationName The name of the operation to which this reply is to be
   *                      associated.
   * @param replyObj An object containing zero or more parameters that make up the reply.
   * 
   * @throws SendReplyErrorException
   */
  void replyProcessResult(int referenceID, String operationName, Object replyObj) throws SendReplyErrorException;
  
  /**
   * Sends an exception to a previously received request.
   * 
   * @param referenceID The ID of the invocation message that is being replied to.
   * @param operationName The name of the operation to which this reply is to be
   *                      associated.
   * @param faultException The exception to be sent as the reply.
   * 
   * @throws SendReplyErrorException
   */
  void replyException(int referenceID, String operationName, Exception faultException) throws SendReplyErrorException;

}
