package com.ibm.bpe.plugins;

/**
 * Marker interface: a custom activity plug-in that implements it suppresses the engine's common
 * base events for its activities.
 */
public interface SuppressCBEs
{
  /**
   * Implementing the interface is the whole signal. This constant adds no behaviour.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";
}
