package com.ibm.bpe.framework;

/**
 * Framework message requesting that the retention queue counter be incremented.
 */
public class IncrementRetentionQueueCounterMessage extends FrameworkMessage
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";
  
  /** ID for serialization of objects of this class. Please consult
   *  the javadoc for java.io.Serializable for details.
   */
  private static final long serialVersionUID = 1L;
}
