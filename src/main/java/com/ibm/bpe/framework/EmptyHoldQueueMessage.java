package com.ibm.bpe.framework;

/**
 * Template for messages which cause the processing of all messages in the hold queue.
 */
public class EmptyHoldQueueMessage extends FrameworkMessage
{


  //
  // Constants
  //



  /**
   * Constant holding copyright statement.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";



  //
  // Constructors
  //


  /**
   * Constructor.
   */
  public EmptyHoldQueueMessage()
  {
    // Carries no payload; the class type alone tells the receiver to process the whole hold queue.
    super();
  }


  /**
   * Generated serial version
   */
  private static final long serialVersionUID = 1L;


}
