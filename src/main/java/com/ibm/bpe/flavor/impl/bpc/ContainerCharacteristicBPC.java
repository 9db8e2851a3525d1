package com.ibm.bpe.flavor.impl.bpc;

import com.ibm.bpe.config.core.NodeMetadata;
import com.ibm.bpe.flavor.ContainerCharacteristic;

/**
 * Call On-Demand customizations into bpc here
 *
 */
public class ContainerCharacteristicBPC implements
        ContainerCharacteristic {

  public static final String COPYRIGHT =
          "\n\n(C) Copyright Example Vendor 2007.\n\n";
  
  /**
   * Return if HTM container is supported
   * 
   * @return true/false
   */
  public boolean isHTMContainerSupported() {
    // Both containers follow the same server flag, so they are on or off together in BPC.
    return NodeMetadata.isCurrentServerBPCEnabled();
  }

  /**
   * Return if BFM container is supported
   * 
   * @return true/false
   */
  public boolean isBFMContainerSupported() {
    return NodeMetadata.isCurrentServerBPCEnabled();
  }

}
