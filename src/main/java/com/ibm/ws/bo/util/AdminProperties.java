package com.ibm.ws.bo.util;

/**
 * Settings of the business-object runtime that the administrator gives to the server.
 */
public final class AdminProperties
{
  /** The system property that names the behaviour version of the business-object runtime. */
  public static final String VERSION_PROPERTY = "com.ibm.websphere.bo.version";

  /** The behaviour of the current runtime; version 1 keeps the first release's behaviour. */
  public static final int CURRENT_VERSION = 2;

  private AdminProperties()
  {
  }

  /** The behaviour version set for the server, the current one when none (or no number) is set. */
  public static int getVersion()
  {
    // Read on every call, so a changed system property takes effect at once.
    String value = System.getProperty(VERSION_PROPERTY);
    if (value != null)
    {
      try
      {
        // Surrounding spaces are allowed, so " 1 " gives 1. Any integer comes back as it is, 0 or
        // negative included.
        return Integer.parseInt(value.trim());
      }
      catch (NumberFormatException e)
      {
        // not a number: the current behaviour
      }
    }
    return CURRENT_VERSION;
  }
}
