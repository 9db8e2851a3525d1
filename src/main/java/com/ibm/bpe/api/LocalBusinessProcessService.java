package com.ibm.bpe.api;

/**
 * Interface for a local business process service.
 */

public interface LocalBusinessProcessService extends BusinessProcessService {

  /**
   * Adds no members to the inherited service operations.
   */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2001, 2005.\n\n";

}
