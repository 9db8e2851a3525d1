// Stands in for the application server's NLS message lookup (TraceNLS).
package com.ibm.ejs.ras;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TraceNLS
{
  private final String bundleName;

  private TraceNLS(String bundleName)
  {
    this.bundleName = bundleName;
  }

  public static TraceNLS getTraceNLS(String bundleName)
  {
    return new TraceNLS(bundleName);
  }

  /** The bundle's text for key formatted with args; defaultText is used when the key is not found. */
  public String getFormattedMessage(String key, Object[] args, String defaultText)
  {
    String pattern;
    try
    {
      pattern = ResourceBundle.getBundle(bundleName).getString(key);
    }
    catch (MissingResourceException e)
    {
      pattern = defaultText;
    }
    return (pattern == null) ? null : MessageFormat.format(pattern, args);
  }
}
