package com.ibm.bpe.flavor.impl.ebpc;

import com.ibm.bpe.flavor.BFMDynamicInstallCharacteristic;

/**
 * Implements {@link BFMDynamicInstallCharacteristic}
 */
public class BFMDynamicInstallCharacteristicEBPC implements BFMDynamicInstallCharacteristic
{
   public static final String COPYRIGHT = "\n\n" +
      "(C) Copyright IBM Corporation 2007." + 
      "\n\n";

  /**
   * Graphical process models are <b>NOT</b> generated<br>
   * 
   * @return false
   */
   public boolean isGenerateGraphicalProcessModel()
   {
      // The value is a constant, so every caller for this flavor sees the same answer and no
      // per-process model is drawn at install time.
      return false;
   }

  /**
   * ITEL documents <b>NOT</b> validated by their XSD
   * 
   * @return false
   */
   public boolean isValidatingITELbyXSD()
   {
      // ITEL documents are accepted as given here; any check on them has to happen elsewhere.
      return false;
   }
}
