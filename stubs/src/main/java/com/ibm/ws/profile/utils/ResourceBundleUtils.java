// Stands in for the profile tool's resource bundle lookup for validators.
package com.ibm.ws.profile.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceBundleUtils
{
  /** The text for key in the named bundle; the key itself when the bundle or key is missing. */
  public static String getResourceBundleLocaleString(String key, String bundleName)
  {
    try
    {
      return ResourceBundle.getBundle(bundleName).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }
}
