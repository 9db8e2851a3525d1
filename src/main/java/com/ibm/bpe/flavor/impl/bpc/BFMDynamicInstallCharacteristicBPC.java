package com.ibm.bpe.flavor.impl.bpc;

import com.ibm.bpe.flavor.BFMDynamicInstallCharacteristic;

/**
 * Call On-Demand customizations into bpc here
 *
 */
public class BFMDynamicInstallCharacteristicBPC implements
        BFMDynamicInstallCharacteristic {

  /**
   * Constant text exists only to be carried in the compiled class; no code shown reads it.
   */
  public static final String COPYRIGHT =
          "\n\n(C) Copyright Example Vendor 2007.\n\n";

  /**
   * Indicator if a Graphical Process Model is generated
   * 
   * @return boolean True id GPM is generated
   */
  public boolean isGenerateGraphicalProcessModel() {
    // BPC always generates the graphical model; there is no setting for it.
    return true;
  }
  
  /**
   * Indicator if we are validating the ITEL by XSD also.
   * 
   * @return boolean True if we are validating the ITEL by XSD
   */
  public boolean isValidatingITELbyXSD() {
    // BPC always adds XSD validation of the ITEL.
    return true;
  }
}
