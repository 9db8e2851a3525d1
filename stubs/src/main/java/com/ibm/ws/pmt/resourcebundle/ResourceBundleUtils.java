// Stands in for the profile tool's own message lookup (its bundle is not here: a key is its own text).
package com.ibm.ws.pmt.resourcebundle;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceBundleUtils
{
  private static final String S_RESOURCE_BUNDLE_NAME = "com.ibm.ws.pmt.resourcebundle.PMTPIINonMessages";

  public static String getLocaleString(String key)
  {
    return getResourceBundleLocaleString(key, S_RESOURCE_BUNDLE_NAME);
  }

  public static String getResourceBundleLocaleString(String key, String bundleName)
  {
    try
    {
      return ResourceBundle.getBundle(bundleName == null ? S_RESOURCE_BUNDLE_NAME : bundleName).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }
}
