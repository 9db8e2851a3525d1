package com.ibm.bpe.plugins;

/**
 * The <code>StateObserverConsumerContextRestoredIF</code> interface is used to consume 
 * State Observer events fired with a restored context.
 */

public interface StateObserverConsumerContextRestoredIF extends StateObserver2Plugin {

  /**
   * Marker type: it adds no methods and identifies consumers that the restoreContextAndFire
   * methods of StateObserverContext accept.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007.\n\n";

}
