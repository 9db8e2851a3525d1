package com.ibm.bpc.clientcore.util;

import java.util.Locale;
import java.util.TimeZone;

/**
 * This interface is used to retrieve a user's locale, timezone and name.
 * The locale and timezone returned allow for user specific 
 * formatting on client side.
 */
public interface User {


  /**
   * Implementations give the locale and time zone used for per-user formatting on the client.
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

  /**
   * Return the user's locale.
   */
  public Locale getLocale();
  
  /**
   * Return the user's timezone.
   */
  public TimeZone getTimeZone();

  /**
   * Return the user's name.
   */
  public String getName();

  
}
