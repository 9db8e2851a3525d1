package com.ibm.bpe.database;

/**
 * A generic interface for components that need to do something on every heartbeat
 */
interface HeartbeatCallback
{
  static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  /**
   * Called on every heartbeat.
   */
  public void heartbeat();
}
