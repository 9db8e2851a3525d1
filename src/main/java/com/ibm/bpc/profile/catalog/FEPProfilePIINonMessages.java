package com.ibm.bpc.profile.catalog;

import java.util.ListResourceBundle;

/**
 * Validation error texts of the feature pack's profile templates (BPCOrBSpaceConfiguredValidator).
 */
public class FEPProfilePIINonMessages extends ListResourceBundle
{
  /** Return the translations for all messages of the template. */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so changing it changes the bundle's source.
    return resources;
  }

  /** All key/value pairs of this bundle. */
  private static final Object[][] resources =
  {
    { "configFEPValidator.nothingConfigured",
      "Neither Business Process Choreographer nor Business Space is configured." }
  };
}
