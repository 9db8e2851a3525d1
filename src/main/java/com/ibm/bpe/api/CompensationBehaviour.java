package com.ibm.bpe.api;

/**
 * Defines whether compensation is ignored during or invoked after termination of a process or a block.
 *
 * @see ProcessInstance#complete(ClientObjectWrapper, int, String, String, int, int)
 */
public interface CompensationBehaviour {

  /** Ignore compensation (during or after termination).
   * @see ProcessInstance#complete(ClientObjectWrapper, int, String, String, int, int)
   */
  public static final int IGNORE_COMPENSATION = 0;


  /** Invoke compensation after termination.
   * @see ProcessInstance#complete(ClientObjectWrapper, int, String, String, int, int)
   */
  public static final int INVOKE_COMPENSATION = 1;


  /**
   * Copyright
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2007.\n\n";

}
