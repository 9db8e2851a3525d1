package com.ibm.bpe.flavor;

/**
 * Call On-Demand customizations into bpc here
 * 
 *
 */
public interface HTMCoreCharacteristic {

  /**
   * Constant text exists only to be carried in the compiled class; no code shown reads it.
   */
  static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";

  public boolean isHoldQueueEnabled();
}
