package com.ibm.bpe.flavor.impl.bpc;

import com.ibm.bpe.flavor.BFMEngineCharacteristic;

/**
 * Call On-Demand customizations into bpc here
 * 
 *
 */
public class BFMEngineCharacteristicBPC implements BFMEngineCharacteristic {

  /**
   * Constant text exists only to be carried in the compiled class; no code shown reads it.
   */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2007.\n\n";

  /**
   * This indicates whether we are allowed to route external jms messages over a database queue
   *
   */
  public boolean isExternalMessageQueueEnabled() {
    // In BPC every flag here is fixed to true; changing one changes engine behavior for all
    // servers.
    return true;
  }

  /**
   * Should we commit our DB connection immediately after
   * receive of a message?
   *
   * @return
   */
  public boolean isCommitOnReceive() {
    return true;
  }

  /**
   * Return the debug impl object name
   * 
   */
  public String getDebugImplClassName() {
    // The engine loads this class by name; it must stay on the classpath.
    return "com.ibm.bpe.debug.DebugImpl";
  }
  
  /**
   * Is EPR support enabled or not?
   * @return
   */
  public boolean isEPRenabled(){
      return true;
  }
  
  /**
   * Is invocation and callback support enabled or not? If not, no endpoints will be returned.
   * 
   * @return True or false.
   */
  public boolean isInvokeEnabled(){
      return true;
  }
}
