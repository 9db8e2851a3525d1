package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * This interface defines the result type of completing a task
 * and claiming its successor.<BR>
 *
 */
public interface CompleteAndClaimSuccessorResult extends Serializable {

  /**
   * returns the AIID of the successor<BR>
   * @return {@link com.ibm.bpe.api.AIID} the AIID
   */
  public AIID getAIID();

  /**
   * returns the ATID of the successor<BR>
   * @return {@link com.ibm.bpe.api.ATID} the ATID
   */
  public ATID getATID();

  /**
   * returns the input message of the successor<BR>
   * @return {@link com.ibm.bpe.api.ClientObjectWrapper} the ClientObjectWrapper
   */
  public ClientObjectWrapper getInputMessage();

  /**
   * The name of the successor to be claimed.<BR>
   * @return String containing the activity name
   */
  public String getActivityName();


  /**
   * Copyright
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2007.\n\n";
}
