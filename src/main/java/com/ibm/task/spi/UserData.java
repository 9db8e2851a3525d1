package com.ibm.task.spi;

import java.util.Locale;

/**
 * User data object. Provides additional information about users such as that user's EMail address and locale.
 *
 */
public interface UserData
{
  /**
   * Returns the e-mail address of the user represented by this object.
   *
   * @return A string value, containing an e-mail address.
   */
  public String getEMailAddress();

  /**
   * Returns a locale object.
   *
   * @return A locale value, currently set for the user represented by this object.
   */
  public Locale getLocale();

  /**
   * Return the user name which is represented by this object.
   *
   *
   * @return <code>String</code> value with the user name for the user represented by this object.
   */
  public String getUserName();
}
