package com.ibm.bpe.api;

/**
 * Interface for the local business flow manager service.
 */

public interface LocalBusinessFlowManagerService extends BusinessFlowManagerService {
  /**
   * Adds no members; it ties the local view to the shared service operations.
   */
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor 2001, 2005.\n\n";

}
