package com.ibm.task.api;

/**
 * The client setting of a task for a portal client.
 */
public interface PortalClientSetting extends ClientSetting {

  /**
   * This interface adds no methods to ClientSetting, only this string.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005.\n\n";

}
