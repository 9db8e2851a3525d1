package com.ibm.wbiserver.migration.ics.utils;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *  Class to provide helper functions to assist in retrieving an externalized NLS string message.
 */
public class NLSUtil
{
  /**
   * This class is immutable
   */
  private NLSUtil() {}
  
  /**
   * This method retrieves the NLS message associated with a specific key
   *
   * @param key The key that identifies a unique NLS message
   * @return Either the associated message, or a default value which includes the key
   */
  public static String getString(String key)
  {
    // A missing key is reported as the key wrapped in '!' rather than thrown, so an absent message
    // shows up visibly in output instead of failing the caller.
    try
    {
      return RESOURCE_BUNDLE.getString(key);
    }
    catch (MissingResourceException e)
    {
      return new StringBuffer().append('!').append(key).append('!').toString();
    }
  }

  /**
   * This method retrieves the NLS message associated with a specific key
   *
   * @param key The key that identifies a unique NLS message
   * @param value The message parameter
   * @return Either the associated message, or a default value which includes the key
   */
  public static String getString(String key, Object value)
  {
    // Wraps the single value in an array so it goes through the same formatting path; a null value
    // becomes a one-element array holding null, which is still formatted.
    return getString(key, new Object [] { value });
  }
  
  /**
   * This method retrieves the NLS message associated with a specific key, and 
   * substitutes the specified values in the message.
   *
   * @param key The key that identifies a unique NLS message
   * @param values The message parameters
   * @return Either the associated message, or a default value which includes the key
   */
  public static String getString(String key, Object[] values)
  {
    String value = null;
    try
    {
      // Lookup failure returns before any formatting, so a missing key never reaches
      // MessageFormat.
      value = RESOURCE_BUNDLE.getString(key);
    }
    catch (MissingResourceException e)
    {
      return new StringBuffer().append('!').append(key).append('!').toString();
    }
    
    // With no parameters the raw pattern is returned unformatted, so placeholders such as {0} and
    // doubled quotes stay as written in the bundle.
    if (values == null || values.length < 1)
      return value;
    
    try
    {
      MessageFormat mf = new MessageFormat(value);
      return mf.format(values);
    }
    catch (IllegalArgumentException e)
    {
      // A malformed pattern returns the bundle text wrapped in '!', which distinguishes it from a
      // missing key, where the key itself is wrapped.
      return new StringBuffer().append('!').append(value).append('!').toString();
    }
  }

  /**
   * The copyright
   */
  public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
  
  /**
   * The bundle holding the externalized messages
   */
  public static final ResourceBundle  RESOURCE_BUNDLE  = ResourceBundle.getBundle("com.ibm.wbiserver.migration.ics.logging.ICSMigrationPIIMessages");
}
